package com.mimelor.platform.missive.util;

import junit.framework.TestCase;

/**
 * The sequence DAO from dataAccessContext-local.xml (on the test classpath: the test database) hands out
 * rising ids through the getPkValue procedure, one at a time.
 */
public class SequenceFactoryTest extends TestCase
{

    public void testGetNextIdRises()
    {
        int first = SequenceFactory.getSequenceDao("APP_FOLDER").getNextId();
        int second = SequenceFactory.getSequenceDao("APP_FOLDER").getNextId();
        assertTrue(first > 0);
        assertEquals(first + 1, second);
    }
}

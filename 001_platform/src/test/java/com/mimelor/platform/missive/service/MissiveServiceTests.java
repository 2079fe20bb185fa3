/*
 * Groups the JUnit 3 test classes of the service package into one suite so they run together.
 */
package com.mimelor.platform.missive.service;

import junit.framework.Test;
import junit.framework.TestSuite;

public class MissiveServiceTests {
    /**
     * JUnit 3 runners look for this static suite method; each addTestSuite adds every test method
     * of the named class.
     */
    public static Test suite() {
        TestSuite suite = new TestSuite(
                "Test for com.mimelor.platform.missive.service");
        //$JUnit-BEGIN$
        suite.addTestSuite(FormServiceTest.class);
        suite.addTestSuite(FlowServiceTest.class);
        suite.addTestSuite(FormInstServiceImplTest.class);
        suite.addTestSuite(WorkItemServiceImplTest.class);
        suite.addTestSuite(TimeLimitServiceImplTest.class);
        suite.addTestSuite(OpinionServiceImplTest.class);
        suite.addTestSuite(MissiveFileServiceImplTest.class);
        suite.addTestSuite(DelegateServiceImplTest.class);
        //$JUnit-END$
        return suite;
    }
}

/*
 * Exercises PathUtil's write and read helpers against real files under c:\, so the tests need a
 * writable Windows drive.
 */
package com.mimelor.platform.missive.util;

import java.io.File;
import java.io.IOException;

import junit.framework.TestCase;

public class PathUtilTest extends TestCase
{

    public void testSetScriptToFile() throws IOException
    {
        PathUtil.setScriptToFile("c:\\", "111.js", "");
        // Blank path and name take the early return in setScriptToFile, so nothing is written.
        PathUtil.setScriptToFile("", "", "test");
        PathUtil.setScriptToFile("c:\\", "111.js", "test");

        File pf = new File("c:\\111.js");
        assertTrue(pf.exists());
        assertTrue(pf.isFile());
    }

    public void testGetScriptFormFile() throws IOException
    {
        PathUtil.setScriptToFile("c:\\333\\", "222.js", "test");
        assertEquals(PathUtil.getScriptFormFile(""), "");
        // Reading drops the final newline it adds, so this one-line file reads back as exactly
        // test.
        assertEquals(PathUtil.getScriptFormFile("c:\\333\\222.js"), "test");
    }

}

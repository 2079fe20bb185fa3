/*
 * JUnit 3 test of ActivityVO. setUp creates a fresh activity for each test, so filter state never
 * carries over from one test to the next.
 */
package com.mimelor.platform.missive.domain.flow;

import com.mimelor.platform.missive.vo.ActivityVO;

import junit.framework.TestCase;

public class ActivityTest extends TestCase
{
	private ActivityVO act;

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception
	{
		super.setUp();
		act = new ActivityVO();
	}

	/*
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception
	{
		super.tearDown();
		act = null;
	}

	/*
	 * Test method for ActivityVO.getFilter()
	 */
	public void testGetFilter()
	{
		act.setId(2);
		// A new activity has no filter, even after its id is set.
		assertNull(act.getFilter());

		act.setFilter("testesttest");
		assertEquals(act.getFilter(),"testesttest");
		
	}

	public void testSetScriptToFile()
	{
	}

}

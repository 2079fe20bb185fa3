/*
 * Groups four JUnit 3 test classes for the domain logic into one named suite, returned by the
 * static suite() method for test runners.
 */
package com.mimelor.platform.missive.domain.logic;

import junit.framework.Test;
import junit.framework.TestSuite;

public class MissiveDomainLogicTests {
	public static Test suite(){
		TestSuite suite= new TestSuite("Test for com.mimelor.platform.missive.domain.logic");
		suite.addTestSuite(FormManagerTest.class);		
		suite.addTestSuite(FlowManagerTest.class);
		suite.addTestSuite(WorkItemManagerImplTest.class);
		suite.addTestSuite(WorkFlowImplTest.class);
		return suite;
	}
}

/*
 * Collects the DAO unit test classes into one JUnit 3 suite. A runner discovers it through the
 * public static suite() method and runs the classes in the order added.
 */
package com.mimelor.platform.missive.dao.ibatis;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * <p>Description: idao下测试类的集合</p>
 *
 */
public class MissiveSqlMapDaoTests {

	/**
	 * @return Test idaoTest
	 */
	public static Test suite() {

		// This suite has the same label as the integration suite, so reports tell the two apart
		// only by their test classes.
		TestSuite suite = new TestSuite("Test for com.mimelor.platform.missive.idao");

		suite.addTestSuite(ParticipantSqlMapDaoTest.class);		
		suite.addTestSuite(AppFolderSqlMapDaoTest.class);
		suite.addTestSuite(ProcInfoSqlMapDaoTest.class);
		suite.addTestSuite(ActivityDaoSqlMapTest.class);
		
		suite.addTestSuite(TransitionSqlMapDaoTest.class);
		suite.addTestSuite(FlowSqlMapDaoTest.class);
		suite.addTestSuite(SpecialRouteSqlMapDaoTest.class);
		suite.addTestSuite(FormSqlMapDaoTest.class);
		suite.addTestSuite(FormSetInstSqlMapDaoTest.class);
		
		// FormsetSqlMapDaoTest checks statement names against the mock template rather than a
		// database.
		suite.addTestSuite(FormsetSqlMapDaoTest.class);
		suite.addTestSuite(FormRightSqlMapDaoTest.class);
		suite.addTestSuite(ObjectRightSqlMapDaoTest.class);
		suite.addTestSuite(DocAttributesSqlMapDaoTest.class);
		suite.addTestSuite(FormDataSqlMapDaoTest.class);
		
		suite.addTestSuite(SubFormSqlMapDaoTest.class);
		suite.addTestSuite(FormObjectSqlMapDaoTest.class);
		suite.addTestSuite(WorkItemSqlMapDaoTest.class);
		suite.addTestSuite(UsualTargetSqlMapDaoTest.class);
		suite.addTestSuite(TimeLimitSqlMapDaoTest.class);
		
		suite.addTestSuite(OpinionInstSqlMapDaoTest.class);
		suite.addTestSuite(ExternalProgramSqlMapDaoTest.class);
		suite.addTestSuite(ExternalProgramPropertySqlMapDaoTest.class);
		suite.addTestSuite(DelegateSqlMapDaoTest.class);
		suite.addTestSuite(DataHistorySqlMapDaoTest.class);
		suite.addTestSuite(FileDaoTest.class);
		
		// A class not added above is not run through this suite.
		return suite;

	}

}

/*
 * Collects the DAO integration test classes into one JUnit 3 suite. A runner finds the public
 * static suite() method by name and runs the added classes in the order listed.
 */
package com.mimelor.platform.missive.dao.ibatis;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * <p>Description: idao下测试类的集合</p>
 *

 */
public class MissiveSqlMapDaoInteTests {

	/**
	 * @return Test idaoTest
	 */
	public static Test suite() {

		// The label names the suite in test reports and has no effect on which classes run.
		TestSuite suite = new TestSuite("Test for com.mimelor.platform.missive.idao");

		// Each addTestSuite call registers every public test method of the given class.
		suite.addTestSuite(FormDataSqlMapDaoInteTest.class);
		suite.addTestSuite(WorkLogSqlMapDaoInteTest.class);
		suite.addTestSuite(FormsetSqlMapDaoInteTest.class);
		suite.addTestSuite(FormSetInstSqlMapDaoInteTest.class);
		suite.addTestSuite(ExternalProgramPropertySqlMapDaoInteTest.class);
		suite.addTestSuite(DataHistorySqlMapDaoInteTest.class);
		suite.addTestSuite(UsualTargetSqlMapDaoInteTest.class);
		suite.addTestSuite(WorkItemSqlMapDaoInteTest.class);
		suite.addTestSuite(FormRightSqlMapDaoInteTest.class);
		suite.addTestSuite(FileSqlMapDaoInteTest.class);
		suite.addTestSuite(SpecialRouteDaoInteTest.class);
		suite.addTestSuite(ParticipantDaoInteTest.class);
		suite.addTestSuite(SubFormSqlMapDaoInteTest.class);
		suite.addTestSuite(ExternalProgramSqlMapDaoInteTest.class);
		suite.addTestSuite(OpinionInstSqlMapDaoInteTest.class);

		suite.addTestSuite(TimeLimitSqlMapDaoInteTest.class);
		suite.addTestSuite(FlowSqlMapDaoInteTest.class);
		suite.addTestSuite(TransitionDaoInteTest.class);
		suite.addTestSuite(DelegateSqlMapDaoInteTest.class);
		
		suite.addTestSuite(ObjectRightSqlMapDaoInteTest.class);
		suite.addTestSuite(ProcInfoDaoInteTest.class);
		suite.addTestSuite(AppFolderDaoInteTest.class);
		suite.addTestSuite(ActivitySqlMapDaoInteTest.class);
		
		
		suite.addTestSuite(FormDataInstSqlMapDaoTest.class);
		suite.addTestSuite(FormObjectSqlMapDaoInteTest.class);
		suite.addTestSuite(DocAttributesDaoInteTest.class);
		suite.addTestSuite(FormSqlMapDaoInteTest.class);
				
		// Adding a new integration test class takes one more addTestSuite call above this return.
		return suite;

	}

}

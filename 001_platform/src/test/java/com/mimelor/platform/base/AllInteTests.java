/*
 * Gathers the integration tests of the iBATIS DAOs into one JUnit 3 suite so that a runner can
 * execute all sixteen classes in one pass. Each class is added whole, so every public test method
 * in it runs. The classes run in the order they are added.
 */
package com.mimelor.platform.base;

import com.mimelor.platform.missive.dao.ibatis.ActivitySqlMapDaoInteTest;
import com.mimelor.platform.missive.dao.ibatis.AppFolderDaoInteTest;
import com.mimelor.platform.missive.dao.ibatis.DocAttributesDaoInteTest;
import com.mimelor.platform.missive.dao.ibatis.FlowSqlMapDaoInteTest;
import com.mimelor.platform.missive.dao.ibatis.FormDataSqlMapDaoInteTest;
import com.mimelor.platform.missive.dao.ibatis.FormObjectSqlMapDaoInteTest;
import com.mimelor.platform.missive.dao.ibatis.FormRightSqlMapDaoInteTest;
import com.mimelor.platform.missive.dao.ibatis.FormSetInstSqlMapDaoInteTest;
import com.mimelor.platform.missive.dao.ibatis.FormSqlMapDaoInteTest;
import com.mimelor.platform.missive.dao.ibatis.FormsetSqlMapDaoInteTest;
import com.mimelor.platform.missive.dao.ibatis.ObjectRightSqlMapDaoInteTest;
import com.mimelor.platform.missive.dao.ibatis.ParticipantDaoInteTest;
import com.mimelor.platform.missive.dao.ibatis.ProcInfoDaoInteTest;
import com.mimelor.platform.missive.dao.ibatis.SpecialRouteDaoInteTest;
import com.mimelor.platform.missive.dao.ibatis.SubFormSqlMapDaoInteTest;
import com.mimelor.platform.missive.dao.ibatis.TransitionDaoInteTest;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllInteTests {

    /**
     * JUnit 3 runners look up this public static suite() method by reflection, so its name and
     * signature must stay as they are.
     */
    public static Test suite() {
        TestSuite suite = new TestSuite(
                "Test for com.mimelor.platform.base");
        // A new integration test class runs here only once its addTestSuite line and its import
        // are added; the order of these lines is the order in which the classes run.
        suite.addTestSuite(AppFolderDaoInteTest.class);
              suite.addTestSuite(ProcInfoDaoInteTest.class);
              suite.addTestSuite(ParticipantDaoInteTest.class);
              suite.addTestSuite(TransitionDaoInteTest.class);
              suite.addTestSuite(FlowSqlMapDaoInteTest.class);
              suite.addTestSuite(ActivitySqlMapDaoInteTest.class);
              suite.addTestSuite(SpecialRouteDaoInteTest.class);
              suite.addTestSuite(FormSqlMapDaoInteTest.class);
              suite.addTestSuite(FormSetInstSqlMapDaoInteTest.class);
              suite.addTestSuite(FormsetSqlMapDaoInteTest.class);
              suite.addTestSuite(ObjectRightSqlMapDaoInteTest.class);
              suite.addTestSuite(FormRightSqlMapDaoInteTest.class);
              suite.addTestSuite(DocAttributesDaoInteTest.class);
              suite.addTestSuite(FormObjectSqlMapDaoInteTest.class);
              suite.addTestSuite(FormDataSqlMapDaoInteTest.class);
              suite.addTestSuite(SubFormSqlMapDaoInteTest.class);
        return suite;
    }

}

/*
 * Collects the platform's unit tests into one JUnit 3 suite of forty test classes, run in the
 * order added. The list starts with the DAO tests, which use a mock SqlMapClientTemplate instead
 * of a database. The domain logic managers come next, then the service implementations, and
 * finally the ActivityTest and PathUtilTest classes. A runner that calls suite() gets the whole
 * set without naming each class.
 */
package com.mimelor.platform.base;

import com.mimelor.platform.missive.dao.ibatis.ActivityDaoSqlMapTest;
import com.mimelor.platform.missive.dao.ibatis.AppFolderSqlMapDaoTest;
import com.mimelor.platform.missive.dao.ibatis.DataHistorySqlMapDaoTest;
import com.mimelor.platform.missive.dao.ibatis.DelegateSqlMapDaoTest;
import com.mimelor.platform.missive.dao.ibatis.DocAttributesSqlMapDaoTest;
import com.mimelor.platform.missive.dao.ibatis.ExternalProgramPropertySqlMapDaoTest;
import com.mimelor.platform.missive.dao.ibatis.ExternalProgramSqlMapDaoTest;
import com.mimelor.platform.missive.dao.ibatis.FileDaoTest;
import com.mimelor.platform.missive.dao.ibatis.FlowSqlMapDaoTest;
import com.mimelor.platform.missive.dao.ibatis.FormDataSqlMapDaoTest;
import com.mimelor.platform.missive.dao.ibatis.FormObjectSqlMapDaoTest;
import com.mimelor.platform.missive.dao.ibatis.FormRightSqlMapDaoTest;
import com.mimelor.platform.missive.dao.ibatis.FormSetInstSqlMapDaoTest;
import com.mimelor.platform.missive.dao.ibatis.FormSqlMapDaoTest;
import com.mimelor.platform.missive.dao.ibatis.FormsetSqlMapDaoTest;
import com.mimelor.platform.missive.dao.ibatis.ObjectRightSqlMapDaoTest;
import com.mimelor.platform.missive.dao.ibatis.OpinionInstSqlMapDaoTest;
import com.mimelor.platform.missive.dao.ibatis.ParticipantSqlMapDaoTest;
import com.mimelor.platform.missive.dao.ibatis.ProcInfoSqlMapDaoTest;
import com.mimelor.platform.missive.dao.ibatis.SpecialRouteSqlMapDaoTest;
import com.mimelor.platform.missive.dao.ibatis.SubFormSqlMapDaoTest;
import com.mimelor.platform.missive.dao.ibatis.TimeLimitSqlMapDaoTest;
import com.mimelor.platform.missive.dao.ibatis.TransitionSqlMapDaoTest;
import com.mimelor.platform.missive.dao.ibatis.UsualTargetSqlMapDaoTest;
import com.mimelor.platform.missive.dao.ibatis.WorkItemSqlMapDaoTest;
import com.mimelor.platform.missive.dao.ibatis.WorkLogSqlMapDaoTest;
import com.mimelor.platform.missive.domain.flow.ActivityTest;
import com.mimelor.platform.missive.domain.logic.FlowManagerTest;
import com.mimelor.platform.missive.domain.logic.FormManagerTest;
import com.mimelor.platform.missive.domain.logic.WorkFlowImplTest;
import com.mimelor.platform.missive.domain.logic.WorkItemManagerImplTest;
import com.mimelor.platform.missive.service.DelegateServiceImplTest;
import com.mimelor.platform.missive.service.FlowServiceTest;
import com.mimelor.platform.missive.service.FormInstServiceImplTest;
import com.mimelor.platform.missive.service.FormServiceTest;
import com.mimelor.platform.missive.service.MissiveFileServiceImplTest;
import com.mimelor.platform.missive.service.OpinionServiceImplTest;
import com.mimelor.platform.missive.service.TimeLimitServiceImplTest;
import com.mimelor.platform.missive.service.WorkItemServiceImplTest;
import com.mimelor.platform.missive.util.PathUtilTest;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTests {

    /**
     * JUnit 3 runners find this public static suite() method by reflection; a test class that is
     * not added here, with its import, is left out of this run.
     */
    public static Test suite() {
        TestSuite suite = new TestSuite("Test for default package");
        // DAO unit tests, from ParticipantSqlMapDaoTest to FileDaoTest, each building its DAO
        // against mock collaborators in setUp.
        suite.addTestSuite(ParticipantSqlMapDaoTest.class);
        suite.addTestSuite(AppFolderSqlMapDaoTest.class);
        suite.addTestSuite(ProcInfoSqlMapDaoTest.class);
        suite.addTestSuite(ActivityDaoSqlMapTest.class);
        suite.addTestSuite(TransitionSqlMapDaoTest.class);
        suite.addTestSuite(FlowSqlMapDaoTest.class);
        suite.addTestSuite(SpecialRouteSqlMapDaoTest.class);
        suite.addTestSuite(FormSqlMapDaoTest.class);
        suite.addTestSuite(FormSetInstSqlMapDaoTest.class);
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
        suite.addTestSuite(WorkLogSqlMapDaoTest.class);
        suite.addTestSuite(FileDaoTest.class);
        // Domain logic tests for the form, flow and work item managers and the workflow
        // implementation.
        suite.addTestSuite(FormManagerTest.class);
        suite.addTestSuite(FlowManagerTest.class);
        suite.addTestSuite(WorkItemManagerImplTest.class);
        suite.addTestSuite(WorkFlowImplTest.class);
        // Service layer tests, from FormServiceTest to DelegateServiceImplTest.
        suite.addTestSuite(FormServiceTest.class);
        suite.addTestSuite(FlowServiceTest.class);
        suite.addTestSuite(FormInstServiceImplTest.class);
        suite.addTestSuite(WorkItemServiceImplTest.class);  
        suite.addTestSuite(TimeLimitServiceImplTest.class);
        suite.addTestSuite(OpinionServiceImplTest.class);
        suite.addTestSuite(MissiveFileServiceImplTest.class);
        suite.addTestSuite(DelegateServiceImplTest.class);
        // Tests for the ActivityTest and PathUtilTest classes close the suite.
        suite.addTestSuite(ActivityTest.class);   
        suite.addTestSuite(PathUtilTest.class);   
        return suite;
    }

}

/*
 * Spring-based integration test class for FlowService, holding the service and four DAOs. The
 * fields are filled only through the public setters; none of them is read in the shown code.
 */
package com.mimelor.platform.missive.service;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.ActivityDao;
import com.mimelor.platform.missive.idao.AppFolderDao;
import com.mimelor.platform.missive.idao.ParticipantDao;
import com.mimelor.platform.missive.idao.ProcInfoDao;

public class FlowServiceInteTest extends AbstractSpringDaoTest{

    private FlowService flowService;
    private AppFolderDao appFolderDao;
    private ProcInfoDao procInfoDao;
    private ActivityDao activityDao;
    private ParticipantDao participantDao;
    
    /**
     * This test method has no statements and makes no assertions, so running it checks nothing in
     * FlowService.
     */
    public void testPublishFlow(){
    }

    public void setFlowService(FlowService flowService) {
        this.flowService = flowService;
    }

    public void setAppFolderDao(AppFolderDao appFolderDao) {
        this.appFolderDao = appFolderDao;
    }

    public void setActivityDao(ActivityDao activityDao) {
        this.activityDao = activityDao;
    }

    public void setParticipantDao(ParticipantDao participantDao) {
        this.participantDao = participantDao;
    }

    public void setProcInfoDao(ProcInfoDao procInfoDao) {
        this.procInfoDao = procInfoDao;
    }
}

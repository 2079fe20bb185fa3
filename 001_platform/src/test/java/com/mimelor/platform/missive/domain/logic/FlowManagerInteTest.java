/*
 * Spring-based integration test class for FlowManager built on AbstractSpringDaoTest. The manager
 * and the activity, transition, participant, process, flow and app-folder DAOs arrive through
 * setters. The test methods follow the manager's create, update and delete operations by name, and
 * their bodies hold no statements.
 */
package com.mimelor.platform.missive.domain.logic;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.ActivityDao;
import com.mimelor.platform.missive.idao.AppFolderDao;
import com.mimelor.platform.missive.idao.FlowDao;
import com.mimelor.platform.missive.idao.ParticipantDao;
import com.mimelor.platform.missive.idao.ProcInfoDao;
import com.mimelor.platform.missive.idao.TransitionDao;

public class FlowManagerInteTest extends AbstractSpringDaoTest {

	private FlowManager flowManager;

	private ActivityDao activityDao;

	private TransitionDao transitionDao;

	private ParticipantDao participantDao;

	private ProcInfoDao procInfoDao;

	private FlowDao flowDao;
	
	/**
	 * The field name starts with a capital letter, the same as its type, and only setAppFolderDao
	 * writes it.
	 */
	private AppFolderDao AppFolderDao;

	public void testSaveNewFlow()
	{
	}

	public void testSaveOldFlow()
	{
	}

	public void testCreateProcInfo()
	{
	}

	public void testCreateActivities()
	{
	}

	public void testCreateTransitions()
	{
	}

	public void testUpdateFlowAndProcInfo()
	{
	}

	public void testDelOldEditProcInfo()
	{
	}

   public void setActivityDao(ActivityDao activityDao) {
	this.activityDao = activityDao;
  }

  public void setFlowDao(FlowDao flowDao) {
	this.flowDao = flowDao;
  }

  public void setParticipantDao(ParticipantDao participantDao) {
	this.participantDao = participantDao;
  }

  public void setProcInfoDao(ProcInfoDao procInfoDao) {
	this.procInfoDao = procInfoDao;
  }

  public void setTransitionDao(TransitionDao transitionDao) {
	this.transitionDao = transitionDao;
  }
   /**
    * The manager is received the same way as the DAOs, by setter injection.
    */
   public void setFlowManager(FlowManager flowManager) {
	this.flowManager = flowManager;
  }

  public void setAppFolderDao(AppFolderDao appFolderDao) {
	this.AppFolderDao = appFolderDao;
  }
}

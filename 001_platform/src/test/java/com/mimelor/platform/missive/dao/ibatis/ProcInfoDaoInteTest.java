/*
 * Integration-tests ProcInfoDao as wired through AbstractSpringDaoTest, with the DAOs supplied
 * through the two setters. Each test inserts rows and runs the method under test. It then reads
 * the rows back through getProcInfo to check the stored values. The flow-based tests first insert
 * a FlowVO so that the process rows can point at its id.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.FlowDao;
import com.mimelor.platform.missive.idao.ProcInfoDao;
import com.mimelor.platform.missive.vo.FlowVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;

import java.util.List;

/**
 * 流程实例dao接口测试
 *
 */
public class ProcInfoDaoInteTest extends AbstractSpringDaoTest
{
	private ProcInfoDao procInfoDao;
	
	private FlowDao flowDao;
	
	public void setFlowDao(FlowDao flowDao)
	{
		this.flowDao = flowDao;
	}
	
	public void setProcInfoDao(ProcInfoDao procInfoDao)
	{
		this.procInfoDao = procInfoDao;
	}
	
	public void testProcInfoCRUD()
	{
		ProcInfoVO procInfo = new ProcInfoVO();
		procInfo.setCreator("管理员");
		// insertProcInfo fills in the id on procInfo, and the reads below depend on that id.
		procInfoDao.insertProcInfo(procInfo);
		
		ProcInfoVO procInfo1 = procInfoDao.getProcInfo(procInfo.getId());
		assertEquals(procInfo1.getCreator(), "管理员");
		
		procInfo1.setCreator("管理员1");//修改创建者
		procInfoDao.updateProcInfo(procInfo1);
		
		assertEquals(procInfoDao.getProcInfo(procInfo.getId()).getCreator(), "管理员1");
		
		procInfoDao.delProcInfo(procInfo1.getId());
		
		// After the delete, getProcInfo is expected to return null for the removed id.
		assertNull(procInfoDao.getProcInfo(procInfo1.getId()));
	}
	
	public void testInsertProcInfoByOldId()
	{
		ProcInfoVO procInfo = new ProcInfoVO();
		procInfo.setCreator("管理员");
		procInfoDao.insertProcInfo(procInfo);
		
		int procId = procInfo.getId();
		// The copy must get a new id and keep the creator of the source row.
		int reId = procInfoDao.insertProcInfoByOldId(procId);
		//插入一个旧流程实例信息
		assertEquals("Correct creator", procInfoDao.getProcInfo(reId).getCreator(), "管理员");
		assertTrue("Correct return id", procId != reId);
	}
	
	public void testUpdateProcStatus()
	{
		ProcInfoVO procInfo = new ProcInfoVO();
		procInfo.setCreator("管理员");
		procInfoDao.insertProcInfo(procInfo);
		
		procInfoDao.updateProcStatus(procInfo.getId(), (short)2);
//		根据流程id修改流程状态
		assertEquals("Correct version", procInfoDao.getProcInfo(procInfo.getId()).getStatus(), (short)2);
	}
	
	public void testDelProcInfoByFormId()
	{
		FlowVO flow = new FlowVO();
		flowDao.insertFlow(flow);
		
		ProcInfoVO procInfo = new ProcInfoVO();
		procInfo.setCreator("管理员");
		// The row points at the new flow, so deleting by that flow id should remove it.
		procInfo.setFlowId(new Integer(flow.getId()));
		procInfoDao.insertProcInfo(procInfo);
		
		procInfoDao.delProcInfoByFlowId(flow.getId());
		assertNull("Correctly delete", procInfoDao.getProcInfo(procInfo.getId()));
	}
	
	public void testGetProcIdListByFlowId()
	{
		FlowVO flow = new FlowVO();
		flowDao.insertFlow(flow);
		
		ProcInfoVO proc1 = new ProcInfoVO();
		ProcInfoVO proc2 = new ProcInfoVO();
		proc1.setCreator("管理员");
		proc1.setFlowId(new Integer(flow.getId()));
		proc2.setFlowId(new Integer(flow.getId()));
		procInfoDao.insertProcInfo(proc1);
		procInfoDao.insertProcInfo(proc2);
		
		List idList = procInfoDao.getProcIdListByFlowId(flow.getId());
		// The list order is expected to follow insertion order, with proc1 before proc2.
		assertEquals("Correct procInfo id", proc1.getId(),
				((Integer)idList.get(0)).intValue());
		assertEquals("Correct procInfo id", proc2.getId(),
				((Integer)idList.get(1)).intValue());
	}
	
	public void testUpdateProcDefaultActId()
	{
		ProcInfoVO procInfo = new ProcInfoVO();
		procInfo.setCreator("管理员");
		procInfoDao.insertProcInfo(procInfo);
		
		procInfoDao.updateProcDefaultActId(procInfo.getId(), 1000);
		assertEquals("Correct default actId", 1000,
				procInfoDao.getProcInfo(procInfo.getId()).getDefaultStartActivityId());
	}
	
	public void testGetDefaultActIdById()
	{
		ProcInfoVO proc = new ProcInfoVO();
		proc.setDefaultStartActivityId(2000);
		procInfoDao.insertProcInfo(proc);
		// 2000 is stored at insert and must come back through the single-value read by process id.
		assertEquals("Correctly get default act id", 2000, procInfoDao.getDefaultActIdById(proc.getId()));
	}
}

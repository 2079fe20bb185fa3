package com.mimelor.platform.missive.service;

import com.mimelor.platform.missive.dao.ibatis.AbstractDaoSqlMapTest;

/**
 * 集成测试FormInstServiceImpl
 */
public class FormInstServiceInteTest extends AbstractDaoSqlMapTest 
{

    /**
     * tests source:
     * FormInstServiceImpl.saveInst(FormSetInstVO)
     */
    public void testSaveInst() 
    {
        
    }

    /**
     * tests source:
     * FormInstServiceImpl.newMissive(FormSetInstVO)
     */
    public void testNewMissive()
    {
        
    }

    /**
     * tests source:
     * public void removeInstByWorkItemId(int workItemId)
     */
    public void testRemoveInstByWorkItemId()
    {
        
    }
    
    /**
     * tests source:
     * public void removeInst(int inst)
     */
    public void testRemoveInst()
    {
        
    }
    
    /**
     * tests source:
     * public void setLockToInst(LockOfFormSetInstVO)
     */
    public void testSetLockToInst() 
    {
        
    }

    /**
     * tests source:
     * public LockOfFormSetInstVO getInstLock(int)
     */
    public void testGetInstLock()
    {
        
    }

    /**
     * tests source:
     * public void removeLockFromInst(int)
     */    
    public void testRemoveLockFromInst() 
    {
        
    }
    
    /**
     * tests source:
     * public FormDraftOfFormInstVO getDraftFromInst(int)
     */    
    public void testGetDraftFromInst() 
    {
        
    }
    
    /**
     * tests source:
     * public FormSetInstVO getFormsetInstVOById(int)
     */    
    public void testGetFormsetInstVOById() 
    {
        
    }    
    
    /**
     * tests source:
     * public List fastGetWorkItemList(int)
     */    
    public void testFastGetWorkItemList()
    {
        
    }
}

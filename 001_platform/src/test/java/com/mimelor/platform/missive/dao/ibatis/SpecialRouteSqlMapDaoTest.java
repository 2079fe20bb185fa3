/*
 * Unit-tests the special-route DAO against a mock SQL-map template, checking for each DAO method
 * which kind of template call happened and which statement name it carried. setUp builds the DAO
 * as an anonymous subclass whose sequence lookup returns the shared mock sequence only for
 * SPECIAL_ROUTE. tearDown drops the DAO after the base cleanup.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;
import com.mimelor.platform.missive.vo.SpecialRouteVO;

/**
 * 
 * 特殊路由的Dao测试类
 * 
 */
public class SpecialRouteSqlMapDaoTest
    extends AbstractDaoSqlMapTest
{
    // 声明DAO变量
	private SpecialRouteSqlMapDao specialRouteDao;
    
    protected void setUp()
        throws Exception
    {
        super.setUp();
        // 创建DAO变量
        specialRouteDao = new SpecialRouteSqlMapDao() { public SequenceDao getSequenceDao(String seqName) { return "SPECIAL_ROUTE".equals(seqName) ? sequenceDao : null; } };
        specialRouteDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);
    }
    
    protected void tearDown()
        throws Exception
    {
        super.tearDown();
        specialRouteDao = null;
    }
    
    public void testGetSpecialRoute()
    {
    	specialRouteDao.getSpecialRoute(100);
        assertTrue("getSpecialRoute() method called", mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("sqlmap id equals", mockSqlMapClientTemplate.statName, "getSpecialRouteById");
    }
    
    public void testInsertSpecialRoute()
    {
        // Calling getNextId on the mock while it records registers the expected call.
        // setReturnValue makes it answer 1000, and replay switches it to playback. verify at the
        // end fails if the DAO never asked for an id.
        sequenceDao.getNextId();
        seqDaoControl.setReturnValue(1000);
        seqDaoControl.replay();
        SpecialRouteVO sr = new SpecialRouteVO();
        
        specialRouteDao.insertSpecialRoute(sr);
        assertTrue("insertSpecialRoute() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("sqlmap id equals", mockSqlMapClientTemplate.statName, "insertSpecialRoute");
        seqDaoControl.verify();
    }
    
    public void testUpdateSpecialRoute()
    {
    	SpecialRouteVO sr = new SpecialRouteVO();
    	specialRouteDao.updateSpecialRoute(sr);
        assertTrue("updateSpecialRoute() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("sqlmap id equals", mockSqlMapClientTemplate.statName, "updateSpecialRoute");
    }
    
    public void testDelSpecialRoute()
    {
        // Deletion goes through the template's update call, which is why updateCalled is the flag
        // checked here.
        specialRouteDao.delSpecialRoute(100);
        assertTrue("delSpecialRoute() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("sqlmap id equals", mockSqlMapClientTemplate.statName, "delSpecialRoute");
    }
    
}

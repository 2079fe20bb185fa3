/*
 * Integration-tests SpecialRouteDao as wired through AbstractSpringDaoTest. Each test inserts a
 * route with optional set to 2, then checks the id, the stored value or the deletion by reading
 * the route back by id.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.SpecialRouteDao;
import com.mimelor.platform.missive.vo.SpecialRouteVO;

/**
 * 特殊路由dao集成测试
 *
 */
public class SpecialRouteDaoInteTest extends AbstractSpringDaoTest
{
	private SpecialRouteDao specialRouteDao;
	
	public void setSpecialRouteDao(SpecialRouteDao specialRouteDao)
	{
		this.specialRouteDao = specialRouteDao;
	}
	
	public void testGetSpecialRoute()
	{
		SpecialRouteVO sr = new SpecialRouteVO();
		sr.setOptional((short)2);
		specialRouteDao.insertSpecialRoute(sr);
		
		assertEquals("Correct optional", (short)2,
				specialRouteDao.getSpecialRoute(sr.getId()).getOptional());
	}
	
	public void testInsertSpecialRoute()
	{
		SpecialRouteVO sr = new SpecialRouteVO();
		sr.setOptional((short)2);
		specialRouteDao.insertSpecialRoute(sr);
		
		// A positive id shows that the sequence value was set on the passed object.
		assertTrue("Correct id", sr.getId()>0);
	}
	
	public void testUpdateSpecialRoute()
	{
		SpecialRouteVO sr = new SpecialRouteVO();
		sr.setOptional((short)2);
		specialRouteDao.insertSpecialRoute(sr);
		
		// The same object, still holding its id, is passed to the update.
		sr.setOptional((short)3);
		specialRouteDao.updateSpecialRoute(sr);
		
		assertTrue("Correct id", sr.getId()>0);
		assertEquals("Correct optional", (short)3,
				specialRouteDao.getSpecialRoute(sr.getId()).getOptional());
	}
	
	public void testDelSpecialRoute()
	{
		SpecialRouteVO sr = new SpecialRouteVO();
		sr.setOptional((short)2);
		specialRouteDao.insertSpecialRoute(sr);
		
		specialRouteDao.delSpecialRoute(sr.getId());
		// After the delete, the lookup by the same id must return null.
		assertNull("Correctly delete", specialRouteDao.getSpecialRoute(sr.getId()));
	}
}

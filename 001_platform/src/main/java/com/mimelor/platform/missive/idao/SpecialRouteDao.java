package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.SpecialRouteVO;

/**
 * Title: 特殊转发路径数据接口 Description:为工作流提供持久化数据
 */
public interface SpecialRouteDao {
	/**
	 * 根据id返回SpecialRoute实体
	 * 
	 * @param id
	 * id
	 * @return SpecialRoute实体
	 */
	public SpecialRouteVO getSpecialRoute(int id);

	/**
	 * 插入SpecialRoute实体
	 * 
	 * @param specialRoute
	 */
	public void insertSpecialRoute(SpecialRouteVO specialRoute);

	/**
	 * 修改SpecialRoute实体
	 * 
	 * @param specialRoute
	 */
	public void updateSpecialRoute(SpecialRouteVO specialRoute);

	/**
	 * 删除特殊转发路径
	 * 
	 * @param id
	 */
	public void delSpecialRoute(int id);

	/**
	 * 删除特殊转发路径
	 * 
	 * @param formsetInstId
	 * @param activityInstId
	 */
	public void delSpecialRouteByInstId(int formsetInstId, int activityInstId);
}

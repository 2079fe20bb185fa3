package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.DataTranMainVO;

import java.util.List;

/**
 * The annotation on the interface covers every raw List below, and no element type is declared, so
 * callers must cast each element. getDataTranMainVOByObjectIdAndType is overloaded: the
 * two-argument form filters by object id and type, while the three-argument form also filters by
 * subType. Callers must pick the overload by its argument count.
 */
@SuppressWarnings("unchecked")
public interface DataTranMainDao {
	/**
	 * 取得DataTranMainVO
	 * 
	 * @return List
	 */
	public List getDataTranMainVO();

	/**
	 * 根据id查询DataTranMainVO
	 * 
	 * @param id
	 * @return
	 */
	public DataTranMainVO getDataTranMainVOById(int id);

	/***************************************************************
	 * 根据对象id查询数据交换内容
	 * @param objId
	 * 
	 * @return List
	 ***************************************************************/
	public List getDataTranMainVOByObjectId(int objId);

	/***************************************************************
	 * 根据对象id和类型查询数据交换内容
	 * 
	 * @param objId
	 * @param objType
	 * @return
	 ***************************************************************/
	public List getDataTranMainVOByObjectIdAndType(int objId, int objType);

	/**
	 * 根据源id查询明细数据信息
	 * 
	 * @param oriObjectId
	 * @return List
	 */
	public List getDataTranMainVOByOriObjectId(int oriObjectId);

	/**
	 * 根据源id和类型查询明细数据信息
	 * 
	 * @param oriObjectId
	 * @param oriType
	 * @return
	 */
	public List getDataTranMainVOByOriObjectIdAndType(int oriObjectId, int oriType);

	/**
	 * 根据目标id查询明细数据信息
	 * 
	 * @param aimObjectId
	 * @return
	 */
	public List getDataTranMainVOByAimObjectId(int aimObjectId);

	/**
	 * 根据目标id和类型查询明细数据信息
	 * 
	 * @param aimObjectId
	 * @param aimType
	 * @return
	 */
	public List getDataTranMainVOByAimObjectIdAndType(int aimObjectId, int aimType);

    /**
     * 根据sub_type获取数据
     * @param objectId
     * @param objType
     * @param subType
     * @return
     */
    public List getDataTranMainVOByObjectIdAndType(int objectId, int objType, int subType); 
    
	/**
	 * 根据对象ID删除
	 * 
	 * @param objectId
	 * @return
	 */
	public boolean delDataTranByObjectId(int objectId);
	
	/**
	 * 根据主表id删除交换信息
	 * 
	 * @param mainId
	 * @return
	 */
	public boolean delDataTranByMainId(int mainId);

	/**
	 * 插入数据交换信息
	 * 
	 * @param dataTranMainVO
	 * @return
	 */
	public int insertDataTranMain(DataTranMainVO dataTranMainVO);

	/**
	 * 更新数据交换信息
	 * 
	 * @param dataTranMainVO
	 */
    public int updateDataTranMain(DataTranMainVO dataTranMainVO);

}

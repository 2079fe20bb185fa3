package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.DocAttributesVO;

import java.util.List;

/**
 * Title:公文属性Dao接口
 */
@SuppressWarnings("unchecked")
public interface DocAttributesDao {
	
	/**
	 * 插入公文属性
	 * 
	 * @param docAttributes
	 */
	public void insertDocAttributes(final DocAttributesVO docAttributes);
	
	/**
	 * 根据文单id删除公文属性
	 * 
	 * @param formId
	 */
	public void delDocAttByFormId(final int formId);
	
	/**
	 * 根据id查询公文属性
	 * 
	 * @param id
	 * @return
	 */
	public DocAttributesVO getDocAttById(final int id);
	
	/**
	 * 根据文单id查询公文属性列表
	 * 
	 * @param formId
	 * @return 
	 */
	public List getDocAttListByFormId(final int formId);
	
    /**
     * 根据formId和actId查公文属性
	 * @param formId
	 * @param actId
	 * @return
	 */
    public DocAttributesVO getDocAttByFormIdAndActId(final int formId,final int actId);
    
	/**
	 * 根据工作项id查询是否有红头
	 * 
	 * @param actId
	 * @return 
	 */
    public Short getRedHeadByWorkItemId(final int actId);
}

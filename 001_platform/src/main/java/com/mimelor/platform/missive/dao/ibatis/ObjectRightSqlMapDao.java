/*
 * Persists object right records by mapping each method to one named iBATIS statement on the
 * inherited SqlMapClientTemplate. Ids are drawn from the OBJECT_RIGHT sequence on insert, and int
 * keys are boxed as Integer parameters.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.ObjectRightDao;
import com.mimelor.platform.missive.vo.ObjectRightVO;

import java.util.List;

/**
 * <p>Description: 发文对象权限接口实现类</p>
 *
 *
 */
public class ObjectRightSqlMapDao extends BaseSqlMapDao implements ObjectRightDao {

	/**
	 * 插入发文对象权限
	 * 
	 */
    @Override
    public void insertObjectRight(ObjectRightVO objectRight) {

        // Drawing the id before the insert lets the statement store it and leaves it on the passed
        // object for the caller.
        objectRight.setId(getSequenceDao("OBJECT_RIGHT").getNextId());
        getSqlMapClientTemplate().update("insertObjectRight", objectRight);
    }

    /**
     * delete objectRights by formId
     * 
     */
    @Override
    public void delObjectRightsByFormId(int formId) {
    	
        getSqlMapClientTemplate().update("delObjectRightsByFormId", new Integer(formId));
    }

    /**
     * 根据发文权限id查找发文权限信息
     * 
     */
    @Override
    public ObjectRightVO getObjectRightById(int ObjectRightId) {
    	
        // queryForObject yields null when no row matches the id, which is how a deleted record
        // shows up.
        return (ObjectRightVO) getSqlMapClientTemplate().queryForObject("getObjectRightById",
                new Integer(ObjectRightId));
    }

    /**
     *  根据某个字段(文档属性)取对应的发文权限对象列表
     * 
     * 
     * */
    @Override
    public List getObjectRightListByDocAttId(int docAttId) {

        return getSqlMapClientTemplate().queryForList("getObjectRightListByDocAttId", new Integer(docAttId));
    }

    /**
     * 按表单id查找发文权限
     * 
     */
    @Override
    public List getObjectRightListByFormId(int formId){

        return getSqlMapClientTemplate().queryForList("getObjectRightListByFormId", new Integer(formId));
    }

    
}

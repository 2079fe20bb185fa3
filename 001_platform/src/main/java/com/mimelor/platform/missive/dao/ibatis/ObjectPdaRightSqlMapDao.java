/*
 * Reads and writes object PDA right records by running named iBATIS statements through the
 * inherited SqlMapClientTemplate. Insertion first gives the record an id from the OBJECT_PDA_RIGHT
 * sequence. The other methods wrap their int key in an Integer as the statement parameter. They
 * return a single row, a raw list, or nothing for a delete.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.ObjectPdaRightDao;
import com.mimelor.platform.missive.vo.ObjectPdaRightVO;

import java.util.List;

/**
 * <p>Description: 发文对象权限接口实现类</p>
 *
 *
 */
public class ObjectPdaRightSqlMapDao extends BaseSqlMapDao implements ObjectPdaRightDao {

	/**
	 * 插入发文对象权限
	 * 
	 */
    @Override
    public void insertObjectPdaRight(ObjectPdaRightVO objectPdaRight) {

    	// The id is set on the caller's object before the insert runs, so the statement can store
    	// it and the caller can read it afterwards.
    	objectPdaRight.setId(getSequenceDao("OBJECT_PDA_RIGHT").getNextId());
    	getSqlMapClientTemplate().update("insertObjectPdaRight", objectPdaRight);
    }

    /**
     * delete objectPdaRights by formId
     * 
     */
    @Override
    public void delObjectPdaRightsByFormId(int formId) {
    	
    	// update() runs the delete statement, and the affected-row count it returns is dropped.
    	getSqlMapClientTemplate().update("delObjectPdaRightsByFormId", new Integer(formId));
    }

    /**
     * 根据发文权限id查找发文权限信息
     * 
     */
    @Override
    public ObjectPdaRightVO getObjectPdaRightById(int ObjectPdaRightId) {
    	
    	return (ObjectPdaRightVO) getSqlMapClientTemplate().queryForObject("getObjectPdaRightById",
                new Integer(ObjectPdaRightId));
    }

    /**
     *  根据pda的某个字段(文档属性)取对应的发文权限对象列表
     * 
     * 
     * */
    @Override
    public List getObjectPdaRightListByDocAttId(int docAttId) {

        return getSqlMapClientTemplate().queryForList("getObjectPdaRightListByDocAttId", new Integer(docAttId));
    }

    /**
     * 按表单id查找发文权限
     * 
     */
    @Override
    public List getObjectPdaRightListByFormId(int formId){

        return getSqlMapClientTemplate().queryForList("getObjectPdaRightListByFormId", new Integer(formId));
    }

    
}

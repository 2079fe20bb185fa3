package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.DocAttributesDao;
import com.mimelor.platform.missive.vo.DocAttributesVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DocAttributesSqlMapDao , DocAttributes对象 Dao接口实现类.
 */
public class DocAttributesSqlMapDao extends BaseSqlMapDao implements DocAttributesDao {
    /**
     * DocAttributes插入.
     * @param docAttributes DocAttributes
     */
    public void insertDocAttributes(DocAttributesVO docAttributes) {
        // The id comes from the DOC_ATTRIBUTES sequence and is set on the caller's object before
        // the insert, so callers read the new id from that object afterwards.
        docAttributes.setId(getSequenceDao("DOC_ATTRIBUTES").getNextId());
        getSqlMapClientTemplate().update("insertDocAttributes", docAttributes);
    }

    /**
     * 删除公文属性对象By表单Id.
     * @param formId formId
     */
    public void delDocAttByFormId(int formId) {
        // Deletes run through update(); the affected row count it returns is dropped.
        getSqlMapClientTemplate().update("delDocAttByFormId", new Integer(formId));
    }

    /**
     * GetDocAtt By ID.
     * @param docAttId docAttId
     * @return DocAttributesVO DocAttributesVO
     */
    public DocAttributesVO getDocAttById(int docAttId) {
        // Yields null when no row has this id; the integration test relies on that after a delete.
        return (DocAttributesVO) getSqlMapClientTemplate().queryForObject("getDocAttById", new Integer(docAttId));
    }

    /**
     * getDocAttListByFormId.
     * @param formId formId
     * @return List<DocAttributesVO>
     */
    public List getDocAttListByFormId(int formId) {
        return getSqlMapClientTemplate().queryForList("getDocAttListByFormId", new Integer(formId));
    }

    /**
     * getDocAttByFormIdAndActId.
     * @param formId formId
     * @param actId actId
     * @return DocAttributesVO DocAttributesVO
     */
    public DocAttributesVO getDocAttByFormIdAndActId(int formId, int actId) {
        // Both ids travel as one map; the keys "formId" and "actId" must match the names the
        // mapped statement uses.
        Map map = new HashMap();
        map.put("formId", new Integer(formId));
        map.put("actId", new Integer(actId));
        return (DocAttributesVO) getSqlMapClientTemplate().queryForObject("getDocAttByFormIdAndActId", map);
    }

    /**
     * getRedHeadBy WorkItemId.
     * @param workItemId workItemId
     * @return Short Short
     */
    public Short getRedHeadByWorkItemId(int workItemId) {
        // The short from getShortId is boxed so the method can return a Short.
        return new Short(getShortId("getRedHeadByWorkItemId", new Integer(workItemId)));
    }

}

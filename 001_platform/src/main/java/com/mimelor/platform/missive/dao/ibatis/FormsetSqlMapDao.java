/*
 * Stores and reads form sets (表单集合) through named statements on the Spring iBatis
 * SqlMapClientTemplate, passing a boxed id, the value object or a HashMap of named parameters.
 * Both insert paths take a new id from the "FORMSET" sequence before running "insertFormset", so
 * the caller learns the key either on the object it passed in or as the return value. The
 * existence check turns a row count into a boolean. getFormVerIdByIdAndFlag chooses the edit or
 * the published version by which key it puts into the parameter map.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.FormsetDao;
import com.mimelor.platform.missive.vo.FormsetVO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormsetSqlMapDao extends BaseSqlMapDao implements FormsetDao {

    /**
     * 新增表单集合.
     *
     * @param formset FormsetVO
     */
    @Override
    public void insertFormset(FormsetVO formset) {
        // The id is set before the insert so the statement writes it, and the caller can read it
        // from the same object afterwards.
        formset.setId(getSequenceDao("FORMSET").getNextId());
        getSqlMapClientTemplate().update("insertFormset", formset);
    }

    /**
     * 根据id得到指定的formset.
     * @param formsetId  表单集合ID
     * @return FormsetVO
     */
    @Override
    public FormsetVO getFormsetById(int formsetId) {
        return (FormsetVO) getSqlMapClientTemplate().queryForObject("getFormsetById", new Integer(formsetId));
    }

    /**
     * 根据id删除指定的formset.
     * @param formsetId int
     */
    @Override
    public void delFormsetById(int formsetId) {
        getSqlMapClientTemplate().update("delFormsetById",new Integer(formsetId));
    }

    /**
     * 根据MAP提供的值进行新增表单集合.
     * @param map Map
     * @return int
     */
    @Override
    public int insertFormsetByMap(Map map) {
        // Only keys whose values are non-null are copied, so a missing key leaves the FormsetVO
        // default in place. The keys are "orgid" and "orgname" in lower case, unlike the setter
        // names, so callers must use exactly these spellings. A value of the wrong type, such as a
        // String under "creatorId", throws ClassCastException at its cast.
        FormsetVO formset=new FormsetVO();
        if(map.get("creator")!=null){
            formset.setCreator((String)map.get("creator"));
        }
        if(map.get("creatorId")!=null){
            formset.setCreatorId((Integer)map.get("creatorId"));
        }
        if(map.get("folderId")!=null){
            formset.setFolderId((Integer)map.get("folderId"));
        }
        if(map.get("createTime")!=null){
            formset.setCreateTime((Date)map.get("createTime"));
        }
        if(map.get("orgid")!=null){
            formset.setOrgId((Integer)map.get("orgid"));
        }
        if(map.get("orgname")!=null){
            formset.setOrgName((String)map.get("orgname"));
        }
        // The id is returned because the FormsetVO is local and the caller has no other way to
        // learn the new key.
        int id=getSequenceDao("FORMSET").getNextId();
        formset.setId(id);
        getSqlMapClientTemplate().update("insertFormset", formset);
        return id;
    }

    /**
     * 取得源表单集合ID所对应的GUID.
     *
     * @param srcId 源表单集合ID
     * @return String
     */
    @Override
    public String getGUIDById(int srcId) {
        return (String)getSqlMapClientTemplate().queryForObject("getGUIDById",new Integer(srcId));
    }

    /**
     * 依据MAP提供的值更新表单集合.
     * @param set Map
     */
    @Override
    public void updateByMap(Map set) {
        getSqlMapClientTemplate().update("updateByMap", set);
    }

    /**
     * 依据formId与编辑版还是发布版更新发布时间，版本ID，编辑版ID.
     *
     * @param formId 表单ID
     * @param flag 标志
     * @param newFormId 新表单ID
     */
    @Override
    public void updateVerByFormIdAndFlag(int formId, String flag, int newFormId) {
        // The map keys are the parameter names that the "updateVerByFormIdAndFlag" statement
        // reads, so renaming one here breaks that binding.
        Map map = new HashMap();
        map.put("formId",new Integer(formId));
        map.put("flag",flag);
        map.put("newFormId",new Integer(newFormId));
        getSqlMapClientTemplate().update("updateVerByFormIdAndFlag", map);
    }

    /**
     * 查看指定ID的表单集合是否存在.
     *
     * @param formsetId 表单集合ID
     * @return boolean
     */
    @Override
    public boolean isHasFormset(int formsetId) {
        int num =getId("isHasFormset",new Integer(formsetId));
        // Any positive count counts as present, so 2 matching rows still give true.
        if ( num > 0) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 更新表单集合所属的文件夹.
     *
     * @param formsetId 表单集合ID
     * @param folderId 文件夹ID
     */
    @Override
    public void updateFolder(int formsetId, int folderId) {
        Map map = new HashMap();
        map.put("formsetId", new Integer(formsetId));
        map.put("folderId", new Integer(folderId));
        getSqlMapClientTemplate().update("updateFolder", map);
    }

    /**
     * 根据formsetid先看它准备发布的版本号flag，
     * 根据它返回编辑或者发布版本的formid.
     *
     * @param formsetId 表单集合ID
     * @param flag 表单版本
     * @return int
     */
    @Override
    public int getFormVerIdByIdAndFlag(int formsetId, String flag) {
        Map map = new HashMap();
        map.put("formsetId",new Integer(formsetId));
        // A null flag throws NullPointerException here. Any flag other than "edit", including
        // "publish" or an empty string, is stored under the "publish" key, so the map never
        // carries both keys.
        if (flag.equals("edit")) {
            map.put("edit", flag);
        }
        else {
            map.put("publish",flag);
        }
        return getId("getFormVerIdByIdAndFlag", map);
    }

    /**
     * 根据文件夹ID取得表单集合.
     * @param folderId int
     * @return List
     */
    @Override
    public List getFormsetListByFolderId(int folderId) {
        return getSqlMapClientTemplate().queryForList("getFormsetListByFolderId",new Integer(folderId));
    }

    /**
     * 根据formid得到其所在的formset.
     *
     * @param formId 表单ID
     * @return FormsetVO
     */
    @Override
    public FormsetVO getFormsetByFormId(int formId) {
        return (FormsetVO)getSqlMapClientTemplate().queryForObject("getFormsetByFormId",new Integer(formId));
    }

    /**
     * 取得所有的表单集合.
     *
     * @return List
     */
    @Override
    public List getAllFormsetList() {
        // A null parameter means the statement gets no filter value.
        return getSqlMapClientTemplate().queryForList("getAllFormsetList",null);
    }

}

package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.FormDao;
import com.mimelor.platform.missive.vo.FormVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * FormDao backed by iBATIS. Every statement name passed to the template must match an id in the
 * SQL map. A form's script is kept in files keyed by the form id, alongside its row.
 */
public class FormSqlMapDao extends BaseSqlMapDao implements FormDao {
    /**
     * 根据ProcInfo的id得到其相关的form的数量.
     * @param procInfoId int
     * @return int
     */
    @Override
    public int getProcCount(int procInfoId) {
        return getId("getProcCount",new Integer(procInfoId));
    }


    /**
     * 根据流程编号取得计数.
     * @param flowId  流程编号
     * @return int
     */
    @Override
    public int getProcCountByFlowId(int flowId) {
        return getId("getProcCountByFlowId",new Integer(flowId));
    }


    /**
     * 新增表单.
     * @param form FormVO
     */
    @Override
    public void insertForm(FormVO form) {
        // The id is assigned before the insert so that the row and the script file use the same
        // key.
        form.setId(getSequenceDao("FORM").getNextId());
        getSqlMapClientTemplate().update("insertForm", form);
        // The script is written only after the row insert returns, so an insert that throws leaves
        // no file behind.
        form.setScriptToFile(form.getId());
    }

    /**
     * 取得 表单集合的 当前已发布表单所关联的流程 ID.
     * @param formsetId 表单集合ID
     * @return 当前已发布表单所关联的流程 ID
     */
    @Override
    public int getProcIdFormPubFormByFormsetId(int formsetId) {
        return getId("getProcIdFormPubFormByFormsetId",new Integer(formsetId));
    }

    /**
     * 更新表单所关联的流程信息.
     * @param formId Form的id
     * @param procInfoId 流程信息ID
     */
    @Override
    public void updateProcId(int formId, int procInfoId) {
        Map map = new HashMap();
        map.put("formId",new Integer(formId));
        map.put("procId",new Integer(procInfoId));
        getSqlMapClientTemplate().update("updateProcId",map);
    }

    /**
     * 根据form id得form内容.
     * @param formId int
     * @return FormVO
     */
    @Override
    public FormVO getFormById(int formId) {
        // queryForObject gives null when no row matches. In that case no script is loaded and null
        // is returned.
        FormVO retVal=(FormVO) getSqlMapClientTemplate().queryForObject("getFormById", new Integer(formId));
        if(retVal!=null){
            retVal.getScriptFromFile();
        }
        return retVal;
    }

    /**
     * 根据form id删除form内容.
     * @param formId int
     */
    @Override
    public void delFormById(int formId) {
    	getSqlMapClientTemplate().update("delFormById",new Integer(formId));
        // Script files are keyed by the same form id, so they are removed after the row.
        FormVO.deleteScriptFiles(formId);
    }

    /**
     * 根据表单集合的Id取得其所有表单版本的id.
     * @param formsetId int
     * @return List
     */
    @Override
    public List getFormIdListByFormsetId(int formsetId) {
        return getSqlMapClientTemplate().queryForList("getFormIdListByFormsetId",new Integer(formsetId));
    }

    /**
     * 根据form id得form状态.
     * @param formId int
     * @return short
     */
    @Override
    public short getFormStatusById(int formId) {
        return getShortId("getFormStatusById",new Integer(formId));
    }


    /**
     * 根据form id把form内容进行拷贝后生成新的表单并返回新的表单ID.
     * @param formId int
     * @return int
     */
    @Override
    public int insertFormByOldFormId(int formId) {
        // The new id is taken before the source form is read. The copy keeps every field of the
        // source except the id, and its loaded script is then written under the new id.
        int id = getSequenceDao("FORM").getNextId();
        FormVO form = getFormById(formId);
        form.setId(id);
        getSqlMapClientTemplate().update("insertForm", form);
        form.setScriptToFile(form.getId());
        return id;
    }


    /**
     * 通过表单的id更新表单的状态.
     * @param formId int
     * @param status short
     */
    @Override
    public void updateFormStatusById(int formId, short status) {
        Map map = new HashMap();
        map.put("formId",new Integer(formId));
        map.put("status",new Short(status));
        getSqlMapClientTemplate().update("updateFormStatusById",map);
    }


    /**
     * 是否存在指定ID的表单.
     *
     * @param formId int
     * @return boolean
     */
    @Override
    public boolean isHasForm(int formId) {
          // Any non-zero count means the form exists, including a count above one.
          int num= getId("isHasForm",new Integer(formId));
          if(num == 0){
               return false;
          }else{
               return true;
          }
     }
}

package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.OpinionInstVO;

import java.util.List;

/**
 * The annotation on the interface covers every raw List returned here. In
 * getOpinionInstListByInstIdAndEditorIdAndDsName, the String argument is named activityId,
 * although the method name says DsName.
 */
@SuppressWarnings("unchecked")
public interface OpinionInstDao {
    
    /**
     * 根据formset_inst_id和编辑人查询意见实例
     * @param formsetInstId
     * @param operatorId
     * @param activityId
     * @param formsetVerId
     * @return
     */
    public List getOpinionInstListByInstIdAndEditorIdAndDsName(int formsetInstId, int operatorId, String activityId, int formsetVerId);
    
    /**
     * 根据工作项id和项目id查询意见实例
     * @param workItemId
     * @param subObjId
     * @return
     */
    public OpinionInstVO getOpinionInstByWorkItemIdAndFormObjId(int workItemId, int subObjId);
    
    /**
     * 插入意见实例
     * @param opinionInst
     */
    public void insertOpinionInst(OpinionInstVO opinionInst);
    
    /**
     * 更改意见实例
     * @param opinionInst
     */
    public void updateOpinionInst(OpinionInstVO opinionInst);
    
    /**
     * 保存意见实例的内容
     * @param id
     * @param opinionText
     */
    public void updateContent(int id, String opinionText);
    
    /**
     * 根据id查询意见实例
     * @param id
     * @return
     */
    public OpinionInstVO getOpinionInstById(int id);
    
    /**
     * 根据id删除意见实例
     * @param id
     */
    public void delOpinionInstById(int id);
    
    /**
     * Removes every opinion instance of one formset instance. getOpinionInstListByInstId is the
     * matching query.
     */
    public void delOpinionInstsByInstId(int formsetInstId);
    
    /**
     * 根据formset_inst_id查询意见
     * @param formsetInstId
     * @return
     */
    public List getOpinionInstListByInstId(int formsetInstId);
    
    /**
     * 查询实例是否已经有同样控件的意见
     * @param formsetInstId
     * @param formsetVerId
     * @param dsName
     * @return
     */
    public int getSameOpinionInstId(int formsetInstId, int formsetVerId, String dsName);
}

package com.mimelor.platform.missive.vo;

/**
 * 文件名称：DelegateOfActivityInFormSetVO
 * 用途：用于表单集合内活动委托的表单内各活动委托信息的VO
 */

public class DelegateOfActivityInFormSetVO extends DelegateVO {

    /**
     * Ids are 0 until set; activityName is null until set.
     */
    private int activityId; //活动Id
    
    private String activityName; //活动名称
    
    /**
     * The form set that this activity delegation belongs to.
     */
    private int formSetId;    //所属表单集合Id

    /**
     * constructor
     */
    public DelegateOfActivityInFormSetVO() {
        super();
    }

    /**
     * @return Returns the activityId.
     */
    public int getActivityId() {
        return activityId;
    }
    /**
     * @return Returns the activityName.
     */
    public String getActivityName() {
        return activityName;
    }
    /**
     * @return Returns the formSetId.
     */
    public int getFormSetId() {
        return formSetId;
    }
    /**
     * @param iActivityId The activityId to set.
     */
    public void setActivityId(int iActivityId) {
        this.activityId = iActivityId;
    }
    /**
     * @param strActivityName The activityName to set.
     */
    public void setActivityName(String strActivityName) {
        this.activityName = strActivityName;
    }
    /**
     * @param iFormSetId The formSetId to set.
     */
    public void setFormSetId(int iFormSetId) {
        this.formSetId = iFormSetId;
    }
}

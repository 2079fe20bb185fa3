package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * One history record of an edit to bound form data, built from a row map keyed by snake_case
 * column names.
 */
public class DataHistoryVO implements Serializable {
    private int id;
    /**
     * Integer rather than int, so a null form_data_inst_id survives the map constructor, while the
     * other ids cannot be null.
     */
    private Integer formDataInstId;
    private String bindingDataName; /********* 绑定数据名称 */
    private int formObjectId;
    
    private int workitemId;
    private int activityId;
    private String activityName;
    private String editor; /****** 修改者 */
    private String username; /****** 修改者名称 */
    private Date editTime;
    private String content;
    private short status;
    
    /**
     * Constructor for DataHistoryVO.
     */
    public DataHistoryVO() {
    }

    /**
     * Each value must already be the exact boxed type cast here, or a ClassCastException is
     * thrown. A missing or null data_history_id, activity_id, form_object_id or workitem_id throws
     * NullPointerException when unboxed into the int setters.
     */
    public DataHistoryVO(Map map){
        setId((Integer)map.get("data_history_id"));
        setActivityId((Integer)map.get("activity_id"));
        setActivityName((String)map.get("activity_name"));
        setBindingDataName((String)map.get("binding_data_name"));
        setContent((String)map.get("content"));
        setEditTime((Date)map.get("edit_time"));
        setEditor((String)map.get("editor"));
        setFormDataInstId((Integer)map.get("form_data_inst_id"));
        setFormObjectId((Integer)map.get("form_object_id"));
        // status must be stored as a Short, not an Integer. A null or missing value throws
        // NullPointerException at shortValue().
        setStatus(((Short)map.get("status")).shortValue());
        setUsername((String)map.get("username"));
        setWorkitemId((Integer)map.get("workitem_id"));
    }
    
    /**
     * Returns the content.
     * @return String
     */
    public String getContent() {
        return content;
    }

    /**
     * Returns the editor.
     * @return String
     */
    public String getEditor() {
        return editor;
    }

    /**
     * Returns the editTime.
     * @return Date
     */
    public Date getEditTime() {
        return editTime;
    }

    /**
     * Returns the formDataInstId.
     * @return Integer
     */
    public Integer getFormDataInstId() {
        return formDataInstId;
    }

    /**
     * Returns the id.
     * @return int
     */
    public int getId() {
        return id;
    }

    /**
     * Returns the status.
     * @return short
     */
    public short getStatus() {
        return status;
    }

    /**
     * Sets the content.
     * @param content The content to set
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Sets the editor.
     * @param editor The editor to set
     */
    public void setEditor(String editor) {
        this.editor = editor;
    }

    /**
     * Sets the editTime.
     * @param editTime The editTime to set
     */
    public void setEditTime(Date editTime) {
        this.editTime = editTime;
    }

    /**
     * Sets the formDataInstId.
     * @param formDataInstId The formDataInstId to set
     */
    public void setFormDataInstId(Integer formDataInstId) {
        this.formDataInstId = formDataInstId;
    }

    /**
     * Sets the id.
     * @param id The id to set
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Sets the status.
     * @param status The status to set
     */
    public void setStatus(short status) {
        this.status = status;
    }

	/**
	 * Returns the activityId.
	 * @return int
	 */
	public int getActivityId() {
		return activityId;
	}

	/**
	 * Returns the activityName.
	 * @return String
	 */
	public String getActivityName() {
		return activityName;
	}

	/**
	 * Returns the bindingDataName.
	 * @return String
	 */
	public String getBindingDataName() {
		return bindingDataName;
	}

	/**
	 * Returns the formObjectId.
	 * @return int
	 */
	public int getFormObjectId() {
		return formObjectId;
	}

	/**
	 * Returns the username.
	 * @return String
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * Returns the workitemId.
	 * @return int
	 */
	public int getWorkitemId() {
		return workitemId;
	}

	/**
	 * Sets the activityId.
	 * @param activityId The activityId to set
	 */
	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}

	/**
	 * Sets the activityName.
	 * @param activityName The activityName to set
	 */
	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	/**
	 * Sets the bindingDataName.
	 * @param bindingDataName The bindingDataName to set
	 */
	public void setBindingDataName(String bindingDataName) {
		this.bindingDataName = bindingDataName;
	}

	/**
	 * Sets the formObjectId.
	 * @param formObjectId The formObjectId to set
	 */
	public void setFormObjectId(int formObjectId) {
		this.formObjectId = formObjectId;
	}

	/**
	 * Sets the username.
	 * @param username The username to set
	 */
	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * Sets the workitemId.
	 * @param workitemId The workitemId to set
	 */
	public void setWorkitemId(int workitemId) {
		this.workitemId = workitemId;
	}

}

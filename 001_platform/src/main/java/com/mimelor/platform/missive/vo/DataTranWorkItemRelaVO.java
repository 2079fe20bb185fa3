package com.mimelor.platform.missive.vo;

import java.io.Serializable;

/**
 * DataTranWorkItemRela
 *
 */
public class DataTranWorkItemRelaVO implements Serializable {

	/**
	 * Defaults to 0, while formset_id and flow_id default to -1.
	 */
	private int id = 0; //定义的ID
    private int source_workitem_id;
    private int target_workitem_id;
    private int source_inst_id;
    private int target_inst_id;
    /**
     * Both kinds default to 1, INST_TYPE_VALUE_MISSIVE. The accessors keep the sourct_ spelling,
     * so renaming the field alone leaves its getter and setter names unchanged.
     */
    private int sourct_inst_type = 1;
    private int target_inst_type = 1;
    
    /**
     * The only kind values defined in this class, used by sourct_inst_type and target_inst_type.
     */
    public final static int INST_TYPE_VALUE_MISSIVE = 1;
    public final static int INST_TYPE_VALUE_BUSINESS = 2;
    

    /**
     * Starts at -1, unlike the other ids, which start at 0. Code testing for an unassigned value
     * must compare with the matching default.
     */
    private int formset_id = -1;
    /** 流程ID */
    private int flow_id = -1;
    
    /**
     * There is no map constructor, so every field is filled through the setters.
     */
    public DataTranWorkItemRelaVO() {
    }
    
   
	/**
	 * Returns the flow_id.
	 * @return int
	 */
	public int getFlow_id() {
		return flow_id;
	}

	/**
	 * Returns the formset_id.
	 * @return int
	 */
	public int getFormset_id() {
		return formset_id;
	}

	/**
	 * Returns the id.
	 * @return int
	 */
	public int getId() {
		return id;
	}

	/**
	 * Returns the source_inst_id.
	 * @return int
	 */
	public int getSource_inst_id() {
		return source_inst_id;
	}

	/**
	 * Returns the source_workitem_id.
	 * @return int
	 */
	public int getSource_workitem_id() {
		return source_workitem_id;
	}

	/**
	 * Returns the target_inst_id.
	 * @return int
	 */
	public int getTarget_inst_id() {
		return target_inst_id;
	}

	/**
	 * Returns the target_workitem_id.
	 * @return int
	 */
	public int getTarget_workitem_id() {
		return target_workitem_id;
	}

	/**
	 * Sets the flow_id.
	 * @param flow_id The flow_id to set
	 */
	public void setFlow_id(int flow_id) {
		this.flow_id = flow_id;
	}

	/**
	 * Sets the formset_id.
	 * @param formset_id The formset_id to set
	 */
	public void setFormset_id(int formset_id) {
		this.formset_id = formset_id;
	}

	/**
	 * Sets the id.
	 * @param id The id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Sets the source_inst_id.
	 * @param source_inst_id The source_inst_id to set
	 */
	public void setSource_inst_id(int source_inst_id) {
		this.source_inst_id = source_inst_id;
	}

	/**
	 * Sets the source_workitem_id.
	 * @param source_workitem_id The source_workitem_id to set
	 */
	public void setSource_workitem_id(int source_workitem_id) {
		this.source_workitem_id = source_workitem_id;
	}

	/**
	 * Sets the target_inst_id.
	 * @param target_inst_id The target_inst_id to set
	 */
	public void setTarget_inst_id(int target_inst_id) {
		this.target_inst_id = target_inst_id;
	}

	/**
	 * Sets the target_workitem_id.
	 * @param target_workitem_id The target_workitem_id to set
	 */
	public void setTarget_workitem_id(int target_workitem_id) {
		this.target_workitem_id = target_workitem_id;
	}

	/**
	 * Returns the sourct_inst_type.
	 * @return int
	 */
	public int getSourct_inst_type() {
		return sourct_inst_type;
	}

	/**
	 * Returns the target_inst_type.
	 * @return int
	 */
	public int getTarget_inst_type() {
		return target_inst_type;
	}

	/**
	 * Sets the sourct_inst_type.
	 * @param sourct_inst_type The sourct_inst_type to set
	 */
	public void setSourct_inst_type(int sourct_inst_type) {
		this.sourct_inst_type = sourct_inst_type;
	}

	/**
	 * Sets the target_inst_type.
	 * @param target_inst_type The target_inst_type to set
	 */
	public void setTarget_inst_type(int target_inst_type) {
		this.target_inst_type = target_inst_type;
	}

}

package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 公文系统流程工作项分组信息
 * 
 */
public class WorkItemGroupVO implements Serializable {

  /**
   * 工作项ID
   */
  private int workItemId = -1;
  /**
   * 用户ID
   */
  private int userId = -1;
  /**
   * 组织ID
   */
  private int groupOrgId = -1;
  /**
   * 格式单实例ID
   */
  private int formsetInstId = -1;
  /**
   * 流程实例ID
   */
  private int flowInstId = -1;

  /**
   * 委托人
   */
  private int delegantId = -1;

  /**
   * 格式单ID
   */
  private int formsetId = -1;

  /**
   * 流程ID
   */
  private int flowId = -1;

  /**
   * Leaves every id at -1.
   */
  public WorkItemGroupVO() {
  }

  /**
   * The map must not be null. Every key must hold an Integer: a null value throws
   * NullPointerException when unboxed for the int setters. As a result, no -1 default survives
   * this constructor.
   */
  public WorkItemGroupVO(Map map) {
    this.setWorkItemId((Integer) map.get("workitem_id"));
    this.setUserId((Integer) map.get("user_id"));
    this.setGroupOrgId((Integer) map.get("group_org_id"));
    this.setFormsetInstId((Integer) map.get("formset_inst_id"));
    this.setFlowInstId((Integer) map.get("flow_inst_id"));
    // delegant_id must be present even when there is no delegant, or unboxing fails.
    this.setDelegantId((Integer) map.get("delegant_id"));
    this.setFormsetId((Integer) map.get("formset_id"));
    this.setFlowId((Integer) map.get("flow_id"));
  }

  /**
   * Gets the flowInstId attribute of the WorkItemGroupVO object
   * 
   * @return The flowInstId value
   */
  public int getFlowInstId() {
    return flowInstId;
  }

  /**
   * Gets the formsetInstId attribute of the WorkItemGroupVO object
   * 
   * @return The formsetInstId value
   */
  public int getFormsetInstId() {
    return formsetInstId;
  }

  /**
   * Gets the groupOrgId attribute of the WorkItemGroupVO object
   * 
   * @return The groupOrgId value
   */
  public int getGroupOrgId() {
    return groupOrgId;
  }

  /**
   * Gets the userId attribute of the WorkItemGroupVO object
   * 
   * @return The userId value
   */
  public int getUserId() {
    return userId;
  }

  /**
   * Gets the workItemId attribute of the WorkItemGroupVO object
   * 
   * @return The workItemId value
   */
  public int getWorkItemId() {
    return workItemId;
  }

  /**
   * Sets the flowInstId attribute of the WorkItemGroupVO object
   * 
   * @param value
   *          The new flowInstId value
   */
  public void setFlowInstId(int value) {
    flowInstId = value;
  }

  /**
   * Sets the formsetInstId attribute of the WorkItemGroupVO object
   * 
   * @param value
   *          The new formsetInstId value
   */
  public void setFormsetInstId(int value) {
    formsetInstId = value;
  }

  /**
   * Sets the groupOrgId attribute of the WorkItemGroupVO object
   * 
   * @param value
   *          The new groupOrgId value
   */
  public void setGroupOrgId(int value) {
    groupOrgId = value;
  }

  /**
   * Sets the userId attribute of the WorkItemGroupVO object
   * 
   * @param value
   *          The new userId value
   */
  public void setUserId(int value) {
    userId = value;
  }

  /**
   * Sets the workItemId attribute of the WorkItemGroupVO object
   * 
   * @param value
   *          The new workItemId value
   */
  public void setWorkItemId(int value) {
    workItemId = value;
  }

  /**
   * Gets the delegantId attribute of the WorkItemGroupVO object
   * 
   * @return The delegantId value
   */
  public int getDelegantId() {
    return delegantId;
  }

  /**
   * Gets the flowId attribute of the WorkItemGroupVO object
   * 
   * @return The flowId value
   */
  public int getFlowId() {
    return flowId;
  }

  /**
   * Gets the formsetId attribute of the WorkItemGroupVO object
   * 
   * @return The formsetId value
   */
  public int getFormsetId() {
    return formsetId;
  }

  /**
   * Sets the delegantId attribute of the WorkItemGroupVO object
   * 
   * @param value
   *          The new delegantId value
   */
  public void setDelegantId(int value) {
    delegantId = value;
  }

  /**
   * Sets the flowId attribute of the WorkItemGroupVO object
   * 
   * @param value
   *          The new flowId value
   */
  public void setFlowId(int value) {
    flowId = value;
  }

  /**
   * Sets the formsetId attribute of the WorkItemGroupVO object
   * 
   * @param value
   *          The new formsetId value
   */
  public void setFormsetId(int value) {
    formsetId = value;
  }

  /**
   * Uses the same keys the map constructor reads (the mv_workitem_group columns).
   */
  public Map toMap() {
    Map map = new HashMap();
    map.put("workitem_id", new Integer(workItemId));
    map.put("user_id", new Integer(userId));
    map.put("group_org_id", new Integer(groupOrgId));
    map.put("formset_inst_id", new Integer(formsetInstId));
    map.put("flow_inst_id", new Integer(flowInstId));
    map.put("delegant_id", new Integer(delegantId));
    map.put("formset_id", new Integer(formsetId));
    map.put("flow_id", new Integer(flowId));
    return map;
  }
}

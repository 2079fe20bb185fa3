/*
 * Carries an action type string, a numeric code and the affected Common object to listeners. The
 * constructor is private, so instances come only from createEvent. The tenant id is read from
 * SaasService when the object is built, and setTenantId can replace it later.
 */
package com.mimelor.platform.um.dao;

import com.mimelor.common.saas.SaasService;
import com.mimelor.platform.um.vo.Common;

public class CommonEvent {
	
	/**
	 * Action type values for action_type; createEvent does not check that the string passed is one
	 * of them.
	 */
	public static final String ADD_EVENT="ADD";
	public static final String DELETE_EVENT="DELETE";
	public static final String UPDATE_EVENT="UPDATE";
	public static final String ADD_TO_GROUP_EVENT="ADD_TO_GROUP";
	public static final String REMOVE_FROM_GROUP_EVENT="REMOVE_FROM_GROUP";
	public static final String ADD_TO_ORG_EVENT="ADD_TO_ORG";
	public static final String REMOVE_FROM_ORG_EVENT="REMOVE_FROM_ORG";	
	
	private String action_type;
	private int action_code;
	private Common triggerObject;
	/**
	 * Runs as part of construction, before the constructor body assigns the other fields.
	 */
	private String tenantId=SaasService.getCurrentTenant().getTenantId();
  
	private CommonEvent(String action_type,int action_code,Common triggerObject)
	{
		this.action_type=action_type;
		this.action_code=action_code;
		this.triggerObject=triggerObject;
		
	}
	/**
	 * 创建一个Event
	 * @param action_type
	 * @param action_code
	 * @param triggerObject
	 * @return
	 */
	public static CommonEvent createEvent(String action_type,int  action_code,Common triggerObject)
	{
		return new CommonEvent(action_type,action_code,triggerObject);
	}

	/**
	 * @return Returns the action_code.
	 */
	public int getAction_code() {
		return action_code;
	}


	/**
	 * @return Returns the action_type.
	 */
	public String getAction_type() {
		return action_type;
	}


	public String getTenantId() {
		return tenantId;
	}


	/**
	 * @return Returns the triggerObject.
	 */
	public Common getTriggerObject() {
		return triggerObject;
	}

  public static void main(String[] args) {
  }

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}
  
  
}

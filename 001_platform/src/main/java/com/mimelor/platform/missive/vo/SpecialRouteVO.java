/*
 * Carries one special route: its id, target activity, optional flag and owning work item. It is
 * filled either through setters or from a column map.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.Map;

public class SpecialRouteVO implements Serializable{
	private int id;
	private int targetActivityId;
	private short optional;	//0表示必选，1表示可选
	private Integer workItemId;	//属于某个workItem得

	public SpecialRouteVO(){
	}

	/**
	 * route_id and target_activity_id must be Integer and optional a Short; if any of these is
	 * missing, unboxing throws NullPointerException, while a missing workitem_id leaves null.
	 */
	public SpecialRouteVO(Map data){
		setWorkItemId((Integer)data.get("workitem_id"));
		setId((Integer)data.get("route_id"));
		setTargetActivityId((Integer)data.get("target_activity_id"));
		setOptional((Short)data.get("optional"));
	}

	public int getId() {
		return id;
	}

	public short getOptional() {
		return optional;
	}

	public int getTargetActivityId() {
		return targetActivityId;
	}

	public void setId(int i) {
		id = i;
	}

	public void setOptional(short s) {
		optional = s;
	}

	public void setTargetActivityId(int i) {
		targetActivityId = i;
	}

	public Integer getWorkItemId() {
		return workItemId;
	}

	public void setWorkItemId(Integer i) {
		workItemId = i;
	}

}

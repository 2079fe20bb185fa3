/*
 * Holds one delegation record: who delegates to whom, over which time window, whether it is
 * applied, and which object it covers, given as a type code and ids. The map constructor fills it
 * from a row keyed by column names, and everything else is plain getters and setters.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public class DelegateVO implements Serializable {
	public static final short APPLIED = 1;
	public static final short NOT_APPLIED = 0;
	public static final short TYPE_ACTIVITY_FORMSET = 2;
	private short applicable;
	private Date startTime;
	private Date endTime;
	private String delegatee;
	private int delegateeId;
	private String delegant;
	private int delegantId;
	private int id;
	private String name;
	public static final short TYPE_FORMSET = 1;
	public static final short TYPE_FORMSETINST = 3;
	public static final short TYPE_ACTIVITY_FORMSETINST = 4;
	public static final short TYPE_WORKITEM = 5;
	public static final short TYPE_FLOW = 6;
	/**
	 * Stored as a short code; the TYPE_ constants are short values from 1 to 6.
	 */
	private short objectType;
	private int objectId;
	private int objectActivityId;
	
	public DelegateVO() {}
	//查询委托情形
	public DelegateVO(Map map) {
		// The Integer cast is unboxed into an int, so a missing or null key throws
		// NullPointerException, and a value of another type throws ClassCastException.
		setId((Integer)map.get("delegate_id"));
		setName((String)map.get("name"));
		// The row must carry applicable and object_type as Short and object_id as Integer, or the
		// cast fails.
		setApplicable(((Short)map.get("applicable")).shortValue());
		
		// Unlike end_time, start_time is not checked, so a null is stored as is.
		setStartTime((Date)map.get("start_time"));
		// When end_time is absent, endTime keeps its default of null.
		if (map.get("end_time") != null)
			setEndTime((Date)map.get("end_time"));
		
		setDelegateeId((Integer)map.get("delegatee_id"));
		setDelegatee((String)map.get("delegatee"));
		setDelegantId((Integer)map.get("delegant_id"));
		setDelegant((String)map.get("delegant"));
		
		setObjectType(((Short)map.get("object_type")).shortValue());
		setObjectId(((Integer)map.get("object_id")).intValue());
		// The activity id is optional: a row without object_act_id gives getObjectActivityId() ==
		// 0.
		if (map.get("object_act_id") != null) 
			setObjectActivityId(((Integer)map.get("object_act_id")).intValue());
		else
			setObjectActivityId(0);
	}

	public short getApplicable() {
		return this.applicable;
	}

	public String getDelegant() {
		return this.delegant;
	}

	public String getDelegatee() {
		return this.delegatee;
	}

	public Date getEndTime() {
		return this.endTime;
	}

	public int getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public int getObjectActivityId() {
		return this.objectActivityId;
	}

	public int getObjectId() {
		return this.objectId;
	}

	public short getObjectType() {
		return this.objectType;
	}

	public Date getStartTime() {
		return this.startTime;
	}

	public void setApplicable(short applicable) {
		this.applicable = applicable;
	}

	public void setDelegant(String delegant) {
		this.delegant = delegant;
	}

	public void setDelegatee(String delegatee) {
		this.delegatee = delegatee;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setObjectActivityId(int objectActivityId) {
		this.objectActivityId = objectActivityId;
	}

	public void setObjectId(int objectId) {
		this.objectId = objectId;
	}

	public void setObjectType(short objectType) {
		this.objectType = objectType;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public int getDelegantId() {
		return delegantId;
	}
	public int getDelegateeId() {
		return delegateeId;
	}
	/**
	 * An id that is never set reads as 0, the int default.
	 */
	public void setDelegantId(int delegantId) {
		this.delegantId = delegantId;
	}
	public void setDelegateeId(int delegateeId) {
		this.delegateeId = delegateeId;
	}
}

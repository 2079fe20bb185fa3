/*
 * Holds one log entry about an operation on a work item: an operation-type code, the acting user,
 * text fields, an IP address and a creation time. It converts to and from a map under fixed keys,
 * so feeding getMap output back to the map constructor rebuilds the same values, except instName,
 * which neither side reads or writes. The no-arg and UserInfo constructors stamp the creation time
 * with the current moment.
 */
package com.mimelor.platform.missive.vo;

import com.mimelor.common.UserInfo;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class WorkLogVO implements Serializable{
	/**
	 * The codes index opTypeNames directly, so each code must equal the position of its name in
	 * that array.
	 */
	public static final int OPTYPE_UNKOWN = 0;
	public static final int OPTYPE_DOCTOTASK = 1; //文转任务
	public static final int  OPTYPE_DOCTODOC = 2; //文转文
	public static final int OPTYPE_PIGEONHOLE = 3; //归档
	public static final int OPTYPE_MODIFYOPINION = 4; //修改意见
	public static final int OPTYPE_REDO = 5; //重做


	/**
	 * Position n holds the name for code n, 0 through 5.
	 */
	private static final String[] opTypeNames = {"不知名","文转任务","文转文","公文归档","修改意见","重做"};


	/**
	 * Returns the name for 0 through 5 and null for any other id: 3 gives the PIGEONHOLE name,
	 * while 6 or -1 give null.
	 */
	public static String getOpTypeNameById(int id){
		int iCount = opTypeNames.length;
		String strRet = null;
		if (id < iCount && id > -1){
			strRet = opTypeNames[id];
		}
		return strRet;
	}
	
	protected String instName;
	protected int id;
	protected int formsetInstId;
	protected int workItemId;
	protected int opType;
	protected java.util.Date createDt;
	protected int userId;
	protected String userName;
	protected String title;
	protected String content;
	protected String info1;
	protected String info2;
	protected String ipAddress;
	

	public WorkLogVO(){
		this.setCreateDt( new Date());
	}
	
	/**
	 * The user's id is a string parsed with Integer.parseInt, so a non-numeric id throws
	 * NumberFormatException; a null userInfo leaves userId at 0 and userName null.
	 */
	public WorkLogVO(UserInfo userInfo){
		if (userInfo != null){
			this.setUserId(Integer.parseInt(userInfo.getId()));
			this.setUserName(userInfo.getUsername());
		}
		this.setCreateDt( new Date());
	}
	
	/**
	 * Numeric values are read through toString and parseInt, so an Integer, a Long or a digit
	 * string all work, but a missing key throws NullPointerException and a value like "1.0" throws
	 * NumberFormatException. createDt comes from the map and is not set to the current time; a
	 * null map leaves every field at its default, including a null createDt.
	 */
	public WorkLogVO(Map data) {
		if (data != null) {
			this.setId(Integer.parseInt(data.get("log_id").toString()));
			this.setFormsetInstId(Integer.parseInt(data.get("formsetinst_id").toString()));
			this.setWorkItemId(Integer.parseInt(data.get("workitem_id").toString()));
			this.setOpType(Integer.parseInt(data.get("op_type").toString()));
			this.setUserId(Integer.parseInt(data.get("user_id").toString()));
			this.setUserName((String)data.get("user_name"));
			this.setTitle((String)data.get("title"));
			this.setContent((String)data.get("content"));
			this.setInfo1((String)data.get("info1"));
			this.setInfo2((String)data.get("info2"));
			this.setCreateDt((Date)data.get("create_dt"));
			// The IP address is read from the key "strip", the same key getMap writes it to.
			this.setIpAddress((String)data.get("strip"));
		}
	}
	
	/**
	 * Builds a new map on each call, boxing the ints as Integer, which the map constructor parses
	 * back through toString.
	 */
	public Map getMap() {
		Map data = new HashMap();
		data.put("log_id",new Integer(this.getId()));
		data.put("formsetinst_id",new Integer(this.getFormsetInstId()));
		data.put("workitem_id",new Integer(this.getWorkItemId()));
		data.put("op_type",new Integer(this.getOpType()));
		data.put("user_id",new Integer(this.getUserId()));
		data.put("user_name",this.getUserName());
		data.put("title",this.getTitle());
		data.put("content",this.getContent());
		data.put("info1",this.getInfo1());
		data.put("info2",this.getInfo2());
		data.put("create_dt",this.getCreateDt());
		data.put("strip",this.getIpAddress());
		return data;
	}
	
	public String getContent() {
		return content;
	}
	public Date getCreateDt() {
		return createDt;
	}
	public int getFormsetInstId() {
		return formsetInstId;
	}
	public int getId() {
		return id;
	}
	public String getInfo1() {
		return info1;
	}
	public String getInfo2() {
		return info2;
	}
	public int getOpType() {
		return opType;
	}
	public String getTitle() {
		return title;
	}
	public int getUserId() {
		return userId;
	}
	public String getUserName() {
		return userName;
	}
	public int getWorkItemId() {
		return workItemId;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCreateDt(Date createDt) {
		this.createDt = createDt;
	}
	public void setFormsetInstId(int formsetInstId) {
		this.formsetInstId = formsetInstId;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setInfo1(String info1) {
		this.info1 = info1;
	}
	public void setInfo2(String info2) {
		this.info2 = info2;
	}
	public void setOpType(int opType) {
		this.opType = opType;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setWorkItemId(int workItemId) {
		this.workItemId = workItemId;
	}
	
	public String getInstName() {
		return instName;
	}

	public void setInstName(String instName) {
		this.instName = instName;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	

}

/*
 * Builds a work-item view from one query row map, keeping the whole row for lookup by column name
 * alongside the typed fields. The map constructor fills inherited WorkItemVO fields and its own
 * fields through setters; instVO and the doc serial fields are set only through their setters.
 */
package com.mimelor.platform.missive.vo;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AssignmentVO extends WorkItemVO {
	/**
	 * Returns the live map, so changes made through it show up in getProperty.
	 */
	public Map getProperties() {
		return properties;
	}

	private String instName;
	
	private Date instCreateTime;
	
	private String instCreator;
	
	private int formsetId;
	private String formsetName;
	
	private short instStatus;
	
	private String folderName;
	
	private String docSerialYear;
	
	private String docSerialKind;
	
	private String docSerialNumber;
	
	private FormSetInstVO instVO;
	
	private Map properties = new HashMap();
	
	/**
	 * A null map leaves every field at its default and properties empty. The row is copied into
	 * properties first, so getProperty also sees columns this constructor does not map.
	 */
	public AssignmentVO(Map map){
		if(map == null){
			return;
		}
		properties.putAll(map);
		// Numeric columns are read only when present and must already be Integer, or Short for
		// activity_type, inst_status and status, or the cast throws ClassCastException; absent
		// ones stay 0.
		if (map.get("workitem_id") != null)	//工作项ID
			this.setId(((Integer)map.get("workitem_id")).intValue());
		if (map.get("src_workitem_id") != null)	//产生此工作项的工作项ID
			this.setSrcWorkItemId(((Integer)map.get("src_workitem_id")).intValue());	
		//此工作项属于的公文分类ID
		if(map.get("formset_id") != null)
			this.setFormsetId(((Integer)map.get("formset_id")).intValue());
		if (map.get("formset_inst_id") != null)	//实例对象ID
			this.setFormSetInstId(((Integer)map.get("formset_inst_id")).intValue());
		if (map.get("act_id") != null)	//节点ID
			this.setActivityId(((Integer)map.get("act_id")).intValue());
		if (map.get("src_activity_id") != null)	//启动此工作项的节点ID
			this.setSrcActivityId(((Integer)map.get("src_activity_id")).intValue());
		if (map.get("activity_type") != null)	//节点类型
			this.setActivityType(((Short)map.get("activity_type")).shortValue());
		// Object columns are assigned directly, so an absent key sets null.
		this.setAppTypeName((String)map.get("app_type_name"));		
		this.setCompleteTime((Date)map.get("complete_time"));
		// Delegant, receiver and sender names are trimmed of surrounding spaces; null stays null.
		String delegant = (String)map.get("delegant");
		if (delegant != null)
			delegant = delegant.trim();
		this.setDelegant(delegant);
		if (map.get("delegant_id") != null)
			this.setDelegantId(((Integer)map.get("delegant_id")).intValue());
		this.setExpireDate((Date)map.get("expire_date"));
		this.setFolderName((String)map.get("folder_name"));
		this.setFormsetName((String)map.get("formset_name"));
		this.setInstCreateTime((Date)map.get("inst_create_time"));
		this.setInstCreator((String)map.get("inst_creator"));
		this.setInstName((String)map.get("inst_name"));
		if (map.get("inst_status") != null)	//流程状态
			this.setInstStatus(((Short)map.get("inst_status")).shortValue());
		this.setJobName((String)map.get("job_name"));
		this.setOpenTime((Date)map.get("open_time"));
		String receiver = (String)map.get("receiver");
		if (receiver != null)
			receiver = receiver.trim();
		this.setReceiver(receiver);
		if (map.get("receiver_id") != null)	//接收人ID
			this.setReceiverId(((Integer)map.get("receiver_id")).intValue());
		this.setReceiveTime((Date)map.get("receive_time"));
		this.setSaveTime((Date)map.get("save_time"));
		String sender = (String)map.get("sender");
		if (sender != null)
			sender = sender.trim();
		this.setSender(sender);
		if (map.get("status") != null)	//节点状态
			this.setStatus(((Short)map.get("status")).shortValue());
		this.setUrgeDate((Date)map.get("urge_date"));	
		this.setUrgentStatus((String)map.get("urgent_status"));
		this.setDest((String)map.get("dest"));
	}
	        
	public String getFolderName() {
		return folderName;
	}
	
	public int getFormsetId() {
		return formsetId;
	}
	
	public String getFormsetName() {
		return formsetName;
	}

	public Date getInstCreateTime() {
		return instCreateTime;
	}

	public String getInstCreator() {
		return instCreator;
	}

	public String getInstName() {
		return instName;
	}

	public short getInstStatus() {
		return instStatus;
	}

	public void setFolderName(String value) {
		folderName = value;
	}
	
	public void setFormsetId(int value) {
		this.formsetId = value;
	}
	
	public void setFormsetName(String value) {
		this.formsetName = value;
	}
	
	public void setInstCreateTime(Date date) {
		this.instCreateTime = date;
	}

	public void setInstCreator(String value) {
		this.instCreator = value;
	}
	
	public void setInstName(String value) {
		this.instName = value;
	}

	public void setInstStatus(short value) {
		this.instStatus = value;
	}

	public FormSetInstVO getInstVO() {
		return instVO;
	}

	public void setInstVO(FormSetInstVO instVO) {
		this.instVO = instVO;
	}

	public String getDocSerialKind() {
		return docSerialKind;
	}

	public String getDocSerialNumber() {
		return docSerialNumber;
	}

	public String getDocSerialYear() {
		return docSerialYear;
	}

	public void setDocSerialKind(String value) {
		this.docSerialKind = value;
	}

	public void setDocSerialNumber(String value) {
		this.docSerialNumber = value;
	}
	
	public void setDocSerialYear(String value) {
		this.docSerialYear = value;
	}

	/**
	 * A null key returns null without a lookup; otherwise the raw row value is returned, or null
	 * if that column was absent.
	 */
	public Object getProperty(Object key){
		if(key == null){
			return null;
		}
		return properties.get(key);
	}
	
	/**
	 * Leaves properties as an empty map and every field at its default.
	 */
	public AssignmentVO(){}
}

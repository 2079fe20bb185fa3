/*
 * Holds one work item of a flow instance as a serializable value object, together with short
 * status codes and a static lookup that turns a status code into a display label. An object is
 * built either empty, with both lists empty, or from a map keyed by snake_case field names, which
 * it reads through the ordinary setters. Nearly all other members are plain get/set pairs with no
 * checks, so callers share the list and Date objects the getters hand out. Clone builds a fresh
 * object field by field and gives it its own copies of both lists.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Cloneable is declared, but the clone below never calls Object.clone; it builds the copy through
 * the no-arg constructor and setters.
 */
public class WorkItemVO implements Serializable, Cloneable{
	
	/**
	 * TRANSACT, ENCYCLIC and READING_SCOPE take the values 1 to 3, the same numbers as NEW, SAVED
	 * and READ below, so a bare short cannot tell the two groups apart.
	 */
	public static final short TRANSACT = 1;

	public static final short ENCYCLIC = 2;

	public static final short READING_SCOPE = 3;

	/**
	 * Status codes run from 0 to 12 with no code for 6 or 10.
	 */
	public static final short PENDING = 0; // 就绪

	public static final short NEW = 1; // 新到

	public static final short SAVED = 2; // 保存

	public static final short READ = 3; // 已阅

	public static final short URGED = 4; // 催办

	public static final short RETURNED = 5; // 被退回

	public static final short RECLAIMED = 7; // 已收回

	public static final short OVER_DEADLINE = 8; // 已过期

	public static final short COMPLETED = 9; // 已处理

	/**
	 * READABLE and UNREADABLE have no case in getWorkItemStatusDesc, so it returns an empty string
	 * for 11 and 12.
	 */
	public static final short READABLE = 11; // 可读

	public static final short UNREADABLE = 12; // 不可读
	
	//主键
	private int id;

	private int activityId;
	
	//当前状态
	private short status;
	
	//发送者
	private String sender;
	
	 //发送者Id
	private int senderId;
	
	//接收者
	private String receiver;
	
	//接收者Id
	private int receiverId;
	
	//代办人
	private String delegant;
	
	//代办人Id
	private int delegantId;
	
	/**
	 * Starts as an empty list in both constructors; clone copies its elements into a new list and
	 * sets specialRouteCount from that copy's size.
	 */
	private List specialRouteList;

	/**
	 * Declared as ArrayList rather than List, so its getter and setter take and return that
	 * concrete type.
	 */
	private ArrayList timeLimitList;

	/**
	 * The -1 stays when the object is built empty or the map constructor finds no formset_inst_id,
	 * so it differs from a stored 0.
	 */
	private int formSetInstId = -1;
	
	/**
	 * Keeps -1 in the same way when flow_inst_id is absent from the map; flowId below follows the
	 * same rule.
	 */
	private int flowInstId = -1;

	//接收时间
	private Date receiveTime;

	//打开时间
	private Date openTime;

	//保存时间
	private Date saveTime;

	//完成时间
	private Date completeTime;

	//过期时间
	private Date expireDate;
	
	//催办时间
	private Date urgeDate;

	//应用类型名称
	private String appTypeName;

	//活动类型
	private short activityType;

	//实例名称（公文名称）
	private String instName;

	//紧急状态
	private String urgentStatus;

	//表单集名称
	private String formsetName;

	//岗位名称
	private String jobName;

	//表单集id
	private int formsetId;
	
	//流程id
	private int flowId = -1;

	//工单类型
	private short workType;

	//目标
	private String dest;

	//接受者部门
	private String receiverDept;
	
	//父级Act
	private int parentActId;

	//源活动ID
	private int srcActivityId;
	
	//特殊处理数量
	private int specialRouteCount;
	
	//源工单ID
	private int srcWorkItemId;
	
	//节点通知标志
	private String noticeFlag;

	//处理办人
	private int actAs1Id;

	/**
	 * Matches only PENDING through COMPLETED and falls back to an empty string, never null: for
	 * example 7 gives the RECLAIMED label, while 6, 11 or 12 give "".
	 */
	public static String getWorkItemStatusDesc(short iStatus) {
		String strRet = "";
		switch (iStatus) {
		case PENDING:
			strRet = "就绪";
			break;
		case NEW:
			strRet = "新收到";
			break;
		case SAVED:
			strRet = "已保存";
			break;
		case READ:
			strRet = "已阅读";
			break;
		case URGED:
			strRet = "被催办";
			break;
		case RETURNED:
			strRet = "被退回";
			break;
		case RECLAIMED:
			strRet = "已收回";
			break;
		case OVER_DEADLINE:
			strRet = "已过期";
			break;
		case COMPLETED:
			strRet = "已处理";
			break;
		}
		return strRet;
	}
	
	/**
	 * Numeric fields start at 0, except formSetInstId, flowInstId and flowId, which start at -1.
	 */
	public WorkItemVO() {
		
		this.specialRouteList = new ArrayList();
		this.timeLimitList = new ArrayList();		
	}
	
	/**
	 * Precondition: workitem_id, activity_type, receiver_id and status must be present, because
	 * they are cast and unboxed with no null check and a missing one throws NullPointerException.
	 * Every value present must also have exactly the cast type (Integer, Short, String or Date) or
	 * a ClassCastException follows.
	 */
	public WorkItemVO(Map map) {
		
		this.setId(((Integer)map.get("workitem_id")).intValue());
		// Optional ids are guarded by null checks: when absent, formset_inst_id and flow_inst_id
		// keep -1, and act_id, delegant_id, sender_id, parent_act_id, src_activity_id and
		// formset_id keep 0.
		if (map.get("formset_inst_id") != null) {
			this.setFormSetInstId(((Integer) map.get("formset_inst_id"))
					.intValue());
		}
		if (map.get("flow_inst_id") != null) {
			this.setFlowInstId(((Integer) map.get("flow_inst_id"))
					.intValue());
		}
		this.setInstName((String)map.get("name"));
		if (map.get("act_id") != null) {
			this.setActivityId(((Integer)map.get("act_id")).intValue());
		}
		// activity_type must be a Short; an Integer fails the cast even when its value would fit
		// in a short.
		this.setActivityType((Short)map.get("activity_type"));
		this.setAppTypeName((String)map.get("app_type_name"));
		this.setCompleteTime((Date)map.get("complete_time"));
		this.setDelegant((String)map.get("delegant"));
		if (map.get("delegant_id") != null) {
			this.setDelegantId(((Integer) map.get("delegant_id")).intValue());
		}
		this.setExpireDate((Date)map.get("expire_date"));
		this.setJobName((String)map.get("job_name"));
		this.setOpenTime((Date)map.get("open_time"));
		this.setReceiver((String)map.get("receiver"));
		this.setReceiverDept((String)map.get("receiver_dept"));
		this.setReceiverId((Integer)map.get("receiver_id"));
		this.setReceiveTime((Date)map.get("receive_time"));
		this.setSaveTime((Date)map.get("save_time"));
		this.setSender((String)map.get("sender"));
		if (map.get("sender_id") != null) {
			this.setSenderId(((Integer)map.get("sender_id")).intValue());
		}
		this.setStatus((Short)map.get("status"));
		this.setUrgeDate((Date)map.get("urge_date"));
		this.setUrgentStatus((String)map.get("urgent_status"));
		this.setDest((String)map.get("dest"));
		if (map.get("parent_act_id") != null) {
			this.setParentActId(((Integer)map.get("parent_act_id")).intValue());
		}
		if (map.get("src_activity_id") != null) {
			this.setSrcActivityId(((Integer)map.get("src_activity_id")).intValue());
		}
		if (map.get("formset_id") != null) {
			this.setFormsetId(((Integer) map.get("formset_id")).intValue());
		}
		if (map.get("flow_id") != null) {
			this.setFlowId(((Integer) map.get("flow_id")).intValue());
		}
		
		// work_type must be a Short when present; when absent, workType stays 0.
		if (map.get("work_type") != null) {
			this.setWorkType(((Short) map.get("work_type")).shortValue());
		}
		// The else branch writes 0, the same as the field default, so a missing src_workitem_id
		// and a stored 0 look the same afterwards.
		if (map.get("src_workitem_id") != null) {
			this.setSrcWorkItemId(((Integer)map.get("src_workitem_id")).intValue());
		} else {
			this.setSrcWorkItemId(0);
		}
		// A missing notice_flag leaves the field null.
		if (map.get("notice_flag") != null) {
			this.setNoticeFlag((String)map.get("notice_flag"));
		}
		
		// The lists are never read from the map; they start empty here and are left for the caller
		// to fill.
		this.specialRouteList = new ArrayList();
		this.timeLimitList = new ArrayList();
		
	}
	
	public int getActivityId() {
		return activityId;
	}
	public Date getCompleteTime() {
		return completeTime;
	}
	public String getDelegant() {
		return delegant;
	}
	public Date getExpireDate() {
		return expireDate;
	}
	public int getFormSetInstId() {
		return formSetInstId;
	}
	public int getId() {
		return id;
	}
	public Date getOpenTime() {
		return openTime;
	}
	public String getReceiver() {
		return receiver;
	}
	public Date getReceiveTime() {
		return receiveTime;
	}
	public Date getSaveTime() {
		return saveTime;
	}
	public String getSender() {
		return sender;
	}
	
	/**
	 * Returns the live list, so adding to it changes this object; it is null if
	 * setSpecialRouteList was given null.
	 */
	public List getSpecialRouteList() {
		return specialRouteList;
	}
	
	public short getStatus() {
		return status;
	}
	
	/**
	 * Returns the live list as well, so changes the caller makes show up in this object.
	 */
	public ArrayList getTimeLimitList() {
		return timeLimitList;
	}
	
	public Date getUrgeDate() {
		return urgeDate;
	}
	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}
	public void setCompleteTime(Date completeTime) {
		this.completeTime = completeTime;
	}
	public void setDelegant(String delegant) {
		this.delegant = delegant;
	}
	public void setExpireDate(Date expireDate) {
		this.expireDate = expireDate;
	}
	public void setFormSetInstId(int formSetInstId) {
		this.formSetInstId = formSetInstId;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setOpenTime(Date openTime) {
		this.openTime = openTime;
	}
	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}
	public void setReceiveTime(Date receiveTime) {
		this.receiveTime = receiveTime;
	}
	public void setSaveTime(Date saveTime) {
		this.saveTime = saveTime;
	}
	public void setSender(String sender) {
		this.sender = sender;
	}
	
	/**
	 * Stores the reference without copying and does not touch specialRouteCount; only clone
	 * derives the count from the list.
	 */
	public void setSpecialRouteList(List specialRouteList) {
		this.specialRouteList = specialRouteList;
	}
	
	public void setStatus(short status) {
		this.status = status;
	}
	
	public void setTimeLimitList(ArrayList timeLimitList) {
		this.timeLimitList = timeLimitList;
	}
	
	public void setUrgeDate(Date urgeDate) {
		this.urgeDate = urgeDate;
	}
	
	public String getAppTypeName() {
		return appTypeName;
	}

	public void setAppTypeName(String appTypeName) {
		this.appTypeName = appTypeName;
	}

	public short getActivityType() {
		return activityType;
	}

	public void setActivityType(short activityType) {
		this.activityType = activityType;
	}

	public String getInstName() {
		return instName;
	}

	public String getUrgentStatus() {
		return urgentStatus;
	}

	public void setInstName(String instName) {
		this.instName = instName;
	}

	public void setUrgentStatus(String urgentStatus) {
		this.urgentStatus = urgentStatus;
	}

	public int getFormsetId() {
		return formsetId;
	}

	public String getFormsetName() {
		return formsetName;
	}

	public void setFormsetId(int formsetId) {
		this.formsetId = formsetId;
	}

	public void setFormsetName(String formsetName) {
		this.formsetName = formsetName;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public int getDelegantId() {
		return delegantId;
	}

	public int getReceiverId() {
		return receiverId;
	}

	public int getSenderId() {
		return senderId;
	}

	public void setDelegantId(int delegantId) {
		this.delegantId = delegantId;
	}

	public void setReceiverId(int receiverId) {
		this.receiverId = receiverId;
	}

	public void setSenderId(int senderId) {
		this.senderId = senderId;
	}

	public String getDest() {
		return dest;
	}

	public void setDest(String dest) {
		this.dest = dest;
	}

	public int getParentActId() {
		return parentActId;
	}

	public void setParentActId(int parentActId) {
		this.parentActId = parentActId;
	}

	public String getReceiverDept() {
		return receiverDept;
	}

	public void setReceiverDept(String receiverDept) {
		this.receiverDept = receiverDept;
	}

	public int getSrcActivityId() {
		return srcActivityId;
	}

	public void setSrcActivityId(int srcActivityId) {
		this.srcActivityId = srcActivityId;
	}

	public int getSpecialRouteCount() {
		return specialRouteCount;
	}

	/**
	 * Stored as given; nothing ties it to specialRouteList except the recount in a clone.
	 */
	public void setSpecialRouteCount(int specialRouteCount) {
		this.specialRouteCount = specialRouteCount;
	}

	public short getWorkType() {
		return workType;
	}

	public void setWorkType(short workType) {
		this.workType = workType;
	}

	public int getSrcWorkItemId() {
		return srcWorkItemId;
	}

	public void setSrcWorkItemId(int srcWorkItemId) {
		this.srcWorkItemId = srcWorkItemId;
	}

	public int getFlowInstId() {
		return flowInstId;
	}

	public void setFlowInstId(int flowInstId) {
		this.flowInstId = flowInstId;
	}

	public int getFlowId() {
		return flowId;
	}

	public void setFlowId(int flowId) {
		this.flowId = flowId;
	}

	public String getNoticeFlag() {
		return noticeFlag;
	}

	public void setNoticeFlag(String noticeFlag) {
		this.noticeFlag = noticeFlag;
	}

	/**
	 * Strings and Date objects are shared with this object, not copied, so mutating a Date through
	 * either object shows in both. formsetName is not copied, and nothing in this body throws the
	 * declared CloneNotSupportedException.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// The no-arg constructor creates empty lists; both are replaced further down.
		WorkItemVO obj = new WorkItemVO();
		obj.setId(this.getId());
		obj.setFormSetInstId(this.getFormSetInstId());
		obj.setFlowInstId(this.getFlowInstId());
		obj.setInstName(this.getInstName());
		obj.setActivityId(this.getActivityId());
		obj.setActivityType(this.getActivityType());
		obj.setAppTypeName(this.getAppTypeName());
		obj.setCompleteTime(this.getCompleteTime());
		obj.setDelegant(this.getDelegant());
		obj.setDelegantId(this.getDelegantId());
		obj.setExpireDate(this.getExpireDate());
		obj.setJobName(this.getJobName());
		obj.setOpenTime(this.getOpenTime());
		obj.setReceiver(this.getReceiver());
		obj.setReceiverDept(this.getReceiverDept());
		obj.setReceiverId(this.getReceiverId());
		obj.setReceiveTime(this.getReceiveTime());
		obj.setSaveTime(this.getSaveTime());
		obj.setSender(this.getSender());
		obj.setSenderId(this.getSenderId());
		obj.setStatus(this.getStatus());
		obj.setUrgeDate(this.getUrgeDate());
		obj.setUrgentStatus(this.getUrgentStatus());
		obj.setDest(this.getDest());
		obj.setParentActId(this.getParentActId());
		obj.setSrcActivityId(this.getSrcActivityId());
		obj.setFormsetId(this.getFormsetId());
		obj.setFlowId(this.getFlowId());
		obj.setWorkType(this.getWorkType());
		obj.setSrcWorkItemId(this.getSrcWorkItemId());
		// The clone gets a new list holding the same elements, so adding to or removing from it
		// leaves this object's list alone, while the elements themselves stay shared; a null list
		// here becomes an empty one in the clone.
		obj.specialRouteList = new ArrayList();
		if (this.getSpecialRouteList()!=null) {
			obj.specialRouteList.addAll(this.getSpecialRouteList());
		}
		// The count is recomputed, not copied: an original with 3 routes and a count of 0 gives a
		// clone whose count is 3.
		obj.specialRouteCount = obj.specialRouteList.size();
		// The same copy rule applies: a null timeLimitList becomes an empty list in the clone.
		obj.timeLimitList = new ArrayList();
		if (this.getTimeLimitList()!=null) {
			obj.timeLimitList.addAll(this.getTimeLimitList());
		}
		obj.setNoticeFlag(this.getNoticeFlag());
		obj.setActAs1Id(this.getActAs1Id());
		return obj;
	}

	public int getActAs1Id() {
		return actAs1Id;
	}

	public void setActAs1Id(int actAs1Id) {
		this.actAs1Id = actAs1Id;
	}

}

package com.mimelor.platform.missive.vo;

import com.mimelor.common.base.BaseObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 资源访问权限VO类
 */
public class ResourceAccessRightVO extends BaseObject{

	protected int sysId;
	protected int resId;
	protected String resGuid;
	protected short resType;
	protected short rightType;
	protected int consumerid;
	protected String consumer;
	protected short consumerType;
	protected java.util.Date startDt;
	protected java.util.Date endDt;
	protected String ext1;
	protected String ext2;
	protected int ext3;
	protected java.util.Date ext4;

	/**
	 * 默认构造器
	 */
	public ResourceAccessRightVO() {
	}

	/**
	 * 初始化VO
	 * @param data
	 * @return
	 */
	public BaseObject setMap(Map data) {
		// sysid is unboxed with no null check, so it must be present. The other ints and shorts
		// are set only when their key is present; otherwise the current value is kept. Every value
		// must be boxed as exactly Integer, Short, String or Date, or the cast fails.
		setSysId( (Integer) data.get("sysid"));
		if(data.get("resid") != null) setResId( (Integer) data.get("resid"));
		if(data.get("restype") != null) setResType( (Short) data.get("restype"));
		setResGuid( (String) data.get("resguid"));
		if(data.get("righttype") != null) setRightType( (Short) data.get("righttype"));
		setConsumer( (String) data.get("consumer"));
		if(data.get("consumerid") != null) setConsumerid( (Integer) data.get("consumerid"));
		if(data.get("consumertype") != null) setConsumerType( (Short) data.get("consumertype"));
		setStartDt( (Date) data.get("startdt"));
		setEndDt( (Date) data.get("enddt"));
		setExt1( (String) data.get("ext1"));
		setExt2( (String) data.get("ext2"));
		if(data.get("ext3") != null) setExt3( (Integer) data.get("ext3"));
		setExt4( (Date) data.get("ext4"));
		return null;
	}

	/**
	 * 转化VO到map
	 * @return
	 */
	public Map toMap(){
		// Uses the same lowercase keys as setMap, so the two round-trip. Numeric fields are always
		// present and are 0 if never set, while String and Date entries may be null.
		Map data = new HashMap();
		data.put("sysid", new Integer(getSysId()));
		data.put("resid", new Integer(getResId()));
		data.put("restype", new Short(getResType()));
		data.put("resguid", getResGuid());
		data.put("righttype", new Short(getRightType()));
		data.put("consumer", getConsumer());
		data.put("consumerid", new Integer(getConsumerid()));
		data.put("consumertype", new Short(getConsumerType()));
		data.put("startdt", getStartDt());
		data.put("enddt", getEndDt());
		data.put("ext1", getExt1());
		data.put("ext2", getExt2());
		data.put("ext3", new Integer(getExt3()));
		data.put("ext4", getExt4());
		return data;
	}

	/**
	 * 获取消费者姓名
	 * @return 姓名
	 */
	public String getConsumer() {
		return consumer;
	}

	/**
	 * 获取消费者id
	 * @return id
	 */
	public int getConsumerid() {
		return consumerid;
	}

	/**
	 * 获取消费的类型
	 * @return 消费者类型
	 */
	public short getConsumerType() {
		return consumerType;
	}

	/**
	 * 获取结束时间
	 * @return 结束时间
	 */
	public java.util.Date getEndDt() {
		return endDt;
	}

	/**
	 * 获取Ext1
	 * @return ext1
	 */
	public String getExt1() {
		return ext1;
	}

	/**
	 * 获取Ext2
	 * @return  Ext2
	 */
	public String getExt2() {
		return ext2;
	}

	/**
	 * 获取Ext3
	 * @return Ext3
	 */
	public int getExt3() {
		return ext3;
	}

	/**
	 * 获取Ext4
	 * @return Ext4
	 */
	public java.util.Date getExt4() {
		return ext4;
	}

	/**
	 * 获取资源Guid
	 * @return 资源guid
	 */
	public String getResGuid() {
		return resGuid;
	}

	/**
	 * 获取资源类型
	 * @return 资源类型
	 */
	public short getResType() {
		return resType;
	}

	/**
	 * 获取操作权限类型
	 * @return 操作权限类型
	 */
	public short getRightType() {
		return rightType;
	}

	/**
	 * 获取开始时间
	 * @return 开始时间
	 */
	public java.util.Date getStartDt() {
		return startDt;
	}

	/**
	 * 获取系统Id
	 * @return 系统Id
	 */
	public int getSysId() {
		return sysId;
	}

	/**
	 * 设置消费者名
	 * @param value String
	 */
	public void setConsumer(String value) {
		this.consumer = value;
	}

	/**
	 * 设置消费者id
	 * @param value int
	 */
	public void setConsumerid(int value) {
		this.consumerid = value;
	}

	/**
	 * 设置消费者类型
	 * @param value short
	 */
	public void setConsumerType(short value) {
		this.consumerType = value;
	}

	/**
	 * 设置结束时间
	 * @param date Date
	 */
	public void setEndDt(java.util.Date date) {
		endDt = date;
	}

	/**
	 * 设置ext1
	 * @param value String
	 */
	public void setExt1(String value) {
		this.ext1 = value;
	}

	/**
	 * 设置ext2
	 * @param value String
	 */
	public void setExt2(String value) {
		this.ext2 = value;
	}

	/**
	 * 设置ext3
	 * @param value int
	 */
	public void setExt3(int value) {
		this.ext3 = value;
	}

	/**
	 * 设置ext4
	 * @param date Date
	 */
	public void setExt4(java.util.Date date) {
		ext4 = date;
	}

	/**
	 * 设置资源guid
	 * @param value String
	 */
	public void setResGuid(String value) {
		this.resGuid = value;
	}

	/**
	 * 设置资源Type
	 * @param value short
	 */
	public void setResType(short value) {
		this.resType = value;
	}

	/**
	 * 设置权限类型
	 * @param value short
	 */
	public void setRightType(short value) {
		this.rightType = value;
	}

	/**
	 * 设置开始时间
	 * @param date Date
	 */
	public void setStartDt(java.util.Date date) {
		startDt = date;
	}

	/**
	 * 设置系统id
	 * @param value int
	 */
	public void setSysId(int value) {
		this.sysId = value;
	}

	/**
	 * 获取资源id
	 * @return int
	 */
	public int getResId() {
		return resId;
	}

	/**
	 * 设置资源id
	 * @param value int
	 */
	public void setResId(int value) {
		this.resId = value;
	}

}

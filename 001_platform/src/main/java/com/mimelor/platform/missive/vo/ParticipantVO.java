package com.mimelor.platform.missive.vo;

import com.mimelor.platform.um.vo.Common;

import java.io.Serializable;

/**
 * <p>功能: 参与人信息</p>
 */
public class ParticipantVO implements Serializable  {
	
	//序列化版本号
	private static final long serialVersionUID = 3224241756446698841L;
	
	/**
	 * 参与人主表ID
	 */
	private int id;
	
	/**
	 * 参与人名称
	 */
	private String name;
	
	/**
	 * 参与人对象ID
	 */
	private int objectId;
	
	/**
	 * 参与人对象类型
	 */
	private short objectType;
	
	/**
	 * 活动ID
	 */
	private Integer actId;
	
	/**
	 * 构造函数
	 */
	public ParticipantVO() {
		super();
	}
	
	public ParticipantVO(Common common) {
		super();
		if (common != null) {
			setObjectId(common.getId());
			setName(common.getName());
			
			setObjectType(common.getOptions());
		}
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * @return the objectId
	 */
	public int getObjectId() {
		return objectId;
	}

	/**
	 * @return the objectType
	 */
	public short getObjectType() {
		return objectType;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * @param objectId the objectId to set
	 */
	public void setObjectId(int objectId) {
		this.objectId = objectId;
	}

	/**
	 * @param objectType the objectType to set
	 */
	public void setObjectType(short objectType) {
		this.objectType = objectType;
	}

	/**
	 * @return the actId
	 */
	public Integer getActId() {
		return actId;
	}

	/**
	 * @param actId the actId to set
	 */
	public void setActId(Integer actId) {
		this.actId = actId;
	}
	
	/**
	 * 重写对象的toString()方法 <br>
	 * 格式:参与人对象ID,参与人名称,参与人对象类型;
	 */
	@Override
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		
		buffer.append(this.getObjectId())
				.append(",").append(this.getName())
				.append(",").append(this.getObjectType())
				.append(";");
		
		return buffer.toString();
	}
	
	/**
	 * 重写 equals 方法，完成比较
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ParticipantVO) {
			if (obj.hashCode() == this.hashCode()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 重写 hashCode 方法，用  ObjectId 做 HashCode
	 */
	@Override
	public int hashCode() {
		return this.getObjectId();
	}
}

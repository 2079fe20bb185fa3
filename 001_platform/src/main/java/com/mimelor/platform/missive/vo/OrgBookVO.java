/*
 * Carries one record with an id, name, description, owning unit id, unit type, priority and
 * contact details (address, fax, contact person, postal code, phone, English name), and converts
 * it to and from a raw Map. The Map constructor reads column-style keys, and getMap writes the
 * same keys back, so a map produced by getMap can be fed into the constructor again to rebuild an
 * equal set of field values.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 标题:外单位文件分类
 * </p>
 */
public class OrgBookVO implements Serializable {
	public static final String DOC_TYPE = "外单位分类";
	
	private int id;// 文档id

	private String name;// 名称

	private String enName;//英文名称
	
	private String descri;// 描述

	private int orgId;// 单位id 

	private String orgType;// 单位类型

	private int priority;// 优先级
 	
	private String phoneCode;//电话
	
	private String linkman;//联系人
	
	private String address;//单位地址
	
	private String faxCode;//传真 
	
	private String postalCode;//邮编

	public OrgBookVO() {

	}

	/**
	 * Requires "org_book_id" and "org_id" to be present with a toString that parses as an int; a
	 * missing key throws NullPointerException and text such as "12a" throws NumberFormatException.
	 * Text values are cast to String, so a non-String value under those keys throws
	 * ClassCastException.
	 */
	public OrgBookVO(Map map) {
		this.id = Integer.parseInt(map.get("org_book_id").toString());
		this.name = (String) map.get("name");
		this.descri = (String) map.get("descri");
		this.orgId = Integer.parseInt(map.get("org_id").toString());
		this.orgType = (String) map.get("org_type");
		// Priority is optional: an absent key leaves the field at 0 rather than failing.
		if (map.get("priority") != null)
			this.priority = Integer.parseInt(map.get("priority").toString());
		// Map keys differ from field names here: "link_man" fills linkman, "postalcode" fills
		// postalCode and "phone_num" fills phoneCode; any key not present gives null.
		this.setAddress((String) map.get("address"));
		this.setFaxCode((String) map.get("fax_code"));
		this.setLinkman((String) map.get("link_man"));
		this.setPostalCode((String)map.get("postalcode"));
		this.setPhoneCode((String)map.get("phone_num"));
		this.setEnName((String)map.get("en_name"));
	}

	/**
	 * 取得属性Map
	 * 
	 * @return Map 返回存放了外单位分类属性的Map
	 */
	public Map getMap() {
		// Ids and priority are boxed as Integer, and name, descri and org_type are put even when
		// null; an unset priority comes out as 0.
		Map map = new HashMap();
		map.put("org_book_id", new Integer(this.id));
		map.put("name", this.name);
		map.put("descri", this.descri);
		map.put("org_id", new Integer(this.orgId));
		map.put("org_type", this.orgType);
		map.put("priority", new Integer(this.priority));
	
		// Contact fields are left out of the map when null, so a reader sees no key instead of a
		// null value; the constructor turns both cases back into null.
		if(this.getAddress()!=null){
			map.put("address", this.getAddress());
		}
		if(this.getFaxCode()!=null){
			map.put("fax_code", this.getFaxCode());
		}
		if(this.getLinkman() !=null){
			map.put("link_man", this.getLinkman());
		}
		if(this.getPostalCode() !=null){
			map.put("postalcode", this.getPostalCode());
		}
		if(this.getPhoneCode() !=null){
			map.put("phone_num", this.getPhoneCode());
		}
		if(this.getEnName()!=null){
			map.put("en_name", this.getEnName());
		}
		return map;
	}

	/**
	 * 取得外单位分类描述
	 * 
	 * @return String 返回外单位分类描述
	 */
	public String getDescri() {
		return descri;
	}

	/**
	 * 取得外单位分类id
	 * 
	 * @return int 返回外单位分类id
	 */
	public int getId() {
		return id;
	}

	/**
	 * 取得外单位分类名称
	 * 
	 * @return String 返回外单位分类名称
	 */
	public String getName() {
		return name;
	}

	/**
	 * 取得外单位分类的单位id
	 * 
	 * @return int 返回外单位分类的单位id
	 */
	public int getOrgId() {
		return orgId;
	}

	/**
	 * 设置外单位分类描述
	 * 
	 * @param descri String 外单位分类描述
	 */
	public void setDescri(String descri) {
		this.descri = descri;
	}

	/**
	 * 设置外单位分类id
	 * 
	 * @param id int 外单位分类id
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * 设置外单位分类名称
	 * 
	 * @param name String 外单位分类名称
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 设置外单位分类的单位id
	 * 
	 * @param orgId int 外单位分类的单位id
	 */
	public void setOrgId(int orgId) {
		this.orgId = orgId;
	}

	/**
	 * 取得单位类型
	 * 
	 * @return String 返回单位类型
	 */
	public String getOrgType() {
		return orgType;
	}

	/**
	 * 设置单位类型
	 * 
	 * @param orgType String 单位类型
	 */
	public void setOrgType(String orgType) {
		this.orgType = orgType;
	}

	/**
	 * 取得优先级标识
	 * 
	 * @return int 返回优先级标识
	 */
	public int getPriority() {
		return priority;
	}

	/**
	 * 设置优先级标识
	 * 
	 * @param priority int 优先级标识
	 */
	public void setPriority(int priority) {
		this.priority = priority;
	}

	public String getAddress() {
		return address;
	}

	public String getFaxCode() {
		return faxCode;
	}

	public String getLinkman() {
		return linkman;
	}

	public String getPhoneCode() {
		return phoneCode;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setFaxCode(String faxCode) {
		this.faxCode = faxCode;
	}

	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public void setPhoneCode(String phoneCode) {
		this.phoneCode = phoneCode;
	}

	public String getEnName() {
		return enName;
	}

	public void setEnName(String enName) {
		this.enName = enName;
	}

	
}

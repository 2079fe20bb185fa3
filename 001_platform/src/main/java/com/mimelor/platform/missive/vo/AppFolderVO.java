/*
 * Carries one application folder's record: it is filled from a column map and turned back into a
 * map by getMap, while list and flowDelegate are attached separately through setters.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppFolderVO implements Serializable{
	public static final String APP_FOLDER_TYPE_MISSIVE = "公文";
	public static final String APP_FOLDER_TYPE_GENERAL = "通用业务";
	
	private int id;
	
	/**
	 * Stays "" only when built with the no-arg constructor and never set.
	 */
	protected String guid = "";
	
	private String name;
	
	private String type;
	
	private String desc;
	
	private int parentId;
	
	private Integer unitId;
	
	private String unitName;
	
	private List list;
	
	private List flowDelegate;
	
	public AppFolderVO(){
	}
	
	/**
	 * Numeric columns must be Integer. An absent folder_id or parent_id leaves 0, and an absent
	 * unit_id leaves unitId null. setGuid replaces the "" default, with null when the map has no
	 * guid.
	 */
	public AppFolderVO(Map map){
		if(map.get("folder_id") != null)
			this.id = ((Integer)map.get("folder_id")).intValue();
		this.name 	= (String)map.get("name");
		this.type 	= (String)map.get("type");
		this.desc 	= (String)map.get("descri");
		this.setGuid((String)map.get("guid"));
		if(map.get("parent_id") != null)
			this.parentId = ((Integer)map.get("parent_id")).intValue();		
		if(map.get("unit_id") != null)
			this.unitId = ((Integer)map.get("unit_id"));
		this.unitName = (String)map.get("unit_name");
		
	}
	
	public String getDesc() {
		return desc;
	}
	
	public int getId() {
		return id;
	}
	
	public String getName() {
		return name;
	}
	
	public int getParentId() {
		return parentId;
	}
	
	public String getType() {
		return type;
	}
	
	public void setDesc(String value) {
		desc = value;
	}
	
	public void setId(int value) {
		this.id = value;
	}
	
	public void setName(String value) {
		name = value;
	}
	
	public void setParentId(int value) {
		parentId = value;
	}
	
	public void setType(String value) {
		type = value;
	}
	
	/**
	 * Keys differ from the constructor's for id and description ("id" and "desc" rather than
	 * "folder_id" and "descri"). guid, list and flowDelegate are left out, and unit_id may be
	 * null.
	 */
	public Map getMap(){
		Map map = new HashMap();
		map.put("id", new Integer(id));
		map.put("name", name);
		map.put("type", type);
		map.put("desc", desc);
		map.put("parent_id", new Integer(parentId));
		map.put("unit_id", unitId);
		map.put("unit_name", unitName);
		return map;
	}

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String value) {
		guid = value;
	}

	public List getFlowDelegate() {
		return flowDelegate;
	}

	public void setFlowDelegate(List list) {
		flowDelegate = list;
	}

	public Integer getUnitId() {
		return unitId;
	}

	public void setUnitId(Integer value) {
		unitId = value;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String value) {
		unitName = value;
	}
}

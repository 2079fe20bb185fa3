package com.mimelor.platform.missive.domain;

/**
 * 外部程序属性：一个名称/值对，appId 为所属外部程序的ID（未指定时为 null）。
 */
public class ExProperty {
	private int id;
	private String name;
	private String value;
	private Integer appId;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public Integer getAppId() {
		return appId;
	}

	public void setId(int i) {
		id = i;
	}

	public void setName(String s) {
		name = s;
	}

	public void setValue(String s) {
		value = s;
	}

	public void setAppId(Integer i) {
		appId = i;
	}
}

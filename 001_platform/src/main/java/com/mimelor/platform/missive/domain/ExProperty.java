/*
 * Serializable bean that only stores and returns its four values, with no checks; a fresh instance
 * has id 0 and a null name, value and appId.
 */
package com.mimelor.platform.missive.domain;

import java.io.Serializable;

/**
 * 外部程序属性：名称、值和所属外部程序的 id（可为空）。
 */
public class ExProperty implements Serializable{

    private int id;

    private String name;

    private String value;

    /**
     * Boxed so that null can be kept when there is no owning program.
     */
    private Integer appId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }
}

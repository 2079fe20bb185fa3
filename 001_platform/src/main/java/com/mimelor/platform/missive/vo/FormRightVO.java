/*
 * Carries one right entry for a form page: a short right value linked to a form id, an optional
 * attribute id and a page name. It is filled either through setters or from a map keyed by column
 * names.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.Map;

public class FormRightVO implements Serializable{

    private int id;

    private Integer formId;

    private String pageName;

    private short right;

    protected Integer attributeId;

    public FormRightVO() {
    }

    /**
     * Reads the keys form_right_id, form_id, right, attribute_id and name. form_right_id and right
     * are unboxed into primitives, so a missing or null value there throws NullPointerException,
     * while form_id and attribute_id may be null.
     */
    public FormRightVO(Map map){
        setId((java.lang.Integer)map.get("form_right_id"));
        setFormId((java.lang.Integer)map.get("form_id"));
        setRight((java.lang.Short)map.get("right"));
        setAttributeId((java.lang.Integer)map.get("attribute_id"));
        setPageName((java.lang.String)map.get("name"));
    }


    public Integer getFormId() {
        return formId;
    }

    public int getId() {
        return id;
    }

    public short getRight() {
        return right;
    }

    public void setFormId(Integer formId) {
        this.formId = formId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRight(short right) {
        this.right = right;
    }

    public Integer getAttributeId() {
        return this.attributeId;
    }

    public void setAttributeId(Integer attributeId) {
        this.attributeId = attributeId;
    }
    public String getPageName() {
        return this.pageName;
    }

    public void setPageName(String name) {
        this.pageName = name;
    }
}

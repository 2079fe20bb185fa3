/*
 * Holds one right entry that links an attribute and an object to a right code (1 to 3) and a
 * display order. It is built either from a row map keyed by column name or through setters.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.Map;

public class ObjectPdaRightVO implements Serializable {
    public static final short EDITABLE = 1;
    public static final short VISIBLE_AND_NOT_EDITABLE = 2;
    public static final short NOT_VISIBLE = 3;
    /**
     * Equals the starting value of the displaySeq field.
     */
    public static final Integer DISPLAYSEQ_DEFAULT_VALUE = new Integer(9999);
    public ObjectPdaRightVO() {
        super();
    }
    /**
     * object_pda_right_id and right are parsed from toString, so an Integer or a numeric String
     * both work. A missing key throws NullPointerException. attribute_id, object_id and displayseq
     * must be Integer or null, or the cast fails. A null displayseq replaces the 9999 default with
     * null.
     */
    public ObjectPdaRightVO(Map data) {
        this.id = Integer.parseInt(data.get("object_pda_right_id").toString());
        this.attributeId = (Integer)data.get("attribute_id");
        this.objectId = (Integer)data.get("object_id");
        this.right = Short.parseShort(data.get("right").toString());
        this.setObjectName((String)data.get("name"));
        this.displaySeq=(Integer)data.get("displayseq");
    }

    public Integer getAttributeId() {
        return attributeId;
    }
    public Integer getDisplaySeq() {
        return displaySeq;
    }
    public int getId() {
        return id;
    }
    public Integer getObjectId() {
        return objectId;
    }
    public String getObjectName() {
        return objectName;
    }
    public short getRight() {
        return right;
    }
    public void setAttributeId(Integer attributeId) {
        this.attributeId = attributeId;
    }
    public void setDisplaySeq(Integer displaySeq) {
        this.displaySeq = displaySeq;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setObjectId(Integer objectId) {
        this.objectId = objectId;
    }
    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }
    public void setRight(short right) {
        this.right = right;
    }

    protected int id;
    protected Integer attributeId;
    protected Integer objectId;
    protected String objectName;
    /**
     * Entries built with the no-arg constructor start as visible but not editable.
     */
    protected short right = ObjectPdaRightVO.VISIBLE_AND_NOT_EDITABLE;
    protected Integer displaySeq = new Integer(9999);
}

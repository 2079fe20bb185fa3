/*
 * Holds one access right for a form object and attribute. The right is one of five codes combining
 * editability, printability and visibility, and a separate printable flag sits beside it. It is
 * built from a row map or through setters.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.Map;

public class ObjectRightVO implements Serializable {
    public static final short EDITABLE_AND_PRINTABLE = 1;
    public static final short READONLY_AND_PRINTABLE = 2;
    public static final short EDITABLE_AND_NON_PRINTABLE = 3;
    public static final short READONLY_AND_NON_PRINTABLE = 4;
    public static final short NOT_VISIBLE = 5;

    public ObjectRightVO() {
        super();
    }

    /**
     * The id and right are parsed from toString, so a missing key throws NullPointerException.
     * attribute_id and object_id must be Integer or null. printable is optional and stays 0 when
     * its key is absent or null.
     */
    public ObjectRightVO(Map data) {
        this.id = Integer.parseInt(data.get("object_right_id").toString());
        this.attributeId = (Integer)data.get("attribute_id");
        this.objectId = (Integer)data.get("object_id");
        this.right = Short.parseShort(data.get("right").toString());
        this.setObjectName((String)data.get("name"));
        if (data.get("printable") != null)
          this.printable = Short.parseShort(data.get("printable").toString());
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public Integer getObjectId() {
        return objectId;
    }

    public int getId() {
        return id;
    }

    public short getPrintable() {
        return printable;
    }

    public short getRight() {
        return right;
    }

	public void setObjectId(Integer objectId) {
		this.objectId = objectId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setPrintable(short printable) {
		this.printable = printable;
	}

	public void setRight(short right) {
		this.right = right;
	}

	public Integer getAttributeId() {
		return attributeId;
	}

	public void setAttributeId(Integer attributeId) {
		this.attributeId = attributeId;
	}

    protected int id;
    protected Integer attributeId;
    protected Integer objectId;
    protected String objectName;
    /**
     * Starts at 0 with the no-arg constructor, which matches none of the five codes until setRight
     * is called.
     */
    protected short right;
    protected short printable;
}

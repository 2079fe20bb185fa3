/*
 * Holds one serial-number definition and converts it to and from a Map keyed by column-style names
 * such as serial_id and cur_value. The Map constructor and getMap use the same keys, so a
 * definition read through one can be written back through the other. The four ArrayList fields
 * take no part in either conversion and are filled only through their setters. The short constants
 * are the values meant for resetControl. DOC_TYPE and DOC_NAME are plain string constants that the
 * class itself never reads.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 文号
 */
public class DocSerialVO implements Serializable {
    public static final String DOC_TYPE = "文号分类";
    public static final String DOC_NAME = "文号名称";

    /**
     * These are the values meant for resetControl, but nothing in this class checks the field
     * against them, so any short is accepted.
     */
    public static final short NO_RESET = 0;
    public static final short DAY_RESET = 1;
    public static final short WEEK_RESET = 2;
    public static final short MONTH_RESET = 3;
    public static final short YEAR_RESET = 4;

    private int id;
    private String name;
    private String descri;
    private short length;
    private short patchNumFlag;
    private short patchZeroFlag;
    private int curValue;
    /**
     * Stays 0 when the source map has no org_id entry, and getMap then writes that 0 back.
     */
    private int orgId = 0;
    private String docType;
    private short resetControl;
    /**
     * These lists start null and stay null until a setter is called, because neither constructor
     * nor getMap touches them.
     */
    private ArrayList patchNumList;
    private ArrayList preNumList;
    private ArrayList recycledList;
    private ArrayList inuseList;
    
    private String priority; 
    public DocSerialVO() {

    }

    /**
     * Each numeric value is turned into text and then parsed, so an Integer, Short, Long or
     * numeric String all work as long as the text fits the target type. For example, a Long of
     * 70000 under length becomes "70000", which parseShort rejects with NumberFormatException. A
     * missing required numeric key throws NullPointerException from toString.
     */
    public DocSerialVO(Map map) {
        id = Integer.parseInt(map.get("serial_id").toString());
        name = (String) map.get("name");
        descri = (String) map.get("descri");
        length = Short.parseShort(map.get("length").toString());
        patchNumFlag = Short.parseShort(map.get("patch_num_flag").toString());
        patchZeroFlag = Short.parseShort(map.get("patch_zero_flag").toString());
        curValue = Integer.parseInt(map.get("cur_value").toString());
        // org_id is the only numeric key allowed to be absent.
        if (map.get("org_id") != null) {
            orgId = Integer.parseInt(map.get("org_id").toString());
        }
        docType = (String) map.get("doc_type");
        resetControl = Short.parseShort(map.get("reset_control").toString());
        // A missing priority leaves the field null, and getMap then leaves it out.
        priority = (String)map.get("priority");
    }

    /**
     * Builds a new HashMap on each call and boxes the primitives; org_id is always present, while
     * priority appears only when it is non-null.
     */
    public Map getMap() {
        Map map = new HashMap();
        map.put("serial_id", new Integer(id));
        map.put("name", name);
        map.put("descri", descri);
        map.put("length", new Short(length));
        map.put("patch_num_flag", new Short(patchNumFlag));
        map.put("patch_zero_flag", new Short(patchZeroFlag));
        map.put("cur_value", new Integer(curValue));
        map.put("org_id", new Integer(orgId));
        map.put("doc_type", docType);
        map.put("reset_control", new Short(resetControl));
        if(priority!=null){
        	map.put("priority", getPriority());
        }
        return map;
    }

    public int getCurValue() {
        return curValue;
    }

    public String getDescri() {
        return descri;
    }

    public int getId() {
        return id;
    }

    public short getLength() {
        return length;
    }

    public String getName() {
        return name;
    }

    public int getOrgId() {
        return orgId;
    }

    public short getPatchNumFlag() {
        return patchNumFlag;
    }

    public ArrayList getPatchNumList() {
        return patchNumList;
    }

    public short getPatchZeroFlag() {
        return patchZeroFlag;
    }

    public ArrayList getPreNumList() {
        return preNumList;
    }

    public void setCurValue(int value) {
        curValue = value;
    }

    public void setDescri(String value) {
        descri = value;
    }

    public void setId(int value) {
        id = value;
    }

    public void setLength(short value) {
        length = value;
    }

    public void setName(String value) {
        name = value;
    }

    public void setOrgId(int value) {
        orgId = value;
    }

    public void setPatchNumFlag(short value) {
        patchNumFlag = value;
    }

    public void setPatchNumList(ArrayList value) {
        patchNumList = value;
    }

    public void setPatchZeroFlag(short value) {
        patchZeroFlag = value;
    }

    public void setPreNumList(ArrayList value) {
        preNumList = value;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String value) {
        docType = value;
    }

    public short getResetControl() {
        return resetControl;
    }

    public void setResetControl(short value) {
        resetControl = value;
    }

    public ArrayList getRecycledList() {
        return recycledList;
    }

    public void setRecycledList(ArrayList value) {
        recycledList = value;
    }

    public ArrayList getInuseList() {
        return inuseList;
    }

    public void setInuseList(ArrayList value) {
        inuseList = value;
    }
    
    public String getPriority() {
        return priority;
    }

    public void setPriority(String value) {
        priority = value;
    }
}

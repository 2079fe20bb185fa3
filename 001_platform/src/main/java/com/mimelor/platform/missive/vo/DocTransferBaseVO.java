/*
 * Holds a transfer definition between two formsets and converts its id, name, source and target
 * formset ids and control flag to and from a Map. The map keys are base_id, name, ori_formset_id,
 * aim_formset_id and control. The formset names, the two FormVO objects and the mapping list are
 * neither read nor written by that conversion and must be set through setters. The short constants
 * are the values meant for control.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件传递基础数据
 */
public class DocTransferBaseVO implements Serializable {
    /**
     * Only these three control values are declared, and the class does not check control against
     * them.
     */
    public static final short CREATE_INST = 1;
    public static final short COVER_INST = 2;
    public static final short APPLY_TO_CHOICE = 3;

    private int id;
    private String name;
    private int oriFormsetId;
    private String oriFormsetName;
    private int aimFormsetId;
    private String aimFormsetName;
    private short control;
    private FormVO oriForm;
    private FormVO aimForm;
    private ArrayList docTransferMapList;

    public DocTransferBaseVO() {

    }

    /**
     * Casts directly rather than parsing, so base_id, ori_formset_id and aim_formset_id must
     * already be Integer and control must be a Short. A String or Long in any of them throws
     * ClassCastException, and a missing key throws NullPointerException on unboxing.
     */
    public DocTransferBaseVO(Map map) {
        id = ((Integer) map.get("base_id")).intValue();
        name = (String) map.get("name");
        oriFormsetId = ((Integer) map.get("ori_formset_id")).intValue();
        aimFormsetId = ((Integer) map.get("aim_formset_id")).intValue();
        control = ((Short) map.get("control")).shortValue();
    }

    /**
     * Returns a new map with the same five keys the constructor reads, so the result can be passed
     * straight back into it.
     */
    public Map getMap() {
        Map map = new HashMap();
        map.put("base_id", new Integer(id));
        map.put("name", name);
        map.put("ori_formset_id", new Integer(oriFormsetId));
        map.put("aim_formset_id", new Integer(aimFormsetId));
        map.put("control", new Short(control));

        return map;
    }

    public int getAimFormsetId() {
        return aimFormsetId;
    }

    public FormVO getAimForm() {
        return aimForm;
    }

    public short getControl() {
        return control;
    }

    public ArrayList getDocTransferMapList() {
        return docTransferMapList;
    }

    public int getId() {
        return id;
    }

    public int getOriFormsetId() {
        return oriFormsetId;
    }

    public FormVO getOriForm() {
        return oriForm;
    }

    public void setAimFormsetId(int value) {
        aimFormsetId = value;
    }

    public void setAimForm(FormVO formVO) {
        aimForm = formVO;
    }

    public void setControl(short value) {
        control = value;
    }

    public void setDocTransferMapList(ArrayList value) {
        docTransferMapList = value;
    }

    public void setId(int value) {
        id = value;
    }

    public void setOriFormsetId(int value) {
        oriFormsetId = value;
    }

    public void setOriForm(FormVO formVO) {
        oriForm = formVO;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        name = value;
    }


    public String getAimFormsetName() {
        return aimFormsetName;
    }

    public String getOriFormsetName() {
        return oriFormsetName;
    }

    public void setAimFormsetName(String value) {
        aimFormsetName = value;
    }

    public void setOriFormsetName(String value) {
        oriFormsetName = value;
    }
}

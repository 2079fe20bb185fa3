/*
 * Holds one mapping row inside a transfer definition, pairing a source data name with a target
 * data name plus two control codes. It converts the row to and from a Map keyed by map_id,
 * base_id, ori_data_name, aim_data_name, map_control and file_control. The base_id key is the same
 * one DocTransferBaseVO uses for its own id.
 */
package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件传递映射数据
 */
public class DocTransferMapVO implements Serializable {
    /**
     * These are the codes meant for mapControl, and nothing here restricts the field to them.
     */
    public static final short NORMAL_TO_NORMAL = 0;
    public static final short DOC_TO_DOC = 11;
    public static final short DOC_TO_ATT = 12;
    public static final short DOC_TO_REF = 13;
    public static final short ATT_TO_DOC = 21;
    public static final short ATT_TO_ATT = 22;
    public static final short ATT_TO_REF = 23;

    /**
     * These are the codes meant for fileControl, and they are likewise unchecked.
     */
    public static final short FILE_LINK = 0;
    public static final short FILE_COPY = 1;

    private int id;
    private int baseId;
    private String oriDataName;
    private String aimDataName;
    private short mapControl;
    private short fileControl;

    public DocTransferMapVO() {

    }

    /**
     * map_id and base_id must be Integer, and map_control and file_control must be Short. Any
     * other type throws ClassCastException, and an absent key throws NullPointerException on
     * unboxing.
     */
    public DocTransferMapVO(Map map) {
        this.id = ((Integer) map.get("map_id")).intValue();
        this.baseId = ((Integer) map.get("base_id")).intValue();
        this.oriDataName = (String) map.get("ori_data_name");
        this.aimDataName = (String) map.get("aim_data_name");
        this.mapControl = ((Short) map.get("map_control")).shortValue();
        this.fileControl = ((Short) map.get("file_control")).shortValue();
    }

    /**
     * Writes back exactly the keys the constructor reads.
     */
    public Map getMap() {
        Map map = new HashMap();
        map.put("map_id", new Integer(id));
        map.put("base_id", new Integer(baseId));
        map.put("ori_data_name", oriDataName);
        map.put("aim_data_name", aimDataName);
        map.put("map_control", new Short(mapControl));
        map.put("file_control", new Short(fileControl));

        return map;
    }

    public String getAimDataName() {
        return aimDataName;
    }

    public int getBaseId() {
        return baseId;
    }

    public short getFileControl() {
        return fileControl;
    }

    public int getId() {
        return id;
    }

    public short getMapControl() {
        return mapControl;
    }

    public String getOriDataName() {
        return oriDataName;
    }

    public void setAimDataName(String value) {
        aimDataName = value;
    }

    public void setBaseId(int value) {
        baseId = value;
    }

    public void setFileControl(short value) {
        fileControl = value;
    }

    public void setId(int value) {
        id = value;
    }

    public void setMapControl(short value) {
        mapControl = value;
    }

    public void setOriDataName(String value) {
        oriDataName = value;
    }
}

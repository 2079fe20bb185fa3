package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Header of a data transfer mapping from an origin object to a target object, owning its
 * DataTranDetailVO rows.
 */
public class DataTranMainVO  implements Serializable {
    private int id = 0;
    private String mappingName;
    private int oriObjectId;
    private String oriObjectName;
    private int aimObjectId;
    private String aimObjectName;
    private short control;
    /**
     * oriObject, aimObject, the two object names and detailList are neither read by the map
     * constructor nor written by getMap, so they must be set separately.
     */
    private Object oriObject;
    private Object aimObject;
    /**
     * Starts empty, but setDetailList accepts null.
     */
    private List detailList = new ArrayList();
    /**
     * Defaults to 0, TYPE_MISSIVE2MISSIVE, when no value is set.
     */
    private int transferType = 0;

    //TransferType值定义
    public static final int TYPE_MISSIVE2MISSIVE = 0;
    /**
     * Each name reads origin type then target type, for example BUSINESS2MISSIVE = 3.
     */
    public static final int TYPE_MISSIVE2BUSINESS = 1;
    public static final int TYPE_BUSINESS2BUSINESS = 2;
    public static final int TYPE_BUSINESS2MISSIVE = 3;

    public DataTranMainVO() {
    }
    /**
     * transfer_type must be an Integer while control must be a Short. A wrong type throws
     * ClassCastException, and a missing key throws NullPointerException.
     */
    public DataTranMainVO(Map map) {
        id = ((Integer)map.get("main_id")).intValue();
        mappingName = (String)map.get("mapping_name");
        oriObjectId = ((Integer)map.get("ori_object_id")).intValue();
        aimObjectId = ((Integer)map.get("aim_object_id")).intValue();
        control = ((Short)map.get("control")).shortValue();
        transferType = ((Integer)map.get("transfer_type")).intValue();
    }
    /**
     * Mirrors the map constructor's keys and types. A new instance writes main_id 0.
     */
    public Map getMap(){
        Map map = new HashMap();
        map.put("main_id",new Integer(id));
        map.put("mapping_name",mappingName);
        map.put("ori_object_id",new Integer(oriObjectId));
        map.put("aim_object_id",new Integer(aimObjectId));
        map.put("control",new Short(control));
        map.put("transfer_type",new Integer(transferType));
        return map;
    }
    /**
     * Returns the aimObject.
     * @return Object
     */
    public Object getAimObject() {
        return aimObject;
    }

    /**
     * Returns the aimObjectId.
     * @return int
     */
    public int getAimObjectId() {
        return aimObjectId;
    }

    /**
     * Returns the aimObjectName.
     * @return String
     */
    public String getAimObjectName() {
        return aimObjectName;
    }

    /**
     * Returns the control.
     * @return short
     */
    public short getControl() {
        return control;
    }

    /**
     * Returns the detailList.
     * @return List
     */
    public List getDetailList() {
        return detailList;
    }

    /**
     * Returns the id.
     * @return int
     */
    public int getId() {
        return id;
    }

    /**
     * Returns the mappingName.
     * @return String
     */
    public String getMappingName() {
        return mappingName;
    }

    /**
     * Returns the oriObject.
     * @return Object
     */
    public Object getOriObject() {
        return oriObject;
    }

    /**
     * Returns the oriObjectId.
     * @return int
     */
    public int getOriObjectId() {
        return oriObjectId;
    }

    /**
     * Returns the oriObjectName.
     * @return String
     */
    public String getOriObjectName() {
        return oriObjectName;
    }

    /**
     * Returns the transferType.
     * @return int
     */
    public int getTransferType() {
        return transferType;
    }

    /**
     * Sets the aimObject.
     * @param aimObject The aimObject to set
     */
    public void setAimObject(Object aimObject) {
        this.aimObject = aimObject;
    }

    /**
     * Sets the aimObjectId.
     * @param aimObjectId The aimObjectId to set
     */
    public void setAimObjectId(int aimObjectId) {
        this.aimObjectId = aimObjectId;
    }

    /**
     * Sets the aimObjectName.
     * @param aimObjectName The aimObjectName to set
     */
    public void setAimObjectName(String aimObjectName) {
        this.aimObjectName = aimObjectName;
    }

    /**
     * Sets the control.
     * @param control The control to set
     */
    public void setControl(short control) {
        this.control = control;
    }

    /**
     * Sets the detailList.
     * @param detailList The detailList to set
     */
    public void setDetailList(List detailList) {
        this.detailList = detailList;
    }

    /**
     * Sets the id.
     * @param id The id to set
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Sets the mappingName.
     * @param mappingName The mappingName to set
     */
    public void setMappingName(String mappingName) {
        this.mappingName = mappingName;
    }

    /**
     * Sets the oriObject.
     * @param oriObject The oriObject to set
     */
    public void setOriObject(Object oriObject) {
        this.oriObject = oriObject;
    }

    /**
     * Sets the oriObjectId.
     * @param oriObjectId The oriObjectId to set
     */
    public void setOriObjectId(int oriObjectId) {
        this.oriObjectId = oriObjectId;
    }

    /**
     * Sets the oriObjectName.
     * @param oriObjectName The oriObjectName to set
     */
    public void setOriObjectName(String oriObjectName) {
        this.oriObjectName = oriObjectName;
    }

    /**
     * Sets the transferType.
     * @param transferType The transferType to set
     */
    public void setTransferType(int transferType) {
        this.transferType = transferType;
    }

}

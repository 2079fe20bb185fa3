package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One name-to-name mapping row, linked to its DataTranMainVO through mainId.
 */
public class DataTranDetailVO  implements Serializable {
    /**
     * Codes for mapControl. The tens digit gives the source kind and the units digit the target
     * kind: 1 doc, 2 att, 3 text. For example, 21 is ATT_TO_DOC, and 0 is a plain value copy.
     */
    public static final short NORMAL_TO_NORMAL = 0;
    public static final short DOC_TO_DOC = 11;
    public static final short DOC_TO_ATT = 12;
    public static final short ATT_TO_DOC = 21;
    public static final short ATT_TO_ATT = 22;
    public static final short TEXT_TO_DOC = 31;
    public static final short TEXT_TO_ATT = 32;
    private int id = 0;
    private int mainId;
    private String oriDataName;
    private String aimDataName;
    private short mapControl = 0;
    private short fileControl;
    /**
     * Values for fileControl. The field has no initializer, so a new instance starts at 0,
     * FILE_LINK.
     */
    public static final short FILE_LINK = 0;
    public static final short FILE_COPY = 1;

    public DataTranDetailVO() {
    }
    /**
     * All four numeric keys must be present with exactly these boxed types. map_control and
     * file_control must be Short, and a missing key throws NullPointerException.
     */
    public DataTranDetailVO(Map map) {
        id = ((Integer)map.get("detail_id")).intValue();
        mainId = ((Integer)map.get("main_id")).intValue();
        oriDataName = (String)map.get("ori_data_name");
        aimDataName = (String)map.get("aim_data_name");
        mapControl = ((Short)map.get("map_control")).shortValue();
        fileControl = ((Short)map.get("file_control")).shortValue();
    }
    /**
     * Writes the same keys and boxed types that the map constructor reads, so the result can be
     * passed back to that constructor.
     */
    public Map getMap(){
        Map map = new HashMap();
        map.put("detail_id",new Integer(id));
        map.put("main_id",new Integer(mainId));
        map.put("ori_data_name",oriDataName);
        map.put("aim_data_name",aimDataName);
        map.put("map_control",new Short(mapControl));
        map.put("file_control",new Short(fileControl));
        return map;
    }
    /**
     * Returns the aimDataName.
     * @return String
     */
    public String getAimDataName() {
        return aimDataName;
    }

    /**
     * Returns the fileControl.
     * @return short
     */
    public short getFileControl() {
        return fileControl;
    }

    /**
     * Returns the id.
     * @return int
     */
    public int getId() {
        return id;
    }

    /**
     * Returns the mapControl.
     * @return short
     */
    public short getMapControl() {
        return mapControl;
    }

    /**
     * Returns the oriDataName.
     * @return String
     */
    public String getOriDataName() {
        return oriDataName;
    }

    /**
     * Sets the aimDataName.
     * @param aimDataName The aimDataName to set
     */
    public void setAimDataName(String aimDataName) {
        this.aimDataName = aimDataName;
    }

    /**
     * Sets the fileControl.
     * @param fileControl The fileControl to set
     */
    public void setFileControl(short fileControl) {
        this.fileControl = fileControl;
    }

    /**
     * Sets the id.
     * @param id The id to set
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Sets the mapControl.
     * @param mapControl The mapControl to set
     */
    public void setMapControl(short mapControl) {
        this.mapControl = mapControl;
    }

    /**
     * Sets the oriDataName.
     * @param oriDataName The oriDataName to set
     */
    public void setOriDataName(String oriDataName) {
        this.oriDataName = oriDataName;
    }

	/**
	 * Returns the mainId.
	 * @return int
	 */
	public int getMainId() {
		return mainId;
	}

	/**
	 * Sets the mainId.
	 * @param mainId The mainId to set
	 */
	public void setMainId(int mainId) {
		this.mainId = mainId;
	}

}

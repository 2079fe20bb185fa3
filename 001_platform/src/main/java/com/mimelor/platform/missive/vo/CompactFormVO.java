package com.mimelor.platform.missive.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists start empty, but the setters accept null, so getters may return null after a set.
 */
public class CompactFormVO implements Serializable {
    private ArrayList oldOpinions = new ArrayList();
    private ArrayList nextActivities = new ArrayList();
    private OpinionObjectVO opinionObjectVO;
    /**
     * Has no default, so getNotNullObjects returns null until setNotNullObjects is called.
     */
    private HashMap notNullObjects;

    /**
     * Constructor for CompactFormVO.
     */
    public CompactFormVO() {
    }

    /**
     * Returns the nextActivities.
     * @return ArrayList
     */
    public ArrayList getNextActivities() {
        // Returns the live list rather than a copy, so changes made by the caller alter this
        // object.
        return nextActivities;
    }

    /**
     * Returns the oldOpinions.
     * @return ArrayList
     */
    public ArrayList getOldOpinions() {
        // Returns the live list; callers that add to it change this object's state.
        return oldOpinions;
    }

    /**
     * Returns the opinionObjectVO.
     * @return OpinionObjectVO
     */
    public OpinionObjectVO getOpinionObjectVO() {
        return opinionObjectVO;
    }

    /**
     * Sets the nextActivities.
     * @param nextActivities The nextActivities to set
     */
    public void setNextActivities(ArrayList nextActivities) {
        this.nextActivities = nextActivities;
    }

    /**
     * Sets the oldOpinions.
     * @param oldOpinions The oldOpinions to set
     */
    public void setOldOpinions(ArrayList oldOpinions) {
        this.oldOpinions = oldOpinions;
    }

    /**
     * Sets the opinionObjectVO.
     * @param opinionObjectVO The opinionObjectVO to set
     */
    public void setOpinionObjectVO(OpinionObjectVO opinionObjectVO) {
        this.opinionObjectVO = opinionObjectVO;
    }

	/**
	 * Returns the notNullObjects.
	 * @return HashMap
	 */
	public HashMap getNotNullObjects() {
		return notNullObjects;
	}

	/**
	 * Sets the notNullObjects.
	 * @param notNullObjects The notNullObjects to set
	 */
	public void setNotNullObjects(HashMap notNullObjects) {
		this.notNullObjects = notNullObjects;
	}

}

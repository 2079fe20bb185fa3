/*
 * Extends ActivityVO with a filter program, an extra JSP name and a work-item list.
 */
package com.mimelor.platform.missive.vo;

import java.util.ArrayList;

public class NormalActivityVO extends ActivityVO {
    public NormalActivityVO() {
        super();
    }
    private ExternalProgramVO fliter;
    private String extJsp;
    private ArrayList workItemList;
}

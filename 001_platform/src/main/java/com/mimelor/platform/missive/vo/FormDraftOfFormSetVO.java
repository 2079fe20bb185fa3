/*
 * A FileVO subtype keyed by a form set: the constructor sets objectType 1, and setFormSetId copies
 * the id into objectId.
 */
package com.mimelor.platform.missive.vo;

public class FormDraftOfFormSetVO extends FileVO{
    protected int formSetId;
    public FormDraftOfFormSetVO(){
        super();
        this.objectType=1;
    }



    public int getFormSetId() {
        return formSetId;
    }

    public void setFormSetId(int formSetId) {
        this.formSetId = formSetId;
        this.objectId = formSetId;
    }
}

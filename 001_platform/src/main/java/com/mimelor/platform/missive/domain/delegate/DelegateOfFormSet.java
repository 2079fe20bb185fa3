/*
 * Adds a form set id and name to a delegation, together with a list of per-activity delegations
 * for that form set.
 */
package com.mimelor.platform.missive.domain.delegate;

import java.util.ArrayList;

public class DelegateOfFormSet extends Delegate
{
    /**
     * Raw list, expected by its name to hold DelegateOfActivityInFormSet entries; it is null until
     * set, and the getter returns the stored list itself.
     */
    private ArrayList delegateOfActivityInFormSetList;
    private int formSetId;
    private String formSetName;

    public ArrayList getDelegateOfActivityInFormSetList()
    {
        return delegateOfActivityInFormSetList;
    }

    public int getFormSetId()
    {
        return formSetId;
    }

    public String getFormSetName()
    {
        return formSetName;
    }

    public void setDelegateOfActivityInFormSetList(ArrayList newDelegateOfActivityInFormSetList)
    {
        delegateOfActivityInFormSetList = newDelegateOfActivityInFormSetList;
    }

    public void setFormSetId(int newFormSetId)
    {
        formSetId = newFormSetId;
    }

    public void setFormSetName(String newFormSetName)
    {
        formSetName = newFormSetName;
    }


}

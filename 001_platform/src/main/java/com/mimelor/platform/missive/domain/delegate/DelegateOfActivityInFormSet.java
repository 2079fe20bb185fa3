/*
 * Adds the form set id, activity id and activity name to a delegation, so it records a delegation
 * scoped to one activity of a form set.
 */
package com.mimelor.platform.missive.domain.delegate;

public class DelegateOfActivityInFormSet extends Delegate
{
    private int formSetId;
    private int activityId;
    private String activityName;

    public int getActivityId()
    {
        return activityId;
    }

    public String getActivityName()
    {
        return activityName;
    }

    public int getFormSetId()
    {
        return formSetId;
    }

    public void setActivityId(int newActivityId)
    {
        this.activityId = newActivityId;
    }

    public void setActivityName(String newActivityName)
    {
        activityName = newActivityName;
    }

    public void setFormSetId(int newFormSetId)
    {
        formSetId = newFormSetId;
    }

}

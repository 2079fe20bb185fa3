/*
 * Adds a work item id to a delegation, targeting a single work item.
 */
package com.mimelor.platform.missive.domain.delegate;

public class DelegateOfWorkItem extends Delegate implements java.io.Serializable
{
    private int workItemId;

    public DelegateOfWorkItem()
    {
    }

    public int getWorkItemId()
    {
        return workItemId;
    }

    public void setWorkItemId(int i)
    {
        workItemId = i;
    }

}

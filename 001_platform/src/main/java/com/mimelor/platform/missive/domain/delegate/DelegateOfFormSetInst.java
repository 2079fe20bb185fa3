/*
 * Adds a form instance id to a delegation, targeting one form set instance.
 */
package com.mimelor.platform.missive.domain.delegate;

public class DelegateOfFormSetInst extends Delegate implements java.io.Serializable
{
    private int formInstId;

    public DelegateOfFormSetInst()
    {
    }

    public int getFormInstId()
    {
        return formInstId;
    }

    public void setFormInstId(int i)
    {
        formInstId = i;
    }

}

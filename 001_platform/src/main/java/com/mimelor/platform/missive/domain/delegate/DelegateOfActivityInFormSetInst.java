/*
 * Adds a form instance id and an activity id to a delegation, so it records a delegation on one
 * activity of a form set instance.
 */
package com.mimelor.platform.missive.domain.delegate;

public class DelegateOfActivityInFormSetInst extends Delegate implements java.io.Serializable
{
	private int formInstId;
	private int activityId;

	public DelegateOfActivityInFormSetInst()
	{
	}


	public int getActivityId()
	{
		return activityId;
	}

	public int getFormInstId()
	{
		return formInstId;
	}

	public void setActivityId(int i)
	{
		activityId = i;
	}

	public void setFormInstId(int i)
	{
		formInstId = i;
	}

}

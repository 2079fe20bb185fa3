/*
 * Contract for one transformation step, chosen through isApplicable and ordered by priority.
 */
package com.mimelor.platform.missive.transform.strategy;

public interface TransformStrategy {
	public boolean isApplicable(TransformContext aContext) throws Exception;

	public void transform(TransformContext aContext) throws Exception;
	
	public void setPriority(int priority);
	
	public int getPriority();
}

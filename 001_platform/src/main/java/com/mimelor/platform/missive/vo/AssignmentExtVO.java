/*
 * Extends an assignment with a free-form map, copying an existing assignment's properties in.
 */
package com.mimelor.platform.missive.vo;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;

public class AssignmentExtVO extends AssignmentVO {
	private Map item = new HashMap();

	public Map getItem() {
		return item;
	}

	public void setItem(Map item) {
		this.item = item;
	}
	
	public AssignmentExtVO(){}
	
	public AssignmentExtVO(AssignmentVO vo){
		try {
			// Copy errors are printed, and construction goes on with whatever was copied.
			PropertyUtils.copyProperties(this, vo);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

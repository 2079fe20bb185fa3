/*
 * Rejects groups (option 1) whose group type is in the parameter's excluded group types, answering
 * 0 for them and 3 otherwise; the filter is off when that list is null or empty.
 */
package com.mimelor.platform.um.address.filter.impl;

import com.mimelor.platform.um.address.CommonNode;
import com.mimelor.platform.um.address.CommonObjectPool;
import com.mimelor.platform.um.address.UserParameter;
import com.mimelor.platform.um.address.filter.AddressFilter;
import com.mimelor.platform.um.exception.CommonAppException;

import java.util.HashSet;

public class GroupTypeFilter implements AddressFilter {

	private boolean enabled = true;

	private UserParameter userParameter = null;

	private HashSet excludeGroupTypes = null;
	
	public void init(UserParameter userParameter) {
		this.userParameter = userParameter;
		if (userParameter.getExcludeGroupTypes() == null || userParameter.getExcludeGroupTypes().length == 0) {
			enabled = false;
		} else {
			
			excludeGroupTypes = new HashSet();
			// Unparsable entries are printed and skipped; the filter stays enabled even if none
			// parse, and then rejects nothing.
			for (int i = 0; i < userParameter.getExcludeGroupTypes().length; i++) {
				try {
					excludeGroupTypes.add(Integer.valueOf(userParameter.getExcludeGroupTypes()[i]));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public int isInTree(int id) {
		if (!enabled) {
			return 3;
		}

		// Loads the node from CommonObjectPool so its group type is available; a load failure
		// gives 0.
		try {
			CommonNode node = CommonObjectPool.loadCommon(id);
			return isInTree(node);
		} catch (CommonAppException e) {
			e.printStackTrace();
			return 0;
		}
	}

	public int isInTree(CommonNode node) {
		if (!enabled) {
			return 3;
		}

		if (node == null) {
			return 0;
		}

		if (node.getOption() == 1 && excludeGroupTypes.contains(new Integer(node.getGroupType()))) {
			// 群组类型在排除列表中，不显示
			return 0;
		} else {
			return 3;
		}
	}

}

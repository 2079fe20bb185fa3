/*
 * Rejects groups whose Group type is 2 by answering 0, and answers 3 for everything else; the
 * check is switched off for select types 2, 3, 4 and 6. Both overloads look the entity up in
 * CommonObjectPool's entity map, and a lookup failure is printed and treated as 0.
 */
package com.mimelor.platform.um.address.filter.impl;

import com.mimelor.platform.um.address.CommonNode;
import com.mimelor.platform.um.address.CommonObjectPool;
import com.mimelor.platform.um.address.UserParameter;
import com.mimelor.platform.um.address.filter.AddressFilter;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.Group;

public class AllUserGroupFilter implements AddressFilter {
	private boolean enabled = true;

	private UserParameter userParameter = null;

	public void init(UserParameter userParameter) {
		this.userParameter = userParameter;
		
		if (userParameter.getSelectType() == 2
				|| userParameter.getSelectType() == 3
				|| userParameter.getSelectType() == 4
				|| userParameter.getSelectType() == 6) {
			enabled = false;
		}
	}
	
	public int isInTree(int id) {
		if (!enabled) {
			return 3;
		}
		
		try {
			Common common = CommonObjectPool.getCommonFromEntityMap(id);
			if (common.getOptions() == 1) {
				Group group = (Group) common;
				if (group.getType() == 2) {
					return 0;
				}
			}
			return 3;
		} catch (CommonAppException e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * Unlike the id overload, this takes the kind from the node before loading, and a missing
	 * group entity yields 3.
	 */
	public int isInTree(CommonNode node) {
		if (!enabled) {
			return 3;
		}

		try {
			if (node.getOption() == 1) {
				Group group = (Group) CommonObjectPool.getCommonFromEntityMap(node.getId());
				if (group != null && group.getType() == 2) {
					return 0;
				}
			}
			return 3;
		} catch (CommonAppException e) {
			e.printStackTrace();
			return 0;
		}
	}
}

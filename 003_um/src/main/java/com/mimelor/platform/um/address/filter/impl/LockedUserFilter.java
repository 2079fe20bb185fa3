/*
 * Rejects users whose status is 0 by answering 0, and answers 3 for every other node. It keeps no
 * state, ignores the parameter and is never disabled, so each call reads from CommonObjectPool's
 * entity map; lookup failures give 0.
 */
package com.mimelor.platform.um.address.filter.impl;

import com.mimelor.platform.um.address.CommonNode;
import com.mimelor.platform.um.address.CommonObjectPool;
import com.mimelor.platform.um.address.UserParameter;
import com.mimelor.platform.um.address.filter.AddressFilter;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.User;

public class LockedUserFilter implements AddressFilter {

	/**
	 * 过滤锁定用户
	 */
	public LockedUserFilter() {
	}

	public void init(UserParameter userParameter) {
	}

	public int isInTree(int id) {
		try {
			Common common = CommonObjectPool.getCommonFromEntityMap(id);
			if (common.getOptions() == 2) {
				User user = (User) common;
				if (user.getStatus() == 0) {
					// 锁定用户，不显示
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
	 * Takes the kind from the node first, so only users are fetched.
	 */
	public int isInTree(CommonNode node) {
		try {
			if (node.getOption() == 2) {
				User user = (User) CommonObjectPool.getCommonFromEntityMap(node.getId());
				if (user.getStatus() == 0) {
					// 锁定用户，不显示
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

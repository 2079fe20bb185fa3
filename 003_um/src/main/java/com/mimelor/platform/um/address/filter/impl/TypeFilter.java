/*
 * Hides nodes by kind, using the select type and the show mode. init sets allowOrg, allowGroup and
 * allowUser, and isInTree checks option 0, 1 and 2 against those flags in that order.
 */
package com.mimelor.platform.um.address.filter.impl;

import com.mimelor.platform.um.address.CommonNode;
import com.mimelor.platform.um.address.CommonObjectPool;
import com.mimelor.platform.um.address.UserParameter;
import com.mimelor.platform.um.address.filter.AddressFilter;
import com.mimelor.platform.um.exception.CommonAppException;

/**
 * 用户地址树可以显示组织机构、分组和用户，可以通过参数设置显示类型。
 * 
 */
public class TypeFilter implements AddressFilter {
	private boolean enabled = true;
	private UserParameter userParameter = null;
	/**
	 * Whether organization nodes are allowed.
	 */
	private boolean allowOrg = false;
	private boolean allowGroup = false;
	private boolean allowUser = false;

	public void init(UserParameter para) {
		userParameter = para;
		/*
		 * Initialize the type of search to enable the filter.
		 */
		switch (para.getSelectType()) {
		// Select types 2 and 4 allow organizations and groups, type 3 allows only organizations,
		// type 6 allows organizations and users, and any other value allows all three.
		case 2:
		case 4:
			allowOrg = true;
			allowGroup = true;
			break;
		// Select an organization
		case 3:
			allowOrg = true;
			break;
		case 6:
			allowOrg = true;
			allowUser = true;
			break;
		default:
			allowOrg = true;
			allowGroup = true;
			allowUser = true;
			break;
		}

		if (para.isNoGroupFlag()) {
			allowGroup = false;
		}
		if (para.getShowMode() == 2) {
			allowUser = false;
		}
		// Show mode 3 drops organizations and turns users on whatever the select type was.
		if (para.getShowMode() == 3) {
			allowOrg = false;
			allowUser = true;
		}
		// When all three kinds are allowed the filter turns off and returns 3 for every node.
		if (allowOrg && allowGroup && allowUser) {
			enabled = false;
		}
	}

	public int isInTree(int id) {
		if (enabled == false) {
			return 3;
		}
		try {
			return isInTree((CommonNode)CommonObjectPool.loadCommon(id));
		} catch (CommonAppException ex) {
			ex.printStackTrace();
			return 0;
		}
	}

	public int isInTree(CommonNode node) {
		if (enabled == false) {
			return 3;
		}
		if (node == null) {
			return 0;
		}
		// A disallowed organization returns 2 rather than 0. Disallowed groups and users, and
		// options outside 0 to 2, return 0.
		switch (node.getOption()) {
		case 0:
			if (allowOrg) {
				return 3;
			} else {
				return 2;
			}
		case 1:
			if (allowGroup) {
				return 3;
			} else {
				return 0;
			}
		case 2:
			if (allowUser) {
				return 3;
			} else {
				return 0;
			}
		}
		return 0;
	}
}

/*
 * Rejects nodes whose ids are in the parameter's excluded user ids by answering 0, and answers 3
 * for all others.
 */
package com.mimelor.platform.um.address.filter.impl;

import com.mimelor.platform.um.address.CommonNode;
import com.mimelor.platform.um.address.UserParameter;
import com.mimelor.platform.um.address.filter.AddressFilter;

import java.util.HashMap;
import java.util.Map;

/**
 * 从选择的结果中过滤掉一些IDs
 * 
 */
public class ExcludeIdsFilter implements AddressFilter {
	private boolean enabled = true;

	private UserParameter userParameter = null;

	private Map excludeIds = new HashMap();

	public void init(UserParameter userParameter) {
		this.userParameter = userParameter;

		String[] ids = userParameter.getExcludeUserIds();

		if (ids == null || ids.length == 0) {
			enabled = false;
		} else {
			// Ids that do not parse as integers are printed and skipped; if none parse, the filter
			// is disabled.
			for (int i = 0; i < ids.length; i++) {
				try {
					excludeIds.put(new Integer(ids[i]), "");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			if (excludeIds.size() == 0) {
				enabled = false;
			}
		}
	}

	/**
	 * Matches on the id alone, without loading the node.
	 */
	public int isInTree(int id) {
		if (!enabled) {
			return 3;
		}
		
		if (excludeIds.get(new Integer(id)) == null) {
			return 3;
		} else {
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

		if (excludeIds.get(new Integer(node.getId())) == null) {
			return 3;
		} else {
			return 0;
		}
	}
}

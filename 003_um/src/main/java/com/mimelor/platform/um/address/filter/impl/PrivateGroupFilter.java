package com.mimelor.platform.um.address.filter.impl;

import com.mimelor.platform.um.address.CommonNode;
import com.mimelor.platform.um.address.CommonObjectPool;
import com.mimelor.platform.um.address.UserParameter;
import com.mimelor.platform.um.address.filter.AddressFilter;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.Group;

/**
 * Private group filter. Private groups (groups belonging to a single user)
 * are shown only to their owner in the private show mode.
 * 
 */
public class PrivateGroupFilter implements AddressFilter {
	/** 起始树与禁止结点相关参数. */
	private UserParameter userParameter = null;

	/**
	 * 初始化参数.
	 * 
	 * @param para
	 *            与起始树相关的参数
	 */
	public void init(UserParameter para) {
		userParameter = para;
	}

	/**
	 * 判断该结点是否显示
	 * 
	 * @param id
	 *            节点ID号
	 * @return 整型
	 */
	public int isInTree(int id) {
		try {
			// Ids missing from the entity map pass unchanged.
			Common common = CommonObjectPool.getCommonFromEntityMap(id);
			if (common == null) {
				return 3;
			}
			// Only option 1 entries are checked, and they must be Group instances or the cast
			// fails.
			if (common.getOptions() == 1) {
				Group group = (Group) common;
				// 节点过滤
				if (userParameter.getShowMode() == 3) {
					// In show mode 3 only the current user's own groups are shown. In every other
					// mode, groups with a user id above 0 are hidden.
					if (group.getUser_id() == userParameter.getCurrentUserId()) {
						return 3;
					} else {
						return 0;
					}
				} else { // 其他模式在该过滤器中不显示私有树
					if (group.getUser_id() > 0) {
						return 0;
					} else {
						return 3;
					}
				}
			} else {
				return 3;
			}
		} catch (CommonAppException ex) {
			// A lookup failure hides the node.
			ex.printStackTrace();
			return 0;
		}
	}

	/**
	 * 判断该结点是否显示
	 * 
	 * @param node
	 *            结点
	 * @return 整型
	 */
	public int isInTree(CommonNode node) {
		// The node must not be null.
		return isInTree(node.getId());
	}
}

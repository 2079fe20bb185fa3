/*
 * Restricts the tree to the organizations a restricted user belongs to at a given level. init
 * fills three id maps: inLevelOrgs holds those organizations plus one set of their recursive
 * children, parentOrgs holds their ancestors, and childOrgs holds a second set of recursive
 * children. isInTree(int) loads the node and links it up to the root, then hands it to
 * isInTree(CommonNode), which looks the id up in the maps and records a Boolean result on the node
 * under this class name. init must run before either isInTree.
 */
package com.mimelor.platform.um.address.filter.impl;

import com.mimelor.platform.um.address.CommonNode;
import com.mimelor.platform.um.address.CommonObjectPool;
import com.mimelor.platform.um.address.NeoTreeGenerator;
import com.mimelor.platform.um.address.UserParameter;
import com.mimelor.platform.um.address.filter.AddressFilter;
import com.mimelor.platform.um.dao.UserService;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.util.CommonRelationCache;
import com.mimelor.platform.um.vo.Organization;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class OrgLevelFilter implements AddressFilter {
	private boolean enabled = true;
	/** 起始树禁止结点的用户选择参数. */
	private UserParameter userParameter = null;
	/** 用于记录所有等级为n的组织. <id,"">. */
	private Map inLevelOrgs = new HashMap();
	/** 用于记录等级为n的组织的上级组织. <id,"">. */
	private Map parentOrgs = new HashMap();
	/** 用于记录等级为n的组织的下级组织. <id,"">. */
	private Map childOrgs = new HashMap();

	/**
	 * 递归添加上级组织.
	 * 
	 * @param orgId
	 *            the org id
	 */
	private void addRecursiveParentOrgs(int orgId) {
		Collection tmp = CommonRelationCache.getInstance().getRecursiveParentOrg(orgId);
		for (Iterator it = tmp.iterator(); it.hasNext();) {
			Integer id = (Integer) it.next();
			parentOrgs.put(id, "");
		}
	}

	/**
	 * 初始化.
	 * 
	 * @param para
	 *            用户选择参数
	 */
	public void init(UserParameter para) {
		userParameter = para;
		// A negative restricted user or level turns the filter off, so both isInTree overloads
		// return 3 without reading the maps.
		if (para.getRestrictUser() < 0 || para.getLevel() < 0) {
			enabled = false;
			return;
		}
		try {
			Collection tmp = UserService.getInstance().getBelongOrganizationsByLevel(para.getRestrictUser(),
					para.getLevel());
			for (Iterator it = tmp.iterator(); it.hasNext();) {
				Organization org = (Organization) it.next();
				// The organization itself and the children fetched just below share inLevelOrgs,
				// so all of them are later marked true.
				inLevelOrgs.put(new Integer(org.getId()), "");
				// 添加所有下级组织
				Collection tmpOrg = CommonRelationCache.getInstance().getRecursiveChildren(org.getId(), false, true,
						false);
				for (Iterator it2 = tmpOrg.iterator(); it2.hasNext();) {
					Integer tmpOrgId = (Integer) it2.next();
					inLevelOrgs.put(tmpOrgId, "");
				}
				// 添加所有上级组织
				addRecursiveParentOrgs(org.getId());
				// 获取孩子结点Id
				Collection tempOrg = CommonRelationCache.getInstance().getRecursiveChildren(org.getId(), true, false,
						false);
				for (Iterator it2 = tempOrg.iterator(); it2.hasNext();) {
					Integer tmpOrgId = (Integer) it2.next();
					childOrgs.put(tmpOrgId, "");
				}
			}
		} catch (CommonAppException ex) {
			// A failed lookup keeps whatever ids were stored before it; if none were stored, the
			// size check below turns the filter off.
			ex.printStackTrace();
		}
		if (inLevelOrgs.size() == 0) {
			enabled = false;
		}
	}

	/**
	 * 返回节点是否显示.
	 * 
	 * @param orgId
	 *            结点ID
	 * @return 整型
	 */
	public int isInTree(int orgId) {
		if (enabled == false) {
			return 3;
		}
		try {
			CommonNode node = (CommonNode) CommonObjectPool.loadCommon(orgId);
			boolean linked = NeoTreeGenerator.linkNodeToRoot(node, userParameter);
			if (linked == false) {
				return 0;
			} else {
				return isInTree(node);
			}
		} catch (CommonAppException ex) {
			ex.printStackTrace();
			return 0;
		}
	}

	/**
	 * 返回节点是否显示.
	 * 
	 * @param node
	 *            结点对象
	 * @return 整型
	 */
	public int isInTree(CommonNode node) {
		if (enabled == false) {
			return 3;
		}
		// For option 0 nodes the inLevelOrgs test runs first, so an id held in both maps is marked
		// true rather than false; both hits return 3.
		if (node.getOption() == 0) {
			if (inLevelOrgs.get(new Integer(node.getId())) != null) {
				node.setFilterResult(getClass().getName(), new Boolean(true));
				return 3;
			}
			if (parentOrgs.get(new Integer(node.getId())) != null) {
				node.setFilterResult(getClass().getName(), new Boolean(false));
				return 3;
			}
		} else
		/** set as false's situations. */
		if (node.getOption() == 1) {
			// Option 1 nodes are marked false but still return 3. Any other option returns 3 only
			// when childOrgs holds its id, and no result is recorded for it.
			node.setFilterResult(getClass().getName(), new Boolean(false));
			return 3;
		} else if (childOrgs.get(new Integer(node.getId())) != null) {
			return 3;
		}
		// Reached by option 0 nodes found in neither map, and by other nodes missing from
		// childOrgs.
		return 0;
	}
}

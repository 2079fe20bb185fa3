/*
 * Restricts the tree to units, the nodes below them and the organizations above them. When the
 * unit-only flag is set, init loads every unit from UserService and records each unit's recursive
 * parent organizations in unitAncestorIds. isInTree and isShowChildren each sort a node into one
 * of three cases: a unit, an ancestor of a unit, or a node judged by walking up its parents. Each
 * caches a Boolean on the node under its own key. The filter starts disabled, only init can enable
 * it, and the maps stay null until then.
 */
package com.mimelor.platform.um.address.filter.impl;

import com.mimelor.platform.um.address.CommonNode;
import com.mimelor.platform.um.address.CommonObjectPool;
import com.mimelor.platform.um.address.NeoTreeGenerator;
import com.mimelor.platform.um.address.UserParameter;
import com.mimelor.platform.um.address.filter.AddressChildrenFilter;
import com.mimelor.platform.um.address.filter.AddressFilter;
import com.mimelor.platform.um.dao.UserService;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.util.CommonRelationCache;
import com.mimelor.platform.um.vo.Organization;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 只显示单位的过滤器：单位及其下级结点显示，单位的上级组织只作为路径显示。
 */
public class UnitOnlyFilter implements AddressFilter, AddressChildrenFilter {
	/** 记录该过滤器是否生效. */
	private boolean enabled = false;
	/** 起始树用户选择参数. */
	private UserParameter userParameter = null;

	/** 记录所有单位. <id,Organization> */
	private Map unitById = null;
	/** 记录单位的上级组织ID集合. <id,""> */
	private Map unitAncestorIds = null;

	/**
	 * 初始化.
	 * 
	 * @param para
	 *            起始树用户选择参数
	 */
	public void init(UserParameter para) {
		userParameter = para;
		// When the flag is off, init returns before creating the maps. Every method then returns
		// its pass-through answer before it reads them.
		enabled = para.isUnitOnly();
		if (enabled == false) {
			return;
		}
		unitById = new HashMap();
		unitAncestorIds = new HashMap();
		try {
			Collection col = UserService.getInstance().getAllUnits();
			Iterator it = col.iterator();
			while (it.hasNext()) {
				Organization org = (Organization) it.next();
				unitById.put(new Integer(org.getId()), org);
				Collection col2 = CommonRelationCache.getInstance().getRecursiveParentOrg(org.getId());
				for (Iterator it2 = col2.iterator(); it2.hasNext();) {
					Integer tmpid = (Integer) it2.next();
					unitAncestorIds.put(tmpid, "");
				}
			}
		} catch (CommonAppException ex) {
			// A failed unit lookup leaves the filter enabled with only the units read before the
			// failure.
			ex.printStackTrace();
		}
	}

	/**
	 * 返回节点是否显示.
	 * 
	 * @param id
	 *            该节点的ID
	 * @return 整型
	 */
	public int isInTree(int id) {
		//如果规则不成立，当前过滤就失效
		if (enabled == false) {
			return 3;
		}
		try {
			CommonNode node = (CommonNode) CommonObjectPool.loadCommon(id);
			// 构建结点上层的树链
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
	 *            节点对象
	 * @return 整型
	 */
	public int isInTree(CommonNode node) {
		//当前过滤器不生效时候
		if (enabled == false) {
			return 3;
		}
		if (node == null) {
			return 0;
		}
		final String CACHE_STR = getClass().getName();
		// A unit always returns 3. What it caches is whether its descendants count: false under
		// the no-child flag, true otherwise.
		if (node.isDept()) {
			if (userParameter.isNoChildFlag()) {
				node.setFilterResult(CACHE_STR, new Boolean(false));
			} else {
				node.setFilterResult(CACHE_STR, new Boolean(true));
			}
			return 3;
		} else if (unitAncestorIds.get(new Integer(node.getId())) != null) {
			// An organization above a unit returns 2 and caches false.
			node.setFilterResult(CACHE_STR, new Boolean(false));
			return 2;
		} else {
			// From each direct parent, climb through first parents. An ancestor cached true
			// returns 3. A unit ancestor returns 3, or 0 under the no-child flag. Reaching the top
			// returns 0. For example, a node two levels under unit U returns 3 when U cached true,
			// and 0 under the no-child flag.
			Collection parents = node.getParent();
			for (Iterator it = parents.iterator(); it.hasNext();) {
				CommonNode parentNode = (CommonNode) it.next();
				while (parentNode != null) {
					Boolean isInTree = (Boolean) parentNode.getFilterResult(CACHE_STR);
					if (isInTree != null && isInTree.booleanValue() == true) {
						node.setFilterResult(CACHE_STR, new Boolean(true));
						return 3;
					} else if (parentNode.isDept()) { // 如果父节点为单位
						if (userParameter.isNoChildFlag()) {
							node.setFilterResult(CACHE_STR, new Boolean(false));
							return 0;
						} else {
							node.setFilterResult(CACHE_STR, new Boolean(true));
							return 3;
						}
					} else if (parentNode.getParent().size() <= 0) {
						node.setFilterResult(CACHE_STR, new Boolean(false));
						return 0;
					}
					parentNode = (CommonNode) parentNode.getParent().iterator().next();
				}
			}
		}
		// Reached only when the node has no parents.
		return 0;
	}

	/**
	 * Loads and links the node the same way as isInTree(int), but hands it to
	 * isShowChildren(CommonNode).
	 */
	public boolean isShowChildren(int id) {
		if (enabled == false) {
			return true;
		}
		try {
			CommonNode node = (CommonNode) CommonObjectPool.loadCommon(id);
			// 构建结点上层的树链
			boolean linked = NeoTreeGenerator.linkNodeToRoot(node, userParameter);
			if (linked == false) {
				return false;
			} else {
				return isShowChildren(node);
			}
		} catch (CommonAppException ex) {
			ex.printStackTrace();
			return false;
		}
	}

	/**
	 * 判断该节点的子结点是否显示.
	 * 
	 * @param node
	 *            节点
	 * @return 布尔值
	 */
	public boolean isShowChildren(CommonNode node) {
		if (enabled == false) {
			return true;
		}
		if (node == null) {
			return false;
		}
		// 根节点的子结点总是显示
		if (node.getId() == userParameter.getRootId()) {
			return true;
		}
		// Units and unit ancestors both open their children whatever they cache. Descendants
		// climbing past an ancestor cached false simply keep climbing.
		String filterCacheId = getClass().getName() + ".children";
		Integer id = new Integer(node.getId());
		if (node.isDept()) {
			if (userParameter.isNoChildFlag()) {
				node.setFilterResult(filterCacheId, new Boolean(false));
			} else {
				node.setFilterResult(filterCacheId, new Boolean(true));
			}
			return true;
		} else if (unitAncestorIds.get(id) != null) {
			node.setFilterResult(filterCacheId, new Boolean(false));
			return true;
		} else {
			// Below a unit, the no-child flag keeps children closed, and a node with no unit above
			// it also returns false.
			Collection parents = node.getParent();
			for (Iterator it = parents.iterator(); it.hasNext();) {
				CommonNode parentNode = (CommonNode) it.next();
				while (parentNode != null) {
					Boolean isInTree = (Boolean) parentNode.getFilterResult(filterCacheId);
					if (isInTree != null && isInTree.booleanValue() == true) {
						node.setFilterResult(filterCacheId, new Boolean(true));
						return true;
					} else if (parentNode.isDept()) { // 如果父节点为单位
						if (userParameter.isNoChildFlag()) {
							node.setFilterResult(filterCacheId, new Boolean(false));
							return false;
						} else {
							node.setFilterResult(filterCacheId, new Boolean(true));
							return true;
						}
					} else if (parentNode.getParent().size() <= 0) {
						node.setFilterResult(filterCacheId, new Boolean(false));
						return false;
					}
					parentNode = (CommonNode) parentNode.getParent().iterator().next();
				}
			}
		}
		// Reached only when the node has no parents.
		return false;
	}
}

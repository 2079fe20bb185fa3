/*
 * Limits the tree to chosen check point nodes, the nodes under them and the ancestor paths that
 * lead to them. init turns the path check point strings and the extra ids from UserParameter into
 * checkPointIds, and fills parentIds with their ancestors. For option 2 nodes, ancestors are
 * recorded only when no ancestor or parent group is already a check point. isInTree marks check
 * points true and path nodes false; any other node is decided by walking up its linked parents for
 * a cached true result or a check point. isShowChildren makes the same walk under its own cache
 * key. init must run first.
 */
package com.mimelor.platform.um.address.filter.impl;

import com.mimelor.platform.um.address.CommonNode;
import com.mimelor.platform.um.address.CommonObjectPool;
import com.mimelor.platform.um.address.NeoTreeGenerator;
import com.mimelor.platform.um.address.UserParameter;
import com.mimelor.platform.um.address.filter.AddressChildrenFilter;
import com.mimelor.platform.um.address.filter.AddressFilter;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.util.CommonRelationCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Path check point ("part tree") filter. The parts come from two sources: the
 * path check points and the additionally selected ids.
 * 
 */
public class PathCheckPointFilter implements AddressFilter, AddressChildrenFilter {
	/**
	 * Record whether the current filter is enabled.
	 */
	private boolean enabled = true;

	/**
	 * Start tree user selection parameters.
	 */
	private UserParameter userParameter = null;

	/**
	 * Map <Integer, "">, ids of the check points.
	 */
	private Map checkPointIds = new HashMap();

	/** Map <Integer, "">parents of the check points. */
	private Map parentIds = new HashMap();

	/**
	 * Initializes all records. This takes some work up front, but speeds up
	 * the later display. A node is not shown just because of this call; its
	 * parents up to the root are checked against the check points.
	 * 
	 * @param para
	 *            用户选择参数
	 */
	public void init(UserParameter para) {
		userParameter = para;

		String[] pathCheckPointArray = para.getPathCheckPoints();
		// The filter stays on only outside show mode 3, and only when there are check points or
		// not everything is selected. Otherwise every isInTree call returns 3 and every
		// isShowChildren call returns true.
		if (para.getShowMode() != 3
				&& (pathCheckPointArray.length > 0 || (para.isSelectAll() == false))) {
			// continue
		} else {
			enabled = false;
			return;
		}

		// ids holds check points whose node has option 2. Their ancestors are handled after both
		// loops, so the test against checkPointIds can see every check point.
		List ids = new ArrayList();

		for (int i = 0; i < pathCheckPointArray.length; i++) {
			// Each entry has its own try, so a non-numeric string or a failed load is printed and
			// skipped while the others go on. The id is stored before the load, so an id that
			// parses but fails to load still counts as a check point.
			try {
				Integer id = new Integer(pathCheckPointArray[i]);
				checkPointIds.put(id, "");
				CommonNode cn = CommonObjectPool.loadCommon(id.intValue());
				if (cn.getOption() == 2) {
					ids.add(id);
				} else {
					// For any option other than 2, every recursive parent organization becomes a
					// path node.
					Collection parents = CommonRelationCache.getInstance().getRecursiveParentOrg(id);
					for (Iterator it = parents.iterator(); it.hasNext();) {
						Integer parentId = (Integer) it.next();
						parentIds.put(parentId, "");
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		// Additional items are added data
		Collection c = para.getIds();
		Iterator it = c.iterator();
		while (it.hasNext()) {
			try {
				// Each extra id is cast to String before parsing. A non-string element throws
				// ClassCastException, which is caught and skipped like any other failure.
				Integer id = new Integer((String) it.next());
				checkPointIds.put(id, "");
				CommonNode cn = CommonObjectPool.loadCommon(id.intValue());
				if (cn.getOption() == 2) {
					ids.add(id);
				} else {
					Collection parents = CommonRelationCache.getInstance().getRecursiveParentOrg(id);
					for (Iterator it2 = parents.iterator(); it2.hasNext();) {
						Integer parentId = (Integer) it2.next();
						parentIds.put(parentId, "");
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		if (ids.size() > 0) {
			for (Iterator it2 = ids.iterator(); it2.hasNext();) {
				try {
					Integer id = (Integer) it2.next();
					Collection parents = CommonRelationCache.getInstance().getRecursiveParentOrg(id);
					// Example: if a user's parent organization is itself a check point, no path
					// entries are needed, because isInTree reaches that check point while walking
					// up.
					boolean isContain = false;
					for (Iterator it3 = parents.iterator(); it3.hasNext();) {
						Integer parentId = (Integer) it3.next();
						if (checkPointIds.get(parentId) != null) {
							isContain = true;
							break;
						}
					}
					if (isContain == false) {
						// When no check point ancestor is found, the user's parent groups and each
						// group's parent organizations are added to parents and tested. A group
						// hit leaves the group loop, but a hit among one group's parents leaves
						// only the inner loop, so later groups are still scanned.
						Collection parentGroupsAll = CommonRelationCache.getInstance().getParentGroup(id);
						parents.addAll(parentGroupsAll);
						// 存在着一些分组是按照分组来进行添加
						for (Iterator it5 = parentGroupsAll.iterator(); it5.hasNext();) {
							Integer parentGroupId = (Integer) it5.next();
							if (checkPointIds.get(parentGroupId) != null) {
								isContain = true;
								break;
							}
							Collection parentGroupsParents = CommonRelationCache.getInstance().getRecursiveParentOrg(
									parentGroupId);
							parents.addAll(parentGroupsParents);
							for (Iterator it4 = parentGroupsParents.iterator(); it4.hasNext();) {
								Integer parentId = (Integer) it4.next();
								if (checkPointIds.get(parentId) != null) {
									isContain = true;
									break;
								}
							}
						}
					}
					if (isContain == false) {
						// Only when no check point was found are the organization, group and
						// group-parent ids gathered in parents recorded as path nodes.
						for (Iterator it3 = parents.iterator(); it3.hasNext();) {
							Integer parentId = (Integer) it3.next();
							parentIds.put(parentId, "");
						}
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}

		// If no id was parsed, the filter turns itself off.
		if (checkPointIds.size() == 0) {
			enabled = false;
		}
	}

	/**
	 * 返回节点是否显示.
	 * 
	 * @param id
	 *            结点ID
	 * @return 整型
	 */
	public int isInTree(int id) {
		if (enabled == false) {
			return 3;
		}
		try {
			CommonNode node = (CommonNode) CommonObjectPool.loadCommon(id);
			boolean linked = NeoTreeGenerator.linkNodeToRoot(node, userParameter);
			if (linked == false) {
				return 0;
			}
			return isInTree(node);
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
		if (node == null) {
			return 0;
		}
		Integer id = new Integer(node.getId());
		// Because the check point test runs first, an id that is both a check point and another
		// check point's ancestor is marked true, not false.
		if (checkPointIds.get(id) != null) {
			node.setFilterResult(getClass().getName(), new Boolean(true));
			return 3;
		}
		if (parentIds.get(id) != null) {
			node.setFilterResult(getClass().getName(), new Boolean(false));
			return 3;
		}
		// From each direct parent, climb through the first parent at each higher level. A parent
		// cached true, or a check point ancestor, makes this node true, so nodes anywhere under a
		// check point return 3. Reaching a node with no parent moves on to the next direct parent.
		Collection parents = node.getParent();
		for (Iterator it = parents.iterator(); it.hasNext();) {
			CommonNode parentNode = (CommonNode) it.next();
			while (parentNode != null) {
				Boolean isInTree = (Boolean) parentNode.getFilterResult(getClass().getName());
				if (isInTree != null && isInTree.booleanValue() == true) {
					node.setFilterResult(getClass().getName(), new Boolean(true));
					return 3;
				}
				if (checkPointIds.get(new Integer(parentNode.getId())) != null) {
					node.setFilterResult(getClass().getName(), new Boolean(true));
					return 3;
				}
				if (parentNode.getParent().size() > 0) {
					parentNode = (CommonNode) parentNode.getParent().iterator().next();
				} else {
					break;
				}
			}
		}
		// Nodes that are neither under a check point nor on a path are cached false and return 0.
		node.setFilterResult(getClass().getName(), new Boolean(false));
		return 0;
	}

	/**
	 * Loads and links the node, then opens its children only when isInTree returns a nonzero
	 * result; both path nodes and check point subtrees get 3 there.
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
				if (isInTree(node) == 0) {
					return false;
				} else {
					return true;
				}
			}
		} catch (CommonAppException ex) {
			ex.printStackTrace();
			return false;
		}
	}

	/**
	 * 返回结点的子结点都是否显示.
	 * 
	 * @param node
	 *            结点
	 * @return 布尔值
	 */
	public boolean isShowChildren(CommonNode node) {
		if (enabled == false) {
			return true;
		}
		if (node == null) {
			return false;
		}
		// 根结点的子结点总是显示
		if (node.getId() == userParameter.getRootId()) {
			return true;
		}
		// Results are stored under a key separate from the one isInTree uses, so the two caches do
		// not mix. Check points and path nodes both open their children.
		String filterCacheId = getClass().getName() + ".children";
		Integer id = new Integer(node.getId());
		if (checkPointIds.get(id) != null) {
			node.setFilterResult(filterCacheId, new Boolean(true));
			return true;
		}
		if (parentIds.get(id) != null) {
			node.setFilterResult(filterCacheId, new Boolean(true));
			return true;
		}
		Collection parents = node.getParent();
		for (Iterator it = parents.iterator(); it.hasNext();) {
			CommonNode parentNode = (CommonNode) it.next();
			while (parentNode != null) {
				Boolean isInTree = (Boolean) parentNode.getFilterResult(filterCacheId);
				// Unlike isInTree, a cached false on an ancestor also settles the answer here.
				// Reaching a parentless ancestor without a hit returns false at once, without
				// trying the node's other direct parents.
				if (isInTree != null) {
					if (isInTree.booleanValue() == true) {
						node.setFilterResult(filterCacheId, new Boolean(true));
						return true;
					} else {
						node.setFilterResult(filterCacheId, new Boolean(false));
						return false;
					}
				}
				if (checkPointIds.get(new Integer(parentNode.getId())) != null) {
					node.setFilterResult(filterCacheId, new Boolean(true));
					return true;
				}
				if (parentNode.getParent().size() > 0) {
					parentNode = (CommonNode) parentNode.getParent().iterator().next();
				} else {
					node.setFilterResult(filterCacheId, new Boolean(false));
					return false;
				}
			}
		}

		// Reached only when the node has no parents at all.
		return false;
	}
}

/*
 * Restricts the tree to the requested ids, the organisations and groups above them and, unless
 * noChildFlag is set, what lies below selected nodes. init turns the id strings into two lookup
 * maps, selectedIds and parentIds. isInTree gives 1 for a selected node, 2 for an ancestor, and
 * decides other nodes from values cached on their ancestors, caching its own answer under the
 * class name; isShowChildren works the same way under a separate key. The id overloads link the
 * node to the root before these walks.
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
import com.mimelor.platform.um.vo.Common;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AllowedIdsFilter implements AddressFilter, AddressChildrenFilter {
	private boolean enabled = true;

	private UserParameter userParameter = null;

	/**
	 * When true only the selected nodes themselves pass; nodes below them get 0.
	 */
	private boolean noChildFlag = false;
	
	/**
	 * Both maps serve as sets: Integer id keys, empty-string values, membership tested with get !=
	 * null.
	 */
	private Map selectedIds = new HashMap();

	private Map parentIds = new HashMap();

	public void init(UserParameter userParameter) {
		this.userParameter = userParameter;

		noChildFlag = userParameter.isNoChildFlag();
		
		// 根据已经选择的组织，取得其父节点
		if (!userParameter.isSelectAll()) {
			CommonRelationCache cache = CommonRelationCache.getInstance();
			Iterator itUserId = userParameter.getIds().iterator();
			while (itUserId.hasNext()) {
				try {
					String strUserId = (String) itUserId.next();
					if (strUserId != null) {
						Integer userId = new Integer(strUserId);
						// An id of -1 turns the filter off and stops reading further ids; a bad id
						// string or cache failure skips only that id.
						if (userId.intValue() == -1) {
							enabled = false;
							break;
						} else {
							selectedIds.put(userId, "");
							
							// 取得其所有递归父组织
							Collection colOrgIds = cache.getRecursiveParentOrg(userId.intValue());
							Iterator itOrgId = colOrgIds.iterator();
							while (itOrgId.hasNext()) {
								Integer orgId = (Integer) itOrgId.next();
								parentIds.put(orgId, "");
							}
							// 取得其所有父群组
							Collection colGroupIds = cache.getParentGroup(userId.intValue());
							Iterator itGroupId = colGroupIds.iterator();
							while (itGroupId.hasNext()) {
								Integer groupId = (Integer) itGroupId.next();
								parentIds.put(groupId, "");
								
								// 取得父群组的所有父组织
								Collection colParentGroupOrgIds = cache.getRecursiveParentOrg(groupId.intValue());
								Iterator itParentGroupOrgId = colParentGroupOrgIds.iterator();
								while (itParentGroupOrgId.hasNext()) {
									Integer groupOrgId = (Integer) itParentGroupOrgId.next();
									parentIds.put(groupOrgId, "");
								}
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// With no usable id the filter is disabled instead of rejecting every node.
			if (selectedIds.size() == 0) {
				enabled = false;
			}
		} else {
			// 选择全部，不需要判断
			enabled = false;
		}
		
		// 是否显示个人群组，个人群组中的用户也应该算作为允许范围
		if (enabled && userParameter.getShowMode() == 3) {
			// 取得当前用户的个人组织
			try {
				// In show mode 3 the current user's private groups join parentIds, so isInTree
				// answers 2 for them.
				Collection prigroup = UserService.getInstance().getPriGroup(userParameter.getCurrentUserId());
				Iterator itResult = prigroup.iterator();
				while (itResult.hasNext()) {
					Common common = (Common) itResult.next();
					if (common != null) {
						parentIds.put(new Integer(common.getId()), "");
					}
				}
			} catch (CommonAppException e) {			
				e.printStackTrace();
			}
		}
	}

	/**
	 * A node that cannot be linked to the root, or fails to load, yields 0, because the node
	 * overload climbs parent links.
	 */
	public int isInTree(int id) {
		if (!enabled) {
			return 3;
		}

		try {
			CommonNode node = CommonObjectPool.loadCommon(id);

			// 检查递归直到根节点
			if (!NeoTreeGenerator.linkNodeToRoot(node, userParameter)) {
				return 0;
			}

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

		Integer id = new Integer(node.getId());
		if (selectedIds.get(id) != null) {
			// The cached value, not the return value, guides descendants: cached 1 lets them
			// through as 3, cached 0 rejects them.
			if (noChildFlag) {
				node.setFilterResult(this.getClass().getName(), new Integer(0));
			} else {
				node.setFilterResult(this.getClass().getName(), new Integer(1));
			}
			
			return 1;
		}

		// An ancestor caches 2, which makes a descendant that is neither selected nor an ancestor
		// answer 0.
		if (parentIds.get(id) != null) {
			node.setFilterResult(this.getClass().getName(), new Integer(2));
			return 2;
		}

		if (noChildFlag) {
			// 只允许选择节点本身，不等于上述2个的节点不在允许范围内
			node.setFilterResult(this.getClass().getName(), new Integer(0));
			return 0;
		}

		// 取得父节点的相应信息
		if (userParameter.getShowMode() != 3) {
			Iterator itNode = node.getParent().iterator();
			while (itNode.hasNext()) {
				CommonNode preNode = (CommonNode) itNode.next();
				while (preNode != null) {
					Object objValue = preNode.getFilterResult(this.getClass().getName());
					if (objValue != null) {
						switch (((Integer)objValue).intValue()) {
						case 0:
							node.setFilterResult(this.getClass().getName(), new Integer(0));
							return 0;
						case 1:
							node.setFilterResult(this.getClass().getName(), new Integer(3));
							return 3;
						case 2:
							node.setFilterResult(this.getClass().getName(), new Integer(0));
							return 0;
						case 3:
							node.setFilterResult(this.getClass().getName(), new Integer(3));
							return 3;
						default:
							return 0;
						}
					} else {
						// 父节点没有处理值，查找是否在允许IDs
						if (selectedIds.get(new Integer(preNode.getId())) != null) {
							node.setFilterResult(this.getClass().getName(), new Integer(3));
							return 3;
						}
					}
					
					Collection colNode = preNode.getParent();
					if (colNode.size() > 0) {
						preNode = (CommonNode) colNode.iterator().next();
					} else {
						// Reaching the top undecided moves on to the next direct parent; 0 is
						// cached only after all have been tried.
						preNode = null;
					}
				}
			}
			// 此节点不在允许范围内
			node.setFilterResult(this.getClass().getName(), new Integer(0));
			return 0;
		} else {
			// 此情况，为取得个人群组中人的范围
			UserService userService = UserService.getInstance();
			// In show mode 3 only users (option 2) can pass, answering 1 when UserService.isParent
			// reports a selected id as their parent; nothing is cached, and failing checks are
			// printed and skipped.
			if (node.getOption() == 2) {
				Iterator itId = selectedIds.keySet().iterator();
				while (itId.hasNext()) {
					Integer groupId = (Integer) itId.next();
					try {
						boolean blnIsParent = userService.isParent(groupId.intValue(), node.getId());
						if (blnIsParent) {
							return 1;
						}
					} catch (CommonAppException e) {
						e.printStackTrace();
					}
				}
			}
			return 0;
		}
	}

	/**
	 * Shows children when isInTree on the loaded, root-linked node is anything but 0; failures
	 * give false.
	 */
	public boolean isShowChildren(int id) {	
		if (!enabled) {
			return true;
		}

		try {
			CommonNode node = CommonObjectPool.loadCommon(id);

			// 检查递归直到根节点
			if (!NeoTreeGenerator.linkNodeToRoot(node, userParameter)) {
				return false;
			}

			int result = isInTree(node);
			if (result == 0) {
				return false;
			} else {
				return true;
			}
		} catch (CommonAppException e) {			
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Caches under the class name plus .children, apart from isInTree's key; the root id always
	 * shows children.
	 */
	public boolean isShowChildren(CommonNode node) {
		if (!enabled) {
			return true;
		}

		if (node == null) {
			return false;
		}
		
		if (node.getId() == userParameter.getRootId()) {
			return true;
		}
		
		String strKey = new StringBuffer(this.getClass().getName()).append(".children").toString();
		
		Integer id = new Integer(node.getId());
		// With noChildFlag a selected node that is not also in parentIds hides its children; other
		// unmatched nodes fall through to the ancestor walk.
		if (noChildFlag) {
			if (selectedIds.get(id) != null && parentIds.get(id) == null) {
				node.setFilterResult(strKey, new Boolean(false));
				return false;
			}			
			
			if (parentIds.get(id) != null) {
				node.setFilterResult(strKey, new Boolean(true));
				return true;
			}
		} else {
			if (selectedIds.get(id) != null) {
				node.setFilterResult(strKey, new Boolean(true));
				return true;
			}
			
			if (parentIds.get(id) != null) {
				node.setFilterResult(strKey, new Boolean(true));
				return true;
			}
		}

		// 取得父节点的相应信息
		Iterator itNode = node.getParent().iterator();
		while (itNode.hasNext()) {
			CommonNode preNode = (CommonNode) itNode.next();
			while (preNode != null) {
				Object objValue = preNode.getFilterResult(strKey);
				if (objValue != null && ((Boolean)objValue).booleanValue()) {
					if (((Boolean)objValue).booleanValue()) {
						node.setFilterResult(strKey, new Boolean(true));
						return true;
					} else {
						node.setFilterResult(strKey, new Boolean(false));
						return false;
					}
				} else {
					// 父节点在允许IDs中，则直接返回true
					if (selectedIds.get(new Integer(preNode.getId())) != null) {
						node.setFilterResult(strKey, new Boolean(true));
						return true;
					}
				}
				
				if (preNode.getParent().size() > 0) {
					preNode = (CommonNode) preNode.getParent().iterator().next();
				} else {
					node.setFilterResult(strKey, new Boolean(false));
					return false;
				}
			}
		}
		return false;
	}
}

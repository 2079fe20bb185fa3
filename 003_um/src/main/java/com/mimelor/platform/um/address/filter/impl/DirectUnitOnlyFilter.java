/*
 * Limits the tree to the current user's own unit and what lies below it, letting the unit's
 * ancestor organisations and departments pass. init finds the unit through UserService and records
 * its recursive parent organisations; without a current user, the directUnitOnly flag or a unit,
 * the filter is disabled. isInTree and isShowChildren cache Boolean results on nodes under
 * separate keys and decide other nodes by climbing to the nearest cached ancestor or the unit
 * itself.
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

public class DirectUnitOnlyFilter implements AddressFilter, AddressChildrenFilter {
	private boolean enabled = true;

	private UserParameter userParameter = null;

	/**
	 * Stays -1 when no unit is found, which keeps the filter disabled.
	 */
	private int unitId = -1;

	private Map unitParentIds = new HashMap();

	public void init(UserParameter userParameter) {
		this.userParameter = userParameter;

		if (userParameter.getCurrentUserId() < 0 || !userParameter.isDirectUnitOnly()) {
			enabled = false;
			return;
		}
		
		// 根据当前用户取得其所属直属单位
		try {
			Common unit = UserService.getInstance().getUnit(userParameter.getCurrentUserId());
			if (unit != null) {
				unitId = unit.getId();
				
				// 取得其所有递归父组织
				Collection colOrgIds = CommonRelationCache.getInstance().getRecursiveParentOrg(unitId);
				Iterator itOrgId = colOrgIds.iterator();
				while (itOrgId.hasNext()) {														
					Integer orgId = (Integer) itOrgId.next();
					unitParentIds.put(orgId, "");					
				}
			}
			
		} catch (CommonAppException e) {			
			e.printStackTrace();
		}

		if (unitId == -1) {
			enabled = false;
		}
	}

	/**
	 * Links the node to the root first because the node overload climbs parent links; load or link
	 * failure gives 0.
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

		// 是否是直属单位本身
		if (unitId == node.getId()) {
			node.setFilterResult(this.getClass().getName(), new Boolean(true));
			return 3;
		}
		
		Integer id = new Integer(node.getId());
		
		// 是否在直属单位的父列表中
		if (unitParentIds.get(id) != null) {	
			node.setFilterResult(this.getClass().getName(), new Boolean(false));
			return 3;
		}	
		
		// 是否为部门，部门本身不在此过滤
		if (node.isDept()) {
			node.setFilterResult(this.getClass().getName(), new Boolean(false));
			return 3;
		}

		// Climbs each direct parent, then first parents only. Example: unit U and sibling S under
		// P; P caches false as an ancestor, so S finds false on P and gets 0, while a child of U
		// finds true and gets 3. Reaching the top caches false and gives 0.
		Iterator itNode = node.getParent().iterator();
		
		while (itNode.hasNext()) {
			CommonNode preNode = (CommonNode) itNode.next();
			while (preNode != null) {
				Object objValue = preNode.getFilterResult(this.getClass().getName());
				if (objValue != null) {
					if (((Boolean)objValue).booleanValue()) {
						node.setFilterResult(this.getClass().getName(), new Boolean(true));
						return 3;
					} else {
						node.setFilterResult(this.getClass().getName(), new Boolean(false));
						return 0;
					}
				} else {
					if (unitId == preNode.getId()) {
						node.setFilterResult(this.getClass().getName(), new Boolean(true));
						return 3;
					}
				}
				
				if (preNode.getParent().size() > 0) {
					preNode = (CommonNode) preNode.getParent().iterator().next();
				} else {
					node.setFilterResult(this.getClass().getName(), new Boolean(false));
					return 0;
				}
			}
		}
		return 0;
	}
	
	/**
	 * Unlike isInTree, this does not link the node to the root before evaluating it; a load
	 * failure gives false.
	 */
	public boolean isShowChildren(int id) {
		if (!enabled) {
			return true;
		}

		try {
			CommonNode node = CommonObjectPool.loadCommon(id);
			return isShowChildren(node);
		} catch (CommonAppException e) {			
			e.printStackTrace();
		}
		return false;
	}

	public boolean isShowChildren(CommonNode node) {
		if (!enabled) {
			return true;
		}

		if (node == null) {
			return false;
		}
		
		// Users (option 2) never show children.
		if (node.getOption() == 2) {
			return false;
		}
		
		if (node.getId() == userParameter.getRootId()) {
			return true;
		}		
		
		String strKey = new StringBuffer(this.getClass().getName()).append(".children").toString();
		
		if (unitId == node.getId()) {
			node.setFilterResult(strKey, new Boolean(true));
			return true;
		}
		
		Integer id = new Integer(node.getId());
		
		// 判断节点是否在直属单位的父列表中
		if (unitParentIds.get(id) != null) {		
			node.setFilterResult(strKey, new Boolean(false));
			return true;
		}		
		
		// 是否为部门，部门不在可选范围内
		if (node.isDept()) {
			node.setFilterResult(strKey, new Boolean(false));
			return false;
		}

		Iterator itNode = node.getParent().iterator();
		while (itNode.hasNext()) {
			CommonNode preNode = (CommonNode) itNode.next();
			while (preNode != null) {
				Object objValue = preNode.getFilterResult(strKey);
				if (objValue != null) {
					if (((Boolean)objValue).booleanValue()) {
						node.setFilterResult(strKey, new Boolean(true));
						return true;
					} else {
						node.setFilterResult(strKey, new Boolean(false));
						return false;
					}
				} else {				
					// 父节点没有处理值，查找是否为直属单位
					if (unitId == preNode.getId()) {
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

/*
 * Limits the tree to a chosen root node and the nodes below it. init reads the root id from
 * UserParameter. isInTree(int) loads the node and links it up to the root, then
 * isInTree(CommonNode) decides. Each result is cached as a Boolean under this class name, so later
 * descendants can stop at an ancestor already found true.
 */
package com.mimelor.platform.um.address.filter.impl;

import com.mimelor.platform.um.address.CommonNode;
import com.mimelor.platform.um.address.CommonObjectPool;
import com.mimelor.platform.um.address.NeoTreeGenerator;
import com.mimelor.platform.um.address.UserParameter;
import com.mimelor.platform.um.address.filter.AddressFilter;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.util.CommonRelationCache;

import java.util.Collection;
import java.util.Iterator;

/**
 * 显示树可以从任意树节点开始，根节点由参数指定。
 */
public class RootFilter implements AddressFilter {
	/** 记录当前过滤器是否生效. */
	private boolean enabled = true;
	/** 起始树设定的根结点. */
	private int rootId = -1;
	/** 起始树用户选择参数. */
	private UserParameter userParameter = null;

	/**
	 * 初始化.
	 * 
	 * @param para
	 *            起始树用户选择参数
	 */
	public void init(UserParameter para) {
		userParameter = para;
		rootId = para.getRootId();
		// A root id of 0 or below turns the filter off, so every node gets 3.
		if (rootId <= 0) {
			enabled = false;
		}
	}

	/**
	 * 返回一个结点是否可显示.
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
			// 构建结点上层的树链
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
	 * 返回一个结点是否可显示.
	 * 
	 * @param node
	 *            结点
	 * @return 整型
	 */
	public int isInTree(CommonNode node) {
		if (enabled == false) {
			return 3;
		}
		if (node == null) {
			return 0;
		}
		/** set as true's situations. */
		if (node.getId() == rootId) {
			node.setFilterResult(getClass().getName(), new Boolean(true));
			return 3;
		}
		Collection parents = node.getParent();
		for (Iterator it = parents.iterator(); it.hasNext();) {
			CommonNode parentNode = (CommonNode) it.next();
			// From each direct parent, climb through first parents only. An ancestor cached true
			// answers at once, while a false or missing result keeps climbing.
			while (parentNode != null) {
				Boolean isInTree = (Boolean) parentNode.getFilterResult(getClass().getName());
				if (isInTree != null) {
					if (isInTree.booleanValue() == true) {
						node.setFilterResult(getClass().getName(), new Boolean(true));
						return 3;
					}
				}
				if (parentNode.getParent().size() > 0) {
					parentNode = (CommonNode) parentNode.getParent().iterator().next();
				} else {
					break;
				}
			}
		}
		// When no cached ancestor settles the case, the relation cache decides whether the node
		// lies below rootId. The answer is cached on the node so its own descendants can reuse it.
		boolean b = CommonRelationCache.getInstance().isRecursiveChild(node.getId(), rootId);

		node.setFilterResult(getClass().getName(), new Boolean(b));
		if (b == true) {
			return 3;
		} else {
			return 0;
		}
	}
}

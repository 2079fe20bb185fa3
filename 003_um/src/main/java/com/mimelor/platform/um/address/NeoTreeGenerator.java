/*
 * Builds address trees of CommonNode objects topped by a virtual root with id -1, using
 * CommonObjectPool for every parent and child lookup and a UserParameter to choose the root and
 * which nodes show. initiateTree grows the tree downward level by level from the virtual root or
 * the parameter's root. loadSubTree first climbs from a given node to the root through
 * linkNodeToRoot and linkToRoot, adds siblings along that chain with completeTreeBranch, then
 * grows downward the same way.
 */
package com.mimelor.platform.um.address;

import com.mimelor.platform.um.dao.UserService;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.vo.Common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * An neo Address Tree Generator, parameterized by an UserParameter instance.
 * </p>
 *
 */
public class NeoTreeGenerator {

	/**
	 * Climbs through each node's first direct parent organization, linking each pair both ways,
	 * until the root id is met and hung under a new virtual root; with a root id below 0 the
	 * topmost ancestor is hung there instead. For example node 7 with parent 3, grandparent 1 and
	 * root id 3 gives virtual root, 3, 7 and true; with root id 5 the climb reaches the top
	 * without meeting it and returns false.
	 */
	private static boolean linkToRoot(CommonNode refNode, UserParameter up)
			throws CommonAppException {
		if (refNode == null || up == null)
			return false;

		CommonNode son = refNode;
		CommonNode socker = refNode;
		CommonNode virtualRoot = new CommonNode(-1, "地址本",
				(byte) -1, "", true, false);
		int rootID = up.getRootId();

		// 已经是root了，但不能返回1条无parent的链，自己掉头
		if (son.getId() == rootID) {
			virtualRoot = new CommonNode(-1, "地址本", (byte) -1, "",
					true, false);
			virtualRoot.addSon(son);
			son.addParent(virtualRoot);
			return true;
		}

		while (socker != null) {
			// change Socker
			socker = CommonObjectPool.directParent(son.getId());

			if (socker == null) {
				// 已经到顶端，且不是要求的root，就return false
				if (rootID < 0) {
					// rootID<0，自己找顶得到的，返回true
					virtualRoot.addSon(son);
					son.addParent(virtualRoot);
					return true;
				} else
					return false;
			}

			socker.addSon(son);
			son.addParent(socker);
			// change son
			son = socker;

			// arrive rootID
			if (socker.getId() == rootID) {
				socker.addParent(virtualRoot);
				virtualRoot.addSon(socker);
				return true;
			}
		}
		return false;
	}

	// / <summary>
	// / 根据up的要求，展开node的直接子节点；leaf时只挂第一个可显示的子节点
	// / </summary>
	private void expandChildren(CommonNode node, UserParameter up, boolean leaf)
			throws CommonAppException {
		// Users (option 2) are never expanded. In-tree state 0 hides a son; state 2 passes false
		// to setPermitted and any other state passes true.
		if (node.getOption() == 2)
			return;
		else if (!up.isShowChildren(node))
			return;

		Collection sonNodes = CommonObjectPool.directSon(node.getId(), -1);
		if (leaf == true) {
			Iterator sonIts = sonNodes.iterator();
			while (sonIts.hasNext()) {
				CommonNode son = (CommonNode) sonIts.next();
				// The parent link is set before the state check, so a hidden son still points to
				// node even though node does not list it.
				son.addParent(node);
				int instate = up.getInTreeState(son);
				if (instate == 0)
					continue;
				node.addSon(son);
				if (instate == 2)
					son.setPermitted(false);
				else
					son.setPermitted(true);
				return;
			}
			return;
		}

		for (Iterator sonItr = sonNodes.iterator(); sonItr.hasNext();) {
			CommonNode sonNode = (CommonNode) sonItr.next();
			sonNode.addParent(node);
			int inTreeState = up.getInTreeState(sonNode);
			if (inTreeState == 0)
				continue;
			node.addSon(sonNode);

			if (inTreeState == 2)
				sonNode.setPermitted(false);
			else
				sonNode.setPermitted(true);
		}
	}

	/**
	 * Walks from the topmost ancestor down the chain, following the first son. At each level
	 * except the branch node itself (unless it is the root) it lists the siblings of that son,
	 * from getAllTop under the virtual root or directSon otherwise, and adds the first visible
	 * sibling sorted after it. For siblings 2, 4, 6, 8 and chain son 4, ids 2 and 4 are skipped
	 * and 6 is added unless its state is 0, in which case 8 is tried.
	 */
	private static void completeTreeBranch(CommonNode branch,
			UserParameter up) throws CommonAppException {
		if (branch == null || up == null)
			return;

		CommonNode top = branch;// top将变成最顶部的节点
		while (top.getParent().size() > 0) {
			top = (CommonNode) top.getParent().iterator().next();
		}

		while (top.getSons().size() > 0) {
			CommonNode son = (CommonNode) top.getSons().iterator().next();
			if (top.getId() != branch.getId() || up.getRootId() == branch.getId()) {
				// 不是当前分枝的top，如果不是指定的root，就要补齐枝干--亲兄弟
				CommonNode husband = null;
				Collection nodeList;
				if (top.getId() < 0) {
					// 补顶端的兄弟
					nodeList = CommonObjectPool.getAllTop();
				} else {
					// 补非顶端节点的兄弟
					nodeList = CommonObjectPool.directSon(top.getId(), -1);
				}
				boolean stop = false;
				Iterator its = nodeList.iterator();
				while (its.hasNext()) {
					CommonNode child = (CommonNode) its.next();

					if (!stop) {
						if (child.getId() == son.getId())
							stop = true;
						continue;
					}
					child.addParent(top);
					int instate = up.getInTreeState(child);
					if (instate == 0) {
						continue;
					}

					top.addSon(child);
					if (instate == 2)
						child.setPermitted(false);
					else
						child.setPermitted(true);
					break;
				}
			}
			top = son;
		}
	}

	/**
	 * initiate a tree from the virtual root (or from up's root, if given), expanding at most 'maxLevels' levels
	 * 
	 * @return virtualRoot, of which the sons are all root nodes
	 * @throws CommonAppException
	 */
	public CommonNode initiateTree(UserParameter up, int maxLevels) throws CommonAppException {
		if (up == null)
			return null;
		// virtual root of the address tree
		CommonNode vroot = new CommonNode(-1, "地址本", (byte) -1, "",
				true, false);

		CommonNode lastLevelFatherRoot = vroot;

		if (!(up.getRootId() < 0)) {
			// make upCommonNode fake a root
			Common common = UserService.getInstance().loadCommon(up.getRootId());
			if (common == null)
				return null;
			CommonNode upCommonNode = new CommonNode(common);
			vroot.addSon(upCommonNode);
			upCommonNode.addParent(vroot);
			lastLevelFatherRoot = upCommonNode;
		}

		// 0 or less means no depth limit, taken as 65535 levels.
		if (maxLevels <= 0) {
			maxLevels = 65535;
		}

		int level = 0;
		List currentLevelFathers = new ArrayList();
		currentLevelFathers.add(lastLevelFatherRoot);

		// Levels 0 to maxLevels are expanded, the last as leaf; with maxLevels 2 the start node
		// and its sons are fully expanded, while each grandson gets at most one son.
		while ((level <= maxLevels) && (currentLevelFathers.size() > 0)) {
			boolean leaf = false;
			if (level == maxLevels)
				leaf = true;

			List nextLevelFathers = new ArrayList();

			for (int i = 0; i < currentLevelFathers.size(); i++) {
				CommonNode fatherNode = (CommonNode) currentLevelFathers.get(i);
				expandChildren(fatherNode, up, leaf);
				nextLevelFathers.addAll(fatherNode.getSons());
			}
			currentLevelFathers = nextLevelFathers;
			level++;
		}

		return vroot;
	}

	public static boolean linkNodeToRoot(CommonNode node, UserParameter up)
			throws CommonAppException {
		boolean result = false;
		if (node == null || up == null)
			return false;

		Collection nodes = new ArrayList();
		// A user is hung under all its organization and group parents and each parent is climbed
		// separately; the result is true when at least one chain reaches the root.
		if (node.getOption() == 2) {
			Collection parentCommons = CommonObjectPool.getParentsOfUser(node
					.getId());
			Iterator parentCommodIts = parentCommons.iterator();
			while (parentCommodIts.hasNext()) {
				CommonNode parent = (CommonNode) parentCommodIts.next();
				parent.addSon(node);
				node.addParent(parent);
			}
			nodes.addAll(parentCommons);
		} else {
			nodes.add(node);
		}

		for (Iterator i = nodes.iterator(); i.hasNext();) {
			if (linkToRoot((CommonNode) i.next(), up))
				result = true;
		}

		return result;
	}

	/**
	 * load the sub tree under 'root', linked up to up's root, expanding at most 'level' levels
	 * 
	 * @param root
	 * @param up
	 * @param level
	 *            : >=0, number of levels to expand; <0, means load all levels
	 * @return
	 * @throws CommonAppException
	 */
	public CommonNode loadSubTree(int root, UserParameter up, int level)
			throws CommonAppException {
		if (up == null)
			return null;

		// With both roots negative the whole tree is built with level passed on unchanged, and
		// initiateTree turns any value of 0 or less into 65535.
		if (root < 0){
			root = up.getRootId();
		}
		if (root < 0){
			return initiateTree(up, level);
		}

		// make upCommonNode fake a root
		Common common = UserService.getInstance().loadCommon(root);

		if (common == null)
			return null;

		CommonNode upCommonNode = new CommonNode(common);

		if (!linkNodeToRoot(upCommonNode, up))
			return null;
		else
			completeTreeBranch(upCommonNode, up);

		// A user node is returned as soon as it is linked and is never expanded downward.
		if (upCommonNode.getOption() == 2)
			return upCommonNode;

		if (level < 0) {
			level = 65535;
		}

		int currentLevel = 0;
		List currentLevelFathers = new ArrayList();
		currentLevelFathers.add(upCommonNode);

		while ((currentLevel <= level) && (currentLevelFathers.size() > 0)) {
			boolean leaf = false;
			if (currentLevel == level)
				leaf = true;

			List nextLevelFathers = new ArrayList();

			for (int i = 0; i < currentLevelFathers.size(); i++) {
				CommonNode fatherNode = (CommonNode) currentLevelFathers.get(i);
				expandChildren(fatherNode, up, leaf);
				nextLevelFathers.addAll(fatherNode.getSons());
			}
			currentLevelFathers = nextLevelFathers;
			currentLevel++;
		}

		return upCommonNode;
	}
}

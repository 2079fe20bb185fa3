/*
 * Builds address-book trees of CommonNode objects from CommonObjectPool and the Dao, where option
 * 0 marks an organization, 1 a group and 2 a user, all hung under a synthetic root with id -1.
 * Each public builder starts with initRoot, which replaces rootNode and clears nodeMap, so an
 * instance keeps only the last tree it built. nodeMap is keyed by the decimal id string. It lets
 * later steps reuse a node already placed when the same organization or user is reached along
 * several paths, and lets exclusion lists remove nodes by id after the tree is complete.
 * UserParameter flags choose between full-tree, selected-id, flat-list and depth-restricted modes.
 */
package com.mimelor.platform.um.address;

import com.mimelor.exoa.encrypt.AuthControl;
import com.mimelor.exoa.encrypt.IULControl;
import com.mimelor.platform.um.dao.Dao;
import com.mimelor.platform.um.dao.DaoFactory;
import com.mimelor.platform.um.dao.UserService;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public class TreeGenerator
{
	/**
	 * Static, so every instance shares the one Dao fetched when the class loads.
	 */
	private static Dao dao = DaoFactory.getDAOFactory().getDao();
	//用于存放所有Node，使用Map便于快速访问（get）
	private Map nodeMap = new TreeMap();
	/**
	 * Replaced by every initRoot call, and returned by the tree builders.
	 */
	private CommonNode rootNode;
	//上一次认证的时间
	private static long lastLicenseCheck = 0;

	/**
	 * 生成包括OrganizationTree 和 PrivateGroupTree组成的Tree，返回的树根为“地址本”
	 * @return CommonNode
	 */
	public CommonNode OrgGroupTree(UserParameter up)
			throws CommonAppException
	{
		// A null id collection makes OrgTree start from the top-level nodes, or from rootId,
		// instead of from the chosen ids. Groups follow noGroupFlag, and users are never added
		// here.
		Collection ids = null;
		if(!up.isSelectAll())
			ids = up.getIds();
		return OrgTree(ids, !up.isNoGroupFlag(), false, false, up);
	}
	/**
	 * 生成企业结构的OrganizationTree，注意：根节点可能有多个
	 * 该方法可以供选用
	 * @return CommonNode
	 */
	public CommonNode OrgTree()
			throws CommonAppException
	{
		// With a null parameter, OrgTree substitutes a default UserParameter, so no filter
		// applies.
		return OrgTree(null, false, false, false, null);
	}
	/**
	 * 根据特定的过滤参数生成企业结构的OrganizationTree，注意：根节点可能有多个
	 * 该方法可以供选用，该方法适用于选人器
	 * @return CommonNode
	 */
	public CommonNode OrgTree(UserParameter up) throws CommonAppException {
		Collection ids = null;
		if (!up.isSelectAll()) {
			ids = up.getIds();
		}
		return OrgTree(ids, false, false, false, up);
	}
	/**
	 * 辅助方法，内部使用
	 * @return CommonNode
	 */
	public CommonNode OrgTree(Collection ids, boolean containFlag, boolean containUser, boolean containUserOut, UserParameter up)
			throws CommonAppException
	{
		// OrgTree(), allTree() and UserService.OrgTree pass no parameter: build without restrictions.
		if(up == null)
			up = new UserParameter();
		// Must run before anything else, because it drops the previous tree and empties nodeMap,
		// and the later lookups depend on that.
		initRoot();
		if(ids == null)
		{
			Collection roots = new ArrayList();
			// A rootId above -1 limits the tree to that one start node. If loadCommon finds
			// nothing, only the synthetic root is returned.
			if(up.getRootId() > -1)
			{
				CommonNode root;
				if( (root = CommonObjectPool.loadCommon(up.getRootId())) != null)
					roots.add(root);

			}
			else
			{
				// When groups are wanted, only top-level organizations stay as roots, and groups
				// enter through buildSubTree under their organization.
				roots = CommonObjectPool.getAllTop();
				if(containFlag)
				{
					Iterator it = roots.iterator();
					CommonNode c;
					while(it.hasNext())
					{
						c = (CommonNode)it.next();
						if(c.getOption() != 0)
							it.remove();
					}
				}
			}
			CommonNode c;
			Iterator it = roots.iterator();
			while(it.hasNext())
			{
				c = (CommonNode)it.next();
				// The unit-only and group-exclusion filters here cover only the roots.
				// buildSubTree repeats them at each level below.
				if(up.isUnitOnly() && !c.isDept())
					continue;
				//过滤某些组
				if(isExcludedGroup(up, c.getId()))
					continue;
				rootNode.addSon(c);
				c.addParent(rootNode);
				buildSubTree(c, containFlag, containUser, containUserOut, up);
			}
		}
		else
		{
			// theRoot is handed to attachToParent. When it is non-null, an ancestor chain that
			// reaches a top-level node without meeting a registered node makes attachToParent
			// return false instead of hanging that top-level node directly under rootNode.
			CommonNode theRoot = null;
			//指定从某个企业或者组织开始
			if(up.getRootId() > -1 && (theRoot = CommonObjectPool.loadCommon(up.getRootId())) != null)
			{
				rootNode.addSon(theRoot);
				theRoot.addParent(rootNode);
				register(theRoot);
			}
			Collection c = toCommonNodes(ids);
			CommonNode node;
			Iterator it = c.iterator();
			while(it.hasNext())
			{
				node = (CommonNode)it.next();
				// Users are added only when containUser and containUserOut are both true, as in
				// userTree and allTree. Otherwise a selected user id is ignored.
				if(node.getOption() == 2)
				{
				/*
				*只增加指定的用户
				*先检查nodeMap中是否已经登记，保证了每个用户
				*无论向上层传播多少路径，只需要处理一次
				*/
				if(containUser && containUserOut && nodeMap.get(String.valueOf(node.getId())) == null)
				{
					register(node);
					//没有所属组织时，改用所属组
					Collection parents;
					// The user is hung under its organizations, or under its groups when it
					// belongs to no organization.
					if((parents = CommonObjectPool.getOrgParentsOfUser(node.getId())).size() == 0)
					{
						parents = CommonObjectPool.getGroupParentsOfUser(node.getId());
					}
					CommonNode parent;
					Iterator it2 = parents.iterator();
					while(it2.hasNext())
					{
						parent = (CommonNode)it2.next();
						node.addParent(parent);
						parent.addSon(node);
						// Climbs from the parent upward, stopping at the first ancestor already in
						// nodeMap, so shared ancestors stay single instances.
						attachToParent(parent, theRoot);
					}
				}
				continue;
				}
				if(up.isUnitOnly() && !node.isDept())
					continue;
				if(isExcludedGroup(up, node.getId()))
					continue;
				// The ancestor chain is linked first, and then replaceExisting settles which
				// instance stays registered under this id.
				attachToParent(node, theRoot);
				replaceExisting(node);
				// With noChildFlag, selected nodes appear without their descendants.
				if(!up.isNoChildFlag())
					buildSubTree(node, containFlag, containUser, containUserOut, up);
			}
		}
		//过滤某个用户列表
		if(up.getExcludeUserIds() != null)
			removeNodes(up.getExcludeUserIds());

		return rootNode;
	}

	/**
	 * 返回包含公共组的树结构，注意：根节点可能有多个
	 * ui 代表用户
	 * @return CommonNode
	 */
	public CommonNode PriGroupTree(int ui, UserParameter up)
			throws CommonAppException
	{
		initRoot();
		// docs1 is null when selectAll is set, and docs2 is null unless restrictUser is set.
		// isUserAllowed treats a null set as no restriction.
		Collection docs1 = getUserIdSet(up);
		Collection docs2 = getRestrictUserSet(up);
		Collection pGroups = dao.getPriGroup(ui);
		CommonNode grp = null;
		Iterator it = pGroups.iterator();
		Collection users = null;
		CommonNode node = null;
		while(it.hasNext())
		{
			// Groups and users here are fresh CommonNode wrappers of the Dao rows, not pool nodes,
			// and none of them is put into nodeMap.
			grp = new CommonNode((Common)it.next());
			rootNode.addSon(grp);
			grp.addParent(rootNode);
			// Only users directly in the group are listed, not users in its sub-groups.
			users = dao.directContainUsers(grp.getId(), 2);
			Iterator uit = users.iterator();
			while(uit.hasNext())
			{
				node = new CommonNode((Common)uit.next());
				if(isUserAllowed(up, String.valueOf(node.getId()), docs1, docs2))
				{
					grp.addSon(node);
					node.addParent(grp);
				}
			}
		}
		return rootNode;
	}

	/**
	 * 供客户端程序调用，建立包括用户和组的树形结构，同时只返回直接设置的用户成员
	 * @return CommonNode
	 */
	public CommonNode SelectGroupUserTree(UserParameter up)
			throws CommonAppException
	{
		Collection ids = null;
		if(!up.isSelectAll())
			ids = up.getIds();
		// Organizations get their direct users, but groups show no users, because containUserOut
		// is false.
		return OrgTree(ids, true, true, false, up);
	}

	/**
	 * 初始化rootNode
	 * 该方法会清空nodeMap
	 * @return void
	 */
	private void initRoot()
	{
		// The root's id -1 equals the "no rootId" sentinel used by UserParameter, and it is
		// registered under the key "-1".
		rootNode = new CommonNode(-1, "地址本", (byte) -1, "", true, false);
		nodeMap.clear();
		register(rootNode);
	}

	/**
	 * 辅助方法，用于获得该id所在的企业的id
	 * @return int
	 */
	private int resolveDeptId(int id)
			throws CommonAppException
	{
		// Walks up through directParent one level per call, until dao.isDept accepts the current
		// id.
		CommonNode org = CommonObjectPool.loadCommon(id);
		if(dao.isDept(org.getId()))
			return org.getId();
		else
			return resolveDeptId(CommonObjectPool.directParent(id).getId());
	}

	/**
	 * @param orgId int
	 * @param depth int
	 * @return Collection 构造该企业或者公司向下到depth层所包含的所有组织
	 * @throws CommonAppException
	 */
	private Collection getOrgIdsByLevel(int orgId, int depth)
			throws CommonAppException
	{
		Collection cs = dao.getBelongOrganizationsByLevel(orgId, depth);
		Iterator it = cs.iterator();
		// The TreeSet drops duplicate ids, and it orders them as strings, so "10" sorts before
		// "9".
		Collection ids = new TreeSet();

		Common org;
		while(it.hasNext())
		{
			org = (Common)it.next();
			ids.add(String.valueOf(org.getId()));
		}
		return ids;
	}

	/**
	 * 辅助方法，建立用户和parent的关系
	 * 注意，该方法可供选用
	 * @param root CommonNode
	 * @throws CommonAppException
	 * @return void
	 */
	private void linkUserParents(CommonNode root)
			throws CommonAppException
	{
		CommonNode node;
		// Keys are copied to an array first, because attachToParent registers new entries during
		// the loop, which would disturb iteration over the live TreeMap key set.
		Object[] keys = nodeMap.keySet().toArray();
		for(int i=0; i < keys.length; i++)
		{
			if( (node = (CommonNode)nodeMap.get(keys[i])) != null && node.getOption() == 2 )
			{
				Collection parents;
				CommonNode p;
				Iterator it = (parents = CommonObjectPool.getParentsOfUser(node.getId())).iterator();
				while(it.hasNext())
				{
					p = (CommonNode)it.next();
					node.addParent(p);
					p.addSon(node);
					attachToParent(p, null);
				}
			}
		}
	}

	/**
	 * 该方法会轮廓化树结构中后代节点归属的层次，截取深度限制之上的树结构
	 * @param cn CommonNode
	 * @param orgId int
	 * @param depth int
	 * @throws CommonAppException
	 * @return void
	 */
	private void pruneSonsByLevel(CommonNode cn, int orgId, int depth)
			throws CommonAppException
	{
		//构造该企业或者公司向下到depth层所包含的所有组织
		Collection ids = getOrgIdsByLevel(orgId, depth);
		//构造所有子节点的Id集合
		Collection sonIds = toIdStrings(userList(ids));
		// sonIds holds the ids of users under the organizations within depth, and pruneSons keeps
		// only the branches that lead to them.
		pruneSons(cn, sonIds);
	}

	/**
	 * 必须使用该方法才能切换当前节点和正在插入的节点之间的引用关系
	 * @param current CommonNode
	 * @param root CommonNode
	 * @throws CommonAppException
	 * @return boolean
	 */
	private boolean attachToParent(CommonNode current, CommonNode root)
			throws CommonAppException
	{
		CommonNode parent;
		CommonNode tobe;
		//已经存在
		if( (tobe = getRegistered(current)) != null )
		{
			// The node is already placed, so its sons move onto the registered instance and the
			// duplicate instance stays out of nodeMap.
			moveSons(tobe, current);
		}
		else
		{
			// Example: selecting 30, whose pool parent is 20 and top is 10, with root null. The
			// calls link 30 to 20 and 20 to 10, hang 10 under rootNode, and then register 10, 20
			// and 30 as the recursion unwinds.
			parent = CommonObjectPool.directParent(current.getId());
			//Root的child
			if(parent == null)
			{
				//响应某个根节点的树建造已经映射到另外的树里
				if(root != null)
					return false;
				rootNode.addSon(current);
				current.addParent(rootNode);
			}
			else
			{
				parent.addSon(current);
				current.addParent(parent);
				//向上层建立同样的节点
				if(!attachToParent(parent, root))
				{
					return false;
				}
			}
			// Registration happens only after the upward chain succeeded. On a false return,
			// current stays unregistered even though its parent link was made.
			register(current);
		}
		return true;
	}

	/**
	 * 设置节点的显示名称
	 * 根据参数设置，有时候以用户名表示，有时候以（组织/用户名）表示，
	 * 有时候以（所属组织）表示
	 * @param cn CommonNode
	 * @param up UserParameter
	 * @return void
	 */
	private void setUserDisplayName(CommonNode cn, UserParameter up)
			throws CommonAppException
	{
		Common org = null;
		Common parent;
		// Takes the organization at showOrgLevel, or the user's main organization if there is
		// none. If both are null, the name is left unchanged.
		if( (org = (parent = dao.getBelongOrganizationByLevel(cn.getId(), up.getShowOrgLevel())) != null ? parent :  dao.getMainOrganizationByUserId(cn.getId())) == null)
			return;
		//以用户主属企业/组织，加上'/',然后加上用户名拼装名称
		if(up.getShowTypeOfUserList() == 1)
			cn.setName( (new StringBuffer(String.valueOf(org.getName())).append("/").append(cn.getName()).toString() ) );
		else if(up.getShowTypeOfUserList() == 2)
			cn.setName(org.getName());
	}

	/**
	 * 辅助方法，内部使用
	 * @param cn CommonNode
	 * @throws CommonAppException
	 * @return void
	 */
	private void collectUsersOfGroup(CommonNode cn, Collection oldCollection)
			throws CommonAppException
	{
		if(cn == null)
			return;
		// Only group nodes are expanded. Their direct users are collected, then sub-groups are
		// followed recursively, and organizations under a group are not followed.
		if(cn.getOption() == 1)
		{
			Iterator it;
			CommonNode node;
			Collection directUsers = CommonObjectPool.directSon(cn.getId(), 2);
			it = directUsers.iterator();
			while(it.hasNext())
			{
				node = (CommonNode)it.next();
				oldCollection.add(node);
			}
			Collection subGroups = CommonObjectPool.directSon(cn.getId(), 1);
			it = subGroups.iterator();
			while(it.hasNext())
			{
				node = (CommonNode)it.next();
				collectUsersOfGroup(node, oldCollection);
			}
		}
	}

	/**
	 * 辅助方法：用于建立订制组织的树
	 * @param root CommonNode
	 * @param containFlag boolean
	 * @param containUser boolean
	 * @throws CommonAppException
	 * @return void
	 */
	private void buildSubTree(CommonNode root, boolean containFlag, boolean containUser, boolean containUserOut, UserParameter up)
			throws CommonAppException
	{
		// The node is registered before its children, so it can be found in nodeMap while its
		// sub-tree is being built.
		register(root);
		CommonNode suu;
		Iterator it;
		// An organization takes its child organizations, then its groups when containFlag is set,
		// then its direct users when containUser is set. A group takes its sub-groups, and its
		// users only with containUserOut. Users are leaves.
		if(root.getOption() == 0)
		{
			//遍历所有子组织
			Collection orgs = CommonObjectPool.directSon(root.getId(), 0);
			for(it = orgs.iterator(); it.hasNext(); )
			{
				suu = (CommonNode)it.next();
				//选择单位时，过滤掉非企业
				if(up.isUnitOnly() && !suu.isDept())
					continue;
				//过滤某些组
			    if(isExcludedGroup(up, suu.getId()))
			    	continue;

				root.addSon(suu);
				suu.addParent(root);
				//递归
				buildSubTree(suu, containFlag, containUser, containUserOut, up);
			}
			if(containFlag)
			{
				//加上所有的公共组
				Collection gps = CommonObjectPool.directSon(root.getId(), 1);
				for(it = gps.iterator(); it.hasNext(); )
				{
					suu = (CommonNode)it.next();

					//过滤某些组
				    if(isExcludedGroup(up, suu.getId()))
				    	continue;

					root.addSon(suu);
					suu.addParent(root);
					buildSubTree(suu, containFlag, containUser, containUserOut, up);
				}
			}
			if(containUser)
				//加上所有直接所属用户
				addDirectUsers(root);
		}
		else if(root.getOption() == 1)
		{
			//遍历所有子组
			Collection orgs = CommonObjectPool.directSon(root.getId(), 1);
			for(it = orgs.iterator(); it.hasNext(); )
			{
				suu = (CommonNode)it.next();
				//过滤某些组
			    if(isExcludedGroup(up, suu.getId()))
			    	continue;
				root.addSon(suu);
				suu.addParent(root);
				buildSubTree(suu, containFlag, containUser, containUserOut, up);
			}
			if(containUserOut)
				addDirectUsers(root);
		}
	}

	/**
	 * 该类方法专门为选人器设立，返回包含用户的有效的Id集合，如果up不精确，可能返回多人的Id
	 * 该类方法需要配合isUserAllowed(UserParameter, String, Collection, Collection)方法
	 * 确定树中某个指定用户是否为允许成员
	 * @param up UserParameter
	 * @throws CommonAppException
	 * @return Collection
	 */
	private Collection getUserIdSet(UserParameter up)
			throws CommonAppException
	{
		Collection docs1 = null;
		// A null result means every user is allowed. Otherwise the set holds id strings in the
		// same format that isUserAllowed receives.
		if(!up.isSelectAll())
		{
			docs1 = new HashSet();
			docs1.addAll(toIdStrings(userList(up.getIds())));
		}
		return docs1;
	}

	/**
	 * 判断一个组是否需要被过滤掉
	 * @param up
	 * @param gid
	 * @return 该组在排除列表中时返回true
	 */
	private boolean isExcludedGroup(UserParameter up, int gid)
	{
	    // Matching compares the decimal id string exactly against each excluded entry, and a null
	    // parameter excludes nothing.
	    if(up == null || up.getExGroupArray().length == 0)
	    	return false;

		String[] ens = up.getExGroupArray();
		String sgid = Integer.toString(gid);
	    for(int i = 0; i < ens.length; i++)
	    {
	    	if(sgid.equals(ens[i]))
	    	{
	    		return true;
	    	}
	    }
	    return false;
	}


	/**
	 * 判断该用户是否满足参数中设置的过滤条件
	 *
	 * @param up UserParameter
	 * @param id String
	 * @param ids1 Collection
	 * @param ids2 Collection
	 * @return boolean
	 */
	private boolean isUserAllowed(UserParameter up, String id, Collection ids1, Collection ids2)
	{
		// All three checks must pass. Example: ids1 null, ids2 {"5"} and id "7" give false through
		// ids2.
		boolean rflag = true;
		boolean lflag = true;
		if(ids1 != null)
			rflag = ids1.contains(id);
		if(ids2 != null)
			lflag = ids2.contains(id);
		boolean flag3 = true;
		//用户在排除列表中，就表示不是允许成员
		if(up.getExcludeUserIds() != null)
			flag3 = !containsString(id, up.getExcludeUserIds());
		if(rflag && lflag && flag3)
			return true;
		else
			return false;
	}

	/**
	 * 辅助方法，内部使用
	 * @param id String
	 */
	private void removeNode(String id)
	{
		CommonNode node;
		// Ids missing from nodeMap are ignored. removeThis detaches the node from the tree.
		if((node = (CommonNode)nodeMap.get(id)) != null)
			node.removeThis();
	}

	/**
	 * 辅助方法，内部使用
	 * @param pivot String
	 * @param comp String[]
	 */
	private boolean containsString(String pivot, String[] comp)
	{
		for(int i = 0; i < comp.length; i++)
		{
			if(pivot.equals(comp[i]))//默认为精确匹配
				return true;
		}
		return false;
	}

	/**
	 * 辅助方法，内部使用
	 * @param ids Collection
	 * @return Collection
	 */
	private Collection toCommonNodes(Collection ids)
			throws CommonAppException
	{
		Collection f = new ArrayList();
		String id;
		int idv;
		Iterator it = ids.iterator();
		CommonNode node;
		while(it.hasNext())
		{
			id = (String)it.next();
			// Integer.parseInt throws NumberFormatException for a non-numeric id, and ids unknown
			// to the pool are skipped.
			if( (node = CommonObjectPool.loadCommon(idv = Integer.parseInt(id))) != null )
				f.add(node);
		}
		return f;
	}

	/**
	 * 辅助方法，内部使用
	 * @param nodes Collection
	 * @throws CommonAppException
	 * @return void
	 */
	private void setDisplayNames(Collection nodes, UserParameter up)
			throws CommonAppException
	{
		// Type 3 keeps the plain names and skips the organization lookups.
		if(up.getShowTypeOfUserList() == 3)
			return;
		Iterator it = nodes.iterator();
		CommonNode node;
		while(it.hasNext())
		{
			node = (CommonNode)it.next();
			setUserDisplayName(node, up);
		}
	}

	/**
	 * 辅助方法，内部使用
	 * @param toBeRmv String[]
	 */
	private void removeNodes(String[] toBeRmv)
	{
		for(int i = 0; i < toBeRmv.length; i++)
			removeNode(toBeRmv[i]);
	}

	/**
	 * 辅助方法，内部使用
	 * @param node CommonNode
	 */
	private void addDirectUsers(CommonNode node)
			throws CommonAppException
	{
		Collection docs;
		Iterator it;
		it = (docs = CommonObjectPool.directSon(node.getId(), 2)).iterator();
		CommonNode user;
		CommonNode user2 = null;
		User us;
		while(it.hasNext())
		{
			user = (CommonNode)it.next();
			// A user whose account limit date has passed is skipped. A user that UserService
			// cannot load is still added.
			if ((us = (User)UserService.getInstance().loadCommon(user.getId())) != null) {
				//过滤掉过期时间
				if ((new Date()).after(us.getAccountLimitDate())) {
					continue;
				}
			}

			//该用户可能已经作为其他分支的节点存在
			if((user2 = (CommonNode)nodeMap.get(String.valueOf(user.getId()))) == null)
			{
				//简单地建立
				node.addSon(user);
				user.addParent(node);
				register(user);
			}
			else
			{
				//用已经建造的节点来装配当前的分支
				node.addSon(user2);
				user2.addParent(node);
			}
		}
	}

	/**
	 * 该方法会轮廓化树结构中当前节点归属的层次，截取深度限制之内的树结构
	 * @param cn CommonNode
	 * @param orgId int
	 * @param depth int
	 * @throws CommonAppException
	 * @return void
	 */
	private void restrictSonsByLevel(CommonNode cn, int orgId, int depth)
			throws CommonAppException
	{
		//构造该企业或者公司向下到depth层所包含的所有组织
		Collection ids = getOrgIdsByLevel(orgId, depth);
		// docs holds CommonNode users, and removeSonsNotIn matches them by equals against cn's
		// direct sons only, which fits the flat list.
		Collection docs = userList(ids);
		removeSonsNotIn(cn, docs);
	}

	/**
	 * 辅助方法，内部使用
	 * @param node1 CommonNode
	 * @param node2 CommonNode
	 * @return void
	 */
	private void moveSons(CommonNode node1, CommonNode node2)
	{
		CommonNode son;
		// The sons are copied to an array because each son is re-parented while the loop runs.
		Object[] sons = node2.getSons().toArray();
		for(int i = 0; i < sons.length; i++)
		{
			//换parent
			(son = (CommonNode)sons[i]).removeParent(node1.getId());
			son.addParent(node1);
			node1.addSon(son);
		}
	}

	/**
	 * 辅助方法，内部使用
	 * @param cn CommonNode
	 * @throws CommonAppException
	 * @return void
	 */
	private void  collectUsersOfOrg(CommonNode cn, Collection oldCollection)
			throws CommonAppException
	{
		if(cn == null)
			return;
		// This mirrors collectUsersOfGroup for organizations. Groups under an organization are not
		// followed.
		if(cn.getOption() == 0)
		{
			Iterator it;
			CommonNode node;
			Collection directUsers = CommonObjectPool.directSon(cn.getId(), 2);
			it = directUsers.iterator();

			while(it.hasNext())
			{
				node = (CommonNode)it.next();
				oldCollection.add(node);
			}
			Collection subOrgs = CommonObjectPool.directSon(cn.getId(), 0);
			it = subOrgs.iterator();
			while(it.hasNext())
			{
				node = (CommonNode)it.next();
				collectUsersOfOrg(node, oldCollection);
			}
		}
	}

	/**
	 * 返回指定企业和某个层次之下的子孙构成的用户集合
	 * 返回值可能为null，要据此做出判断
	 * @return Collection
	 */
	private Collection getRestrictUserSet(UserParameter up)
			throws CommonAppException
	{
		Collection docs2 = null;
		// A restrictUser of -1 disables the filter and returns null. Otherwise the set holds the
		// users within getLevel levels below that organization.
		if(up.getRestrictUser() != -1)
		{
			docs2 = new HashSet();
			docs2.addAll(toIdStrings(userList(getOrgIdsByLevel(up.getRestrictUser(), up.getLevel()))));
		}
		return docs2;
	}

	/**
	 * 辅助方法，主要用于将指定用户集的Common对象转换成Node
	 * @param docs Collection
	 * @return Collection
	 */
	private Collection toNodes(Collection docs)
	{
		Iterator it = docs.iterator();
		Collection f = new ArrayList();
		// Each Common becomes a new CommonNode. None of them is registered or linked.
		while(it.hasNext())
			f.add(new CommonNode((Common)it.next()));
		return f;
	}

	/**
	 * 辅助方法，内部使用
	 * @param tobe CommonNode
	 */
	private boolean replaceExisting(CommonNode tobe)
	{
		CommonNode stayed;
		// An unregistered node is registered, and the method returns true.
		if((stayed = (CommonNode)getRegistered(tobe)) == null)
		{
			register(tobe);
			return true;
		}
		else
		{
			Iterator pit;
			CommonNode parent;
			// A registered node makes only its first parent swap in tobe through changeSon, and
			// the method returns false.
			if((pit = stayed.getParent().iterator()).hasNext())
			{
				//换节点
				(parent = (CommonNode)pit.next()).changeSon(tobe);
			    tobe.addParent(parent);
			}
			return false;
		}
	}

	/**
	 * 辅助方法，移除不在给定节点集合中的子节点
	 * @param comp CommonNode
	 * @param pivots Collection
	 */
	private void removeSonsNotIn(CommonNode comp, Collection pivots)
	{
		Collection sons = comp.getSons();
		// The sons are copied to an array, so that removing sons does not disturb the iteration.
		Object[] array = sons.toArray();
		int i = 0;
		for(; i < array.length; i++)
		{
			CommonNode node = (CommonNode)array[i];
			if( (!pivots.contains(node)) )
				comp.removeSon(node);
		}
	}

	/**
	 * 辅助方法，内部使用
	 * @param collection Collection
	 * @return Collection
	 */
	private Collection toIdStrings(Collection collection)
	{
		Collection strings = new ArrayList();
		Iterator it = collection.iterator();
		CommonNode node;
		while(it.hasNext())
		{
			// Every element must be a CommonNode, or the cast throws ClassCastException.
			node = (CommonNode)it.next();
			strings.add(String.valueOf(node.getId()));
		}
		return strings;
	}

	/**
	 * 辅助方法，内部使用
	 * 应用了equals()方法，保证后插入的同等语义的Node沿用Parent链
	 * @param tobe CommonNode
	 */
	private CommonNode getRegistered(CommonNode tobe)
	{
		CommonNode stayed;
		// A node stored under the same id still counts as registered only when equals agrees.
		// Otherwise null is returned, and a later register overwrites the entry.
		if( (stayed = (CommonNode)nodeMap.get(String.valueOf(tobe.getId()))) != null)
		{
			if(stayed.equals(tobe))
			{
				return stayed;
			}
		}
		return null;
	}

	/**
	 * 辅助方法：用于轮廓化树结构，在ids中的Id该节点将被保留，可以看作一种深度优先的遍历操作
	 * 辅助方法，内部使用，仅供递归
	 * @param tree CommonNode
	 * @param ids Collection
	 * @throws CommonAppException
	 * @return void
	 */
	private void pruneSons(CommonNode tree, Collection ids)
			throws CommonAppException
	{
		Collection sons = tree.getSons();
		Object[] array = sons.toArray();
		int i = 0;
		for(; i < array.length; i++)
		{
			CommonNode node = (CommonNode)array[i];
			// A son under none of the ids is cut. A son that is itself in ids is kept whole. Any
			// other son is pruned recursively. Example: with ids {"20"}, son 10 above 20 is
			// recursed into, and 20 stays intact.
			if( !isUnderAny(node, ids) )
				tree.removeSon(node);
			else if(!ids.contains(String.valueOf(node.getId())))
				pruneSons(node, ids);
		}
	}

	/**
	 * 判断集合中是否包含特殊的所属组
	 * @param ids Collection
	 * @throws CommonAppException
	 * @return boolean
	 */
	private boolean isSpecialGroupIncluded(Collection ids)
			throws CommonAppException
	{
		Common g;
		// When the special group from getSpecialGroup(1) is among the selected ids, userList and
		// userTree treat the request as select-all.
		if( (g = dao.getSpecialGroup(1)) == null)
			return false;
		return ids.contains(String.valueOf(g.getId()));
	}

	/**
	 * 辅助方法，内部使用
	 * @param node CommonNode
	 */
	private void register(CommonNode node)
	{
		// A later node with the same id replaces the earlier entry.
		nodeMap.put(String.valueOf(node.getId()), node);
	}

	/**
	 * 判断节点是否包含在集合中任一Id所表示的节点之下
	 * @param tree CommonNode
	 * @param ids Collection
	 * @throws CommonAppException
	 * @return boolean
	 */
	private boolean isUnderAny(CommonNode tree, Collection ids)
			throws CommonAppException
	{
		String indexID;
		int index;
		Iterator it = ids.iterator();
		while(it.hasNext())
		{
			indexID = (String)it.next();
			// Returns at the first id for which CommonObjectPool.include holds. An empty ids
			// collection gives false.
			if(CommonObjectPool.include(tree.getId(), index = Integer.parseInt(indexID)))
				return true;
		}
		return false;
	}

	/**
	 *  返回所有用户
	 */
	public CommonNode allTree()
			throws CommonAppException
	{
		// Includes everything: organizations, groups, users of organizations and users of groups.
		return OrgTree(null, true, true, true, null);
	}

	/*
	* 返回组织和组构成的树
	*/
	public CommonNode selectOrg(UserParameter up)
			throws CommonAppException
	{
		CommonNode user = OrgGroupTree(up);
		return user;
	}

	/*
	* 返回过滤后的用户树或者列表
	* 用户树： int类型的userId
	* 用户列表： Common 的 getLabel
	*/
	public CommonNode selectUser(UserParameter up, int uid) throws CommonAppException {
	       //进行商业化认证，认证未成功，那么不返回
	    long now = System.currentTimeMillis();
	    // The check repeats when more than 3,000,000 ms (50 minutes) have passed. lastLicenseCheck
	    // is static, so all instances share one timer.
	    if (now - lastLicenseCheck > 3000000){//时间大于50分钟
	        IULControl ctl = AuthControl.getULCtrlInstance();
	    	String realCode = "";
	        String license = "";
	        int iCount = 0;//计数

	    	if (ctl.getLicense() != null) {
	    	    // Reads up to 8 machine addresses and stops once 3 match. Entries whose decoded
	    	    // value is empty are skipped, and any non-empty mismatch throws at once.
	    	    for (int i = 0; i < 8 && iCount < 3; i++){
	    	        realCode = ctl.getLicense().getMachineAddress(i);
	        	    license = ctl.getLicense().getMachineCode(realCode);

	        	    String decodeMac = ctl.decMacInfo(realCode);
	        	    if (!"".equals(decodeMac)){//有可能这个网卡没有mac值
	        	    	if (license.equals(decodeMac)){
	        	        	iCount++;
	        	    	} else {
	        	    		throw new CommonAppException("未获得使用许可权或者使用许可已过期");
	        	    	}
	        	    }
	    	    }
	    	}
	        if (iCount < 3){
	        	throw new CommonAppException("未获得使用许可权或者使用许可已过期");
	    	}
	    	// The timestamp is set only after success, so a failed check is repeated on the next
	    	// call.
	    	lastLicenseCheck = now;//设置上一次认证的时间
	    }
        CommonNode cn;

		// List mode filters the flat sons with restrictSonsByLevel, and tree mode prunes branches
		// with pruneSonsByLevel. Both need restrictUser not -1 and a level above -1.
		if (up.isListMode()) {
			cn = userList(up);
			if (!(up.getRestrictUser() == -1 || up.getLevel() <= -1)) {
				restrictSonsByLevel(cn, up.getRestrictUser(), up.getLevel());//过滤企业人员
			}
			setDisplayNames(cn.getSons(), up);
		} else {
			cn = userTree(up);
			if (!(up.getRestrictUser() == -1 || up.getLevel() <= -1)) {
				pruneSonsByLevel(cn, up.getRestrictUser(), up.getLevel());
			}
		}

		//过滤某个用户列表
		if (up.getExcludeUserIds() != null) {
			// Runs last, after nodeMap holds every node built in either mode.
			removeNodes(up.getExcludeUserIds());
		}

		return cn;
	}

	/***
	 * 仅用户列表，不显示任何部门信息和树结构
	 * 可以返回所有User
	 * 可以制定多个组或者企业之下的成员的集合
	 */
	public CommonNode userList(UserParameter up)
			throws CommonAppException
	{
		initRoot();
		Iterator it;
		CommonNode node;
		Collection users;
		User u;
		// Select-all, or the special group among the ids, widens the list to all users.
		it = (users = userList( ((up.isSelectAll() || isSpecialGroupIncluded(up.getIds())) ? null : up.getIds()) )).iterator();
		// A user whose loaded status is 0 is skipped. Every other node hangs directly under
		// rootNode.
		while(it.hasNext())
		{
			//不显示已经禁用的人员
			if( (node = ((CommonNode)it.next())).getOption() == 2
					&& (u = (User)UserService.getInstance().loadCommon(node.getId())) != null
					&& u.getStatus() == 0)
				continue;
			node.addParent(rootNode);
			rootNode.addSon(node);
			register(node);
		}
		return rootNode;
	}

	/**
	 * 返回指定企业或组之下的用户集合，groups为null时返回全体用户
	 * @param groups Collection
	 * @throws CommonAppException
	 * @return Collection
	 */
	public Collection userList(Collection groups)
			throws CommonAppException
	{
		CommonNode group;
		Iterator it;
		//用来保存最终结果
		Collection users = new TreeSet();
		if(groups == null)
		{
			users.addAll(CommonObjectPool.allCommon(2));
			return users;
		}
		//这些ids是经过过滤的，上级组可被选中，其下级组就不能被确定了，下级组是被暗含的
		it = groups.iterator();
		String groudID;
		int gid;
		while(it.hasNext())
		{
			groudID = (String)it.next();
			// Ids unknown to the pool are skipped. A selected user id is added as itself.
			if( (group = CommonObjectPool.loadCommon(gid = Integer.parseInt(groudID))) != null)
			{
				//企业或组织之下的用户
				if(group.getOption() == 0)
				{
					collectUsersOfOrg(group, users);
				}
				else if(group.getOption() == 1)
				{
					collectUsersOfGroup(group, users);
				}
				else//单个用户
					users.add(group);
			}
		}
		return users;
	}

	/***
	 * 返回包含用户的树结构
	 * 可以返回所有User
	 * 可以制定多个组或者企业之下的成员的集合
	 */
	public CommonNode userTree(UserParameter up)
			throws CommonAppException
	{
		Collection ids = null;
		// The same select-all widening as the flat list applies here. noGroupFlag only drops
		// groups, and users are still included.
		if(!(up.isSelectAll() || isSpecialGroupIncluded(up.getIds())))
			ids = up.getIds();
		if(up.isNoGroupFlag())
			return OrgTree(ids, false, true, true, up);
		return OrgTree(ids, true, true, true, up);
	}

}

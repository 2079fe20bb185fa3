/*
 * CommonNode builds an in-memory tree of organization (option 0), group (option 1) and other nodes
 * (option 2, drawn as persons), where a node may have several parents. Each node keeps its sons in
 * three blocks (units, then groups, then the rest), each block ordered by priority, and two
 * counters mark where the blocks start. getTreeHTML and getSubTreeHTML walk the tree recursively
 * to emit nested div markup with connector icons and script handlers, using getPath for the
 * indentation of ancestors. getReturnData walks the same tree to emit a flat "id,name,option;"
 * list of selectable nodes. When a restricting user is given, that user's unit is looked up
 * through UserService, and the walk does not descend into other departments.
 */
package com.mimelor.platform.um.address;

import com.mimelor.platform.um.dao.UserService;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.Group;
import com.mimelor.platform.um.vo.Organization;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 树节点数据结构，设置节点的编号，名称，所属选项，以及节点的父节点和子节点。
 * 可以增加节点的子节点数据，也可以获取节点对应的树HTML数据，树size的数据，以及直接获取对应的子树的HTML数据。
 * 树节点的数据模型，包括：组织、单位、群组和自定义群组
 */
public class CommonNode implements Comparable {
	/**
	 * Identity of the node: equals and hashCode use only this field, and addSon drops a son whose
	 * id is already in its block.
	 */
	private int id;
	private byte option;
	private String name;
	private Collection parents = new ArrayList();
	/**
	 * Layout: indexes [0, unitCount) hold option 0, [unitCount, unitAndGroupCount) hold option 1,
	 * and the rest hold option 2. For example, 2 units, 3 groups and 4 persons give unitCount 2
	 * and unitAndGroupCount 5.
	 */
	private ArrayList sons = new ArrayList();
	private int unitCount = 0;
	private int unitAndGroupCount = 0;
	private boolean root; //是否为根节点
	private String priority; //优先级,用于排序
	private boolean dept = false; //是否为部门

	// 如果为群组，该项表示群组的类型
	private int groupType = 0;

	/**
	 * Free-form per-node values stored and read through setFilterResult and getFilterResult.
	 */
	private Map filterResults = new HashMap(); // 过滤条件，map中保存的是一串键值对，当进行某些特定过滤时，可以存入键值中  用与某种过滤判断结果相关的数据

	/**
	 * Derived by encodeName from name; setName keeps it in step.
	 */
	private String nameForHtml;

	private String nameForScript;

	/**
	 * Starts true; getReturnData skips nodes that are not permitted, and getTreeHTML shows them
	 * with "not allowed" icons.
	 */
	private boolean permitted = true; //是否满足用户请求的参数选择

	/**
	 * 构造树节点对象
	 * @param id 节点的id
	 * @param name 节点的名字
	 * @param option 节点的类型，
	 * @param priority 优先级
	 * @param root 是否为根节点
	 */
	public CommonNode(int id, String name, byte option, String priority, boolean root) {
		this.id = id;
		// Goes through setName rather than a plain assignment, so both encoded names are filled
		// in.
		setName(name);
		this.option = option;
		this.priority = priority;
		this.root = root;
	}

	/**
	 * 构造默认树节点
	 * @param id
	 * @param name
	 * @param option
	 * @param priority
	 * @param root
	 * @param dept
	 */
	public CommonNode(int id, String name, byte option, String priority, boolean root, boolean dept) {
		this.id = id;
		setName(name);
		this.option = option;
		this.priority = priority;
		this.root = root;
		this.dept = dept;
	}

	/**
	 * 构造带群组类型的树节点
	 * @param id
	 * @param name
	 * @param option
	 * @param priority
	 * @param root
	 * @param dept
	 * @param groupType
	 */
	public CommonNode(int id, String name, byte option, String priority, boolean root, boolean dept, byte groupType) {
		this.id = id;
		setName(name);
		this.option = option;
		this.priority = priority;
		this.root = root;
		this.dept = dept;
		this.groupType = groupType;
	}

	/**
	 * 根据model，构造树节点
	 * 主要是封装了几个类型的model
	 * @param common
	 */
	public CommonNode(Common common) {
		this.id = common.getId();
		setName(common.getName());
		this.option = common.getOptions();
		priority = common.getPriority();
		// A node built from a model is never a root; setRoot is the only way to change that.
		root = false;
		//如果是个组织
		if (common.getOptions() == 0) {
			// If the cast or getIsDept fails, the exception is swallowed and dept stays false.
			try {
				//判断其是个单位，还是一个部门
				dept = (((Organization) common).getIsDept() == 1);
			} catch (Exception ex) {
			}
		}else if(common.getOptions()==1) {//如果是个群组
			// A model with option 1 must be a Group; this cast is not guarded the way the
			// organization branch is.
			Group grp = (Group)common;
			groupType=grp.getType();
		}
	}

	//是否允许访问该节点
	boolean isPermitted() {
		return permitted;
	}

	/**
	 * 进行编码，并分别归属到nameForHtml  和 nameForScript 上
	 * @param name
	 */
	private void encodeName(String name) {
		// sb1 is text for HTML. sb2 is text for a single-quoted script string inside an HTML
		// attribute, so quotes become a backslash plus an entity and a backslash is doubled. For
		// example, O'Neil gives O&#39;Neil and O\&#39;Neil. A null name gives two empty results.
		StringBuffer sb1 = new StringBuffer();
		StringBuffer sb2 = new StringBuffer();
		char ch;
		for (int i = 0; name != null && i < name.length(); i++) {
			ch = name.charAt(i);
			//使用&转义一些字符
			if (ch == '\'') {
				sb1.append("&#39;");
				sb2.append("\\&#39;");
			} else if (ch == '"') {
				sb1.append("&#34;");
				sb2.append("\\&#34;");
			} else if (ch == '<') {
				sb1.append("&lt;");
				sb2.append("&lt;");
			} else if (ch == '>') {
				sb1.append("&gt;");
				sb2.append("&gt;");
			} else if (ch == '&') {
				sb1.append("&amp;");
				sb2.append("&amp;");
			} else if (ch == '\\') {
				sb1.append(ch);
				sb2.append("\\\\");
			} else {
				sb1.append(ch);
				sb2.append(ch);
			}
		}
		nameForHtml = sb1.toString();
		nameForScript = sb2.toString();
	}

	void setPermitted(boolean permitted) {
		this.permitted = permitted;
	}

	/**
	 * 为当前node添加 父亲结点
	 * @param cNode
	 */
	public void addParent(CommonNode cNode) {
		parents.add(cNode);
	}

	//添加子节点
	public void addSon(CommonNode cNode) {
		if (cNode == null) return;//如果为空什么都不做
		CommonNode node1;
		int start = 0;
		int end = 0;
		// Chooses the index range of the block that matches the son's option.
		switch (cNode.getOption()) {
			case 0:
				start = 0;
				end = unitCount;
				break;
			case 1:
				start = unitCount;
				end = unitAndGroupCount;
				break;
			case 2:
				start = unitAndGroupCount;
				end = sons.size();
				break;
		}

		int insidx;
		//根据优先级进行设置位置
		for (insidx = start; insidx < end; insidx++) { // position the new son according to priority
			node1 = (CommonNode) sons.get(insidx);
			//判断当前节点是否相等
			if (node1.getId() == cNode.getId()) //no duplication care by id
				return;
			//插入到第一个优先级更大的节点之前
			if (node1.priority != null && (cNode.priority == null || node1.priority.compareTo(cNode.priority) > 0)) {
				break;
			}
		}

		// If no sibling stopped the loop, insidx equals end and the son is appended at the end of
		// its block. The son's parents are not set here; callers link back with addParent.
		sons.add(insidx, cNode); //将其插入到该位置
		//分别更新单位与单位群组、单位群组与人的关系
		switch (cNode.getOption()) {
			case 0:
				unitCount++;
				unitAndGroupCount++;
				break;
			case 1:
				unitAndGroupCount++;
				break;
		}
	}

	/**
	 * 添加一个子集
	 * @param s
	 */
	public void addSon(Collection s) {
		if (s == null) return;
		// Every element must be a CommonNode, or the cast throws.
		Object[] arrays = s.toArray();
		for (int i = 0; i < arrays.length; i++) {
			addSon((CommonNode) arrays[i]);
		}
	}

	/**
	 * 改变一个子节点的优先级
	 * @param cNode
	 * @return
	 */
	public boolean changeSon(CommonNode cNode) {
		// Re-sorts a son after its priority changes. contains and removeSon match by id, so the
		// stored object is replaced by the passed cNode.
		boolean ret = false;
		if (sons.contains(cNode)) {
			removeSon(cNode);
			addSon(cNode);
			ret = true;
		}
		return ret;
	}

	//比较树节点，先比较节点类型，再比较优先级，最后比较id
	public int compareTo(CommonNode cNode) { //order by option,priority,id
		// A null priority sorts before any priority. The final tie is broken by id, so distinct
		// ids never compare as equal.
		int retCode = 0;

		if (option == cNode.option) {
			if (priority == null && cNode.priority == null) {
				retCode = 0;
			} else if (priority == null) {
				retCode = -1;
			} else if (cNode.priority == null) {
				retCode = 1;
			} else {
				retCode = priority.compareToIgnoreCase(cNode.priority);
			}
		} else if (option < cNode.option)
			retCode = -1;
		else
			retCode = 1;

		if (retCode == 0)
			return id - cNode.id;

		return retCode;
	}

	/**
	 * Bridge for the raw Comparable; a non-CommonNode argument throws ClassCastException.
	 */
	public int compareTo(Object obj) {
		return compareTo((CommonNode) obj);
	}

	//复制当前的树节点
	public CommonNode copy() {
		// The copy has no parents, no sons, no filter results, groupType 0 and permitted true.
		CommonNode sha = new CommonNode(id, name, option, priority, root, dept);
		return sha;
	}

	/**
	 * Equality by id only, which matches hashCode. Sons lookups and removals rely on this.
	 */
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CommonNode)) {
			return false;
		}

		CommonNode node = (CommonNode) obj;
		//比较Id是否相等
		if (id == node.id)
			return true;

		return false;
	}

	/**
	 * 获取第一个父节点，没有父节点时返回null
	 * @return
	 */
	public CommonNode firstParent() {
		CommonNode node = null;
		Iterator it = parents.iterator();
		if (it.hasNext()) {
			node = (CommonNode) it.next();
		}
		return node;
	}

	public Object getFilterResult(String key) {
		return filterResults.get(key);
	}

	public int getGroupType() {
		return groupType;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	//获取编码后的名字
	public String getNameForHtml() {
		return nameForHtml;
	}

	//获取编码后的名字
	public String getNameForScript() {
		return nameForScript;
	}

	public byte getOption() {
		return option;
	}

	public Collection getParent() {
		return parents;
	}

	//当前叶子节点的缩进
	public StringBuffer getParentIndent(TreeConfig config) {
		// Uses element 3 (the "last" flag) of each path entry. Entries 0 and 1 (root and first
		// level) get no indent. Each deeper entry adds a blank image if the ancestor above it is
		// last among its siblings, and a vertical-line image otherwise.
		ArrayList arr = getPath();
		ArrayList nodeData = null;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < arr.size(); i++) {
			if (i > 1) {// not root node and first level
				nodeData = (ArrayList) arr.get(i);
				sb.append("<img id=\"").append(nodeData.get(0)).
						append("-indent-").append(i).append("\" src=\"");
				if (((Integer) nodeData.get(3)).intValue() == 1) {
					sb.append(config.getBlankIcon());
				} else {
					sb.append(config.getIIcon());
				}
				sb.append("\">");
			}
		}
		return sb;
	}

	//获取指定节点到根节点的路径
	public ArrayList getPath() {
		return getPath(null);
	}

	/**
	 * @param param
	 * @return the path is sorted from root to current node, each element is an arraylist with five elements
	 * and these five values are: nodeId, nodeName, nodeOption, isLast, number of its sons
	 */
	public ArrayList getPath(UserParameter param) {
		// Walks upward one parent at a time, inserting each entry at the front, so the path runs
		// from root to this node. Each entry's "last" flag describes its parent's position, not
		// its own. Example: with R → A → B and R's sons [A, X], B's entry gets 0 because A is not
		// last, A's entry gets 1, and R's entry gets 1. getParentIndent then draws a vertical line
		// for B.
		ArrayList path = new ArrayList();
		CommonNode cur = this;
		CommonNode parent = null;

		ArrayList tmpNode = null;
		Iterator it = null;

		int rootId=-1;
		if (param!=null) rootId = param.getRootId();

		while (cur.getParent().size() > 0) {// if it has parent node then get the parent node
			tmpNode = new ArrayList();
			tmpNode.add(new Integer(cur.id));
			tmpNode.add(cur.nameForHtml);
			tmpNode.add(new Integer(cur.option));

			it = cur.getParent().iterator();
			while (it.hasNext()) {
				parent = (CommonNode)it.next();
				// A person skips parents the parameter reports as state 0, and the requested root
				// accepts only a parent with id -1. If every parent is skipped, cur gets no entry
				// and the walk goes on from the last parent examined.
				if (cur.getOption()==2 && param!=null && param.resolveInTreeState(parent)==0)
					continue;
				if (cur.getId()==rootId && parent.getId()!=-1)
					continue;
				
				if (parent.getParent().size() > 0) {
					// Siblings are taken from the parent's first parent only.
					ArrayList siblings=(ArrayList)((CommonNode) parent.getParent().iterator().next()).getSons();
					if (siblings.indexOf(parent)==(siblings.size()-1))
						tmpNode.add(new Integer(1));
					else
						tmpNode.add(new Integer(0));
				} else {
					tmpNode.add(new Integer(1));
				}

				tmpNode.add(new Integer(cur.getSons().size()));
				path.add(0, tmpNode);
				break;
			}

			cur = parent;
		}

		// The topmost node is always added with flag 1.
		tmpNode = new ArrayList();
		tmpNode.add(new Integer(cur.id));
		tmpNode.add(cur.nameForHtml);
		tmpNode.add(new Integer(cur.option));
		tmpNode.add(new Integer(1));
		tmpNode.add(new Integer(cur.getSons().size()));

		path.add(0, tmpNode);
		return path;
	}


	public String getPriority() {
		return priority;
	}

	//获取该节点的相关数据
	public StringBuffer getReturnData(UserParameter param) {
		int teamId=-1;
		// A failed lookup prints the exception and leaves teamId at -1, which turns off the
		// department cut.
		if (param.getRestrictUser()>0 && param.isDirectUnitOnly()) {
			try{
				Common unit=UserService.getInstance().getUnit(param.getRestrictUser());
				if(unit!=null) teamId=unit.getId();				
			}catch(CommonAppException de){
				de.printStackTrace();
			}
		}
		return getReturnData(param, null, null, null,teamId);
	}

	protected StringBuffer getReturnData(UserParameter param, StringBuffer sb, Map map, CommonNode root,int teamId) {
		if (sb == null)
			sb = new StringBuffer();
		if (map == null)
			map = new HashMap();

		int showMode;
		int selectMode=-1;
		boolean isAdd = false;

		showMode = param.getShowMode();//显示模式
		// In modes 1 and default, only option 2 nodes are listed. In list mode 2, the select type
		// picks groups and/or organizations. For example, select type 4 lists both groups and
		// organizations but never persons.
		switch (showMode) {
			case 1 : //标准树形关系
				if (option == 2) {
					isAdd = true; //该节点为个人
				}
				break;
			case 2 ://列表形式关系
				selectMode = param.getSelectType();//选择方式
				if (option == 1) { //群组
					switch (selectMode) {
						case 0 :
						case 2 :
						case 4 :
						case 5 :
							isAdd = true;
							break;
					}
				} else if (option == 0) {
					switch (selectMode) {
						case 0 :
						case 3 :
						case 4 :
						case 6 :
							isAdd = true;
							break;
					}
				}

				break;
			default :
				if (option == 2) {
					isAdd = true;
				}
		}

		if (isAdd && isPermitted()) { //如果是需要添加的节点 ,并且是可以允许访问的节点
			// The map lists each id once even when it is reached through several parents. In
			// path-sensitive mode, every occurrence is listed, and a person also carries the id
			// and name of its immediate parent (the root argument). Names are written unescaped.
			if (map.get(new Integer(id)) == null || param.isPathSensitive()) { // if its return data hasn't been added to buf yet
				sb.append(id).append(",").append(name).append(",").append(
						option);
				if (param.isPathSensitive()) {
					if (getOption()==2 && root!=null) sb.append(",").append(root.getId()).append(",").append(root.getName());
				}
				sb.append(";");
				map.put(new Integer(id), this);
			}
		}
		
		//部门节点且不是限定的单位时，不再遍历其下级
		if (dept && teamId>0 && id!=teamId){
			return sb;
		}

		CommonNode cur = null;
		for (int i = 0; i < sons.size(); i++) {
			cur = (CommonNode) sons.get(i);
			cur.getReturnData(param, sb, map, this,teamId);
		}

		return sb;
	}

	public Collection getSons() {
		return sons;
	}

	/**
	 * 获取当前节点的整个树HTML,但是如果是非直接组织，就返回为空
	 * @param param
	 * @param config
	 * @return
	 */
	public StringBuffer getSubTreeHTML(UserParameter param, TreeConfig config) {
		int teamId=-1;
		if (param.getRestrictUser()>0 && param.isDirectUnitOnly()) {
			try{
				Common unit=UserService.getInstance().getUnit(param.getRestrictUser());
				if(unit!=null) teamId=unit.getId();			
			}catch(CommonAppException de){
				de.printStackTrace();
			}
		}
		StringBuffer sb = new StringBuffer();
		CommonNode cur = null;
		// Indentation is built for this node's ancestors. The children are then rendered at indent
		// level 3 with maxLevel 2, so each child with sons is drawn collapsed and its own sons are
		// not emitted.
		StringBuffer prePart = getParentIndent(config);
		
		//如果非直接组织
		if (dept && teamId>0 && id!=teamId){
			return sb;
		}
		for (int i = 0; i < sons.size(); i++) {
			cur = (CommonNode) sons.get(i);
			// Children get this.root as their root flag, so the children of a root draw no
			// connector. This node's isLast, taken from its first parent, becomes their
			// parentIsLast.
			sb.append(cur.getTreeHTML(param, config, this.root, i == sons.size() - 1,isLast(), this, prePart, 3, 2,teamId));
		}
		return sb;
	}

	/**
	 * 获取当前节点在指定层次的treeHTML信息
	 * @param param 用户查询的条件参数
	 * @param config
	 * @param level
	 * @return
	 */
	public StringBuffer getTreeHTML(UserParameter param, TreeConfig config, int level) {
		int teamId=-1;
		if (param.getRestrictUser()>0 && param.isDirectUnitOnly()) {
			try{
				Common unit=UserService.getInstance().getUnit(param.getRestrictUser());
				if(unit!=null) teamId=unit.getId();				
			}catch(CommonAppException de){
				de.printStackTrace();
			}
		}
		// Starts as a root at indent 0. A negative level renders everything. With level 1,
		// grandchildren (indent 2) that have sons are emitted collapsed, without their sons.
		return getTreeHTML(param,config,true, true, true, null, null, 0, level,teamId);
	}

	/**
	 *
	 * @param param
	 * @param config 配置信息
	 * @param root 当前节点是否为根节点
	 * @param isLast 当前节点是否为最后一个
	 * @param parentIsLast 父节点是否为最后一个
	 * @param path 父节点
	 * @param prePart 父节点的缩进
	 * @param indentStart 当前层次
	 * @param maxLevel 最大层次,如果小于0，则说明要显示该树的所有信息
	 * @param teamId 限定的单位id
	 * @return
	 */
	protected StringBuffer getTreeHTML(UserParameter param,TreeConfig config, boolean root, boolean isLast,boolean parentIsLast, CommonNode path, 
			StringBuffer prePart, int indentStart,
			int maxLevel,int teamId) {

		// Argument list "id,'nameForScript',option,sonCount" that is spliced into the script
		// calls. The script encoding keeps the name from closing the quoted string.
		StringBuffer data = new StringBuffer();
		data.append(id).append(",'").append(nameForScript).
				append("',").append(option).append(",").append(sons.size());

		// Status means "expanded". A node with no sons always counts as expanded.
		boolean status = false;
		if (maxLevel < 0) { //如果小于0,则说明要遍历所有的信息
			status = true;
		} else if (indentStart <= maxLevel) {//如果当前层次小于层次
			status = true;
		}
		//如果个子节点为空
		if (sons.size() == 0) {
			status = true;
		}

		String elemId = null;
		// In path-sensitive mode, a person becomes "id_parentId", so the same person under two
		// parents gets distinct element ids.
		if (getOption()==2 && param.isPathSensitive()) {
			if (path == null) {
				elemId= Integer.toString(id);
			} else {
				elemId = new StringBuffer(Integer.toString(id)).append("_").append(
						Integer.toString(path.getId())).toString();
			}
		} else
			elemId = Integer.toString(id);
		StringBuffer sb = new StringBuffer(300);
		sb.append("<div id=\"").append(elemId).
				append("\" ondblclick=\"").append(config.getExpandAction(
						data.toString())).append(";").append(
						config.getDblkAction(data.toString())).
				append(";toggle(this,").append(status).append(",").append(id).
				append(",").append(option).append(",").append(isLast).append
								(");\" ").append(
						"class=\"webfx-tree-item\" onkeydown=\"return keydown(this, event,").
				append(data).append(")\">");

		// prePart plus this level's image; it is passed on as the children's prePart, so the
		// indent grows by one image per level. Levels 0 and 1 add nothing.
		StringBuffer blankIndent = new StringBuffer();
		if (indentStart > 1)
			blankIndent.append(prePart).append("<img id=\"").append(elemId)
					.append("-indent-").append(indentStart).append("\" src=\"");

		if (indentStart > 1) {
			if (parentIsLast)
				blankIndent.append(config.getBlankIcon());
			else
				blankIndent.append(config.getIIcon());
			blankIndent.append("\">");
		}
		sb.append(blankIndent);

		if (!root) {
			sb.append("<img id=\"").append(elemId).
					append("-plus\" src=\"");

			// The connector shape is L for the last sibling and T otherwise. Leaves and persons
			// get no plus or minus; other nodes get minus when expanded and plus when collapsed.
			if (option == 2) {
				if (isLast)
					sb.append(config.getLIcon());
				else
					sb.append(config.getTIcon());
			} else if (sons.size() == 0) {
				if (isLast)
					sb.append(config.getLIcon());
				else
					sb.append(config.getTIcon());
			} else if (status) {
				if (isLast)
					sb.append(config.getLMinusIcon());
				else
					sb.append(config.getTMinusIcon());
			} else {
				if (isLast)
					sb.append(config.getLPlusIcon());
				else
					sb.append(config.getTPlusIcon());
			}

			sb.append("\" onclick=\"").append(config.getExpandAction(data.
					toString())).append(";toggle(this,").append(status).
					append(",").append(id).append(",").append(option).append(
							",").append(isLast).append(");\">");
		}
		// 节点图标
		sb.append("<img id=\"").append(elemId).
				append("-icon\" class=\"webfx-tree-icon\" src=\"");

		if (root) {
			sb.append(config.getOpenOrgIcon());
		} else {
			// Departments and plain organizations have separate icon sets; groupType 3 uses the
			// post icons instead of group icons.
			switch (option) {
				case 0 :
					if(dept){
						if (status){
							if(isPermitted())
								sb.append(config.getOpenUnitIcon());
							else
								sb.append(config.getOpenUnitNotAllowedIcon());
						}
						else{
							if(isPermitted())
								sb.append(config.getUnitIcon());
							else
								sb.append(config.getUnitNotAllowedIcon());
						}					
					}
					else{
						if (status){
							if(isPermitted())
								sb.append(config.getOpenOrgIcon());
							else
								sb.append(config.getOpenOrgNotAllowedIcon());
						}
						else{
							if(isPermitted())
								sb.append(config.getOrgIcon());
							else
								sb.append(config.getOrgNotAllowedIcon());
						}						
					}
					break;
				case 1 :
					if(status){
						if(isPermitted()){
							if(groupType==3)
								sb.append(config.getOpenPostIcon());
							else
								sb.append(config.getOpenGroupIcon());
						}
						else{
							if(groupType==3)
								sb.append(config.getOpenPostNotAllowedIcon());
							else
								sb.append(config.getOpenGroupNotAllowedIcon());
						}
					}
					else{
						if(isPermitted()){
							if(groupType==3)
								sb.append(config.getPostIcon());
							else
								sb.append(config.getGroupIcon());
						}
						else{
							if(groupType==3)
								sb.append(config.getPostNotAllowedIcon());
							else
								sb.append(config.getGroupNotAllowedIcon());
						}
					}

					break;
				default : //人员
					sb.append(config.getPersonIcon());
			}
		}
		sb.append("\" onclick=\"select(this,").append(data).append(");\">");

		sb.append("<a href=\"javascript:\" onclick=\"").
				append(config.getAnchorAction(data.toString())).append("\" id=\"").append(elemId).
				append("-anchor\" onfocus=\"focus(this,").append(data).
				append(");\" onblur=\"blur(this,").append(data).append(");\"");

		if (config.getAnchorTarget() != null &&
		    !"".equals(config.getAnchorTarget())) {
			sb.append(" target=\"").append(config.getAnchorTarget()).append(
					"\"");
		}

		sb.append(">").append(nameForHtml).append("</a> ");
		
		sb.append("<input type=\"hidden\"  id=\"").append(elemId).append(
		"-hidden\" value=\"");		
		// Exposes the node's flags to client script through this hidden field.
		sb.append("isAllowed=").append(isPermitted()).append(";").append("isDept=").append(dept).append(";").append("groupType=").append(groupType);
		sb.append("\" />");

		
		sb.append("\n</div> \n");

		// The container is shown only when the node is expanded and has sons.
		sb.append("<div id=\"").append(elemId).
				append("-cont\" class=\"webfx-tree-container\" style=\"display: ").
				append((status && sons.size() > 0) ? "block" : "none").append(";\"> \n");

		CommonNode cur = null;
		
		//如果非直接组织
		if (status && (!dept || teamId<=0 || id==teamId)){
			for (int i = 0; i < sons.size(); i++) {
				cur = (CommonNode) sons.get(i);
				sb.append(cur.getTreeHTML(param, config, false, i == sons.size() - 1,isLast, this, blankIndent, indentStart + 1, maxLevel,teamId));
			}				
		}

		sb.append("</div> \n");

		return sb;
	}

	public int hashCode() {
		return id;
	}

	/**
	 * 根据 参数来确定当前节点是否为可允许访问的
	 * 当前节点也是有多个父节点的，其中只要有一个父节点是可允许访问的，那么该子节点也是属于该类型节点
	 * @param allowedId
	 * @return
	 */
	public boolean isAllowed(Collection allowedId) {
		boolean ret = false;
		// Ids are matched as strings, so allowedId must hold strings. The result is true if this
		// node or any ancestor through any parent is listed, and the search stops at the first
		// match.
		ret = allowedId.contains(Integer.toString(getId()));
		CommonNode node;
		for (Iterator it = parents.iterator(); !ret && it.hasNext();) {
			node = (CommonNode) it.next();
			ret = node.isAllowed(allowedId);
		}
		return ret;
	}

	/**
	 * 是否为直接组织，即是否为部门
	 * @return
	 */
	public boolean isDept(){
		return dept;
	}
	
	public boolean isLast() {
		return isLast(0);
	}

	//判断该节点是否为从某个父节点的角度来看是否为最后一个子节点
	public boolean isLast(int path) {
		// path is an index into parents. With no parents or an index out of range, the node counts
		// as last. lastIndexOf matches by id.
		boolean ret = true;
		if(parents.size()>0 && path<parents.size()){
			CommonNode parent = (CommonNode)((ArrayList)parents).get(path);
			ArrayList sibling = (ArrayList)parent.getSons();
			if (sibling.lastIndexOf(this) != sibling.size() - 1) {  //如果在兄弟节点中最后一个不是自己，则说明自己肯定不是最后一个
				ret = false;
			}
		}
		return ret;
	}

	public boolean isRoot() {
		return root;
	}

	/**
	 * 移除 cNode Id 为 parentId 的父结点
	 * @param parentId 父结点Id
	 */
	public void removeParent(int parentId) {
		CommonNode node = null;
		Iterator it = parents.iterator();
		while (it.hasNext()) {
			node = (CommonNode) it.next();
			// Unlinks in both directions, and only for the first parent with that id. Breaking
			// right after the removal keeps the iterator from being used after parents has
			// changed.
			if (node != null && node.getId() == parentId) {
				node.removeSon(this); //移除当前结点在它父结点的子结点信息
				parents.remove(node); //移除该节点的父结点
				break;
			}
		}
	}

	//从sons中移除掉cNode节点，同时更新单位，以及群组数
	public void removeSon(CommonNode cNode) {
		if (cNode == null)
			return;
		if (!sons.contains(cNode))
			return;

		// Counters drop according to the son's option before it is removed. The clamps keep them
		// from going negative.
		switch (cNode.getOption()) {
			case 0 :
				unitCount--;
				unitAndGroupCount--;
				break;
			case 1 :
				unitAndGroupCount--;
				break;
		}
		//进行保证数据的正确性
		if (unitCount < 0)
			unitCount = 0;
		if (unitAndGroupCount < 0)
			unitAndGroupCount = 0;
		sons.remove(cNode);
	}

	//删除掉该子结点在父类中的索引，以及同时清空父类节点
	public void removeThis() {

		CommonNode temp = null;
		// removeSon changes each parent's sons, not this node's parents, so iterating parents here
		// is unaffected.
		for (Iterator it = parents.iterator(); it.hasNext();) {
			temp = (CommonNode) it.next();
			if (temp != null)
				temp.removeSon(this);
		}

		parents.clear();
	}

	public void setDept(boolean newDept){
		dept=newDept;
	}
	public void setFilterResult(String key, Object result) {
		filterResults.put(key, result);
	}

	public void setGroupType(int type) {
		groupType = type;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * setName is the only place name is assigned after construction, which keeps the two encoded
	 * forms current.
	 */
	public void setName(String name) {
		this.name = name;
		encodeName(this.name);
	}

	/**
	 * A parent that already holds this node keeps it in the block and counts set by the old
	 * option.
	 */
	public void setOption(byte option) {
		this.option = option;
	}

	/**
	 * The position among siblings is not updated here; changeSon re-sorts.
	 */
	public void setPriority(String priority) {
		this.priority = priority;
	}

	public void setRoot(boolean root) {
		this.root = root;
	}

	public void setSons(Collection sons) {
		if (sons == null) {
			this.sons = null;
			return;
		}

		// Rebuilds through addSon, so block order and counters are recomputed from zero and
		// duplicate ids are dropped.
		this.sons = new ArrayList();
		unitCount = 0;
		unitAndGroupCount = 0;

		CommonNode node;
		for (Iterator it = sons.iterator(); it.hasNext(); ) {
			node = (CommonNode) it.next();
			addSon(node);
		}
	}

	public String toString() {
		// Same "id,name,option;" format as a getReturnData entry.
		return new StringBuffer(String.valueOf(id)).append(",").append(name).
				append(",").append(option).append(";").toString();
	}
}

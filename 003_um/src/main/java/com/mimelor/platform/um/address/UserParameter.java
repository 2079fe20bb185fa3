/*
 * Holds the options of one address-tree request: select type, selected ids, levels, current user,
 * exclusions, flags, root and show mode. It is filled either by parsing a semicolon-separated
 * string or through setters. Every setter and parse sets both dirty flags, so hashCode and
 * toString rebuild lazily and then serve cached values; equals compares hashes only. Node
 * visibility is decided by filter lists that AddressFilterFactory builds from this object on first
 * use. They are kept afterwards, and no setter clears them.
 */
package com.mimelor.platform.um.address;

import com.mimelor.common.util.StringUtils;
import com.mimelor.platform.um.address.filter.AddressChildrenFilter;
import com.mimelor.platform.um.address.filter.AddressFilter;
import com.mimelor.platform.um.address.filter.AddressFilterFactory;
import com.mimelor.platform.um.exception.CommonAppException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * 通用包参数.
 */
public class UserParameter
{
    /**
     * 未选择.
     */
    public static final int IN_TREE_STATE_FALSE = 0;
    /**
     * 已选择.
     */
    public static final int IN_TREE_STATE_TRUE = 1;
    /**
     * 不可选择.
     */
    public static final int IN_TREE_STATE_NOT_SELECTABLE = 2;
    /**
     * 不受限制.
     */
    public static final int IN_TREE_STATE_NOT_RESTRICTED = 3;

    /**
     * Holds the id tokens parsed as strings; parse appends to this collection and never clears it.
     */
    Collection ids = new ArrayList();
    /**
     * Set when the id list contains "-1"; toString then writes "-1" in place of the ids.
     */
    private boolean selectAll;
    private int selectType;
    private int showOrgLevel;
    private int currentUserId;
    private int restrictUser;
    private int level;
    /**
     * Parsed as true only from "1"; toString writes it back as 1 or 2.
     */
    boolean canMiltiSelect;
    /**
     * Defaults to 1 when the optional eighth parse field is absent.
     */
    private int showTypeOfUserList = 1;
    /**
     * Null until a setter supplies values; hashCode and toString skip it while null or empty.
     */
    private String[] excludeUserIds;//过滤掉的人,放置logon

    //公务员组织机构树参数
    private String exGroupNum; // 要过滤掉组织的路径列表, 有这个属性则从树上祛除这个节点, 如 "DO01-P20,DO01-P20-P01"
    /**
     * Derived only by setExGroupNum; hashCode uses exGroupNum instead of this array.
     */
    private String[] exGroupArray = new String[0];//系统根据exGroupNum属性生成。

    //是否过滤掉群组
    private boolean noGroupFlag = false;

    //是否将子部门下的人显示到父部门上去
    private boolean noChildFlag = false;

    //是否只包含单位本级
    private boolean directUnitOnly = false;

    //是否只显示单位级
    private boolean unitOnly = false;

    /**
     * The default 0 makes TreeLoader build the private group tree.
     */
    private int showMode = 0;
    /**
     * -1 means no custom root; toString writes rootId only when it is greater than -1.
     */
    private int rootId = -1; //选择部分神经元节点作为根显示(神经元内部节点)。

    /**
     * Optionally filled from the ninth parse field, split on commas.
     */
    private String[] excludeGroupTypes = new String[0];//要过滤掉的群组类型

    //路径模式参数
    private boolean pathSensitive = false;  //是否根据pathCheckPoints属性设置的检查点设置插入点的勾选-灰选状态。
    /**
     * The setters replace null with an empty array, so this is never null after them.
     */
    private String[] pathCheckPoints = new String[0]; //按顺序插入的检查节点的Id。

    //以下4个变量为缓存变量, equals, hashCode使用.
    private boolean hashDirty = true;
    /**
     * Cleared only by toString, once cachedString is rebuilt.
     */
    private boolean stringDirty = true;
    /**
     * Valid only while hashDirty is false.
     */
    private int cachedHash = 0;

    private String cachedString = null;

    /**
     * Built on first use in resolveInTreeState from the state at that moment and then reused.
     */
    private List filters = null;
    private List childrenFilters = null;

    public UserParameter()
    {
    }

    /**
     * Equivalent to the default constructor followed by parse, so the field defaults apply to
     * anything parse leaves unset.
     */
    public UserParameter(String str)
    {
        parse(str);
    }

    /**
     * <p>计算节点node是否在树中。.
     *
     * @param node 节点值
     * @return int
     */
    int resolveInTreeState(CommonNode node)
    {
        // A null node and the configured root node (id equal to rootId, -1 by default) are both
        // reported as not in the tree.
        if (node == null)
        {
            return IN_TREE_STATE_FALSE;
        }
        //判断是否是根
        if (node.getId() == getRootId())
        {
            return IN_TREE_STATE_FALSE;
        }
        if (filters == null)
            filters = AddressFilterFactory.getFilter(this);
        // Filters are combined as follows. Any FALSE ends the check at once. TRUE overrides
        // NOT_SELECTABLE. NOT_SELECTABLE applies only while nothing stronger has been seen, and
        // other results are ignored. For example, results [2,1] give TRUE, [1,2] give TRUE, [2,0]
        // give FALSE, and no filters at all give NOT_RESTRICTED.
        int isInTree = IN_TREE_STATE_NOT_RESTRICTED;
        for (int i = 0; i < filters.size(); i++)
        {
            AddressFilter filter = (AddressFilter) filters.get(i);

            int ret = filter.isInTree(node);
            switch (ret)
            {
                case IN_TREE_STATE_TRUE:
                {
                    isInTree = IN_TREE_STATE_TRUE;
                    break;
                }
                case IN_TREE_STATE_FALSE:
                {
                    return IN_TREE_STATE_FALSE;
                }
                case IN_TREE_STATE_NOT_SELECTABLE:
                {
                    //如果已存在判定为可选择节点，则这个过滤器需要忽略。如果前面没有可选择的判定，则设置值,因为选择为0代表过滤完成，由于选中优先于不可选中。
                    if (isInTree == IN_TREE_STATE_NOT_RESTRICTED)
                    {
                        isInTree = IN_TREE_STATE_NOT_SELECTABLE;
                    }
                    break;
                }
                default:
                    break;
            }
        }
        return isInTree;
    }

    /**
     * 逗号分隔，解析成ID的值。
     *
     * @param str 字符串值
     */
    private void parseIds(String str)
    {
        // StringTokenizer skips empty fields. Tokens before a "-1" are kept and those after it are
        // dropped, so "5,-1,7" gives ids [5] and selectAll true.
        StringTokenizer tokens = new StringTokenizer(str, ",");
        while (tokens.hasMoreTokens())
        {
            String token = tokens.nextToken();
            if (token.equals("-1"))
            {
                selectAll = true;
                break;
            }
            ids.add(token);
        }
    }

    /**
     * <p>
     * 判断这个集合对象是否与指定的对象相同。.
     *
     * @param obj 指定的对象
     * @return boolean
     */
    @Override
    public boolean equals(Object obj)
    {

        // Any two parameters with the same hash compare equal, which keeps equals consistent with
        // the cached hashCode.
        if (!(obj instanceof UserParameter))
        {
            return false;
        }
        if (obj.hashCode() != this.hashCode())
            return false;
        return true;
    }

    /**
     * Gets the currentUserId attribute of the UserParameter object.
     *
     * @return 当前用户ID
     */
    public int getCurrentUserId()
    {
        return currentUserId;
    }

    /**
     * Gets the exGroupArray attribute of the UserParameter object.
     *
     * @return 群组数组
     */
    public String[] getExGroupArray()
    {
        return exGroupArray;
    }

    /**
     * Gets the exGroupNum attribute of the UserParameter object.
     *
     * @return 要过滤掉的组织路径列表
     */
    public String getExGroupNum()
    {
        return exGroupNum;
    }

    public String[] getExcludeGroupTypes()
    {
        return excludeGroupTypes;
    }

    public String[] getExcludeUserIds()
    {
        return this.excludeUserIds;
    }

    /**
     * Gets the ids attribute of the UserParameter object.
     *
     * @return IDs
     */
    public Collection getIds()
    {
        return ids;
    }

    /**
     * <p>
     * 获得节点是否在主模型树中。.
     *
     * @param nodeId 参数
     * @return int
     */
    public int getInTreeState(int nodeId)
    {
        try
        {
            // The node is loaded from the pool and linked to the root before its state is
            // resolved. Any exception on the way yields FALSE instead of propagating.
            CommonNode node = CommonObjectPool.loadCommon(nodeId);
            if (node == null)
            {
                return IN_TREE_STATE_FALSE;
            }
            try
            {
                if (!com.mimelor.platform.um.address.NeoTreeGenerator.linkNodeToRoot(node, this))
                    return IN_TREE_STATE_FALSE;
            }
            catch (CommonAppException e)
            {
                e.printStackTrace();
                return IN_TREE_STATE_FALSE;
            }
            return getInTreeState(node);
        }
        catch (Exception e)
        {
            return IN_TREE_STATE_FALSE;
        }
    }

    /**
     * <p>
     * 获取节点是否在树中.
     *
     * @param node 要判定的节点
     * @return int
     */
    public int getInTreeState(CommonNode node)
    {

        if (node == null)
            return IN_TREE_STATE_FALSE;

        //防止绕过CommonObjectPools在主树上的查询结果,从而得到一个未链接到主树上的对象。
        //这会使基于路径的过滤得到错误信息
        if (node.getParent().size() == 0)
        {
            try
            {
                if (!com.mimelor.platform.um.address.NeoTreeGenerator.linkNodeToRoot(node, this))
                    return IN_TREE_STATE_FALSE;
            }
            catch (CommonAppException e)
            {
                e.printStackTrace();
                return IN_TREE_STATE_FALSE;
            }
        }

        return resolveInTreeState(node);
    }

    /**
     * Gets the level attribute of the UserParameter object.
     *
     * @return 级别值
     */
    public int getLevel()
    {
        return level;
    }

    public String[] getPathCheckPoints()
    {
        return pathCheckPoints;
    }

    /**
     * Gets the restrictUser attribute of the UserParameter object.
     *
     * @return 用户类型
     */
    public int getRestrictUser()
    {
        return restrictUser;
    }

    public int getRootId()
    {
        return rootId;
    }

    /**
     * Gets the selectType attribute of the UserParameter object.
     *
     * @return 选择类型
     */
    public int getSelectType()
    {
        return selectType;
    }

    public int getShowMode()
    {
        return showMode;
    }

    /**
     * Gets the showOrgLevel attribute of the UserParameter object.
     *
     * @return 显示组织级别
     */

    public int getShowOrgLevel()
    {
        return showOrgLevel;
    }

    public int getShowTypeOfUserList()
    {
        return this.showTypeOfUserList;
    }

    /**
     * <p>
     * 获取哈希.
     *
     * @return int
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Recomputed only after a setter or parse marked it dirty. The computation starts at 13
        // and multiplies by 37 before adding each field, e.g. selectType 2 gives 37*13+2=483 after
        // the first step. Booleans add 0 for true and 1 for false. Int overflow simply wraps.
        if (hashDirty)
        {
            int result = 13;
            result = 37 * result + selectType;
            result = 37 * result + (selectAll ? 0 : 1);
            result = 37 * result + showOrgLevel;
            result = 37 * result + currentUserId;
            result = 37 * result + (canMiltiSelect ? 0 : 1);
            result = 37 * result + restrictUser;
            result = 37 * result + level;
            result = 37 * result + showTypeOfUserList;
            result = 37 * result + (noGroupFlag ? 0 : 1);
            result = 37 * result + (noChildFlag ? 0 : 1);
            result = 37 * result + (directUnitOnly ? 0 : 1);
            result = 37 * result + (unitOnly ? 0 : 1);
            result = 37 * result + rootId;
            result = 37 * result + showMode;
            result = 37 * result + (pathSensitive ? 0 : 1);

            // Element hashes are mixed in iteration order, so the same ids in another order give
            // another hash. Adding to the collection returned by getIds does not mark the hash
            // dirty.
            if (ids != null)
            {
                for (Iterator it = ids.iterator(); it.hasNext(); )
                {
                    Object nodeId = it.next();
                    result = 37 * result + nodeId.hashCode();
                }
            }
            if (excludeUserIds != null && excludeUserIds.length > 0)
            {
                for (int i = 0; i < excludeUserIds.length; i++)
                {
                    result = 37 * result + excludeUserIds[i].hashCode();
                }
            }
            // exGroupNum enters the hash as the raw string, so " A,B" and "A,B" differ even though
            // they split to the same groups.
            if (exGroupNum != null)
            {
                result = 37 * result + exGroupNum.hashCode();
            }

            if (excludeGroupTypes != null && excludeGroupTypes.length > 0)
            {
                for (int i = 0; i < excludeGroupTypes.length; i++)
                {
                    result = 37 * result + excludeGroupTypes[i].hashCode();
                }
            }

            if (pathCheckPoints != null && pathCheckPoints.length > 0)
            {
                for (int i = 0; i < pathCheckPoints.length; i++)
                {
                    result = 37 * result + pathCheckPoints[i].hashCode();
                }
            }
            cachedHash = result;
            hashDirty = false;
        }
        return cachedHash;
    }

    /**
     * Gets the canMiltiSelect attribute of the UserParameter object.
     *
     * @return 是否可以选择
     */
    public boolean isCanMiltiSelect()
    {
        return canMiltiSelect;
    }

    /**
     * Gets the directUnitOnly attribute of the UserParameter object.
     *
     * @return 是否只包含单位本级
     */
    public boolean isDirectUnitOnly()
    {
        return directUnitOnly;
    }

    /**
     * <p>
     * 获得节点是否在主模型树中。.
     *
     * @param nodeId 树节点ID
     * @return boolean
     */
    public boolean isInTree(int nodeId)
    {
        try
        {
            // Mirrors getInTreeState(int): pool lookup, root linking, then resolution, with any
            // failure answered as false.
            CommonNode node = CommonObjectPool.loadCommon(nodeId);
            if (node == null)
            {
                return false;
            }
            try
            {
                if (!NeoTreeGenerator.linkNodeToRoot(node, this))
                    return false;
            }
            catch (CommonAppException e)
            {
                e.printStackTrace();
                return false;
            }
            return isInTree(node);
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * <p>
     * 判斷樹節點是否在用戶級別內.
     *
     * @param node 樹
     * @return boolean
     */
    public boolean isInTree(CommonNode node)
    {
        if (node == null)
            return false;

        //防止绕过CommonObjectPools在主树上的查询结果,从而得到一个未链接到主树上的对象。
        //这会使基于路径的过滤得到错误信息
        if (node.getParent().size() == 0)
        {
            try
            {
                if (!NeoTreeGenerator.linkNodeToRoot(node, this))
                    return false;
            }
            catch (CommonAppException e)
            {
                e.printStackTrace();
                return false;
            }
        }

        // Every resolved state except FALSE counts as inside the tree, including nodes that are
        // not selectable.
        int inTreeState = resolveInTreeState(node);
        switch (inTreeState)
        {
            case IN_TREE_STATE_FALSE:
            {
                return false;
            }
            case IN_TREE_STATE_TRUE:
            {
                return true;
            }
            case IN_TREE_STATE_NOT_SELECTABLE:
            {
                return true;
            }
            case IN_TREE_STATE_NOT_RESTRICTED:
            {
                return true;
            }
            default:
            {
                return false;
            }
        }

    }

    /**
     * Gets the listType attribute of the UserParameter object.
     *
     * @return 是否是列表格式
     */
    public boolean isListMode()
    {
        // Select type 7 is the list mode that TreeLoader's queries leave unfiltered.
        if (selectType != 7)
            return false;
        else
            return true;
    }

    public boolean isNoChildFlag()
    {
        return noChildFlag;
    }

    public boolean isNoGroupFlag()
    {
        return noGroupFlag;
    }

    public boolean isPathSensitive()
    {
        return pathSensitive;
    }

    public boolean isSelectAll()
    {
        return selectAll;
    }

    /**
     * 是否显示孩子节点.
     *
     * @param nodeId 节点id
     *
     * @return boolean
     */
    public boolean isShowChildren(int nodeId)
    {
        try
        {
            // A missing node or any lookup exception yields false.
            return isShowChildren(CommonObjectPool.loadCommon(nodeId));
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * <p>
     * 判断树节点的孩子们是否显示.
     *
     * @param node 树节点
     * @return boolean
     */
    public boolean isShowChildren(CommonNode node)
    {
        if (node == null)
        {
            return false;
        }
        // Built once from this parameter on first use. Every children filter must agree to show
        // the children, and an empty filter list shows them.
        if (childrenFilters == null)
            childrenFilters = AddressFilterFactory.getChildrenFilter(this);
        for (int i = 0; i < childrenFilters.size(); i++)
        {
            AddressChildrenFilter filter = (AddressChildrenFilter) childrenFilters.get(i);
            boolean isShowChildren = filter.isShowChildren(node);
            if (isShowChildren == false)
                return false;
        }
        return true;
    }

    public boolean isUnitOnly()
    {
        return unitOnly;
    }

    /**
     * <p>
     * 解析字符串.
     *
     * @param str 字符串
     */
    public final void parse(String str)
    {
        // Fields are separated by ";". Seven are required, in the order select type, ids, minimum
        // org level, current user id, multi-select flag, restriction type and display level. An
        // optional eighth sets showTypeOfUserList, and a ninth gives comma-separated excluded
        // group types. Fewer than seven fields throw NoSuchElementException. Because empty fields
        // are skipped, a blank field shifts the later ones. Example: "2;10,11;1;100;1;0;3" gives
        // selectType 2, ids [10,11], showOrgLevel 1, currentUserId 100, multi-select true,
        // restrictUser 0 and level 3.
        hashDirty = true;
        stringDirty = true;
        StringTokenizer parameters = new StringTokenizer(str, ";");
        String selectTypeStr = parameters.nextToken(); //选择类型
        String idStr = parameters.nextToken(); //树上的Id
        String showOrgLeveStr = parameters.nextToken(); //显示最小组织级别
        String currentUserStr = parameters.nextToken(); //当前用户ID
        String canMiltiSelectStr = parameters.nextToken(); //是否可以多选
        String restrictUserStr = parameters.nextToken(); //限制类型
        String levelStr = parameters.nextToken(); //显示级别
        if (parameters.hasMoreTokens())
        {
            showTypeOfUserList = Integer.parseInt(parameters.nextToken());
            if (parameters.hasMoreTokens())
            {
                String s = parameters.nextToken();
                excludeGroupTypes = s.split(",");//要过滤掉的群组类型
            }
        }
        // Numeric conversion happens only after all tokens have been read, so a non-numeric field
        // throws NumberFormatException after the optional fields are already stored.
        selectType = Integer.parseInt(selectTypeStr);
        parseIds(idStr);
        showOrgLevel = Integer.parseInt(showOrgLeveStr);
        currentUserId = Integer.parseInt(currentUserStr);
        canMiltiSelect = canMiltiSelectStr.equals("1");
        restrictUser = Integer.parseInt(restrictUserStr);
        level = Integer.parseInt(levelStr);

    }

    public void setCanMiltiSelect(boolean canMiltiSelect)
    {
        hashDirty = true;
        stringDirty = true;
        this.canMiltiSelect = canMiltiSelect;
    }

    public void setCurrentUserId(int currentUserId)
    {
        hashDirty = true;
        stringDirty = true;
        this.currentUserId = currentUserId;
    }

    public void setDirectUnitOnly(boolean directUnitOnly)
    {
        hashDirty = true;
        stringDirty = true;
        this.directUnitOnly = directUnitOnly;
    }

    /**
     * <p>
     * 设定群组id.
     *
     * @param exGroupNum 群组id
     */
    public void setExGroupNum(String exGroupNum)
    {
        // The whole string is trimmed before splitting, so " A,B " gives ["A","B"], while spaces
        // around inner commas are kept.
        hashDirty = true;
        stringDirty = true;
        this.exGroupNum = exGroupNum;
        if (this.exGroupNum == null)
            this.exGroupArray = new String[0];
        else
            this.exGroupArray = this.exGroupNum.trim().split(",");
    }

    public void setExcludeGroupTypes(String[] excludeGroupTypes)
    {
        hashDirty = true;
        stringDirty = true;
        this.excludeGroupTypes = excludeGroupTypes;
    }

    /**
     * <p>
     * 设置不显示用户ID.
     *
     * @param exIDs 不显示用户id，逗号隔开
     */
    public void setExcludeUserIds(String exIDs)
    {
        // The dirty flags are set even on the early return. A null or blank argument leaves the
        // current excludeUserIds unchanged rather than clearing them.
        hashDirty = true;
        stringDirty = true;
        if (exIDs == null || exIDs.trim().equals(""))
        {
            return;
        }
        String[] s = StringUtils.split(exIDs, ",");
        setExcludeUserIds(s);
    }

    public void setExcludeUserIds(String[] excludeUserIds)
    {
        hashDirty = true;
        stringDirty = true;
        this.excludeUserIds = excludeUserIds;
    }

    /**
     * <p>
     * 设置用户ID.
     *
     * @param idsParameter ID集合
     */
    public void setIds(Collection idsParameter)
    {
        hashDirty = true;
        stringDirty = true;
        this.ids = idsParameter;
    }

    /**
     * Sets the level attribute of the UserParameter object.
     *
     * @param level 级别
     */
    public void setLevel(int level)
    {
        hashDirty = true;
        stringDirty = true;
        this.level = level;
    }

    public void setNoChildFlag(boolean noChildFlag)
    {
        hashDirty = true;
        stringDirty = true;
        this.noChildFlag = noChildFlag;
    }

    /**
     * <p>
     * 设置群组标志.
     *
     * @param noGroupFlag 是否过滤掉群组标志
     */
    public void setNoGroupFlag(boolean noGroupFlag)
    {
        hashDirty = true;
        stringDirty = true;
        this.noGroupFlag = noGroupFlag;
    }

    public void setPathCheckPoints(String checkPoints)
    {
        // null becomes an empty array; the array overload also maps null to empty, so either path
        // leaves a non-null array.
        if (checkPoints == null)
        {
            this.setPathCheckPoints(new String[0]);
            return;
        }
        this.setPathCheckPoints(checkPoints.split(","));
    }

    public void setPathCheckPoints(String[] checkPoints)
    {
        hashDirty = true;
        stringDirty = true;
        if (checkPoints == null)
        {
            this.pathCheckPoints = new String[0];
            return;
        }
        this.pathCheckPoints = checkPoints;
    }

    public void setPathSensitive(boolean pathSensitive)
    {
        hashDirty = true;
        stringDirty = true;
        this.pathSensitive = pathSensitive;
    }

    /**
     * Sets the restrictUser attribute of the UserParameter object.
     *
     * @param restrictUser 用户类型
     */
    public void setRestrictUser(int restrictUser)
    {
        hashDirty = true;
        stringDirty = true;
        this.restrictUser = restrictUser;
    }

    public void setRootId(int i)
    {
        hashDirty = true;
        stringDirty = true;
        this.rootId = i;
    }

    public void setSelectAll(boolean selectAll)
    {
        hashDirty = true;
        stringDirty = true;
        this.selectAll = selectAll;
    }

    /**
     * Sets the selectType attribute of the UserParameter object.
     *
     * @param selectType 树类型
     */
    public void setSelectType(int selectType)
    {
        hashDirty = true;
        stringDirty = true;
        this.selectType = selectType;
    }

    public void setShowMode(int i)
    {
        hashDirty = true;
        stringDirty = true;
        this.showMode = i;
    }

    /**
     * Sets the showOrgLevel attribute of the UserParameter object.
     *
     * @param showOrgLevel 显示组织级别
     */

    public void setShowOrgLevel(int showOrgLevel)
    {
        hashDirty = true;
        stringDirty = true;
        this.showOrgLevel = showOrgLevel;
    }

    public void setShowTypeOfUserList(int showTypeOfUserList)
    {
        hashDirty = true;
        stringDirty = true;
        this.showTypeOfUserList = showTypeOfUserList;
    }

    public void setUnitOnly(boolean unitOnly)
    {
        hashDirty = true;
        stringDirty = true;
        this.unitOnly = unitOnly;
    }

    /**
     * <p>
     * 重写toString.
     *
     * @return String
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {

        // Writes the fields in parse order after an "addressParaStr=" prefix, then appends the
        // optional settings as &key=value pairs, with showMode always last. For example, select
        // type 2, ids [10,11], org level 1, user 100, multi-select, restriction 0, level 3, list
        // type 1 and nothing else gives "addressParaStr=2;10,11;1;100;1;0;3;1&showMode=0".
        if (stringDirty)
        {
            StringBuffer str = new StringBuffer();
            str.append("addressParaStr=").append(selectType).append(";");
            if (selectAll)
            {
                str.append("-1");
            } else if (ids != null)
            {
                for (Iterator iterator = ids.iterator(); iterator.hasNext(); )
                {
                    Object id = iterator.next();
                    str.append(id).append(",");
                }
                // Removes the comma after the last id; an empty collection leaves the field blank.
                if (ids.size() > 0)
                    str.deleteCharAt(str.length() - 1);
            }
            str.append(";").append(showOrgLevel).append(";").append(currentUserId).append(";");

            if (canMiltiSelect)
            {
                str.append("1;");
            } else
            {
                str.append("2;");
            }
            str.append(restrictUser).append(";").append(level).append(";").append(showTypeOfUserList);
            boolean c = excludeGroupTypes != null;
            boolean d = c && excludeGroupTypes.length > 0;
            // Excluded group types are added as a ninth ";" field only when the array is
            // non-empty, and the trailing comma is removed.
            if (c & d)
            {
                str.append(";");
                for (int i = 0; i < excludeGroupTypes.length; i++)
                {
                    str.append(excludeGroupTypes[i]).append(",");
                }
                str.deleteCharAt(str.length() - 1);
            }

            // From here on, each setting that is present adds a key/value pair after "&", with
            // trailing commas removed from the lists.
            if ((excludeUserIds != null) && (excludeUserIds.length > 0))
            {
                str.append("&excludeIds=");
                for (int i = 0; i < excludeUserIds.length; i++)
                {
                    str.append(excludeUserIds[i]).append(",");
                }
                str.deleteCharAt(str.length() - 1);
            }
            if (exGroupNum != null)
            {
                str.append("&exGroupNum=").append(this.exGroupNum);
            }
            if (noGroupFlag)
            {
                str.append("&noGroup=true");
            }
            if (noChildFlag)
            {
                str.append("&noChild=true");
            }
            if (directUnitOnly)
            {
                str.append("&directUnitOnly=true");
            }
            if (unitOnly)
            {
                str.append("&unitOnly=true");
            }
            if (pathSensitive)
            {
                str.append("&pathSensitive=true");
            }
            if (pathCheckPoints != null && pathCheckPoints.length > 0)
            {
                str.append("&pathCheckPoints=");
                for (int i = 0; i < pathCheckPoints.length; i++)
                {
                    str.append(pathCheckPoints[i]).append(",");
                }
                str.deleteCharAt(str.length() - 1);
            }

            if (rootId > -1)
                str.append("&rootId=").append(this.rootId);

            str.append("&showMode=").append(this.showMode);
            // Cached until the next setter or parse sets stringDirty again.
            cachedString = str.toString();
            stringDirty = false;
        }
        return cachedString;
    }
}

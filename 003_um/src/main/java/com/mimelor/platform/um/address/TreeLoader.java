/*
 * Builds and serves address trees and address searches for a UserParameter. generateTree picks the
 * tree builder from the parameter's show mode, and initiateTree and the loadSubTree overloads
 * render the result as HTML. getNodePath and getReturnData turn one node into delimited text. The
 * three query families build an index from the parameter and filter the hits. TreeCache is the
 * shared state: initiateTree stores the parameter after rendering, and subtree loads and queries
 * reuse a stored instance when the cache returns one, or store the argument first. clearCache and
 * clearSearchIndexCache change no state and only log.
 */
package com.mimelor.platform.um.address;

import com.mimelor.platform.um.address.query.Query;
import com.mimelor.platform.um.address.query.QueryIndexCacheGenerator;
import com.mimelor.platform.um.address.query.QueryResult;
import com.mimelor.platform.um.exception.CommonAppException;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * 加载树的接口类.
 *
 */
public class TreeLoader
{
    /**
     * Read once at class load from the system property; only the exact value "true" turns on the
     * stdout tracing used across this class.
     */
    private static boolean debugEnabled = (System.getProperty("excellence.oa.debug") == null)
            ? false : System.getProperty("excellence.oa.debug").equals("true");

    /**
     * <p>
     * 创建索引。
     *
     * @param param 参数
     * @return Hashtable
     * @throws Exception 异常
     */
    private Hashtable buildIndexCache(UserParameter param)
            throws Exception
    {
        // Called on every query, so the index is regenerated from the resolved parameter each time
        // rather than kept between searches.
        return QueryIndexCacheGenerator.generateCache(param);
    }

    /**
     * 清除缓存.
     *
     * @param param 参数
     */
    public void clearCache(UserParameter param)
    {

        // clearSearchIndexCache only prints when debugging is on, so this call has no lasting
        // effect either.
        clearSearchIndexCache(param);

        if (debugEnabled)
            System.out.println("TreeLoader: tree cache clearing is triggered, but we currently need to do nothing. UserParameter is " + param);
    }

    /**
     * <p>
     * 清除搜索索引缓存。.
     *
     * @param param 参数.
     */
    public void clearSearchIndexCache(UserParameter param)
    {

        if (debugEnabled)
            System.out.println("TreeLoader: queryIndex cache is cleared. UserParameter is " + param);
    }

    /**
     * 获取常用地址组树.
     *
     * @param param 参数
     * @return CommonNode
     * @throws CommonAppException 异常
     */
    public CommonNode generateTree(UserParameter param)
            throws CommonAppException
    {
        // Default authority type -100 reaches NeoTreeGenerator as -99 in show modes 1 and 2; the
        // private-group branch ignores it.
        return generateTree(param, -100);
    }

    /**
     * 生成地址树.
     *
     * @param param        参数
     * @param userAuthType 用户权限类别
     *
     * @return 返回 CommonNode 节点
     *
     * @throws CommonAppException 应用异常
     */
    public CommonNode generateTree(UserParameter param, int userAuthType)
            throws CommonAppException
    {
        CommonNode addressTree = null;

        // Modes 1 and 2 run identical code; every other value, including the default 0 and the
        // mode 3 that getReturnData treats as private groups, builds the current user's private
        // group tree.
        if (param.getShowMode() == 1)
        {
            // The authority type is shifted by one before it is handed on, e.g. 5 arrives as 6.
            addressTree = new NeoTreeGenerator().initiateTree(param, userAuthType + 1);
        }
        else if (param.getShowMode() == 2)
        {
            addressTree = new NeoTreeGenerator().initiateTree(param, userAuthType + 1);
        }
        else
        {
            addressTree = new TreeGenerator().PriGroupTree(param.getCurrentUserId(), param);
        }

        return addressTree;
    }

    /**
     * 获取节点的路径.
     *
     * @param nodeId 节点id
     *
     * @param param  参数
     *
     * @return 字符串
     *
     * @throws CommonAppException 异常
     */
    public StringBuffer getNodePath(int nodeId, UserParameter param)
            throws CommonAppException
    {
        NeoTreeGenerator generator = new NeoTreeGenerator();
        // The depth argument is 0 here, -1 in getReturnData and 1 in loadSubTree; these are the
        // only places the generator is called with these values.
        CommonNode node = generator.loadSubTree(nodeId, param, 0);

        //返回的数据中是节点路径列表
        if (node == null)
            return new StringBuffer();

        StringBuffer path = new StringBuffer();
        // Each entry of the path is itself a list whose first five elements are joined with
        // commas, and entries are separated by semicolons. For example, two entries give
        // "a,b,c,d,e;f,g,h,i,j". Each inner list must hold at least five elements.
        java.util.ArrayList nodePath = node.getPath(param);
        for (int i = 0; i < nodePath.size(); i++)
        {
            java.util.ArrayList pathNodeInfo = (java.util.ArrayList) nodePath.get(i);
            path.append(pathNodeInfo.get(0)).append(",").append(pathNodeInfo.get(1)).append(",")
                    .append(pathNodeInfo.get(2)).append(",").append(pathNodeInfo.get(3)).append(",")
                    .append(pathNodeInfo.get(4)).append(";");
        }

        // Drops the trailing separator; an empty path stays empty instead of failing on
        // deleteCharAt(-1).
        if (path.length() > 0)
        {
            //删除最后一个;
            path.deleteCharAt(path.length() - 1);
        }

        return path;
    }

    /**
     * 获取节点.
     *
     * @param nodeId 节点id
     *
     * @param param  参数
     *
     * @return 字符串
     *
     * @throws CommonAppException 异常
     */
    public StringBuffer getReturnData(int nodeId, UserParameter param)
            throws CommonAppException
    {
        CommonNode node = null;


        // In mode 3 the whole private group tree is built and only its direct sons are matched
        // against nodeId. A nodeId of 0 or less, or an id found deeper or not at all, falls back
        // to the root's data.
        if (param.getShowMode() == 3)
        {
            //私人组的树不在神经元中
            //直接先获取整个树
            TreeGenerator generator = new TreeGenerator();
            CommonNode priGroupRoot = generator.PriGroupTree(param.getCurrentUserId(), param);
            node = priGroupRoot;

            if (priGroupRoot != null && nodeId > 0)
            {
                Collection priGroups = priGroupRoot.getSons();
                if (priGroups != null && priGroups.size() > 0)
                {
                    for (Iterator iterator = priGroups.iterator(); iterator.hasNext(); )
                    {
                        CommonNode priGroupNode = (CommonNode) iterator.next();
                        if (priGroupNode.getId() == nodeId)
                        {
                            node = priGroupNode;
                            break;
                        }
                    }
                }
            }
        }
        else
        {
            NeoTreeGenerator generator = new NeoTreeGenerator();
            node = generator.loadSubTree(nodeId, param, -1);
        }

        //返回的数据中是节点id列表

        if (node == null)
            return new StringBuffer();

        // The node produces its own id list; both null cases above yield an empty buffer instead.
        return node.getReturnData(param);
    }

    /**
     * <p>初始化树.
     *
     * @param param        参数
     * @param userAuthType 用户权限类别
     * @param config       树配置
     *
     * @return 用HTML文件表示树
     *
     * @throws CommonAppException 异常
     */
    public StringBuffer initiateTree(UserParameter param, TreeConfig config, int userAuthType)
            throws CommonAppException
    {
        // In debug mode, timestamps printed before and after getTreeHTML measure generation and
        // rendering separately.
        CommonNode tree = generateTree(param, userAuthType);

        if (debugEnabled)
            System.out.println("address tree generate finish : " + System.currentTimeMillis());

        StringBuffer content = tree.getTreeHTML(param, config, userAuthType);

        if (debugEnabled)
            System.out.println("address tree to HTML finish : " + System.currentTimeMillis());

        // Registering the parameter after a full render lets later loadSubTree and query calls
        // with the same parameter find it in TreeCache.
        TreeCache.getInstance().setCache(param);

        return content;
    }

    /**
     * 加载子树.
     *
     * @param id    节点id
     * @param param 参数
     *
     * @return CommonNode
     *
     * @throws CommonAppException 异常
     */
    public CommonNode loadSubTree(int id, UserParameter param)
            throws CommonAppException
    {
        // If the cache returns an earlier instance, that instance drives the load instead of the
        // argument. Otherwise the argument is stored first, so the next call finds it.
        UserParameter t = TreeCache.getInstance().getCache(param);
        if (t == null)
        {
            TreeCache.getInstance().setCache(param);
            t = param;
        }
        NeoTreeGenerator generator = new NeoTreeGenerator();
        CommonNode node = generator.loadSubTree(id, t, 1);
        return node;
    }

    /**
     * 加载子树.
     *
     * @param id     节点id
     * @param param  参数
     * @param config 树配置
     *
     * @return 返回字符串
     *
     * @throws CommonAppException 异常
     */
    public StringBuffer loadSubTree(int id, UserParameter param, TreeConfig config)
            throws CommonAppException
    {
        CommonNode node = loadSubTree(id, param);
        // A node with option 2 renders nothing, the same as a missing node.
        if (node == null || node.getOption() == 2)
            return new StringBuffer();
        return node.getSubTreeHTML(param, config);
    }

    /**
     * 按帐号查询.
     *
     * @param param   参数
     * @param account 帐号
     *
     * @return QueryResult
     *
     * @throws Exception 异常
     */
    public QueryResult queryByAccount(UserParameter param, String account)
            throws Exception
    {
        UserParameter t = TreeCache.getInstance().getCache(param);
        if (t == null)
        {
            TreeCache.getInstance().setCache(param);
            t = param;
        }
        Hashtable cache = buildIndexCache(t);
        QueryResult result = new QueryResult();
        // A null or empty index returns the freshly built, empty QueryResult rather than null.
        if (cache != null && !cache.isEmpty())
        {
            com.mimelor.platform.um.address.query.Query query = new Query();
            result = query.queryByAccount(cache, account);
            // Select type 7 is list mode (see UserParameter.isListMode), where hits are returned
            // unfiltered; every other type removes hits the parameter's rules exclude.
            if (t.getSelectType() != 7 && result != null)
            {
                result.filterResult(t);
            }
        }
        return result;
    }

    /**
     * 按照全名查询.
     *
     * @param param    参数
     * @param fullName 全名
     *
     * @return QueryResult
     *
     * @throws Exception 异常
     */
    public QueryResult queryByFullName(UserParameter param, String fullName)
            throws Exception
    {
        UserParameter t = TreeCache.getInstance().getCache(param);
        if (t == null)
        {
            TreeCache.getInstance().setCache(param);
            t = param;
        }
        Hashtable cache = buildIndexCache(t);
        QueryResult result = new QueryResult();
        if (cache != null && !cache.isEmpty())
        {
            Query query = new Query();
            result = query.queryByFullName(cache, fullName);
            if (t.getSelectType() != 7 && result != null)
            {
                result.filterResult(t);
            }
        }
        return result;
    }

    /**
     * <p>
     * 查询节点。.
     *
     * @param param   参数
     * @param keyword 关键字筛选字符串
     * @return QueryResult
     * @throws Exception 异常
     */
    public QueryResult queryNodes(UserParameter param, String keyword)
            throws Exception
    {
        // Delegates with strict false; the next overload then adds isIgnore false.
        return queryNodes(param, keyword, false);
    }

    /**
     * <p>
     * 查询节点。.
     *
     * @param param   参数
     * @param keyword 关键字筛选字符串
     * @param strict  strict
     * @return QueryResult
     * @throws Exception 异常
     */
    public QueryResult queryNodes(UserParameter param, String keyword, boolean strict)
            throws Exception
    {
        return queryNodes(param, keyword, strict, false);
    }

    /**
     * <p>
     * 查询节点。.
     *
     * @param param    参数
     * @param keyword  关键字筛选字符串
     * @param strict   strict
     * @param isIgnore isIgnore
     * @return QueryResult
     * @throws Exception 异常
     */
    public QueryResult queryNodes(UserParameter param, String keyword, boolean strict, boolean isIgnore)
            throws Exception
    {
        UserParameter t = TreeCache.getInstance().getCache(param);
        if (t == null)
        {
            TreeCache.getInstance().setCache(param);
            t = param;
        }
        Hashtable cache = buildIndexCache(t);
        QueryResult result = new QueryResult();
        if (cache != null && !cache.isEmpty())
        {
            Query query = new Query();
            // strict and isIgnore are passed straight through to Query; this class gives them no
            // meaning of its own.
            result = query.query(cache, keyword, strict, isIgnore);
            if (t.getSelectType() != 7 && result != null)
            {
                result.filterResult(t);
            }
        }
        return result;
    }

    /**
     * 更新子树.
     *
     * @param accountId  帐号ID
     * @param objectId 字符串 objectId
     * @param nodeName 名称
     * @param type     类型
     * @param sortOrder 排序类型
     * @param isLast    是否是最后的节点
     * @param userType     节点ID，0 表示根
     * @param param       参数
     *
     * @return Boolean
     *
     * @throws CommonAppException 异常
     */
    public Boolean updateParentSubTreeCache(String objectId, int accountId, String nodeName, byte type, String sortOrder, boolean isLast, int userType, UserParameter param)
            throws CommonAppException
    {
        // Returned unchanged when the parent node is not in the object pool.
        boolean nodeIsLast = true;

        // userType is used as the parent node id, with 0 mapped to -1.
        int parentNodeId = (userType == 0) ? -1 : userType;

        // 在父节点的缓存子树中查找该节点
        CommonNode node = CommonObjectPool.loadCommon(parentNodeId);
        if (node != null)
        {
            // Finds the parent of the looked-up node, reloads that parent's subtree one level
            // deep, and replaces the pooled node with its freshly loaded sibling of the same id.
            // isLast then reflects the reloaded child list. If no match is found, the pooled
            // node's own flag is used; a node without a parent reloads from -1.
            CommonNode grantchildNode = CommonObjectPool.directParent(node.getId());
            int grandchildId;
            if (grantchildNode == null)

                grandchildId = -1;
            else

                grandchildId = grantchildNode.getId();

            NeoTreeGenerator generator = new NeoTreeGenerator();
            CommonNode tmp = generator.loadSubTree(grandchildId, param, 1);

            if (tmp != null)
            {
                Collection child = tmp.getSons();
                // getSons is iterated without a null check, so a loaded subtree is expected to
                // have a sons collection.
                for (Iterator i = child.iterator(); i.hasNext(); )
                {
                    CommonNode pNode = (CommonNode) i.next();
                    if (node.getId() == pNode.getId())
                    {
                        node = pNode;
                        break;
                    }
                }
            }
            nodeIsLast = node.isLast();
        }
        return new Boolean(nodeIsLast);
    }

}

/*
 * Keeps an in-memory tree of parent/child links among organisations, groups and users. The tree is
 * held as two mirrored maps inside one Map, stored in CommonCache under CACHE_KEY, either globally
 * or per tenant. refreshCache builds both maps from three database queries, and the map getters
 * call it when the entry is missing. The update methods edit both maps in place and pass them to
 * saveCache, which writes them back and, when a CacheAction was built, hands it to
 * CommonCache.setCache with the map. The query methods filter entries by a type byte (0
 * organisation, 1 group, 2 user, as getDirectChildren maps them) and read a user's first parent as
 * its main organisation.
 */
package com.mimelor.platform.um.util;

import com.mimelor.common.saas.SaasService;
import com.mimelor.common.saas.Tenant;
import com.mimelor.common.util.CommonCache;
import com.mimelor.common.util.SQLUtil;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.apache.commons.collections.CollectionUtils;

/**
 * Every list entry is an Object[] pair of an Integer id and a Byte type. Lists are Vectors because
 * order carries meaning: in a child's parent list, a leading type-0 entry is the main
 * organisation.
 */
public class CommonRelationCache {

    /**
     * 描述一次缓存变更的行为，随缓存一起提交给CommonCache。
     */
    public static final class CacheAction implements Serializable {

        /**
         * Built by updateAddChild, which fills parentId, parentType, main, childId and childType.
         */
        public static final int ACTION_TYPE_ADD_CHILD = 0;

        /**
         * Built by updateDeleteCommon, which fills only deleteCommonId.
         */
        public static final int ACTION_TYPE_DELETE_COMMON = 1;

        /**
         * Built by updateRemoveChild, which fills only parentId and childId; the other fields keep
         * their defaults.
         */
        public static final int ACTION_TYPE_REMOVE_CHILD = 2;

        /**
         * Defaults to the add type, so an action built without setActionType reads as an add.
         */
        private int actionType = CacheAction.ACTION_TYPE_ADD_CHILD;

        /**
         * -1 marks an id that the action type does not use.
         */
        private int parentId = -1;

        private byte parentType = 0;

        private boolean main = false;

        private int childId = -1;

        private byte childType = 0;

        /**
         * Read only for DELETE_COMMON; the other two types leave it at -1.
         */
        private int deleteCommonId = -1;

        public CacheAction() {
            super();
        }

        public int getActionType() {
            return this.actionType;
        }

        public int getChildId() {
            return this.childId;
        }

        public byte getChildType() {
            return this.childType;
        }

        public int getDeleteCommonId() {
            return this.deleteCommonId;
        }

        public int getParentId() {
            return this.parentId;
        }

        public byte getParentType() {
            return this.parentType;
        }

        public boolean isMain() {
            return this.main;
        }

        public void setActionType(final int actionType) {
            this.actionType = actionType;
        }

        public void setChildId(final int childId) {
            this.childId = childId;
        }

        public void setChildType(final byte childType) {
            this.childType = childType;
        }

        public void setDeleteCommonId(final int deleteCommonId) {
            this.deleteCommonId = deleteCommonId;
        }

        public void setMain(final boolean main) {
            this.main = main;
        }

        public void setParentId(final int parentId) {
            this.parentId = parentId;
        }

        public void setParentType(final byte parentType) {
            this.parentType = parentType;
        }

    }

    /**
     * Key of the global or per-tenant entry in CommonCache; its value is a Hashtable holding the
     * P2C and C2P maps.
     */
    public static final String CACHE_KEY = "CommonRelation";

    /**
     * Inner key of the parent-to-child map: Integer parent id to a Vector of {child id, child
     * type} pairs. Top-level organisations sit under parent id 0.
     */
    private static final String P2C_KEY = "P2C";

    /**
     * Inner key of the child-to-parent map: Integer child id to a Vector of {parent id, parent
     * type} pairs. For a user, the main organisation, when set, is the first element.
     */
    private static final String C2P_KEY = "C2P";

    /**
     * Created lazily by getInstance and null until first use.
     */
    private static CommonRelationCache instance = null;

    private CommonRelationCache() {
        super();
        // Loads the global (non-tenant) entry unless it is already present; tenant entries load on
        // the first tenant-scoped map lookup instead.
        this.refreshCache(false);
    }

    /**
     * 父到子的Map。<br>
     * 组织和用户都将分别取出各自下面的子结点。<br>
     * 如果缓存不存在，<br>
     * refreshCache将会被启动，缓存会被刷新。<br>
     * 
     * 树结构建立的整个过程中有一个特殊情况，
     *  <b>组织父结点为顶层节点时，父节点ID=0</b>。
     */
    private Map getParentToChildMap() {
        // 获得父到子的映射关系
        Map cacheMap = (Map) CommonCache.getInstance().getCache(
                CommonRelationCache.CACHE_KEY);

        // A missing entry triggers a non-forced reload. If that reload fails on an SQLException,
        // which refreshCache only prints, the second read is still null.
        if (cacheMap == null) {
            this.refreshCache(false);
            cacheMap = (Map) CommonCache.getInstance().getCache(
                    CommonRelationCache.CACHE_KEY);
        }

        // The fallback Hashtable is not stored, so edits made to it are lost unless saveCache
        // finds a cache entry by the time it runs.
        return cacheMap == null ? new Hashtable() : (Map) cacheMap.get(CommonRelationCache.P2C_KEY);
    }

    /**
     * 父到子的Map
     */
    private Map getParentToChildMap(String tenantID) {
        // 获得父到子的映射关系
        Map cacheMap = (Map) CommonCache.getInstance().getCache(tenantID, "",
                CommonRelationCache.CACHE_KEY);

        // Same lookup-then-reload as the global version, but keyed by tenantID with an empty
        // middle key.
        if (cacheMap == null) {
            this.refreshCache(tenantID, false);
            cacheMap = (Map) CommonCache.getInstance().getCache(tenantID, "",
                    CommonRelationCache.CACHE_KEY);
        }

        return cacheMap == null ? new Hashtable() : (Map) cacheMap.get(CommonRelationCache.P2C_KEY);
    }

    /**
     * 新加一个直接子结点
     * 
     * @param parentId 父ID，父结点为顶层时为0
     * @param parentType 父类型，0为组织
     * @param main 父组织是否为子结点的主组织
     * @param childId 子ID
     * @param childType 子类型
     * @param newAction 是否生成CacheAction并提交缓存
     */
    synchronized void updateAddChild(final int parentId, final byte parentType,
            final boolean main, final int childId, final byte childType,
            final boolean newAction) {
        // 子到父的映射
        final Map cmap = this.getChildToParentMap();
        // 父到子的映射
        final Map pmap = this.getParentToChildMap();

        // The boxed ids are map keys and are compared with equals, so lookups match by value.
        final Integer pid = new Integer(parentId);
        final Integer cid = new Integer(childId);

        // 把新的父结点加入到子结点的父结点List中
        Object o = cmap.get(cid);
        Vector v = null;
        // A child with no parent list gets a new one seeded with this parent. The loop below
        // removes that seed and the branch after it re-adds it, so the position rule also applies
        // to new children.
        if (o == null) {
            v = new Vector();
            v.add(new Object[] { pid, new Byte(parentType) });
            o = v;
        }

        v = (Vector) o;

        // 如果已经存在，删掉重新设置
        for (final Iterator iterator = v.iterator(); iterator.hasNext();) {
            final Object[] element = (Object[]) iterator.next();

            if (pid.equals(element[0])) {
                // Only the first entry with this parent id is dropped (break), so the re-add below
                // moves the entry rather than duplicating it.
                iterator.remove();
                break;
            }
        }

        // 把主组织置于列表中第一个
        if ((parentType == 0) && main) {
            // Only an organisation parent flagged main goes to index 0; every other parent is
            // appended. Example: with parents [{5,0},{7,1}], re-adding 5 without main gives
            // [{7,1},{5,0}]. getMainOrganizationByUserId then sees a group first and returns 0.
            v.add(0, new Object[] { pid, new Byte(parentType) });
        } else {
            v.add(new Object[] { pid, new Byte(parentType) });
        }

        // o and v are the same Vector here, so this put only matters for a newly created list.
        cmap.put(cid, o);

        // 把新的子结点加入到父结点的子结点List中
        v = (Vector) pmap.get(pid);
        // The parent-side list is created on demand, so the parent key need not exist yet.
        if (v == null) {
            v = new Vector();
        }
        boolean exists = false;
        for (final Iterator iterator = v.iterator(); iterator.hasNext();) {
            final Object[] element = (Object[]) iterator.next();

            // 如果已经存在，不再加入
            if (cid.equals(element[0])) {
                exists = true;
                break;
            }
        }

        // When the child is already listed, its stored type is kept and not replaced by childType.
        if (!exists) {
            v.add(new Object[] { cid, new Byte(childType) });
        }

        pmap.put(pid, v);

        CacheAction ca = null;

        // Without an action the maps are still put back into the cache entry, but
        // CommonCache.setCache is not called for this change.
        if (newAction) {
            ca = new CacheAction();
            ca.setActionType(CacheAction.ACTION_TYPE_ADD_CHILD);
            ca.setParentId(parentId);
            ca.setParentType(parentType);
            ca.setMain(main);
            ca.setChildId(childId);
            ca.setChildType(childType);
        }

        // When the entry existed, pmap and cmap are the objects already held inside it, so the
        // edits are visible before this call. saveCache re-stores them under P2C and C2P.
        this.saveCache(pmap, cmap, ca);
    }

    /**
     * 删除父子关系后再缓存
     * 
     * @param parentId 父ID
     * @param childId 子ID
     * @param newAction 是否生成CacheAction并提交缓存
     */
    synchronized void updateRemoveChild(final int parentId, final int childId,
            final boolean newAction) {
        // 子到父的映射
        final Map cmap = this.getChildToParentMap();
        // 父到子的映射
        final Map pmap = this.getParentToChildMap();

        final Integer pid = new Integer(parentId);
        final Integer cid = new Integer(childId);

        // 查找出子结点的父结点List
        Object o = cmap.get(cid);
        // Unlike updateAddChild, every entry with this parent id is removed, not just the first; a
        // missing list is skipped.
        if (o != null) {
            // 从父结点里删除
            for (final Iterator iterator = ((Vector) o).iterator(); iterator
                    .hasNext();) {
                final Object[] element = (Object[]) iterator.next();

                if (pid.equals(element[0])) {
                    iterator.remove();
                }
            }
        }

        // 查找出父结点的子结点List
        o = pmap.get(pid);
        // Lists left empty stay in the maps as empty Vectors; readers either check the size or
        // iterate nothing.
        if (o != null) {
            final Vector v = (Vector) o;
            // 从子结点里删除
            for (final Iterator iterator = v.iterator(); iterator.hasNext();) {
                final Object[] element = (Object[]) iterator.next();

                if (cid.equals(element[0])) {
                    iterator.remove();
                }
            }
        }

        CacheAction ca = null;

        // A remove action records only the two ids; the types and main keep their defaults.
        if (newAction) {
            ca = new CacheAction();
            ca.setActionType(CacheAction.ACTION_TYPE_REMOVE_CHILD);
            ca.setParentId(parentId);
            ca.setChildId(childId);
        }

        this.saveCache(pmap, cmap, ca);
    }

    /**
     * Removes the links to cid from the parent list of each child in children (null for none).
     */
    private static void removeFromParentLists(final Vector children, final Map cmap,
            final Integer cid) {
        // Handles the second direction of updateDeleteCommon. children is the deleted id's own
        // child list, and each child id is looked up in cmap to reach that child's parent list.
        if (children == null) {
            return;
        }
        for (final Iterator iterator = children.iterator(); iterator.hasNext();) {
            // Element [0] is the child id; a child without a parent list is skipped.
            final Vector parents = (Vector) cmap.get(((Object[]) iterator.next())[0]);
            if (parents != null) {
                for (final Iterator iterator2 = parents.iterator(); iterator2.hasNext();) {
                    // Every entry for cid is removed from each parent list, so a child linked
                    // twice to cid loses both links.
                    if (cid.equals(((Object[]) iterator2.next())[0])) {
                        iterator2.remove();
                    }
                }
            }
        }
    }

    /**
     * 删除所有的关联关系
     * 
     * @param commonId 一般是用户ID或者组织ID...
     */
    synchronized void updateDeleteCommon(final int commonId, final boolean newAction) {
        final Integer cid = new Integer(commonId);

        // 子到父的映射
        final Map cmap = this.getChildToParentMap();
        // 父到子的映射
        final Map pmap = this.getParentToChildMap();

        Vector v = null;

        // First direction: the deleted id's parent list names the parents whose child lists still
        // mention it.
        Object o = cmap.get(cid);
        // 从父结点的子列表中删除本ID
        if (o != null) {
            v = (Vector) o;

            for (final Iterator iterator = v.iterator(); iterator.hasNext();) {
                final Object[] element = (Object[]) iterator.next();

                Object o2 = null;
                // Each such parent's child list is scanned fully, and every entry for cid is
                // removed.
                if ((o2 = pmap.get(element[0])) != null) {
                    final Vector v2 = (Vector) o2;

                    // 从子结点里删除关联
                    for (final Iterator iterator2 = v2.iterator(); iterator2
                            .hasNext();) {
                        final Object[] element2 = (Object[]) iterator2.next();

                        if (cid.equals(element2[0])) {
                            iterator2.remove();
                        }
                    }
                }
            }
        }

        // 从子结点的父列表中删除本ID
        removeFromParentLists((Vector) pmap.get(cid), cmap, cid);

        // Removed only after the loops above, which need these lists to find the parents and
        // children that still reference the id.
        cmap.remove(cid);
        pmap.remove(cid);

        CacheAction ca = null;

        // The delete action carries only commonId; the id's own type is not recorded.
        if (newAction) {
            ca = new CacheAction();
            ca.setActionType(CacheAction.ACTION_TYPE_DELETE_COMMON);
            ca.setDeleteCommonId(commonId);
        }
        this.saveCache(pmap, cmap, ca);
    }

    /**
     * 新加一个直接子结点
     * 
     * @param parentId 父ID，父结点为顶层时为0
     * @param parentType 父类型，0为组织
     * @param main 父组织是否为子结点的主组织
     * @param childId 子ID
     * @param newAction 是否生成CacheAction并提交缓存
     */
    synchronized void updateAddChild(final String tenantID, final int parentId,
            final byte parentType, final boolean main, final int childId,
            final byte childType, final boolean newAction) {
        // 子到父的映射
        Map cmap = this.getChildToParentMap(tenantID);
        // 父到子的映射
        Map pmap = this.getParentToChildMap(tenantID);

        // Same algorithm as the global updateAddChild, with both maps and the write-back scoped to
        // tenantID.
        final Integer pid = new Integer(parentId);
        final Integer cid = new Integer(childId);

        // 把新的父结点加入到子结点的父结点List中
        Object o = cmap.get(cid);
        Vector v = null;

        if (o == null) {
            v = new Vector();
            v.add(new Object[] { pid, new Byte(parentType) });
            o = v;
        }

        v = (Vector) o;

        // 如果已经存在，删掉重新设置
        for (final Iterator iterator = v.iterator(); iterator.hasNext();) {
            final Object[] element = (Object[]) iterator.next();

            if (pid.equals(element[0])) {
                iterator.remove();
                break;
            }
        }

        // 把主组织置于列表中第一个
        if ((parentType == 0) && main) {
            v.add(0, new Object[] { pid, new Byte(parentType) });
        } else {
            v.add(new Object[] { pid, new Byte(parentType) });
        }

        cmap.put(cid, o);

        // 把新的子结点加入到父结点的子结点List中
        v = (Vector) pmap.get(pid);
        if (v == null) {
            v = new Vector();
        }
        boolean exists = false;

        for (final Iterator iterator = v.iterator(); iterator.hasNext();) {
            final Object[] element = (Object[]) iterator.next();

            if (cid.equals(element[0])) {
                // 如果已经存在，不再加入
                exists = true;
                break;
            }
        }

        if (!exists) {
            v.add(new Object[] { cid, new Byte(childType) });
        }

        pmap.put(pid, v);
        CacheAction ca = null;

        if (newAction) {
            ca = new CacheAction();
            ca.setActionType(CacheAction.ACTION_TYPE_ADD_CHILD);
            ca.setParentId(parentId);
            ca.setParentType(parentType);
            ca.setMain(main);
            ca.setChildId(childId);
            ca.setChildType(childType);
        }
        // Writes through the tenant saveCache, which rereads the entry under tenantID with an
        // empty middle key.
        this.saveCache(tenantID, pmap, cmap, ca);
    }

    synchronized void updateRemoveChild(final String tenantID, final int parentId,
            final int childId, final boolean newAction) {

        // 子到父的映射
        final Map cmap = this.getChildToParentMap(tenantID);
        // 父到子的映射
        final Map pmap = this.getParentToChildMap(tenantID);
        // Mirrors the global updateRemoveChild on the tenant maps: all matching entries are
        // removed on both sides.
        final Integer pid = new Integer(parentId);
        final Integer cid = new Integer(childId);
        // 查找出子结点的父结点List
        Object o = cmap.get(cid);
        if (o != null) {
            // 从父结点里删除
            for (final Iterator iterator = ((Vector) o).iterator(); iterator
                    .hasNext();) {
                final Object[] element = (Object[]) iterator.next();

                if (pid.equals(element[0])) {
                    iterator.remove();
                }
            }
        }
        // 查找出父结点的子结点List
        o = pmap.get(pid);
        if (o != null) {
            final Vector v = (Vector) o;
            // 从子结点里删除
            for (final Iterator iterator = v.iterator(); iterator.hasNext();) {
                final Object[] element = (Object[]) iterator.next();

                if (cid.equals(element[0])) {
                    iterator.remove();
                }
            }
        }
        CacheAction ca = null;

        if (newAction) {

            ca = new CacheAction();
            ca.setActionType(CacheAction.ACTION_TYPE_REMOVE_CHILD);
            ca.setParentId(parentId);
            ca.setChildId(childId);
        }
        this.saveCache(tenantID, pmap, cmap, ca);
    }

    /**
     * 删除所有的关联关系
     * 
     * @param commonId 一般是用户ID或者组织ID...
     */
    synchronized void updateDeleteCommon(final String tenantID, final int commonId,
            final boolean newAction) {
        // Tenant copy of updateDeleteCommon, in the same order: both lists are scanned before the
        // id's own keys are removed.
        final Integer cid = new Integer(commonId);
        // 子到父的映射
        final Map cmap = this.getChildToParentMap(tenantID);
        // 父到子的映射
        final Map pmap = this.getParentToChildMap(tenantID);

        Vector v = null;

        Object o = cmap.get(cid);
        // 从父结点的子列表中删除本ID
        if (o != null) {
            v = (Vector) o;

            for (final Iterator iterator = v.iterator(); iterator.hasNext();) {
                final Object[] element = (Object[]) iterator.next();

                Object o2 = null;
                if ((o2 = pmap.get(element[0])) != null) {

                    final Vector v2 = (Vector) o2;

                    // 从子结点里删除关联
                    for (final Iterator iterator2 = v2.iterator(); iterator2
                            .hasNext();) {
                        final Object[] element2 = (Object[]) iterator2.next();

                        if (cid.equals(element2[0])) {
                            iterator2.remove();
                        }
                    }

                }
            }
        }

        // 从子结点的父列表中删除本ID
        removeFromParentLists((Vector) pmap.get(cid), cmap, cid);

        // Removed only after the loops above, which need these lists to find the parents and
        // children that still reference the id.
        cmap.remove(cid);
        pmap.remove(cid);

        CacheAction ca = null;

        if (newAction) {
            ca = new CacheAction();
            ca.setActionType(CacheAction.ACTION_TYPE_DELETE_COMMON);
            ca.setDeleteCommonId(commonId);
        }

        this.saveCache(tenantID, pmap, cmap, ca);
    }

    private void saveCache(final String tenantID, final Map pmap,
            final Map cmap, final CacheAction ca) {

        // Rereads the entry instead of reusing the one the getters saw. If the entry is gone by
        // now, control goes to the null branch.
        final Map cacheMap = (Map) CommonCache.getInstance().getCache(tenantID,
                "", CommonRelationCache.CACHE_KEY);

        // 不应该有这种状况
        if (cacheMap == null) {
            // The edits already applied to pmap and cmap are not written into the rebuilt entry.
            // The reload from the database takes their place, and ca is dropped.
            this.refreshCache(tenantID, false);
            return;
        }

        // Overwrites whatever maps the entry holds with pmap and cmap. This matters when the
        // getters' maps were not the entry's own, such as the unstored empty fallback.
        cacheMap.put(CommonRelationCache.P2C_KEY, pmap);
        cacheMap.put(CommonRelationCache.C2P_KEY, cmap);

        // Only a change that built a CacheAction calls setCache; changes made with newAction false
        // stop at the in-place edit and these puts.
        if (ca != null) {
            CommonCache.getInstance().setCache(tenantID, "",
                    CommonRelationCache.CACHE_KEY, cacheMap, ca);
        }
    }

    private void saveCache(final Map pmap, final Map cmap, final CacheAction ca) {
        final Map cacheMap = (Map) CommonCache.getInstance().getCache(
                CommonRelationCache.CACHE_KEY);

        // 不应该有这种状况
        if (cacheMap == null) {
            this.refreshCache(false);
            return;
        }

        cacheMap.put(CommonRelationCache.P2C_KEY, pmap);
        cacheMap.put(CommonRelationCache.C2P_KEY, cmap);

        // The global setCache receives the action as a third argument; refreshCache(boolean)
        // instead uses the two-argument form.
        if (ca != null) {
            CommonCache.getInstance().setCache(CommonRelationCache.CACHE_KEY,
                    cacheMap, ca);
        }
    }

    /**
     * 子到父的Map
     */
    private Map getChildToParentMap() {
        // 获得子到父的映射关系
        Map cacheMap = (Map) CommonCache.getInstance().getCache(
                CommonRelationCache.CACHE_KEY);

        // Each update method calls this getter before getParentToChildMap, so any reload normally
        // happens here.
        if (cacheMap == null) {
            this.refreshCache(false);
            cacheMap = (Map) CommonCache.getInstance().getCache(
                    CommonRelationCache.CACHE_KEY);
        }

        return cacheMap == null ? new Hashtable() : (Map) cacheMap.get(CommonRelationCache.C2P_KEY);
    }

    /**
     * 子到父的Map
     */
    private Map getChildToParentMap(final String tenantID) {
        // 获得子到父的映射关系
        Map cacheMap = (Map) CommonCache.getInstance().getCache(tenantID, "",
                CommonRelationCache.CACHE_KEY);

        if (cacheMap == null) {
            this.refreshCache(tenantID, false);
            cacheMap = (Map) CommonCache.getInstance().getCache(tenantID, "",
                    CommonRelationCache.CACHE_KEY);
        }

        return cacheMap == null ? new Hashtable() : (Map) cacheMap.get(CommonRelationCache.C2P_KEY);
    }

    /**
     * Public entry for adding a link. It always builds an ADD_CHILD action and targets only the
     * global cache.
     */
    public void addChild(final int parentId, final byte parentType,
            final boolean main, final int childId, final byte childType) {
        this.updateAddChild(parentId, parentType, main, childId, childType,
                true);
    }

    /**
     * Removes every link of commonId in both directions and records a DELETE_COMMON action in the
     * global cache.
     */
    public void deleteCommon(final int commonId) {
        this.updateDeleteCommon(commonId, true);
    }

    /**
     * 返回直接子结点，参数可对子结点的类型进行控制。
     * 
     * @param parentId int 父结点ID
     * @param userInclude boolean 用户
     * @param orgInclude boolean 组织
     * @param groupInclude boolean 组
     */
    public synchronized Collection getDirectChildren(int parentId,
            final boolean userInclude, final boolean orgInclude,
            final boolean groupInclude) {
        // 设置默认值
        if (parentId == -1) {
            // -1 is treated as the root id 0.
            parentId = 0;
        }

        final Collection c = new ArrayList();
        final Map pmap = this.getParentToChildMap();

        Vector v = null;

        // Returns ids in the parent's list order; an unknown parent gives an empty list, never
        // null.
        if ((v = (Vector) pmap.get(new Integer(parentId))) != null) {
            for (final Iterator iterator = v.iterator(); iterator.hasNext();) {
                final Object[] element = (Object[]) iterator.next();
                // Type byte mapping: 0 organisation, 1 group, 2 user; any other byte is skipped.
                switch (((Byte) element[1]).byteValue()) {
                    case 0:
                        if (orgInclude) {
                            c.add(element[0]);
                        }
                        break;
                    case 1:
                        if (groupInclude) {
                            c.add(element[0]);
                        }
                        break;
                    case 2:
                        if (userInclude) {
                            c.add(element[0]);
                        }
                        break;
                    default:
                        // do nothing
                }
            }
        }

        return c;
    }

    /**
     * 取得以该组织为主组织的直接子用户。
     * 
     * @param parentOrgId int 组织ID
     */
    public synchronized Collection getDirectMainUsers(final int parentOrgId) {
        // 用户是类型为2的子结点
        final Collection c = new ArrayList();

        final Map pmap = this.getParentToChildMap();
        final Map cmap = this.getChildToParentMap();

        Vector v = null;

        // Only user children (type 2) are considered. A user counts when the first entry of its
        // parent list names this organisation.
        if ((v = (Vector) pmap.get(new Integer(parentOrgId))) != null) {
            for (final Iterator iterator = v.iterator(); iterator.hasNext();) {
                final Object[] element = (Object[]) iterator.next();
                if (((Byte) element[1]).byteValue() == 2) {
                    // weight 是2的是用户
                    // 从这些用户的父结点中找出主结点
                    final Object o = cmap.get(element[0]);

                    if (o instanceof Vector && ((Vector) o).size() > 0) {
                        // 根据确定规则，主组织将是第一个元素
                        final Object[] pOrg = (Object[]) ((Vector) o)
                                .iterator().next();

                        // Only the id of the first parent is compared. Example: a user with
                        // parents [{9,0},{4,1}] is returned for 9; if the list becomes
                        // [{4,1},{9,0}], the user is no longer returned for 9.
                        if (((Integer) pOrg[0]).intValue() == parentOrgId) {
                            c.add(element[0]);
                        }
                    }
                }
            }
        }

        return c;
    }

    /**
     * 返回直接父组织。
     * 
     * @param Id int 子ID，用户、组织或组ID
     */
    public synchronized Collection getDirectParentOrg(final int Id) {
        // 父组织按顺序放在List中
        final Map cmap = this.getChildToParentMap();
        final ArrayList c = new ArrayList();
        Object o = null;

        if ((o = cmap.get(new Integer(Id))) != null) {
            for (final Iterator iterator = ((Vector) o).iterator(); iterator
                    .hasNext();) {
                final Object[] element = (Object[]) iterator.next();

                final Integer id = (Integer) element[0];
                final Byte weight = (Byte) element[1];

                // Keeps type-0 entries in list order, so a main organisation, if present, comes
                // first. For an organisation or group loaded by refreshCache, the pid entry has
                // type 0, including root id 0, so a top-level one returns [0].
                if (weight.byteValue() == 0) {
                    c.add(id);
                }
            }
        }

        return c;
    }

    public static synchronized CommonRelationCache getInstance() {
        // Lazy singleton. The class-level lock makes the null check and construction one step, and
        // construction loads the global cache.
        if (CommonRelationCache.instance == null) {
            CommonRelationCache.instance = new CommonRelationCache();
        }
        return CommonRelationCache.instance;
    }

    /**
     * 返回主组织ID，没有主组织时返回0
     * 
     * @param userId int
     */
    public synchronized int getMainOrganizationByUserId(final int userId) {
        // 子到父关系Map
        final Map cmap = this.getChildToParentMap();
        // 用户的父组织
        final Object o = cmap.get(new Integer(userId));
        // Only the first parent is examined. If it is a group (type 1), the result is 0 even when
        // an organisation follows later in the list.
        if (o != null && o instanceof Vector && ((Vector) o).size() > 0) {
            // 根据确定规则，主组织将是第一个元素
            final Object[] element = (Object[]) ((Vector) o).iterator().next();

            // 第一个父结点是组织时才是主组织
            if (((Byte) element[1]).byteValue() == 0) {
                return ((Integer) element[0]).intValue();
            }
        }
        // 0 means no main organisation, the same value as the root id. Example: a top-level
        // organisation's parent list is [{0,0}], so it also yields 0.
        return 0;
    }

    /**
     * 返回父组列表
     * 
     * @param groupId int 用户或组ID
     */
    public synchronized Collection getParentGroup(final int groupId) {
        // 子到父关系Map
        final Map cmap = this.getChildToParentMap();
        final ArrayList c = new ArrayList();
        Object o = null;

        if ((o = cmap.get(new Integer(groupId))) != null
                && o instanceof Vector) {
            for (final Iterator iterator = ((Vector) o).iterator(); iterator
                    .hasNext();) {
                final Object[] element = (Object[]) iterator.next();

                final Integer id = (Integer) element[0];
                final Byte weight = (Byte) element[1];

                // Only type-1 entries, meaning direct groups; the parents of those groups are not
                // followed.
                if (weight.byteValue() == 1) {
                    c.add(id);
                }
            }
        }

        return c;
    }

    /**
     * 对应树结构，返回子结点。参数可调节子结点的类型。
     * 
     * @param parentId int 父结点ID
     * @param userInclude boolean 用户
     * @param orgInclude boolean 组织
     * @param groupInclude boolean 组
     */
    public Collection getRecursiveChildren(int parentId,
            final boolean userInclude, final boolean orgInclude,
            final boolean groupInclude) {
        // 设置默认值
        if (parentId == -1) {
            parentId = 0;
        }

        Collection c = new ArrayList();

        // 先取直接子用户
        if (userInclude) {
            // Starts from the direct users. With userInclude false, c stays the empty list created
            // above.
            c = this.getDirectChildren(parentId, true, false, false);
        }

        Collection children = null;

        // 递归遍历子组织
        if ((children = this.getDirectChildren(parentId, false, true, false)) != null) {
            // Descends only through organisation children; groups are collected but never
            // expanded.
            for (final Iterator iterator = children.iterator(); iterator
                    .hasNext();) {
                final Integer id = (Integer) iterator.next();

                // Skips an id already gathered, such as one returned through an earlier subtree.
                if (orgInclude && !c.contains(id)) {
                    c.add(id);
                }

                // CollectionUtils.union keeps each element at the larger of its two counts, so an
                // id present once on both sides appears once in the result.
                c = CollectionUtils.union(c, this.getRecursiveChildren(id,
                        userInclude, orgInclude, groupInclude));
            }
        }

        // 最后加入直接子组
        if (groupInclude) {
            // Groups are added last and only for this parent; deeper groups arrive through the
            // recursive calls, which pass groupInclude on.
            c = CollectionUtils.union(c, this.getDirectChildren(parentId,
                    false, false, true));
        }

        return c;
    }

    /**
     * 返回递归父组织。
     * 
     * @param Id int
     */
    public Collection getRecursiveParentOrg(final int Id) {
        Collection c = new ArrayList();

        // Climbs type-0 parent links only. The climb ends at an id with no type-0 entries in cmap;
        // for anything under a top-level organisation, root id 0 is in the result.
        final Collection parents = this.getDirectParentOrg(Id);

        c.addAll(parents);

        for (final Iterator iterator = parents.iterator(); iterator.hasNext();) {
            final Integer id = (Integer) iterator.next();
            // An ancestor reached along two paths stays single when each side holds it once,
            // because union takes the larger count.
            c = CollectionUtils.union(c, this.getRecursiveParentOrg(id));
        }

        return c;
    }

    /**
     * 直接子结点。
     * 
     * @param childId int 子结点ID
     * @param parentId int 父结点ID
     */
    public boolean isDirectChild(final int childId, int parentId) {
        // 设置默认值
        if (parentId == -1) {
            parentId = 0;
        }

        // 取出所有类型的直接子结点
        final Collection c = this.getDirectChildren(parentId, true, true, true);

        // Matches a direct child of any type; a parent of -1 means root 0.
        return c.contains(new Integer(childId));
    }

    /**
     * 判断orgId是否为用户的主组织。
     * 
     * @param orgId int 主组织ID
     * @param userId int 用户ID
     */
    public boolean isMainOrg(final int orgId, final int userId) {
        // A user without a main organisation maps to 0, so isMainOrg(0, userId) is true for such
        // users and for unknown user ids.
        return this.getMainOrganizationByUserId(userId) == orgId;
    }

    /**
     * 判断id的父结点中是否有pId
     * 
     * @param id int 子ID
     * @param pId int 父ID
     */
    public boolean isRecursiveChild(final int id, int pId) {
        // 设置默认值
        if (pId == -1) {
            // Root 0 is reported by getRecursiveParentOrg for anything under a top-level
            // organisation, so isRecursiveChild(id, -1) is true for those ids.
            pId = 0;
        }

        // 递归父组织
        final Collection c = this.getRecursiveParentOrg(id);
        // 直接父组
        c.addAll(this.getParentGroup(id));

        // Groups count only as direct parents: a group's own parents are not climbed, and
        // organisations reached through a group are not included.
        return c.contains(new Integer(pId));
    }

    /**
     * 刷新缓存
     */
    public synchronized void refreshCache(final String tenantID,
            final boolean bForce) {
        try {
            // A non-forced call returns at once when the tenant entry exists; bForce rebuilds the
            // entry from the database and replaces it.
            if (CommonCache.getInstance().getCache(tenantID, "",
                    CommonRelationCache.CACHE_KEY) != null
                    && !bForce) {
                return; // nothing to do~
            }

            Map cacheMap = null; // 这个东西到最后将缓存到系统中

            // 从数据库中读取这些信息，组建用户和组织树。
            // 先读取组织节点
            final Map cmap = new Hashtable(); // Child to Parent
            final Map pmap = new Hashtable(); // Parent to Child

            // 找不到租户时使用默认租户
            Tenant tenant = SaasService.getInstance().getTenant(tenantID);
            // An unknown tenantID falls back to the default tenant's database, but the result is
            // still stored under tenantID.
            if (tenant == null) {
                tenant = SaasService.getDefaultTenant();
            }
            final SQLUtil s = SQLUtil.getInstance(tenant.getDbJndi());
            // Pass 1 over all common rows: options is parsed as the type byte (2 user, otherwise
            // organisation or group), and pid is the parent id.
            final String hql = "select id,options,pid from um_common";
            final Collection result = s.query(hql);

            for (final Iterator iterator = result.iterator(); iterator
                    .hasNext();) {
                final Map row = (Map) iterator.next();

                final Integer id = (Integer) row.get("id");
                final Byte type = new Byte(row.get("options").toString());
                final Integer parentId = (Integer) row.get("pid");

                // Users get an empty parent list here and receive parents only from the two link
                // passes below. This pass must run first, because passes 2 and 3 add to a user's
                // list only if it already exists.
                if (type.byteValue() == 2) {
                    // 用户，父结点稍后从用户组织和用户组关系中加入
                    final Vector frontRow = new Vector();
                    cmap.put(id, frontRow);
                } else {
                    // 记录父结点
                    Vector frontRow = new Vector();
                    // The parent entry is typed 0 whatever the parent's real type, so
                    // getDirectParentOrg treats every pid as an organisation.
                    frontRow.add(new Object[] { parentId, new Byte((byte) 0) });
                    cmap.put(id, frontRow);

                    // Parents are keyed by pid, so root 0 collects every top-level organisation
                    // and group.
                    if ((frontRow = (Vector) pmap.get(parentId)) == null) {
                        frontRow = new Vector();
                        pmap.put(parentId, frontRow);
                    }

                    // On the parent side the child keeps its own type, so a group under an
                    // organisation is listed as type 1.
                    frontRow.add(new Object[] { id, type });
                }
            }

            // 再读取用户组织节点
            final String hql2 = "select org_id,user_id,ismain from um_org_user";
            // Pass 2: organisation-user links, with the user filed under the organisation as type
            // 2.
            final Collection result2 = s.query(hql2);

            for (final Iterator iterator = result2.iterator(); iterator
                    .hasNext();) {
                final Map row = (Map) iterator.next();

                final Integer id = (Integer) row.get("org_id");
                final Integer now = (Integer) row.get("user_id");

                // ismain is parsed from its string form; only the value 1 marks the main
                // organisation.
                final Byte main = new Byte(row.get("ismain").toString());

                // 加入组织的子结点列表
                Vector frontRow = new Vector();
                if ((frontRow = (Vector) pmap.get(id)) == null) {
                    frontRow = new Vector();
                    pmap.put(id, frontRow);
                }

                // The organisation side is recorded even for a user id that pass 1 did not load;
                // the user side below is skipped in that case.
                frontRow.add(new Object[] { now, new Byte((byte) 2) });

                // 加入用户的父结点列表
                if ((frontRow = (Vector) cmap.get(now)) != null) {
                    // 主组织放在第一个
                    if (main.byteValue() == (byte) 1) {
                        // A main link goes to index 0, so if several rows are main, the last one
                        // read ends up first. Example: rows for organisations 3 (main), 5 and 8
                        // (main), in that order, give [{8,0},{3,0},{5,0}].
                        frontRow.add(0, new Object[] { id, new Byte((byte) 0) });
                    } else {
                        frontRow.add(new Object[] { id, new Byte((byte) 0) });
                    }
                }
            }

            // 最后读取用户组关系
            final String hql3 = "select group_id,user_id from um_group_user";
            // Pass 3 runs after pass 2, so group entries (type 1) follow the organisation entries
            // in each user's list. A user with no organisation link therefore has a group first
            // and no main organisation.
            final Collection result3 = s.query(hql3);

            for (final Iterator iterator = result3.iterator(); iterator
                    .hasNext();) {
                final Map row = (Map) iterator.next();

                final Integer groupId = (Integer) row.get("group_id");
                final Integer id = (Integer) row.get("user_id");

                // 加入组的子结点列表
                Vector frontRow = new Vector();
                if ((frontRow = (Vector) pmap.get(groupId)) == null) {
                    frontRow = new Vector();
                    pmap.put(groupId, frontRow);
                }
                frontRow.add(new Object[] { id, new Byte((byte) 2) });

                // 加入用户的父结点列表
                if ((frontRow = (Vector) cmap.get(id)) != null) {
                    frontRow.add(new Object[] { groupId, new Byte((byte) 1) });
                }
            }

            cacheMap = new Hashtable();

            cacheMap.put(CommonRelationCache.P2C_KEY, pmap);
            cacheMap.put(CommonRelationCache.C2P_KEY, cmap);

            // Stored with a null action, unlike update writes that carry a CacheAction.
            CommonCache.getInstance().setCache(tenantID, "",
                    CommonRelationCache.CACHE_KEY, cacheMap, null);
        } catch (final SQLException ex) {
            // On an SQLException the stack trace is printed and the previous entry, or none, stays
            // in place. If there is none, the getters fall back to an empty Hashtable.
            ex.printStackTrace();
        }
    }

    /**
     * 刷新缓存
     */
    public synchronized void refreshCache(final boolean bForce) {
        try {
            // Global counterpart of the tenant refresh. It reads through SQLUtil.getInstance()
            // with no tenant and makes the same three passes in the same order.
            if (CommonCache.getInstance().getCache(
                    CommonRelationCache.CACHE_KEY) != null
                    && !bForce) {
                return; // nothing to do~
            }

            Map cacheMap = null; // 这个东西到最后将缓存到系统中

            // 用户和组织的顶层父结点类型
            final byte ROOT_WEIGHT = 0;

            // 从数据库中读取这些信息，组建用户和组织树。
            // 先读取组织节点
            final Map cmap = new Hashtable(); // Child to Parent
            final Map pmap = new Hashtable(); // Parent to Child

            final SQLUtil s = SQLUtil.getInstance();

            final String hql = "select id,options,pid from um_common";

            final Collection result = s.query(hql);

            for (final Iterator iterator = result.iterator(); iterator
                    .hasNext();) {
                final Map row = (Map) iterator.next();
                final Integer id = (Integer) row.get("id");
                final Byte type = new Byte(row.get("options").toString());
                final Integer parentId = (Integer) row.get("pid");
                if (type.byteValue() == 2) {
                    // 用户，父结点稍后从用户组织和用户组关系中加入
                    final Vector frontRow = new Vector();
                    cmap.put(id, frontRow);
                } else {
                    // 记录父结点
                    Vector frontRow = new Vector();
                    // ROOT_WEIGHT is 0, so every organisation or group gets an organisation-typed
                    // parent entry, as in the tenant version.
                    frontRow.add(new Object[] { parentId, new Byte(ROOT_WEIGHT) });
                    cmap.put(id, frontRow);
                    if ((frontRow = (Vector) pmap.get(parentId)) == null) {
                        frontRow = new Vector();
                        pmap.put(parentId, frontRow);
                    }

                    frontRow.add(new Object[] { id, type });
                }
            }

            // 再读取用户组织节点
            final String hql2 = "select org_id,user_id,ismain from um_org_user";

            final Collection result2 = s.query(hql2);

            for (final Iterator iterator = result2.iterator(); iterator
                    .hasNext();) {
                final Map row = (Map) iterator.next();

                final Integer id = (Integer) row.get("org_id");
                final Integer now = (Integer) row.get("user_id");
                final Byte main = new Byte(row.get("ismain").toString());

                // 加入组织的子结点列表
                Vector frontRow = new Vector();
                if ((frontRow = (Vector) pmap.get(id)) == null) {
                    frontRow = new Vector();
                    pmap.put(id, frontRow);
                }
                frontRow.add(new Object[] { now, new Byte((byte) 2) });

                // 加入用户的父结点列表
                if ((frontRow = (Vector) cmap.get(now)) != null) {
                    // 主组织放在第一个
                    if (main.byteValue() == (byte) 1) {
                        frontRow.add(0, new Object[] { id, new Byte((byte) 0) });
                    } else {
                        frontRow.add(new Object[] { id, new Byte((byte) 0) });
                    }
                }
            }

            // 最后读取用户组关系
            final String hql3 = "select group_id,user_id from um_group_user";
            final Collection result3 = s.query(hql3);

            for (final Iterator iterator = result3.iterator(); iterator
                    .hasNext();) {
                final Map row = (Map) iterator.next();

                final Integer groupId = (Integer) row.get("group_id");
                final Integer id = (Integer) row.get("user_id");

                // 加入组的子结点列表
                Vector frontRow = new Vector();
                if ((frontRow = (Vector) pmap.get(groupId)) == null) {
                    frontRow = new Vector();
                    pmap.put(groupId, frontRow);
                }
                frontRow.add(new Object[] { id, new Byte((byte) 2) });

                // 加入用户的父结点列表
                if ((frontRow = (Vector) cmap.get(id)) != null) {
                    frontRow.add(new Object[] { groupId, new Byte((byte) 1) });
                }
            }

            cacheMap = new Hashtable();

            cacheMap.put(CommonRelationCache.P2C_KEY, pmap);
            cacheMap.put(CommonRelationCache.C2P_KEY, cmap);

            // Uses the two-argument setCache, so no action accompanies the rebuilt maps.
            CommonCache.getInstance().setCache(CommonRelationCache.CACHE_KEY,
                    cacheMap);

        } catch (final SQLException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Removes the link in both directions and records a REMOVE_CHILD action, in the global cache
     * only.
     */
    public void removeChild(final int parentId, final int childId) {
        this.updateRemoveChild(parentId, childId, true);
    }
}

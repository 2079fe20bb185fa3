/*
 * Keeps a per-tenant in-memory map from id to Common (organizations, groups and users) in
 * CommonCache under CACHE_KEY_ENTITY, plus a map of system groups under CACHE_KEY_SYSTEM_GROUPS.
 * Reads call ensureLoaded, which refills both maps from the Dao only while the tenant's flag in
 * loadFlags is true; a cache miss sets that flag and reloads at once. Parent and child questions
 * go to CommonRelationCache, which answers with id lists that getCommonNodesByIds turns into
 * sorted CommonNode sets. addCommonToEntityMap and removeCommonFromEntityMap write the map back to
 * the cache with the changed object, while initCommon and removeCommonByRefresh only change the
 * map in place.
 */
package com.mimelor.platform.um.address;

import com.mimelor.common.saas.SaasService;
import com.mimelor.common.saas.Tenant;
import com.mimelor.common.util.CommonCache;
import com.mimelor.platform.um.dao.CommonEvent;
import com.mimelor.platform.um.dao.Dao;
import com.mimelor.platform.um.dao.DaoFactory;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.util.CommonRelationCache;
import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.Group;
import com.mimelor.platform.um.vo.Organization;
import com.mimelor.platform.um.vo.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Description: 基于缓存的CommonObjectPool
 */

public class CommonObjectPool {

    /**
     * True only when the system property is set to exactly "true"; an unset property gives false.
     */
    private static final boolean DEBUG = System.getProperty("excellence.oa.debug") == null ? false : System.getProperty(
            "excellence.oa.debug").equals("true");

    // cache keys

    public static final String CACHE_KEY_ENTITY = "CommonObjectPool_Entity";

    public static final String CACHE_KEY_SYSTEM_GROUPS = "CommonObjectPool_SYSTEM_GROUPS";

    /**
     * Created once when the class is initialised and shared by all tenants, which are told apart
     * by the tenant id passed to each Dao call.
     */
    private static Dao dao = DaoFactory.getDAOFactory().getDao();

    // per tenant: whether the caches must be reloaded from the DB
    private static Map loadFlags = new Hashtable();

    /**
     * Resolves the tenant of the current context and defers to getEntityMap(String), so it may
     * trigger a full reload.
     */
    private static Map getEntityMap() throws CommonAppException {
        Tenant tenant = SaasService.getCurrentTenant();
        return getEntityMap(tenant.getTenantId());
    }

    /**
     * Type 0 collects the direct parent organizations and type 1 the parent groups; any other type
     * yields an empty list. ensureLoaded runs first so a pending reload happens before the lookup.
     */
    private static Collection getParents(int objectId, int type) throws CommonAppException {
        ensureLoaded();

        Collection result = new ArrayList();
        if (type == 0)
            result.addAll(getCommonNodesByIds(CommonRelationCache.getInstance().getDirectParentOrg(objectId)));
        else if (type == 1)
            result.addAll(getCommonNodesByIds(CommonRelationCache.getInstance().getParentGroup(objectId)));

        return result;
    }

    /**
     * Builds a new instance of the matching subclass from the given object, checked in the order
     * User, Organization, Group, with any other kind becoming a plain Common; null stays null. The
     * entity map stores these instances rather than the caller's object.
     */
    private static Common copyCommon(Common common) {
        if (common == null)
            return null;

        if (common instanceof User)
            return new User(common);
        else if (common instanceof Organization)
            return new Organization(common);
        else if (common instanceof Group)
            return new Group(common);
        else
            return new Common(common);
    }

    /**
     * Forcing the flag to true before loadTenant is what makes the reload happen: without it
     * needLoad would return false and the miss would stay unfilled.
     */
    private static Map getEntityMap(String tenantId) throws CommonAppException {
        Map<Integer, Common> entityMap = (Map<Integer, Common>) CommonCache.getInstance().getCache(tenantId, "",
                CACHE_KEY_ENTITY);

        if (entityMap == null) {
            // 缓存超时了，并且没有人通知同步的情况下，强制reload
            loadFlags.put(tenantId, new Boolean(true));
            loadTenant(tenantId);
            entityMap = (Map<Integer, Common>) CommonCache.getInstance().getCache(tenantId, "", CACHE_KEY_ENTITY);
        }
        return entityMap;
    }

    /**
     * Stored with null as the changed object, unlike the entity writes, which pass the Common that
     * changed.
     */
    private static void setSystemGroupsCache(String tenantId, Map groupsMap) {
        CommonCache.getInstance().setCache(tenantId, "", CACHE_KEY_SYSTEM_GROUPS, groupsMap, null);
    }

    private static void setEntityCache(String tenantId, Map entityMap, Common common) {
        CommonCache.getInstance().setCache(tenantId, "", CACHE_KEY_ENTITY, entityMap, common);
    }

    /**
     * The Dao fills both maps in place, so the map objects already registered in the cache receive
     * the data.
     */
    private static void loadAllFromDb(String tenantId, Map entityMap, Map groupMap) throws CommonAppException {
        dao.LoadAllCommonFromDBToMap(tenantId, entityMap, groupMap);
    }

    /**
     * Keeps nodes whose options equal option, or every node when option is outside 0 to 2, wraps
     * each in a CommonNode and sorts by CommonNode's natural order. For example option 1 keeps
     * only entries with options 1, while option -1 or 5 keeps all entries.
     */
    private static Collection toSortedNodes(Collection nodes, int option) {
        Collection result = new ArrayList();
        for (Iterator nodeIts = nodes.iterator(); nodeIts.hasNext();) {
            Common nodeCom = (Common) nodeIts.next();
            if (nodeCom.getOptions() == option || option < 0 || option > 2)
                result.add(new CommonNode(nodeCom));
        }
        Collections.sort((List) result);
        return result;
    }

    private static void setEntityCache(Map entityMap, Common common) {
        CommonCache.getInstance().setCache(CACHE_KEY_ENTITY, entityMap, common);
    }

    /**
     * Reloads the current tenant only when its flag asks for it; with the flag false or absent
     * this does nothing. As a static synchronized method it shares one class-wide lock with
     * loadTenant and refreshEntityMap.
     */
    private static synchronized void ensureLoaded() throws CommonAppException {
        Tenant tenant = SaasService.getCurrentTenant();
        loadTenant(tenant.getTenantId());
    }

    /**
     * A miss reloads the tenant the same way getEntityMap does. If the entry is still missing
     * afterwards, a map is rebuilt from the entity map, keeping groups (options 1) whose type is 1
     * or 2, keyed by id. That rebuilt map is only returned, not stored in the cache, so the next
     * miss builds it again.
     */
    private static Map getSystemGroupsMap(String tenantId) throws CommonAppException {
        Map result = (Map) CommonCache.getInstance().getCache(tenantId, "", CACHE_KEY_SYSTEM_GROUPS);
        if (result == null) {
            // 缓存超时了，并且没有人通知同步的情况下，强制reload
            loadFlags.put(tenantId, new Boolean(true));
            loadTenant(tenantId);
            result = (Map) CommonCache.getInstance().getCache(tenantId, "", CACHE_KEY_SYSTEM_GROUPS);
            if (result == null) {

                if (DEBUG)
                    System.out.println("从缓存中获取不到系统组列表。租户：" + tenantId);

                result = new Hashtable();
                Map entityMap = getEntityMap(tenantId);
                if (entityMap == null)
                    return result;
                Collection entiList = entityMap.values();
                Iterator its = entiList.iterator();
                while (its.hasNext()) {
                    Common entity = (Common) its.next();
                    if (entity == null)
                        continue;
                    if (entity.getOptions() == 1) {
                        Group systemGroup = (Group) entity;
                        if (systemGroup.getType() == 1
                                || systemGroup.getType() == 2)
                            result.put(new Integer(systemGroup.getId()), systemGroup);
                    }
                }
            }
        }

        return result;
    }

    /**
     * Existing maps are cleared and refilled in place rather than replaced, so holders of the
     * cached map object see the reload; new maps are registered in the cache before they are
     * filled. The flag is reset to false only after the Dao call returns, so if loading throws,
     * the flag stays true and the next call tries again.
     */
    private static synchronized void loadTenant(String tenantId) throws CommonAppException {
        if (!needLoad(tenantId))
            return;

        Map entityMap = (Map) CommonCache.getInstance().getCache(tenantId, "", CACHE_KEY_ENTITY);
        if (entityMap == null) {
            entityMap = new Hashtable();
            setEntityCache(tenantId, entityMap, null);
        } else {
            entityMap.clear();
        }

        Map groupMap = (Map) CommonCache.getInstance().getCache(tenantId, "", CACHE_KEY_SYSTEM_GROUPS);
        if (groupMap == null) {
            groupMap = new Hashtable();
            setSystemGroupsCache(tenantId, groupMap);
        } else {
            groupMap.clear();
        }
        loadAllFromDb(tenantId, entityMap, groupMap);
        setLoadFlag(tenantId, false);
    }

    public static void addCommonToEntityMap(Common common) throws CommonAppException {
        Tenant tenant = SaasService.getCurrentTenant();
        addCommonToEntityMap(tenant.getTenantId(), common);
    }

    /**
     * add 'common' to EntityMap; groups that belong to a user are ignored
     * 
     * @param tenantId
     * @param common
     *            the object to add
     * @throws CommonAppException
     */
    public static void addCommonToEntityMap(String tenantId, Common common) throws CommonAppException {
        if (common == null)
            return;

        if (common.getOptions() == 1 && ((Group) common).getUser_id() > 0)
            return;

        // Getting the map may first reload the whole tenant from the database.
        Map entityMap = getEntityMap(tenantId);
        // use copy object to put into memory.
        entityMap.put(new Integer(common.getId()),copyCommon(common));
        // Writes the map back with the changed object attached; initCommon does the same insert
        // but skips this write.
        setEntityCache(tenantId, entityMap, common);
    }

    /**
     * return all commons.
     * 
     * @param option:
     *            0,1,2: Only return specific kind of common; Else, return all;
     * @return
     * @throws CommonAppException
     */
    public static Collection allCommon(int option) throws CommonAppException {
        ensureLoaded();
        Map entityMap = getEntityMap();

        return toSortedNodes(entityMap.values(), option);
    }

    /**
     * Only the first node of the sorted set is returned, so when an object has several direct
     * parent organizations the one ordered first by CommonNode wins; no parent gives null.
     */
    public static CommonNode directParent(int objID) throws CommonAppException {
        ensureLoaded();
        Collection nodes = getCommonNodesByIds(CommonRelationCache.getInstance().getDirectParentOrg(objID));
        if (nodes.size() > 0) {
            return (CommonNode) nodes.iterator().next();
        } else
            return null;
    }

    /**
     * 
     * @param objID
     * @param type
     *            : 0, 1 or 2 selects a specific kind of direct children; others, return all;
     * @return sorted direct children
     * @throws CommonAppException
     */
    public static Collection directSon(int objID, int type) throws CommonAppException {
        // The three flags passed to getDirectChildren pick the kinds of children: type 0 sets only
        // the second, type 1 only the third, type 2 only the first, and any other type sets all
        // three.
        ensureLoaded();
        Collection sons = new ArrayList();
        switch (type) {
        case 0:
            sons.addAll(getCommonNodesByIds(CommonRelationCache.getInstance().getDirectChildren(objID, false, true,
                    false)));
            break;
        case 1:
            sons.addAll(getCommonNodesByIds(CommonRelationCache.getInstance().getDirectChildren(objID, false, false,
                    true)));
            break;
        case 2:
            sons.addAll(getCommonNodesByIds(CommonRelationCache.getInstance().getDirectChildren(objID, true, false,
                    false)));
            break;
        default:
            sons.addAll(getCommonNodesByIds(CommonRelationCache.getInstance().getDirectChildren(objID, true, true,
                    true)));
            break;
        }
        Collections.sort((List) sons);
        return sons;
    }

    /**
     * A node counts as top when its pid is 0 or negative and it is an organization or group
     * (options 0 or 1), so users are never returned. NeoTreeGenerator uses this list as the
     * siblings under its virtual root.
     */
    public static Collection getAllTop() throws CommonAppException {
        ensureLoaded();

        Collection result = new ArrayList();
        Map entityMap = getEntityMap();
        Iterator its = entityMap.values().iterator();
        while (its.hasNext()) {
            Common common = (Common) its.next();
            if (common.getPid() <= 0
                    && (common.getOptions() == 0 || common.getOptions() == 1))
                result.add(new CommonNode(common));
        }
        Collections.sort((List) result);
        return result;
    }

    /**
     * get all departments
     * 
     * @return
     * @throws CommonAppException
     */
    public static Collection getAllUnits() throws CommonAppException {
        // Keeps organizations (options 0) whose isDept is 1, returns copyCommon copies rather than
        // CommonNodes, and sorts them by Common's natural order.
        ensureLoaded();

        Map map = getEntityMap();
        Collection clist = new ArrayList();
        for (Iterator valIts = map.values().iterator(); valIts.hasNext();) {
            Common com = (Common) valIts.next();
            if (com.getOptions() == 0) {
                Organization org = (Organization) com;
                if (org.getIsDept() == 1)
                    clist.add(copyCommon(com));
            }
        }
        Collections.sort((List) clist);
        return clist;
    }

    /**
     * 从EntityMap获取Common对象
     * 
     * @param id
     * @return
     * @throws CommonAppException
     */
    public static Common getCommonFromEntityMap(int id) throws CommonAppException {

        // Unlike most readers here it skips ensureLoaded, so a pending reload only happens if the
        // cache entry is missing. An unknown id gives null through copyCommon.
        Map entityMap = getEntityMap();
        Object o = entityMap.get(new Integer(id));
        return copyCommon((Common) o);
    }

    /**
     * @param Ids:
     *            Common ids;
     * @return: Return collection of the CommonNodes
     */
    public static Collection getCommonNodesByIds(Collection Ids) throws CommonAppException {

        // The TreeSet keeps nodes sorted and drops any node that compares equal to one already
        // added. Ids with no entry in the map are skipped, each element of Ids must be an Integer,
        // and a null collection throws a NullPointerException.
        TreeSet nodes = new TreeSet();

        Iterator idsIts = Ids.iterator();
        Map entityMap = getEntityMap();
        while (idsIts.hasNext()) {
            Integer parentId = (Integer) idsIts.next();
            Common parent = (Common) entityMap.get(parentId);
            if (parent != null)
                nodes.add(new CommonNode(parent));
        }

        return nodes;
    }

    /**
     * 
     * @param objID:
     *            User objID;
     * @return Return collection of the parent CommonNodes
     * @throws CommonAppException
     */
    public static Collection getGroupParentsOfUser(int objID) throws CommonAppException {

        return getParents(objID, 1);
    }

    /**
     * 
     * @param objID
     * @return Return collection of the parent CommonNodes
     * @throws CommonAppException
     */
    public static Collection getOrgParentsOfUser(int objID) throws CommonAppException {
        return getParents(objID, 0);
    }

    /**
     * 
     * @param objID:
     *            User objID;
     * @return Return collection of the parent CommonNodes
     * @throws CommonAppException
     */
    public static Collection getParentsOfUser(int objID) throws CommonAppException {

        // Organization parents come first, then group parents; each part is sorted on its own, and
        // the two parts are neither merged nor de-duplicated.
        Collection parents = new ArrayList();
        parents.addAll(getOrgParentsOfUser(objID));
        parents.addAll(getGroupParentsOfUser(objID));
        return parents;
    }

    /**
     * Returns the Integer keys of the system group map in a new list, so changing the list does
     * not touch the cached map.
     */
    public static List getSystemGroupIds() throws CommonAppException {
        ensureLoaded();
        Tenant tenant = SaasService.getCurrentTenant();
        Map result = getSystemGroupsMap(tenant.getTenantId());

        List tmpList = new ArrayList();
        tmpList.addAll(result.keySet());
        return tmpList;
    }

    /**
     * ids of the system groups of the given type
     * 
     * @param groupType
     * @return
     * @throws CommonAppException
     */
    public static List getSystemGroupIds(int groupType) throws CommonAppException {
        // Filters the system groups by their type; for example groupType 2 keeps only groups whose
        // getType() is 2, and a type no group has gives an empty list.
        ensureLoaded();
        Tenant tenant = SaasService.getCurrentTenant();
        Map result = getSystemGroupsMap(tenant.getTenantId());
        List ids = new ArrayList();

        Iterator its = result.values().iterator();
        while (its.hasNext()) {
            Group g = (Group) its.next();
            if (g != null && g.getType() == groupType) {
                ids.add(new Integer(g.getId()));
            }
        }
        return ids;
    }

    /**
     * @return all system groups
     * @throws CommonAppException
     */
    public static List getSystemGroups() throws CommonAppException {
        // The list is new, but it holds the Group objects from the map themselves, not copies.
        ensureLoaded();
        Tenant tenant = SaasService.getCurrentTenant();
        Map result = getSystemGroupsMap(tenant.getTenantId());

        List tmpList = new ArrayList();
        tmpList.addAll(result.values());
        return tmpList;
    }

    /**
     * 
     * @param groupType
     * @return the system groups of the given type as List instance
     * @throws CommonAppException
     */
    public static List getSystemGroups(int groupType) throws CommonAppException {
        ensureLoaded();
        Tenant tenant = SaasService.getCurrentTenant();
        Map result = getSystemGroupsMap(tenant.getTenantId());
        List groupList = new ArrayList();

        Iterator its = result.values().iterator();
        while (its.hasNext()) {
            Group g = (Group) its.next();
            if (g != null && g.getType() == groupType) {
                groupList.add(g);
            }
        }
        return groupList;
    }

    /**
     * 
     * @param parentID
     * @param childID
     * @return true if childID is a recursive child of parentID; false, else;
     */
    public static boolean include(int parentID, int childID) throws CommonAppException {
        // Note the argument order: the relation cache is asked whether childID is a recursive
        // child of parentID, child first.
        ensureLoaded();
        return CommonRelationCache.getInstance().isRecursiveChild(childID, parentID);
    }

    /**
     * 初始化common对象
     * 
     * @param common
     * @throws CommonAppException
     */
    public static void initCommon(Common common) throws CommonAppException {
        Tenant tenant = SaasService.getCurrentTenant();
        initCommon(tenant.getTenantId(), common);
    }

    /**
     * 初始化common对象
     * 
     * @param tenantId
     * @param common
     * @throws CommonAppException
     */
    public static void initCommon(String tenantId, Common common) throws CommonAppException {

        // Same checks and copy as addCommonToEntityMap, but the map is only changed in place and
        // setCache is never called. CommonObjectSynchronizeHandler uses this to apply an incoming
        // update.
        if (common == null)
            return;

        if (common.getOptions() == 1 && ((Group) common).getUser_id() > 0)
            return;

        Map entityMap = getEntityMap(tenantId);
        // use copy object to put into memory.
        entityMap.put(new Integer(common.getId()), copyCommon(common));
    }

    /**
     * 从缓存中获取common对象的节点
     * 
     * @param objID
     * @return
     * @throws CommonAppException
     */
    public static CommonNode loadCommon(int objID) throws CommonAppException {
        // Wraps the cached object itself in a CommonNode rather than a copyCommon copy; an unknown
        // id gives null.
        ensureLoaded();
        Map entityMap = getEntityMap();
        Common common = (Common) entityMap.get(new Integer(objID));
        if (common != null)
            return new CommonNode(common);
        else
            return null;
    }

    public static boolean needLoad() {
        Tenant tenant = SaasService.getCurrentTenant();
        return needLoad(tenant.getTenantId());
    }

    /**
     * A tenant with no entry counts as not needing a load, so loading starts only after something
     * sets the flag: a cache miss in getEntityMap or getSystemGroupsMap, or setLoadFlag.
     */
    public static boolean needLoad(String tenantId) {
        Boolean flag = (Boolean) loadFlags.get(tenantId);
        if (flag == null)
            return false;
        else
            return flag.booleanValue();
    }

    /**
     * 对象变更后更新缓存
     * 
     * @param event
     */
    public static synchronized void refreshEntityMap(CommonEvent event) {
        // DELETE removes the trigger object, while ADD and UPDATE both store the trigger
        // object; other action types are ignored. Exceptions are printed and swallowed, so a
        // failed refresh does not propagate to the caller.
        try {
            // delete operation, remove object from EntityMap
            if (event.getAction_type().equals("DELETE")) {
                // The tenant comes from the event rather than the current context, so events for
                // any tenant are applied to that tenant's map.
                removeCommonFromEntityMap(event.getTenantId(), event.getTriggerObject().getId());
            } else if (event.getAction_type().equals("ADD") || event.getAction_type().equals("UPDATE")) {
                Common common = event.getTriggerObject();
                addCommonToEntityMap(event.getTenantId(), common);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新时从缓存中移除对象
     * 
     * @param objectId
     * @throws CommonAppException
     */
    public static void removeCommonByRefresh(int objectId) throws CommonAppException {
        // Removes by id without writing the map back to the cache, unlike
        // removeCommonFromEntityMap; CommonObjectSynchronizeHandler calls the tenant version for
        // objects that carry the refresh flag.
        Map entityMap = getEntityMap();
        entityMap.remove(new Integer(objectId));
    }

    public static void removeCommonByRefresh(String tenantId, int objectId) throws CommonAppException {
        Map entityMap = getEntityMap(tenantId);
        entityMap.remove(new Integer(objectId));
    }

    /**
     * remove the object with the given id from EntityMap
     * 
     * @param id
     *            id of the object to remove
     * @throws CommonAppException
     */
    public static void removeCommonFromEntityMap(int id) throws CommonAppException {
        Tenant tenant = SaasService.getCurrentTenant();
        removeCommonFromEntityMap(tenant.getTenantId(), id);
    }

    /**
     * remove the object with the given id from EntityMap
     * 
     * @param tenantId
     * @param id
     *            id of the object to remove
     * @throws CommonAppException
     */
    public static void removeCommonFromEntityMap(String tenantId, int id) throws CommonAppException {
        // An unknown id changes and writes nothing. Otherwise the removed object gets its refresh
        // flag set before it goes to the cache; CommonObjectSynchronizeHandler treats a Common
        // carrying that flag as a removal rather than an update.
        Map entityMap = getEntityMap(tenantId);
        Common common = (Common) entityMap.get(new Integer(id));
        if (common != null) {
            entityMap.remove(new Integer(id));
            common.setRefreshFlag(true);
            setEntityCache(tenantId, entityMap, common);
        }
    }

    /**
     * Setting true makes the next ensureLoaded or loadTenant call for that tenant reload
     * everything from the database; loadTenant sets it back to false.
     */
    public static void setLoadFlag(String tenantId, boolean flag) {
        loadFlags.put(tenantId, new Boolean(flag));
    }

    public static void setLoadFlag(boolean flag) {
        Tenant tenant = SaasService.getCurrentTenant();
        setLoadFlag(tenant.getTenantId(), flag);
    }

}

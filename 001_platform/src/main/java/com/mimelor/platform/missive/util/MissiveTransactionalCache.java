/*
 * Keeps a per-thread, two-level cache (group name, then key) that stores and returns values only
 * between beginTransaction() and dispose(), and only when the cacheSynchronizer setting is not
 * empty, the JGroups class or standalone. All state lives in one HashMap held by a ThreadLocal.
 * The entry under this class's name carries the in-use marker, and every other entry is a group
 * map. Cloneable values that are not collections or maps are cloned by reflection on both set and
 * get, so callers normally keep and receive separate copies.
 */
package com.mimelor.platform.missive.util;

import com.mimelor.common.config.ConfigHelper;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 用于保存工作流运行过程中产生的临时缓存<br>
 * 该缓存只维护在一个线程之内,不能跨线程.
 * <p/>
 * 因为该缓存只在事务内有效，因此在使用前需要调用beginTransaction()方法
 */
public class MissiveTransactionalCache {
    /**
     * Raw ThreadLocal holding one HashMap per thread; the key equal to this class's name holds the
     * in-use marker map, and every other key is a group name.
     */
    private static final ThreadLocal THREAD_CACHE = new ThreadLocal();
    private static final int MAX_GROUP_SIZE = 50;
    private static final String IN_USE_KEY = "MissiveTransactionalCache_In_Use";

    /**
     * True only when beginTransaction has run on this thread since the last dispose and the
     * synchronizer setting is something other than empty, the JGroups class or standalone. The
     * setting is read again on every get, set and remove.
     */
    private static boolean isTransactionActive() {
        Map threadMap = (Map) THREAD_CACHE.get();
        if (threadMap == null)
            return false;
        Map classMap = (Map) threadMap.get(MissiveTransactionalCache.class.getName());
        if (classMap == null)
            return false;
        if (classMap.get(IN_USE_KEY) == null)
            return false;
        else {
            // 缓存仅在配置了非默认的缓存同步器时启用
            String cacheSynchronizer = ConfigHelper.fastGetConfig("common", "cacheSynchronizer",
                    "com.mimelor.common.util.cache.JGroupsSynchronizer");
            return !("".equals(cacheSynchronizer) ||
                    "com.mimelor.common.util.cache.JGroupsSynchronizer".equals(cacheSynchronizer) ||
                    "standalone".equals(cacheSynchronizer));
        }
    }

    /**
     * Creates the thread map and the marker map if they are absent, then sets the in-use marker,
     * so calling it twice does no harm. Without it every get returns null and set and remove do
     * nothing.
     */
    public static void beginTransaction() {
        Map threadMap = (Map) THREAD_CACHE.get();
        if (threadMap == null) {
            threadMap = new HashMap();
            THREAD_CACHE.set(threadMap);
        }
        Map classMap = (Map) threadMap.get(MissiveTransactionalCache.class.getName());
        if (classMap == null) {
            classMap = new HashMap();
            threadMap.put(MissiveTransactionalCache.class.getName(), classMap);
        }
        classMap.put(IN_USE_KEY, new Boolean(true));
    }

    /**
     * Clears every group and the in-use marker together, so the cache stays inactive until
     * beginTransaction runs again; the ThreadLocal still holds the now-empty map.
     */
    public static void dispose() {
        Map threadMap = (Map) THREAD_CACHE.get();
        if (threadMap != null) {
            threadMap.clear();
        }
    }

    public static Object get(String groupName, String key) {
        if ((groupName == null) || (key == null)) {
            return null;
        }
        if (!isTransactionActive())
            return null;
        Map threadMap = (Map) THREAD_CACHE.get();
        if (threadMap == null) {
            return null;
        }
        Map groupMap = (Map) threadMap.get(groupName);
        if (groupMap == null) {
            return null;
        }
        // A null result means the cache is inactive, the key is absent or an argument was null;
        // set never stores null, so it cannot mean a cached null.
        Object rst = (Object) groupMap.get(key);
        // 若当前对象可克隆，则将缓存中的对象进行克隆后在返回，避免外部修改缓存中的值。
        if (rst != null && rst instanceof Cloneable && !(rst instanceof Collection) && !(rst instanceof Map)) {
            try {
                Method method = rst.getClass().getMethod("clone", null);
                rst = (Object) method.invoke(rst, null);
            } catch (Exception e) {
                System.out.println("对工作流线程缓存进行克隆时发生错误。 group：" + groupName + "  key：" + key);
                e.printStackTrace();
            }
        }

        return rst;
    }

    public static void remove(String groupName, String key) {
        if ((groupName == null) || (key == null)) {
            return;
        }
        if (!isTransactionActive())
            return;
        Map threadMap = (Map) THREAD_CACHE.get();
        if (threadMap == null) {
            return;
        }
        Map groupMap = (Map) threadMap.get(groupName);
        if (groupMap == null) {
            return;
        }
        groupMap.remove(key);
    }

    public static void set(String groupName, String key, Object value) {
        if ((groupName == null) || (key == null) || (value == null)) {
            return;
        }
        if (!isTransactionActive())
            return;
        Map threadMap = (Map) THREAD_CACHE.get();
        if (threadMap == null) {
            threadMap = new HashMap();
            THREAD_CACHE.set(threadMap);
        }
        Map groupMap = (Map) threadMap.get(groupName);
        if (groupMap == null) {
            groupMap = new HashMap();
            threadMap.put(groupName, groupMap);
        }
        // The group is emptied, not trimmed, once it holds 50 entries: with 50 keys stored,
        // setting a 51st leaves the group holding just that one. This happens even when the key
        // being set is already present.
        if (groupMap.size() >= MAX_GROUP_SIZE) {
            groupMap.clear();
        }
        Object valueClone = (Object) value;
        // Collections and maps are stored by reference, so later changes the caller makes to them
        // show up in the cache.
        if (value != null && value instanceof Cloneable && !(value instanceof Collection) && !(value instanceof Map)) {
            // 若当前对象可克隆，则将缓存中只保存当前对象的克隆对象。
            try {
                Method method = value.getClass().getMethod("clone", null);
                valueClone = (Object) method.invoke(value, null);
            } catch (Exception e) {
                System.out.println("对工作流线程缓存进行克隆时发生错误。 group：" + groupName + "  key：" + key);
                e.printStackTrace();
            }
        }
        groupMap.put(key, valueClone);
    }
}

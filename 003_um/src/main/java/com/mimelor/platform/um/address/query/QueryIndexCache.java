/*
 * Stores and fetches per-condition index maps in the shared CommonCache under the group
 * "queryindex", keyed by the condition's toString, so two conditions with equal strings share one
 * entry. A null condition makes each method do nothing, and getCache then returns null.
 */
package com.mimelor.platform.um.address.query;

import com.mimelor.common.util.CommonCache;
import com.mimelor.platform.um.address.UserParameter;

import java.util.Hashtable;

/**
 * 地址树搜索范围的缓存结构类
 */
public class QueryIndexCache {
	public static final String CACHE_GROUP_NAME = "queryindex";
	private static QueryIndexCache instance;
	private static boolean debug = System.getProperty("excellence.oa.debug") != null
			&& System.getProperty("excellence.oa.debug").equals("true");
	private static int maxCacheSize = 10;

	protected QueryIndexCache() {

	}

	public void clearCache(UserParameter condition) {
		if (condition == null) {
			return;
		}
		CommonCache.getInstance().refresh(CACHE_GROUP_NAME, condition.toString());
	}

	public Hashtable getCache(UserParameter condition) {
		if (condition == null) {
			return null;
		}
		Object o = CommonCache.getInstance().getCache(CACHE_GROUP_NAME, condition.toString());
		return (Hashtable) o;
	}

	/**
	 * The instance is created on the first call, and that same instance is returned afterwards.
	 */
	public static QueryIndexCache getInstance() {
		if (instance == null) {
			instance = new QueryIndexCache();
		}
		return instance;
	}

	public void refreshQueue(UserParameter condition) {
		if (condition == null) {
			return;
		}
	}

	public void setCache(UserParameter condition, Hashtable cache) {
		if (condition == null) {
			return;
		}
		CommonCache.getInstance().setCache(CACHE_GROUP_NAME, condition.toString(), (Object) cache);
	}
}

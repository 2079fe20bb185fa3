/*
 * Builds the term-to-node index that Query searches: each node becomes a QueryIndex, and each of
 * its terms maps to a HashSet of the QueryIndex objects carrying it. For selectType 7, the nodes
 * are the children of the tree returned by TreeGenerator.selectUser, and the index is built fresh
 * on each call. For other types, one global index is read from, or written to, CommonCache under a
 * fixed group and key. It is shared across those conditions until clearCache refreshes it.
 */
package com.mimelor.platform.um.address.query;

import com.mimelor.common.util.CommonCache;
import com.mimelor.platform.um.address.CommonNode;
import com.mimelor.platform.um.address.CommonObjectPool;
import com.mimelor.platform.um.address.TreeGenerator;
import com.mimelor.platform.um.address.UserParameter;
import com.mimelor.platform.um.exception.CommonAppException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class QueryIndexCacheGenerator {
	public static final String CACHE_GROUP_NAME = "queryindex";
	public static final String CACHE_KEY = "queryindex";
	private static boolean debug = System.getProperty("excellence.oa.debug") != null
			&& System.getProperty("excellence.oa.debug").equals("true");

	/**
	 * 将地址树节点的词条加入搜索索引
	 * @param commonNode 地址树节点
	 * @param queryVector 词条到节点索引集合的映射
	 */
	private static void addToIndex(CommonNode commonNode, Hashtable queryVector) {
		if (commonNode == null) {
			return;
		}
		QueryIndex qIndex = new QueryIndex(commonNode);
		if (qIndex.getTerms() == null || qIndex.getTerms().isEmpty()) {
			return;
		}
		List list = qIndex.getTerms();
		HashSet hashSet = null;
		String key;
		// A term repeated within one node, such as a first letter shared by two characters, adds
		// the same QueryIndex object only once, since the set already holds it.
		for (Iterator it = list.iterator(); it.hasNext();) {
			key = (String) it.next();
			hashSet = (HashSet) queryVector.get(key);
			if (hashSet != null) {
				hashSet.add(qIndex);
			} else {
				hashSet = new HashSet();
				hashSet.add(qIndex);
				queryVector.put(key, hashSet);
			}
		}
	}

	/**
	 * On CommonAppException a RuntimeException is thrown, so no index is built or cached.
	 */
	private static List allNodes(UserParameter condition) {
		List commons = new ArrayList();
		Collection common_nodes = null;
		try {
			common_nodes = CommonObjectPool.allCommon(-1);
			commons.addAll(common_nodes);
		} catch (CommonAppException e) {
			throw new RuntimeException(e);
		}
		return commons;
	}

	/**
	 * Refreshes the global index entry, so the next generateCache call for a type other than 7
	 * rebuilds from all nodes.
	 */
	public static void clearCache() {
		CommonCache.getInstance().refresh(CACHE_GROUP_NAME, CACHE_KEY);
	}

	public static Hashtable generateCache(UserParameter condition) throws Exception {
		debug = true;
		List commons = null;
		Hashtable queryVector = null;
		if (condition.getSelectType() == 7) { // 仅人员
			CommonNode commonNode_root;
			TreeGenerator treeGenerator = new TreeGenerator();
			commonNode_root = treeGenerator.selectUser(condition, -100);
			Collection common_nodes_root = commonNode_root.getSons();
			Collection commons_;
			commons_ = new ArrayList();
			// A root without children gives an empty index.
			if (common_nodes_root == null || common_nodes_root.isEmpty()) {
			} else {
				for (Iterator it = common_nodes_root.iterator();it.hasNext();) {
					commonNode_root = (CommonNode) it.next();
					((ArrayList) commons_).add(commonNode_root);
				}
			}

			commons = (List) commons_;
		} else {
			// 优先使用全局缓存的索引
			queryVector = (Hashtable) CommonCache.getInstance().getCache(CACHE_GROUP_NAME, CACHE_KEY);
			// A cached index is returned as stored, without rebuilding.
			if (queryVector != null) {
				return (Hashtable) queryVector;
			}
			commons = allNodes(condition);
		}
		if (debug) {
			System.out.println("开始生成查询索引：" + (new Date()).getTime());
		}
		queryVector = new Hashtable();
		int size = commons.size();
		CommonNode temp;
		Date now = new Date();
		for (int i = 0; i < size; i++) {
			temp = (CommonNode) commons.get(i);
			addToIndex(temp, queryVector);
		}
		if (debug) {
			Date now1 = new Date();
			System.out.println("结束生成查询索引:" + (new Date()).getTime() + "****当前地址树有" + size + "个节点！,生成索引个数："
					+ queryVector.size() + "；耗时：" + (now1.getTime() - now.getTime()));
		}

		if (condition.getSelectType() != 7) {
			// The cache gets a copy of the map, but the term sets inside are shared with the
			// returned map, so adding to one set changes both.
			Hashtable hashCache = new Hashtable();
			hashCache.putAll(queryVector);
			CommonCache.getInstance().setCache(CACHE_GROUP_NAME, CACHE_KEY, hashCache, null);
		}
		return queryVector;
	}

	/**
	 * Indexes exactly the given nodes and neither reads nor writes the cache; addToIndex skips
	 * null elements.
	 */
	public static Hashtable generateCache(List commons) {
		Hashtable queryVector = new Hashtable();
		int size = commons.size();
		CommonNode temp;
		for (int i = 0; i < size; i++) {
			temp = (CommonNode) commons.get(i);
			addToIndex(temp, queryVector);
		}
		debug = true;
		if (debug) {
			System.out.println("结束生成查询索引:" + (new Date()).getTime() + "****当前地址树有" + size + "个节点！,生成索引个数："
					+ queryVector.size());

		}
		return queryVector;
	}
}

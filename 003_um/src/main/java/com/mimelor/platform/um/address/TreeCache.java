/*
 * Keeps one shared, size-bounded cache of UserParameter objects, each stored as both key and value
 * in a Hashtable, with a Vector holding use order from oldest at the head to newest at the tail.
 * getInstance creates the single instance lazily. getCache and setCache move an entry to the tail,
 * and setCache evicts the head once a new entry would exceed maxSize, so the least recently used
 * entry leaves first. Every public instance method is synchronized, which keeps both collections
 * changing together.
 */
package com.mimelor.platform.um.address;

import com.mimelor.common.config.ConfigHelper;

import java.util.Hashtable;
import java.util.Vector;

/**
 * 缓存服务器端信息树的根据
 */
public class TreeCache {

	/**
	 * Static, so each construction overwrites it; the constructor reads the "um"/"treeCacheSize"
	 * setting and falls back to 50 on any failure.
	 */
	private static int maxSize = 50; // 缺省缓存大小

	private static TreeCache instance = null; // 缓存唯一实例

	private Hashtable cache = null;

	private Vector order = null; // 每次操作都将对应的up放到Vector的尾部

	protected TreeCache() {
		try {
			String maxSizeStr = ConfigHelper.fastGetConfig("um","treeCacheSize");
			maxSize = Integer.parseInt(maxSizeStr);
		} catch (Exception e) {
			// use default value maxSize=50
			maxSize = 50;
		}
		cache = new Hashtable();
		order = new Vector();
	}

	// up刚使用过，将up移动到order队列的尾部（比较是否处于队列中）
	private void moveToEnd(UserParameter up) {
		if (up == null)
			return;
		order.remove(up); // 先移除，再加到尾部
		order.add(up);
	}

	// 将up加入到order队列的尾部，并且如果队列已满，删除最早的up
	private UserParameter addToOrder(UserParameter up) {
		if (up == null)
			return null;

		UserParameter ret = null;

		for (int i = 0; i < order.size(); i++) {
			try {
				if (up.equals((UserParameter) order.get(i))) {
					order.remove(i);
					order.add(up);// move to end
					return null;
				}
			} catch (Exception ex) {
				// 比较失败时忽略该元素
			}
		}// end for

		// With maxSize 50: at 49 entries, 50 > 50 is false and nothing is evicted; at 50 entries,
		// 51 > 50 returns the head, which setCache then removes, so the size stays at 50.
		if (order.size() + 1 > maxSize) // 缓存已经满，要从队列头部删除一个元素
			ret = (UserParameter) order.get(0);

		order.add(up);

		return ret; // 如果不为空，必须保证从队列中删除ret对应的结果
	}

	// 从order队列中删除up
	private void removeFromOrder(UserParameter up) {
		if (up == null)
			return;

		for (int i = 0; i < order.size(); i++) {
			if (up.equals((UserParameter) order.get(i))) {
				order.remove(i);
				return;
			}
		}
	}

	/**
	 * 清除指定组织树的缓存
	 * 
	 * @param up 组织树参数，为空时清除全部缓存
	 */
	public synchronized void clearCache(UserParameter up) {
		if (up == null) {
			cache.clear();
			order.clear();
		} else {
			cache.remove(up);
			removeFromOrder(up);
		}
	}

	/**
	 * 获取指定组织树的缓存
	 * 
	 * @param up 组织树参数
	 * @return 缓存的结果，不存在时为空
	 */
	public synchronized UserParameter getCache(UserParameter up) {
		// Lookup relies on UserParameter's equals and hashCode, and a null key makes Hashtable
		// throw NullPointerException.
		UserParameter result = (UserParameter) cache.get(up);
		if (result != null)
			moveToEnd(up);

		return result;
	}

	/**
	 * 获取缓存实例
	 * 
	 * @return 缓存唯一实例
	 */
	public static synchronized TreeCache getInstance() {
		if (instance == null)
			instance = new TreeCache();

		return instance;
	}

	/**
	 * 保存指定组织树的缓存
	 * 
	 * @param up 组织树参数
	 */
	public synchronized void setCache(UserParameter up) {
		UserParameter item = addToOrder(up);
		if (item != null) // 缓存已满，淘汰队列头部的元素
		{
			cache.remove(item);
			order.remove(item);
		}
		cache.put(up, up);
	}
}

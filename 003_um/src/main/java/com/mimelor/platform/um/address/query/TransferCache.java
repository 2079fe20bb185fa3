/*
 * Keeps two static lookup tables between Chinese characters and their pinyin, so pinyin typed by a
 * user can be matched to characters without querying the database each time. The private
 * constructor loads every word/pinyin row from TransferDao once and fills both directions.
 * getInstance creates that instance lazily, and reloadTransferCache rebuilds it from the database.
 * Because the tables are static, every instance and every caller shares them, and the addToCache
 * overloads, removeCache and the getters all act on the same two Hashtables.
 */
package com.mimelor.platform.um.address.query;

import com.mimelor.platform.um.dao.TransferDao;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 为了实现输入拼音时自动匹配中文，并选择，这里预先构建了一个拼音和汉字的对照表，以便提高性能，减少对数据库的操作
 */
public class TransferCache {
    /**
     * 单例的实例
     */
    public static TransferCache transferCache;
    /**
     * 拼音和汉字对照表
     * key:汉字，values:该key字对应的多个拼音集合
     */
    public static Hashtable cacheTable;

    /**
     * 拼音和汉字对照表
     * key:拼音，values:该key拼音对应的多个汉字的集合
     */
    public static Hashtable pinyinCache;

    /**
     * 初始化缓存
     */
    private TransferCache() {
        // Both tables are filled locally and only assigned to the static fields at the end, so
        // readers keep seeing the previous tables until loading stops.
        Hashtable words = new Hashtable();
        Hashtable pinyins = new Hashtable();
        TransferDao transferDao;
        try {
            transferDao = new TransferDao();
            List queryList = transferDao.queryAllWord();
            if (queryList != null) {
                Map map = null;
                for (Object aQueryList : queryList) {
                    map = (Map) aQueryList;
                    String word = (String) map.get("word");
                    String pinyin = (String) map.get("pinyin");
                    // Rows missing either column are skipped, and each kept row is added in both
                    // directions; for example rows (行, xing) and (行, hang) give 行 -> {xing, hang},
                    // xing -> {行} and hang -> {行}.
                    if (word != null && pinyin != null) {
                        putToSet(words, word, pinyin);
                        putToSet(pinyins, pinyin, word);
                    }
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Reached whether or not the query threw, so a failed load still replaces any previous
        // tables with whatever rows were read before the error, possibly none.
        cacheTable = words;
        pinyinCache = pinyins;

    }

    /**
     * 向对照表中key对应的集合添加一个值
     */
    private static void putToSet(Hashtable table, Object key, Object value) {
        // Values are HashSets, so a repeated key/value pair is stored only once; the set for a key
        // is created when its first value arrives.
        HashSet set = (HashSet) table.get(key);
        if (set == null) {
            set = new HashSet();
            table.put(key, set);
        }
        set.add(value);
    }

    /**
     * 增加缓存相关设置,即向缓存中增加一个词组
     *
     * @param word   汉字
     * @param pinyin 汉字对应的拼音，注意，这里传进来的必须确保是拼音，不要传汉字
     * @return 是否增加成功
     */
    public boolean addToCache(String word, String pinyin) {
        // 两个参数均不能为空
        if (word == null || pinyin == null) {
            // Only null arguments are refused; any pair of non-null strings is added and the
            // method returns true.
            return false;
        } else {
            //单字对应的拼音的缓存
            if (cacheTable == null) {
                cacheTable = new Hashtable();
            }
            HashSet set;
            if ((set = (HashSet) cacheTable.get(word)) != null) {
                // 如果该字已经存在，则直接添加该字对应的拼音
                set.add(pinyin);
            } else {
                // 如果原来的Hashtable中尚不存在该字，则以该字为key，其对应的拼音为value构造出一个HashSet，并放入Hashtable中
                set = new HashSet();
                set.add(pinyin);
                cacheTable.put(word, set);
            }
            //拼音对应的汉字的缓存
            if (pinyinCache == null) {
                pinyinCache = new Hashtable();
            }
            //非空判断
            HashSet cache;
            // Same update in the reverse direction, so looking up this pinyin also returns the
            // word.
            if ((cache = (HashSet) pinyinCache.get(pinyin)) != null) {
                // 如果该拼音已经存在，则直接添加该拼音对应的汉字
                cache.add(word);
            } else {
                // 如果原来的Hashtable中尚不存在该拼音，则以该拼音为key，其对应的汉字为value构造出一个HashSet，并放入Hashtable中
                set = new HashSet();
                set.add(word);
                pinyinCache.put(pinyin, set);
            }
        }
        return true;
    }

    /**
     * 增加缓存相关设置,即向缓存中增加一个词组
     *
     * @param word     汉字
     * @param pinyinSet 汉字对应的拼音的set结合，注意，这里传进来的必须确保是拼音，不要传汉字
     * @return 是否增加成功
     */
    public boolean addToCache(String word, Set pinyinSet) {
        // 两个参数均不能为空
        if (word == null || pinyinSet == null || pinyinSet.isEmpty()) {
            // An empty set is refused as well, so this overload never stores a word with no
            // pinyin.
            return false;
        } else {
            //汉字对应的拼音的缓存
            if (cacheTable == null) {
                cacheTable = new Hashtable();
            }

            HashSet set;
            if ((set = (HashSet) cacheTable.get(word)) != null) {
                // 如果该字已经存在，则直接添加该字对应的拼音
                set.addAll(pinyinSet);
            } else {
                // The caller's set object itself becomes the value, so later changes the caller
                // makes to it also show up in the cache.
                cacheTable.put(word, pinyinSet);
            }

            // 拼音对应的汉字的缓存
            if (pinyinCache == null) {
                pinyinCache = new Hashtable();
            }
            // Each pinyin in the set gets the word added to its character set, creating that set
            // on first use.
            for (Object aPinyinSet : pinyinSet) {
                //非空判断
                String pinyin = (String) aPinyinSet;
                HashSet cache;
                if ((cache = (HashSet) pinyinCache.get(pinyin)) == null) {
                    // 如果该拼音尚不存在，则新建该拼音对应的汉字集合
                    set = new HashSet();
                    set.add(word);
                    pinyinCache.put(pinyin, set);
                }else {
                    cache.add(word);
                }

            }


        }
        return true;
    }

    /**
     * 得到作为拼音与汉字对照表的缓存
     *
     * @return 作为拼音与汉字对照表的缓存
     */
    public Hashtable getCacheTable() {
        return cacheTable;
    }

    /**
     * @param pinyin 拼音
     * @return 得到拼音对应的汉字的集合
     */
    public Set getChineseByPinyin(String pinyin) {
        // An empty set comes back only when the table is empty; for a pinyin missing from a
        // non-empty table Hashtable.get returns null, so callers must handle both results.
        if (pinyinCache == null || pinyinCache.isEmpty()) {
            return new HashSet();
        }
        return (Set) pinyinCache.get(pinyin);
    }

    /**
     * 得到该类实例
     *
     * @return TransferCache对象
     */
    public static TransferCache getInstance() {
        // Created on the first call, which is when the constructor's database load runs.
        if (transferCache == null) {
            transferCache = new TransferCache();
        }
        return transferCache;
    }

    /**
     * 从cacheTable中取汉字对应的拼音
     * @param word
     *            String 汉字
     * @return 与字对应的拼音的HashSet
     */
    public Set getPinYinByChinese(String word) {
        if (cacheTable == null || cacheTable.isEmpty()) {
            // Unlike getChineseByPinyin, an empty table yields null here, as does a word that is
            // not in the table.
            return null;
        }
        return (Set) cacheTable.get(word);
    }

    public static void reloadTransferCache() {
        // Runs the constructor again, reloading both static tables from the database and replacing
        // the shared instance.
        transferCache = new TransferCache();
    }

    /**
     * 清空缓存
     */
    public void removeCache() {
        // Sets both tables to empty ones, not null, so later addToCache calls and the getters keep
        // working on the same shared state.
        cacheTable = new Hashtable();
        pinyinCache = new Hashtable();
    }
}

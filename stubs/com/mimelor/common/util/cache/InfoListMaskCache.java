package com.mimelor.common.util.cache;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the maker's com.mimelor.common.util.cache.InfoListMaskCache (common library, not
 * served by any registry): the in-process set of ids added to it.
 */
public class InfoListMaskCache {

    private static InfoListMaskCache instance = new InfoListMaskCache();

    private Set ids = Collections.synchronizedSet(new HashSet());

    private InfoListMaskCache() {
    }

    public static InfoListMaskCache getInstance() {
        return instance;
    }

    public void addId(int id) {
        ids.add(new Integer(id));
    }
}

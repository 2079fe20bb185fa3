/*
 * Listener that handles a CommonEvent by refreshing CommonObjectPool's entity map from it, then
 * clearing QueryIndexCacheGenerator's cache.
 */
package com.mimelor.platform.um.dao;

import com.mimelor.platform.um.address.CommonObjectPool;
import com.mimelor.platform.um.address.query.QueryIndexCacheGenerator;

public class AddressListener extends Object implements CommonActionListener {
  public AddressListener() {
  }

  public void execute (CommonEvent event) {
    CommonObjectPool.refreshEntityMap(event);
    QueryIndexCacheGenerator.clearCache();
  }
}

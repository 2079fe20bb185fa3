package com.mimelor.common.util.cache;

import java.util.regex.Pattern;

/**
 * Stand-in for the maker's com.mimelor.common.util.cache.SynchronizeHandler (common library, not
 * served by any registry): takes the cache changes of other servers for the groups and keys it
 * listens to.
 */
public interface SynchronizeHandler {

    Pattern getListenGroup();

    Pattern getListenKey();

    boolean isDefault();

    void setDefault(boolean defaultFlag);

    void synchronize(SynchronizeMessage message);
}

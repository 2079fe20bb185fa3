package com.mimelor.common.util.cache;

import java.io.Serializable;

/**
 * Stand-in for the maker's com.mimelor.common.util.cache.SynchronizeMessage (common library, not
 * served by any registry): one cache change as a SynchronizeHandler receives it.
 */
public class SynchronizeMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tenantId;
    private Object cacheKey;
    private int eventType;
    private Object message;

    public SynchronizeMessage(String tenantId, Object cacheKey, int eventType, Object message) {
        this.tenantId = tenantId;
        this.cacheKey = cacheKey;
        this.eventType = eventType;
        this.message = message;
    }

    public String getTenantId() {
        return tenantId;
    }

    public Object getCacheKey() {
        return cacheKey;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getMessage() {
        return message;
    }
}

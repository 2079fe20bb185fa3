package com.mimelor.common.util;

import java.util.UUID;

/**
 * Stand-in for the maker's com.mimelor.common.util.GUIDGenerator (common library, not served by
 * any registry): random GUIDs, 32 upper-case hex digits.
 */
public class GUIDGenerator {

    private static GUIDGenerator instance = new GUIDGenerator();

    protected GUIDGenerator() {
    }

    public static GUIDGenerator getInstance() {
        return instance;
    }

    public String getGUID() {
        return UUID.randomUUID().toString().replaceAll("-", "").toUpperCase();
    }
}

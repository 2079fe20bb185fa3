/*
 * Test GUID generator that always returns the fixed string "GUID", so expected values stay
 * predictable.
 */
package com.mimelor.platform.base;

import com.mimelor.common.util.GUIDGenerator;

public class MockGUIDGenerator extends GUIDGenerator {

    @Override
    public synchronized String getGUID() {
        return "GUID";
    }

}

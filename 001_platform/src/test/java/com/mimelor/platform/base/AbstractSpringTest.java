/*
 * Base for tests that get beans injected from the same two Spring context files as the DAO tests,
 * without a transaction.
 */
package com.mimelor.platform.base;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public abstract class AbstractSpringTest extends
        AbstractDependencyInjectionSpringContextTests {
    protected String[] getConfigLocations() {
        return new String[] { "dataAccessContext-test.xml",
                              "applicationContext.xml"
        };
    }
}

/*
 * Base for DAO tests that load the test data-access and application Spring contexts, each test
 * running inside a Spring-managed transaction.
 */
package com.mimelor.platform.base;

import org.springframework.test.AbstractTransactionalDataSourceSpringContextTests;

public abstract class AbstractSpringDaoTest extends
        AbstractTransactionalDataSourceSpringContextTests {
    protected String[] getConfigLocations() {
        return new String[] { "dataAccessContext-test.xml",
                              "applicationContext.xml"
        };
    }
}

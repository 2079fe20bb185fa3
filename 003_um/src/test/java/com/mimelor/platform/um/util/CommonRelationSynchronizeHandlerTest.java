/*
 * Checks that relation messages from another node change this node's CommonRelationCache. An
 * add-child message makes the child direct, and the matching remove-child message takes it away
 * again, both read back from the shared cache instance.
 */
package com.mimelor.platform.um.util;

import com.mimelor.common.db.ConnectionPoolMgr;
import com.mimelor.common.saas.SaasService;
import com.mimelor.common.util.cache.SynchronizeMessage;

import junit.framework.TestCase;

import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * Relation changes made on another node arrive as CacheAction messages and are applied to this
 * node's CommonRelationCache.
 */
public class CommonRelationSynchronizeHandlerTest extends TestCase
{
    /**
     * Runs before each test so that connections go to a MariaDB source; the system properties
     * test.db.url, test.db.user and test.db.password override the local defaults.
     */
    protected void setUp() throws Exception
    {
        ConnectionPoolMgr.setDataSource(new DriverManagerDataSource("org.mariadb.jdbc.Driver",
                System.getProperty("test.db.url", "jdbc:mariadb://127.0.0.1:3306/missive_test"),
                System.getProperty("test.db.user", "root"), System.getProperty("test.db.password", "")));
    }

    /**
     * Every message carries the default tenant and CommonRelationCache.CACHE_KEY. Only the action
     * and the two ids vary; the parent is typed 0, the child 2, and both are marked main.
     */
    private SynchronizeMessage message(int actionType, int parentId, int childId)
    {
        CommonRelationCache.CacheAction ca = new CommonRelationCache.CacheAction();
        ca.setActionType(actionType);
        ca.setParentId(parentId);
        ca.setParentType((byte) 0);
        ca.setMain(true);
        ca.setChildId(childId);
        ca.setChildType((byte) 2);
        return new SynchronizeMessage(SaasService.getDefaultTenantId(), CommonRelationCache.CACHE_KEY, 1, ca);
    }

    public void testAddAndRemoveChildMessages()
    {
        CommonRelationSynchronizeHandler handler = new CommonRelationSynchronizeHandler();
        CommonRelationCache cache = CommonRelationCache.getInstance();

        handler.synchronize(message(CommonRelationCache.CacheAction.ACTION_TYPE_ADD_CHILD, 90001, 90002));
        // isDirectChild takes the child first, so this checks 90002 as a direct child of parent
        // 90001.
        assertTrue(cache.isDirectChild(90002, 90001));

        handler.synchronize(message(CommonRelationCache.CacheAction.ACTION_TYPE_REMOVE_CHILD, 90001, 90002));
        assertFalse(cache.isDirectChild(90002, 90001));
    }
}

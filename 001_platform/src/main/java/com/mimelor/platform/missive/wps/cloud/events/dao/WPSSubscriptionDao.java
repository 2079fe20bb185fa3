/*
 * Keeps subscription records in mv_wps_subscription through one shared instance. create adds a row
 * with a generated id. update and getSubscriptionInfo both key on folder_id, and getAll returns
 * every row.
 */
package com.mimelor.platform.missive.wps.cloud.events.dao;

import com.mimelor.common.util.KeyGenerator;
import com.mimelor.common.util.KeyGeneratorException;
import com.mimelor.common.util.SQLUtil;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wps订阅信息表关联表dao操作.
 */
public class WPSSubscriptionDao {

    SQLUtil sqlUtil = SQLUtil.getInstance();

    private final static String TABLE_NAME = "mv_wps_subscription";

    static WPSSubscriptionDao instance = new WPSSubscriptionDao();

    private WPSSubscriptionDao() {

    }

    public static WPSSubscriptionDao getInstance() {
        return instance;
    }

    public void create(String folderId, String subscriptionId, int events, Timestamp expiration) throws KeyGeneratorException, Exception {

        Map params = new HashMap();
        params.put("id", new Integer(KeyGenerator.getInstance().getNextKey(TABLE_NAME)));
        params.put("folder_id", folderId);
        params.put("subscription_id", subscriptionId);
        // events is stored unchanged, so a combined RemoteFileEvents mask such as UPDATE_EVENT |
        // CLOSED_EVENT is kept as the single value 9.
        params.put("events", new Integer(events));
        params.put("expiration", expiration);
        sqlUtil.insert(TABLE_NAME, params);
    }

    public void update(String folderId, int events, Timestamp expiration) throws SQLException {
        // subscription_id is left as it was. Every row with this folder_id gets the new events and
        // expiration.
        String usql = "update " + TABLE_NAME + " set events = ?,expiration=? where folder_id = ?";
        ArrayList args = new ArrayList();
        args.add(new Integer(events));
        args.add(expiration);
        args.add(folderId);
        sqlUtil.execute(usql, args);
    }

    public Map getSubscriptionInfo(String folderId) throws SQLException {
        String sql = "select * from " + TABLE_NAME + " where folder_id = ?";
        ArrayList args = new ArrayList();
        args.add(folderId);
        // Returns the record queryRecordInfo finds for this folder. Callers can use it to choose
        // between create and update.
        return sqlUtil.queryRecordInfo(sql, args);
    }

    public List getAll() throws SQLException {
        String sql = "select * from " + TABLE_NAME;
        return sqlUtil.query(sql);
    }

}

/*
 * Writes one sys_log row per call through SQLUtil, with the user columns filled only when a user
 * is given.
 */
package com.mimelor.common.log;

import com.mimelor.common.UserInfo;
import com.mimelor.common.util.SQLUtil;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the maker's com.mimelor.common.log.Logger (common library, not served by any
 * registry): writes one record into the table sys_log.
 */
public class Logger {

    private Logger() {
    }

    public static void addLog(UserInfo user, int logType, int logSubtype, String description,
            String module, String action) throws SQLException {
        Map data = new HashMap();
        if (user != null) {
            data.put("user_id", user.getId());
            data.put("user_name", user.getUsername());
            data.put("ip", user.getIp());
        }
        data.put("log_type", new Integer(logType));
        data.put("log_subtype", new Integer(logSubtype));
        data.put("description", description);
        data.put("module", module);
        data.put("action", action);
        data.put("log_time", new Timestamp(System.currentTimeMillis()));
        SQLUtil.getInstance().insert("sys_log", data);
    }
}

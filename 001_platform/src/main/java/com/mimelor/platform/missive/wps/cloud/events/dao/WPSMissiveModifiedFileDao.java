/*
 * Stores the last-modified time of each remote file in mv_wps_modified_file through one shared
 * instance. save looks up the remote id and inserts a row the first time it is seen, then updates
 * that row on later calls.
 */
package com.mimelor.platform.missive.wps.cloud.events.dao;

import com.mimelor.common.util.KeyGenerator;
import com.mimelor.common.util.KeyGeneratorException;
import com.mimelor.common.util.SQLUtil;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Wps修改文件关联表dao操作.
 * 记录远程文件的最后修改时间.
 */
public class WPSMissiveModifiedFileDao {

    SQLUtil sqlUtil = SQLUtil.getInstance();

    private final static String TABLE_NAME = "mv_wps_modified_file";

    static WPSMissiveModifiedFileDao instance = new WPSMissiveModifiedFileDao();

    private WPSMissiveModifiedFileDao() {

    }

    public static WPSMissiveModifiedFileDao getInstance() {
        return instance;
    }

    /**
     * The lookup and the write are separate statements, so the choice between insert and update
     * depends on whether a row existed when the lookup ran.
     */
    public void save(String remoteFileId, Timestamp modifiedTime) throws KeyGeneratorException, Exception {
        Map record = getByRemoteFileId(remoteFileId);
        if (record == null) {
            insert(remoteFileId, modifiedTime);
        } else {
            update(remoteFileId, modifiedTime);
        }
    }

    public void insert(String remoteFileId, Timestamp modifiedTime) throws KeyGeneratorException, Exception {

        // Each insert draws a fresh key from KeyGenerator. A KeyGeneratorException reaches the
        // caller and no row is written.
        int id = KeyGenerator.getInstance().getNextKey(TABLE_NAME);

        HashMap args = new HashMap();
        args.put("id", new Integer(id));
        args.put("remote_file_id", remoteFileId);
        args.put("last_modified", modifiedTime);

        sqlUtil.insert(TABLE_NAME, args);
    }

    public void update(String remoteFileId, Timestamp modifiedTime) throws KeyGeneratorException, Exception {

        // Updates every row with this remote id and changes nothing when the id is absent, which
        // is why save checks first and inserts in that case.
        String selectSQL = "update " + TABLE_NAME + " set last_modified = ? where remote_file_id = ?";
        ArrayList args = new ArrayList();
        args.add(modifiedTime);
        args.add(remoteFileId);
        sqlUtil.execute(selectSQL, args);
    }

    public Map getByRemoteFileId(String remoteFileId) throws SQLException {
        String selectSQL = "select * from " + TABLE_NAME + " where remote_file_id = ?";
        ArrayList args = new ArrayList();
        args.add(remoteFileId);
        return sqlUtil.queryRecordInfo(selectSQL, args);
    }
}

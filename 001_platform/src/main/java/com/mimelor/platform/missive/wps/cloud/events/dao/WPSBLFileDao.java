/*
 * Tracks replacement files in table mv_wps_blfile. Each row links an instance, user and file type
 * to an original t_sf_file id (ori_id) and a new remote id, with status 0 until it is handled.
 * save writes the row, and the lookups find it by those three keys or by new_id. dealBlFile points
 * the matching t_sf_file row's file_path at the new id and marks the row processed.
 */
package com.mimelor.platform.missive.wps.cloud.events.dao;

import com.mimelor.common.util.KeyGenerator;
import com.mimelor.common.util.SQLUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * wps文件dao操作.
 */
public class WPSBLFileDao {

    /**
     * Used by the instance lookups and by the final status update in dealBlFile. The other calls
     * fetch SQLUtil.getInstance() directly.
     */
    SQLUtil sqlUtil = SQLUtil.getInstance();

    private final static String TABLE_NAME = "mv_wps_blfile";

    static WPSBLFileDao instance = new WPSBLFileDao();

    private WPSBLFileDao() {

    }

    public static WPSBLFileDao getInstance() {
        return instance;
    }

    /**
     * Static, so it does not use the instance's sqlUtil. status 0 marks a record as unprocessed,
     * and dealBlFile later sets it to 1. Errors are printed and passed on.
     */
    public static void save(int instId, int userId, String fileType, String oriId, int newId) {
        try {
            // A new primary key is drawn for every save, so repeated calls with the same arguments
            // add separate rows.
            int id = KeyGenerator.getInstance().getNextKey(TABLE_NAME);
            Map m = new HashMap();
            m.put("id", new Integer(id));
            m.put("inst_id", new Integer(instId));
            m.put("user_id", new Integer(userId));
            m.put("file_type", fileType);
            m.put("ori_id", oriId);
            m.put("new_id", new Integer(newId));
            m.put("status", new Integer(0));
            SQLUtil.getInstance().insert(TABLE_NAME, m);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Matches on all three columns together and returns the record in the form queryRecordInfo
     * gives it.
     */
    public Map getByInstId(int instId, int userId, String fileType) throws SQLException {
        String sql = "select * from " + TABLE_NAME + " where inst_id = ? and user_id=? and file_type=?";
        ArrayList args = new ArrayList();
        args.add(new Integer(instId));
        args.add(new Integer(userId));
        args.add(fileType);
        return sqlUtil.queryRecordInfo(sql, args);
    }

    public Map getByNewId(String newId) throws SQLException {
        String sql = "select * from " + TABLE_NAME + " where new_id=?";
        ArrayList args = new ArrayList();
        // newId must be numeric, because new Integer parses it and throws NumberFormatException
        // otherwise. For example, "1234" becomes 1234.
        args.add(new Integer(newId));
        return sqlUtil.queryRecordInfo(sql, args);
    }

    public void dealBlFile(String newId) {
        //标记记录为已处理[status：1],并把新的文件id更新到t_sf_file与mv_wps_blfile
        try {
            System.out.println("dealBlFile=====" + newId);

            // Nothing is changed when no row has this new_id.
            Map bl = getByNewId(newId);
            if (bl != null) {
                System.out.println("bl=====" + bl);
                // The record is marked processed only after t_sf_file is touched. If an earlier step
                // fails, status stays 0.
                // ori_id holds the file_id of the matching t_sf_file row.
                int sfFileId = (Integer) bl.get("ori_id");
                String sql = "select * from t_sf_file where file_id=?";
                ArrayList params = new ArrayList();
                params.add(new Integer(sfFileId));
                Map sfFile = SQLUtil.getInstance().queryRecordInfo(sql, params);
                System.out.println(sfFile);
                if (sfFile != null) {
                    String remoteId = (String) sfFile.get("file_path");
                    Integer instId = (Integer) bl.get("inst_id");
                    String type = (String) bl.get("file_type");
                    // file_path is overwritten with the new id as text.
                    sfFile.put("file_path", new StringBuilder().append(newId).toString());
                    SQLUtil.getInstance().update("t_sf_file", sfFile);
                    //更新mv_wps_blfile 中newId
                    String usql = "update mv_wps_blfile set new_id=? where inst_id = ? and user_id=? and file_type=?";
                    params.clear();
                    params.add(new StringBuilder().append(newId).toString());
                    params.add(instId);
                    params.add(bl.get("user_id"));
                    params.add(type);
                    SQLUtil.getInstance().execute(usql, params);
                }
                // This line is reached even when no t_sf_file row matched, so such a record is
                // still set to status 1.
                bl.put("status", new Integer(1));
                sqlUtil.update(TABLE_NAME, bl);
            }
        } catch (Exception e) {
            // Failures are printed and swallowed here, unlike in save, so callers cannot tell
            // whether the file was updated.
            e.printStackTrace();
        }
    }
}

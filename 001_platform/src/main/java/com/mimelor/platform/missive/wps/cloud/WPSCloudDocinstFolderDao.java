/*
 * Maps a form-set instance id to a remote folder id, kept in table mv_docinst_wpsfolder and
 * reached through one shared instance. createAndGetFolderId looks up the mapping. When none
 * exists, it creates the remote directory and stores a new row, so later calls for the same id
 * reuse the stored folder id.
 */
package com.mimelor.platform.missive.wps.cloud;

import com.mimelor.common.util.KeyGenerator;
import com.mimelor.common.util.KeyGeneratorException;
import com.mimelor.common.util.SQLUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * WPSCloudDocinst存放目录dao对象.
 * 通过表记录,存储文单实例与实际存放路径的映射.
 */
public class WPSCloudDocinstFolderDao {


    SQLUtil sqlUtil = SQLUtil.getInstance() ;
    
    private WPSCloudDocinstFolderDao() {
        
    }
    
    private static final WPSCloudDocinstFolderDao instance = new WPSCloudDocinstFolderDao() ;
    
    public static WPSCloudDocinstFolderDao getInstance() {
        return instance ;
    }
    
    /**
     * 创建或者获取文单实例对应的目录id.
     * @param formsetInstId 文单实例ID
     * @return 目录id
     * @throws KeyGeneratorException
     * @throws Exception
     */
    public String createAndGetFolderId(int formsetInstId) throws KeyGeneratorException, Exception {
        String selectSQL = "select * from mv_docinst_wpsfolder where formset_inst_id = ?" ;
        ArrayList params = new ArrayList() ;
        params.add(new Integer(formsetInstId)) ;
        // Only the first row is used when several match. A null folder_id comes back as the string
        // "null" through String.valueOf.
        ArrayList result = sqlUtil.query(selectSQL, params) ;
        
        String folderId ;
        if ( result.isEmpty()) {
            folderId = createInstDirectory(formsetInstId) ;
        }else {
            Map aRecord = (Map)result.get(0) ;
            folderId = String.valueOf(aRecord.get("folder_id")) ;
        }
        return folderId ;
    }
    
    /**
     * 创建文单实例目录,并存入关系表中.
     * @param formsetInstId 文单实例ID
     */
    private String createInstDirectory(int formsetInstId) throws KeyGeneratorException, Exception{
        // For instance 42 the remote directory is named formsetinst_42.
        String folderName = new StringBuilder("formsetinst_").append(formsetInstId).toString() ;
        String folderId ;
        // The remote directory is created before the row is inserted, so the row is only written
        // once a folder id has been returned.
        folderId = WPSCloudFileUtils.createMissiveDirectory(folderName) ;
        
        Map newRecord = new HashMap() ;
        newRecord.put("id", new Integer(KeyGenerator.getInstance().getNextKey("mv_docinst_wpsfolder"))) ;
        newRecord.put("formset_inst_id", new Integer(formsetInstId)) ;
        newRecord.put("folder_id", folderId) ;
        sqlUtil.insert("mv_docinst_wpsfolder", newRecord) ;
        
        return folderId ;
    }
    
    /**
     * 初始化表.
     * @throws SQLException 
     */
    public void initTable() throws SQLException {
        // Uses Oracle column types (NUMBER, VARCHAR2). FORMSET_INST_ID has no unique constraint,
        // so one row per instance rests on the lookup in createAndGetFolderId.
        String createSQL = "CREATE TABLE \"MV_DOCINST_WPSFOLDER\" ( \"ID\" NUMBER(10, 0) NOT NULL ENABLE,\"FORMSET_INST_ID\" NUMBER(10, 0),\"FOLDER_ID\" VARCHAR2(256 BYTE),CONSTRAINT \"MV_DOCINST_WPSFOLDER_PK\" PRIMARY KEY (\"ID\"));" ;
        sqlUtil.execute(createSQL);
    }
}

/*
 * Reads and writes application-folder rows through iBATIS statements named after each operation,
 * using the Spring template inherited from BaseSqlMapDao. An insert first takes its key from the
 * APP_FOLDER sequence and sets it on the passed object, so the row is written with that id and the
 * caller can read it afterwards.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.AppFolderDao;
import com.mimelor.platform.missive.vo.AppFolderVO;

import java.util.List;

/**
 * <title>应用文件夹的持久化操作实现类</title>
 *
 */
public class AppFolderSqlMapDao extends BaseSqlMapDao implements AppFolderDao {

    public AppFolderVO getAppFolder(int id) {
        return (AppFolderVO) getSqlMapClientTemplate().queryForObject(
                "getAppFolderById", new Integer(id));
    }

    public void insertAppFolder(AppFolderVO appFolder) {
        appFolder.setId(getSequenceDao("APP_FOLDER").getNextId());
        getSqlMapClientTemplate().update("insertAppFolder", appFolder);
    }

    public void updateAppFolder(AppFolderVO appFolder) {
        getSqlMapClientTemplate().update("updateAppFolder", appFolder);
    }

    public void delAppFolder(int id) {
        getSqlMapClientTemplate().update("delAppFolder", new Integer(id));
    }

    public List getAllAppFolders() {
        return getSqlMapClientTemplate().queryForList(
                "getAllAppFolders", null);
    }

    /**
     * Gives false only when the statement returns no row or 0; any other number, including a
     * negative one, counts as present.
     */
    public boolean isHasFolder(int folderId) {
        int num = getId("isHasFolder", new Integer(folderId));
        if (num == 0)
            return false;
        return true;
    }

}

/*
 * Manages application folders: listing, saving and deleting them, and listing the external
 * programs in a folder.
 */
package com.mimelor.platform.missive.domain.logic;

import com.mimelor.platform.missive.session.missiveadmin.exceptions.FolderNotEmptyException;
import com.mimelor.platform.missive.vo.AppFolderVO;

import java.util.ArrayList;

public interface AppFolderManager {
    public ArrayList getAppFolders();
    public int saveAppFolder(AppFolderVO appFolder);
    /**
     * Throws FolderNotEmptyException when the folder still holds content.
     */
    public void deleteAppFolder(int appFolderId) throws FolderNotEmptyException;
    public java.util.ArrayList getProgramsByFolder(int folderId);
    public java.util.ArrayList getProgramsByFolder(int folderId, int type);
}

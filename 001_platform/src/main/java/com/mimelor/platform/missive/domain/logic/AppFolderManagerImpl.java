/*
 * Runs folder operations through injected DAOs and keeps the CacheManager in step after each
 * change. Every DAO and the cache must be set through the setters before any method is called.
 * Reads and writes go to the DAOs first, and the cache is updated only after the DAO call returns,
 * so a failed write leaves the cache untouched.
 */
package com.mimelor.platform.missive.domain.logic;

import com.mimelor.platform.missive.idao.AppFolderDao;
import com.mimelor.platform.missive.idao.ExternalProgramDao;
import com.mimelor.platform.missive.idao.FlowDao;
import com.mimelor.platform.missive.idao.FormsetDao;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FolderNotEmptyException;
import com.mimelor.platform.missive.vo.AppFolderVO;

import java.util.ArrayList;
import java.util.List;

public class AppFolderManagerImpl implements AppFolderManager
{
	private AppFolderDao appFolderDao;
	private ExternalProgramDao externalProgramDao;
	private FlowDao flowDao;
	private FormsetDao formsetDao;
	private CacheManager cacheManager;	

	public AppFolderManagerImpl(){}

    public void setExternalProgramDao(ExternalProgramDao dao)
    {
        this.externalProgramDao = dao;
    }
    
    public void setAppFolderDao(AppFolderDao dao)
    {
        appFolderDao = dao;
    }
    
	public void setFlowDao(FlowDao dao)
	{
		flowDao = dao;
	}
    
	public void setFormsetDao(FormsetDao dao)
	{
		formsetDao = dao;
	}
	
	public void setCacheManager(CacheManager cacheManager)
	{
		this.cacheManager = cacheManager;
	}	
	
	public ArrayList getAppFolders()
	{
		// The full folder list read here also replaces the cached folder set on every call.
		ArrayList appFolders = (ArrayList) this.appFolderDao.getAllAppFolders();
		this.cacheManager.setAllAppFolder(appFolders);
		
		return appFolders;
	}

	public int saveAppFolder(AppFolderVO appFolder)
	{
		// An id of 0 marks a new folder and triggers an insert; any other id triggers an update.
		// The value returned is whatever id the VO holds after the DAO call.
		if(appFolder.getId() != 0)
		{
			this.appFolderDao.updateAppFolder(appFolder);
		}
		else
		{
			this.appFolderDao.insertAppFolder(appFolder);
		}
		
		this.cacheManager.setAppFolder(appFolder);
		
		return appFolder.getId();
	}

	public void deleteAppFolder(int appFolderId) throws FolderNotEmptyException
	{
		// Null and empty lists both count as empty. One flow or one formset in the folder is
		// enough to block deletion.
		List flowList = this.flowDao.getFlowListByFolderId(appFolderId);
		if(flowList != null && flowList.size() > 0)
		{
			throw new FolderNotEmptyException();
		}
		
		List formsetList = this.formsetDao.getFormsetListByFolderId(appFolderId);
		if(formsetList != null && formsetList.size() > 0)
		{
			throw new FolderNotEmptyException();
		}
		
		// The database row is deleted before the cache entry is removed.
		this.appFolderDao.delAppFolder(appFolderId);
		this.cacheManager.removeAppFolder(appFolderId);
	}
    
	public java.util.ArrayList getProgramsByFolder(int folderId)
	{
		java.util.ArrayList programs = null;
		
		// Returns null, not an empty list, when the folder does not exist, so callers must check
		// for null.
		if(this.appFolderDao.isHasFolder(folderId))
		{		
			programs = this.externalProgramDao.getListByFolderId(folderId);
		}
		
		return programs;
	}

	/**
	 * Same as the one-argument form, with the program list also filtered by libType.
	 */
	public java.util.ArrayList getProgramsByFolder(int folderId, int libType)
	{
		java.util.ArrayList programs = null;
		
		if(this.appFolderDao.isHasFolder(folderId))
		{		
			programs = this.externalProgramDao.getListByFolderIdAndType(folderId, libType);
		}
		
		return programs;
	}	
}

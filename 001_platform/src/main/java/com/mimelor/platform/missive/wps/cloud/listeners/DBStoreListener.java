/*
 * Stores the id of each changed file in the missive folder, with the time it was processed, in an
 * intermediate table, then passes the id on to baseline-file handling.
 */
package com.mimelor.platform.missive.wps.cloud.listeners;

import com.mimelor.platform.missive.wps.cloud.WPSCloudFileUtils;
import com.mimelor.platform.missive.wps.cloud.events.Notification;
import com.mimelor.platform.missive.wps.cloud.events.RemoteFileEventListener;
import com.mimelor.platform.missive.wps.cloud.events.dao.WPSBLFileDao;
import com.mimelor.platform.missive.wps.cloud.events.dao.WPSMissiveModifiedFileDao;

import java.sql.Timestamp;

/**
 * wps事件，数据接收化操作。需先将wps的通知写入中间数据库
 */
public class DBStoreListener extends RemoteFileEventListener {
	
	WPSMissiveModifiedFileDao dao = WPSMissiveModifiedFileDao.getInstance();
	
	@Override
	public String getListenFolderId() {
		return WPSCloudFileUtils.getMissiveFolderId();
	}

	@Override
	public int getListenEvents() {
		return 1;
	}

	/**
	 * 把有变化的wps文件id连同当前时间存入中间表，再交给baseline文件处理。
	 */
	@Override
	public void process(Notification notification) {
		try {
			String remoteFileId = notification.fileId;
			Timestamp now = new Timestamp(System.currentTimeMillis());
			// Runs before dealBlFile, so a failing save skips baseline handling; both failures are
			// only printed, never passed to the caller.
			dao.save(remoteFileId, now);
			
			WPSBLFileDao.getInstance().dealBlFile(remoteFileId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

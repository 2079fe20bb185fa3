/*
 * Prints the body of each notification for the missive folder to standard output, listening to the
 * same folder and event value as the database listener.
 */
package com.mimelor.platform.missive.wps.cloud.listeners;

import com.mimelor.platform.missive.wps.cloud.WPSCloudFileUtils;
import com.mimelor.platform.missive.wps.cloud.events.Notification;
import com.mimelor.platform.missive.wps.cloud.events.RemoteFileEventListener;

import org.json.JSONException;

/**
 * 系统输出。 输出有用信息。
 *
 */
public class SystemOutListener extends RemoteFileEventListener {

	@Override
	public String getListenFolderId() {
		return WPSCloudFileUtils.getMissiveFolderId();
	}

	@Override
	public int getListenEvents() {
		return 1;
	}

	@Override
	public void process(Notification notification) {
		try {
			// toString(1) indents nested levels by one space; a formatting error is only printed.
			System.out.println(notification.notificationBody.toString(1));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}

/*
 * Runs in the background: after a start-up delay it makes sure each folder watched by the
 * servlet's listeners has a remote subscription. For each such folder it either creates one and
 * stores it through WPSSubscriptionDao or takes the stored one, then gives that subscription id to
 * every listener on the folder. Afterwards, only on a JVM whose system property enables renewal,
 * it checks stored subscriptions every 30 minutes. Any subscription that expires within a day is
 * moved to local midnight three days ahead.
 */
package com.mimelor.platform.missive.wps.cloud.events.servlet;

import com.mimelor.common.config.ConfigHelper;
import com.mimelor.common.util.KeyGeneratorException;
import com.mimelor.platform.missive.wps.cloud.WPSCloudFileUtils;
import com.mimelor.platform.missive.wps.cloud.events.RemoteFileEventListener;
import com.mimelor.platform.missive.wps.cloud.events.dao.WPSSubscriptionDao;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class SubscriptionMaintenanceThread extends Thread {

	/**
	 * Milliseconds to sleep before init, taken from the servlet's startup-delay.
	 */
	private long startUpDelay;
	WPSSubscriptionDao subscriptionDao = WPSSubscriptionDao.getInstance();

	public SubscriptionMaintenanceThread(long startUpDelay) {
		// Daemon, so this thread does not keep the JVM alive.
		setDaemon(true);
		setName("wps-maintenance-thread");
		this.startUpDelay = startUpDelay;
	}

	@Override
	public void run() {
		try {
			sleep(this.startUpDelay);

			init();
		} catch (Exception e) {
			// A failing init ends this thread through the exception, so the renewal loop never
			// runs.
			throw new RuntimeException("init subscription in error", e);
		}

		// The renewal property is read again on every pass; exceptions from renew are printed and
		// the loop continues.
		while (true && !this.isInterrupted() && isRenewThread()) {
			try {
				renew();

				sleep(TimeUnit.MINUTES.toMillis(30));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void renew() throws SQLException {
		// 是否需要续期，如果快到期，则续期
		Calendar c = Calendar.getInstance();
		// Renewal threshold: a subscription is renewed when its expiration is earlier than now
		// plus one day.
		c.add(Calendar.DATE, 1);
		Date compareDate = c.getTime();

		Calendar c2 = Calendar.getInstance();
		c2.add(Calendar.DATE, 3);
		// New expiration is the start of the day three days ahead in local time; for example,
		// 15:30 on day D gives 00:00 on day D+3.
		c2.set(Calendar.HOUR_OF_DAY, 0);
		c2.set(Calendar.MINUTE, 0);
		c2.set(Calendar.SECOND, 0);
		c2.set(Calendar.MILLISECOND, 0);
		List subscriptionInfos = subscriptionDao.getAll();
		
		for (int i = 0; i < subscriptionInfos.size(); i++) {
			Map subscriptionInfo = (Map) subscriptionInfos.get(i);
			
			Date expiration = (Date) subscriptionInfo.get("expiration");
			Integer events = (Integer) subscriptionInfo.get("events");
			String subscriptionId = (String) subscriptionInfo.get("subscription_id");
			String folderId = (String) subscriptionInfo.get("folder_id");
			
			if (compareDate.after(expiration)) {
				try {
					// The remote subscription is edited first, and the stored row is updated only
					// if that call returns normally, so a remote failure leaves the stored
					// expiration unchanged.
					WPSCloudFileUtils.editSubscriptions(subscriptionId, folderId, getListenerUrl(), events, c2.getTime());
					subscriptionDao.update(folderId, events , new Timestamp(c2.getTime().getTime()));
				} catch (Exception e) {
					
					try {
						String.format( "WPSCloudFileUtils.editSubscriptions(%s, %s, %s, %s, %s);",
								subscriptionId,
								folderId,
								getListenerUrl(),
								events.toString(),
								new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(c2.getTime())
								);
					} catch (Exception e2) {
						e.printStackTrace();
					}
					e.printStackTrace();
				}
			}
		}
	}

	private void init() throws KeyGeneratorException, Exception {
		// 每个文件夹，检测是否有订阅
		// 自动订阅文件夹事件
		Set folderIds = new HashSet();
		// Collecting into a Set removes duplicate folder ids, so each folder gets at most one
		// subscription, shared by all its listeners.
		for (int i = 0; i < RemoteFileEventListeningServlet.LISTENERS.size(); i++) {
			RemoteFileEventListener listener = (RemoteFileEventListener) RemoteFileEventListeningServlet.LISTENERS
					.get(i);
			folderIds.add(listener.getListenFolderId());
		}

		Iterator it = folderIds.iterator();
		while (it.hasNext()) {
			String folderId = (String) it.next();
			Map subscriptionInfo = subscriptionDao
					.getSubscriptionInfo(folderId);
			if (subscriptionInfo == null) {
				int events = 0;
				for (int i = 0; i < RemoteFileEventListeningServlet.LISTENERS
						.size(); i++) {
					RemoteFileEventListener listener = (RemoteFileEventListener) RemoteFileEventListeningServlet.LISTENERS
							.get(i);

					if (folderId.equals(listener.getListenFolderId())) {
						// The folder's event mask is the union of its listeners' masks, for
						// example 1 | 4 = 5.
						events |= listener.getListenEvents();
					}
				}

				Calendar c = Calendar.getInstance();
				c.add(Calendar.DATE, 3);
				c.set(Calendar.HOUR_OF_DAY, 0);
				c.set(Calendar.MINUTE, 0);
				c.set(Calendar.SECOND, 0);
				c.set(Calendar.MILLISECOND, 0);

				// The created subscription's id is stored with the folder and then copied into
				// every listener on that folder, which lets the servlet route notifications to
				// them.
				String subscriptionId = WPSCloudFileUtils.createSubscriptions(
						folderId, getListenerUrl(), events, c.getTime());

				subscriptionDao.create(folderId, subscriptionId, events,
						new Timestamp(c.getTime().getTime()));

				for (int i = 0; i < RemoteFileEventListeningServlet.LISTENERS
						.size(); i++) {
					RemoteFileEventListener listener = (RemoteFileEventListener) RemoteFileEventListeningServlet.LISTENERS
							.get(i);

					if (folderId.equals(listener.getListenFolderId())) {
						listener.setSubscriptionId(subscriptionId);

					}
				}

			} else {
				for (int i = 0; i < RemoteFileEventListeningServlet.LISTENERS
						.size(); i++) {
					RemoteFileEventListener listener = (RemoteFileEventListener) RemoteFileEventListeningServlet.LISTENERS
							.get(i);

					if (folderId.equals(listener.getListenFolderId())) {
						// An existing stored subscription is reused as-is; only its id is handed
						// to the listeners here.
						listener.setSubscriptionId((String) subscriptionInfo
								.get("subscription_id"));
					}
				}
			}
		}
	}

	public String getListenerUrl() {
		// The same callback URL is used when creating and when renewing subscriptions.
		String url = ConfigHelper.fastGetConfig("wpsoffice","listener-url-base")
				+ "/missive/remote/file/events";
		return url;
	}
	
	public boolean isRenewThread() {
		// Defaults to false, so renewal runs only when wps.subscription.renew.server is set to
		// "true".
		return Boolean.parseBoolean(System.getProperty("wps.subscription.renew.server", "false"));
	}
}

/*
 * Starts the temp-file cleaner thread when the Struts module initializes and interrupts it on
 * destroy, but only on servers where the system property missive.wps.clean.server is true.
 */
package com.mimelor.platform.missive.wps.cloud.plugin;

import com.mimelor.common.config.ConfigHelper;

import java.util.concurrent.TimeUnit;

import javax.servlet.ServletException;

import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.PlugIn;
import org.apache.struts.config.ModuleConfig;

public class TempFileCleanerPlugin implements PlugIn {
	
	// 延迟执行时间为3分钟
	static final String DEFAULT_DELAY_TIME = String.valueOf(TimeUnit.MINUTES.toMillis(3)); 
	
	// 间隔执行时间为3小时
	static final String DEFAULT_INTERVAL_TIME = String.valueOf(TimeUnit.HOURS.toMillis(3)); 
	
	/**
	 * Stays null when cleaning is disabled, which is why destroy checks it.
	 */
	CleanerThread cleanerThread;

	public void destroy() {
		if(cleanerThread != null) {
			cleanerThread.interrupt();
		}
	}

	public void init(ActionServlet servlet, ModuleConfig config) throws ServletException {
		if(!Boolean.parseBoolean(System.getProperty("missive.wps.clean.server", "false"))) {
			return;
		}

		// Both values are milliseconds read from the wpsoffice config section; the defaults give
		// 180000 and 10800000.
		String configDelayTime = ConfigHelper.fastGetConfig("wpsoffice", "cleaner_startup_dealy",
				TempFileCleanerPlugin.DEFAULT_DELAY_TIME);// 获取配置的延迟时间
		String configIntervalTime = ConfigHelper.fastGetConfig("wpsoffice", "cleaner_interval",
				TempFileCleanerPlugin.DEFAULT_INTERVAL_TIME);// 获取配置的时间间隔
		
		long delayTime;
		// A value that is not a whole number, such as 3m, falls back to the default instead of
		// failing startup.
		try {
			delayTime = Long.parseLong(configDelayTime);
		} catch (NumberFormatException e) {
			delayTime = Long.parseLong(TempFileCleanerPlugin.DEFAULT_DELAY_TIME);
		}
		
		long intervalTime;
		try {
			intervalTime = Long.parseLong(configIntervalTime);
		} catch (NumberFormatException e) {
			intervalTime = Long.parseLong(TempFileCleanerPlugin.DEFAULT_INTERVAL_TIME);
		}
		
		cleanerThread = new CleanerThread(delayTime, intervalTime);
		cleanerThread.start();
	}
}

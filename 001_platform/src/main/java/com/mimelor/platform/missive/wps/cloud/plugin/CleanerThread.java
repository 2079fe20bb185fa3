/*
 * Runs as a low-priority daemon thread that waits a start delay, then repeatedly deletes the PDF
 * and WPS temp directories dated two days ago and sleeps for the interval, until interrupted.
 */
package com.mimelor.platform.missive.wps.cloud.plugin;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import org.apache.commons.io.FileUtils;

public class CleanerThread extends Thread {
	private long delayTime;
	private long intervalTime;
	
	CleanerThread(long delayTime, long intervalTime) {
		this.setDaemon(true);
		this.setName("wps-cloud-tempfile-cleaner");
		this.setPriority(Thread.MIN_PRIORITY);
		this.delayTime = delayTime;
		this.intervalTime = intervalTime;
	}
	
	@Override
	public void run() {
		try {
			Thread.sleep(delayTime);
		} catch (InterruptedException e) {
			e.printStackTrace();
			// restore the flag so the loop below ends
			this.interrupt();
		}
		while (!this.isInterrupted()) {
			// An interrupt during cleaning or sleeping ends the loop, while an IOException from a
			// delete is only printed and the next pass still follows the interval.
			try {
				clean();
				Thread.sleep(intervalTime);
			} catch (InterruptedException e) {
				e.printStackTrace();
				this.interrupt();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Deletes only the single day two days back; since the loop never revisits earlier dates, a
	 * day missed while the thread was stopped stays on disk.
	 */
	public void clean() throws IOException {
		File pdfTempDirectory = getPdfTempDirectory();
		File wpsTempDirectroy = getWPSTempDirectory();
		if(pdfTempDirectory != null){
			FileUtils.forceDelete(pdfTempDirectory);
		}
		if(wpsTempDirectroy != null){
			FileUtils.forceDelete(wpsTempDirectroy);
		}
	}
	
	/**
	 * 获取指定pdf临时文件路径
	 */
	private static File getPdfTempDirectory() {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, -2);
		String y = String.valueOf(c.get(Calendar.YEAR));
		// Calendar.MONTH counts from zero, so a March date gives the month folder 2, and the day
		// folder carries no leading zero.
		String m = String.valueOf(c.get(Calendar.MONTH));
		String d = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
		String oapath = System.getProperty("oapath");
		String targetDirPath = oapath + File.separator + "wpscloud_pdf_temp" + File.separator + y + File.separator + m + File.separator + d;
		File directory = new File(targetDirPath);
		if(directory.exists()){
			return directory;
		}else{
			return null;
		}
	}
	
	/**
	 * 获取指定wps临时文件路径
	 */
	private static File getWPSTempDirectory() {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, -2);
		String y = String.valueOf(c.get(Calendar.YEAR));
		String m = String.valueOf(c.get(Calendar.MONTH));
		String d = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
		String oapath = System.getProperty("oapath");
		String targetDirPath = oapath + File.separator + "wpscloud_temp" + File.separator + y + File.separator + m + File.separator + d;
		File directory = new File(targetDirPath);
		if(directory.exists()){
			return directory;
		}else{
			return null;
		}
	}
}

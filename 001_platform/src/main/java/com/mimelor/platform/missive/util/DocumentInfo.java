/*
 * Picks a MIME type from a work item id: positive ids give Word, all others TIFF.
 */
package com.mimelor.platform.missive.util;

public class DocumentInfo {

	/**
	* 功能描述：获取公文正文类型
	*/
	public static String getDocumentContentType(int workItemId){
		if(workItemId>0){
			return "application/msword";
		}else {
			return "image/tiff";
		}
		
	}
}

/*
 * Holds a stamp record: id, name, account, priority and image file path, plus a uid and private
 * password that neither the map constructor nor getMap carries. Both use the same column keys, so
 * a round trip keeps the five mapped fields.
 */
package com.mimelor.platform.missive.vo;

import com.mimelor.platform.missive.util.PathUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class StampVO implements Serializable {
	private int id;
	private String name;
	private String account;
	private int uid;
	private String priority;
	private String privatePWD = "";
	private String filePath; //印章图片地址

	public StampVO(){
	}

	public StampVO(Map data) {
		// toString then parseInt accepts an Integer or a numeric string; a missing key throws
		// NullPointerException and non-numeric text throws NumberFormatException.
		id = Integer.parseInt(data.get("stamp_id").toString());
		name = (String) data.get("name");
		account = (String) data.get("account");
		filePath = (String) data.get("filepath");
		priority = (String)data.get("priority");
	}

	public Map getMap() {
		Map map = new HashMap();
		map.put("stamp_id", new Integer(id));
		map.put("name", name);
		map.put("account", account);
		map.put("filepath", filePath);
		map.put("priority", priority);
		return map;
	}

	/**
	 * @return Returns the account.
	 */
	public String getAccount() {
		return account;
	}

	/**
	 * @return Returns the filePath.
	 */
	public String getFilePath() {
		return filePath;
	}

	/**
	 * @return Returns the id.
	 */
	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	/**
	 * @param string The account to set.
	 */
	public void setAccount(String string) {
		account = string;
	}

	public void setFilePath(String string) {
		filePath = string;
	}

	public void setId(int i) {
		id = i;
	}

	public void setName(String string) {
		name = string;
	}

	/**
	 * @return  privatePWD	私有暗码
	 */
	public String getPrivatePWD() {
		return privatePWD;
	}

	public int getUid(){
		return this.uid;
	}

	public void setPrivatePWD(String string) {
		privatePWD = string;
	}

	public void setUid(int i){
		this.uid = i;
	}

	/**
	* 从文件系统中记录的相对路径中得到图章图片真实的路径
	*/
	public String getRealFilePath() {
		String fPath = getFilePath();
		// The configured "stamp" prefix is joined with no separator added, e.g. "/data/stamp/" +
		// "a.gif"; a null filePath yields a path ending in "null".
		String strRet = PathUtil.getPathString("stamp") + fPath;

		return strRet;
	}

	public String getPriority(){
		return priority;
	}

	public void setPriority(String str) {
		priority = str;
	}
}

/*
 * Names and numeric values of five official levels, plus a cached table of active OfficialLevel
 * records indexed by id. The static block loads the table once. loadLevels asks UserService for
 * status "1" records and stores each one with id up to LEVEL_NUM in its slot. getActiveLevels
 * retries the load while the loaded flag is still false, then returns a new array of clones.
 */
package com.mimelor.platform.um.util;

import com.mimelor.platform.um.dao.UserService;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.vo.OfficialLevel;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class OfficialLevelConstants {
	public static final String GU_NAME = "股";
	public static final int GU_VALUE = 1;
	public static final String KE_NAME = "科";
	public static final int KE_VALUE = 2;
	public static final String CHU_NAME = "处";
	public static final int CHU_VALUE = 3;
	public static final String JU_NAME = "局";
	public static final int JU_VALUE = 4;
	public static final String BU_NAME = "部";
	public static final int BU_VALUE = 5;
	
	public static final int LEVEL_NUM = 5;
	
	/**
	 * Sized LEVEL_NUM+1 so ids 1 to 5 index directly; getActiveLevels never copies slot 0.
	 */
	private static OfficialLevel[] levelTable = new OfficialLevel[OfficialLevelConstants.LEVEL_NUM+1];
	
	/**
	 * Volatile so the unsynchronized check in getActiveLevels sees the flag set inside the
	 * synchronized load.
	 */
	private static volatile boolean loaded = false;
	
	static {
		// A load failure is printed, and getActiveLevels tries the load again later.
		try {
			loadLevels();
		} catch (CommonAppException e) {
			e.printStackTrace();
		}
	}
	
	private static synchronized void loadLevels() throws CommonAppException{
		UserService us = UserService.getInstance();
		Map params = new HashMap();
		params.put("status", "1");//激活态
		Collection c = us.loadAllOfficialLevel(params);
		Iterator it = c.iterator();
		OfficialLevel o = null;
		while(it.hasNext()){
			o = (OfficialLevel)it.next();
			// A record with id 7, for example, is skipped.
			if(o.getId()<=LEVEL_NUM){
				levelTable[o.getId()] = o;
			}
		}
		// Reached only when the query and loop finish without throwing, so a failed load leaves
		// the flag false.
		loaded = true;
	}
	public static OfficialLevel[] getActiveLevels(){
		if(!loaded){
			try {
				loadLevels();
			} catch (CommonAppException e) {
				e.printStackTrace();
			}
		}
		// Copies clones into a new array, so changes made by callers never reach levelTable; index
		// 0 stays null.
		OfficialLevel[] clone = new OfficialLevel[levelTable.length];
		for(int i=1;i<levelTable.length;i++){
			clone[i] = levelTable[i]==null?null:(OfficialLevel)levelTable[i].clone();
		}
		return clone;
	}
	
}

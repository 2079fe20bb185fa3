/*
 * Holds JNDI names for the data source and two session components. getServerType reads
 * common/serverType, turns a missing value into an empty string and lower-cases it so it can be
 * compared with SERVER_TYPE_JBOSS.
 */
package com.mimelor.platform.missive.util;

import com.mimelor.common.config.ConfigHelper;

public class JNDINames {
	public final static String EXOA_DATASOURCE = 
		"java:comp/env/jdbc/exoa";
	
	public final static String ADMIN_SESSION = 
		"java:comp/env/ejb/missive/MissiveAdmin";
	
	public final static String PROCESSOR_SESSION = 
		"java:comp/env/ejb/missive/MissiveProcessor";

	public final static String SERVER_TYPE_JBOSS = "jboss";		
			
	public static String getServerType(){
		String dbType = ConfigHelper.fastGetConfig("common","serverType");
		if(dbType == null){
			dbType = "";
		}
		return dbType.toLowerCase();
	}
}

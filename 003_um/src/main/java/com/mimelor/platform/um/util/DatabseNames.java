/*
 * Database table names of the user-management schema held as constants, plus SYNC_KEY; the private
 * constructor blocks instances.
 */
package com.mimelor.platform.um.util;

public class DatabseNames{
	private DatabseNames(){
	}
	public static final String COMMON_TBL = "um_common";
	public static final String ORG_TBL = "um_organization" ;
	public static final String GROUP_TBL = "um_group";
	public static final String USER_TBL = "um_user";
	public static final String GM_TBL = "um_group_model";
	public static final String GU_TBL = "um_group_user";
	public static final String OU_TBL = "um_org_user";
	public static final String OA_TBL = "um_org_admin";
	public static final String SYNC_TBL = "um_sync";
	/**
	 * Unlike the other constants, this value carries no table prefix or suffix.
	 */
	public static final String SYNC_KEY = "um";
	
	public static final String OFFICIAL_LEVEL_TBL = "um_official_level";
	public static final String LEADER_TBL = "um_leader";
	public static final String SECRETARY_TBL = "um_secretary";
}

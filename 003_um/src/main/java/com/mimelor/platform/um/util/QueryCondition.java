/*
 * String keys naming query conditions: fields of the common entity, one table-qualified group
 * column, the organization department column, user fields, and a transfer key.
 */
package com.mimelor.platform.um.util;

public class QueryCondition {
	
	public static final String COMMON_ID = "id";
	public static final String COMMON_NAME = "name";
	public static final String COMMON_OPTIONS = "options";
	public static final String COMMON_PID = "pid";
	public static final String COMMON_SYMBOL = "symbol";
	
	/**
	 * Qualified by its table name, unlike the plain field keys above.
	 */
	public static final String GROUP_INCLUDE_PRIVATE = "um_group.user_id"; //加入了个人群组的人员
	
	/**
	 * Table-qualified and written in upper case, unlike the other keys.
	 */
	public static final String ORG_IS_DEPT = "UM_ORGANIZATION.ISDEPT";
	
	
	//用户查询条件 与 JAVA 域 一致
	public static final String USER_ID = "user_id";
	public static final String USER_ACCOUNT = "account";
	public static final String USER_STATUS = "status";
	public static final String USER_NICKNAME = "nickname";
	public static final String USER_PHONE ="phone";
	public static final String USER_IDENTITY_NUM ="identity_num";
	public static final String USER_MOBILE= "mobile";
	
	/**
	 * Stands apart from the user keys; it carries no field-name pattern.
	 */
	public static final String UM_TRANSFER="um_transfer";
	
}

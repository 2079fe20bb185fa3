/*
 * Maps the three secrecy level names to their codes 1 to 3 and back through two parallel arrays,
 * matching by index in both directions; codes travel as strings.
 */
package com.mimelor.platform.um.util;

/**
 * 用户扩展常量：密级（代码越大密级越高）
 */
public class UserExtConstants {
	public static final String MIMI_NAME = "秘密";
	public static final int MIMI_VALUE = 1;
	public static final String JIMI_NAME = "机密";
	public static final int JIMI_VALUE = 2;
	public static final String JUEMI_NAME = "绝密";
	public static final int JUEMI_VALUE = 3;

	/**
	 * Both arrays must keep the same order, because a name and its code share an index and both
	 * lookups rely on that.
	 */
	private static final String[] MIJI_NAMES = { MIMI_NAME, JIMI_NAME, JUEMI_NAME };
	private static final int[] MIJI_VALUES = { MIMI_VALUE, JIMI_VALUE, JUEMI_VALUE };

	/**
	 * 根据密级名称取密级代码
	 * @param name 密级名称
	 * @return 密级代码，没有该名称时返回null
	 */
	public String loadMiJiId(String name) {
		for (int i = 0; i < MIJI_NAMES.length; i++) {
			// equals is called on the array element, so a null name simply matches nothing and the
			// method returns null rather than throwing.
			if (MIJI_NAMES[i].equals(name)) {
				return String.valueOf(MIJI_VALUES[i]);
			}
		}
		return null;
	}

	/**
	 * 根据密级代码取密级名称
	 * @param id 密级代码
	 * @return 密级名称，没有该代码时返回null
	 */
	public String loadMiJi(String id) {
		for (int i = 0; i < MIJI_VALUES.length; i++) {
			// The code is compared as its decimal string, so "2" matches but "02" or " 2" does
			// not; a null id matches nothing and gives null.
			if (String.valueOf(MIJI_VALUES[i]).equals(id)) {
				return MIJI_NAMES[i];
			}
		}
		return null;
	}
}

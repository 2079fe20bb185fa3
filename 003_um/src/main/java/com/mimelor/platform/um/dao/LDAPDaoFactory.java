/*
 * A DaoFactory subclass whose getDao always returns null.
 */
package com.mimelor.platform.um.dao;

public class LDAPDaoFactory extends DaoFactory {
	public Dao getDao() {
		return null;
	}
}

/*
 * getDAOFactory always builds a new DBDaoFactory; the DB and LDAP codes go unread.
 */
package com.mimelor.platform.um.dao;

abstract public class DaoFactory {
  public static final byte DB = 1;
  public static final byte LDAP = 2;

  public static DaoFactory getDAOFactory() {
      return new DBDaoFactory();
  }

  public abstract Dao getDao();
}

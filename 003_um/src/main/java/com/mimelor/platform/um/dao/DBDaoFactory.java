/*
 * Every instance hands out one shared static DBDao instance.
 */
package com.mimelor.platform.um.dao;

public class DBDaoFactory extends DaoFactory {

  private static Dao dao = new DBDao();

  public DBDaoFactory() {
  }

  public Dao getDao() {
    return dao;
  }


}

/*
 * Picks which iBATIS SQL map configuration this Spring factory bean loads, based on the string
 * returned by DatabaseName.getDBType(). Spring passes a candidate resource to each of the three
 * setters. Only the setter whose test matches the current type forwards its resource to
 * setConfigLocation. The three tests exclude each other, so for a stable type only one setter
 * takes effect, whatever order they are called in.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.util.DatabaseName;

import org.springframework.core.io.Resource;
import org.springframework.orm.ibatis.SqlMapClientFactoryBean;

/**
 * <p>Description: 多数据库配置工厂Bean</p>
 *
 *
 */
public class MultiDBSqlMapClientFactoryBean extends SqlMapClientFactoryBean {

    /**
     * Common configLocation
     *
     * @param configLocation
     */
    public void setCommonConfigLocation(Resource configLocation) {
        // Any type other than the two named ones, including null, selects the common
        // configuration.
        if (!"sqlserver".equals(DatabaseName.getDBType()) 
        		&& !"mysql".equals(DatabaseName.getDBType())) {     // 非SQL Server和MySQL数据库
            this.setConfigLocation(configLocation);
        }
    }

    /**
     * SQLServer configLocation
     *
     * @param configLocation
     */
    public void setSqlServerConfigLocation(Resource configLocation) {
        // SQL Server数据库
        if ("sqlserver".equals(DatabaseName.getDBType())) {
            this.setConfigLocation(configLocation);
        }
    }  
    
    /**
     * MySQL configLocation
     *
     * @param configLocation
     */
    public void setMySqlConfigLocation(Resource configLocation) {
        // MySql 数据库
        if ("mysql".equals(DatabaseName.getDBType())) {
            this.setConfigLocation(configLocation);
        }
    }
}

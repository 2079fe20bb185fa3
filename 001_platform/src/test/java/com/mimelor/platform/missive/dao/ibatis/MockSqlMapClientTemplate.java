/*
 * Stands in for Spring's SqlMapClientTemplate in DAO unit tests. Its query, list, map and update
 * methods touch no database. Instead they set a public flag, store the statement name, and return
 * null, 0, an empty list or an empty map. statName keeps only the last statement name, and nothing
 * here resets the flags.
 */
package com.mimelor.platform.missive.dao.ibatis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.dao.DataAccessException;
import org.springframework.orm.ibatis.SqlMapClientTemplate;

/**
 * <p>Description:mock sql map client template</p>
 *
 *
 */
public class MockSqlMapClientTemplate extends SqlMapClientTemplate {

	public boolean queryForObjectCalled = false;
	
    public boolean queryForListCalled = false;
    
    public boolean updateCalled = false;    
    
    public String statName;
    
    public boolean queryForMapCalled = false;
	
	@Override
	public Object queryForObject(String statementName, Object parameterObject)
			throws DataAccessException {
		this.queryForObjectCalled = true;
		this.statName = statementName;
		return null;
	}
	
	@Override
	public int update(String statementName, Object parameterObject) throws DataAccessException {		
		this.updateCalled = true;
		this.statName = statementName;
		return 0;		
	}

    @Override
    public List queryForList(String statementName, Object parameterObject) throws DataAccessException {
    	this.queryForListCalled = true;
    	this.statName = statementName; 
    	return new ArrayList();
    }
    
    /**
     * Returns a fresh empty map, so a DAO iterating the result sees no entries.
     */
    public Map queryForMap(String statementName, Object parameterObject, String keyProperty) throws DataAccessException {
    	this.queryForMapCalled = true;
    	this.statName = statementName;     	
    	return new HashMap();
    }
}

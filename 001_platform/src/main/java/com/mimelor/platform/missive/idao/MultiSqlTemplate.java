/*
 * Runs an iBATIS statement over a long list in batches of at most 100 ids and, for queries, joins
 * the batch results in input order. A subclass supplies getIdByObject to turn each list element
 * into an int id; the four final executeMulti methods do the batching and hand each batch to the
 * public executeSql hooks, which call SqlMapClientTemplate. A null or empty list returns at once
 * without touching the database.
 */
package com.mimelor.platform.missive.idao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.SqlMapClientTemplate;

public abstract class MultiSqlTemplate {

	/**
	 * Batch size: a batch is flushed whenever the index reaches a multiple of this, so each
	 * statement receives at most 100 ids.
	 */
	private final int SQLNUM = 100;

	/**
	 * 执行返回多List的sql
	 * @param IdList	需要执行的List传入id
	 * @param statement	执行的Sql
	 * @param sqlMapTemp
	 * @return	结果List
	 * 
	 */
	public final List executeMultiSqlByList(List IdList, String statement,
			SqlMapClientTemplate sqlMapTemp) {

		List reList = new ArrayList();
		List list = IdList;
		int count = list == null ? 0 : list.size();
		if (count == 0)
			return reList;

		// Upper bound on batches, so the flush after the loop always runs. For 250 ids it is 3:
		// batches flush at i=100 and i=200 and the last 50 go after the loop; for 200 ids the loop
		// flushes once and the tail of 100 follows.
		int idsCount = (count / SQLNUM) + 1;
		List idsList = new ArrayList();
		List result = new ArrayList();
		int idsIndex = 0;
		for (int i = 0 ; i < count ; i++) {

			// Flush the full batch before adding element i, so element 100 begins the second
			// batch.
			if (i % SQLNUM == 0 && i != 0) {
				result = executeSqlByList(statement, idsList, sqlMapTemp);
				reList.addAll(result);
				idsIndex++;
				idsList = new ArrayList();
			}
			int id = getIdByObject(list.get(i));
			idsList.add(new Integer(id));
		}
		if (idsIndex < idsCount) {
			result = executeSqlByList(statement, idsList, sqlMapTemp);
			reList.addAll(result);
			idsIndex++;
		}
		idsList = null;
		result = null;
		return reList;
	}

	/**
	 * 执行返回多Map的sql
	 * @param map 执行sql的map，需要执行的参数key值为idList(其他key值自由定义)
	 * @param statement 执行的sql
	 * @param sqlMapTemp 
	 * @return
	 */
	public final List executeMultiSqlByMap(Map map, String statement,
			SqlMapClientTemplate sqlMapTemp) {

		// Ids are read from the map's list entry, while each batch is written back under idList,
		// so the caller's map is changed and holds the last batch afterwards.
		List list = (List) map.get("list");
		
		List reList = new ArrayList();
		int count = list == null ? 0 : list.size();
		if (count == 0)
			return reList;

		int idsCount = (count / SQLNUM) + 1;
		List idsList = new ArrayList();
		List result = new ArrayList();
		int idsIndex = 0;
		for (int i = 0 ; i < count ; i++) {

			if (i % SQLNUM == 0 && i != 0) {
				map.put("idList", idsList);
				result = executeSqlByMap(statement, map, sqlMapTemp);
				reList.addAll(result);
				idsIndex++;
				idsList = new ArrayList();
			}
			int id = getIdByObject(list.get(i));
			idsList.add(new Integer(id));
		}
		if (idsIndex < idsCount) {
			map.put("idList", idsList);
			result = executeSqlByMap(statement, map, sqlMapTemp);
			reList.addAll(result);
			idsIndex++;
		}
		idsList = null;
		result = null;
		return reList;
	}

	/**
	 * Same batching as executeMultiSqlByMap, but runs an update for each batch and returns
	 * nothing.
	 */
	public final void executeMultiSqlUpdateByMap(Map map, String statement, SqlMapClientTemplate sqlMapTemp) {
		
		List list = (List) map.get("list");
		int count = list == null ? 0 : list.size();
		if (count == 0){
			return ;
		}
		int idsCount = (count / SQLNUM) + 1;
		List idsList = new ArrayList();
		int idsIndex = 0;
		for (int i = 0 ; i < count ; i++) {

			if (i % 100 == 0 && i != 0) {
				map.put("idList", idsList);
				executeSqlUpdateByMap(statement, map, sqlMapTemp);
				idsIndex++;
				idsList = new ArrayList();
			}
			int id = getIdByObject(list.get(i));
			idsList.add(new Integer(id));
		}
		if (idsIndex < idsCount) {
			map.put("idList", idsList);
			executeSqlUpdateByMap(statement, map, sqlMapTemp);
			idsIndex++;
		}
		idsList = null;
	}
	
	/**
	 * Converts and batches ids like executeMultiSqlByList and runs an update for each batch; the
	 * update counts are discarded.
	 */
	public final void executeMultiSqlUpdateByList(List idsList, String statement,
			SqlMapClientTemplate sqlMapTemp) {
		List list = idsList;
		int count = list == null ? 0 : list.size();
		if (count == 0)
			return;

		int idsCount = (count / SQLNUM) + 1;
		List entityList = new ArrayList();
		int idsIndex = 0;
		for (int i = 0 ; i < count ; i++) {

			if (i % SQLNUM == 0 && i != 0) {
				executeSqlUpdateByList(statement, entityList, sqlMapTemp);
				idsIndex++;
				entityList = new ArrayList();
			}
			int id = getIdByObject(list.get(i));
			entityList.add(new Integer(id));
		}
		if (idsIndex < idsCount) {
			executeSqlUpdateByList(statement, entityList, sqlMapTemp);
			idsIndex++;
		}
		entityList = null;
	}
	
	/**
	 * List中的对象，以id作为唯一见别
	 * 
	 * @param obj
	 * 
	 * @return
	 * 对象的id
	 */
	public abstract int getIdByObject(Object obj);

	/**
	 * 执行查询sql
	 * 
	 * @param statement
	 * 执行的sql
	 * @param list
	 * 入参id列表
	 * @param sqlMapTemp
	 * sqlMapClientTemplate
	 * @return 响应的结果
	 */
	@SuppressWarnings("unchecked")
	public List executeSqlByList(String statement, List list, SqlMapClientTemplate sqlMapTemp) {

		// Runs one batch as a query; being public and not final, subclasses may change how a batch
		// is executed.
		return sqlMapTemp.queryForList(statement, list);
	}
	
	@SuppressWarnings("unchecked")
	public List executeSqlByMap(String statement, Map map, SqlMapClientTemplate sqlMapTemp) {

		return sqlMapTemp.queryForList(statement, map);
	}
	
	public void executeSqlUpdateByMap(String statement, Map map, SqlMapClientTemplate sqlMapTemp) {

		sqlMapTemp.update(statement, map);
	}
	
	public void executeSqlUpdateByList(String statement, List list, SqlMapClientTemplate sqlMapTemp) {

		sqlMapTemp.update(statement, list);
	}
}

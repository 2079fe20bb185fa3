/*
 * Reads the um_transfer table through SQLUtil, returning either every row or only the words whose
 * pinyin starts with a given prefix. Each call builds its SQL as a string and runs a single query.
 */
package com.mimelor.platform.um.dao;

import com.mimelor.common.util.SQLUtil;
import com.mimelor.platform.um.vo.TransferVO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @type 根据拼音取字
 */
public class TransferDao {

	/**
	 * @type 取字库
	 * @throws SQLException
	 */
	public List queryAllWord() throws SQLException {
		StringBuffer sql = new StringBuffer();
		// Rows come back exactly as SQLUtil returns them, with no conversion.
		sql.append("select * from ").append("um_transfer");
		List wordRow = SQLUtil.getInstance().query(sql.toString());
		return wordRow;
	}

	/**
	 * @type 由拼音取字
	 * @throws SQLException
	 */
	public List queryByPinYin(String pinyin) throws SQLException {
		// quotes are doubled so the value cannot end the literal
		String escaped = pinyin == null ? null : pinyin.replace("'", "''");
		// This is a prefix match: "zh" becomes like 'zh%'. A null argument is appended as the text
		// null, giving 'null%'.
		StringBuffer sql = new StringBuffer();
		sql.append("select word").append(" from ").append(
				"um_transfer").append(" where pinyin like ").append(
				new StringBuffer().append("'").append(escaped).append("%'")
						.toString());
		List wordRow = SQLUtil.getInstance().query(sql.toString());
		List word = new ArrayList();
		// Each row is read as a Map and only its word is kept, in the order the query returned the
		// rows.
		for (int i = 0; i < wordRow.size(); i++)
			word.add(new TransferVO((Map) wordRow.get(i)).getWord());

		return word;
	}

}

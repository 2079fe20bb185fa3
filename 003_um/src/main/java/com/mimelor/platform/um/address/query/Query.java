/*
 * Matches a search string against a term-to-index map and collects the matching address tree
 * nodes. The four-argument query first adds nodes whose whole name, whole-name pinyin or account
 * equals the string. Then, unless only full matches are wanted, it splits the string on spaces and
 * requires every piece to match at ascending name positions. Each piece is tried as one whole term
 * through matchChineseTerm and, failing that, character by character through matchTermSequence;
 * both record the matched words in keyWords. keyWords is replaced when that query starts and is
 * handed to the returned QueryResult along with the node set.
 */
package com.mimelor.platform.um.address.query;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

/**
 * 1、匹配的时候可以匹配拼音，也可以匹配汉字2、支持顺序匹配，即关键字必须按其在姓名中的顺序进行匹配
 */
public class Query {
	/**
	 * When true, each match step prints to standard output; nothing in this class sets it.
	 */
	private boolean debug = false;
	/**
	 * Holds the words actually matched during the current four-argument query. The two helper
	 * matchers add to it, so its contents belong to that query from its reset until its return.
	 */
	private HashSet keyWords;

	public Query() {}

	/*
	 * 判断关键字是否为可对应到汉字的拼音
	 */
	private boolean hasPinyin(String pinyin) {
		Set chineses = TransferCache.getInstance().getChineseByPinyin(pinyin);
		if (chineses != null && !chineses.isEmpty())
			return true;
		return false;
	}

	/*
	 * 匹配关键字，只要在关键字列表中存在即可
	 */
	private int matchChineseTerm(String strKey, QueryIndex qIndex, int searchPosition) {
		if (strKey == null || "".equals(strKey))
			return -1;
		MathchResult matchedPosition = qIndex.getNextPosition(strKey, searchPosition);
		int matchPosition = matchedPosition.getMatchPosition();
		if (matchPosition > -1) {
			if (debug)
				System.out.println("-->实际匹配的关键字：" + matchedPosition.getMatchWord());
			keyWords.add(matchedPosition.getMatchWord());
		}
		return matchPosition;
	}

	/*
	 * 按姓名或姓名拼音完整匹配
	 */
	private QueryResult queryByFullNameInternal(Hashtable queryVector, String strKey, Set result) {
		if (result == null)
			result = new HashSet();
		QueryResult queryResult = new QueryResult();
		queryResult.setResult(result);
		if (strKey == null || "".equals(strKey) || queryVector == null || queryVector.isEmpty()) {
			return queryResult;
		}
		Set commons = new HashSet();
		Set commons1 = (Set) queryVector.get(strKey);
		if (commons1 != null) {
			commons.addAll(commons1);
		}
		Iterator it = commons.iterator();
		while (it.hasNext()) {
			QueryIndex qIndex = (QueryIndex) it.next();
			int fullPosition = qIndex.getFristPosition(strKey).getMatchPosition();
			if (fullPosition == QueryIndex.FULL_NAME_POSITION.intValue() || fullPosition == QueryIndex.FULL_NAME_PINYIN_POSITION.intValue()) {
				if (debug)
					System.out.println("关键字：" + strKey + "；名字或名字拼音完整匹配：" + qIndex.getCommonNode());
				result.add(qIndex.getCommonNode());
			}
		}
		return queryResult;
	}

	/*
	 * 按单个字符连续匹配
	 */
	private int matchTermSequence(String strKey, QueryIndex qIndex, int searchPosition) {
		String[] chars = null;
		chars = new String[strKey.length()];
		for (int i = 0; i < chars.length; i++) {
			chars[i] = String.valueOf(strKey.charAt(i));
		}
		if (chars == null || chars.length == 0)
			return -1;
		// 先找到一个字符的首次出现位置
		MathchResult matchResult = qIndex.getNextPosition(chars[0], searchPosition);
		int firstMatchPosition = matchResult.getMatchPosition();
		// A one-character key returns its first occurrence directly, with no adjacency check.
		if (chars.length == 1) {
			if (debug)
				System.out.println("查询关键字：" + chars[0] + ",-->实际匹配的关键字：" + matchResult.getMatchWord());
			keyWords.add(matchResult.getMatchWord());
			return firstMatchPosition;
		}
		if (firstMatchPosition == -1) {
			return -1;
		}
		MathchResult matchResult1 = null;
		StringBuffer matchWords = new StringBuffer();
		{
			matchWords.append(matchResult.getMatchWord());
		}
		int newNextSearchPosition1 = firstMatchPosition;
		int lastPosition = -1;

		while (firstMatchPosition > -1) {
			int matchedCount = 1;
			for (int i = 1;i < chars.length; i++) {
				matchResult1 = qIndex.getNextPosition(chars[i], newNextSearchPosition1);
				lastPosition = matchResult1.getMatchPosition();
				// getNextPosition returns the lowest position greater than the previous one.
				// Anything other than previous+1 means the character is absent or not adjacent, so
				// this start is abandoned.
				if (lastPosition != newNextSearchPosition1 + 1) {
					matchWords = new StringBuffer();
					break;
				}
				newNextSearchPosition1 = lastPosition;
				if (debug)
					System.out.println("查询关键字：" + chars[i] + ",-->实际匹配的关键字：" + matchResult1.getMatchWord());
				matchWords.append(matchResult1.getMatchWord());
				matchedCount++;
			}
			// All characters matched consecutively, so the joined name characters become one
			// keyword.
			if (matchedCount == chars.length) {
				keyWords.add(matchWords.toString());
				return lastPosition;
			}
			// 从首字符的下一次出现位置重新匹配
			matchResult = qIndex.getNextPosition(chars[0], firstMatchPosition);
			// A -1 here ends the loop, and the method returns -1.
			firstMatchPosition = matchResult.getMatchPosition();
			matchWords = new StringBuffer();
			{
				matchWords.append(matchResult.getMatchWord());
			}
			newNextSearchPosition1 = firstMatchPosition;
		}
		return -1;
	}

	/**
	 * Does the same lookup as queryByFullNameInternal but keeps only nodes whose first equal term
	 * carries ACCOUNT_POSITION. The account is the last term a node indexes, so an account equal
	 * to the node's name or to one of its earlier terms reports that earlier position and is not
	 * kept.
	 */
	private QueryResult queryByAccountInternal(Hashtable queryVector, String strKey, Set result) {
		if (result == null)
			result = new HashSet();
		QueryResult queryResult = new QueryResult();
		queryResult.setResult(result);
		if (strKey == null || "".equals(strKey) || queryVector == null || queryVector.isEmpty()) {
			return queryResult;
		}
		Set commons = new HashSet();
		Set commons1 = (Set) queryVector.get(strKey);
		if (commons1 != null) {
			commons.addAll(commons1);
		}
		Iterator it = commons.iterator();
		while (it.hasNext()) {
			QueryIndex qIndex = (QueryIndex) it.next();
			int accountPosition = qIndex.getFristPosition(strKey).getMatchPosition();
			if (accountPosition == QueryIndex.ACCOUNT_POSITION.intValue()) {
				if (debug)
					System.out.println("关键字：" + strKey + "；帐号符合：" + qIndex.getCommonNode());
				result.add(qIndex.getCommonNode());
			}
		}
		return queryResult;
	}

	/**
	 * Runs the query with both the start-of-name requirement and full-match-only turned off.
	 */
	public QueryResult query(Hashtable queryVector, String strKey) {
		return query(queryVector, strKey, false);
	}

	/**
	 * The boolean is passed through as queryByFullName, the start-of-name requirement;
	 * fullMatchOnly stays off.
	 */
	public QueryResult query(Hashtable queryVector, String strKey, boolean firstCharMatch) {
		return query( queryVector, strKey, firstCharMatch, false);
	}

	/**
	 * With queryByFullName, a node qualifies only if the first key, or its first character, is
	 * indexed at name position 0. fullMatchOnly skips the space-split matching entirely. Example:
	 * "zhang san" on 张三丰 matches zhang at 0, then san at 1, and the node is added.
	 */
	public QueryResult query(Hashtable queryVector, String strKey, boolean queryByFullName, boolean fullMatchOnly) {
		Set result = new HashSet();
		keyWords = new HashSet();
		QueryResult queryResult = new QueryResult();
		if (strKey == null || "".equals(strKey) || queryVector == null || queryVector.isEmpty()) {
			return queryResult;
		}

		// 优先匹配姓名
		queryByFullNameInternal(queryVector, strKey, result);
		// 优先匹配帐号
		queryByAccountInternal(queryVector, strKey, result);

		// 只需完整匹配时跳过按关键字的顺序匹配
		if (!fullMatchOnly) {
			// 按空格分割关键字
			String[] keys = strKey.split(" ");
			if (debug)
				System.out.println("*****查询关键字->" + strKey + "<--");
			if (keys == null || keys.length == 0)
				return queryResult;
			// 第一个关键字必须在漏斗中有存在
			boolean hasKeyPinyin0 = hasPinyin(keys[0]);
			// Candidates are the nodes indexed under the whole first key (only when it reads as
			// pinyin), plus those indexed under its first character. Every later key must then be
			// found within these nodes.
			Set commons = new HashSet();
			Set commons1 = null;
			if (hasKeyPinyin0) {
				commons1 = (Set) queryVector.get(keys[0]);
				if (commons1 != null) {
					commons.addAll(commons1);
				}
			}
			// An empty first key, as from a leading space, skips the first-character lookup, and
			// commons1 keeps its earlier value.
			if (keys[0].length() > 0)
				commons1 = (Set) queryVector.get(String.valueOf(keys[0].charAt(0)));
			if (commons1 != null) {
				commons.addAll(commons1);
			}
			Iterator it = commons.iterator();
			while (it.hasNext()) {
				QueryIndex qIndex = (QueryIndex) it.next();
				if (queryByFullName) {
					boolean isYes = qIndex.getFristPosition(String.valueOf(keys[0].charAt(0))).getMatchPosition() == 0;
					if (!isYes)
						isYes = qIndex.getFristPosition(keys[0]).getMatchPosition() == 0;
					if (!isYes)
						continue;
				}
				// Starting at -1 lets the first key match from name position 0; each later key
				// must land after the previous key's position.
				int searchPosition = -1;

				for (int i = 0;i < keys.length; i++) {
					boolean hasKeyNodePinyin = hasPinyin(keys[i]);
					if (hasKeyNodePinyin) {
						// 拼音或汉字
						searchPosition = matchChineseTerm(keys[i], qIndex, searchPosition);
						// 连续汉字
						if (searchPosition < 0)
							searchPosition = matchTermSequence(keys[i], qIndex, searchPosition);
					} else {
						// 连续字符
						searchPosition = matchTermSequence(keys[i], qIndex, searchPosition);
					}
					// A failing key drops this node; the node is added only after the last key
					// matches.
					if (searchPosition < 0)
						break;
					if (i == keys.length - 1) {
						if (debug)
							System.out.println("关键字：" + strKey + "；符合：" + qIndex.getCommonNode());
						result.add(qIndex.getCommonNode());
					}

				}
			}
		}
		queryResult.setKeyWords(keyWords);
		queryResult.setResult(result);
		return queryResult;
	}

	public QueryResult queryByAccount(Hashtable queryVector, String strKey) {
		return queryByAccountInternal(queryVector, strKey, null);
	}

	public QueryResult queryByFullName(Hashtable queryVector, String strKey) {
		return queryByFullNameInternal(queryVector, strKey, null);
	}
}

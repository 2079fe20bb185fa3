/*
 * Builds, for one address tree node, parallel lists of searchable terms and the name positions
 * they stand for, and answers position lookups over them. Each name character is indexed at its
 * own position, together with every pinyin reading and that reading's first letter. The whole
 * name, its joined pinyin and, for person nodes, the account are indexed under negative sentinel
 * positions. Query uses getFristPosition for exact whole-string checks and getNextPosition to walk
 * forward through the name.
 */
package com.mimelor.platform.um.address.query;

import com.mimelor.platform.um.address.CommonNode;
import com.mimelor.platform.um.dao.UserService;
import com.mimelor.platform.um.vo.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * 地址树节点的查询索引：词条及其在姓名中的位置
 */
public class QueryIndex {
	private static final String CHINESE_REGEX = "[\u4e00-\u9fa5]+";
	/**
	 * The sentinels are below -1, so they never collide with a character index or the -1 no-match
	 * value. getNextPosition skips positions at or below the search position, so it never returns
	 * them.
	 */
	public static final Integer FULL_NAME_POSITION = new Integer(-1000);
	public static final Integer FULL_NAME_PINYIN_POSITION = new Integer(-1001);
	public static final Integer ACCOUNT_POSITION = new Integer(-1002);
	private CommonNode commonNode;
	/**
	 * terms and positions stay the same length; entry i of one belongs to entry i of the other.
	 */
	private ArrayList terms; // 词条
	private ArrayList positions; // 词条位置，即该词条在name中的起始位置

	/**
	 * terms and positions must exist before buildTerms fills them, and a null node leaves both
	 * empty. For option 2 the account is appended last. A failed user load is printed, and the
	 * node is then indexed without an account.
	 */
	public QueryIndex(CommonNode node) {
		this.commonNode = node;
		terms = new ArrayList();
		positions = new ArrayList();
		if (node == null) {
			return;
		}
		buildTerms();
		// 人员节点
		if (node.getOption() == 2) {
			User user = null;
			try {
				user = (User) UserService.getInstance().loadCommon(node.getId());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			if (user != null) {
				terms.add(user.getAccount()); // 帐号
				positions.add(ACCOUNT_POSITION);
			}
		}

	}

	/*
	 * 生成索引
	 */
	private void buildTerms() {
		// A blank name adds no terms at all.
		if (commonNode == null || commonNode.getName() == null || "".equals(commonNode.getName().trim())) {
			return;
		}
		String name = commonNode.getName();
		// --------------------------------------------------------
		// 0.姓名
		// --------------------------------------------------------
		terms.add(name);
		positions.add(FULL_NAME_POSITION); // -1000
		int count = name.length();
		String word, pinyin;
		Set pinyins;
		Iterator it;
		// --------------------------------------------------------
		// 1.整个姓名拼音连续拼接
		// --------------------------------------------------------
		StringBuffer chineseString = new StringBuffer();
		// --------------------------------------------------------
		// 2.整个姓名拼音以空格分隔拼接
		// --------------------------------------------------------
		StringBuffer chineseString1 = new StringBuffer();
		// For 张三, with one reading each from TransferCache, the terms become 张三 (-1000); 张, zhang,
		// z (0); 三, san, s (1); and zhangsan and zhang san (-1001).
		for (int i = 0; i < count; i++) {
			word = String.valueOf(name.charAt(i));
			Integer position = new Integer(i);
			terms.add(word); // (1)汉字，如"赵"，或为英文字符
			positions.add(position);
			pinyins = TransferCache.getInstance().getPinYinByChinese(word);
			// A character with several readings adds each of them, and all of them are joined into
			// both whole-name strings.
			if (pinyins != null && !pinyins.isEmpty()) {
				it = pinyins.iterator();
				while (it.hasNext()) {
					pinyin = (String) it.next();
					terms.add(pinyin); // (2)汉字拼音，如"yu"
					positions.add(position);
					chineseString.append(pinyin);
					if (chineseString1.length() > 0
							&& !" ".equals(Character.toString(chineseString1.charAt(chineseString1.length() - 1)))) {
						chineseString1.append(" ");
					}
					chineseString1.append(pinyin).append(" ");
					// 汉字拼音首字母
					terms.add(String.valueOf(pinyin.charAt(0)));
					positions.add(position);
				}
			} else {
				// A character without a reading, such as a Latin letter, is kept as it is in both
				// joined strings.
				chineseString.append(word);
				chineseString1.append(word);
			}
		}
		// Drops the single trailing space left by the last reading.
		if (chineseString1.length() > 0 && " ".equals(Character.toString(chineseString1.charAt(chineseString1.length() - 1)))) {
			chineseString1.deleteCharAt(chineseString1.length() - 1);
		}
		if (chineseString.length() > 0) {
			terms.add(chineseString.toString()); // 整个姓名拼音连续匹配
			positions.add(FULL_NAME_PINYIN_POSITION); // -1001
		}
		if (chineseString1.length() > 0) {
			// 存在部分汉字字符时，用该词条才起作用
			terms.add(chineseString1.toString());
			positions.add(FULL_NAME_PINYIN_POSITION);
		}
	}

	public CommonNode getCommonNode() {
		return commonNode;
	}

	/**
	 * Returns the first term equal to the argument, in list order. A negative position reports the
	 * term itself, and any other position reports the name character there. No match gives -1 with
	 * a null word.
	 */
	public MathchResult getFristPosition(String term) {
		String termKey, word = null;
		int position;
		for (int i = 0; i < terms.size(); i++) {
			termKey = (String) terms.get(i);
			if (termKey == null)
				continue;
			if (termKey.equals(term)) {
				position = ((Integer) positions.get(i)).intValue();
				if (position < 0) {// 姓名、姓名拼音或帐号
					word = term;
				} else {// 取出待匹配的汉字
					word = String.valueOf(commonNode.getName().charAt(position));
				}
				return new MathchResult(position, word);
			}
		}
		return new MathchResult(-1); // 该词条不存在
	}

	/**
	 * 查找下一个关键字的位置
	 * @param term 关键字
	 * @param searchPosition 起始搜索位置
	 * @return 关键字在姓名中的位置
	 */
	public MathchResult getNextPosition(String term, int searchPosition) {
		// Non-negative positions are appended in ascending order, so the first equal term above
		// searchPosition is the lowest such position. The returned word is the name character, so
		// matching "san" yields 三.
		if (searchPosition > terms.size() - 1) {
			return new MathchResult(-1);
		}
		String termKey, word = null;
		int position;
		int nextPosition = -1;
		for (int i = 0; i < terms.size(); i++) {
			termKey = (String) terms.get(i);
			if (termKey == null)
				continue;
			if (termKey.equals(term)) { // 和输入字符串相等：term="z"或term="zhang"等
				position = ((Integer) positions.get(i)).intValue();
				// This also skips every sentinel while searchPosition is -1 or more.
				if (position <= searchPosition)
					continue;
				return new MathchResult(position, String.valueOf(commonNode.getName().charAt(position)));
			}
		}
		return new MathchResult(-1);
	}

	public ArrayList getPositions() {
		return positions;
	}

	public ArrayList getTerms() {
		return terms;
	}

	/**
	 * True only when the whole string is one or more characters in the range U+4E00 to U+9FA5; an
	 * empty string gives false.
	 */
	public static boolean isWordChinese(String word) {
		return word.matches(CHINESE_REGEX);
	}
}

/*
 * Holds the matched nodes and matched keywords from a query and renders them as text for a client.
 * toHtml produces a keywords element, a CDATA block of node strings and a CDATA block with an HTML
 * list whose items call page functions by index. toXml produces the keywords plus one user element
 * per node. filterResult can narrow the node set before rendering.
 */
package com.mimelor.platform.um.address.query;

import com.mimelor.platform.um.address.CommonNode;
import com.mimelor.platform.um.address.UserParameter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 查询结果：包括关键字列表和结果列表
 */
public class QueryResult {
	private Set keyWords; // 关键字列表
	private Set result; // 结果列表

	/**
	 * The no-argument constructor starts with empty sets; the two-argument one keeps the given
	 * sets, which may be null.
	 */
	public QueryResult() {
		keyWords = new HashSet();
		result = new HashSet(500);
	}

	public QueryResult(Set keyWords, Set result) {
		this.result = result;
		this.keyWords = keyWords;
	}
	
	/**
	 * Builds a new set of the nodes the parameter reports as in its tree and swaps it in, leaving
	 * the previous set object unchanged.
	 */
	public void filterResult(UserParameter param){
		if(param == null || result == null){
			return;
		}
		Set filtered = new HashSet(500);
		for(Iterator it = result.iterator();it.hasNext();){
			CommonNode node = (CommonNode)it.next();
			if(node != null && param.isInTree(node.getId())){
				filtered.add(node);
			}
		}
		result = filtered;
	}

	public Set getKeyWords() {
		return keyWords;
	}

	public Set getResult() {
		return result;
	}

	public void setKeyWords(Set keyWords) {
		this.keyWords = keyWords;
	}

	public void setResult(Set result) {
		this.result = result;
	}

	/**
	 * Replaces the five characters &, <, >, " and ' with entities; null stays null.
	 */
	private static String escapeMarkup(String text) {
		if (text == null) {
			return null;
		}
		StringBuffer out = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&': out.append("&amp;"); break;
			case '<': out.append("&lt;"); break;
			case '>': out.append("&gt;"); break;
			case '"': out.append("&quot;"); break;
			case '\'': out.append("&#39;"); break;
			default: out.append(c);
			}
		}
		return out.toString();
	}

	/*
	 * 返回搜索结果的html形式
	 */
	public String toHtml() {
		StringBuffer strKeys = new StringBuffer();
		strKeys.append("<keywords>");
		if (keyWords != null) {
			for (Iterator it = keyWords.iterator();it.hasNext();) {
				// Each keyword, the last included, is followed by a comma, as in
				// <keywords>张,三,</keywords>.
				strKeys.append(escapeMarkup((String) it.next())).append(",");
			}
		}
		strKeys.append("</keywords>");
		StringBuffer buffer = new StringBuffer();
		buffer.append("");
		StringBuffer htmlBuffer = new StringBuffer();
		htmlBuffer.append("");
		if (result != null && !result.isEmpty()) {
			int count = 0;
			htmlBuffer.append("<ul>");
			CommonNode common;
			Iterator it = result.iterator();
			String temp = "";
			while (it.hasNext()) {
				common = (CommonNode) it.next();
				temp = common.toString();
				// 最后一个节点去掉末尾的分隔符
				if (!it.hasNext()) {
					temp = temp.substring(0, temp.length() - 1);
				}
				buffer.append(temp);
				// count gives each item an id queryItem0, queryItem1 and so on in iteration order,
				// and passes the same index to setSelectItem. HashSet order is not the order in
				// which nodes were found.
				htmlBuffer.append("<li id='queryItem").append(count).append("' onmouseover='javascript:setSelectItem(").append(count).append(")'").append(" onclick='javascript:selectResult(this)'>").append(escapeMarkup(common.getName())).append("</li>");
				count++;
			}
			htmlBuffer.append("</ul>");
		}
		strKeys.append("<nodes><![CDATA[").append(buffer).append("]]></nodes>").append("<html><![CDATA[").append(htmlBuffer).append("]]></html>");
		return strKeys.toString();
	}

	/*
	 * 返回xml形式
	 */
	public String toXml() {
		StringBuffer buffer = new StringBuffer();
		// A null result yields an empty string rather than empty elements.
		if (result ==null){
			return "";
		}
		buffer.append("<keywords>");
		if (keyWords != null) {
			for (Iterator it = keyWords.iterator();it.hasNext();) {
				buffer.append(escapeMarkup((String) it.next())).append(",");
			}
		}
		buffer.append("</keywords>");

		buffer.append("<users>");
		Iterator it = result.iterator();
		while (it.hasNext()) {
			CommonNode node = (CommonNode) it.next();
			// Names are escaped, and the id is appended as it is.
			buffer.append("<user>").append("<userName>").append(escapeMarkup(node.getName())).append("</userName>").append("<Id>").append(node.getId()).append("</Id>").append("</user>");
		}
		buffer.append("</users>");
		return buffer.toString();
	}
}

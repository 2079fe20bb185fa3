/*
 * Pairs a position found in a node's index with the word matched there. A position of -1 means no
 * match, and the one-argument constructor leaves the word null.
 */
package com.mimelor.platform.um.address.query;

public class MathchResult {
	/**匹配的关键字在源字符串的位置**/
	private int matchPosition;
	/**匹配的关键字**/
	private String matchWord;
	public MathchResult() {}
	public MathchResult(int position){
		this.matchPosition = position;
	}
	public MathchResult(int position, String word) {
		this.matchPosition = position;
		this.matchWord = word;
	}
	public int getMatchPosition() {
		return matchPosition;
	}
	public String getMatchWord() {
		return matchWord;
	}
	public void setMatchPosition(int matchPosition) {
		this.matchPosition = matchPosition;
	}
	public void setMatchWord(String matchWord) {
		this.matchWord = matchWord;
	}
}

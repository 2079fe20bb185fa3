/*
 * Hashes a string's UTF-8 bytes with the JDK MessageDigest and writes the 16 digest bytes as
 * upper-case hex, two digits per byte.
 */
package com.mimelor.platform.um.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 计算字符串的MD5摘要，结果为32位大写十六进制字符串
 */
public class MD5 {

	/**
	 * 取字符串的MD5值
	 * @param inStr 原字符串（按UTF-8取字节）
	 * @return 32位大写十六进制的MD5值
	 */
	public String getMD5ofStr(String inStr) {
		MessageDigest md;
		byte[] digest;
		try {
			md = MessageDigest.getInstance("MD5");
			digest = md.digest(inStr.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must support MD5 and UTF-8, so both checked exceptions are
			// rethrown unchecked and callers need not declare them.
			throw new IllegalStateException(e.getMessage());
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e.getMessage());
		}
		StringBuffer sb = new StringBuffer(32);
		for (int i = 0; i < digest.length; i++) {
			// Masking with 0xff drops the sign, so byte -1 gives FF rather than FFFFFFFF. A byte
			// of 10 gives the single digit A, which the padding below turns into 0A.
			String hex = Integer.toHexString(digest[i] & 0xff).toUpperCase();
			if (hex.length() == 1) {
				sb.append('0');
			}
			sb.append(hex);
		}
		return sb.toString();
	}
}

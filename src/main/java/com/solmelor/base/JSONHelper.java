/*
 * Lowercase MD5 hex of a UTF-8 string; any failure, including a null argument, returns "".
 */
package com.solmelor.base;

import java.security.MessageDigest;

public class JSONHelper {

	/**
	 * 字符串的MD5值（32位小写十六进制）
	 */
	public static String md5(String str) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// Each byte prints as two hex digits, e.g. -1 gives ff and 10 gives 0a.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}

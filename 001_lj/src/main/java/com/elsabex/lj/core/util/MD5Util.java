/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lowercase hex
 * digits.
 */
package com.elsabex.lj.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5工具
 */
public class MD5Util {

	/** UTF-8字符串的MD5，32位小写十六进制 */
	public static String createMD5String(String str) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff makes a negative byte print as two digits, e.g. -1 becomes
				// "ff".
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}

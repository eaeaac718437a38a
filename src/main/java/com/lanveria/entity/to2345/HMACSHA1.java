/*
 * Computes an HMAC-SHA1 over the UTF-8 bytes of data, keyed with the UTF-8 bytes of key, and
 * renders the 20-byte MAC as hex text.
 */
package com.lanveria.entity.to2345;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA1签名
 */
public class HMACSHA1 {
	private static final String HMAC_SHA1 = "HmacSHA1";

	/**
	 * 用key对data做HMAC-SHA1签名
	 * @return 小写十六进制的签名
	 */
	public static String getSignature(String data, String key) throws InvalidKeyException, NoSuchAlgorithmException {
		Mac mac = Mac.getInstance(HMAC_SHA1);
		mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), HMAC_SHA1));
		StringBuilder sign = new StringBuilder();
		for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
			// Masking with 0xff turns the signed byte into 0..255, and %02x pads it, so -1 becomes
			// "ff" and 10 becomes "0a"; the result is always 40 characters.
			sign.append(String.format("%02x", b & 0xff));
		}
		return sign.toString();
	}
}

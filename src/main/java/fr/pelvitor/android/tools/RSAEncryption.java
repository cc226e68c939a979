package fr.pelvitor.android.tools;

import android.util.Base64;

import java.security.PublicKey;

import javax.crypto.Cipher;

/**
 * Encrypts a text with the shop's RSA public key.
 */
public class RSAEncryption {

	/**
	 * RSA/ECB/PKCS1Padding of the UTF-8 text, in Base64 (with line breaks).
	 */
	public static String encryptBase64(String plain, PublicKey key) throws Exception {
		// PKCS#1 v1.5 padding caps the input at key bytes minus 11. A 2048-bit key takes at most
		// 245 UTF-8 bytes; doFinal throws on longer text.
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key);
		return Base64.encodeToString(cipher.doFinal(plain.getBytes("UTF-8")), Base64.DEFAULT);
	}
}

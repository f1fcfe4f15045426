package fenbeno.security.md5;

import java.security.MessageDigest;

/**
 * MD5 해시를 처리하는 Class
 */
public class Md5 {

	/**
	 * 입력값의 UTF-8 byte에 대한 MD5 해시를 구한다.
	 * @param data 입력값
	 * @return 32자리 소문자 16진수 해시값
	 */
	public static String encoding( String data ) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			// "%02x" keeps the leading zero, so each of the 16 digest bytes gives exactly two
			// digits, 32 in all.
			for( byte b : digest ) hex.append(String.format("%02x", b));
			return hex.toString();
		} catch (Exception e) {
			// Null input also ends here, because the NullPointerException from getBytes is wrapped
			// like the rest.
			throw new IllegalStateException(e);
		}
	}
}

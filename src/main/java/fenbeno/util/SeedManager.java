package fenbeno.util;

import fenbeno.security.md5.Md5;
import fenbeno.security.seed.CryptoSeed;

/**
 * 암복호화 Key를 생성해주는 Class 
 */
public class SeedManager {

	/**
	 * Key 생성 시 입력값 뒤에 붙는 접미사
	 */
	public static String SUFFIX = "FenbeNo";

	/**
	 * SeedManager.getKey 
	 * @param key
	 * @return String. 
	 */
	public static String getKey( String key ) {
		// For example, "user1" becomes "user1_FenbeNo" before hashing. Changing SUFFIX changes
		// every derived key.
		key = key + "_" + SeedManager.SUFFIX;
		key = Md5.encoding(key);
		return key;
	}
	
	/**
	 * plainText 를 uniqueValue 값으로 암호화한다
	 * @param uniqueValue
	 * @param plainText
	 * @return 암호화된 값
	 */
	public static String encrypt( String uniqueValue, String plainText ) {
		// uniqueValue is used as the raw key, and only its first 16 bytes count. decrypt must get
		// the same value.
		return CryptoSeed.encoding(plainText, uniqueValue, "UTF-8");
	}
	
	/**
	 * encrptText 를 uniqueValue 값으로 복호화한다
	 * @param uniqueValue
	 * @param encrptText
	 * @return 복호화된 값
	 */
	public static String decrypt( String uniqueValue, String encrptText) {
		return CryptoSeed.decoding(encrptText, uniqueValue, "UTF-8");
	}
}

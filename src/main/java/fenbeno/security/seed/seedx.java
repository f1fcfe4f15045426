package fenbeno.security.seed;

import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * SEED-128 (RFC 4269) 16 byte 블록 암복호화를 처리하는 Class
 * 블록 암호는 BouncyCastle의 SEEDEngine이 수행한다.
 */
public class seedx {

	/**
	 * 사용자키로 라운드키 배열을 채운다.
	 * 앞의 4 word에 16 byte 사용자키를 big-endian으로 담는다.
	 * @param pdwRoundKey 라운드키
	 * @param pbUserKey 16 byte 사용자키
	 */
	public static void SeedRoundKey( int[] pdwRoundKey, byte[] pbUserKey ) {
		// Only words 0 to 3 are written, so pbUserKey needs at least 16 bytes and pdwRoundKey at
		// least 4 words.
		for( int i = 0; i < 4; i++ ) {
			// Masking with 0xff stops a negative byte from sign-extending over the higher bytes of
			// the word.
			pdwRoundKey[i] = ((pbUserKey[i*4] & 0xff) << 24) | ((pbUserKey[i*4+1] & 0xff) << 16)
					| ((pbUserKey[i*4+2] & 0xff) << 8) | (pbUserKey[i*4+3] & 0xff);
		}
	}

	/**
	 * 16 byte 블록 하나를 암호화한다.
	 * @param in 평문 블록
	 * @param pdwRoundKey 라운드키
	 * @param out 암호문 블록
	 */
	public static void SeedEncrypt( byte[] in, int[] pdwRoundKey, byte[] out ) {
		process(true, in, pdwRoundKey, out);
	}

	/**
	 * 16 byte 블록 하나를 복호화한다.
	 * @param in 암호문 블록
	 * @param pdwRoundKey 라운드키
	 * @param out 평문 블록
	 */
	public static void SeedDecrypt( byte[] in, int[] pdwRoundKey, byte[] out ) {
		process(false, in, pdwRoundKey, out);
	}

	private static void process( boolean encrypt, byte[] in, int[] pdwRoundKey, byte[] out ) {
		byte[] key = new byte[16];
		// This reverses SeedRoundKey, taking the high byte first. For example, i=5 takes word 1
		// shifted right by 16.
		for( int i = 0; i < 16; i++ ) key[i] = (byte) (pdwRoundKey[i/4] >>> (24 - (i%4)*8));
		// A new engine is built and keyed on every block, so no state carries over between calls.
		SEEDEngine engine = new SEEDEngine();
		engine.init(encrypt, new KeyParameter(key));
		// in and out must each hold at least 16 bytes from offset 0.
		engine.processBlock(in, 0, out, 0);
	}
}

/*
 * Exercises SEED encryption through CryptoSeed, with its default or a given key and charset, and
 * through SeedManager, with a key derived from a user ID, checking a fixed vector, round trips,
 * wrong keys and bad input.
 */
package fenbeno.security.seed;

import static org.junit.Assert.*;

import org.junit.Test;

import fenbeno.util.SeedManager;

public class CryptoSeedTest {

	@Test
	public void defaultKeyGivesRfc4269Vector() {
		String plain = "";
		// The 16 characters 0 through 15 are one UTF-8 byte each, so the plaintext is exactly one
		// block.
		for( char c = 0; c < 16; c++ ) plain += c;
		String cipher = CryptoSeed.encoding(plain, "UTF-8");
		assertEquals("XrrG4AVOFmgZr/HMbTRs2w==", cipher);
		assertEquals(plain, CryptoSeed.decoding(cipher, "UTF-8"));
	}

	@Test
	public void getKeyIsMd5OfIdWithSuffix() {
		assertEquals("9b0efeb503038640b96539b8b40a3809", SeedManager.getKey("user01"));
	}

	@Test
	public void encryptDecryptWithKey() {
		String key = SeedManager.getKey("user01");
		String cipher = SeedManager.encrypt(key, "안녕하세요 hello");
		// The text is 21 UTF-8 bytes (five Hangul at 3 each, a space, five letters), so it is
		// padded with 11 spaces to 32 bytes, and decrypt returns them untrimmed.
		assertEquals("안녕하세요 hello" + "           ", SeedManager.decrypt(key, cipher));
		assertFalse(SeedManager.decrypt(SeedManager.getKey("user02"), cipher).startsWith("안녕하세요"));
		// Input that is not Base64 gives null, not an exception.
		assertNull(SeedManager.decrypt(key, "not base64!"));
	}

	@Test
	public void padsByBytesOfGivenEncoding() {
		String cipher = CryptoSeed.encoding("안녕하세요 hello", "key", "EUC-KR");
		assertEquals("안녕하세요 hello", CryptoSeed.decoding(cipher, "key", "EUC-KR"));
	}
}

/*
 * Checks how FenbeNoException takes its message from the static ERROR_MSG map by code.
 */
package fenbeno.util;

import static org.junit.Assert.*;

import java.util.HashMap;

import org.junit.Test;

public class FenbeNoExceptionTest {

	@Test
	public void messageComesFromErrorMsg() {
		// ERROR_MSG is shared static state, so the test installs its own map.
		FenbeNoException.ERROR_MSG = new HashMap<String, String>();
		FenbeNoException.ERROR_MSG.put("0001", "잘못된 요청");
		FenbeNoException.ERROR_MSG.put("9999", "시스템 오류");
		assertEquals("잘못된 요청", new FenbeNoException("0001").getMsg());
		FenbeNoException e = new FenbeNoException("0001", ": id");
		assertEquals("시스템 오류", new FenbeNoException("1234").getMsg());
		// An unknown code falls back to the 9999 message, and the extra text is then dropped.
		assertEquals("시스템 오류", new FenbeNoException("1234", ": id").getMsg());
		assertEquals("잘못된 요청: id", e.getMsg());
		assertEquals("0001", e.getCode());
	}
}

/*
 * Checks that UserData nests its fields as one JSON object under the USER_DATA key, fills unset
 * fields with defaults, and shows a later setter call in the next getUserData result.
 */
package fenbeno.cmo;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.json.simple.JSONObject;
import org.junit.Test;

public class UserDataTest {

	@Test
	public void userDataHoldsFieldsUnderUserData() {
		UserData user = new UserData();
		user.setUserId("user01");
		user.setPtlId("portal");
		JSONObject data = (JSONObject) user.getUserData().get("USER_DATA");
		assertEquals("user01", data.get("USER_ID"));
		assertEquals("portal", data.get("PTL_ID"));
		// USER_NM was never set, so it holds the empty-string default, and BSUN_REC likewise
		// starts as an empty list.
		assertEquals("", data.get("USER_NM"));
		assertEquals("[]", data.get("BSUN_REC").toString());

		ArrayList<Map<String, String>> rec = new ArrayList<Map<String, String>>();
		rec.add(Collections.singletonMap("BSNN_NO", "123"));
		user.setBsunRec(rec);
		// The first 14 characters, {"USER_DATA":{, show that USER_DATA is the outermost key.
		assertEquals("{\"USER_DATA\":{", user.getUserData().toString().substring(0, 14));
		assertEquals(rec, ((JSONObject) user.getUserData().get("USER_DATA")).get("BSUN_REC"));
	}
}

package com.solmelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;

/** LanveriaData.finish(): the pushed activity and the activity count reach the Lua side. */
public class ActivityCountTest extends CentreTestBase {

	/** Lua's answers by their "target", read with the Lua type they came with. */
	private Map<String, JSONObject> luaCalls(int count) throws Exception {
		Map<String, JSONObject> byTarget = new HashMap<String, JSONObject>();
		for (int i = 0; i < count; i++) {
			String call = nextLuaCall();
			assertTrue(call, call.startsWith("activityCallback "));
			JSONObject json = new JSONObject(call.substring("activityCallback ".length()));
			byTarget.put(json.getString("target"), json);
		}
		return byTarget;
	}

	@Test
	public void finishSendsPushedImageAndActivityCountToLua() throws Exception {
		server.answers.put("push.php", "{\"act_push\":{\"act_image\":\"http://127.0.0.1/act.png\",\"act\":\"a1\"},\"act_cmpush\":\"\"}");
		server.answers.put("count.php", "{\"act_num\":3}");
		data.finish();
		Map<String, JSONObject> lua = luaCalls(2);
		assertEquals("http://127.0.0.1/act.png", lua.get("act_image").getString("src"));
		assertEquals(3, lua.get("activityNumber").getInt("count"));
	}

	@Test
	public void countServerDownTellsLuaNoActivityAfterSecondTry() throws Exception {
		data.finish();
		assertEquals(0, luaCalls(1).get("activityNumber").getInt("count"));
		int checks = 0;
		for (String request : server.requests) {
			checks += request.equals("/count.php?") ? 1 : 0;
		}
		assertEquals(2, checks);
	}
}

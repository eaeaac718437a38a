package com.solmelor;

import static org.junit.Assert.assertEquals;

import com.lanveria.LuaRecorder;

import org.junit.Test;

/** LanveriaData.finish(): the activity count reaches the Lua side. */
public class ActivityCountTest extends CentreTestBase {

	@Test
	public void finishSendsActivityCountToLua() throws Exception {
		server.answers.put("count.php", "{\"act_num\":3}");
		data.finish();
		assertEquals("{\"target\":\"activityNumber\",\"count\":3}", LuaRecorder.next().toString());
	}

	@Test
	public void countServerDownTellsLuaNoActivityAfterSecondTry() throws Exception {
		data.finish();
		assertEquals(0, LuaRecorder.next().getInt("count"));
		int checks = 0;
		for (String request : server.requests) {
			checks += request.equals("/count.php?") ? 1 : 0;
		}
		assertEquals(2, checks);
	}
}

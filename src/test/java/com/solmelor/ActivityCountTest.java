/*
 * Checks LanveriaData's requests against the test server. finish reports the count from count.php
 * to Lua and builds SecondUrl, and getPushActivity answers its callback even when the request
 * fails. LuaRecorder.next reads the messages Lua got, in order.
 */
package com.solmelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanveria.LuaRecorder;
import com.solmelor.data.StaticParameter;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** LanveriaData's requests: finish() (the activity count reaches the Lua side, the second URL) and getPushActivity. */
public class ActivityCountTest extends CentreTestBase {

	@Test
	public void finishSendsActivityCountToLua() throws Exception {
		// The server answers count.php with 3, which Lua gets as an activityNumber message.
		server.answers.put("count.php", "{\"act_num\":3}");
		data.finish();
		assertEquals("{\"target\":\"activityNumber\",\"count\":3}", LuaRecorder.next().toString());
	}

	@Test
	public void countServerDownTellsLuaNoActivityAfterSecondTry() throws Exception {
		// With no answer set for count.php, the count is requested twice, and then Lua hears 0.
		data.finish();
		assertEquals(0, LuaRecorder.next().getInt("count"));
		int checks = 0;
		for (String request : server.requests) {
			checks += request.equals("/count.php?") ? 1 : 0;
		}
		assertEquals(2, checks);
	}

	@Test
	public void finishAgainKeepsOneParamBlockInTheSecondUrl() throws Exception {
		data.finish();
		String second = StaticParameter.SecondUrl;
		assertTrue(second, second.startsWith(server.base() + "second.php?param={\"mid\":\"5\""));
		data.finish();
		// A second finish leaves SecondUrl unchanged, with its param block only once.
		assertEquals(second, StaticParameter.SecondUrl);
		LuaRecorder.next(); // each finish's count (none: no count page) reaches Lua
		LuaRecorder.next();
	}

	@Test
	public void pushRequestThatFailsStillAnswersTheCaller() throws Exception {
		server.stop();
		BlockingQueue<String> answers = new LinkedBlockingQueue<String>();
		data.getPushActivity(answers::add);
		// Waits up to ten seconds for the callback, whose answer must start with the
		// request-failure prefix.
		String answer = answers.poll(10, TimeUnit.SECONDS);
		assertTrue(answer, answer != null && answer.startsWith("网路请求失败："));
	}
}

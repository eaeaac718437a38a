package com.lanveria.made;

import static com.engine.NativeEngine.luaCalls;
import static com.lanveria.kwxmj.GameLauncher.settle;
import static com.lanveria.kwxmj.GameLauncher.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.engine.NativeEngine;
import com.lanveria.kwxmj.GameLauncher;
import com.solmelor.ActivityServer;
import com.solmelor.data.StaticParameter;
import com.solmelor.window.HuodongPopuWindow;
import com.solmelor.window.PopupwindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** initWebView / openWebView: the activity centre set up for Lua (its answers reach Lua through HandMachine) and shown. */
@RunWith(RobolectricTestRunner.class)
public class ActivityWebViewTest {

	/** What Lua heard as an activityCallback that holds the text, or null. */
	private static String heardWith(String text) {
		synchronized (NativeEngine.sent) {
			for (NativeEngine.LuaCall call : NativeEngine.sent) {
				if ("activityCallback".equals(call.event) && call.result.contains(text)) {
					return call.result;
				}
			}
		}
		return null;
	}

	@Test
	public void centreSetUpByLuaAnswersLuaAndOpensWithLuasData() throws Exception {
		ActivityServer server = new ActivityServer();
		server.answers.put("push.php", "{\"act_push\":{\"act_image\":\"http://127.0.0.1/a.png\"}}");
		StaticParameter.outer_service = server.base();
		GameLauncher.startGame();
		luaCalls("CloseStartScreen", "");
		luaCalls("initWebView", "{\"mid\":\"5\",\"version\":\"1.0\",\"api\":\"0x2\",\"appid\":\"9\",\"sitemid\":\"s7\","
				+ "\"userType\":\"1\",\"imei\":\"imei1\",\"socket\":\"0\"}");
		settleUntil(() -> heardWith("act_image") != null);
		assertEquals("{\"target\":\"act_image\",\"src\":\"http:\\/\\/127.0.0.1\\/a.png\"}", heardWith("act_image"));

		luaCalls("openWebView", "");
		settle();
		HuodongPopuWindow centre = (HuodongPopuWindow) PopupwindowManager.getInstance().getPopupWindow(11);
		String page = shadowOf(centre.getHelpWebView()).getLastLoadedUrl();
		assertTrue(page, page.startsWith(server.base() + "index.php?newapi={\"mid\":\"5\""));
		server.stop();
	}
}

/*
 * Feeds WeChat responses to WXEntryActivity after a full game start and checks what reaches Lua
 * through NativeEngine.heard. answer builds the intent, requires the activity to be finishing
 * right after create, and lets the engine settle. It returns the heard event's result as JSON, or
 * null if that event never came. Auth answers map to login statuses 1, 2 and 0. A sent share
 * reports status 1, while a cancelled or failed share only toasts.
 */
package com.lanveria.kwxmj.wxapi;

import static com.engine.NativeEngine.heard;
import static com.engine.NativeEngine.luaCalls;
import static com.lanveria.kwxmj.GameLauncher.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanveria.kwxmj.GameLauncher;
import com.lanveria.tools.WXTools;
import com.tencent.mm.sdk.modelbase.BaseResp;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	@Before
	public void setUp() {
		GameLauncher.startGame();
		// CloseStartScreen marks Lua as loaded before any test's calls.
		luaCalls("CloseStartScreen", "");
	}

	/** WeChat answers the game: the entry activity gets WeChat's response and closes. */
	private JSONObject answer(String type, int errCode, String luaEvent) throws Exception {
		Intent intent = new Intent().putExtra("type", type).putExtra("errCode", errCode).putExtra("code", "wx-code")
				.putExtra("state", WXTools.getIntance().getWxCallBackState());
		assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).create().get().isFinishing());
		// settle runs the UI thread and engine frames so the callback has reached Lua before heard
		// is read.
		settle();
		return heard(luaEvent) == null ? null : new JSONObject(heard(luaEvent).result);
	}

	@Test
	public void wechatLoginAnswersReachLua() throws Exception {
		JSONObject lua = answer("auth", BaseResp.ErrCode.ERR_OK, "loginCallback");
		assertEquals("1", lua.getString("status"));
		assertEquals("wx-code", lua.getString("code"));
		assertEquals("2", answer("auth", BaseResp.ErrCode.ERR_USER_CANCEL, "loginCallback").getString("status"));
		assertEquals("0", answer("auth", BaseResp.ErrCode.ERR_AUTH_DENIED, "loginCallback").getString("status"));
	}

	@Test
	public void wechatShareSuccessReachesLua() throws Exception {
		assertEquals(1, answer("send", BaseResp.ErrCode.ERR_OK, "shareToFriend").getInt("status"));
	}

	@Test
	public void wechatShareCancelOrFailureIsNoLoginAnswer() throws Exception {
		assertNull(answer("send", BaseResp.ErrCode.ERR_USER_CANCEL, "loginCallback"));
		assertEquals("取消分享", ShadowToast.getTextOfLatestToast());
		assertNull(answer("send", -3, "loginCallback")); // WeChat could not send the share
		assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
	}
}

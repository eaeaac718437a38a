/*
 * Drives login through PlatformManager.loginManager with a JSON loginType and checks the
 * loginCallback that LuaRecorder captures, for guest, egame and WeChat logins. Each test starts
 * from a new activity via LuaRecorder.start. tearDown clears the EgameUser answer so one test's
 * outcome does not carry into the next. installWechat is shared with the pay tests to put a WeChat
 * package of a chosen versionCode on the device.
 */
package com.lanveria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;

import com.lanveria.constant.ConstantValue;
import com.lanveria.platformManager.PlatformManager;
import com.lanveria.tools.WXTools;

import egame.terminal.usersdk.EgameUser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	private Activity activity;

	@Before
	public void setUp() {
		activity = LuaRecorder.start();
	}

	@After
	public void tearDown() {
		EgameUser.setAnswer(null, 0);
	}

	/** Lua's login call; returns what Lua gets back. */
	private JSONObject login(int type) throws Exception {
		PlatformManager.getIntance().loginManager("{\"loginType\":" + type + "}");
		JSONObject lua = LuaRecorder.next();
		assertEquals("loginCallback", lua.getString("callType"));
		// The type goes in as a JSON number, but the callback carries it back as a string, hence
		// the type + "" comparison.
		assertEquals(type + "", lua.getString("loginType"));
		return lua;
	}

	@Test
	public void guestLoginsSendTheMachineId() throws Exception {
		// The device id cannot be read without READ_PHONE_STATE, so the permission is granted
		// before the id is set.
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("866000000000001");
		for (int type : new int[] {ConstantValue.GUEST_LOGIN, ConstantValue.QUICK_GUEST_LOGIN}) {
			JSONObject lua = login(type);
			assertEquals("1", lua.getString("status"));
			assertEquals("866000000000001", lua.getString("imei"));
			// The machine id must appear both in the callback and in the shared loginNeedsMap, for
			// each of the two guest types.
			assertEquals("866000000000001", ConstantValue.loginNeedsMap.get("imei"));
		}
	}

	@Test
	public void egameLoginReportsTheLoginWindowsAnswer() throws Exception {
		// Before any answer is set the egame login reports status 2. A token gives status 1 with
		// the token as code, and a null token with -3 gives status 0 with the number as error_msg.
		assertEquals("2", login(ConstantValue.EGAME_LOGIN).getString("status"));
		EgameUser.setAnswer("sso-token", 0);
		JSONObject lua = login(ConstantValue.EGAME_LOGIN);
		assertEquals("1", lua.getString("status"));
		assertEquals("sso-token", lua.getString("code"));
		EgameUser.setAnswer(null, -3);
		lua = login(ConstantValue.EGAME_LOGIN);
		assertEquals("0", lua.getString("status"));
		assertEquals("-3", lua.getString("error_msg"));
	}

	@Test
	public void wechatLoginAsksWechatToAuthorise() throws Exception {
		// With no WeChat client installed, loginManager returns 0, shows only the toast and sends
		// Lua nothing.
		assertEquals(0, PlatformManager.getIntance().loginManager("{\"loginType\":" + ConstantValue.WECHAT_LOGIN + "}"));
		assertEquals("您还没有安装微信，安装微信后再尝试", ShadowToast.getTextOfLatestToast());
		assertTrue(LuaRecorder.none());

		installWechat(activity, 1);
		PlatformManager.getIntance().loginManager("{\"loginType\":" + ConstantValue.WECHAT_LOGIN + "}");
		Intent auth = shadowOf(activity.getApplication()).getNextStartedActivity();
		assertEquals("com.tencent.mm", auth.getPackage());
		assertEquals("snsapi_userinfo", auth.getStringExtra("scope"));
		assertTrue(auth.getStringExtra("state").startsWith("lanveria_wechat_login"));
		// The state sent to WeChat must equal the one WXTools keeps for matching the callback.
		assertEquals(WXTools.getIntance().getWxCallBackState(), auth.getStringExtra("state"));
		// A second started activity would mean authorisation was requested twice.
		assertNull("WeChat was asked twice", shadowOf(activity.getApplication()).getNextStartedActivity());
	}

	/** Puts a WeChat client of the given API level on the device. */
	static void installWechat(Activity activity, int apiLevel) {
		PackageInfo wechat = new PackageInfo();
		wechat.packageName = "com.tencent.mm";
		// The API level is carried in versionCode. The login test passes 1, while the pay tests
		// pass 0x22000001.
		wechat.versionCode = apiLevel;
		shadowOf(activity.getPackageManager()).installPackage(wechat);
	}
}

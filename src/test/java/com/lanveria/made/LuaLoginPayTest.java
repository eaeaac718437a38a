/*
 * Checks a guest login and an egame payment as Lua sees them. Each answer arrives as a JSON
 * message, loginCallback or submitPay, read after settling. setUp closes the start screen first so
 * these messages reach Lua.
 */
package com.lanveria.made;

import static com.engine.NativeEngine.heard;
import static com.engine.NativeEngine.luaCalls;
import static com.lanveria.kwxmj.GameLauncher.settle;
import static org.junit.Assert.assertEquals;

import com.lanveria.constant.ConstantValue;
import com.lanveria.kwxmj.GameLauncher;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LuaLoginPayTest {

	@Before
	public void setUp() {
		GameLauncher.startGame();
		luaCalls("CloseStartScreen", "");
	}

	@Test
	public void guestLoginAnswersLuaWithTheDevice() throws Exception {
		luaCalls("login", "{\"loginType\":" + ConstantValue.GUEST_LOGIN + "}");
		settle();
		JSONObject lua = new JSONObject(heard("loginCallback").result);
		assertEquals("1", lua.getString("status"));
		assertEquals(GameLauncher.ANDROID_ID, lua.getString("imei"));
		assertEquals("robolectric", lua.getString("name"));
		assertEquals(ConstantValue.GUEST_LOGIN + "", lua.getString("loginType"));
	}

	@Test
	public void egamePayThatTheUserDoesNotPayIsReportedToLua() throws Exception {
		luaCalls("unitePay", "{\"payType\":\"" + ConstantValue.NewEGAME_PAY
				+ "\",\"pamount\":\"6\",\"orderId\":\"o-1\",\"productName\":\"60 coins\"}");
		settle();
		JSONObject lua = new JSONObject(heard("submitPay").result);
		// The payment is not completed, so the status is PAY_CANCEL, and the order ID and amount
		// come back unchanged.
		assertEquals(ConstantValue.PAY_CANCEL + "", lua.getString("status"));
		assertEquals("o-1", lua.getString("orderId"));
		assertEquals("6", lua.getString("pamount"));
	}
}

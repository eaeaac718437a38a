/*
 * Pays through three payment paths and checks the submitPay callback that LuaRecorder captures:
 * egame via PaymentController.payOnlyForSDKPay, and WeChat and telecom SMS via a BasePay from
 * PaymentFactory after init and behindInit. WeChat's answer is simulated by creating
 * WXPayEntryActivity with an errCode extra. The SMS result is simulated by broadcasting
 * SENT_SMS_ACTION with RESULT_OK. tearDown clears the EgamePay paid flag that the egame test sets.
 */
package com.lanveria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;

import com.lanveria.constant.ConstantValue;
import com.lanveria.controller.PaymentController;
import com.lanveria.factory.PaymentFactory;
import com.lanveria.kwxmj.wxapi.WXPayEntryActivity;
import com.lanveria.pay.BasePay;

import cn.egame.terminal.paysdk.EgamePay;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	private Activity activity;

	@Before
	public void setUp() {
		activity = LuaRecorder.start();
	}

	@After
	public void tearDown() {
		EgamePay.setPaid(false);
	}

	/** What Lua's submitPay callback gets: status, order and amount checked. */
	private static JSONObject payResult(int status, String order, String amount) throws Exception {
		// LuaRecorder.next waits up to 10 s, so results delivered from other threads are caught
		// too.
		JSONObject lua = LuaRecorder.next();
		assertEquals("submitPay", lua.getString("callType"));
		assertEquals(status + "", lua.getString("status"));
		assertEquals(order, lua.getString("orderId"));
		assertEquals(amount, lua.getString("pamount"));
		return lua;
	}

	private static BasePay initPay(int id, Activity activity) {
		BasePay pay = PaymentFactory.getInstance().getPlatform(id);
		pay.init(activity);
		pay.behindInit();
		return pay;
	}

	@Test
	public void egamePayReportsAPaidPayAndAWrongAmount() throws Exception {
		String lua = "{\"payType\":4,\"orderId\":\"E1\",\"pamount\":\"6\",\"productName\":\"coins\"}";
		EgamePay.setPaid(true);
		PaymentController.getInstance().payOnlyForSDKPay(lua);
		assertEquals(ConstantValue.EGAME_PAY + "", payResult(ConstantValue.PAY_SUCCESS, "E1", "6").getString("payType"));
		// The same order with pamount "0" is not paid. It is reported as PAY_FAILED with 计费金额错误.
		PaymentController.getInstance().payOnlyForSDKPay(lua.replace("\"6\"", "\"0\""));
		assertEquals("计费金额错误", payResult(ConstantValue.PAY_FAILED, "E1", "0").getString("error_msg"));
	}

	@Test
	public void wechatPaySendsThePayRequestAndReportsWechatsAnswer() throws Exception {
		BasePay pay = initPay(ConstantValue.WE_CHAT_PAY, activity);
		String lua = "{\"orderId\":\"W1\",\"pamount\":\"6\",\"appId\":\"wx1\",\"partnerId\":\"p\",\"prepayId\":\"pre1\","
				+ "\"nonceStr\":\"n\",\"timeStamp\":\"1\",\"package\":\"Sign=WXPay\",\"sign\":\"s\"}";
		// With no client installed, pay returns 2 and starts nothing. After a client with
		// versionCode 0x22000001 is installed, it returns 1 and launches the request carrying
		// prepayId.
		assertEquals(2, pay.pay(lua));
		LoginTest.installWechat(activity, 0x22000001);
		assertEquals(1, pay.pay(lua));
		assertEquals("pre1", shadowOf(activity.getApplication()).getNextStartedActivity().getStringExtra("prepayId"));
		// errCode 0 delivered to the entry activity becomes PAY_SUCCESS for order W1.
		Robolectric.buildActivity(WXPayEntryActivity.class, new Intent().putExtra("errCode", 0)).create();
		assertEquals(ConstantValue.WE_CHAT_PAY + "", payResult(ConstantValue.PAY_SUCCESS, "W1", "6").getString("payType"));
	}

	@Test
	public void telecomSmsPayPicksCodeAndNumberByAmountThenLimits() throws Exception {
		BasePay pay = initPay(ConstantValue.TELECOMBARE_PAY, activity);
		pay.pay("{\"orderId\":\"T1\",\"pamount\":\"6\"}");
		ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		// For an amount of 6, this destination number and code text are what get sent.
		assertEquals("11802115060", sms.getDestinationAddress());
		assertEquals("YOUR_TELE_CHANNELB001zGT1", sms.getText());
		activity.sendOrderedBroadcast(new Intent("SENT_SMS_ACTION"), null, null, null, Activity.RESULT_OK, null, null);
		// The main looper is idled so the sent-SMS receiver runs before the callback is read.
		shadowOf(Looper.getMainLooper()).idle();
		payResult(ConstantValue.PAY_SUCCESS, "T1", "6");

		pay.pay("{\"orderId\":\"T2\",\"pamount\":\"10\"}");
		// The second pay, of 10, comes back as PAY_LIMIT and sends no SMS, because the last sent
		// message is still the first one.
		payResult(ConstantValue.PAY_LIMIT, "T2", "10");
		assertSame(sms, shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
	}
}

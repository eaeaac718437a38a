/*
 * Runs the PHP pay requests against a loopback HttpServer that answers canned JSON per path and
 * queues each request body, URL-decoded, in posted. PayConfigHttpRequest and
 * CreateOrderHttpRequest get URLs on that server. Their results reach Lua as payMethodReturn
 * callbacks with a returnType, or reach the user as toasts. The tests cover the pay-method order
 * for a SIM, a WeChat order paid and then reported to /paid, failures that only toast, an order
 * error, a non-JSON error page, and a second-choice offer.
 */
package com.lanveria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.lanveria.constant.ConstantValue;
import com.lanveria.controller.PaymentController;
import com.lanveria.factory.PaymentFactory;
import com.lanveria.http.CreateOrderHttpRequest;
import com.lanveria.http.PayConfigHttpRequest;
import com.lanveria.kwxmj.wxapi.WXPayEntryActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The PHP pay server's part, played by a loopback HTTP server. */
@RunWith(RobolectricTestRunner.class)
public class ServerPayFlowTest {
	/**
	 * This is the toast expected both when the server answers 500 and when no server is listening.
	 */
	private static final String TIME_OUT = "您的请求无响应，请检查网络后重新再试";
	/**
	 * The config lists methods 15, 3, 19 and 1 in that order, each with a limit and tips. Method
	 * 19 is the one tipped "wechat".
	 */
	private static final String CONFIG = "{\"status\":1,\"data\":[{\"id\":\"15\",\"limit\":\"30\",\"tips\":\"sms\"},"
			+ "{\"id\":\"3\",\"limit\":\"30\",\"tips\":\"egame\"},{\"id\":\"19\",\"limit\":\"500\",\"tips\":\"wechat\"},{\"id\":\"1\",\"limit\":\"30\",\"tips\":\"mm\"}]}";
	private Activity activity;
	private HttpServer server;
	private String url;
	private final BlockingQueue<String> posted = new LinkedBlockingQueue<String>();

	@Before
	public void setUp() throws Exception {
		activity = LuaRecorder.start();
		// Port 0 lets the system pick a free port. url is built after start from the port actually
		// bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	/** The server answers json at path and keeps the posted form. */
	private void answer(String path, final String json) {
		server.createContext(path, exchange -> {
			// Each body is decoded and queued before the reply is sent, so posted holds requests
			// in arrival order.
			posted.add(URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
			byte[] body = json.getBytes(StandardCharsets.UTF_8);
			// The declared length must match the bytes written for the exchange to complete.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
	}

	/** What Lua gets as PAY_METHOD_RETURN of the given type. */
	private static JSONObject payMethodReturn(String type) throws Exception {
		JSONObject lua = LuaRecorder.next();
		assertEquals("payMethodReturn", lua.getString("callType"));
		assertEquals(type, lua.getString("returnType"));
		return lua;
	}

	private void loadPayConfig() throws Exception {
		answer("/config", CONFIG);
		askPayConfig("/config");
	}

	private void askPayConfig(String path) {
		PayConfigHttpRequest.sendPHPRequest(activity, "{\"payConfigUrl\":\"" + url + path + "\",\"param\":{\"pamount\":\"6\"}}");
	}

	/** The text of the toast the user gets, once a worker thread has posted it. */
	private static String toast() throws InterruptedException {
		// Polls up to 100 times at 100 ms, idling the main looper each round, because the toast is
		// posted from a worker thread.
		for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	private void createOrder(String payType) {
		createOrder("/order", payType);
	}

	private void createOrder(String path, String payType) {
		CreateOrderHttpRequest.sendPHPRequest(activity, "{\"orderUrl\":\"" + url + path + "\",\"paySuccessUrl\":\"" + url
				+ "/paid\",\"payType\":\"" + payType + "\",\"param\":{\"pamount\":\"6\"}}");
	}

	@Test
	public void payConfigPutsTheSimsCarrierFirst() throws Exception {
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId("460001234567890");
		loadPayConfig();
		String pays = payMethodReturn("pays").getString("payMethods");
		// With this subscriber id, method 1 must come before 19 and 19 before 15. The regex checks
		// only that relative order, not where 3 lands.
		assertTrue(pays, pays.matches(".*\"id\":\"1\".*\"id\":\"19\".*\"id\":\"15\".*"));
	}

	@Test
	public void createdOrderIsPaidThenReportedToTheServer() throws Exception {
		ConstantValue.PAYMENT_CONFIG_FLAG = 0;
		LoginTest.installWechat(activity, 0x22000001);
		PaymentFactory.getInstance().getPlatform(ConstantValue.WE_CHAT_PAY).init(activity);
		answer("/order", "{\"status\":1,\"data\":{\"orderId\":\"S1\",\"appId\":\"wx1\",\"partnerId\":\"p\","
				+ "\"prepayId\":\"pre9\",\"nonceStr\":\"n\",\"timeStamp\":\"1\",\"package\":\"Sign=WXPay\",\"sign\":\"s\"}}");
		answer("/paid", "{\"status\":1}");
		createOrder("19");
		Intent payReq = null;
		// The order request runs on a worker thread, so the started WeChat activity is polled for
		// up to about 10 s.
		for (int i = 0; i < 100 && payReq == null; i++) {
			Thread.sleep(100);
			payReq = shadowOf(activity.getApplication()).getNextStartedActivity();
		}
		assertEquals("pre9", payReq.getStringExtra("prepayId"));

		Robolectric.buildActivity(WXPayEntryActivity.class, new Intent().putExtra("errCode", 0)).create();
		JSONObject lua = payMethodReturn("paySuccess");
		assertEquals("S1", lua.getString("orderId"));
		assertEquals("19", lua.getString("payType"));
		// The first body posted is the order request, and the second is the /paid report.
		posted.poll(10, TimeUnit.SECONDS); // the order
		String paid = posted.poll(10, TimeUnit.SECONDS);
		assertTrue(paid, paid.contains("\"orderId\":\"S1\"") && paid.contains("\"pmode\":\"171\""));
	}

	@Test
	public void failedRequestsReachTheUserNotLua() throws Exception {
		loadPayConfig();
		payMethodReturn("pays");
		server.createContext("/busy", exchange -> {
			// A length of -1 sends the 500 status with no body.
			exchange.sendResponseHeaders(500, -1);
			exchange.close();
		});
		askPayConfig("/busy");
		assertEquals(TIME_OUT, toast());
		assertTrue(LuaRecorder.none());

		// The toast is reset so toast() waits for a new one instead of returning the old text.
		ShadowToast.reset();
		// With the server stopped, the request cannot connect. It must end in the same toast, and
		// Lua still hears nothing.
		server.stop(0);
		askPayConfig("/config");
		assertEquals(TIME_OUT, toast());
		assertTrue(LuaRecorder.none());
	}

	@Test
	public void orderErrorAndCancelledPayReachTheUserAndLua() throws Exception {
		ConstantValue.PAYMENT_CONFIG_FLAG = 0;
		loadPayConfig();
		payMethodReturn("pays");
		answer("/order", "{\"status\":0,\"msg\":\"server busy\"}");
		createOrder("19");
		// An order answer with status 0 reaches Lua as httpError and the user as a toast, both
		// carrying the server's msg.
		assertEquals("server busy", payMethodReturn("httpError").getString("msg"));
		assertEquals("server busy", ShadowToast.getTextOfLatestToast());

		// the game's activity is replaced; an answer that is no JSON (an error page) ends the wait too
		shadowOf(Looper.getMainLooper()).idle();
		activity.finish();
		activity = LuaRecorder.start();
		answer("/page", "<html>502 Bad Gateway</html>");
		createOrder("/page", "19");
		Dialog waiting = ShadowDialog.getLatestDialog();
		// The waiting dialog must be built on the new activity, not on the finished one.
		assertSame(activity, ((ContextWrapper) waiting.getContext()).getBaseContext());
		// An answer that is not JSON ends as httpError with the network message instead of the
		// server's text.
		assertEquals("网络异常。请检查网络后重新再试", payMethodReturn("httpError").getString("msg"));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(waiting.isShowing());

		// Once the config is loaded, an egame pay of 6 leads Lua to a secondPopu naming method 19
		// with its config tips.
		PaymentController.getInstance().payOnlyForSDKPay("{\"payType\":4,\"orderId\":\"E1\",\"pamount\":\"6\",\"productName\":\"coins\"}");
		JSONObject lua = payMethodReturn("secondPopu");
		assertEquals("19", lua.getString("paymentSecond"));
		assertEquals("wechat", lua.getString("tips"));
	}
}

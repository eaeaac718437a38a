package com.solmelor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.lanveria.LuaRecorder;
import com.solmelor.data.LanveriaAPI;
import com.solmelor.data.StaticParameter;
import com.solmelor.window.PopupwindowManager;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowJsResult;
import org.robolectric.util.ReflectionHelpers;

/**
 * The game's side of the activity centre, as AppHandler.initActivityWebView sets it up: user data,
 * the Lua class and method, the server (here the loopback one).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class CentreTestBase {
	protected ActivityServer server;
	protected Activity activity;
	protected LanveriaAPI api;
	protected LanveriaAPI.LanveriaData data;

	/** The SDK keeps its state in statics; each test starts from a fresh one. */
	public static void resetCentre() throws Exception {
		// The SDK keeps its singleton in this field; clearing it makes getInstance below build a
		// fresh one.
		Field instance = LanveriaAPI.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		PopupwindowManager.release();
		StaticParameter.isShowHuodong = StaticParameter.has_show_huodong = StaticParameter.has_get_related = false;
		StaticParameter.isHuodongWindow = StaticParameter.isLeftHuodongWindow = StaticParameter.isLeftRelatedHuodongWindow = false;
		StaticParameter.close = StaticParameter.single_close = null;
		StaticParameter.bitmap_hash.clear();
	}

	@Before
	public void setUpCentre() throws Exception {
		resetCentre();
		// Drops any Lua calls a previous test left, so each test sees only its own.
		while (!LuaRecorder.none()) {
			LuaRecorder.next();
		}

		// The server has to start before outer_service is set from its base() URL.
		server = new ActivityServer();
		activity = Robolectric.setupActivity(Activity.class);
		api = LanveriaAPI.getInstance(activity);
		data = api.getLanveriaData(activity);
		data.setMid("5");
		data.setApi("2");
		data.setVersion("1.0");
		data.setSitemid("s7");
		data.setAppid("9");
		data.setUsertype("1");
		data.setDeviceno("imei1");
		data.set_huodong_appid("9");
		data.set_huodong_secret_key("key");
		data.set_lua_class(LuaRecorder.class.getName());
		data.set_lua_method("callLua");
		StaticParameter.outer_service = server.base();
		data.cut_service(0);
	}

	@After
	public void stopServer() throws Exception {
		server.stop();
	}

	protected static void idle() {
		// Runs what was posted to the main thread, so that UI work has finished before the
		// assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static String loadedUrl(WebView webView) {
		return shadowOf(webView).getLastLoadedUrl();
	}

	/** The back key as the page gets it: the key listener its window set on the WebView (Robolectric's WebView does not pass keys on). */
	public static void pressBack(WebView page) {
		// Reaches View's hidden ListenerInfo by reflection. This fails if no key listener was set
		// or the framework renames the field.
		View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.callInstanceMethod(page, "getListenerInfo"), "mOnKeyListener");
		keys.onKey(page, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** The page calls prompt(); what is returned tells whether the page has got its answer (confirmed or cancelled). */
	public static BooleanSupplier prompt(WebView page, String defaultValue) {
		// An array, because a value captured by the lambda must be effectively final.
		final boolean[] confirmed = { false };
		JsPromptResult result = new JsPromptResult(r -> confirmed[0] = true);
		shadowOf(page).getWebChromeClient().onJsPrompt(page, "", "", defaultValue, result);
		// Cancelling counts as an answer too; either way the page is no longer waiting.
		return () -> confirmed[0] || ((ShadowJsResult) Shadow.extract(result)).wasCancelled();
	}

	/** A link to another site goes to the browser and the page stays; a link on the page's own site loads in it. */
	public static void assertOutsideLinksGoToTheBrowser(WebView page) {
		String start = loadedUrl(page);
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://outside.example/a");
		assertEquals(start, loadedUrl(page));
		// If no activity was started, getNextStartedActivity() gives null and the test fails here.
		assertEquals("http://outside.example/a", shadowOf((Activity) page.getContext()).getNextStartedActivity().getDataString());
		String inside = start.substring(0, start.indexOf('?')) + "?p=2";
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, inside);
		assertEquals(inside, loadedUrl(page));
	}
}

/*
 * Exercises the activity centre from Lua's side. setUp resets the centre, points
 * StaticParameter.outer_service at an ActivityServer whose push.php returns an image and a
 * related-page URL, starts the game and makes Lua's initWebView call. It then settles until Lua
 * hears the act_image callback. openCentre and openRelated open popup windows 11 and 12 and return
 * their WebViews. The tests check the loaded URL, the WebView's context after a restart, back-key
 * handling, prompt answers, and where outside and jump links go.
 */
package com.lanveria.made;

import static com.engine.NativeEngine.luaCalls;
import static com.lanveria.kwxmj.GameLauncher.settle;
import static com.lanveria.kwxmj.GameLauncher.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.engine.NativeEngine;
import com.lanveria.kwxmj.GameLauncher;
import com.solmelor.ActivityServer;
import com.solmelor.CentreTestBase;
import com.solmelor.data.LanveriaAPI;
import com.solmelor.data.StaticParameter;
import com.solmelor.window.HuodongPopuWindow;
import com.solmelor.window.LanveriaWebViewDialog;
import com.solmelor.window.PopupwindowManager;
import com.solmelor.window.SubHuodongPopuWindow;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** initWebView / openWebView: the activity centre set up for Lua (its answers reach Lua through HandMachine) and shown. */
@RunWith(RobolectricTestRunner.class)
public class ActivityWebViewTest {
	private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
	private static final String INIT = "{\"mid\":\"5\",\"version\":\"1.0\",\"api\":\"0x2\",\"appid\":\"9\",\"sitemid\":\"s7\","
			+ "\"userType\":\"1\",\"imei\":\"imei1\",\"socket\":\"0\"}";
	private ActivityServer server;

	/** What Lua heard as an activityCallback that holds the text, or null. */
	private static String heardWith(String text) {
		// sent's monitor is held while iterating, so code adding under the same lock cannot change
		// the list mid-loop.
		synchronized (NativeEngine.sent) {
			for (NativeEngine.LuaCall call : NativeEngine.sent) {
				// The first matching activityCallback is returned, so with repeats the earliest
				// wins.
				if ("activityCallback".equals(call.event) && call.result.contains(text)) {
					return call.result;
				}
			}
		}
		return null;
	}

	/** The game starts and Lua sets up the centre; the server pushes an image and the related activities' page. */
	@Before
	public void setUp() throws Exception {
		CentreTestBase.resetCentre();
		server = new ActivityServer();
		// The push answer's url points back at the same server, so the related page is also served
		// by it.
		server.answers.put("push.php", "{\"act_push\":{\"act_image\":\"http://127.0.0.1/a.png\",\"url\":\"" + server.base()
				+ "related.php?m=1\",\"act\":\"&act=3\"}}");
		StaticParameter.outer_service = server.base();
		GameLauncher.startGame();
		luaCalls("CloseStartScreen", "");
		luaCalls("initWebView", INIT);
		// settleUntil waits up to 10 s for the push's image to reach Lua.
		settleUntil(() -> heardWith("act_image") != null);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
	}

	private static WebView openCentre() {
		luaCalls("openWebView", "");
		settle();
		return ((HuodongPopuWindow) PopupwindowManager.getInstance().getPopupWindow(11)).getHelpWebView();
	}

	private static WebView openRelated() {
		LanveriaAPI.getInstance(AppActivity.mActivity).related(0);
		settle();
		return ((SubHuodongPopuWindow) PopupwindowManager.getInstance().getPopupWindow(12)).getHelpWebView();
	}

	private static void backOnCentre() {
		// Every showing LanveriaWebViewDialog gets the back key, not just the latest one.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof LanveriaWebViewDialog && dialog.isShowing()) {
				dialog.dispatchKeyEvent(BACK);
			}
		}
		settle();
	}

	@Test
	public void centreSetUpByLuaAnswersLuaAndOpensWithLuasData() throws Exception {
		assertEquals("{\"target\":\"act_image\",\"src\":\"http:\\/\\/127.0.0.1\\/a.png\"}", heardWith("act_image"));
		String page = shadowOf(openCentre()).getLastLoadedUrl();
		// The centre page is index.php with newapi carrying Lua's init data, starting with mid 5.
		assertTrue(page, page.startsWith(server.base() + "index.php?newapi={\"mid\":\"5\""));
	}

	@Test
	public void centreOfARestartedGameOpensOnItsNewActivity() {
		// The first game is destroyed and a new one started, so AppActivity.mActivity changes, and
		// the centre must be built on the new one.
		GameLauncher.controller.pause().stop().destroy();
		GameLauncher.startGame();
		luaCalls("CloseStartScreen", "");
		luaCalls("initWebView", INIT);
		settle();
		assertSame(AppActivity.mActivity, openCentre().getContext());
	}

	@Test
	public void backOnThePagesInputDialogAnswersThePageAndLeavesTheBackKeyToTheNextCentre() {
		WebView page = openCentre();
		// A prompt that is not JSON is answered at once. A JSON prompt waits until its input
		// dialog is dismissed with back.
		assertTrue(CentreTestBase.prompt(page, "not json").getAsBoolean());
		BooleanSupplier answered = CentreTestBase.prompt(page, "{\"return_content\":\"a\",\"return_name\":\"n\",\"return_method\":\"m\"}");
		ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
		settle();
		assertTrue(answered.getAsBoolean());
		backOnCentre(); // the page cannot go back: the centre closes

		WebView next = openCentre();
		// Once the page can go back, back on the centre calls goBack once instead of closing.
		shadowOf(next).setCanGoBack(true);
		backOnCentre();
		assertEquals(1, shadowOf(next).getGoBackInvocations());
	}

	@Test
	public void relatedPageGoesBackAndAnswersEveryPrompt() {
		WebView page = openRelated();
		// Two history entries give the related page somewhere to go back to.
		shadowOf(page).pushEntryToHistory(server.base() + "related.php?m=1");
		shadowOf(page).pushEntryToHistory(server.base() + "related.php?m=2");
		CentreTestBase.pressBack(page);
		assertEquals(1, shadowOf(page).getGoBackInvocations());

		assertTrue(CentreTestBase.prompt(page, "not json").getAsBoolean());
		BooleanSupplier answered = CentreTestBase.prompt(page, "{\"return_content\":\"a\",\"return_name\":\"n\",\"return_method\":\"m\"}");
		ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
		settle();
		assertTrue(answered.getAsBoolean());
	}

	@Test
	public void relatedPageSendsOutsideLinksToTheBrowserAndItsJumpLinkToLua() {
		WebView page = openRelated();
		CentreTestBase.assertOutsideLinksGoToTheBrowser(page);
		// A lanveria-client-api link reaches Lua as JSON holding only its jump and jump_param
		// values.
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "lanveria-client-api://go?from=act&jump=match&jump_param=7");
		settle();
		assertEquals("{\"jump\":\"match\",\"jump_param\":\"7\"}", heardWith("match"));
	}
}

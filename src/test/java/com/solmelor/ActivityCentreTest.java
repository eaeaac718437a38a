/*
 * Checks the activity centre opened by api.display and displayAct. It covers the URL the page
 * loads, how the page's script bridge and the back key close the centre, and the progress dialog
 * shown during loading. display returns popup window 11, which PopupwindowManager holds only while
 * the centre is open. centreDialog finds the web view dialog among the shown dialogs.
 */
package com.solmelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lanveria.LuaRecorder;
import com.solmelor.client.Client;
import com.solmelor.data.StaticParameter;
import com.solmelor.window.HuodongPopuWindow;
import com.solmelor.window.LanveriaProgressDialog;
import com.solmelor.window.LanveriaWebViewDialog;
import com.solmelor.window.PopupwindowManager;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** LanveriaAPI.display(): the full activity centre (window 11) and what closes it. */
public class ActivityCentreTest extends CentreTestBase {
	/**
	 * One back-key press event, reused for each dispatch.
	 */
	private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

	private HuodongPopuWindow display() {
		api.display();
		idle();
		// Null when no window 11 was registered, as when there is no network.
		return (HuodongPopuWindow) PopupwindowManager.getInstance().getPopupWindow(11);
	}

	private static LanveriaWebViewDialog centreDialog() {
		// Returns the first shown LanveriaWebViewDialog, or null when none is showing.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof LanveriaWebViewDialog) {
				return (LanveriaWebViewDialog) dialog;
			}
		}
		return null;
	}

	@Test
	public void displayOpensCentreWithApiBlockAndIdentify() throws Exception {
		WebView page = display().getHelpWebView();
		// %032x pads the MD5 digest to 32 hex digits, keeping any leading zeros that BigInteger
		// would drop.
		String identify = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
				.digest("appid=9&mid=5&api=2&version=1.0&sitemid=s7&sid=1&deviceno=imei1key".getBytes("UTF-8"))));
		String url = loadedUrl(page);
		// The newapi block goes into the URL as raw JSON, and identify follows right after its
		// closing brace.
		assertTrue(url, url.startsWith(server.base() + "index.php?newapi={\"mid\":\"5\",\"api\":\"2\""));
		assertTrue(url, url.contains("}&identify=" + identify + "&sdkversion="));
		assertTrue(centreDialog().isShowing());
		assertTrue(StaticParameter.isHuodongWindow);
	}

	@Test
	public void displayActOpensOneActivity() {
		api.displayAct("42");
		idle();
		WebView page = ((HuodongPopuWindow) PopupwindowManager.getInstance().getPopupWindow(11)).getHelpWebView();
		assertTrue(loadedUrl(page).endsWith("&act_id=42"));
	}

	@Test
	public void pageGoToReachesLuaAndClosesCentre() throws Exception {
		final boolean[] closed = { false };
		// The flag shows the close callback ran when the page closed the centre.
		api.getCloseCallBack(() -> closed[0] = true);
		Client client = (Client) shadowOf(display().getHelpWebView()).getJavascriptInterface(StaticParameter.WebFuncList);
		client.goTo("{\"jump\":\"shop\"}");
		// goTo hands the page's JSON to Lua before any idle, but closing the centre needs the
		// idle.
		assertEquals("shop", LuaRecorder.next().getString("jump"));
		idle();
		assertFalse(centreDialog().isShowing());
		assertNull(PopupwindowManager.getInstance().getPopupWindow(11));
		assertTrue(closed[0]);
		// closed, the centre opens again
		assertNotNull(display());
	}

	@Test
	public void pageLinksToOtherSitesGoToTheBrowser() {
		assertOutsideLinksGoToTheBrowser(display().getHelpWebView());
	}

	@Test
	public void getUserFromTheBridgeThreadAnswersThePageOnTheUiThread() throws Exception {
		WebView page = display().getHelpWebView();
		String opened = loadedUrl(page);
		Client client = (Client) shadowOf(page).getJavascriptInterface(StaticParameter.WebFuncList);
		// page calls come on the JavaBridge thread; on a device the WebView throws when that thread uses it
		Thread bridge = new Thread(() -> {
			try {
				client.getUser("{\"type\":1}");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}, "JavaBridge");
		bridge.start();
		bridge.join();
		// Right after the bridge thread returns, the page has loaded nothing new. The userInfo(1)
		// script, carrying type 1, runs only once the UI thread idles.
		assertEquals(opened, loadedUrl(page));
		idle();
		assertEquals("javascript:userInfo(1)", loadedUrl(page));
	}

	@Test
	public void backKeyGoesBackInPageThenClosesCentre() {
		api.set_close_by_oneClick(true); // as AppHandler.openActivityWebView sets it
		WebView page = display().getHelpWebView();
		LanveriaWebViewDialog dialog = centreDialog();
		shadowOf(page).setCanGoBack(true);
		// While the page can go back, back navigates within the page and the dialog stays.
		dialog.dispatchKeyEvent(BACK);
		assertEquals(1, shadowOf(page).getGoBackInvocations());
		shadowOf(page).setCanGoBack(false);
		// With no history left, back closes the dialog and clears isHuodongWindow.
		dialog.dispatchKeyEvent(BACK);
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(StaticParameter.isHuodongWindow);
	}

	@Test
	public void progressCancelClosesCentre() {
		display();
		LanveriaProgressDialog progress = (LanveriaProgressDialog) ShadowDialog.getLatestDialog();
		ViewGroup loading = (ViewGroup) ((ViewGroup) progress.findViewById(android.R.id.content)).getChildAt(0);
		// Clicking the third child of the loading layout cancels the progress and closes the
		// centre with it.
		loading.getChildAt(2).performClick();
		idle();
		assertFalse(progress.isShowing());
		assertFalse(centreDialog().isShowing());
		assertNull(PopupwindowManager.getInstance().getPopupWindow(11));
	}

	@Test
	public void progressShownByItsHelperBuildsItsViewsAndHidesThemAll() {
		LanveriaProgressDialog progress = LanveriaProgressDialog.show(activity, StaticParameter.loading);
		assertTrue(progress.isShowing());
		ViewGroup loading = (ViewGroup) ((ViewGroup) progress.findViewById(android.R.id.content)).getChildAt(0);
		progress.setVisible(false);
		assertEquals(View.GONE, loading.getVisibility());
		assertEquals(View.GONE, loading.getChildAt(3).getVisibility()); // the tips too
	}

	@Test
	public void noNetworkShowsCheckNetworkToast() {
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		// Without an active network, display opens nothing and only shows the check_network toast.
		assertNull(display());
		assertEquals(StaticParameter.check_network, ShadowToast.getTextOfLatestToast());
	}
}

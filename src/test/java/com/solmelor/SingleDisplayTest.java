/*
 * Drives LanveriaAPI.SingleDisplay against the loopback server: a full-screen page opens in popup
 * window 14 and a windowed one in window 13. The tests then act on the page's WebView through
 * Robolectric shadows and the Client object the page sees under StaticParameter.WebFuncList. They
 * cover the loaded URL, the window staying hidden until display(), outside links, back handling,
 * prompt answers and close(). CentreTestBase gives each test fresh SDK statics and user data.
 */
package com.solmelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.solmelor.client.Client;
import com.solmelor.data.StaticParameter;
import com.solmelor.window.LeftHuodongPopuWindow;
import com.solmelor.window.LeftRelatedHuodongPopuWindow;
import com.solmelor.window.PopupwindowManager;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** LanveriaAPI.SingleDisplay(): one page, full screen (window 14) or not (window 13). */
public class SingleDisplayTest extends CentreTestBase {

	/**
	 * idle() runs the main looper's queued work before popup window 14 is looked up; the cast
	 * assumes that window is a LeftHuodongPopuWindow.
	 */
	private WebView fullScreenPage() {
		api.SingleDisplay(server.base() + "page.php?id=1", true);
		idle();
		return ((LeftHuodongPopuWindow) PopupwindowManager.getInstance().getPopupWindow(14)).getHelpWebView();
	}

	private WebView windowedPage() {
		api.SingleDisplay(server.base() + "page.php?id=2", false);
		idle();
		return ((LeftRelatedHuodongPopuWindow) PopupwindowManager.getInstance().getPopupWindow(13)).getHelpWebView();
	}

	@Test
	public void singleDisplayOpensFullScreenOrWindowedPage() {
		WebView full = fullScreenPage();
		// The page URL is the given one with the API query appended after '&', then an identify
		// parameter: page.php?id=1&<getAPIUrl()>&identify=…
		assertTrue(loadedUrl(full).startsWith(server.base() + "page.php?id=1&" + data.getAPIUrl() + "&identify="));
		assertTrue(StaticParameter.isLeftHuodongWindow);
		View window = (View) full.getParent();
		// The full-screen window starts invisible; only the page's display() call shows it.
		assertEquals(View.INVISIBLE, window.getVisibility());
		// the page shows itself when it is ready
		((Client) shadowOf(full).getJavascriptInterface(StaticParameter.WebFuncList)).display();
		idle();
		assertEquals(View.VISIBLE, window.getVisibility());

		WebView windowed = windowedPage();
		// The windowed URL is checked only up to the API query, so this does not require an
		// identify parameter.
		assertTrue(loadedUrl(windowed).startsWith(server.base() + "page.php?id=2&" + data.getAPIUrl()));
	}

	@Test
	public void windowedPageSendsOutsideLinksToTheBrowserAndGoesBack() {
		WebView windowed = windowedPage();
		// An outside link must start a browser activity and leave the page where it is, while a
		// same-site link loads in place.
		assertOutsideLinksGoToTheBrowser(windowed);
		// on a second page, back (the key, then the page's goBack) goes to the page before
		shadowOf(windowed).pushEntryToHistory(server.base() + "page.php?id=2");
		shadowOf(windowed).pushEntryToHistory(server.base() + "page.php?id=3");
		pressBack(windowed);
		assertEquals(1, shadowOf(windowed).getGoBackInvocations());
		shadowOf(windowed).pushEntryToHistory(server.base() + "page.php?id=4");
		((Client) shadowOf(windowed).getJavascriptInterface(StaticParameter.WebFuncList)).goBack();
		idle();
		// Client.goBack from the page counts as a second goBack, and the window stays open
		// afterwards.
		assertEquals(2, shadowOf(windowed).getGoBackInvocations());
		assertTrue(StaticParameter.isLeftRelatedHuodongWindow);
	}

	@Test
	public void windowedPageGetsAnAnswerWhenItsInputBoxIsClosedWithBack() {
		WebView windowed = windowedPage();
		// The default value is the JSON the page passes to prompt(). Closing the input dialog with
		// back must still confirm or cancel the JsPromptResult, or the page never gets its answer.
		BooleanSupplier answered = prompt(windowed, "{\"return_content\":\"a\",\"return_name\":\"n\",\"return_method\":\"m\"}");
		ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
		idle();
		assertTrue(answered.getAsBoolean());
	}

	@Test
	public void pageCloseRemovesFullScreenPageAndCallsBack() {
		final boolean[] closed = { false };
		// The close callback is registered before the page opens so that close() has something to
		// call.
		api.getRelatedCloseCallBack(() -> closed[0] = true);
		WebView full = fullScreenPage();
		View window = (View) full.getParent();
		((Client) shadowOf(full).getJavascriptInterface(StaticParameter.WebFuncList)).close(StaticParameter.huodong_anim_out);
		idle();
		// A window with no parent has been removed from the view tree.
		assertNull(window.getParent());
		assertTrue(closed[0]);
		assertFalse(StaticParameter.isLeftHuodongWindow);
	}
}

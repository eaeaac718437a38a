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

import org.junit.Test;

/** LanveriaAPI.SingleDisplay(): one page, full screen (window 14) or not (window 13). */
public class SingleDisplayTest extends CentreTestBase {

	private WebView fullScreenPage() {
		api.SingleDisplay(server.base() + "page.php?id=1", true);
		idle();
		return ((LeftHuodongPopuWindow) PopupwindowManager.getInstance().getPopupWindow(14)).getHelpWebView();
	}

	@Test
	public void singleDisplayOpensFullScreenOrWindowedPage() {
		WebView full = fullScreenPage();
		assertTrue(loadedUrl(full).startsWith(server.base() + "page.php?id=1&" + data.getAPIUrl() + "&identify="));
		assertTrue(StaticParameter.isLeftHuodongWindow);
		View window = (View) full.getParent();
		assertEquals(View.INVISIBLE, window.getVisibility());
		// the page shows itself when it is ready
		((Client) shadowOf(full).getJavascriptInterface(StaticParameter.WebFuncList)).display();
		idle();
		assertEquals(View.VISIBLE, window.getVisibility());

		api.SingleDisplay(server.base() + "page.php?id=2", false);
		idle();
		WebView windowed = ((LeftRelatedHuodongPopuWindow) PopupwindowManager.getInstance().getPopupWindow(13)).getHelpWebView();
		assertTrue(loadedUrl(windowed).startsWith(server.base() + "page.php?id=2&" + data.getAPIUrl()));
	}

	@Test
	public void pageCloseRemovesFullScreenPageAndCallsBack() {
		final boolean[] closed = { false };
		api.getRelatedCloseCallBack(() -> closed[0] = true);
		WebView full = fullScreenPage();
		View window = (View) full.getParent();
		((Client) shadowOf(full).getJavascriptInterface(StaticParameter.WebFuncList)).close(StaticParameter.huodong_anim_out);
		idle();
		assertNull(window.getParent());
		assertTrue(closed[0]);
		assertFalse(StaticParameter.isLeftHuodongWindow);
	}
}

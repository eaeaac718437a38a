/*
 * Checks that shareToFriend composes a share image and shows a popup window, and that the window's
 * button starts a share activity with the saved image. A package is installed first so the target
 * app counts as present.
 */
package com.lanveria.made;

import static com.engine.NativeEngine.luaCalls;
import static com.lanveria.kwxmj.GameLauncher.settle;
import static com.lanveria.kwxmj.GameLauncher.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.PopupWindow;

import com.lanveria.application.ConstantValue;
import com.lanveria.kwxmj.Game;
import com.lanveria.kwxmj.GameLauncher;
import com.lanveria.kwxmj.egame.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareToFriendTest {

	@Test
	public void shareWindowShowsTheComposedImageAndItsButtonShares() {
		Game game = GameLauncher.startGame();
		PackageInfo qq = new PackageInfo();
		qq.packageName = "com.tencent.mobileqq";
		shadowOf(game.getPackageManager()).installPackage(qq);

		luaCalls("shareToFriend", "{\"userName\":\"me\"}");
		settle();
		// the screenshot with a 10 px margin and the strip (18% of its height) below
		assertEquals(AppHelper.mWidth + 20, ConstantValue.shareBmp.getWidth());
		// For example, with a screen 800 high the height is 800 + 144 + 20 = 964.
		assertEquals(AppHelper.mHeight + (int) (AppHelper.mHeight * 0.18) + 20, ConstantValue.shareBmp.getHeight());
		PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(window.isShowing());

		window.getContentView().findViewById(R.id.qq_share).performClick();
		// The click closes the window at once, but the share intent appears only after settling,
		// so settleUntil waits for it.
		assertFalse(window.isShowing());
		settleUntil(() -> shadowOf(game).peekNextStartedActivity() != null);
		Intent share = shadowOf(game).getNextStartedActivity();
		assertEquals("com.tencent.tauth.SHARE", share.getAction());
		assertTrue(new File(share.getStringExtra("imageLocalUrl")).isFile());
	}
}

package com.lanveria.made;

import static com.engine.NativeEngine.heard;
import static com.engine.NativeEngine.luaCalls;
import static com.lanveria.kwxmj.GameLauncher.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;

import com.lanveria.kwxmj.Game;
import com.lanveria.kwxmj.GameLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** updatePackByLocal / checkPackByLocal: the package goes to the download manager; Lua hears only of a finished one. updatePackByUmeng. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePackTest {

	@Test
	public void localUpdateHandsThePackageToTheDownloadManager() {
		Game game = GameLauncher.startGame();
		luaCalls("CloseStartScreen", "");
		String pack = "{\"url\":\"http://127.0.0.1:8/kwxmj-2.apk\"}";
		luaCalls("updatePackByLocal", pack);
		luaCalls("checkPackByLocal", pack);
		settle();
		DownloadManager dm = (DownloadManager) game.getSystemService(Context.DOWNLOAD_SERVICE);
		assertEquals(1, shadowOf(dm).getRequestCount());
		assertNull(heard(AppHandler.kUpdateSuccess));
		assertNull(heard(AppHandler.kUpdating));
	}

	@Test
	public void umengUpdateTellsLuaWhatTheCheckAnswered() {
		GameLauncher.startGame();
		luaCalls("CloseStartScreen", "");
		luaCalls("updatePackByUmeng", "{\"isActUpdata\":0,\"isDeltaUpdate\":0,\"isForceUpdate\":0,\"isCheckForProcess\":0}");
		settle();
		assertEquals("{\"msg\":\"下载更新超时，请稍候再试！\"}", heard("UmengUpdate").result);
	}
}

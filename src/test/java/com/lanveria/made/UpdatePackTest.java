/*
 * Checks the update paths against stubs. Local updates go to the shadow DownloadManager. The Umeng
 * path reports to Lua whatever UmengUpdateAgent.setAnswer makes the check and the download answer.
 */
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
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** updatePackByLocal / checkPackByLocal: the package goes to the download manager; Lua hears only of a finished one. updatePackByUmeng. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePackTest {
	/**
	 * The check arguments up to isCheckForProcess; each test appends "0}" or "1}" to close the
	 * JSON.
	 */
	private static final String UMENG_CHECK = "{\"isActUpdata\":0,\"isDeltaUpdate\":0,\"isForceUpdate\":0,\"isCheckForProcess\":";

	@After
	public void tearDown() {
		// Resets the stub to code 3, no response and -1, so an answer set in one test does not
		// carry into the next.
		UmengUpdateAgent.setAnswer(3, null, -1);
	}

	@Test
	public void localUpdateHandsThePackageToTheDownloadManager() {
		Game game = GameLauncher.startGame();
		luaCalls("CloseStartScreen", "");
		String pack = "{\"url\":\"http://127.0.0.1:8/kwxmj-2.apk\"}";
		luaCalls("updatePackByLocal", pack);
		// The same package passed to both calls still gives one download request.
		luaCalls("checkPackByLocal", pack);
		settle();
		DownloadManager dm = (DownloadManager) game.getSystemService(Context.DOWNLOAD_SERVICE);
		assertEquals(1, shadowOf(dm).getRequestCount());
		// Nothing is reported because the download never finishes here.
		assertNull(heard(AppHandler.kUpdateSuccess));
		assertNull(heard(AppHandler.kUpdating));
	}

	@Test
	public void umengUpdateTellsLuaWhatTheCheckAnswered() {
		GameLauncher.startGame();
		luaCalls("CloseStartScreen", "");
		luaCalls("updatePackByUmeng", UMENG_CHECK + "0}");
		settle();
		assertEquals("{\"msg\":\"下载更新超时，请稍候再试！\"}", heard("UmengUpdate").result);
		UmengUpdateAgent.setAnswer(1, null, -1);
		luaCalls("updatePackByUmeng", UMENG_CHECK + "0}");
		settle();
		assertEquals("{\"msg\":\"当前已是最新版本\"}", heard("UmengUpdate").result);
	}

	@Test
	public void umengDownloadTellsLuaItsProgressAndItsFailure() {
		UpdateResponse offer = new UpdateResponse();
		offer.size = "50000000";
		// With progress 50 on a 50000000-byte offer, Lua hears downloadSize 25000000, half the
		// size, while totalSize stays the string it was given.
		UmengUpdateAgent.setAnswer(0, offer, 50);
		GameLauncher.startGame();
		luaCalls("CloseStartScreen", "");
		luaCalls("updatePackByUmeng", UMENG_CHECK + "1}");
		settle();
		assertEquals("{\"downloadSize\":25000000,\"totalSize\":\"50000000\"}", heard("UpdateVersion").result);
		assertNull(heard(AppHandler.kUpdateSuccess));
		// The download then fails: Lua hears kUpdating with updateCode 2 and never kUpdateSuccess.
		assertEquals("{\"msg\":\"下载更新失败\",\"updateCode\":2}", heard(AppHandler.kUpdating).result);
	}
}

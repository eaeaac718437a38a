/*
 * Drives the launched game activity through Robolectric and checks how it relays between Android
 * and the Lua side. luaCalls stands in for Lua calling into Java, and heard and NativeEngine.sent
 * show what Java sent back. Each test gets a fresh game in setUp. Most tests first call
 * CloseStartScreen because, as the first test shows, nothing reaches Lua while the start screen is
 * up. settle runs the queued work before an assertion reads the results.
 */
package com.lanveria.made;

import static com.engine.NativeEngine.heard;
import static com.engine.NativeEngine.luaCalls;
import static com.lanveria.kwxmj.GameLauncher.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.engine.NativeEngine;
import com.lanveria.constant.ConstantValue;
import com.lanveria.kwxmj.Game;
import com.lanveria.kwxmj.GameLauncher;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	private Game game;

	@Before
	public void setUp() {
		game = GameLauncher.startGame();
	}

	@Test
	public void startShowsTheStartScreenUntilLuaIsLoaded() {
		assertEquals(ConstantValue.PLATFORM_EGAME_NEW, ConstantValue.PLATFORM_CURRENT);
		assertEquals(ConstantValue.NewEGAME_PAY, ConstantValue.paymethods[0]);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// After settling, NativeEngine.sent is still empty, so an event raised while the start
		// screen shows is not passed to Lua.
		AppActivity.getHandler().luaCallEvent("early", "");
		settle();
		assertTrue(NativeEngine.sent.isEmpty());

		// Only after CloseStartScreen does the dialog close and an event's argument, here "x",
		// reach Lua as its result.
		luaCalls("CloseStartScreen", "");
		settle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		AppActivity.getHandler().luaCallEvent("later", "x");
		settle();
		assertEquals("x", heard("later").result);
	}

	@Test
	public void backKeyGoesToLuaUnlessAPageTakesIt() {
		luaCalls("CloseStartScreen", "");
		// With no page open, the back key goes straight to Lua as a KBackKey event with an empty
		// result.
		back();
		assertEquals("", heard(AppHandler.KBackKey).result);

		NativeEngine.sent.clear();
		luaCalls("openRule", "{\"url\":\"http://127.0.0.1/rule?m=rule\",\"api\":{}}");
		settle();
		back();
		assertEquals("", heard("keyBack").result);
		luaCalls("closeRule", "");
		settle();
		luaCalls("openWeb", "{\"url\":\"http://127.0.0.1/act\",\"api\":{\"mid\":5}}");
		settle();
		// The web page is the second child of the content view. The URL shows that openWeb adds
		// m=activities, the appid and the api object URL-encoded, so {"mid":5} becomes
		// %7B%22mid%22%3A5%7D.
		WebView page = (WebView) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(1);
		assertEquals("http://127.0.0.1/act?m=activities&appid=9301&api=%7B%22mid%22%3A5%7D", shadowOf(page).getLastLoadedUrl());
		// The first press removes the page and is not passed to Lua. Only the second press, with
		// no page left, reaches Lua.
		back();
		assertNull(page.getParent());
		assertNull(heard(AppHandler.KBackKey));
		back();
		assertEquals("", heard(AppHandler.KBackKey).result);
	}

	/**
	 * Sends only ACTION_DOWN, which the tests show is enough for the activity to act, then settles
	 * so any message to Lua is recorded.
	 */
	private void back() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		settle();
	}

	@Test
	public void activityResultGoesToListenersUntilOneTakesIt() {
		// Two calls register two result listeners and start two camera activities. The second
		// camera intent is taken off the queue and dropped, so only the first gets an answer.
		luaCalls("takePhoto", "{\"name\":\"head.png\"}");
		luaCalls("takePhoto", "{\"name\":\"head.png\"}");
		assertEquals(2, AppActivity.getHandler().getOnActivityResultListeners().size());
		Intent camera = shadowOf(game).getNextStartedActivity();
		shadowOf(game).getNextStartedActivity();
		// the first listener takes the photo: one crop
		shadowOf(game).receiveResult(camera, Activity.RESULT_OK, new Intent());
		Intent crop = shadowOf(game).getNextStartedActivity();
		// The second listener started no crop of its own.
		assertNull(shadowOf(game).getNextStartedActivity());
		// a failed crop: each listener removes itself
		shadowOf(game).receiveResult(crop, Activity.RESULT_CANCELED, null);
		assertTrue(AppActivity.getHandler().getOnActivityResultListeners().isEmpty());
	}

	@Test
	public void touchesAreRecordedAndPlayedBackOnTheGameView() {
		final List<Integer> played = new ArrayList<Integer>();
		// The listener records each action, so playback can be seen on the game view without the
		// engine.
		AppActivity.mGLView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				played.add(event.getAction());
				return true;
			}
		});
		luaCalls("startRecord", "");
		game.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		game.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
		luaCalls("stopRecord", "");
		// Cleared so the list holds only what playBack delivers.
		played.clear();
		luaCalls("playBack", "");
		// Advances the main looper 100 ms, more than the 50 ms between the recorded down and up
		// events.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(Arrays.asList(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP), played);
	}

	@Test
	public void engineMessageBoxShowsTitleAndMessage() {
		AppActivity.showMessageBox("title", "message");
		settle();
		ShadowAlertDialog box = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("title", box.getTitle().toString());
		assertEquals("message", box.getMessage().toString());
	}

	@Test
	public void engineEditBoxTextReachesLua() {
		luaCalls("CloseStartScreen", "");
		AppActivity.showEditBox();
		settle();
		AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(box).getView()).setText("name");
		box.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle();
		assertEquals("name", heard("EditBox").result);
	}

	@Test
	public void returnFromBackgroundAsksLuaToReconnectAndTooLongEndsTheProcess() {
		luaCalls("CloseStartScreen", "");
		GameLauncher.controller.pause();
		// Resuming one millisecond before BACKGROUND_REMAIN_TIME makes the game ask Lua to
		// reconnect.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppActivity.BACKGROUND_REMAIN_TIME - 1));
		GameLauncher.controller.resume();
		settle();
		assertEquals("12121221", heard("reconnectTimeOut").result);
		// A further full period after resuming kills nothing, so the resume cancelled the pending
		// timeout.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppActivity.BACKGROUND_REMAIN_TIME));
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));

		GameLauncher.controller.pause();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppActivity.BACKGROUND_REMAIN_TIME));
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void exitKillsTheProcess() {
		luaCalls("Exit", "");
		settle();
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void unknownMethodIsIgnored() {
		luaCalls("CloseStartScreen", "");
		settle();
		// An unknown method returns null and sends nothing back.
		assertNull(luaCalls("noSuchMethod", "{}"));
		settle();
		assertTrue(NativeEngine.sent.isEmpty());
	}
}

/*
 * Walks takePhoto and pickPhoto through their chain of activities. answer replies OK to the
 * pending activity and returns the one started next. cropAndSave then answers the crop with a
 * bitmap and checks Lua's message, the saved file and that no result listener is left. Status 1
 * goes with a saved file and 0 with none.
 */
package com.lanveria.made;

import static com.engine.NativeEngine.heard;
import static com.engine.NativeEngine.luaCalls;
import static com.lanveria.kwxmj.GameLauncher.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.lanveria.kwxmj.Game;
import com.lanveria.kwxmj.GameLauncher;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** takePhoto / pickPhoto: camera or gallery, then crop, then the head image saved and Lua told. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTest {
	private Game game;

	@Before
	public void setUp() {
		game = GameLauncher.startGame();
		luaCalls("CloseStartScreen", "");
	}

	/** The started activity answers OK with data; returns the activity started next. */
	private Intent answer(Intent data) {
		shadowOf(game).receiveResult(shadowOf(game).getNextStartedActivity(), Activity.RESULT_OK, data);
		// Peeks rather than takes, so the next answer can still take the same intent off the
		// queue.
		return shadowOf(game).peekNextStartedActivity();
	}

	private void cropAndSave(String event, String name, int status) throws JSONException {
		// The crop's answer carries a 150 by 150 bitmap in the "data" extra.
		answer(new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)));
		settle();
		JSONObject result = new JSONObject(heard(event).result);
		assertEquals(name, result.getString("name"));
		assertEquals(status, result.getInt("status"));
		assertEquals(status == 1, new File(game.getImagePath(), name).exists());
		assertTrue(AppActivity.getHandler().getOnActivityResultListeners().isEmpty());
	}

	@Test
	public void takePhotoCropsTheShotAndSavesIt() throws JSONException {
		luaCalls("takePhoto", "{\"name\":\"head.png\"}");
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(game).peekNextStartedActivity().getAction());
		assertEquals("com.android.camera.action.CROP", answer(new Intent()).getAction());
		cropAndSave("takePhoto", "head.png", 1);
	}

	@Test
	public void takePhotoRefusesANameOutsideTheImageFolder() throws JSONException {
		luaCalls("takePhoto", "{\"name\":\"../head.png\"}");
		// The refusal shows only at the end, where cropAndSave expects status 0 and no file.
		answer(new Intent());
		cropAndSave("takePhoto", "../head.png", 0);
	}

	@Test
	public void pickPhotoCropsThePickedImageAndSavesIt() throws JSONException {
		luaCalls("pickPhoto", "{\"name\":\"pick.png\"}");
		Uri picked = Uri.parse("content://media/external/images/media/7");
		// The crop intent carries the picked image's Uri as its data.
		assertEquals(picked, answer(new Intent().setData(picked)).getData());
		cropAndSave("pickPhoto", "pick.png", 1);
	}
}

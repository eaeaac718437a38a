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
		return shadowOf(game).peekNextStartedActivity();
	}

	private void cropAndSave(String event, String name) {
		answer(new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)));
		settle();
		assertEquals("{\"name\":\"" + name + "\",\"status\":1}", heard(event).result);
		assertTrue(new File(game.getImagePath(), name).isFile());
		assertTrue(AppActivity.getHandler().getOnActivityResultListeners().isEmpty());
	}

	@Test
	public void takePhotoCropsTheShotAndSavesIt() {
		luaCalls("takePhoto", "{\"name\":\"head.png\"}");
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(game).peekNextStartedActivity().getAction());
		assertEquals("com.android.camera.action.CROP", answer(new Intent()).getAction());
		cropAndSave("takePhoto", "head.png");
	}

	@Test
	public void pickPhotoCropsThePickedImageAndSavesIt() {
		luaCalls("pickPhoto", "{\"name\":\"pick.png\"}");
		Uri picked = Uri.parse("content://media/external/images/media/7");
		assertEquals(picked, answer(new Intent().setData(picked)).getData());
		cropAndSave("pickPhoto", "pick.png");
	}
}

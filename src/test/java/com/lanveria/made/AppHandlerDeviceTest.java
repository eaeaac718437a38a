/*
 * Checks three Lua calls that act on the device. vibrate hands a fixed pattern to the Vibrator
 * service, setFrame changes the engine frame rate, and jumpToQQGroup starts an activity for a
 * group link.
 */
package com.lanveria.made;

import static com.engine.NativeEngine.luaCalls;
import static com.lanveria.kwxmj.GameLauncher.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.engine.NativeEngine;
import com.lanveria.kwxmj.Game;
import com.lanveria.kwxmj.GameLauncher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppHandlerDeviceTest {
	private Game game;

	@Before
	public void setUp() {
		game = GameLauncher.startGame();
	}

	@Test
	public void vibrateRunsThePattern() {
		luaCalls("vibrate", "");
		settle();
		// The pattern the shadow Vibrator was given, compared element by element.
		assertArrayEquals(new long[] {1000, 10, 100, 1000},
				shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());
	}

	@Test
	public void setFrameSetsTheEngineFrameRate() {
		luaCalls("setFrame", "{\"frameNum\":30}");
		assertEquals(30, NativeEngine.getFrameRate());
		// An argument that is not JSON sets the rate to 45 rather than keeping the earlier 30.
		luaCalls("setFrame", "not json");
		assertEquals(45, NativeEngine.getFrameRate());
	}

	@Test
	public void jumpToQQGroupOpensTheGroupInQQ() {
		luaCalls("jumpToQQGroup", "{\"QQGroup\":\"12345\"}");
		Intent intent = shadowOf(game).getNextStartedActivity();
		// The group number is URL-encoded inside the link's url parameter, so "&k=12345" appears
		// as "%26k%3D12345" at the end.
		assertTrue(intent.getData().toString().startsWith("mqqopensdkapi://bizAgent/qm/qr?url="));
		assertTrue(intent.getData().toString().endsWith("%26k%3D12345"));
	}
}

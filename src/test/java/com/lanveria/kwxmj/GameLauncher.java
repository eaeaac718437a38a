package com.lanveria.kwxmj;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;

import com.engine.NativeEngine;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The host's part of a start: Robolectric has created LanveriaApp; this starts Game through
 * create/start/resume and prints what the engine stand-in was sent. With -Dlua.method (and
 * -Dlua.arg, JSON) Lua, once loaded (CloseStartScreen), makes that call and what it gets back
 * is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {
	public static final String ANDROID_ID = "9774d56d682e549c";
	/** The started game's lifecycle (to pause and resume it) */
	public static ActivityController<Game> controller;

	@Test
	public void start() {
		Game game = startGame();
		System.out.println("started " + game.getClass().getName() + ", engine sent: " + NativeEngine.sent);
		String method = System.getProperty("lua.method");
		if (method != null) {
			// Lua makes the requested call only after it reports that it is loaded.
			NativeEngine.luaCalls("CloseStartScreen", "");
			settle();
			// Cleared so only what the requested call causes is printed.
			NativeEngine.sent.clear();
			final String result = NativeEngine.luaCalls(method, System.getProperty("lua.arg", "{}"));
			// Waits until the call returned a result or Lua was sent something.
			settleUntil(() -> result != null || !NativeEngine.sent.isEmpty());
			System.out.println("Lua called " + method + ", result: " + result);
			for (NativeEngine.LuaCall call : NativeEngine.sent) {
				System.out.println("Lua got: " + call);
			}
		}
	}

	/** The device (OpenGL ES 2.0, this ANDROID_ID, an SD card, a download manager) starts the game as its launcher activity. */
	public static Game startGame() {
		// Mounted external storage, the download provider and GL ES 2.0 are all set on the device
		// before the game starts.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Application app = RuntimeEnvironment.getApplication();
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
		PackageInfo downloads = new PackageInfo();
		downloads.packageName = "com.android.providers.downloads";
		shadowOf(app.getPackageManager()).installPackage(downloads);
		ConfigurationInfo gl = new ConfigurationInfo();
		// 0x20000 is GL ES 2.0: the major version is in the high 16 bits and the minor in the low
		// 16.
		gl.reqGlEsVersion = 0x20000;
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
				.setDeviceConfigurationInfo(gl);
		// Marks the Lua VM as not ready, as a new process would start.
		com.lanveria.application.ConstantValue.isLuaVMready = false; // a new process
		NativeEngine.sent.clear();
		controller = Robolectric.buildActivity(Game.class).setup();
		Game game = controller.get();
		settle();
		return game;
	}

	/** Runs the UI thread and the engine's frames until the engine has had no work for 0.2 s. */
	public static void settle() {
		settleUntil(() -> true);
	}

	/** Like settle, and until done holds (background threads: downloads, saves), 10 s at most. */
	public static void settleUntil(BooleanSupplier done) {
		// 10 s at most, even if done never holds.
		long end = System.currentTimeMillis() + 10000;
		int quiet = 0;
		// Ends after 20 quiet rounds of 10 ms (0.2 s) once done holds, or at the deadline.
		while ((quiet < 20 || !done.getAsBoolean()) && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			// Any engine work resets the quiet count, so the 0.2 s is counted from the last work.
			if (NativeEngine.runLuaQueue()) {
				quiet = 0;
			} else {
				quiet++;
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					// An interrupt ends the wait early.
					return;
				}
			}
		}
	}
}

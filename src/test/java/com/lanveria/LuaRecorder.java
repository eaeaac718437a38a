package com.lanveria;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.lanveria.constant.ConstantValue;
import com.lanveria.platformManager.PlatformManager;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;

/** Plays the Lua side that the "calllua" setting names: keeps each JSON the Java side sends. */
public class LuaRecorder {
	/**
	 * Static because the Java side makes its own instance from the class name in HANDMACHINE.
	 * Every instance then fills the one queue the tests read.
	 */
	private static final BlockingQueue<JSONObject> calls = new LinkedBlockingQueue<JSONObject>();

	public void callLua(String callType, String json) throws JSONException {
		calls.add(new JSONObject(json));
	}

	/** Points the Lua class setting here and starts the managers on a new activity, as the game does. */
	public static Activity start() {
		ConstantValue.HANDMACHINE = LuaRecorder.class.getName();
		// Drops messages left over from an earlier test.
		calls.clear();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PlatformManager.getIntance().initManager(activity);
		return activity;
	}

	/** The next message Lua got (waits for HTTP worker threads). */
	public static JSONObject next() throws InterruptedException {
		// Waits up to 10 s, because answers from HTTP worker threads arrive late.
		JSONObject call = calls.poll(10, TimeUnit.SECONDS);
		assertNotNull("Lua got nothing", call);
		return call;
	}

	public static boolean none() {
		return calls.isEmpty();
	}
}

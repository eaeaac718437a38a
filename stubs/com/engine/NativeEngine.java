// Stand-in for the native game engine (the Lua VM and GL renderer that the shell
// com.lanveria.made.AppActivity loads and enters through its native methods). It keeps the
// Lua/Java dictionary, keeps every call_lua it is sent (for event_call, what Lua reads then: the
// event, its CallResult and result), plays Lua calling Java (method name under "LuaCallEvent",
// argument under <name>_parm, then the shell's Lua-call entry), and runs what is queued for the
// Lua thread once per frame. Its renderer draws nothing (the frame rate it is given is only
// kept); a frame read back is blank.
package com.engine;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class NativeEngine {
	/** One call into Lua; for event_call also what Lua reads from the dictionary for the event. */
	public static final class LuaCall {
		public final String function, event, result;
		public final int callResult;

		LuaCall(String function, String event, int callResult, String result) {
			this.function = function;
			this.event = event;
			this.callResult = callResult;
			this.result = result;
		}

		@Override
		public String toString() {
			return event == null ? function : function + " " + event + " CallResult=" + callResult + " " + result;
		}
	}

	/** Every call_lua the engine was sent, in order. */
	public static final List<LuaCall> sent = Collections.synchronizedList(new ArrayList<LuaCall>());
	private static final Map<String, Map<String, Object>> dict = new HashMap<String, Map<String, Object>>();
	private static final Queue<Runnable> luaQueue = new ConcurrentLinkedQueue<Runnable>();
	private static Runnable javaEntry;
	private static int frameRate;

	/** Loads the Lua VM; javaEntry is what Lua enters when it calls Java. Returns the renderer. */
	public static GLSurfaceView.Renderer start(Runnable luaCallEntry) {
		javaEntry = luaCallEntry;
		return new GLSurfaceView.Renderer() {
			@Override
			public void onSurfaceCreated(GL10 gl, EGLConfig config) {
			}

			@Override
			public void onSurfaceChanged(GL10 gl, int width, int height) {
			}

			@Override
			public void onDrawFrame(GL10 gl) {
				runLuaQueue();
			}
		};
	}

	public static synchronized void dict_set_string(String name, String key, String value) {
		entry(name).put(key, value);
	}

	public static synchronized void dict_set_int(String name, String key, int value) {
		entry(name).put(key, value);
	}

	public static synchronized String dict_get_string(String name, String key) {
		Object value = entry(name).get(key);
		return value == null ? null : value.toString();
	}

	private static Map<String, Object> entry(String name) {
		Map<String, Object> map = dict.get(name);
		if (map == null) {
			map = new HashMap<String, Object>();
			dict.put(name, map);
		}
		return map;
	}

	/** Lua runs the global function; for "event_call" it reads the event and its result. */
	public static synchronized void call_lua(String function) {
		String event = null, result = null;
		int callResult = 0;
		if ("event_call".equals(function)) {
			event = dict_get_string("LuaCallEvent", "LuaCallEvent");
			Object code = entry(event).get("CallResult");
			callResult = code instanceof Integer ? (Integer) code : 0;
			result = callResult == 0 ? dict_get_string(event, event + "_result") : null;
		}
		sent.add(new LuaCall(function, event, callResult, result));
	}

	/** The last event_call Lua heard for the event, or null. */
	public static LuaCall heard(String event) {
		synchronized (sent) {
			for (int i = sent.size() - 1; i >= 0; i--) {
				if (event.equals(sent.get(i).event)) {
					return sent.get(i);
				}
			}
		}
		return null;
	}

	/** Lua calls the Java method by name with its argument; returns what Lua then reads as the result. */
	public static String luaCalls(String method, String arg) {
		dict_set_string("LuaCallEvent", "LuaCallEvent", method);
		dict_set_string(method, method + "_parm", arg);
		javaEntry.run();
		return dict_get_string(method, method + "_result");
	}

	public static void runOnLuaThread(Runnable r) {
		luaQueue.add(r);
	}

	/** One frame's work on the Lua thread: runs what was queued; false when nothing was. */
	public static boolean runLuaQueue() {
		boolean ran = false;
		Runnable r;
		while ((r = luaQueue.poll()) != null) {
			r.run();
			ran = true;
		}
		return ran;
	}

	/** The frames per second the game view asked for; kept, as the renderer draws nothing. */
	public static void setFrameRate(int fps) {
		frameRate = fps;
	}

	public static int getFrameRate() {
		return frameRate;
	}

	/** Reads back the last frame; the renderer draws nothing, so it is blank. */
	public static Bitmap readPixels(int width, int height) {
		return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}
}

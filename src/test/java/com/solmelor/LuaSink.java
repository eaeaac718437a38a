package com.solmelor;

import java.util.concurrent.LinkedBlockingQueue;

/** Test-only Lua side, named through set_lua_class/set_lua_method: keeps what the SDK sends. */
public class LuaSink {
	public static final LinkedBlockingQueue<String> calls = new LinkedBlockingQueue<String>();

	public void callLua(String type, String json) {
		calls.add(type + " " + json);
	}
}

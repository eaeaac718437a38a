/*
 * On timeout, fires the request's own event name at Lua with a null payload.
 */
package com.lanveria.made;

import android.os.Message;

/**
 * Lua发起的HttpPost
 */
public class AppHttpPost {
	/** 回包超时：msg.obj为请求的事件名，通知Lua该请求失败 */
	public static void HandleTimeout(Message msg) {
		AppActivity.getHandler().luaCallEvent((String) msg.obj, null);
	}
}

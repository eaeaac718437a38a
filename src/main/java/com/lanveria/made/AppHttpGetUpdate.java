/*
 * Reports an update download timeout to Lua as a kUpdating event whose JSON carries a user-facing
 * message and updateCode 2.
 */
package com.lanveria.made;

import android.os.Message;

import com.lanveria.entity.common.utils.JsonUtil;

import java.util.TreeMap;

/**
 * 下载更新包
 */
public class AppHttpGetUpdate {
	/** 下载超时：以更新失败通知Lua */
	public static void HandleTimeout(Message msg) {
		TreeMap<String, Object> map = new TreeMap<String, Object>();
		map.put("msg", "下载更新超时，请稍候再试！");
		map.put("updateCode", 2);
		AppActivity.getHandler().luaCallEvent(AppHandler.kUpdating, new JsonUtil(map).toString());
	}
}

/*
 * Wraps a Map in an org.json JSONObject so its text can be passed to Lua as event data.
 */
package com.lanveria.entity.common.utils;

import org.json.JSONObject;

import java.util.Map;

/** 把Map转成发给lua的JSON串 */
public class JsonUtil {

	private JSONObject json;

	public JsonUtil(Map<String, Object> map) {
		json = new JSONObject(map);
	}

	/** JSON对象的文本，如{"status":1,"url":"..."} */
	@Override
	public String toString() {
		return json.toString();
	}
}

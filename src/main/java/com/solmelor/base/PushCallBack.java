/*
 * Callback receiving the pushed server response as a raw JSON string.
 */
package com.solmelor.base;

/**
 * 强推数据回调，传回服务器返回的内容
 */
public interface PushCallBack {
	public void execute(String json);
}

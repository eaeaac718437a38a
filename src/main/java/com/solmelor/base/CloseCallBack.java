/*
 * Callback with no arguments, invoked when an activity window closes.
 */
package com.solmelor.base;

/**
 * 活动窗口关闭回调
 */
public interface CloseCallBack {
	public void close();
}

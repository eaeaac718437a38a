/*
 * Callback receiving one success flag from an asynchronous check.
 */
package com.solmelor.base;

/**
 * 结果回调，result为true表示成功
 */
public interface LanveriaCallBack {
	public void execute(boolean result);
}

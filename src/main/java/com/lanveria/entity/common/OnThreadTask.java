package com.lanveria.entity.common;

/**
 * ThreadTask的任务：onThreadRun在后台线程执行，完成后onAfterUIRun在UI线程执行；
 * 等待框被返回键取消时调用onUIBackPressed（此时不再调用onAfterUIRun）
 */
public interface OnThreadTask {

	/** 后台线程执行 */
	public void onThreadRun();

	/** 后台执行完成后在UI线程执行 */
	public void onAfterUIRun();

	/** 等待框显示时按了返回键 */
	public void onUIBackPressed();
}

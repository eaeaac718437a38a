/*
 * Runs a task's background step on a new thread and then posts its UI step to the given activity.
 * The task can optionally run behind an indeterminate wait dialog, whose cancellation diverts to
 * onUIBackPressed.
 */
package com.lanveria.entity.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

/** 后台任务：先在新线程执行，再回到UI线程 */
public class ThreadTask {

	/**
	 * @param activity 执行onAfterUIRun的界面
	 * @param tip 等待框的提示语，为空时不显示等待框
	 * @param cancelable 等待框能否被返回键取消
	 * @param task 要执行的任务
	 */
	public static void start(final Activity activity, String tip, boolean cancelable, final OnThreadTask task) {
		ProgressDialog dialog = null;
		// A null or empty tip means no dialog, and then onAfterUIRun always runs after
		// onThreadRun.
		if (tip != null && !"".equals(tip)) {
			dialog = ProgressDialog.show(activity, null, tip, true, cancelable,
					new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							task.onUIBackPressed();
						}
					});
		}
		final ProgressDialog waitDialog = dialog;
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Exceptions are not caught here; a throw ends the thread before the UI step is
				// posted.
				task.onThreadRun();
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (waitDialog != null) {
							// A dialog that was shown but is no longer showing was cancelled, so
							// the UI step is skipped.
							if (!waitDialog.isShowing()) {
								return; // 已被返回键取消
							}
							waitDialog.dismiss();
						}
						task.onAfterUIRun();
					}
				});
			}
		}).start();
	}
}

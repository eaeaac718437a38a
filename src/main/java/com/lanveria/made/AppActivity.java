/*
 * Hosts the native engine on Android and carries calls in both directions. CreateApp must run
 * first: it sets the static activity, screen size and handler, starts the engine renderer on a GL
 * view and shows a start dialog. Calls from the engine are forwarded to the handler as messages or
 * through OnLuaCall, while Lua events go out through the handler's luaCallEvent. Lifecycle hooks
 * pause the GL view, schedule a background timeout, route back keys and activity results, and feed
 * touches to EventRecorder.
 */
package com.lanveria.made;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager.OnActivityResultListener;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;

import com.engine.NativeEngine;
import com.lanveria.entity.common.utils.ScreenShot;
import com.lanveria.entity.record.EventRecorder;
import com.lanveria.kwxmj.egame.R;
import com.lanveria.made.handler.MainHandler;

import java.io.File;
import java.util.ArrayList;

/**
 * 引擎的Android外壳：创建GL视图、消息处理器和启动画面，转发Lua与Java之间的调用
 */
public class AppActivity extends Activity {
	/**
	 * Set by CreateApp only after the GL check passes; other classes reach the activity through
	 * it.
	 */
	public static AppActivity mActivity = null;
	public static AppGLSurfaceView mGLView = null;
	/**
	 * Null until CreateApp succeeds, so the static helpers below throw NullPointerException if
	 * called earlier.
	 */
	private static AppHandler mHandler = null;
	/** 后台运行超过这个时间（毫秒）就杀死进程，返回游戏时没有超过则请求重连 */
	public static final long BACKGROUND_REMAIN_TIME = 10 * 60 * 1000;
	/** 启动画面，Lua调用CloseStartScreen时关闭 */
	static Dialog mStartDialog = null;

	public static class DialogMessage {
		public String title;
		public String message;
	}

	/** 显示输入框的消息（HANDLER_SHOW_EDIT） */
	public static class EditBoxMessage {
	}

	public static AppHandler getHandler() {
		return mHandler;
	}

	/** 引擎显示message box */
	public static void showMessageBox(String title, String message) {
		DialogMessage msg = new DialogMessage();
		msg.title = title;
		msg.message = message;
		// Handed to the handler as a message instead of building the dialog on the calling thread.
		mHandler.sendMessage(mHandler.obtainMessage(AppHandler.HANDLER_SHOW_DIALOG, msg));
	}

	/** 引擎显示输入框 */
	public static void showEditBox() {
		mHandler.sendMessage(mHandler.obtainMessage(AppHandler.HANDLER_SHOW_EDIT, new EditBoxMessage()));
	}

	public static void terminateProcess() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static void dict_set_string(String name, String key, String value) {
		NativeEngine.dict_set_string(name, key, value);
	}

	public static void dict_set_int(String name, String key, int value) {
		NativeEngine.dict_set_int(name, key, value);
	}

	public static String dict_get_string(String name, String key) {
		return NativeEngine.dict_get_string(name, key);
	}

	public static void call_lua(String name) {
		NativeEngine.call_lua(name);
	}

	/** 引擎在Lua调用Java时进入这里（Lua线程） */
	public static void OnLuaCall() {
		mHandler.OnLuaCall();
	}

	/**
	 * 创建GL视图、消息处理器和启动画面并启动引擎；设备不支持OpenGL ES 2.0时返回false
	 */
	protected boolean CreateApp(Bundle savedInstanceState) {
		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		// The value packs the major version into the high 16 bits, so 0x20000 is OpenGL ES 2.0 and
		// 0x30000 (3.0) passes.
		if (am.getDeviceConfigurationInfo().reqGlEsVersion < 0x20000) {
			return false;
		}
		mActivity = this;
		DisplayMetrics dm = getResources().getDisplayMetrics();
		AppHelper.mWidth = dm.widthPixels;
		AppHelper.mHeight = dm.heightPixels;
		mHandler = new MainHandler(this);
		// The handler exists and has run its pre-Lua setup before the engine starts, since the
		// engine's callback goes through it.
		mHandler.OnBeforeLuaLoad();

		mGLView = new AppGLSurfaceView(this);
		mGLView.setEGLContextClientVersion(2);
		// The runnable given to the engine calls OnLuaCall, which forwards to the handler.
		mGLView.setRenderer(NativeEngine.start(new Runnable() {
			@Override
			public void run() {
				OnLuaCall();
			}
		}));
		setContentView(mGLView);

		ImageView logo = new ImageView(this);
		logo.setImageResource(R.drawable.icon);
		// Fullscreen and not cancelable, so the logo covers the GL view until Lua closes it.
		mStartDialog = new Dialog(this, android.R.style.Theme_NoTitleBar_Fullscreen);
		mStartDialog.setContentView(logo);
		mStartDialog.setCancelable(false);
		mStartDialog.show();
		return true;
	}

	public void runOnLuaThread(Runnable r) {
		NativeEngine.runOnLuaThread(r);
	}

	/** 图片目录（以/结尾）；没有SD卡时为null */
	public String getImagePath() {
		return getStoragePath("images");
	}

	/** 音频目录（以/结尾）；没有SD卡时为null */
	public String getAudioPath() {
		return getStoragePath("audio");
	}

	private String getStoragePath(String folder) {
		// getExternalFilesDir returns null when shared storage is unavailable, hence the null
		// result; mkdirs does nothing when the folder exists.
		File dir = getExternalFilesDir(folder);
		if (dir == null) {
			return null;
		}
		dir.mkdirs();
		// The trailing slash lets callers append a file name directly, e.g. getImagePath() +
		// "a.png".
		return dir.getAbsolutePath() + "/";
	}

	public void showDialog(String title, String message) {
		new AlertDialog.Builder(this).setTitle(title).setMessage(message)
				.setPositiveButton("ok", null).create().show();
	}

	/** 输入框：确定时输入的文字以EditBox事件回给Lua，取消时CallResult为1 */
	public void showAppEditBoxDialog(EditBoxMessage msg) {
		final EditText edit = new EditText(this);
		new AlertDialog.Builder(this).setView(edit)
				.setPositiveButton("ok", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mHandler.luaCallEvent("EditBox", edit.getText().toString());
					}
				})
				.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mHandler.luaCallEvent("EditBox", null);
					}
				}).create().show();
	}

	/** 在GL线程读回当前画面存入ScreenShot.bitmap，完成后由消息处理器通知listener */
	public void startShotcut(String path, final AppGLSurfaceView.ScreenShotListener listener) {
		runOnLuaThread(new Runnable() {
			@Override
			public void run() {
				// The read-back uses the full screen size stored by CreateApp, and the listener
				// travels to the handler inside the message.
				ScreenShot.bitmap = NativeEngine.readPixels(AppHelper.mWidth, AppHelper.mHeight);
				mHandler.sendMessage(mHandler.obtainMessage(AppHandler.HANDLER_FINISH_SCREENSHOT, listener));
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The handler gets the first chance to consume back, and Lua is told only otherwise.
			// Returning true keeps the system from finishing the activity.
			if (!mHandler.back()) {
				mHandler.luaCallEvent(AppHandler.KBackKey, "");
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch is offered to the recorder, which keeps it only while recording.
		EventRecorder.getInstance().record(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 监听者处理完会把自己移除，所以遍历副本
		for (OnActivityResultListener listener : new ArrayList<OnActivityResultListener>(
				mHandler.getOnActivityResultListeners())) {
			// The first listener that returns true claims the result, and later ones are skipped.
			if (listener.onActivityResult(requestCode, resultCode, data)) {
				break;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGLView.onResume();
		// A pending timeout means the game returned within BACKGROUND_REMAIN_TIME, so the timer is
		// cancelled and a reconnect requested. If the timeout already fired, nothing is sent here.
		if (mHandler.hasMessages(AppHandler.HANDLER_BACKGROUND_REMAIN)) {
			mHandler.removeMessages(AppHandler.HANDLER_BACKGROUND_REMAIN);
			mHandler.sendEmptyMessage(AppHandler.HANDLER_BACKGROUND_RECONNECT);
		}
	}

	@Override
	protected void onPause() {
		mGLView.onPause();
		// 10 * 60 * 1000 is 600000 ms; onResume cancels this message if the game comes back in
		// time.
		mHandler.sendEmptyMessageDelayed(AppHandler.HANDLER_BACKGROUND_REMAIN, BACKGROUND_REMAIN_TIME);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (mActivity == this) { // CreateApp返回false时没有创建消息处理器
			mHandler.OnDestory();
		}
		super.onDestroy();
	}
}

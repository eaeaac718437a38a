/*
 * Static helpers that Lua calls by name. Methods taking (parm, key) answer through setResult,
 * which stores one string under the caller's key. compressString and unCompressString return their
 * value directly. dismissStartDialog acts on the UI, and sendShareSuccessToLua pushes an event
 * through the activity's handler. All of them reach the app through the static
 * AppActivity.mActivity, so that activity must exist before Lua calls in.
 */
package com.lanveria.made;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import com.lanveria.entity.common.utils.JsonUtil;
import com.lanveria.util.CommonUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Lua调用的工具方法，结果写入字典 key + "_result"（同步返回给Lua）或以事件回给Lua
 */
public class AppHelper {
	/** 屏幕宽高 */
	public static int mWidth;
	public static int mHeight;

	/**
	 * Every (parm, key) method ends here, so one call stores at most one string.
	 */
	private static void setResult(String key, String value) {
		AppActivity.dict_set_string(key, key + AppHandler.kResultPostfix, value);
	}

	//关闭启动画面
	public static void dismissStartDialog() {
		// Dialogs must be touched on the UI thread; clearing the field after dismissing makes a
		// second call do nothing.
		AppActivity.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (AppActivity.mStartDialog != null) {
					AppActivity.mStartDialog.dismiss();
					AppActivity.mStartDialog = null;
				}
			}
		});
	}

	//程序初始化需要的值：设备号和版本（Lua在initWebView时传回）、图片和音频目录（下载的文件名相对于它们）、微信是否安装
	public static void GetInitValue(String parm, String key) {
		Context context = AppActivity.mActivity;
		// TreeMap keeps the keys in sorted order. If the package lookup fails, the version key is
		// left out and the other four are still returned.
		TreeMap<String, Object> map = new TreeMap<String, Object>();
		map.put("imei", CommonUtils.getMachineId(context));
		try {
			map.put("version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		map.put("imagePath", AppActivity.mActivity.getImagePath());
		map.put("audioPath", AppActivity.mActivity.getAudioPath());
		map.put("isWeixinInstalled", AppHandler.mxManager.isWxInstalled() ? 1 : 0);
		setResult(key, new JsonUtil(map).toString());
	}

	//网络是否可用：1可用，0不可用
	public static void GetNetAvaliable(String parm, String key) {
		ConnectivityManager cm = (ConnectivityManager) AppActivity.mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network, as in airplane mode, gives "0", and so does a network that exists but
		// isn't connected.
		setResult(key, info != null && info.isConnected() ? "1" : "0");
	}

	//gzip压缩后Base64编码
	public static String compressString(String str) {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Closing the GZIP stream writes its trailer, so the bytes are read only after
			// close(). NO_WRAP keeps the Base64 text on one line. A null str throws a
			// NullPointerException, which isn't caught here.
			GZIPOutputStream gzip = new GZIPOutputStream(out);
			gzip.write(str.getBytes("UTF-8"));
			gzip.close();
			return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}

	//Base64解码后gzip解压
	public static String unCompressString(String str) {
		try {
			// Reverses compressString, so unCompressString(compressString(s)) gives s back.
			// Malformed Base64 throws IllegalArgumentException and empty or non-GZIP data throws
			// an IOException; both give "".
			GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.NO_WRAP)));
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = gzip.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			gzip.close();
			return out.toString("UTF-8");
		} catch (IOException | IllegalArgumentException e) {
			e.printStackTrace();
			return "";
		}
	}

	//URL编码（UTF-8）
	public static void encodeStr(String parm, String key) {
		try {
			// Spaces become + and reserved characters become percent escapes, e.g. "a b&c" gives
			// "a+b%26c". If the charset is unsupported, no result is stored.
			setResult(key, URLEncoder.encode(parm, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	//文件是否存在：1存在，0不存在
	public static void isFileExist(String parm, String key) {
		setResult(key, new File(parm).exists() ? "1" : "0");
	}

	//音频文件在音频目录下的完整路径，不存在时为空串
	public static void loadSoundRes(String parm, String key) {
		// parm is appended with no separator inserted, so the name must fit how getAudioPath ends.
		// A missing file yields an empty string instead of a path.
		File file = new File(AppActivity.mActivity.getAudioPath() + parm);
		setResult(key, file.exists() ? file.getAbsolutePath() : "");
	}

	//分享成功通知Lua
	public static void sendShareSuccessToLua() {
		TreeMap<String, Object> map = new TreeMap<String, Object>();
		// The payload always carries status 1; no failure event is sent from here.
		map.put("status", 1);
		AppActivity.getHandler().luaCallEvent("shareToFriend", new JsonUtil(map).toString());
	}
}

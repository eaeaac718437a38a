/*
 * Global, mutable settings for the activity SDK, kept in static fields that the window and share
 * classes read directly. The static block calls CutService(0) on first class load, so the URLs it
 * derives exist before anything runs. URLs such as huodongUrl and huodongCountUrl are not set by
 * CutService. The class also offers two probes of the active connection and a background
 * reachability check whose outcome reaches the caller only through LanveriaCallBack.
 */
package com.solmelor.data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import com.solmelor.base.CloseCallBack;
import com.solmelor.base.LanveriaCallBack;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/**
 * 活动SDK的公共参数
 */
public class StaticParameter {
	/**
	 * Must be set before use: WXShared casts it to Activity, and HuodongPopuWindow passes it to
	 * LanveriaAPI.
	 */
	public static Context _context;

	// 屏幕尺寸与设计尺寸（JSON布局中"N|auto"按此比例缩放）
	public static int screen_width;
	public static int screen_height;
	public static int standard_width = 1280;
	public static int standard_height = 720;

	public static String appid = "";
	public static String secret_key = "";

	// 服务器地址：0外网 1内网，CutService据此拼出各接口地址
	public static String outer_service = "http://act.example/";
	public static String inner_service = "http://act-test.example/";
	/**
	 * Records the last argument given to CutService.
	 */
	public static int current_service;
	public static String StartUrl;
	public static String FirstUrl;
	public static String CountUrl;
	public static String SendPHPUrl;
	public static String SecondUrl;
	public static String get_related;
	/**
	 * HuodongPopuWindow.show prefixes the activity address with huodongUrl. checkCountUrl opens
	 * huodongCountUrl as it is, so a null value makes the check report false.
	 */
	public static String huodongUrl;
	public static String huodongCountUrl;
	public static String huodongAPI;
	public static String related_url;
	public static String related_act;
	public static String act_id;
	/**
	 * When true, show appends &act_id= and act_id to the address.
	 */
	public static boolean is_act_id = false;
	public static boolean has_get_related = false;
	public static long need_time;

	// 窗口状态
	public static boolean isShowHuodong = false;
	public static boolean has_show_huodong = false;
	public static boolean isHuodongWindow = false;
	public static boolean isLeftHuodongWindow = false;
	public static boolean isLeftRelatedHuodongWindow = false;
	/**
	 * True while a prompt input dialog from the activity page is open; onJsPrompt sets it and both
	 * dialog callbacks clear it.
	 */
	public static boolean isShowInputDialog = false;
	public static boolean isfullscreen = false;
	public static boolean is_close_huodong = false;
	public static boolean is_show_loading_cancel = true;
	public static boolean is_toast_show = false;
	public static boolean is_need_qqshare_callback = false;

	// 提示语
	public static String check_network = "网络不可用，请检查网络设置";
	public static String close_webview_toast = "再按一次关闭活动";
	public static String network_bad_toast = "网络不佳，请稍候";
	public static String network_error_toast = "网络错误";
	public static String refresh_webview_toast = "正在刷新";
	public static String loading = "加载中...";
	public static String get_act_count_fail = "获取活动数量失败";

	// 外观：资源id，0表示用默认图片，动画-1表示不播放
	public static int loading_dialog_bg = 0;
	public static int loading_dialog_show = 0;
	public static int loading_dialog_show_anim = -1;
	public static int loading_button_bg = 0;
	public static int huodonglayoutbg = 0;
	public static int sub_huodonglayoutbg = 0;
	public static int huodong_anim_in = -1;
	public static int huodong_anim_out = -1;
	/**
	 * Null makes the activity window fill its dialog with MATCH_PARENT in both directions.
	 */
	public static ViewGroup.LayoutParams layoutparams;
	/**
	 * Cached drawables by name; the key huodongbg supplies the activity background when
	 * huodonglayoutbg is 0.
	 */
	public static HashMap<String, Drawable> bitmap_hash = new HashMap<String, Drawable>();

	// 关闭回调：close为活动中心，single_close为单个活动窗口
	public static CloseCallBack close;
	public static CloseCallBack single_close;

	// 回调lua的类、方法及类型
	public static String call_lua;
	public static String call_lua_method;
	public static String current_calllua_type;

	public static String WX_APP_ID;
	public static String QQ_API_ID;
	public static String WB_APP_ID;
	public static String QQ_SHARE_TYPE;
	public static String PRO_ID;
	public static String USER_IP;
	public static String ALIPAY_INFO;

	// 网页超时（毫秒），网页中调用的JS接口名
	public static long Timeout = 10000;
	/**
	 * The name under which page scripts reach the Client interface; null skips adding it.
	 */
	public static String WebFuncList = "Client";

	static {
		// Runs once when the class loads, so the defaults point at service 0 until CutService is
		// called again.
		CutService(0);
	}

	/**
	 * 切换服务器：0外网 1内网
	 */
	public static void CutService(int service) {
		// Any value other than 1 selects the outer service. Each URL ends in ?, so query
		// parameters are appended directly; e.g. service 1 makes StartUrl inner_service plus
		// init.php?.
		current_service = service;
		String base = service == 1 ? inner_service : outer_service;
		StartUrl = base + "init.php?";
		FirstUrl = base + "index.php?";
		CountUrl = base + "count.php?";
		get_related = base + "push.php?";
		SendPHPUrl = base + "login.php?";
		SecondUrl = base + "second.php?";
	}

	public static boolean checkNetWorkInfo(Context context) {
		// No active network, or one that isn't connected, returns false.
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * 当前网络类型，如WIFI、MOBILE；无网络为none
	 */
	public static String getNetWorkAccess(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info == null ? "none" : info.getTypeName();
	}

	/**
	 * 检查活动数量接口是否可以访问（第一次）
	 */
	public static void AutoHuodongCountCheck(LanveriaCallBack callback) {
		checkCountUrl(callback);
	}

	/**
	 * 第一次失败后再检查一次
	 */
	public static void AutoHuodongCountCheck2(LanveriaCallBack callback) {
		// Sends the same single request as AutoHuodongCountCheck.
		checkCountUrl(callback);
	}

	private static void checkCountUrl(final LanveriaCallBack callback) {
		// Network I/O can't run on the main thread, so the request runs on a new thread. The
		// callback is invoked on that thread too, so any UI work in it must be posted back.
		new Thread() {
			public void run() {
				boolean result = false;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(huodongCountUrl).openConnection();
					// Timeout, 10000 ms by default, bounds both connecting and reading.
					conn.setConnectTimeout((int) Timeout);
					conn.setReadTimeout((int) Timeout);
					conn.setRequestMethod("GET");
					// Only status 200 counts as reachable; any other code, such as 404 or 500,
					// gives false.
					result = conn.getResponseCode() == 200;
					conn.disconnect();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Reached on every path, so the callback fires exactly once, with false after any
				// exception.
				callback.execute(result);
			}
		}.start();
	}
}

/*
 * Gives game code one entry point for the activity popups: it stores appearance, texts and
 * callbacks in static StaticParameter fields and turns display requests into Handler messages that
 * pick which PopupwindowManager window to show. The nested LanveriaData keeps the user's identity
 * in static fields and builds the JSON query blocks appended to server URLs. It also runs
 * background HTTP requests: InitAllUrl fills the base URLs that the other requests and display()
 * read, so it comes first. finish() checks the identity fields, then posts them, fetches push data
 * and the activity count. Results go to a class and method named in StaticParameter, called by
 * reflection.
 */
package com.solmelor.data;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.solmelor.base.LanveriaCallBack;
import com.solmelor.base.CloseCallBack;
import com.solmelor.base.JSONHelper;
import com.solmelor.base.PushCallBack;
import com.solmelor.window.HuodongPopuWindow;
import com.solmelor.window.LeftHuodongPopuWindow;
import com.solmelor.window.LeftRelatedHuodongPopuWindow;
import com.solmelor.window.PopupwindowManager;
import com.solmelor.window.SubHuodongPopuWindow;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * Process-wide singleton; the setters keep nothing in the instance itself, so their settings
 * outlive any one context passed to getInstance.
 */
public class LanveriaAPI {
	String type = "0";
	String mid = "";
	int refresh = 0;
	HashMap<String, HashMap<String, Integer>> _huodong_hashmap;
	/**
	 * Replaced on every getInstance call; the Handler casts it to Activity, so it must be an
	 * Activity when any display method's message is handled.
	 */
	Context _context;
	private static LanveriaAPI instance = null;
	/**
	 * Created lazily by getLanveriaData; since LanveriaData's fields are static, this is only one
	 * handle onto shared data.
	 */
	private LanveriaData lanveria_data = null;
	/**
	 * The no-argument Handler binds to the Looper of the thread that builds the singleton, so
	 * popups are shown on that thread whatever thread posts. Codes: 1 main popup, 2 sub popup at
	 * position arg1, 3 popup for the URL in obj, with arg1 picking the layout.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// mid is refreshed from the shared static LanveriaData fields on every message.
			LanveriaData lanveria_data = new LanveriaData(_context);
			mid = lanveria_data.getMid();
			switch (msg.what) {
			// Network is checked again here because display() only queued the message and the
			// state may have changed by the time it is handled.
			case 1:
				if (!StaticParameter.checkNetWorkInfo(_context)) {
					Toast.makeText(_context, StaticParameter.check_network, Toast.LENGTH_LONG).show();
				} else {
					StaticParameter.isfullscreen = true;
					PopupwindowManager.getInstance().showPopupWindow((Activity) _context, PopupwindowManager.POPUPWINDOW_HUODONG,
							StaticParameter.huodongAPI, mid, 0, _huodong_hashmap);
				}
				break;
			case 2:
				StaticParameter.isfullscreen = false;
				// Unlike case 1, the API block is rebuilt from the current LanveriaData fields
				// instead of using the huodongAPI captured in display().
				PopupwindowManager.getInstance().showPopupWindow((Activity) _context, PopupwindowManager.POPUPWINDOW_SUB_HUODONG,
						lanveria_data.getAPIUrl(), mid, msg.arg1, _huodong_hashmap);
				break;
			case 3:
				// arg1 comes from SingleDisplay: 1 means not full screen and opens the
				// left-related window, 0 opens the full-screen left window.
				if (msg.arg1 == 1) {
					StaticParameter.isfullscreen = false;
					PopupwindowManager.getInstance().showPopupWindow((Activity) _context,
							PopupwindowManager.POPUPWINDOW_LEFT_RELATED_HUODONG, String.valueOf(msg.obj), mid, 0, _huodong_hashmap);
				} else {
					StaticParameter.isfullscreen = true;
					PopupwindowManager.getInstance().showPopupWindow((Activity) _context,
							PopupwindowManager.POPUPWINDOW_LEFT_HUODONG, String.valueOf(msg.obj), mid, 0, _huodong_hashmap);
				}
				break;
			}
			super.handleMessage(msg);
		}

	};

	private LanveriaAPI(Context context) {
		_context = context;
		StaticParameter._context = context;
		// JSONParseLayout的网络图片由Universal Image Loader加载，单例创建时初始化一次
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
	}

	/**
	 * 获取单例
	 * 
	 * @param context
	 *            上下文
	 * @return LanveriaAPI
	 */
	public static LanveriaAPI getInstance(Context context) {
		// The screen size is measured only when no instance exists yet. Later calls return the
		// first instance, now working in their context (a restarted game's new activity).
		if (instance == null) {
			// The second null check inside the lock stops two racing first calls from each
			// creating an instance.
			synchronized (LanveriaAPI.class) {
				if (instance == null) {
					instance = new LanveriaAPI(context);
					StaticParameter._context = context;
				}
			}
			// 获取屏幕信息
			WindowManager wm = (WindowManager) StaticParameter._context.getSystemService(Context.WINDOW_SERVICE);
			// Runs for any caller that saw no instance before locking, so racing first callers may
			// each measure; they all write the same static fields.
			int width = wm.getDefaultDisplay().getWidth();
			int height = wm.getDefaultDisplay().getHeight();
			StaticParameter.screen_width = width;
			StaticParameter.screen_height = height;
			DisplayMetrics dm = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(dm);
			System.out.println("屏幕的宽是" + width + ",屏幕的高是" + height + "屏幕的dpi密度是" + dm.densityDpi);
		}
		// Every call retargets both the instance and StaticParameter to the newest context, so
		// later toasts and popups use the latest activity.
		instance._context = context;
		StaticParameter._context = context;
		return instance;
	}

	/**
	 * Lazily creates one LanveriaData and retargets its context on each call; it locks on
	 * LanveriaData.class, a different lock from getInstance's.
	 */
	public LanveriaData getLanveriaData(Context context) {
		if (lanveria_data == null) {
			synchronized (LanveriaData.class) {
				if (lanveria_data == null) {
					lanveria_data = new LanveriaData(context);
					StaticParameter._context = context;
				}
			}
		}
		lanveria_data._context = context;
		return lanveria_data;
	}

	/**
	 * This and the setters below only write StaticParameter fields; nothing is applied to any
	 * window here.
	 */
	public void set_webview_timeout(long time) {
		StaticParameter.Timeout = time;
	}

	public void set_close_webview_toast(String toast) {
		StaticParameter.close_webview_toast = toast;
	}

	public void set_network_bad_toast(String toast) {
		StaticParameter.network_bad_toast = toast;
	}

	public void set_check_network_toast(String toast) {
		StaticParameter.check_network = toast;
	}

	public void set_network_error_toast(String toast) {
		StaticParameter.network_error_toast = toast;
	}

	public void set_refresh_webview_toast(String toast) {
		StaticParameter.refresh_webview_toast = toast;
	}

	public void set_loading_toast(String toast) {
		StaticParameter.loading = toast;
	}

	public void set_get_act_count_fail_toast(String toast) {
		StaticParameter.get_act_count_fail = toast;
	}

	public void set_loading_cancel_show(boolean result) {
		StaticParameter.is_show_loading_cancel = result;
	}

	/**
	 * Sets all four loading-dialog values at once; the four single setters after it change one
	 * value each.
	 */
	public void set_loading(int bg, int loading_show, int loading_anim, int cancel_bg) {
		StaticParameter.loading_dialog_bg = bg;
		StaticParameter.loading_dialog_show = loading_show;
		StaticParameter.loading_dialog_show_anim = loading_anim;
		StaticParameter.loading_button_bg = cancel_bg;
	}

	public void set_loading_dialog_bg(int bg) {
		StaticParameter.loading_dialog_bg = bg;
	}

	public void set_loading_dialog_show(int show) {
		StaticParameter.loading_dialog_show = show;
	}

	public void set_loading_dialog_show_anim(int anim) {
		StaticParameter.loading_dialog_show_anim = anim;
	}

	public void set_loading_button_bg(int bg) {
		StaticParameter.loading_button_bg = bg;
	}

	/**
	 * Sets the four popup background and animation values together; the single setters after it
	 * change one each.
	 */
	public void set_huodong(int bg, int sub_bg, int in, int out) {
		StaticParameter.huodonglayoutbg = bg;
		StaticParameter.sub_huodonglayoutbg = sub_bg;
		StaticParameter.huodong_anim_in = in;
		StaticParameter.huodong_anim_out = out;
	}

	public void set_huodong_layout_bg(int bg) {
		StaticParameter.huodonglayoutbg = bg;
	}

	public void set_sub_huodong_layout_bg(int bg) {
		StaticParameter.sub_huodonglayoutbg = bg;
	}

	public void set_huodong_anim_in(int anim) {
		StaticParameter.huodong_anim_in = anim;
	}

	public void set_huodong_anim_out(int anim) {
		StaticParameter.huodong_anim_out = anim;
	}

	/**
	 * set a LayoutParams to the huodong window
	 * 
	 * @param params
	 */
	public void set_huodong_params(ViewGroup.LayoutParams params) {
		StaticParameter.layoutparams = params;
	}

	/**
	 * dismiss huodong
	 * 
	 * @param anim_out
	 */
	public void dismiss(int anim_out) {
		// Nothing happens unless a popup was shown. The flags are tested in a fixed order (main,
		// left, left related, else sub) and only the window for the first true flag is closed.
		if (StaticParameter.has_show_huodong) {
			if (StaticParameter.isHuodongWindow) {
				HuodongPopuWindow huodong = (HuodongPopuWindow) PopupwindowManager.getInstance()
						.getPopupWindow(PopupwindowManager.POPUPWINDOW_HUODONG);
				// PopupwindowManager may hold no window of that type, so the close call is skipped
				// when it returns null.
				if (huodong != null) {
					huodong.close(anim_out);
				}
			} else if (StaticParameter.isLeftHuodongWindow) {
				LeftHuodongPopuWindow huodong = (LeftHuodongPopuWindow) PopupwindowManager.getInstance()
						.getPopupWindow(PopupwindowManager.POPUPWINDOW_LEFT_HUODONG);
				if (huodong != null) {
					huodong.close(anim_out);
				}
			} else if (StaticParameter.isLeftRelatedHuodongWindow) {
				LeftRelatedHuodongPopuWindow huodong = (LeftRelatedHuodongPopuWindow) PopupwindowManager
						.getInstance().getPopupWindow(PopupwindowManager.POPUPWINDOW_LEFT_RELATED_HUODONG);
				if (huodong != null) {
					huodong.close(anim_out);
				}
			} else {
				SubHuodongPopuWindow sub_huodong = (SubHuodongPopuWindow) PopupwindowManager.getInstance()
						.getPopupWindow(PopupwindowManager.POPUPWINDOW_SUB_HUODONG);
				if (sub_huodong != null) {
					sub_huodong.close(anim_out);
				}
			}

		}
	}

	/**
	 * set the huodong can be close by one click close_by
	 * 
	 * @param close_by_one_click
	 */
	public void set_close_by_oneClick(boolean close_by_one_click) {
		// Only stores the flag; the windows decide what a single click does with it.
		StaticParameter.is_close_huodong = close_by_one_click;
	}

	/**
	 * display huodong
	 */
	public void display() {
		// need_time is stamped and the act id cleared even when the network check fails, so an
		// earlier displayAct id never carries over.
		StaticParameter.need_time = System.currentTimeMillis();
		StaticParameter.act_id = null;
		StaticParameter.is_act_id = false;
		if (!StaticParameter.checkNetWorkInfo(_context)) {
			Toast.makeText(_context, StaticParameter.check_network, Toast.LENGTH_LONG).show();
		} else {

			// isShowHuodong blocks a second open; while it is true, further display calls do
			// nothing, and nothing here sets it back to false.
			if (!StaticParameter.isShowHuodong) {
				StaticParameter.isShowHuodong = true;
				LanveriaData lanveria_data = new LanveriaData(_context);
				// The URLs are captured now from the shared fields, and case 1 of the Handler uses
				// the captured API block.
				StaticParameter.huodongUrl = lanveria_data.getHuodongUrl();
				StaticParameter.huodongAPI = lanveria_data.getAPIUrl();
				// Posting rather than calling directly lets display be called from a background
				// thread; the popup opens on the Handler's thread.
				Message message = new Message();
				message.what = 1;
				handler.sendMessage(message);
			}
		}
	}

	/**
	 * display specific act status depends on the act_id
	 * 
	 * @param act
	 *            activity id
	 */
	public void displayAct(String act) {
		// Same flow as display(), but the act id is kept and is_act_id set, so the popup can
		// target one activity.
		StaticParameter.need_time = System.currentTimeMillis();
		StaticParameter.act_id = act;
		StaticParameter.is_act_id = true;
		if (!StaticParameter.checkNetWorkInfo(_context)) {
			Toast.makeText(_context, StaticParameter.check_network, Toast.LENGTH_LONG).show();
		} else {
			if (!StaticParameter.isShowHuodong) {
				StaticParameter.isShowHuodong = true;
				LanveriaData lanveria_data = new LanveriaData(_context);
				StaticParameter.huodongUrl = lanveria_data.getHuodongUrl();
				StaticParameter.huodongAPI = lanveria_data.getAPIUrl();
				Message message = new Message();
				message.what = 1;
				handler.sendMessage(message);
			}
		}
	}

	/**
	 * Does nothing until related_url is set, which happens only when finish()'s push request
	 * returns a url; no isShowHuodong guard applies here.
	 */
	public void related(int position) {
		if (!StaticParameter.checkNetWorkInfo(_context)) {
			Toast.makeText(_context, StaticParameter.check_network, Toast.LENGTH_LONG).show();
		} else {
			if (StaticParameter.related_url != null) {
				Message message = new Message();
				message.what = 2;
				message.arg1 = position;
				handler.sendMessage(message);
			}
		}
	}

	/**
	 * Example: SingleDisplay(u, false) gives arg1 1, so case 3 opens the left-related window with
	 * isfullscreen false. Unlike display(), isShowHuodong is neither checked nor set.
	 */
	public void SingleDisplay(String url, boolean is_full_screen) {
		StaticParameter.need_time = System.currentTimeMillis();
		if (!StaticParameter.checkNetWorkInfo(_context)) {
			Toast.makeText(_context, StaticParameter.check_network, Toast.LENGTH_LONG).show();
		} else {
			Message message = new Message();
			message.what = 3;
			message.obj = url;
			message.arg1 = is_full_screen ? 0 : 1;
			handler.sendMessage(message);
		}
	}

	/**
	 * Registers the callback in StaticParameter; it returns nothing.
	 */
	public void getCloseCallBack(CloseCallBack close) {
		StaticParameter.close = close;
	}

	/**
	 * Registers the callback for the single and related windows in a separate field, so it doesn't
	 * replace the one set by getCloseCallBack.
	 */
	public void getRelatedCloseCallBack(CloseCallBack close) {
		StaticParameter.single_close = close;
	}

	/**
	 * All fields except _context are static, so every LanveriaData instance, including the
	 * short-lived ones created in LanveriaAPI and here, reads the same user data.
	 */
	public static class LanveriaData {
		/**
		 * Holds ready-made JSON pairs, each ending in a comma; it starts empty so the query blocks
		 * add nothing until setHashMap runs.
		 */
		private static String token = "";
		/**
		 * Each identity field stays null until its setter runs; finish() refuses to run while any
		 * is null, while the query builders just leave out null fields.
		 */
		private static String mid;
		private static String api;
		private static String version;
		private static String usertype;
		private static String sitemid;
		private static String appid;
		private static String deviceno;
		/**
		 * The only per-instance field; the query builders use it to read the network state.
		 */
		Context _context;

		/**
		 * The private getters are reached from LanveriaAPI as well, since the class is nested;
		 * each returns the shared static value.
		 */
		private String getDeviceno() {
			return deviceno;
		}

		/**
		 * Setters write the static field, so a value set through any instance is seen by all.
		 */
		public void setDeviceno(String deviceno) {
			LanveriaData.deviceno = deviceno;
		}

		private String getMid() {
			return mid;
		}

		public void setMid(String mid) {
			LanveriaData.mid = mid;
		}

		private String getApi() {
			return api;
		}

		public void setApi(String _api) {
			api = _api;
		}

		private String getVersion() {
			return version;
		}

		public void setVersion(String _version) {
			version = _version;
		}

		private String getAppid() {
			return appid;
		}

		public void setAppid(String _appid) {
			appid = _appid;
		}

		private String getSitemid() {
			return sitemid;
		}

		public void setSitemid(String _sitemid) {
			sitemid = _sitemid;
		}

		private String getUsertype() {
			return usertype;
		}

		public void setUsertype(String _usertype) {
			usertype = _usertype;
		}

		/**
		 * set the token
		 * 
		 * @param hashmap
		 */
		public void setHashMap(HashMap<String, String> hashmap) {
			// A null map leaves the old token alone; an empty map resets it to "".
			if (hashmap != null) {
				Iterator<Map.Entry<String, String>> iter = hashmap.entrySet().iterator();
				Map.Entry entry;
				String key;
				String value;
				token = "";
				while (iter.hasNext()) {
					entry = iter.next();
					key = entry.getKey().toString();
					value = entry.getValue().toString();
					// Each pair becomes "key":"value" (JSON-quoted), with a trailing comma so it
					// can be pasted straight into the JSON blocks built by getAPIUrl, getSecondUrl
					// and getSendPHPUrl. Example: {a=1} gives "a":"1",.
					token += JSONObject.quote(key) + ":" + JSONObject.quote(value) + ",";
				}
				// Every space is removed, including those inside keys and values. Example: {"a
				// b"="c d"} gives "ab":"cd",.
				token = token.replaceAll(" ", "");
			}
		}

		/**
		 * The class named here is loaded with Class.forName by finish() and SendLua. It needs a
		 * public no-argument constructor, and the method set below must be public and take two
		 * Strings; set_current_lua_type supplies the first.
		 */
		public void set_lua_class(String class_name) {
			StaticParameter.call_lua = class_name;
		}

		public void set_lua_method(String method_name) {
			StaticParameter.call_lua_method = method_name;
		}

		public void set_current_lua_type(String type) {
			StaticParameter.current_calllua_type = type;
		}

		public void set_wx_app_id(String app_id) {
			StaticParameter.WX_APP_ID = app_id;
		}

		public void set_qq_app_id(String app_id) {
			StaticParameter.QQ_API_ID = app_id;
		}

		public void set_wb_app_id(String app_id) {
			StaticParameter.WB_APP_ID = app_id;
		}

		public void set_product_id(String product_id) {
			StaticParameter.PRO_ID = product_id;
		}

		public void set_user_ip(String user_ip) {
			StaticParameter.USER_IP = user_ip;
		}
		
		/**
		 * Example: set_alipay_info("p", "s") stores partner=p&seller_id=s; the values are joined
		 * as given, without URL encoding.
		 */
		public void set_alipay_info(String partner_info,String seller_info) {
			StaticParameter.ALIPAY_INFO = "partner="+partner_info+"&seller_id="+seller_info;
		}

		public void set_qqshare_callback(boolean result) {
			StaticParameter.is_need_qqshare_callback = result;
		}
		
		public void cut_service(int service){
			StaticParameter.CutService(service);
		}
		
		public void set_debug_toast_show(boolean result){
			StaticParameter.is_toast_show = result;
		}
		
		/**
		 * This appid, not LanveriaData.appid, goes into InitAllUrl's query, getMd5 and
		 * related_url.
		 */
		public void set_huodong_appid(String _appid){
			StaticParameter.appid = _appid;
		}
		
		/**
		 * Appended to getMd5's text before hashing in getSerializeUrl.
		 */
		public void set_huodong_secret_key(String _secret_key){
			StaticParameter.secret_key = _secret_key;
		}
		
		/**
		 * Runs on a new thread and calls back on it. The callback gets false on a non-200 reply or
		 * any exception, including a missing key, since getString throws then.
		 */
		public void InitAllUrl(final LanveriaCallBack callback){
			new Thread() {
				public void run() {
					try {
						HttpURLConnection conn = (HttpURLConnection) new URL(StaticParameter.StartUrl+ "&appid="+ StaticParameter.appid+"&service="+StaticParameter.current_service).openConnection();
						conn.setRequestMethod("GET");
						if (conn.getResponseCode() == 200) {
							InputStream inputStream = conn.getInputStream();
							byte[] jsonBytes = convertIsToByteArray(inputStream);
							String json = new String(jsonBytes);
							JSONObject obj = new JSONObject(json);
							// get_related and CountUrl both come from the same act_push key. Each
							// base gets a trailing "&" so the query blocks can be appended
							// straight after it.
							StaticParameter.get_related = obj.getString("act_push") + "&";
							StaticParameter.FirstUrl = obj.getString("index_url") + "&";
							StaticParameter.CountUrl =  obj.getString("act_push") + "&";
							StaticParameter.SendPHPUrl = obj.getString("sendphp_url") + "&";
							StaticParameter.SecondUrl = obj.getString("second_url")+ "&";
							callback.execute(true);
						} else {
							callback.execute(false);
						}
					} catch (Exception e) {
						Log.e("活动数据初始化", "获取活动数据初始化失败");
						callback.execute(false);
					}
				};
			}.start();
		}
		
		/**
		 * Package-private, so only this package creates instances; each one shares the static
		 * data.
		 */
		LanveriaData(Context c) {
			_context = c;
		}

		public String getHuodongUrl() {
			return StaticParameter.FirstUrl;
		}

		private String getHuodongCountUrl() {
			return StaticParameter.CountUrl;
		}

		final String getPHPUrl() {
			return StaticParameter.SendPHPUrl;
		}

		/**
		 * Fields are checked in a fixed order and the first null one throws with a message naming
		 * it; token isn't required. The param block is rebuilt, push data is fetched once, then
		 * the activity count is requested.
		 */
		public void finish() throws Exception {
			if (mid == null) {
				throw new Exception("mid不能为空");
			} else if (api == null) {
				throw new Exception("api不能为空");
			} else if (version == null) {
				throw new Exception("version不能为空");
			} else if (sitemid == null) {
				throw new Exception("sitemid不能为空");
			} else if (appid == null) {
				throw new Exception("appid不能为空");
			} else if (usertype == null) {
				throw new Exception("usertype不能为空");
			} else if (deviceno == null) {
				throw new Exception("deviceno不能为空");
			} else {
				getSecondUrl();
				/**
				 * 获取强推数据
				 */
				if (!StaticParameter.has_get_related) {
					new Thread() {
						public void run() {
							try {
								// Push URL: the act_push base (ending in "&"), the newapi block,
								// then the identify and sdkversion parameters.
								HttpURLConnection conn = (HttpURLConnection) new URL(StaticParameter.get_related+ getAPIUrl() + getSerializeUrl()).openConnection();
								conn.setRequestMethod("GET");
								if (conn.getResponseCode() == 200) {
									// Set on any 200 reply before the body is parsed, so a
									// malformed body still stops later finish() calls from
									// fetching again.
									StaticParameter.has_get_related = true;
									InputStream inputStream = conn.getInputStream();
									byte[] jsonBytes = convertIsToByteArray(inputStream);
									String json = new String(jsonBytes);
									JSONObject obj = new JSONObject(json);
									// An empty-string act_push value means no push; anything else
									// is read as an object, and act_cmpush is only looked at
									// inside this branch.
									if (obj.get("act_push").toString().length() > 0) {
										JSONObject act_push = obj.getJSONObject("act_push");
										Log.i("强推数据", act_push.toString());
										if (act_push.has("url")) {
											// Setting related_url is what lets related() post its
											// message; it carries the appid and a trailing "&".
											StaticParameter.related_url = act_push.getString("url")+ "&appid=" + StaticParameter.appid + "&";
										}
										if (act_push.has("act_image")) {
											JSONObject image_obj = new JSONObject("{\"target\":\"act_image\",\"src\":\""+ act_push.getString("act_image") + "\"}");
											try {
									    	      // Each reflective call makes a fresh instance of the
									    	      // target class. Failures are only printed, so
									    	      // processing of the push data goes on.
									    	      Class<?> handMachine = Class.forName(StaticParameter.call_lua);
									    	      Method method = handMachine.getMethod(StaticParameter.call_lua_method,String.class,String.class); 
									    	      method.invoke(handMachine.newInstance(), StaticParameter.current_calllua_type,image_obj.toString());
												} catch (Exception e) {
													e.printStackTrace();
												}
										}
										// getString throws when there is no act key; the outer
										// catch then ends the work before act_cmpush is read.
										StaticParameter.related_act = act_push.getString("act");
										if (obj.get("act_cmpush").toString().length() > 0) {
											JSONObject act_cmpush = obj.getJSONObject("act_cmpush");
											Log.i("四川麻将强推",act_cmpush.toString());
											try {
									    	      Class<?> handMachine = Class.forName(StaticParameter.call_lua);
									    	      Method method = handMachine.getMethod(StaticParameter.call_lua_method,String.class,String.class); 
									    	      method.invoke(handMachine.newInstance(), StaticParameter.current_calllua_type,act_cmpush.toString());
												} catch (Exception e) {
													e.printStackTrace();
												}
										}
									}
								}
							} catch (Exception e) {
								Log.i("强推", "获取强推数据失败");
							}
						};
					}.start();
				}

				// Runs at once without waiting for the push thread, so the two requests overlap.
				getHuodongCount();
			}
		}
		
		/**
		 * On a non-200 response or a failed request the callback gets an error text instead of
		 * JSON.
		 */
		public void getPushActivity(final PushCallBack callback){
			// Uses the same URL as finish()'s push request but hands the raw body to the callback
			// on the new thread. has_get_related is left unchanged.
			new Thread() {
				public void run() {
					try {
						HttpURLConnection conn = (HttpURLConnection) new URL(StaticParameter.get_related+ getAPIUrl() + getSerializeUrl()).openConnection();
						conn.setRequestMethod("GET");
						if (conn.getResponseCode() == 200) {
							InputStream inputStream = conn.getInputStream();
							byte[] jsonBytes = convertIsToByteArray(inputStream);
							String json = new String(jsonBytes);
							callback.execute(json);
						}else{
							callback.execute("网路请求失败：errcode:"+conn.getResponseCode());
						}
					} catch (Exception e) {
						callback.execute("网路请求失败：" + e);
					}
				};
			}.start();
		}

		/**
		 * Non-null fields are written as given, with usertype under the key sid, then the token
		 * pairs. Example with mid 7, api 2, the rest null and token "":
		 * newapi={"mid":"7","api":"2","networkstate":"…","osversion":"…"}.
		 */
		public String getAPIUrl() {
			String url = "";
			url += "newapi={";
			if (mid != null)
				url += "\"mid\":\"" + mid + "\",";
			if (api != null)
				url += "\"api\":\"" + api + "\",";
			if (version != null)
				url += "\"version\":\"" + version + "\",";
			if (sitemid != null)
				url += "\"sitemid\":\"" + sitemid + "\",";
			if (appid != null)
				url += "\"appid\":\"" + appid + "\",";
			if (usertype != null)
				url += "\"sid\":\"" + usertype + "\",";
			if (deviceno != null)
				url += "\"deviceno\":\"" + deviceno + "\",";
			if (token != null)
				url += token;
			url += "\"networkstate\":\"" + StaticParameter.getNetWorkAccess(_context) + "\",";
			url += "\"osversion\":\"" + android.os.Build.VERSION.RELEASE + "\",";
			// The osversion pair always ends in a comma, so this cut always drops that comma and
			// never a field character.
			url = url.substring(0, url.length() - 1);
			url += "}";
			return url;
		}

		/**
		 * Fields are joined in a fixed order; a null field becomes the text "null" through string
		 * concatenation. Example: appid A, mid 7 gives appid=A&mid=7&api=…&deviceno=….
		 */
		public String getMd5() {
			String md5 = "";
			md5 += "appid=" + StaticParameter.appid + "&";
			md5 += "mid=" + mid + "&";
			md5 += "api=" + api + "&";
			md5 += "version=" + version + "&";
			md5 += "sitemid=" + sitemid + "&";
			md5 += "sid=" + usertype + "&";
			md5 += "deviceno=" + deviceno;
			return md5;
		}

		/**
		 * Builds the same block as getAPIUrl under the name param and stores it instead of
		 * returning it.
		 */
		private void getSecondUrl() {
			String url = "";
			url += "param={";
			if (mid != null)
				url += "\"mid\":\"" + mid + "\",";
			if (api != null)
				url += "\"api\":\"" + api + "\",";
			if (version != null)
				url += "\"version\":\"" + version + "\",";
			if (sitemid != null)
				url += "\"sitemid\":\"" + sitemid + "\",";
			if (appid != null)
				url += "\"appid\":\"" + appid + "\",";
			if (usertype != null)
				url += "\"sid\":\"" + usertype + "\",";
			if (deviceno != null)
				url += "\"deviceno\":\"" + deviceno + "\",";
			if (token != null)
				url += token;
			url += "\"networkstate\":\"" + StaticParameter.getNetWorkAccess(_context) + "\",";
			url += "\"osversion\":\"" + android.os.Build.VERSION.RELEASE + "\",";
			url = url.substring(0, url.length() - 1);
			url += "}";
			// Replaces the param block an earlier finish() put after the base (InitAllUrl's or
			// CutService's), so SecondUrl holds one block however often finish() runs.
			StaticParameter.SecondUrl = StaticParameter.SecondUrl.split("param=\\{")[0] + url;
		}

		/********* 验证用参数及方式 ***************/
		public String getSerializeUrl() {
			// identify is the MD5 of getMd5() followed by secret_key.
			String md5 = JSONHelper.md5(getMd5() + StaticParameter.secret_key);
			Log.i("MD5", md5);
			String sdkversion = "";
			try {
				// 获得包管理器
				PackageManager pm = StaticParameter._context.getPackageManager();
				// 获得包对象
				PackageInfo pi = pm.getPackageInfo(StaticParameter._context.getPackageName(), 0);
				// sdkversion is the host app's versionName. It stays "" if the lookup fails, and
				// StaticParameter's context is used rather than this instance's.
				sdkversion = pi.versionName;
			} catch (Exception e) {

			}
			return "&identify=" + md5 + "&sdkversion=" + sdkversion;
		}

		/**
		 * Same block as getSecondUrl except that api goes under the key client; the result is
		 * returned, not stored.
		 */
		final String getSendPHPUrl() {
			String url = "";
			url += "param={";
			if (mid != null)
				url += "\"mid\":\"" + mid + "\",";
			if (api != null)
				url += "\"client\":\"" + api + "\",";

			if (version != null)
				url += "\"version\":\"" + version + "\",";
			if (sitemid != null)
				url += "\"sitemid\":\"" + sitemid + "\",";
			if (appid != null)
				url += "\"appid\":\"" + appid + "\",";
			if (usertype != null)
				url += "\"sid\":\"" + usertype + "\",";
			if (deviceno != null)
				url += "\"deviceno\":\"" + deviceno + "\",";
			if (token != null)
				url += token;
			url += "\"networkstate\":\"" + StaticParameter.getNetWorkAccess(_context) + "\",";
			url += "\"osversion\":\"" + android.os.Build.VERSION.RELEASE + "\",";
			url = url.substring(0, url.length() - 1);
			url += "}";
			return url;
		}

		/**
		 * 获取活动数量
		 */
		private void getHuodongCount() {
			// A throwaway instance reads the same static data. The count URL and API block are
			// stored before the two checks below run.
			LanveriaData lanveria_data = new LanveriaData(_context);
			StaticParameter.huodongCountUrl = lanveria_data.getHuodongCountUrl();
			StaticParameter.huodongAPI = lanveria_data.getAPIUrl();
			SendPHPMessage();
			// The first check's true result requests the count. Otherwise a second check runs, and
			// if that is also false, 0 is sent to the script target.
			StaticParameter.AutoHuodongCountCheck(new LanveriaCallBack() {
				@Override
				public void execute(boolean result) {
					if (result) {
						HuodongCount();
					} else {
						StaticParameter.AutoHuodongCountCheck2(new LanveriaCallBack() {
							@Override
							public void execute(boolean result) {
								if (result) {
									HuodongCount();
								} else {
									SendLua(0);
								}
							}
						});
					}
				}

			});
		}

		/**
		 * Fire-and-forget: only the status code is read, and failures are just printed.
		 */
		private void SendPHPMessage() {
			new Thread() {
				public void run() {
					try {
						LanveriaData data = new LanveriaData(_context);
						HttpURLConnection conn = (HttpURLConnection) new URL(data.getPHPUrl()+data.getSendPHPUrl()).openConnection();
						conn.setRequestMethod("GET");
						int code = conn.getResponseCode();
						Log.i("Send PHP",data.getPHPUrl()+data.getSendPHPUrl());
						if (code == 200) {
							Log.i("Send PHP", "与PHP数据交互成功");
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				};
			}.start();
		}
		
		final void HuodongCount(){
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						// Count URL: the act_push base, the newapi block stored by
						// getHuodongCount, then identify and sdkversion.
						HttpURLConnection conn = (HttpURLConnection) new URL(StaticParameter.huodongCountUrl+StaticParameter.huodongAPI+getSerializeUrl()).openConnection();
						conn.setRequestMethod("GET");
						// A non-200 reply sends nothing, unlike the path where both checks fail,
						// which sends 0; a missing act_num also sends nothing, since getInt
						// throws.
						if (conn.getResponseCode() == 200) {
							InputStream inputStream = conn.getInputStream();
							byte[] jsonBytes = convertIsToByteArray(inputStream);
							String json = new String(jsonBytes);
							JSONObject obj = new JSONObject(json);
							int count = obj.getInt("act_num");
							Log.i("活动数量", String.valueOf(count));
							SendLua(count);
						} 
					} catch (Exception e) {
						e.printStackTrace();
					}
				};
			}).start();
		}

		/**
		 * Reads 1024-byte chunks until read returns -1 and returns everything gathered.
		 */
		final byte[] convertIsToByteArray(InputStream inputStream) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int length = 0;
			try {
				// On an IOException the bytes read so far are returned; the stream is closed
				// either way.
				while ((length = inputStream.read(buffer)) != -1) {
					baos.write(buffer, 0, length);
				}
				baos.flush();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			return baos.toByteArray();
		}
		
		/**
		 * Sends {"target":"activityNumber","count":N}, e.g. {"target":"activityNumber","count":3}.
		 * The reflective call runs on the caller's thread, a background thread when called from
		 * HuodongCount.
		 */
		final void SendLua(int count){
			try {
				JSONStringer json = new JSONStringer();
				json.object().key("target").value("activityNumber").key("count").value(count).endObject();
	    	      Class<?> handMachine = Class.forName(StaticParameter.call_lua);
	    	      Method method = handMachine.getMethod(StaticParameter.call_lua_method,String.class,String.class); 
	    	      method.invoke(handMachine.newInstance(), StaticParameter.current_calllua_type,json.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}

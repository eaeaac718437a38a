/*
 * Shows an activity web page in a framed WebView overlay added straight onto the host Activity's
 * content view, with a close button at its top-right corner. initView builds the whole view tree
 * and WebView settings once, from the constructor; show then loads the page, and close tears
 * everything down. Page links, console messages, prompts and key presses are routed either to
 * JavaScript in the page, to the Client class, or to a method called by reflection. refresh,
 * goBack, loadurl and close only post messages, and the shared handler does the WebView work on
 * its own thread.
 */
package com.solmelor.window;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.solmelor.base.BOWebView;
import com.solmelor.base.JSONParseLayout;
import com.solmelor.base.PopupWindowBase;
import com.solmelor.client.Client;
import com.solmelor.data.LanveriaAPI;
import com.solmelor.data.StaticParameter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.TreeMap;

import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * 活动window View类，相当一个封装了的WebView
 * 
 *
 */
public class SubHuodongPopuWindow extends PopupWindowBase {

	private FrameLayout fullscreen;
	private RelativeLayout relative;
	private RelativeLayout top_relative;
	private RelativeLayout _huodongLayout = null;
	private WebView helpWebView = null;
	private String mid;
	private boolean needToClearHistory = false;
	private LanveriaProgressDialog proDialog = null;
	private String huodongInfo;
	/**
	 * Size type: 2 gives the largest window, 1 a medium one, and any other value the default
	 * fractions used in initView.
	 */
	private int _size;
	private Activity context;
	/**
	 * Start time in milliseconds of the page load now in progress, or 0 once a load has reached
	 * 100 percent.
	 */
	private Long webview_loading_time;
	
	// 说明：以下用于WebView加载控制，返回上一页及刷新网页
	public static final int HUODONG_WEBVIEW_REFRESH = 1;
	/**
	 * The message codes below are the values of Message.what that handler switches on.
	 */
	public static final int HUODONG_CALL_JS = 2;
	public static final int HUODONG_GOBACK = 3;
	public static final int HUODONG_CLOSE = 4;
	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param huodongInfo
	 *            活动地址参数
	 * @param mid
	 * @param size
	 *            窗口尺寸类型
	 * @param subhuodong_hashmap
	 */
	public SubHuodongPopuWindow( Activity context,
			String huodongInfo, String mid,int size, HashMap<String, HashMap<String, Integer>> subhuodong_hashmap) {
		this.context = context;
		this.huodongInfo = huodongInfo;
		this.mid = mid;
		this._size = size;
		// The view tree must exist before the progress dialog is built and before show is called,
		// because show reads _huodongLayout and helpWebView.
		initView();
		proDialog = new LanveriaProgressDialog(context,subhuodong_hashmap);
	}
	
	/**
	 * 构建View的方法
	 * 
	 */
	@SuppressLint("SetJavaScriptEnabled")
	protected void initView() {
		webview_loading_time = System.currentTimeMillis();
		_huodongLayout = new RelativeLayout(context);
		helpWebView = new BOWebView(context);
		try {
			// setLayerType is looked up by reflection, so where the method is missing the software
			// layer is skipped and only a stack trace is printed.
			Method setLayerTypeMethod = helpWebView.getClass().getMethod("setLayerType", new Class[]{int.class, Paint.class});
			if (setLayerTypeMethod != null) {
				setLayerTypeMethod.invoke(helpWebView, View.LAYER_TYPE_SOFTWARE,  null);
			}
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
		} catch (IllegalArgumentException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e1) {
			e1.printStackTrace();
		} catch (InvocationTargetException e1) {
			e1.printStackTrace();
		}
		 
		// The cache is cleared with caching turned off, and then the mode is switched to
		// cache-else-network, so the page loads fresh at first and may use the cache afterwards.
		helpWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		helpWebView.clearCache(true);
        helpWebView.clearView();
        helpWebView.clearHistory();
        helpWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        
        
		WebSettings settings = helpWebView.getSettings();
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
		settings.setBuiltInZoomControls(false);
		settings.setJavaScriptEnabled(true);
		helpWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		helpWebView.setBackgroundColor(Color.TRANSPARENT);
		helpWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		settings.setDefaultTextEncodingName("utf-8");
		helpWebView.requestFocus();// 获得焦点
		// 当WebView收到下载任务时，创建DownLoadListener对象监听下载动作并执行下载过程
		helpWebView.setDownloadListener(new WebViewDownLoadListener());
		
		// 活动网站内的链接仅加载，不调用系统浏览器
		helpWebView.setWebViewClient(new WebViewClient() {
			// Returning true in every branch means the WebView never follows a link by itself.
			// Client API links close the window and are handed to startGame. Links that
			// openOutside does not take are loaded in this view behind the progress dialog.
			public boolean shouldOverrideUrlLoading( WebView view, String url) {
				Log.i("huodong", url);
				if(url.startsWith("lanveria-client-api:")){
					close(StaticParameter.huodong_anim_out);
					startGame(url);
				}else if(!openOutside(view, url)){
			        if(proDialog!=null){
			            proDialog.show();
			        }
						view.loadUrl(url);
					
				}
				return true;
			}
			
			public void onPageFinished(WebView view, String url) {
				if (proDialog != null) {
					proDialog.dismiss();
				}
				if (needToClearHistory) {
					needToClearHistory = false;
					helpWebView.clearHistory();
				}
				super.onPageFinished(view, url);
			}
		});

		helpWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			@Deprecated
			public void onConsoleMessage(String message, int lineNumber,
					String sourceID) {
				// A console message that contains "clientSdk" is parsed as JSON, and its
				// "clientSdk" object is passed to Client.goTo. Parse errors are swallowed, so any
				// other message is only logged by the default handler.
				if(message.contains("clientSdk")){
					  try {
						JSONObject temp_obj = new JSONObject(message).getJSONObject("clientSdk");
						new Client((Activity)StaticParameter._context).goTo(temp_obj.toString());
						
					} catch (Exception e) {
					}
				}
				super.onConsoleMessage(message, lineNumber, sourceID);
			}


			// 加载超时提示网络不佳
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// The timer restarts on the first progress event after a load has finished. If
				// more than StaticParameter.Timeout passes before 100 percent, a toast is shown
				// and the timer restarts, so the toast repeats at most once per timeout.
				if (webview_loading_time == 0 && newProgress != 100) {
					webview_loading_time = System.currentTimeMillis();
				}
				if (newProgress == 100) {
					webview_loading_time = 0l;
				} else {
					if (System.currentTimeMillis() - webview_loading_time > StaticParameter.Timeout) {
						// webview_loading_time很容易被被reset成0
						webview_loading_time = System.currentTimeMillis();
						Toast.makeText(context, StaticParameter.network_bad_toast, Toast.LENGTH_SHORT).show();
					}
					super.onProgressChanged(view, newProgress);
				}
			}
			

			@Override
			public boolean onJsPrompt( WebView view, String url,String message, String defaultValue,final JsPromptResult result) {
				try {
					// The prompt's default value must be JSON holding return_name and
					// return_method. If it is anything else, the catch cancels the prompt.
					final JSONObject obj = new JSONObject(defaultValue);
					final AlertDialog dialog = new AlertDialog.Builder(context).create();
					// 传入obj为了取默认值
					LanveriaInputDialog.Builder builder = new LanveriaInputDialog.Builder(context,obj);
					builder.setPositiveButton("确定");
					builder.setNegativeButton("取消");
					//设置回调
					final LanveriaInputDialog.InputDialog callback = new LanveriaInputDialog.InputDialog() {
						@Override
						public void CallBack( String results) {
							try {
								// The input is sent back by calling the page function named by
								// return_method with {"return_content": input, "return_name":
								// ...}. The prompt itself is then confirmed with the raw input.
								JSONStringer json_string = new JSONStringer();
								json_string.object().key("return_content").value(
										results).key("return_name").value(
										obj.getString("return_name"))
										.endObject();
								loadurl(obj.getString("return_method"), json_string.toString());
								result.confirm(results);
								dialog.dismiss();
							} catch (Exception e) {
								e.printStackTrace();
								CancelBack();
							}
						}

						@Override
						public void CancelBack() {
							result.confirm();
							dialog.dismiss();
						}
					};
					builder.setCallback(callback);
					// 返回键关闭输入框时和取消一样回复网页
					LanveriaInputDialog.setCancelBack(dialog, callback);
					dialog.setView(builder.create());
					dialog.show();
					
				} catch (Exception e) {
					e.printStackTrace();
					result.cancel();
				}
				// Returning true keeps the WebView from showing its own prompt, because the custom
				// dialog above answers it.
				return true;
			}
		});

		if (StaticParameter.WebFuncList != null) {
			helpWebView.addJavascriptInterface(new Client(
					context), StaticParameter.WebFuncList);
		}
		

		
		helpWebView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View view, int keyCode, KeyEvent event) {
				int action = event.getAction();
				// Only key-down events are handled. Back goes one page back in history, or closes
				// the window when there is no history. Any key not matched here returns false and
				// passes on.
				if (action == KeyEvent.ACTION_DOWN) {
					if (keyCode == KeyEvent.KEYCODE_BACK && helpWebView.canGoBack()) {
						webview_loading_time = 0l;
						helpWebView.clearCache(true);
						helpWebView.goBack();
						return true;
					} 
					if (keyCode == KeyEvent.KEYCODE_BACK && !helpWebView.canGoBack()) {
						close(StaticParameter.huodong_anim_out);
						return true;
					} 
					
					// For this appid, the arrow keys and center/enter are forwarded to page
					// functions named left, right, up, down and ascertain, each called with an
					// empty argument.
					if(StaticParameter.appid.equalsIgnoreCase("9802")){
						if(keyCode == KeyEvent.KEYCODE_DPAD_LEFT){
							loadurl("left", "");
							return true;
						}
						
						if(keyCode == KeyEvent.KEYCODE_DPAD_RIGHT){
							loadurl("right", "");
							return true;
						}
						
						if(keyCode == KeyEvent.KEYCODE_DPAD_UP){
							loadurl("up", "");
							return true;
						}
						
						if(keyCode == KeyEvent.KEYCODE_DPAD_DOWN){
							loadurl("down", "");
							return true;
						}
						
						if(keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER){
							loadurl("ascertain", "");
							return true;
						}
					}
					
					
				} 
				return false;
			}
		});
		
		
		_huodongLayout.setFocusableInTouchMode(true);
		
		int width = 0;
		// Integer division runs before the multiplication. For a 1920x1080 screen with _size 2:
		// width = 192*9 = 1728 and height = 108*8 = 864.
		if(_size == 2){
			width = StaticParameter.screen_width / 10 * 9;
		}else if(_size == 1){
			width = StaticParameter.screen_width / 5 * 3;
		}else{
			width = StaticParameter.screen_width / 7 * 4;
		}
		int height = 0;
		if(_size == 2){
			height = StaticParameter.screen_height / 10 * 8;
		}else if (_size == 1){
			 height = StaticParameter.screen_height / 5 * 3;
		}else{
			 height = StaticParameter.screen_height / 7 * 4;
		}
		
		
		relative = new RelativeLayout(context);

		Button cancel = new Button(context);
		
		int button_width = 30;
		int button_height = 30;
		
		RelativeLayout.LayoutParams button_params = new RelativeLayout.LayoutParams(button_width,
				button_height);
		// The left margin of width minus button_width puts the close button flush with the right
		// edge of the frame. The params are rebuilt below because this margin depends on the
		// button size.
		button_params.setMargins(width-button_width, 0, 0, 0);
		
		// Button side: 80 for screen widths 861 to 1280, 120 for 1281 to 1920, and otherwise the
		// 30 set above.
		if (StaticParameter.screen_width <= 1280 && StaticParameter.screen_width > 860) {
			button_width = 80;
			button_height = 80;
			button_params = new RelativeLayout.LayoutParams(
					button_width, button_height);
			button_params.setMargins(width-button_width, 0, 0, 0);
		}else if (StaticParameter.screen_width <= 1920 && StaticParameter.screen_width > 1280) {
			button_width = 120;
			button_height = 120;
			button_params = new RelativeLayout.LayoutParams(
					button_width, button_height);
			button_params.setMargins(width-button_width, 0, 0, 0);
			
		}
		cancel.setLayoutParams(button_params);
		Drawable drawable;
		if (StaticParameter.bitmap_hash.containsKey("cancelbutton")) {
			drawable = StaticParameter.bitmap_hash.get("cancelbutton");
		} else {
			@SuppressWarnings("unused")
			JSONParseLayout tmp = new JSONParseLayout(context);
			drawable = JSONParseLayout.getCancelButton();
		}
		cancel.setBackgroundDrawable(drawable);
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				close(StaticParameter.huodong_anim_out);
			}
		});
		
		RelativeLayout.LayoutParams huodongLayout_params = new RelativeLayout.LayoutParams(width-button_width/2,
				RelativeLayout.LayoutParams.FILL_PARENT);
		// The left margin depends on the size type, for example 120/10 = 12 for size 2 with a 120
		// button. The top margin is button_height/12.
		huodongLayout_params.setMargins(_size== 2 ? (button_width/10) : (_size == 1? button_width/8 : 5),button_height/12, 0, 1);
		_huodongLayout.setLayoutParams(huodongLayout_params);

		RelativeLayout  sub_relative = new RelativeLayout(context);
		RelativeLayout.LayoutParams  sub_params = new RelativeLayout.LayoutParams(width-button_width/3,height);
		// The top margin of button_height/3 (40 for a 120 button) moves the background frame down,
		// so the close button overlaps its top-right corner.
		sub_params.setMargins(0,button_height/3, 0, 0);
		
		sub_relative.setLayoutParams(sub_params);
		Drawable drawable1;
		if (StaticParameter.bitmap_hash.containsKey("subhuodongbg")) {
			drawable1 = StaticParameter.bitmap_hash.get("subhuodongbg");
		} else {
			@SuppressWarnings("unused")
			JSONParseLayout tmp = new JSONParseLayout(context);
			drawable1 = JSONParseLayout.getSubHuodongLayoutBG();
		}
		sub_relative.setBackgroundDrawable(drawable1);
		
		// For these appids the WebView gets its own params sized like the background frame.
		// Otherwise it shares the same params object as _huodongLayout.
		if(StaticParameter.appid.equalsIgnoreCase("1000") || StaticParameter.appid.equalsIgnoreCase("9300") || StaticParameter.appid.equalsIgnoreCase("9605") ){
			RelativeLayout.LayoutParams temp_params = new RelativeLayout.LayoutParams(width-button_width/3, height);
			helpWebView.setLayoutParams(temp_params);
		}else{
			helpWebView.setLayoutParams(huodongLayout_params);
		}
		_huodongLayout.addView(helpWebView);
		sub_relative.addView(_huodongLayout);
		if(StaticParameter.appid.equalsIgnoreCase("1000") || StaticParameter.appid.equalsIgnoreCase("9300") || StaticParameter.appid.equalsIgnoreCase("9605") ){
			top_relative = new RelativeLayout(context);
			RelativeLayout.LayoutParams temp_params = new RelativeLayout.LayoutParams(width-button_width/3, height);
			
			top_relative.setLayoutParams(temp_params);
			Drawable drawable2;
			if (StaticParameter.bitmap_hash.containsKey("huodongtop")) {
				drawable2 = StaticParameter.bitmap_hash.get("huodongtop");
			} else {
				@SuppressWarnings("unused")
				JSONParseLayout tmp = new JSONParseLayout(context);
				drawable2 = JSONParseLayout.getHuodongLayoutTop();
			}
			top_relative.setBackgroundDrawable(drawable2);
			top_relative.setVisibility(View.VISIBLE);
			
			// top_relative is added after _huodongLayout, so the RelativeLayout draws it above the
			// WebView.
			sub_relative.addView(top_relative);
			
		}
		
		relative.addView(sub_relative);
		relative.addView(cancel);
		relative.setVisibility(View.VISIBLE);		 
		
		FrameLayout.LayoutParams relative_params = new FrameLayout.LayoutParams(width,
				height+button_height);
		
		// The frame is centered horizontally and placed a third of the spare height from the top.
		// With 1920x1080 and size 2: left = (1920-1728)/2 = 96 and top = (1080-864)/3 = 72.
		relative_params.setMargins((StaticParameter.screen_width-width)/2,(StaticParameter.screen_height-height)/3, 0, 0);
		relative.setVisibility(View.VISIBLE);
		relative.setLayoutParams(relative_params);
		FrameLayout.LayoutParams fullscreen_params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		fullscreen = new FrameLayout(context);
		fullscreen.addView(relative);
		// 拦截触摸事件，防止点击穿透到下层界面
		fullscreen.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				return true;
			}

		});
		context.addContentView(fullscreen, fullscreen_params);
	}

	
	 /**
     * 同步Cookie并清除会话Cookie
     */
    public static void synCookies(Context context) { 
    	// CookieSyncManager.createInstance must run before getInstance, which fails when no
    	// instance has been created.
    	CookieSyncManager.createInstance(context);
    	CookieSyncManager.getInstance().startSync(); 

    	CookieManager cookieManager = CookieManager.getInstance();

    	cookieManager.removeSessionCookie(); 
    }; 
	
	
	
	
	private void startGame(String url){
		// Example: "...?jump=a&jump_param=b&c=d" gives jump "a", cut at the next '&', and param
		// "b&c=d", which is everything after "jump_param=". An index of 0 or a missing key leaves
		// the value empty.
		int jumpIndex = url.indexOf("jump=");
		int paramIndex = url.indexOf("jump_param=");
		String jump = "";
		String param = "";
		if(jumpIndex >0){
			jump = url.substring(jumpIndex + 5,url.indexOf("&", jumpIndex) > 0 ? url.indexOf("&", jumpIndex) : url.length());
		}
		if(paramIndex >0){
			param = url.substring(paramIndex + 11,url.length());
		}
		TreeMap<String, Object> map = new TreeMap<String, Object>();
		
		map.put("jump", jump);
		map.put("jump_param", param);
		try {
			// The class and method are named by StaticParameter, and a new instance is made on
			// each call. Any reflection or parse failure is only printed.
			Class<?> handMachine = Class.forName(StaticParameter.call_lua);
			Method method = handMachine.getMethod(StaticParameter.call_lua_method, String.class, String.class);
			method.invoke(handMachine.newInstance(), StaticParameter.current_calllua_type, new JSONObject(map).toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void show(String api, String _mid) {
		_huodongLayout.setVisibility(View.VISIBLE);
		if(proDialog!=null){
	        proDialog.show();
	    }
		LanveriaAPI.LanveriaData data = LanveriaAPI.getInstance(StaticParameter._context).getLanveriaData(StaticParameter._context);
		helpWebView.loadUrl(StaticParameter.related_url+huodongInfo+data.getSerializeUrl()+StaticParameter.related_act);
		StaticParameter.isHuodongWindow = false;
		StaticParameter.has_show_huodong = true;
	}

	/**
	 * 隐藏窗口并注销
	 */
	@SuppressLint("NewApi")
	public boolean close(int anim_out) {
		// Visibility acts as the open flag. Once the posted close has set _huodongLayout to GONE,
		// later calls return false and do nothing.
		if( _huodongLayout.getVisibility() != View.GONE){
			Message message = new Message();
	        message.what = HUODONG_CLOSE;
	        handler.sendMessage(message);  
			if(StaticParameter.single_close!=null){
				StaticParameter.single_close.close();
			}
			StaticParameter.has_show_huodong = false;
			return true;
		}
		return false;
	}

	/**
	 * This is created with the no-argument constructor, so it runs messages on the looper of the
	 * thread that builds this window.
	 */
	public Handler handler = new Handler() {
		public void handleMessage( Message msg) {
			try {
				switch (msg.what) {
				case HUODONG_WEBVIEW_REFRESH:
					try {
						helpWebView.reload();
						Toast.makeText(context, StaticParameter.refresh_webview_toast, Toast.LENGTH_SHORT).show();
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case HUODONG_CALL_JS:
					helpWebView.loadUrl(msg.obj.toString());
					break;
				case HUODONG_GOBACK:
					if (helpWebView.canGoBack()) {
						webview_loading_time = 0l;
						helpWebView.clearCache(true);
						helpWebView.goBack();
					}
					break;
				case HUODONG_CLOSE:
					// The teardown detaches the frame and the full-screen layer from their
					// parents, releases the popup manager, hides the progress dialog and destroys
					// the WebView, so this instance cannot be shown again.
					relative.removeAllViews();
					relative.setBackgroundDrawable(null);
					relative.setVisibility(View.GONE);
					ViewGroup vg = (ViewGroup) relative.getParent();
					vg.removeView(relative);
					
					fullscreen.setVisibility(View.GONE);
					ViewGroup vgf = (ViewGroup) fullscreen.getParent();
					vgf.removeView(fullscreen);
					
					PopupwindowManager.getInstance().release();
					
					if(proDialog != null){
						proDialog.dismiss();
					}
					_huodongLayout.setVisibility(View.GONE);
					helpWebView.destroy();
					break;
				default:
					break;
				}
				super.handleMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * 刷新WebView
	 */
	public void refresh() {
		// The Runnable is posted on the calling thread's looper, and from there the refresh
		// message goes to handler.
		Handler mHandler = new Handler();
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				Message message = new Message();
				message.what = HUODONG_WEBVIEW_REFRESH;
				handler.sendMessage(message);
			}
		});
	}

	/**
	 * 获取内部WebView
	 */
	public WebView getHelpWebView() {
		return helpWebView;
	}

	/**
	 * 返回上一张
	 */
	public void goBack() {
		Message message = new Message();
		message.what = HUODONG_GOBACK;
		handler.sendMessage(message);
	}

	/**
	 * 调用网页中的JS方法
	 */
	public void loadurl(String method, String url) {
		// 转义参数，避免破坏JS单引号字符串
		String escaped = url == null ? null : url.replace("\\", "\\\\").replace("'", "\\'");
		Message message = new Message();
		message.what = HUODONG_CALL_JS;
		// Example: method "f" with url "it's" yields javascript:f('it\'s').
		message.obj = "javascript:" + method + "('" + escaped + "')";
		handler.sendMessage(message);
	}

	/* WebView里资源下载 */
	private class WebViewDownLoadListener implements DownloadListener {
		public void onDownloadStart(String url, String userAgent,
				String contentDisposition, String mimetype, long contentLength) {
			// Downloads are not done in the app. The URL is given to whatever activity handles
			// ACTION_VIEW for it.
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			context.startActivity(intent);
		}
	}
}

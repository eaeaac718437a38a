/*
 * Shows the activity center: a RelativeLayout holding a BOWebView, placed inside a
 * LanveriaWebViewDialog. The constructor runs initView, which builds the WebView, and then creates
 * the progress dialog. show loads the composed address, and close queues the teardown. Link loads
 * toggle the progress dialog, console lines carrying clientSdk go to Client.goTo, and prompt()
 * opens an input dialog whose answer returns by a JavaScript call. Refresh, back, script calls and
 * closing all pass through one Handler.
 */
package com.solmelor.window;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.solmelor.base.BOWebView;
import com.solmelor.base.JSONParseLayout;
import com.solmelor.base.PopupWindowBase;
import com.solmelor.client.Client;
import com.solmelor.common.AnimationExecuter;
import com.solmelor.data.LanveriaAPI;
import com.solmelor.data.StaticParameter;

import java.util.HashMap;

import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * 活动中心窗口（11）：全屏的LanveriaWebViewDialog承载活动网页，返回键由对话框处理
 */
@SuppressLint("SetJavaScriptEnabled")
public class HuodongPopuWindow extends PopupWindowBase {
	protected Activity context;
	protected WebView helpWebView = null;
	protected RelativeLayout _huodongLayout = null;
	protected LanveriaProgressDialog proDialog = null;
	/**
	 * Start of the current slow-load period in ms; 0 means no load is being timed.
	 */
	protected Long webview_loading_time;
	private LanveriaWebViewDialog dialog;

	// 说明：以下用于WebView加载控制，返回上一页及刷新网页
	private static final int HUODONG_WEBVIEW_REFRESH = 1;
	private static final int HUODONG_CALL_JS = 2;
	private static final int HUODONG_GOBACK = 3;
	/**
	 * For HUODONG_CLOSE, arg1 carries the exit animation resource, and -1 means close at once.
	 */
	private static final int HUODONG_CLOSE = 4;

	/**
	 * initView runs before proDialog is assigned, so the WebView callbacks null-check it.
	 */
	public HuodongPopuWindow(Activity context, String postData, String mid, HashMap<String, HashMap<String, Integer>> huodong_hashmap) {
		this.context = context;
		initView();
		proDialog = new LanveriaProgressDialog(context, huodong_hashmap);
	}

	@Override
	protected void initView() {
		initWebView();
		// The background comes from the resource id if set, otherwise from the cached huodongbg
		// drawable, otherwise from JSONParseLayout's default.
		if (StaticParameter.huodonglayoutbg != 0) {
			_huodongLayout.setBackgroundResource(StaticParameter.huodonglayoutbg);
		} else if (StaticParameter.bitmap_hash.containsKey("huodongbg")) {
			_huodongLayout.setBackgroundDrawable(StaticParameter.bitmap_hash.get("huodongbg"));
		} else {
			new JSONParseLayout(context);
			_huodongLayout.setBackgroundDrawable(JSONParseLayout.getHuodongLayoutBG());
		}
		dialog = new LanveriaWebViewDialog(context);
		dialog.setWebView(helpWebView);
		dialog.setContentView(_huodongLayout, StaticParameter.layoutparams != null ? StaticParameter.layoutparams
				: new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/**
	 * 构建放在_huodongLayout里的WebView：网页内跳转、控制台clientSdk、加载超时提示、prompt输入框、JS接口
	 */
	protected void initWebView() {
		webview_loading_time = System.currentTimeMillis();
		_huodongLayout = new RelativeLayout(context);
		helpWebView = new BOWebView(context);
		helpWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		WebSettings settings = helpWebView.getSettings();
		// Each load is fetched from the network rather than from a cached copy.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		// Together with the wide viewport, the page is laid out at its viewport width and zoomed
		// out to fit the screen.
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
		settings.setBuiltInZoomControls(false);
		settings.setJavaScriptEnabled(true);
		settings.setDefaultTextEncodingName("utf-8");
		helpWebView.setBackgroundColor(Color.TRANSPARENT);
		helpWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		// 网页中的下载交给浏览器
		helpWebView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}
		});
		helpWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// If openOutside handles the URL, nothing loads here; otherwise the progress
				// dialog shows and the URL loads in this same view. Returning true in both cases
				// stops the default handling from loading it a second time.
				if (openOutside(view, url)) {
					return true;
				}
				if (proDialog != null) {
					proDialog.show();
				}
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				if (proDialog != null) {
					proDialog.dismiss();
				}
				super.onPageFinished(view, url);
			}
		});
		helpWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			@Deprecated
			public void onConsoleMessage(String message, int lineNumber, String sourceID) {
				// A console line containing clientSdk must be a JSON object, e.g.
				// {"clientSdk":{...}}; its clientSdk member goes as a string to a new Client's
				// goTo. Lines that aren't JSON throw and are only printed.
				if (message.contains("clientSdk")) {
					try {
						new Client(context).goTo(new JSONObject(message).getJSONObject("clientSdk").toString());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				super.onConsoleMessage(message, lineNumber, sourceID);
			}

			// 加载超时提示网络不佳
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// 0 means idle, so the first unfinished progress starts the timer and progress 100
				// resets it. Past Timeout, the toast shows and the timer restarts: with a start at
				// 0 and progress arriving at 10500 ms, 10500 > 10000 shows the toast and the timer
				// becomes 10500.
				if (webview_loading_time == 0 && newProgress != 100) {
					webview_loading_time = System.currentTimeMillis();
				}
				if (newProgress == 100) {
					webview_loading_time = 0L;
				} else if (System.currentTimeMillis() - webview_loading_time > StaticParameter.Timeout) {
					webview_loading_time = System.currentTimeMillis();
					Toast.makeText(context, StaticParameter.network_bad_toast, Toast.LENGTH_SHORT).show();
				}
				super.onProgressChanged(view, newProgress);
			}

			// 网页prompt()弹出输入框，输入结果回传给网页的return_method
			@Override
			public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
				try {
					// defaultValue must be JSON holding return_name and return_method, otherwise
					// the prompt is cancelled. Returning true in every case keeps WebView's own
					// prompt dialog from appearing, and the page's script waits for confirm or
					// cancel.
					final JSONObject obj = new JSONObject(defaultValue);
					final AlertDialog dialog = new AlertDialog.Builder(context).create();
					LanveriaInputDialog.Builder builder = new LanveriaInputDialog.Builder(context, obj);
					builder.setPositiveButton("确定");
					builder.setNegativeButton("取消");
					final LanveriaInputDialog.InputDialog callback = new LanveriaInputDialog.InputDialog() {
						@Override
						public void CallBack(String results) {
							try {
								JSONStringer json_string = new JSONStringer();
								// Example: typing abc with return_name n and return_method onInput
								// runs onInput('{"return_content":"abc","return_name":"n"}') in
								// the page.
								json_string.object().key("return_content").value(results)
										.key("return_name").value(obj.getString("return_name")).endObject();
								loadurl(obj.getString("return_method"), json_string.toString());
								// The page's prompt() call returns the typed text.
								result.confirm(results);
								StaticParameter.isShowInputDialog = false;
								dialog.dismiss();
							} catch (Exception e) {
								e.printStackTrace();
								// A failure building the reply still answers the prompt and closes
								// the dialog through the cancel path.
								CancelBack();
							}
						}

						@Override
						public void CancelBack() {
							result.confirm();
							StaticParameter.isShowInputDialog = false;
							dialog.dismiss();
						}
					};
					builder.setCallback(callback);
					// 返回键关闭输入框时和取消一样回复网页
					LanveriaInputDialog.setCancelBack(dialog, callback);
					dialog.setView(builder.create());
					dialog.show();
					StaticParameter.isShowInputDialog = true;
				} catch (Exception e) {
					e.printStackTrace();
					result.cancel();
				}
				return true;
			}
		});
		if (StaticParameter.WebFuncList != null) {
			// This Client instance is separate from the ones created per console message.
			helpWebView.addJavascriptInterface(new Client(context), StaticParameter.WebFuncList);
		}
		_huodongLayout.addView(helpWebView, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
	}

	/**
	 * 打开活动中心：活动地址 + API参数 + 校验串，displayAct指定的活动附加act_id
	 */
	@Override
	public void show(String api, String _mid) {
		// Visibility is reset because dismissWindow leaves the layout GONE, and close treats GONE
		// as already closed.
		_huodongLayout.setVisibility(View.VISIBLE);
		dialog.show();
		if (StaticParameter.huodong_anim_in != -1) {
			AnimationExecuter.execute(context, StaticParameter.huodong_anim_in, _huodongLayout, new AnimationExecuter.AnimSimpleListener());
		}
		if (proDialog != null) {
			proDialog.show();
		}
		LanveriaAPI.LanveriaData data = LanveriaAPI.getInstance(StaticParameter._context).getLanveriaData(StaticParameter._context);
		// The address is huodongUrl, then api, then the serialized data, then &act_id= and act_id
		// only when is_act_id is true.
		helpWebView.loadUrl(StaticParameter.huodongUrl + api + data.getSerializeUrl()
				+ (StaticParameter.is_act_id ? "&act_id=" + StaticParameter.act_id : ""));
		dialog.setValue(webview_loading_time, 0L);
	}

	/**
	 * 关闭窗口（有退出动画时播完再关），并通知关闭回调
	 */
	@Override
	public boolean close(int anim_out) {
		// GONE means dismissWindow already ran, so a repeated close returns false without firing
		// the callbacks again. Callbacks and flags update right away, while the teardown waits for
		// the handler and any exit animation.
		if (_huodongLayout.getVisibility() == View.GONE) {
			return false;
		}
		handler.sendMessage(handler.obtainMessage(HUODONG_CLOSE, anim_out, 0));
		onClosed();
		StaticParameter.has_show_huodong = false;
		return true;
	}

	protected void onClosed() {
		if (StaticParameter.close != null) {
			StaticParameter.close.close();
		}
		StaticParameter.isHuodongWindow = false;
		StaticParameter.isShowHuodong = false;
	}

	protected void removeWindow() {
		dialog.dismiss();
	}

	private void dismissWindow() {
		// The WebView is destroyed last, so nothing may call into it afterwards.
		removeWindow();
		_huodongLayout.setVisibility(View.GONE);
		PopupwindowManager.release();
		if (proDialog != null) {
			proDialog.dismiss();
		}
		helpWebView.destroy();
	}

	/**
	 * A field initializer, so the Handler binds to the looper of the thread constructing the
	 * window, which must have one. WebView calls must run on that thread, which is why the public
	 * methods only post messages.
	 */
	protected Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HUODONG_WEBVIEW_REFRESH:
				helpWebView.reload();
				Toast.makeText(context, StaticParameter.refresh_webview_toast, Toast.LENGTH_SHORT).show();
				break;
			case HUODONG_CALL_JS:
				helpWebView.loadUrl(msg.obj.toString());
				break;
			case HUODONG_GOBACK:
				// With no history this does nothing. Zeroing the timer lets the next progress
				// callback start a fresh timeout for the page being returned to.
				if (helpWebView.canGoBack()) {
					webview_loading_time = 0L;
					helpWebView.goBack();
				}
				break;
			case HUODONG_CLOSE:
				// -1 dismisses immediately; any other value plays that animation and dismisses in
				// onAnimationEnd.
				if (msg.arg1 == -1) {
					dismissWindow();
				} else {
					AnimationExecuter.execute(context, msg.arg1, _huodongLayout, new AnimationExecuter.AnimSimpleListener() {
						@Override
						public void onAnimationEnd(Animation animation) {
							dismissWindow();
						}
					});
				}
				break;
			default:
				break;
			}
		}
	};

	public void refresh() {
		handler.sendEmptyMessage(HUODONG_WEBVIEW_REFRESH);
	}

	public WebView getHelpWebView() {
		return helpWebView;
	}

	public void goBack() {
		handler.sendEmptyMessage(HUODONG_GOBACK);
	}

	/**
	 * 调用网页中的JS方法
	 */
	private void loadurl(String method, String url) {
		// 转义参数，避免破坏单引号包围的JS字符串
		String arg = url == null ? null : url.replace("\\", "\\\\").replace("'", "\\'");
		// Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
		// aren't doubled again: it's becomes it\'s. A null argument becomes the JavaScript text
		// 'null'.
		handler.sendMessage(handler.obtainMessage(HUODONG_CALL_JS, "javascript:" + method + "('" + arg + "')"));
	}
}

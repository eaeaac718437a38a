/*
 * Builds a WebView popup over the host Activity's content, loads an activity page into it, and
 * passes page requests back to the app. initView builds the view tree and attaches it with
 * addContentView; show then loads the page URL. Reload, JavaScript calls, back navigation and
 * teardown all go through the handler as messages with the HUODONG_* codes. close posts
 * HUODONG_CLOSE, which detaches the views, releases PopupwindowManager and destroys the WebView,
 * so an instance cannot be shown again after it closes.
 */
package com.solmelor.window;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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

import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * 左侧相关活动框弹窗
 */
@SuppressLint("SetJavaScriptEnabled")
public class LeftRelatedHuodongPopuWindow extends PopupWindowBase {
    /**
     * Host Activity: the overlay is added to its content, and it starts the download intents.
     */
    private Activity context;

    /**
     * Loading dialog. It is shown when a load starts and dismissed in onPageFinished and on
     * teardown.
     */
    private LanveriaProgressDialog proDialog = null;

    /**
     * Message codes that handleMessage switches on; each value is distinct.
     */
    public final static int HUODONG_WEBVIEW_REFRESH = 1;
    public final static int HUODONG_CALL_JS = 2;
    public final static int HUODONG_GOBACK = 3;
    public final static int HUODONG_CLOSE = 4;
    private WebView helpWebView = null;
    private RelativeLayout relative;
    private RelativeLayout top_relative;
    /**
     * Start time of the current load in milliseconds. A value of 0 means no load is being timed;
     * it is set on reaching 100% progress and on back navigation.
     */
    private Long webview_loading_time;

    private RelativeLayout _huodongLayout = null;
    /**
     * URL prefix for show, which appends "&" and the API parameters to it unchanged.
     */
    private String huodongInfo;
    /**
     * While true, the next onPageFinished clears the WebView history once and resets this flag.
     */
    private boolean needToClearHistory = false;

    private String mid;

    /**
     * initView runs before proDialog exists, so proDialog is still null during view setup; every
     * use of it checks for null.
     */
    public LeftRelatedHuodongPopuWindow(Activity context, String huodongInfo, String mid, HashMap<String, HashMap<String, Integer>> huodong_hashmap) {
        this.context = context;
        this.huodongInfo = huodongInfo;
        this.mid = mid;

        initView();

        proDialog = new LanveriaProgressDialog(context, huodong_hashmap);
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        // Seeds the load timer, so the first progress callback measures from construction time.
        webview_loading_time = System.currentTimeMillis();
        _huodongLayout = new RelativeLayout(context);
        this.helpWebView = new BOWebView(context);
        /**通过反射 将WebView设置为软件绘制层*/
        try {
            // Looks up setLayerType(int, Paint) by reflection and switches the WebView to a
            // software layer. Any lookup or invoke failure is printed, and the WebView keeps its
            // default layer.
            Method setLayerTypeMethod = this.helpWebView.getClass().getMethod("setLayerType", new Class[]{int.class, Paint.class});
            if (setLayerTypeMethod != null) {
                setLayerTypeMethod.invoke(this.helpWebView, new Object[]{View.LAYER_TYPE_SOFTWARE, null});
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // Cache, view and history are cleared while LOAD_NO_CACHE is set. The mode is then
        // switched to LOAD_CACHE_ELSE_NETWORK for later loads.
        this.helpWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.helpWebView.clearCache(true);
        this.helpWebView.clearView();
        this.helpWebView.clearHistory();

        this.helpWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        WebSettings settings = this.helpWebView.getSettings();

        settings.setLoadWithOverviewMode(true);

        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(false);
        /** 打开JAVASCRIPT */
        settings.setJavaScriptEnabled(true);

        // The scrollbar style is set again two lines later; inside overlay is the setting that
        // holds.
        helpWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        helpWebView.setBackgroundColor(Color.TRANSPARENT);
        helpWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        settings.setDefaultTextEncodingName("utf-8");
        helpWebView.requestFocus();
        // Downloads are passed to an external app as ACTION_VIEW intents instead of being saved by
        // the WebView.
        helpWebView.setDownloadListener(new WebViewDownLoadListener());
        helpWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                Log.i("huodong", url); //url可以是http://也可以是app://或者其他后缀名
                // If openOutside consumes the URL, nothing more happens. Otherwise the dialog is
                // shown and this WebView loads the URL itself. Returning true in both cases keeps
                // the system from opening the URL elsewhere.
                if (openOutside(view, url)) {
                    return true;
                }
                if (proDialog != null) {
                    proDialog.show();
                }
                view.loadUrl(url); //显示网页
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (proDialog != null) proDialog.dismiss();
                // Clearing history on finish, not when the load starts, leaves the newly loaded
                // page as the only history entry.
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
            public void onConsoleMessage(String message, int lineNumber, String sourceID) {
                // A console message that contains "clientSdk" is parsed as JSON, and its
                // "clientSdk" object is passed to Client.goTo as a string. Messages that are not
                // valid JSON, or lack that object, are ignored silently. The Client is built from
                // StaticParameter._context, not from this popup's Activity.
                if (message.contains("clientSdk")) {
                    try {
                        JSONObject temp_obj = new JSONObject(message).getJSONObject("clientSdk");
                        new Client((Activity) StaticParameter._context).goTo(temp_obj.toString());
                    } catch (Exception e) {

                    }
                }
                super.onConsoleMessage(message, lineNumber, sourceID);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // A progress event arriving after the timer was zeroed restarts timing. At 100%
                // the timer is zeroed and super is not called. Example: with Timeout at 10000 ms,
                // a load still below 100% at 12000 ms shows the toast and restarts the timer, so
                // the toast repeats at most once per Timeout.
                if (webview_loading_time == 0 && newProgress != 100) {
                    webview_loading_time = System.currentTimeMillis();
                }
                if (newProgress == 100) {
                    webview_loading_time = 0L;
                } else {
                    if (System.currentTimeMillis() - webview_loading_time > StaticParameter.Timeout) {
                        webview_loading_time = System.currentTimeMillis();
                        Toast.makeText(context, StaticParameter.network_bad_toast, Toast.LENGTH_SHORT).show();
                    }
                    super.onProgressChanged(view, newProgress);
                }
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message,
                                      String defaultValue, final JsPromptResult result) {
                try {
                    // defaultValue must be a JSON object; if it is not, the prompt is cancelled.
                    // Returning true in every case stops the WebView from showing its own prompt
                    // dialog.
                    final JSONObject obj = new JSONObject(defaultValue);
                    final AlertDialog dialog = new AlertDialog.Builder(LeftRelatedHuodongPopuWindow.this.context).create();
                    LanveriaInputDialog.Builder builder = new LanveriaInputDialog.Builder(LeftRelatedHuodongPopuWindow.this.context, obj);
                    builder.setPositiveButton("确定");
                    builder.setNegativeButton("取消");
                    final LanveriaInputDialog.InputDialog callback = new LanveriaInputDialog.InputDialog() {
                        @Override
                        public void CallBack(String results) {
                            try {
                                JSONStringer json_string = new JSONStringer();
                                // Calls the page function named by return_method with
                                // {"return_content": text, "return_name": ...}. If return_name or
                                // return_method is missing, getString throws, and CancelBack still
                                // releases the prompt.
                                json_string.object().key("return_content").value(results).key("return_name").value(obj.getString("return_name")).endObject();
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
                            // Confirming with no value releases the page's waiting prompt call.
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
                return true;
            }
        });

        // Exposes a Client to page scripts under the name in WebFuncList; this is skipped when
        // that name is null.
        if (StaticParameter.WebFuncList != null) {
            helpWebView.addJavascriptInterface(new Client(context), StaticParameter.WebFuncList);
        }

        //拦截系统返回键走webview的后退功能
        helpWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down is handled, so the matching key-up does not trigger a second step.
                // With history, Back zeroes the timer, clears the cache and goes back. Without
                // history, it closes the popup. Other keys fall through as not handled.
                if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && helpWebView.canGoBack()) {
                        webview_loading_time = 0L;
                        helpWebView.clearCache(true);
                        helpWebView.goBack();
                        return true;
                    } else if (keyCode == KeyEvent.KEYCODE_BACK && !helpWebView.canGoBack()) {
                        //回退栈为空时关闭弹窗
                        close(StaticParameter.huodong_anim_out);
                        return true;
                    }
                }
                //返回true防止调用系统返回键，反之可以在走下一步
                return false;
            }
        });


        _huodongLayout.setFocusableInTouchMode(true);
        // Integer division happens first. Example: a 1280x720 screen gives width 128*9 = 1152 and
        // height 72*8 = 576.
        int width = StaticParameter.screen_width / 10 * 9;
        int height = StaticParameter.screen_height / 10 * 8;
        relative = new RelativeLayout(this.context);
        Button cancel = new Button(this.context);
        // The close button is 30 px square by default, 80 px for widths above 860 up to 1280, and
        // 120 px above 1280 up to 1920. Its left margin of width minus button size puts it at the
        // right edge; at 1280 that is 1152-80 = 1072.
        int button_width = 30, button_height = 30;
        RelativeLayout.LayoutParams button_params = null;
        button_params = new RelativeLayout.LayoutParams(button_width, button_height);
        button_params.setMargins(width - button_width, 0, 0, 0);
        if (StaticParameter.screen_width > 860 && StaticParameter.screen_width <= 1280) {
            button_width = 80;
            button_height = 80;
            button_params = new RelativeLayout.LayoutParams(button_width, button_height);
            button_params.setMargins(width - button_width, 0, 0, 0);
        } else if (StaticParameter.screen_width > 1280 && StaticParameter.screen_width <= 1920) {
            button_width = 120;
            button_height = 120;
            button_params = new RelativeLayout.LayoutParams(button_width, button_height);
            button_params.setMargins(width - button_width, 0, 0, 0);
        }
        cancel.setLayoutParams(button_params);
        Drawable drawable = null;
        // Uses the preloaded bitmap if bitmap_hash has one, otherwise builds the drawable through
        // JSONParseLayout. The two backgrounds below follow the same pattern.
        if (StaticParameter.bitmap_hash.containsKey("cancelbutton")) {
            drawable = StaticParameter.bitmap_hash.get("cancelbutton");
        } else {
            JSONParseLayout mJSONParseLayout = new JSONParseLayout(context);
            drawable = mJSONParseLayout.getCancelButton();
        }
        cancel.setBackgroundDrawable(drawable);
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                close(StaticParameter.huodong_anim_out);
            }
        });

        // Example at 1280 wide: 1152 - 80/2 = 1112 px wide. Margins are left 80/10 = 8, top 80/12
        // = 6 and bottom 1.
        RelativeLayout.LayoutParams huodongLayout_params = new RelativeLayout.LayoutParams(width - button_width / 2, RelativeLayout.LayoutParams.MATCH_PARENT);

        huodongLayout_params.setMargins(button_width / 10, button_height / 12, 0, 1);
        _huodongLayout.setLayoutParams(huodongLayout_params);

        RelativeLayout sub_relative = new RelativeLayout(this.context);
        // The inner background is 1152 - 80/3 = 1126 by 576 px. It is pushed down by a third of
        // the button height (26 px), so the button overlaps its top edge.
        RelativeLayout.LayoutParams sub_params = new RelativeLayout.LayoutParams(width - button_width / 3, height);
        sub_params.setMargins(0, button_height / 3, 0, 0);
        sub_relative.setLayoutParams(sub_params);
        Drawable sub_background = null;
        if (StaticParameter.bitmap_hash.containsKey("subhuodongbg")) {
            sub_background = StaticParameter.bitmap_hash.get("subhuodongbg");
        } else {
            JSONParseLayout mJSONParseLayout = new JSONParseLayout(context);
            sub_background = mJSONParseLayout.getSubHuodongLayoutBG();
        }
        sub_relative.setBackgroundDrawable(sub_background);
        // For these three appids the WebView gets the full inner size, and an extra top layer is
        // added below. Otherwise the WebView reuses the same LayoutParams object as
        // _huodongLayout.
        if (StaticParameter.appid.equalsIgnoreCase("1000") || StaticParameter.appid.equalsIgnoreCase("9300") || StaticParameter.appid.equalsIgnoreCase("9605")) {
            RelativeLayout.LayoutParams temp_params = new RelativeLayout.LayoutParams(width - button_width / 3, height);
            helpWebView.setLayoutParams(temp_params);
        } else {
            helpWebView.setLayoutParams(huodongLayout_params);
        }
        _huodongLayout.addView(helpWebView);
        sub_relative.addView(_huodongLayout);
        if (StaticParameter.appid.equalsIgnoreCase("1000") || StaticParameter.appid.equalsIgnoreCase("9300") || StaticParameter.appid.equalsIgnoreCase("9605")) {
            top_relative = new RelativeLayout(context);

            RelativeLayout.LayoutParams temp_params = new RelativeLayout.LayoutParams(width - button_width / 3, height);
            top_relative.setLayoutParams(temp_params);

            Drawable drawable_top = null;
            if (StaticParameter.bitmap_hash.containsKey("huodongtop")) {
                drawable_top = StaticParameter.bitmap_hash.get("huodongtop");
            } else {
                JSONParseLayout mJSONParseLayout = new JSONParseLayout(context);
                drawable_top = mJSONParseLayout.getHuodongLayoutTop();
            }
            top_relative.setBackgroundDrawable(drawable_top);

            top_relative.setVisibility(View.VISIBLE);
            // This layer is added after _huodongLayout, so it draws on top of the WebView.
            sub_relative.addView(top_relative);
        }

        relative.addView(sub_relative);
        relative.addView(cancel);
        relative.setVisibility(View.VISIBLE);
        // Total height includes the button. Horizontal placement is centred, and the top gap is a
        // third of the spare height. Example: left (1280-1152)/2 = 64, top (720-576)/3 = 48.
        FrameLayout.LayoutParams relative_params = new FrameLayout.LayoutParams(width, height + button_height);
        relative_params.setMargins((StaticParameter.screen_width - width) / 2, (StaticParameter.screen_height - height) / 3, 0, 0);
        // The overlay sits on the Activity's existing content; HUODONG_CLOSE later detaches it
        // through its parent.
        context.addContentView(relative, relative_params);
    }

    @Override
    public void show(String api, String _mid) {
        _huodongLayout.setVisibility(View.VISIBLE);
        if (proDialog != null) {
            proDialog.show();
        }
        LanveriaAPI.LanveriaData data = LanveriaAPI.getInstance(StaticParameter._context).getLanveriaData(StaticParameter._context);

        // Loads huodongInfo followed by "&", the API URL and the serialized parameters. It also
        // sets the two static flags that close clears again.
        helpWebView.loadUrl(huodongInfo + "&" + data.getAPIUrl() + data.getSerializeUrl());
        StaticParameter.isLeftRelatedHuodongWindow = true;
        StaticParameter.has_show_huodong = true;
    }

    @SuppressLint("NewApi")
    @Override
    public boolean close(int anim_out) {
        // Acts only while _huodongLayout is not GONE. Teardown sets it to GONE, so a repeat close
        // returns false. The static flags are cleared right away, before the handler runs the
        // teardown.
        if (_huodongLayout.getVisibility() != View.GONE) {
            Message msg = new Message();
            msg.what = HUODONG_CLOSE;
            handler.sendMessage(msg);

            if (StaticParameter.single_close != null) {
                StaticParameter.single_close.close();
            }
            StaticParameter.isLeftRelatedHuodongWindow = false;
            StaticParameter.has_show_huodong = false;
            return true;
        } else {
            return false;
        }
    }

    public void refresh() {
        // Posts through a new Handler on the calling thread's looper, so the caller needs a
        // Looper. The reload then runs on this popup's handler.
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            public void run() {
                Message msg = new Message();
                msg.what = HUODONG_WEBVIEW_REFRESH;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Bound to the looper of the thread that builds the popup; all WebView work here runs on that
     * thread. Exceptions in any case are printed and swallowed.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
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
                        // msg.obj holds a javascript: URL built by loadurl.
                        helpWebView.loadUrl(msg.obj.toString());
                        break;
                    case HUODONG_GOBACK:
                        if (helpWebView.canGoBack()) {
                            webview_loading_time = 0L;
                            helpWebView.clearCache(true);
                            helpWebView.goBack();
                        }
                        break;
                    case HUODONG_CLOSE:
                        // Order of teardown: empty and detach the overlay, release the manager's
                        // popup cache, dismiss the dialog, and hide the inner layout (which makes
                        // later close calls return false). The WebView is destroyed last.
                        relative.removeAllViews();
                        relative.setBackgroundDrawable(null);
                        relative.setVisibility(View.GONE);
                        ViewGroup vg = (ViewGroup) relative.getParent();
                        vg.removeView(relative);
                        PopupwindowManager.getInstance().release();
                        if (proDialog != null) {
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

    public WebView getHelpWebView() {
        return helpWebView;
    }

    public void goBack() {
        // Same back step as the Back key, but it does nothing when there is no history, instead of
        // closing.
        Message msg = new Message();
        msg.what = HUODONG_GOBACK;
        handler.sendMessage(msg);
    }

    /**
     * Builds "javascript:method('arg')" and sends it to the handler. Backslashes are escaped
     * before quotes; reversing the order would double the backslash just added. Example: a'b\c
     * becomes javascript:f('a\'b\\c'). A null url becomes the text 'null'.
     */
    public void loadurl(String method, String url) {
        Message msg = new Message();
        msg.what = HUODONG_CALL_JS;
        // 转义参数，避免破坏单引号包围的JS字符串
        String arg = url == null ? null : url.replace("\\", "\\\\").replace("'", "\\'");
        msg.obj = "javascript:" + method + "('" + arg + "')";
        handler.sendMessage(msg);
    }

    private class WebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {

            // Every download URL is opened as an ACTION_VIEW intent through the host Activity.
            Uri uri = Uri.parse(url);

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            context.startActivity(intent);
        }
    }
}

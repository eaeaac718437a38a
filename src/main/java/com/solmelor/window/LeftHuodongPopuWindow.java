/*
 * Shows an activity web page full screen over the game's content view, hidden until the page says
 * it is ready. initView adds the layout invisible, show starts loading the page and sets the
 * shared StaticParameter flags, and display, called by the page once it is ready, makes the layout
 * visible. The back key walks back through the page's history while it can, and otherwise closes
 * the window with the exit animation.
 */
package com.solmelor.window;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solmelor.data.LanveriaAPI;
import com.solmelor.data.StaticParameter;

import java.util.HashMap;

/**
 * 全屏单个活动窗口（14）：盖在游戏界面上，网页加载时不显示，网页调用display()后显示
 */
public class LeftHuodongPopuWindow extends HuodongPopuWindow {

	public LeftHuodongPopuWindow(Activity context, String huodongInfo, String mid, HashMap<String, HashMap<String, Integer>> huodong_hashmap) {
		super(context, huodongInfo, mid, huodong_hashmap);
	}

	@Override
	protected void initView() {
		initWebView();
		// 拦截返回键：网页能后退就后退，否则关闭窗口
		helpWebView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only back-key presses are handled here. Key-up events and other keys return
				// false, so the WebView still receives them.
				if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK) {
					return false;
				}
				if (helpWebView.canGoBack()) {
					webview_loading_time = 0L;
					helpWebView.goBack();
				} else {
					close(StaticParameter.huodong_anim_out);
				}
				return true;
			}
		});
		// The layout is added hidden and covers the whole screen on both axes. It only becomes
		// visible when display() runs.
		_huodongLayout.setVisibility(View.INVISIBLE);
		context.addContentView(_huodongLayout, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
	}

	@Override
	public void show(String url, String _mid) {
		if (proDialog != null) {
			proDialog.show();
		}
		LanveriaAPI.LanveriaData data = LanveriaAPI.getInstance(StaticParameter._context).getLanveriaData(StaticParameter._context);
		// The extra parameters are joined with '&', which fits a url that already has a query
		// part.
		helpWebView.loadUrl(url + "&" + data.getAPIUrl() + data.getSerializeUrl());
		// Both flags are set when loading starts, before display. onClosed clears
		// isLeftHuodongWindow again.
		StaticParameter.isLeftHuodongWindow = true;
		StaticParameter.has_show_huodong = true;
	}

	/**
	 * 网页准备好后显示窗口
	 */
	public void display() {
		// The view changes are posted through handler, so they run on that handler's thread
		// whichever thread the page's call comes from.
		handler.post(new Runnable() {
			@Override
			public void run() {
				_huodongLayout.setVisibility(View.VISIBLE);
				// Focus goes to the WebView so its key listener receives the back key.
				helpWebView.requestFocus();
			}
		});
	}

	@Override
	protected void onClosed() {
		if (StaticParameter.single_close != null) {
			StaticParameter.single_close.close();
		}
		StaticParameter.isLeftHuodongWindow = false;
	}

	@Override
	protected void removeWindow() {
		((ViewGroup) _huodongLayout.getParent()).removeView(_huodongLayout);
	}
}

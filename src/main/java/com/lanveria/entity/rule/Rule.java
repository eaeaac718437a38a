/*
 * Shows one full-screen WebView over the game at a time. openUrl closes any current view, then
 * creates, loads and attaches a new one; close detaches and destroys it. A null webView means
 * nothing is shown.
 */
package com.lanveria.entity.rule;

import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanveria.made.AppActivity;

/**
 * 服务条款页面：全屏WebView盖在游戏界面上，lua通过openRule/closeRule打开和关闭
 */
public class Rule {

	private static Rule instance;

	private WebView webView;

	public static Rule getInstance() {
		if (instance == null) {
			instance = new Rule();
		}
		return instance;
	}

	/** 打开服务条款页面 */
	public void openUrl(String url) {
		// Ensures an older view is never left stacked under the new one.
		close();
		webView = new WebView(AppActivity.mActivity);
		webView.setWebViewClient(new WebViewClient());// 链接在本页面中打开
		webView.loadUrl(url);
		AppActivity.mActivity.addContentView(webView,
				new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** 关闭服务条款页面 */
	public void close() {
		if (webView != null) {
			((ViewGroup) webView.getParent()).removeView(webView);
			webView.destroy();
			webView = null;
		}
	}

	public boolean isVisible() {
		return webView != null;
	}
}

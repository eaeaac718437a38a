/*
 * Holds at most one full-screen WebView over the game. openUrl creates and attaches it on first
 * use and loads later URLs into the same view. back walks its history, then detaches and destroys
 * it once no earlier page is left; a null webView means closed.
 */
package com.lanveria.entity.activities;

import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanveria.made.AppActivity;

/**
 * 活动页面：全屏WebView盖在游戏界面上，lua通过openWeb打开，返回键逐页后退，退到第一页时关闭
 */
public class MahjongActivities {

	private static MahjongActivities instance;

	private WebView webView;

	public static MahjongActivities getInstance() {
		if (instance == null) {
			instance = new MahjongActivities();
		}
		return instance;
	}

	/** 打开活动页面（已打开时在原页面中加载） */
	public void openUrl(String url) {
		// Created once; later calls only change the page.
		if (webView == null) {
			webView = new WebView(AppActivity.mActivity);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.setWebViewClient(new WebViewClient());
			AppActivity.mActivity.addContentView(webView,
					new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}
		webView.loadUrl(url);
	}

	public boolean getActivitiesIsShow() {
		return webView != null;
	}

	/**
	 * 返回键：能后退时后退，否则关闭活动页面
	 * @return 是否处理了返回键
	 */
	public boolean back() {
		if (webView == null) {
			return false;
		}
		// Example: after opening A and following a link to B, the first back shows A and the
		// second closes the view.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			((ViewGroup) webView.getParent()).removeView(webView);
			webView.destroy();
			webView = null;
		}
		return true;
	}
}

/*
 * Base for popup windows held in a PopupWindow field. It gives subclasses empty initView, show and
 * close hooks to replace, and a shared helper that sends links outside the current site from a
 * WebView to another app.
 */
package com.solmelor.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.PopupWindow;

/**
 * 弹出窗口基类
 */
public class PopupWindowBase {
    
	protected PopupWindow popupWindow;
	
	/**
	 * 初始化视图
	 */
	protected void initView() {
		
	}
	
	/**
	 * 显示弹出窗口
	 * @param api
	 * @param mid
	 */
	public void show(String api, String mid) {
		
	}
	
	/**
	 * 关闭弹框
	 * @param anim_out
	 * @return boolean true 关闭对话框成功
	 */
	public boolean close(int anim_out) {

		// By default nothing is closed, so false is returned.
		return false;
	}
	
	/**
	 * 当前网页所在网站以外的链接交给浏览器，不在带JS接口的WebView里打开
	 * @return boolean true 链接已交给浏览器
	 */
	protected static boolean openOutside(WebView view, String url) {
		Uri uri = Uri.parse(url);
		// Hosts are compared without regard to case, so a page on host A asking for a link on host
		// a returns false and the WebView loads it itself. With no current page URL, or a link
		// with no host, the match fails and the link goes out.
		String host = view.getUrl() == null ? null : Uri.parse(view.getUrl()).getHost();
		if (host != null && host.equalsIgnoreCase(uri.getHost())) {
			return false;
		}
		// If no app can take the intent, the failure is only logged and true is still returned, so
		// the link is not loaded in the WebView either.
		try {
			view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
		return true;
	}
	

}

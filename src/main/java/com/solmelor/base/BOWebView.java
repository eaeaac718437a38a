/*
 * Plain WebView subclass whose three constructors hand each argument straight to WebView, so it
 * can be created from code or from layout XML.
 */
package com.solmelor.base;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BOWebView extends WebView{

	public BOWebView(Context context) {
		super(context);
	}

	public BOWebView(Context context, AttributeSet attrs) {
		 super(context, attrs);
	}
	
	public BOWebView(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
	}
}

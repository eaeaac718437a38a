package com.lanveria.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.example.androidoperation.R;

/**
 * 支付等待框
 * 
 *
 */
public class LanveriaPayProgressDialog extends Dialog {

	private Context m_context;
	private ProgressBar progressBar;
	/**
	 * 获得控制该类的实例
	 */
	private static LanveriaPayProgressDialog instance;	
	/**
	 * setCancelable(false) stops the default back handling from closing the dialog, so the
	 * explicit dismiss below is the only way back closes it.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// 按返回键时关闭对话框
		dismiss();
	}
	/**
	 * 获取实例
	 * @param context 上下文环境，由哪个Activity展示此等待框
	 * @return：等待框实例
	 */
	public static LanveriaPayProgressDialog getInstance(Context context) {
		// The dialog is kept while callers pass the same Activity; another Activity (the game's
		// activity after it was replaced) gets a dialog of its own. A context that is not an
		// Activity throws ClassCastException.
		if (null == instance || instance.m_context != context) {
			instance = new LanveriaPayProgressDialog((Activity) context);
		}
		return instance;
	}
	
	/**
	 * 构造函数
	 * @param context 上下文环境，即哪个Activity展示此等待框
	 */
	protected LanveriaPayProgressDialog(Context context) {
		super(context, R.style.loading_dialog);
		this.m_context = context;
		// Touches outside the dialog do not close it; only the back key or code does.
		this.setCancelable(false);
		// 弹出 dialog 总位于屏幕中央
		getWindow().setGravity(Gravity.CENTER);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The spinner is built in code, with no layout resource, and added to the window's content
		// frame. It is centered at wrap_content size.
		FrameLayout frameLayout = (FrameLayout) findViewById(android.R.id.content);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER;

		progressBar = new ProgressBar(m_context);
		progressBar.setLayoutParams(layoutParams);
		progressBar.setVisibility(View.VISIBLE);
		
		frameLayout.addView(progressBar);

	}

}

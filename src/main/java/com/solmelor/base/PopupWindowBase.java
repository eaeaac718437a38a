package com.solmelor.base;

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

		return false;
	}
	

}

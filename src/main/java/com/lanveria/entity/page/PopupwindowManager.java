/*
 * Lazily created singleton that caches popup instances by id in a live map. showPopupWindow
 * creates an instance only on first use, then on every call passes desc and info to initInfo and
 * shows the popup.
 */
package com.lanveria.entity.page;

import android.app.Activity;

import java.util.HashMap;

/**
 * 游戏弹窗管理：每种弹窗一个实例，按id保存，窗口关闭时自己从管理器移除
 */
public class PopupwindowManager {

	private static final int POPUPWINDOW_SHARE = 6;//分享

	private static PopupwindowManager instance;

	private HashMap<Integer, PopupWindowBase> popups = new HashMap<Integer, PopupWindowBase>();

	private PopupwindowManager() {
	}

	public static PopupwindowManager getPopupwindowManager() {
		if (instance == null) {
			instance = new PopupwindowManager();
		}
		return instance;
	}

	/**
	 * 显示弹窗popupId，没有时先创建
	 * @param desc 弹窗的描述（分享窗口为截图路径）
	 * @param info 交给弹窗initInfo的内容，可为null
	 */
	public void showPopupWindow(Activity context, int popupId, String desc, HashMap<String, String> info) {
		PopupWindowBase popup = popups.get(popupId);
		if (popup == null) {
			// Only the share id 6 can be created; any other id without a cached instance is
			// ignored.
			switch (popupId) {
			case POPUPWINDOW_SHARE:
				// desc reaches the constructor only on creation; later calls pass it through
				// initInfo only.
				popup = new SharePopuWindow(context, popupId, desc);
				popups.put(popupId, popup);
				break;
			default:
				break;
			}
		}
		if (popup != null) {
			popup.initInfo(desc, info);
			popup.show();
		}
	}

	public HashMap<Integer, PopupWindowBase> getPopups() {
		// Returns the live map, not a copy, so removals through it affect later lookups.
		return popups;
	}
}

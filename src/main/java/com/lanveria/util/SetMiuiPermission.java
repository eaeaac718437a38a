/*
 * Decides whether the system permission window must open before SMS payment: only when the
 * manufacturer string matches, ignoring case, and SEND_SMS isn't granted.
 */
package com.lanveria.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 小米手机(MIUI)的短信权限
 */
public class SetMiuiPermission {

	/**
	 * 小米手机上没有发短信的权限时，短信支付前要先弹出MIUI的权限设置窗口
	 */
	public static boolean isShowMiuiSettingWnd(Context context) {
		return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)
				&& context.checkCallingOrSelfPermission(Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED;
	}
}

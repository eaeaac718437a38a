/*
 * Reads device facts from a Context: the app's display label, a device id, and a SIM carrier code.
 * The device id falls back from the telephony id to ANDROID_ID, and the carrier code comes from
 * the first matching SimType check.
 */
package com.lanveria.util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.lanveria.constant.ConstantValue;

public class CommonUtils {

	/**
	 * 返回应用显示的名称
	 */
	public static String getPackageName(Context context) {
		return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
	}

	/**
	 * 返回设备号：能读到IMEI时用IMEI，否则用ANDROID_ID
	 */
	public static String getMachineId(Context context) {
		String id = null;
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// Without the phone-state permission this throws SecurityException, and it can also
			// return null; in either case ANDROID_ID is used.
			id = tm.getDeviceId();
		} catch (SecurityException e) {
			// 没有读取手机状态的权限
		}
		return id != null ? id : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * 返回当前SIM卡类型：0无卡，1移动，2联通，3电信
	 */
	public static int getCurrentSimType(Context context) {
		try {
			// The checks run in order and the first true one wins; a SecurityException from any of
			// them falls through to the no-SIM code.
			if (SimType.isChinaMobile(context)) {
				return ConstantValue.MOBILE_SIMTYPE;
			} else if (SimType.isChinaUnicom(context)) {
				return ConstantValue.UNICOM_SIMTYPE;
			} else if (SimType.isChinaTelecom(context)) {
				return ConstantValue.TELE_SIMTYPE;
			}
		} catch (SecurityException e) {
			// 没有读取手机状态的权限，当作无卡
		}
		return ConstantValue.NO_SIMTYPE;
	}
}

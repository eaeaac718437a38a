/*
 * Classifies the device's SIM by matching the IMSI from TelephonyManager.getSubscriberId against
 * fixed prefixes, one prefix set per check; each check makes a fresh system call.
 */
package com.lanveria.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class SimType {
	public static boolean isChinaMobile(Context context)
	{
	    String imsi = getSimOperator(context);
	    // A null IMSI makes this and the other two checks return false rather than throw.
	    return (imsi != null) && (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007"));
	}
	
	public static boolean isChinaUnicom(Context context)
	{
	    String imsi = getSimOperator(context);
	    return (imsi != null) && (imsi.startsWith("46001") || imsi.startsWith("46006"));
	}
	
	public static boolean isChinaTelecom(Context context)
	{
	    String imsi = getSimOperator(context);
	    return (imsi != null) && (imsi.startsWith("46003") || imsi.startsWith("46005") || imsi.startsWith("46011"));
	}
	
	private static String getSimOperator(Context context){
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// The three checks share this lookup, and its result is not cached between calls.
		return tm.getSubscriberId();//获取IMSI，其前缀为运营商代码
	}
	
	/**
	 * SMS_DEST_ADDRESS_IS_EMPTY:短信接收方为空
	 * SMS_TEXT_IS_EMPTY:短信内容为空
	 * SMS_SUCCESS:短信发送成功
	 */
	public static int SMS_DEST_ADDRESS_IS_EMPTY = 0x01;
	public static int SMS_TEXT_IS_EMPTY = 0x02;
	public static int SMS_SUCCESS = 0x03;
}

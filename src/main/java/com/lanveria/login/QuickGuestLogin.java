/*
 * Quick guest login follows the same flow as the guest login. The name comes from Build.MODEL, the
 * machine id comes from the stored context, and both maps go to LoginResult.loginSuccess
 * synchronously. The differences are that loginType is QUICK_GUEST_LOGIN and no platform-specific
 * fields are added. init must run first so that the context is set.
 */
package com.lanveria.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.lanveria.constant.ConstantValue;
import com.lanveria.result.LoginResult;
import com.lanveria.util.CommonUtils;
import com.lanveria.util.ControllerUtils;

import java.util.HashMap;
import java.util.TreeMap;

/**
 * 快速游客登录
 */
public class QuickGuestLogin extends BaseLogin {
	/**
	 * Assigned in init and read by login for getMachineId.
	 */
	private Context context;
	private static final String GUEST_PRFIX = "Guest_";
	public static final String NAME = "name";
	private static final String GUEST_IMEI = "imei";

	@Override
	public int init(Context context) {
		this.context = context;
		ControllerUtils.LOG_D("loginLog", "快速游客登录无初始化逻辑");
		return 1;
	}

	public int login() {
		ControllerUtils.LOG_D("loginLog", "快速游客登录操作开始");
		// 获取登陆设备信息
		String model = Build.MODEL;

		// The name rule keeps the last two space-separated words when there are three or more: "X
		// Y Z" becomes "Y Z". Otherwise the whole model is kept, so "Nexus 5" stays "Nexus 5". The
		// prefix remains only when the model is null.
		String name = GUEST_PRFIX;
		if (model != null) {
			String[] divi = model.split(" ");
			int index = divi.length - 1;
			if (index >= 2) {
				name = new StringBuilder().append(divi[index - 1])
						.append(" ").append(divi[index]).toString();
			} else {
				name = model;
			}
		}

		TreeMap<String, String> loginMaps = new TreeMap<String, String>();
		HashMap<String, String> httpMap = new HashMap<String, String>();

		loginMaps.put(GUEST_IMEI, CommonUtils.getMachineId(context));
		loginMaps.put(NAME, name);
		// The HTTP map gets the same imei and name, but no loginType.
		httpMap.put(GUEST_IMEI, CommonUtils.getMachineId(context));
		httpMap.put(NAME, name);
		
		
		loginMaps.put("loginType", ConstantValue.QUICK_GUEST_LOGIN + "");
		// log日志用
		String logInfo = new StringBuilder().append(GUEST_IMEI).append(":")
				.append(CommonUtils.getMachineId(context)).append(",")
				.append(NAME).append(":").append(name).toString();
		ControllerUtils.LOG_D("loginLog", "快速游客登录操作结束.传入lua的数据->" + logInfo);
		// Success is reported before returning 1, with no network or SDK round trip in this class.
		LoginResult.loginSuccess(loginMaps, httpMap);
		
		return 1;
	}

	public int logout() {
		ControllerUtils.LOG_D("loginLog", "快速游客无登出操作逻辑");
		return 1;
	}

	@Override
	public int loginCallBack(int requestCode, int resultCode, Intent data) {
		ControllerUtils.LOG_D("loginLog", "快速游客无登录回调逻辑");
		return 1;
	}

	@Override
	public int behindInit(Context context) {
		return 1;
	}


}

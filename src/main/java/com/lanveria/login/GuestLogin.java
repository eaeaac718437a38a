/*
 * Builds a guest login from device data and reports it at once. login() derives a display name
 * from Build.MODEL, then puts the machine id and that name into a sorted map (loginMaps) and an
 * HTTP map. It passes both maps to LoginResult.loginSuccess before returning. init must run first,
 * because login reads the stored context to get the machine id. The other lifecycle methods only
 * log and return 1.
 */
package com.lanveria.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.lanveria.constant.ConstantValue;
import com.lanveria.entity.to2345.To2345Request;
import com.lanveria.result.LoginResult;
import com.lanveria.util.CommonUtils;
import com.lanveria.util.ControllerUtils;

import java.util.HashMap;
import java.util.TreeMap;

/**
 * 游客登录
 */
public class GuestLogin extends BaseLogin {
	/**
	 * Set only by init. login passes it to CommonUtils.getMachineId, so it is null until init has
	 * been called.
	 */
	private Context context;
	private static final String GUEST_PRFIX = "Guest_";
	public static final String NAME = "name";
	private static final String GUEST_IMEI = "imei";

	@Override
	public int init(Context context) {
		this.context = context;
		ControllerUtils.LOG_D("loginLog", "游客登录无初始化逻辑");
		return 1;
	}

	public int login() {
		ControllerUtils.LOG_D("loginLog", "游客登录操作开始");
		// 获取登陆设备信息
		String model = Build.MODEL;

		// The "Guest_" prefix survives only when the model is null. Model "A B C" splits into 3
		// parts, so index is 2 and the name becomes "B C". "Pixel 5" gives index 1, so the whole
		// model is kept.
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

		httpMap.put(GUEST_IMEI, CommonUtils.getMachineId(context));
		httpMap.put(NAME, name);
		// On the matching platform, both maps also receive the tf_ fields read from the
		// To2345Request singleton. The integer result is turned into a string by concatenation.
		if (ConstantValue.PLATFORM_CURRENT == ConstantValue.PLATFORM_2345) {
			loginMaps.put(GUEST_IMEI, CommonUtils.getMachineId(context));
			loginMaps.put(NAME, name);
			loginMaps.put("tf_imei", To2345Request.getInstance().get2345Imei());
			loginMaps.put("tf_mac", To2345Request.getInstance().get2345Mac());
			loginMaps.put("tf_imsi", To2345Request.getInstance().get2345Imsi());
			loginMaps.put("tf_time", To2345Request.getInstance().get2345Time());
			loginMaps.put("tf_result",
					To2345Request.getInstance().getResult() + "");
			httpMap.put(GUEST_IMEI, CommonUtils.getMachineId(context));
			httpMap.put(NAME, name);
			httpMap.put("tf_imei", To2345Request.getInstance().get2345Imei());
			httpMap.put("tf_mac", To2345Request.getInstance().get2345Mac());
			httpMap.put("tf_imsi", To2345Request.getInstance().get2345Imsi());
			httpMap.put("tf_time", To2345Request.getInstance().get2345Time());
			httpMap.put("tf_result",
					To2345Request.getInstance().getResult() + "");
		}
		// log日志用
		String logInfo = new StringBuilder().append(GUEST_IMEI).append(":")
				.append(CommonUtils.getMachineId(context)).append(",")
				.append(NAME).append(":").append(name).toString();
		// loginType is added to loginMaps only. httpMap never carries it, and the log string shows
		// just imei and name.
		loginMaps.put("loginType", ConstantValue.GUEST_LOGIN + "");
		ControllerUtils.LOG_D("loginLog", "游客登录操作结束.传入lua的数据->" + logInfo);
		// The result is delivered synchronously, before login returns 1.
		LoginResult.loginSuccess(loginMaps, httpMap);
		return 1;
	}

	public int logout() {
		ControllerUtils.LOG_D("loginLog", "游客无登出操作逻辑");

		return 1;
	}

	@Override
	public int loginCallBack(int requestCode, int resultCode, Intent data) {
		ControllerUtils.LOG_D("loginLog", "游客无登录回调逻辑");

		return 1;
	}

	@Override
	public int behindInit(Context context) {
		return 1;
	}
}

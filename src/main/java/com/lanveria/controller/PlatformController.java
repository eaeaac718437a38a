/*
 * Forwards platform lifecycle calls to the single platform chosen by
 * ConstantValue.PLATFORM_CURRENT, using PlatformFactory. beforeInit and init turn any non-zero
 * platform result into 1 and log success or failure. exit, onCreate, pause and resume pass the
 * platform's result back unchanged. init stores the Context that isSupportShare later uses to read
 * the basic properties file.
 */
package com.lanveria.controller;

import android.content.Context;

import com.lanveria.constant.ConstantValue;
import com.lanveria.factory.LoginFactory;
import com.lanveria.factory.PlatformFactory;
import com.lanveria.util.ControllerUtils;
import com.lanveria.util.PropertyUtils;

import org.json.JSONObject;

public class PlatformController {
	private static PlatformController intance;
	private Context context;
	public static PlatformController getIntance() {
		if (intance == null) {
			intance = new PlatformController();
		}
		return intance;
	}

	/**
	 * Any non-zero value from platformBeforeInit is reported as 1. For example, a platform
	 * returning 5 gives 1.
	 */
	public int beforeInit(Context context) {
		ControllerUtils.LOG_D("platformLog", "平台提前初始化");
		int result = PlatformFactory.getInstance()
				.getPlatform(ConstantValue.PLATFORM_CURRENT)
				.platformBeforeInit(context);
		if (result == 0) {
			ControllerUtils.LOG_D("platformLog", "平台提前初始化失败");
			return result;
		} else {
			ControllerUtils.LOG_D("platformLog", "平台提前初始化成功");
			result = 1;
		}
		return result;
	}

	public void behindInit(String userId, String nickName, String level) {
		PlatformFactory.getInstance().getPlatform(ConstantValue.PLATFORM_CURRENT)
				.platformBehindInit(userId, nickName, level);
	}
	/**
	 * Saves the Context first, so isSupportShare can read properties even if platformInit fails.
	 */
	public int init(Context context) {
		this.context = context;
		ControllerUtils.LOG_D("platformLog", "平台初始化");
		int result = PlatformFactory.getInstance()
				.getPlatform(ConstantValue.PLATFORM_CURRENT).platformInit(context);
		if (result == 0) {
			ControllerUtils.LOG_D("platformLog", "平台初始化失败");
			return result;
		} else {
			ControllerUtils.LOG_D("platformLog", "平台初始化成功");
			result = 1;
		}
		return result;
	}
	/**
	 * Same dispatch as LoginController.login: the integer "loginType" picks the login platform,
	 * and bad JSON gives 0.
	 */
	public int login(String json) {
		int result = 0;
		try {
			int type = new JSONObject(json).getInt("loginType");
			result = LoginFactory.getInstance().getPlatform(type).login();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public void showFloatSprite(){
	    PlatformFactory.getInstance().getPlatform(ConstantValue.PLATFORM_CURRENT).showFloatSprite();
	}
	public void hideFloatSprite(){
	    PlatformFactory.getInstance().getPlatform(ConstantValue.PLATFORM_CURRENT).hideFloatSprite();
	}
	/**
	 * 退出
	 * @return 
	 */
	public int exit() {
		int result = 0;
		result = PlatformFactory.getInstance()
				.getPlatform(ConstantValue.PLATFORM_CURRENT).platformExit();
		return result;
	}

	public int onCreate() {
		int result = 0;
		result = PlatformFactory.getInstance()
				.getPlatform(ConstantValue.PLATFORM_CURRENT).platformCreate();
		return result;
	}

	public int pause() {
		int result = 0;
		result = PlatformFactory.getInstance()
				.getPlatform(ConstantValue.PLATFORM_CURRENT).platformPause();
		return result;
	}
	public int resume() {
		int result = 0;
		result = PlatformFactory.getInstance()
				.getPlatform(ConstantValue.PLATFORM_CURRENT).platformResume();
		return result;
	}
	public void destory() {
		PlatformFactory.getInstance()
				.getPlatform(ConstantValue.PLATFORM_CURRENT).platformDestory();
	}

	/**
	 * 是否支持自定义分享
	 * @return
	 */
	public boolean isSupportShare() {
		// Returns true only when the "isshare" property is exactly "1". Any other value, or any
		// exception while reading it, gives false. It relies on the Context saved by init.
		boolean isSupport = false;
		try {
			String status = PropertyUtils.getPropertyByStringKey(context,
					ConstantValue.BASIC_PROPERTIES, "isshare");
			if ("1".equals(status)) {
				isSupport = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSupport;
	}

	public void attachBaseContext(Context base) {
		PlatformFactory.getInstance().getPlatform(ConstantValue.PLATFORM_CURRENT).attachBaseContext(base);
	}
}

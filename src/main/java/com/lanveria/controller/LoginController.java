/*
 * Relays login work to the login platforms listed in ConstantValue.loginMethods, reached through
 * LoginFactory. The lifecycle methods walk that list in order and stop at the first platform that
 * returns 0, so 0 means some platform failed and 1 means all of them succeeded. init stores the
 * Context in the lazily created singleton. behindInit and loginReturnToLua use that stored Context
 * later, so init has to run first. loginReturnToLua shows a toast based on LoginResult and
 * forwards the result map to Lua through ControllerUtils.
 */
package com.lanveria.controller;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lanveria.constant.ConstantValue;
import com.lanveria.factory.LoginFactory;
import com.lanveria.factory.PaymentFactory;
import com.lanveria.result.LoginResult;
import com.lanveria.util.ControllerUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Reached through getIntance, so every caller shares one instance and its saved Context.
 */
public class LoginController {

	private static final String LOGIN_FAILED_MSG = "登陆失败！";
	private static final String LOGIN_CANCEL_MSG = "取消登录！";
	private static LoginController intance;
	private Context context;

	public static LoginController getIntance() {
		if (intance == null) {
			intance = new LoginController();
		}
		return intance;

	}

	/**
	 * Keeps the Context for later calls, then initialises each login platform in list order. With
	 * methods {a, b}, if a returns 0 then b is never initialised and 0 is returned. An exception
	 * from the factory or from any platform also gives 0.
	 */
	public int init(Context context) {
		this.context = context;
		int result = 0;
		try {
			ControllerUtils.LOG_D("loginLog", "当前的平台为："
					+ ConstantValue.PLATFORM_CURRENT);
			for (int i = 0; i < ConstantValue.loginMethods.length; i++) {
				result = LoginFactory.getInstance()
						.getPlatform(ConstantValue.loginMethods[i]).init(context);
				if (result == 0) {
					return result;
				}
			}
			result = 1;
		} catch (Exception e) {
			e.printStackTrace();
			result = 0;
		}
		return result;
	}

	/**
	 * Runs with the Context saved by init, so it is null if init has not been called yet.
	 */
	public int behindInit() {
		int result = 0;
		try {
			for (int i = 0; i < ConstantValue.loginMethods.length; i++) {
				result = LoginFactory.getInstance()
						.getPlatform(ConstantValue.loginMethods[i])
						.behindInit(context);
				if (result == 0) {
					return result;
				}
			}
			result = 1;
		} catch (Exception e) {
			e.printStackTrace();
			result = 0;
		}
		return result;
	}

	/**
	 * Expects JSON carrying an integer "loginType", which picks the single platform to log in
	 * with. For example, {"loginType":2} calls login on platform 2. Bad JSON or a missing key is
	 * caught and gives 0.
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

	/**
	 * Hands activity results to each platform in turn and stops at the first one that returns 0.
	 * Unlike the methods around it, it has no catch, so an exception from a platform reaches the
	 * caller.
	 */
	public int loginCallBack(int requestCode, int resultCode, Intent data) {
		int result = 0;
		for (int i = 0; i < ConstantValue.loginMethods.length; i++) {
			result = LoginFactory.getInstance()
					.getPlatform(ConstantValue.loginMethods[i])
					.loginCallBack(requestCode, resultCode, data);
			if (result == 0) {
				return result;
			}
		}
		result = 1;
		return result;
	}

	public int logout() {
		int result = 0;
		try {
			for (int i = 0; i < ConstantValue.loginMethods.length; i++) {
				result = LoginFactory.getInstance()
						.getPlatform(ConstantValue.loginMethods[i]).logout();
				if (result == 0) {
					return result;
				}
			}
			result = 1;
		} catch (Exception e) {
			e.printStackTrace();
			result = 0;
		}
		return result;
	}

	public int resume() {
		int result = 0;
		try {
			for (int i = 0; i < ConstantValue.loginMethods.length; i++) {
				result = PaymentFactory.getInstance()
						.getPlatform(ConstantValue.loginMethods[i]).onResume();
				if (result == 0) {
					return result;
				}
			}
			result = 1;
		} catch (Exception e) {
			e.printStackTrace();
			result = 0;
		}
		return result;
	}

	public int pause() {
		int result = 0;
		try {
			for (int i = 0; i < ConstantValue.loginMethods.length; i++) {
				result = PaymentFactory.getInstance()
						.getPlatform(ConstantValue.loginMethods[i]).onPause();
				if (result == 0) {
					return result;
				}
			}
			result = 1;
		} catch (Exception e) {
			e.printStackTrace();
			result = 0;
		}
		return result;
	}

	/**
	 * A null map does nothing at all: no toast and no call into Lua.
	 */
	public void loginReturnToLua(TreeMap<String, String> map)
			throws FileNotFoundException, IOException, ClassNotFoundException,
			NoSuchMethodException, IllegalAccessException,
			IllegalArgumentException, InvocationTargetException,
			InstantiationException {
		if (null != map) {
			switch (LoginResult.getIsLoginOK()) {
			case ConstantValue.LOGIN_FAILED:
				// A missing "error_msg" is joined into the toast as the text "null", through
				// string concatenation.
				String errorMsg = map.get("error_msg");
				ControllerUtils.LOG_D("loginLog", "错误信息:" + errorMsg);
				Toast.makeText(context, LOGIN_FAILED_MSG + "错误原因:" + errorMsg,
						Toast.LENGTH_LONG).show();
				break;
			case ConstantValue.LOGIN_CANCEL:
				Toast.makeText(context, LOGIN_CANCEL_MSG, Toast.LENGTH_LONG)
						.show();
				break;
			}
			// Overwrites any "status" and "callType" entries already in the caller's map before it
			// is sent to Lua.
			String isLoginOK = LoginResult.getIsLoginOK() + "";
			map.put("status", isLoginOK);
			map.put("callType", ConstantValue.LUALOGINCALLMETHOD);
			try {
				ControllerUtils.commonTOCallLuaEvent(map);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}
	
}

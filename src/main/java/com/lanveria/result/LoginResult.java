/*
 * Receives the outcome of a channel login, records it in one static status, and hands the result
 * map on to Lua through the login controller. The three callbacks work alike: a null map is only
 * logged and leaves the status unchanged. Otherwise the status is set before the Lua call, and any
 * checked or reflection exception from that call is printed and logged rather than thrown. A
 * success also copies extra entries into the shared ConstantValue.loginNeedsMap.
 */
package com.lanveria.result;

import com.lanveria.constant.ConstantValue;
import com.lanveria.controller.LoginController;
import com.lanveria.util.ControllerUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

/** 处理登陆回调 **/
public class LoginResult {

	//登陆状态：1成功，0失败，2取消，-1未登陆
	private static int isLoginOK = -1;
	
	/**
	 * Stays -1 until a callback gets a non-null map, then holds the last outcome, even if handing
	 * it to Lua failed.
	 */
	public static int getIsLoginOK() {
		return isLoginOK;
	}
	
	/** 登陆成功回调 **/
	public static void loginSuccess(TreeMap<String, String> loginMaps,HashMap<String, String> needToHuoDongMap) {
		if (null == loginMaps) {
			ControllerUtils.LOG_D("loginLog", "登入成功后传入loginMaps是空，登录异常，登录结束。");
		} else {
			// Set before anything else can fail, so a failed Lua call or a bad needToHuoDongMap
			// still leaves the status at success.
			isLoginOK = ConstantValue.LOGIN_SUCCESS;
			try {
				ConstantValue.loginNeedsMap = null;
				// A new map on each success, so keys from an earlier login are dropped; entries
				// are copied, so later changes to needToHuoDongMap do not reach it.
				ConstantValue.loginNeedsMap = new HashMap<String, String>();
				// needToHuoDongMap must not be null: a null here throws NullPointerException,
				// which none of the catches below handle, and the Lua call is then skipped.
				Set<String> key = needToHuoDongMap.keySet();
				Iterator<String> it = key.iterator();
				while (it.hasNext()) {
					String s = it.next();
					String v = needToHuoDongMap.get(s);
					ConstantValue.loginNeedsMap.put(s, v);
				}
				// Runs only after the copy, so loginNeedsMap is already filled when loginMaps goes
				// to Lua.
				LoginController.getIntance().loginReturnToLua(loginMaps);
			} catch (FileNotFoundException e) {
				// FileNotFoundException must be caught before IOException, its superclass, or the
				// later catch would not compile; each catch here ends the callback without
				// rethrowing.
				ControllerUtils.LOG_D("loginLog", "登入回调lua方法异常，登录异常，登录结束。");
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
				ControllerUtils.LOG_D("loginLog", "登入回调lua方法异常，登录异常，登录结束。");
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
				ControllerUtils.LOG_D("loginLog", "登入回调lua方法异常，登录异常，登录结束。");
			} catch (IllegalAccessException e) {
				e.printStackTrace();
				ControllerUtils.LOG_D("loginLog", "登入回调lua方法异常，登录异常，登录结束。");
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				ControllerUtils.LOG_D("loginLog", "登入回调lua方法异常，登录异常，登录结束。");
			} catch (InvocationTargetException e) {
				e.printStackTrace();
				ControllerUtils.LOG_D("loginLog", "登入回调lua方法异常，登录异常，登录结束。");
			} catch (IOException e) {
				e.printStackTrace();
				ControllerUtils.LOG_D("loginLog", "登入回调lua方法异常，登录异常，登录结束。");
			} catch (InstantiationException e) {
				e.printStackTrace();
				ControllerUtils.LOG_D("loginLog", "登入回调lua方法异常，登录异常，登录结束。");
			}
		}
	}

	/** 登陆失败回调 **/
	public static void loginFailed(TreeMap<String, String> failedMap) {
    	if (null == failedMap) {
			ControllerUtils.LOG_D("loginLog", "登入失败后传入failedMap是空，登录异常，登录结束。");
		} else {
			// Same order as on success: the status is set first, then the failed map goes to Lua
			// unchanged.
			isLoginOK = ConstantValue.LOGIN_FAILED;
			try {
				LoginController.getIntance().loginReturnToLua(failedMap);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				ControllerUtils.LOG_D("loginLog", "登入回调lua方法异常，登录异常，登录结束。");
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
				ControllerUtils.LOG_D("loginLog", "登入回调lua方法异常，登录异常，登录结束。");
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
				ControllerUtils.LOG_D("loginLog", "登入回调lua方法异常，登录异常，登录结束。");
			} catch (IllegalAccessException e) {
				e.printStackTrace();
				ControllerUtils.LOG_D("loginLog", "登入回调lua方法异常，登录异常，登录结束。");
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				ControllerUtils.LOG_D("loginLog", "登入回调lua方法异常，登录异常，登录结束。");
			} catch (InvocationTargetException e) {
				e.printStackTrace();
				ControllerUtils.LOG_D("loginLog", "登入回调lua方法异常，登录异常，登录结束。");
			} catch (IOException e) {
				e.printStackTrace();
				ControllerUtils.LOG_D("loginLog", "登入回调lua方法异常，登录异常，登录结束。");
			} catch (InstantiationException e) {
				e.printStackTrace();
				ControllerUtils.LOG_D("loginLog", "登入回调lua方法异常，登录异常，登录结束。");
			}
		}
	}

	/** 登陆取消回调 **/
	public static void loginCancel(TreeMap<String, String> cancelMap) {
		if (null == cancelMap) {
			ControllerUtils.LOG_D("loginLog", "登入取消后传入cancelMap是空，登录异常，登录结束。");
		} else {
			// A cancel is recorded apart from a failure, so getIsLoginOK can tell the two apart.
			isLoginOK = ConstantValue.LOGIN_CANCEL;
			try {
				LoginController.getIntance().loginReturnToLua(cancelMap);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				ControllerUtils.LOG_D("loginLog", "登入回调lua方法异常，登录异常，登录结束。");
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
				ControllerUtils.LOG_D("loginLog", "登入回调lua方法异常，登录异常，登录结束。");
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
				ControllerUtils.LOG_D("loginLog", "登入回调lua方法异常，登录异常，登录结束。");
			} catch (IllegalAccessException e) {
				e.printStackTrace();
				ControllerUtils.LOG_D("loginLog", "登入回调lua方法异常，登录异常，登录结束。");
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				ControllerUtils.LOG_D("loginLog", "登入回调lua方法异常，登录异常，登录结束。");
			} catch (InvocationTargetException e) {
				e.printStackTrace();
				ControllerUtils.LOG_D("loginLog", "登入回调lua方法异常，登录异常，登录结束。");
			} catch (IOException e) {
				e.printStackTrace();
				ControllerUtils.LOG_D("loginLog", "登入回调lua方法异常，登录异常，登录结束。");
			} catch (InstantiationException e) {
				e.printStackTrace();
				ControllerUtils.LOG_D("loginLog", "登入回调lua方法异常，登录异常，登录结束。");
			}
		}
	}
}

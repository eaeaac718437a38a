/*
 * Maps integer login ids from ConstantValue to BaseLogin class names and hands out one
 * reflectively built instance per id. getInstance gives a shared factory. getPlatform checks a
 * static cache and falls back to createPlatform, which resolves the class name, calls the class's
 * public no-argument constructor and casts the result to BaseLogin. Both maps are static, so every
 * factory object shares the same table and the same cache.
 */
package com.lanveria.factory;

import android.annotation.SuppressLint;

import com.lanveria.constant.ConstantValue;
import com.lanveria.login.BaseLogin;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * 创建登陆对象的抽象工厂
 *
 */
public class LoginFactory {

	private static LoginFactory instance;
	/**
	 * Cache of built logins keyed by id; a null value means the login is not built yet or its
	 * creation failed.
	 */
	@SuppressLint("UseSparseArrays")
	private static  Map<Integer, BaseLogin> loginInstance=new HashMap<Integer, BaseLogin>();
	@SuppressLint("UseSparseArrays")
	private static  Map<Integer, String> loginMap=new HashMap<Integer, String>();

	static{
		loginMap.put(ConstantValue.GUEST_LOGIN, "com.lanveria.login.GuestLogin");//游客登陆
		loginMap.put(ConstantValue.QUICK_GUEST_LOGIN, "com.lanveria.login.QuickGuestLogin");//游客登陆
		loginMap.put(ConstantValue.LANVERIA_LOGIN, "com.lanveria.login.LanveriaLogin");
		loginMap.put(ConstantValue.QQ_LOGIN, "com.lanveria.login.QQLogin");//QQ登陆
		loginMap.put(ConstantValue.ANZHI_LOGIN, "com.lanveria.login.AnzhiLogin");//安智登陆
		loginMap.put(ConstantValue.SINA_LOGIN, "com.lanveria.login.SinaLogin");//新浪登陆
		loginMap.put(ConstantValue.WECHAT_LOGIN, "com.lanveria.login.WeChatLogin");//微信登陆
		loginMap.put(ConstantValue.WDJ_NET_LOGIN, "com.lanveria.login.WanDouNetLogin");//联网豌豆荚登陆
		loginMap.put(ConstantValue.HUAWEI_LOGIN, "com.lanveria.login.HuaWeiLogin");//华为登陆
		loginMap.put(ConstantValue.LENOVO_LOGIN, "com.lanveria.login.LenovoLogin");//联想登陆
		loginMap.put(ConstantValue.QIHOO_LOGIN, "com.lanveria.login.QihooLogin");//360登陆
		loginMap.put(ConstantValue.EGAME_LOGIN, "com.lanveria.login.NewEgameLogin");//电信登陆
		loginMap.put(ConstantValue.OPPO_LOGIN, "com.lanveria.login.OppoLogin");//OPPO登陆
	}
	
	public static LoginFactory getInstance(){
		if(instance==null){
			instance=new LoginFactory();
		}
		return instance;
	}
	
	public BaseLogin getPlatform(int loginId) {
		
		// A failed creation stores null, so the next call for that id tries again instead of
		// keeping the failure.
		if(loginInstance.get(loginId) == null) {
			loginInstance.put(loginId, createPlatform(loginId));
		}
		return loginInstance.get(loginId);
		
	}

	@SuppressWarnings("rawtypes")
	private static BaseLogin createPlatform(int loginId) {
		// An id with no entry yields null here, and Class.forName(null) throws
		// NullPointerException, which none of the catches below handle.
		String platformName = loginMap.get(loginId);
		try {
			Class classType = Class.forName(platformName);
			Constructor constructor = classType.getConstructor();
			return (BaseLogin) constructor.newInstance();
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
		}
		// Reached only after one of the caught reflection errors; the caller receives null.
		return null;
	}
}

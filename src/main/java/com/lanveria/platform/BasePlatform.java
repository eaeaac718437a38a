/*
 * Declares the hooks a channel platform class supplies for each stage of the game's life, from
 * before-init through exit, plus the float sprite and user data passed in after login. Subclasses
 * must implement the abstract methods, while platformInit, isMusicEnabled and defaultProductPays
 * come with defaults that can be overridden.
 */
package com.lanveria.platform;

import android.content.Context;

import com.lanveria.constant.ConstantValue;
import com.lanveria.util.CommonUtils;

/**
 * 基础控制类
 */
public abstract class BasePlatform {
	
	/**
	 * Null until platformInit runs, so a subclass that needs it must call super.platformInit
	 * first.
	 */
	protected Context context = null;

	/**
	 * 获取平台基础信息
	 */
	public abstract  void getPlatformBaseInfo(); 
	
	
	/**
	 * 平台初始化
	 */
	public int platformInit(Context context){
		// Keeps the context, then uses its package name as the default game name in the shared
		// ConstantValue state.
		this.context = context;
		/** 游戏缺省名称 */
		ConstantValue.gameName = CommonUtils.getPackageName(this.context);
		// Fixed at 1 here; a subclass that overrides this method returns its own status.
		return 1;
	}

	/**
	 * 平台初始化前调用
	 */
	public abstract int platformBeforeInit(Context context);
	
	/**
	 * 用于需要在attachBaseContext中调用的sdk
	 */
	public abstract void attachBaseContext(Context context);
	/**
	 * 平台后续初始化（传入用户信息）
	 */
	public abstract  void platformBehindInit(String userId, String nickName, String level);

	/**
	 * 判断声音是否开启
	 * @return
	 */
	public boolean isMusicEnabled() {
		return true;
	}
	/**
	 * 平台create
	 */
	public abstract  int platformCreate();
	
	/**
	 * 平台pause
	 */
	public abstract  int platformPause();

	/**
	 * 平台resume
	 */
	public abstract  int platformResume();
	
	/**
	 * 显示平台悬浮球
	 */
	public abstract  void showFloatSprite();
	
	/**
	 * 隐藏平台悬浮球
	 */
	public abstract  void hideFloatSprite();
	
	/**
	 * 平台destory
	 */
	public abstract  void platformDestory();
	
	/**
	 * 平台exit
	 */
	public abstract  int platformExit();
	
	/**
	 * 平台充值缺省数据
	 */
	public int[] defaultProductPays() {
		// A new empty array on each call, so callers get no default pay amounts unless a subclass
		// overrides this.
		int[] cost_pays = {};
		return cost_pays;
	}
}

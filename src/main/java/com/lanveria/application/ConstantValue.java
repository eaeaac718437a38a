/*
 * Static, mutable runtime flags shared across the game, plus the composed share image.
 * UpdateReceiver reads isInGame to decide whether to launch the installer.
 */
package com.lanveria.application;

import android.graphics.Bitmap;

/**
 * 游戏运行时的全局状态
 */
public class ConstantValue {
	/** Lua虚拟机已启动（CloseStartScreen之后），之前的Lua事件都丢弃 */
	public static boolean isLuaVMready = false;
	/** 1：没有SD卡导致更新失败时通知Lua */
	public static int update_control = 0;
	/** 合成好的分享图片 */
	public static Bitmap shareBmp = null;
	public static boolean isWeixinInstalled = false;
	/** 游戏内不自动安装下载好的更新包 */
	public static boolean isInGame = false;
}

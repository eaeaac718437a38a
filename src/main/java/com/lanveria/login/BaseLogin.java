/*
 * Abstract contract for one login method: two init steps, login, handling of activity results and
 * logout, each returning an int.
 */
package com.lanveria.login;

import android.content.Context;
import android.content.Intent;

/**
 * 登录方式的父类，LoginController通过它调用每种登录
 */
public abstract class BaseLogin {
	public abstract int init(Context context);
	public abstract int behindInit(Context context);
	public abstract int login();
	public abstract int loginCallBack(int requestCode, int resultCode, Intent data);
	public abstract int logout();
}

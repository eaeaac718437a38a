/*
 * Starts the EgameUser SDK login and relays its asynchronous outcome to LoginResult. init only
 * stores the context, and login casts it to Activity, so init must receive an Activity before
 * login runs. login returns 0 at once. Success, failure or cancel arrive later through the
 * listener, each tagged with NEW_EGAME_LOGIN as loginType. The other lifecycle methods do nothing
 * and return 0.
 */
package com.lanveria.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanveria.constant.ConstantValue;
import com.lanveria.result.LoginResult;
import com.lanveria.util.ControllerUtils;

import egame.terminal.usersdk.CallBackListener;
import egame.terminal.usersdk.EgameUser;

import java.util.HashMap;
import java.util.TreeMap;

public class NewEgameLogin extends BaseLogin{

	
	private Context m_context;
	private String ssoid;
	private String token;
	@Override
	public int init(Context c) {
		m_context = c;
		return 0;
	}

	@Override
	public int behindInit(Context c) {
		return 0;
	}

	@Override
	public int loginCallBack(int requestCode, int resultCode, Intent data) {
		return 0;
	}

	@Override
	public int logout() {
		return 0;
	}

	@Override
	public int login() {
		int gameID = 71498503;
		// Throws ClassCastException here if the context given to init is not an Activity.
		EgameUser.start((Activity)m_context, gameID,new CallBackListener() {
			
			@Override
			public void onSuccess(String retMsg) {
				//登录成功执行以下相关代码
				TreeMap<String,String> loginMaps = new TreeMap<String,String>();
				HashMap<String,String> httpMaps = new HashMap<String,String>();
				
				// On success, the SDK version and retMsg (stored as "code") go into both maps.
				// loginType goes only into the sorted map.
				String sdkVersion = "4.1.6";
				loginMaps.put("version", sdkVersion);
				loginMaps.put("code", retMsg);
				loginMaps.put("loginType", ConstantValue.NEW_EGAME_LOGIN + "");
				httpMaps.put("code", retMsg);
				httpMaps.put("version", sdkVersion);
				LoginResult.loginSuccess(loginMaps, httpMaps);
			}
			
			@Override
			public void onFailed(int error_code) {
				//登录失败执行以下相关代码
				TreeMap<String,String> failedMap = new TreeMap<String,String>();
				failedMap.put("loginType", ConstantValue.NEW_EGAME_LOGIN + "");
				// Failure sends a single map, with the numeric error code stored as a string under
				// error_msg. No HTTP map is sent.
				failedMap.put("error_msg", "" + error_code);
				LoginResult.loginFailed(failedMap);
			}
			
			@Override
			public void onCancel() {
				//取消登录执行以下相关代码
				TreeMap<String,String> cancelMap = new TreeMap<String,String>();
				cancelMap.put("loginType", ConstantValue.NEW_EGAME_LOGIN + "");
				ControllerUtils.LOG_D("loginLog", "爱游戏登录取消，登录操作结束");
				// Cancel reports only the loginType.
				LoginResult.loginCancel(cancelMap);
			}
		});
		return 0;
	}
}

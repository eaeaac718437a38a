/*
 * Receives WeChat SDK callbacks for login and sharing, then closes itself. Both onCreate and
 * onNewIntent hand the current intent to the SDK api held by WXTools, which calls back onReq or
 * onResp on this activity. onResp turns a share response into a toast and, on success, a notice to
 * Lua; it turns a login response into a status map passed to LoginResult as success, cancel or
 * failure, reporting success only when the returned state matches the one WXTools stored.
 */
package com.lanveria.kwxmj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.lanveria.constant.ConstantValue;
import com.lanveria.made.AppActivity;
import com.lanveria.made.AppHelper;
import com.lanveria.result.LoginResult;
import com.lanveria.tools.WXTools;
import com.lanveria.util.ControllerUtils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;
import java.util.TreeMap;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ControllerUtils.LOG_D("微信登陆", "微信支付WXEntryActivity onCreate");
		WXTools.getIntance().getOweApi().handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent return the new intent, so the SDK parses this callback rather
		// than the one that first launched the activity.
		setIntent(intent);
		ControllerUtils.LOG_D("微信登陆", "微信支付WXEntryActivity onNewIntent");
		WXTools.getIntance().getOweApi().handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
		// Requests coming from WeChat are only logged; nothing is sent back to the game.
		ControllerUtils.LOG_D("微信登陆", "微信支付WXEntryActivity onReq");
	}

	@Override
	public void onResp(BaseResp resp) {
		ControllerUtils.LOG_D("微信登陆", "微信支付WXEntryActivity onResp回调开始");
		Log.d("mjkwx", "微信回调 " + resp.errCode);
		// Failed or cancelled shares leave here, so the error cases in the switch below only ever
		// see login or other non-share responses.
		if (resp instanceof SendMessageToWX.Resp && resp.errCode != BaseResp.ErrCode.ERR_OK) {
			// 分享取消或失败不是登录结果：只提示用户，lua只听分享成功
			Toast.makeText(AppActivity.mActivity, resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "取消分享" : "分享失败", Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		// stat values: 0 success, -1 OK response without a code, -2 user cancel, -3 auth denied,
		// -4 any other error; every login map also carries the WeChat login type.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			ControllerUtils.LOG_D("微信登陆", "微信支付WXEntryActivity onResp ERR_AUTH_DENIED回调开始");
			TreeMap<String, String> loginMaps2 = new TreeMap<String, String>();
			loginMaps2.put("stat", "-3");
			loginMaps2.put("code", "");
			loginMaps2.put("error_msg", "登陆失败");
			loginMaps2.put("loginType", ConstantValue.WECHAT_LOGIN + "");
			LoginResult.loginFailed(loginMaps2);
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL: {
			ControllerUtils.LOG_D("微信登陆", "微信支付WXEntryActivity onResp ERR_USER_CANCEL回调开始");
			TreeMap<String, String> loginMaps = new TreeMap<String, String>();
			loginMaps.put("stat", "-2");
			loginMaps.put("code", "");
			loginMaps.put("error_msg", "登陆取消");
			loginMaps.put("loginType", ConstantValue.WECHAT_LOGIN + "");
			LoginResult.loginCancel(loginMaps);
			break;
		}
		case BaseResp.ErrCode.ERR_OK:
			if (resp instanceof SendAuth.Resp) {
				ControllerUtils.LOG_D("微信登陆",
						"微信支付WXEntryActivity onResp ERR_OK回调开始");
				SendAuth.Resp resp2 = (SendAuth.Resp) resp;
				String st = resp2.state;
				String state = WXTools.getIntance().getWxCallBackState();

				// A login response whose state differs from the one WXTools stored is dropped: no
				// LoginResult call is made, and the activity still finishes.
				if (st.equals(state)) {
					// 微信登录回调
					if (resp2.code != null) {
						ControllerUtils
								.LOG_D("微信登陆",
										"微信支付WXEntryActivity onResp ERR_OK resp2.code != null回调开始");
						TreeMap<String, String> loginMaps = new TreeMap<String, String>();
						// Only the success path builds this second map; it holds just stat and
						// code, without loginType.
						HashMap<String, String> httpMaps = new HashMap<String, String>();

						loginMaps.put("stat", "0");
						loginMaps.put("code", resp2.code);

						httpMaps.put("stat", "0");
						httpMaps.put("code", resp2.code);
						loginMaps.put("loginType", ConstantValue.WECHAT_LOGIN
								+ "");

						LoginResult.loginSuccess(loginMaps, httpMaps);
					} else {
						ControllerUtils
								.LOG_D("微信登陆",
										"微信支付WXEntryActivity onResp ERR_OK  resp2.code == null回调开始");
						TreeMap<String, String> loginMaps = new TreeMap<String, String>();

						loginMaps.put("stat", "-1");
						loginMaps.put("code", "");
						loginMaps.put("error_msg", "登陆失败");
						loginMaps.put("loginType", ConstantValue.WECHAT_LOGIN
								+ "");

						LoginResult.loginFailed(loginMaps);
					}
				}
			} else if (resp instanceof SendMessageToWX.Resp) {
				Toast.makeText(AppActivity.mActivity, "分享成功", Toast.LENGTH_LONG).show();
				AppHelper.sendShareSuccessToLua();
			}
			break;

		default:
			ControllerUtils.LOG_D("微信登陆", "微信支付WXEntryActivity onResp default回调开始");
			TreeMap<String, String> loginMaps3 = new TreeMap<String, String>();
			loginMaps3.put("stat", "-4");
			loginMaps3.put("code", "");
			loginMaps3.put("error_msg", "登陆失败");
			loginMaps3.put("loginType", ConstantValue.WECHAT_LOGIN + "");

			LoginResult.loginFailed(loginMaps3);
			break;
		}
		// Every path that does not leave early for a share failure ends here, so one callback
		// always closes the activity.
		finish();
	}
}

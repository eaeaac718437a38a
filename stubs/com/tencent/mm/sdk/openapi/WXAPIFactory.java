// Stand-in for the WeChat open SDK's WXAPIFactory (com.tencent.mm.sdk.openapi.WXAPIFactory).
// The WeChat client counts as installed when the package manager knows the package "com.tencent.mm"
// (no client is installed on the device unless a test installs one); its version code is the API
// level it supports. A request goes to that package as an Intent (action "com.tencent.mm.sdk.SEND")
// whose extras are the request's fields. handleIntent reads WeChat's answer from the Intent's
// extras: "type" ("auth", "send", anything else is a plain response), "errCode", "code", "state".
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public class WXAPIFactory {
	private static final String WECHAT_PACKAGE = "com.tencent.mm";

	public static IWXAPI createWXAPI(final Context context, final String appId) {
		return new IWXAPI() {
			private String registered;

			@Override
			public boolean registerApp(String id) {
				registered = isWXAppInstalled() ? id : null;
				return registered != null;
			}

			@Override
			public void unregisterApp() {
				registered = null;
			}

			@Override
			public boolean isWXAppInstalled() {
				return getWXAppSupportAPI() > 0;
			}

			@Override
			public int getWXAppSupportAPI() {
				try {
					return context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0).versionCode;
				} catch (PackageManager.NameNotFoundException e) {
					return 0;
				}
			}

			@Override
			public boolean sendReq(BaseReq req) {
				if (registered == null || req == null) {
					return false;
				}
				Bundle b = new Bundle();
				req.toBundle(b);
				b.putString("appId", registered);
				context.startActivity(new Intent("com.tencent.mm.sdk.SEND").setPackage(WECHAT_PACKAGE)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(b));
				return true;
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				Bundle b = intent == null ? null : intent.getExtras();
				if (b == null || !b.containsKey("errCode")) {
					return false;
				}
				String type = b.getString("type", "");
				BaseResp resp;
				if (type.equals("auth")) {
					SendAuth.Resp auth = new SendAuth.Resp();
					auth.code = b.getString("code");
					auth.state = b.getString("state");
					resp = auth;
				} else if (type.equals("send")) {
					resp = new SendMessageToWX.Resp();
				} else {
					resp = new BaseResp();
				}
				resp.errCode = b.getInt("errCode");
				handler.onResp(resp);
				return true;
			}
		};
	}
}

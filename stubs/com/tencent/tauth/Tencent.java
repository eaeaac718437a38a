// Stand-in for the QQ open SDK's Tencent (com.tencent.tauth.Tencent).
// A share goes to the QQ client (package "com.tencent.mobileqq") as an Intent (action
// "com.tencent.tauth.SHARE", extras = the share Bundle plus "target" qq / qzone); the client answers
// later through the activity result. With no QQ client installed (none is, unless a test installs
// one in the package manager) the listener gets onError at once.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Tencent {
	private static final String QQ_PACKAGE = "com.tencent.mobileqq";

	/** The app's identity towards QQ. */
	public static class QQToken {
		public final String appId;

		QQToken(String appId) {
			this.appId = appId;
		}
	}

	private final QQToken token;

	private Tencent(String appId) {
		token = new QQToken(appId);
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent(appId);
	}

	public QQToken getQQToken() {
		return token;
	}

	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		share(token, activity, params, listener, "qq");
	}

	public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
		share(token, activity, params, listener, "qzone");
	}

	/** Hands the share to the QQ client, or reports that there is none. */
	public static void share(QQToken token, Activity activity, Bundle params, IUiListener listener, String target) {
		try {
			activity.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
		} catch (PackageManager.NameNotFoundException e) {
			listener.onError(new UiError("QQ not installed"));
			return;
		}
		activity.startActivity(new Intent("com.tencent.tauth.SHARE").setPackage(QQ_PACKAGE)
				.putExtras(params).putExtra("appId", token.appId).putExtra("target", target));
	}
}

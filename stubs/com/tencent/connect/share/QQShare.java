// Stand-in for the QQ open SDK's com.tencent.connect.share.QQShare: share to a QQ friend.
package com.tencent.connect.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class QQShare {
	private final Tencent.QQToken token;

	public QQShare(Context context, Tencent.QQToken token) {
		this.token = token;
	}

	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		Tencent.share(token, activity, params, listener, "qq");
	}
}

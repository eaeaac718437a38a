// Stand-in for the QQ open SDK's com.tencent.connect.share.QzoneShare: share to QZone.
package com.tencent.connect.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class QzoneShare {
	private final Tencent.QQToken token;

	public QzoneShare(Context context, Tencent.QQToken token) {
		this.token = token;
	}

	public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
		Tencent.share(token, activity, params, listener, "qzone");
	}
}

/*
 * Shares to the WeChat timeline, reusing WechatShare's checks and sending and changing only the
 * target scene.
 */
package com.lanveria.share;

import android.app.Activity;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

/**
 * 微信朋友圈分享功能：分享本地图片
 */
public class FriendCircleShare extends WechatShare {

	public FriendCircleShare(Activity context) {
		super(context);
	}

	@Override
	public void share(String path) {
		shareImage(path, SendMessageToWX.Req.WXSceneTimeline);
	}
}

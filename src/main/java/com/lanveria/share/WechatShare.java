/*
 * Shares a local image file through the WeChat SDK. The constructor creates and registers one API
 * client per instance. share picks the friend-chat scene and subclasses pick another; both end in
 * shareImage, which checks for the app, decodes the file, attaches a thumbnail and sends one
 * request.
 */
package com.lanveria.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.lanveria.util.UtilTool;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信好友分享功能：分享本地图片
 */
public class WechatShare extends BaseShare {
	private static final int THUMB_SIZE = 120;
	private Activity context;
	private IWXAPI api;

	public WechatShare(Activity context) {
		this.context = context;
		// Registration happens once, before any sendReq on this reused client.
		api = WXAPIFactory.createWXAPI(context, ShareController.WECHAT_APP_ID);
		api.registerApp(ShareController.WECHAT_APP_ID);
	}

	@Override
	public void share(String path) {
		shareImage(path, SendMessageToWX.Req.WXSceneSession);
	}

	/**
	 * 把path处的图片分享到微信
	 * @param scene：WXSceneSession好友，WXSceneTimeline朋友圈
	 */
	protected void shareImage(String path, int scene) {
		if (!api.isWXAppInstalled()) {
			Toast.makeText(context, "您还未安装微信，请安装后使用微信分享", Toast.LENGTH_SHORT).show();
			return;
		}
		// decodeFile returns null for a missing or undecodable file, which ends the share with a
		// toast.
		Bitmap bmp = BitmapFactory.decodeFile(path);
		if (bmp == null) {
			Toast.makeText(context, "分享图片不存在", Toast.LENGTH_SHORT).show();
			return;
		}
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = new WXImageObject(bmp);
		// The thumbnail is forced to 120x120, so non-square images are stretched.
		msg.thumbData = UtilTool.bmpToByteArray(Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true), true);
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The timestamp makes each transaction id distinct per millisecond.
		req.transaction = "img" + System.currentTimeMillis();
		req.message = msg;
		req.scene = scene;
		api.sendReq(req);
	}
}

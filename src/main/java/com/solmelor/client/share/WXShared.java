/*
 * Shares a web page link to WeChat for the activity SDK. shared builds the API client from
 * StaticParameter and stops with a download prompt when WeChat is absent. Otherwise it registers
 * the app id and wraps the url and title in a webpage message. It attaches a thumbnail when the
 * image loads and sends the message to the scene chosen by way.
 */
package com.solmelor.client.share;

import android.app.Activity;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solmelor.data.StaticParameter;
import com.solmelor.window.WXConfirmDialog;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信网页分享，Client.shareToWX按类名加载
 */
public class WXShared {
	private static final int THUMB_SIZE = 120;

	/**
	 * @param way
	 *            timeline分享到朋友圈，其他分享给好友
	 * @param title
	 *            标题
	 * @param image
	 *            缩略图地址
	 * @param url
	 *            网页地址
	 */
	public void shared(String way, String title, String image, String url) {
		// StaticParameter._context must hold an Activity; anything else fails this cast with a
		// ClassCastException.
		final Activity activity = (Activity) StaticParameter._context;
		IWXAPI api = WXAPIFactory.createWXAPI(activity, StaticParameter.WX_APP_ID);
		// When WeChat is absent, the prompt dialog is posted to the UI thread, since shared may
		// run on another thread, and nothing is registered or sent.
		if (!api.isWXAppInstalled()) {
			// 未安装微信，提示去下载
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					WXConfirmDialog dialog = new WXConfirmDialog(activity);
					dialog.set_title("提示");
					dialog.set_content("您还未安装微信，是否下载安装？");
					dialog.show();
				}
			});
			return;
		}
		api.registerApp(StaticParameter.WX_APP_ID);
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = url;
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = webpage;
		msg.title = title;
		// loadImageSync blocks the calling thread until the image loads; a null result sends the
		// message without thumbnail data.
		Bitmap bmp = ImageLoader.getInstance().loadImageSync(image);
		if (bmp != null) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// The thumbnail is scaled to 120x120 and JPEG-compressed at quality 80.
			Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true).compress(Bitmap.CompressFormat.JPEG, 80, out);
			msg.thumbData = out.toByteArray();
		}
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = "webpage" + System.currentTimeMillis();
		req.message = msg;
		// Only the exact string timeline chooses the timeline; null or any other value shares to a
		// friend chat.
		req.scene = "timeline".equals(way) ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
		api.sendReq(req);
	}
}

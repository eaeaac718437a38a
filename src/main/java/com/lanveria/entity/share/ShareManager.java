/*
 * Shares the bitmap held in the app-wide shareBmp through the QQ and WeChat SDKs, and requests a
 * WeChat login code. The constructor reads the WeChat app id from the login properties and builds
 * both SDK clients. startShare picks a flow from a mode constant. The QQ flow first writes the
 * bitmap to a file on a background task and then hands that path to the QQ SDK. The WeChat flow
 * sends the bitmap directly. requestLoginCode sets a flag that sendLoginCodeToLua checks, so only
 * a requested code is forwarded to Lua as JSON.
 */
package com.lanveria.entity.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.lanveria.constant.ConstantValue;
import com.lanveria.entity.common.OnThreadTask;
import com.lanveria.entity.common.ThreadTask;
import com.lanveria.entity.common.utils.JsonUtil;
import com.lanveria.entity.common.utils.ScreenShot;
import com.lanveria.util.UtilTool;
import com.lanveria.kwxmj.egame.R;
import com.lanveria.made.AppActivity;
import com.lanveria.made.AppHelper;
import com.lanveria.share.ShareController;
import com.lanveria.util.PropertyUtils;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TreeMap;

public class ShareManager {
	public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
	/**
	 * Static, and overwritten by each constructor call from the wechatappid property; it stays
	 * null if reading the properties throws.
	 */
	public static String WEIXIN_APP_ID = null;//微信的AppID
	public static final String SHARE_IMAGE_PREFIX = "shareImage";
	public static final String SHARE_IMAGE_SUFFIX = ".png";

	/**
	 * Width and height, in pixels, of the square thumbnail attached to WeChat image shares.
	 */
	private static final int THUMB_SIZE = 120;
	/**
	 * Builds the time part of saved share image names, giving a name of the form shareImage +
	 * yyyyMMdd_HHmmss + .png.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");// 设置日期格式
	/**[系统参数] 游戏下载地址(分享使用)*/
	public static String shareUrl = "http://share.example/majiang_v5/api.php?m=download&p=share&g=12";
	/** 分享提示语 */
	public static String shareTip = "我又赢钱了，有实物和话费奖励你也一起玩吧！";
	public static String shareContent = "";

	/**
	 * Passed as the state field of the WeChat auth request built in requestLoginCode.
	 */
	public static String RequestLoginCode_state = "RequestLoginCode_state";
	public static String RequestShare_state = "RequestShare_state";
	public static String WXLoginCode = "";//微信登录接口返回的信息
	private IWXAPI api;
	private Tencent tencent;
	
	/**
	 * Set by requestLoginCode and cleared by sendLoginCodeToLua, so a login code reaches Lua only
	 * when this instance asked for one.
	 */
	private boolean isRequestLoginCode = false;//是否正在请求微信登录授权code

	public ShareManager(Activity activity) {
		try {
			// The id is read before the client is created because createWXAPI binds the client to
			// it; if an I/O error is thrown here, api is left unassigned.
			WEIXIN_APP_ID = PropertyUtils.getPropertyByStringKey(activity.getApplicationContext(), ConstantValue.LOGIN_PROPERTIES, "wechatappid");
			api = WXAPIFactory.createWXAPI(activity, WEIXIN_APP_ID);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The QQ client is created whether or not the WeChat setup above succeeded.
		tencent = Tencent.createInstance(QQ_APP_ID, activity);
	}

	public boolean regester() {
		return api.registerApp(WEIXIN_APP_ID);
	}

	public boolean isWxInstalled() {
		return api.isWXAppInstalled();
	}

	/** QQ分享 */
	public void startQQShare(final boolean isQZone) {
		// 防止图片被回收了
		if (com.lanveria.application.ConstantValue.shareBmp == null || com.lanveria.application.ConstantValue.shareBmp.isRecycled()) {
			// Returns before logging the analytics event, so a failed screenshot is not counted as
			// a QQ share.
			Toast.makeText(AppActivity.mActivity, "截图错误", Toast.LENGTH_LONG).show();
			return;
		}
		MobclickAgent.onEvent(AppActivity.mActivity, "QQShare");
		// The file save runs off the UI thread in onThreadRun, and onAfterUIRun then reads the
		// fileName that the save left behind to build the SDK request.
		ThreadTask.start(AppActivity.mActivity, "正在准备分享...", false, new OnThreadTask() {
					// Written by the worker callback and read by the UI callback of the same task
					// instance.
					private String fileName = null;
					
					@Override
					public void onThreadRun() {
						Log.d("share", "onThreadRun ="+sdf.format(new Date()));
						fileName = null;
						// Holds the saved file's path; null or empty means the save failed, which
						// onAfterUIRun checks before sharing.
						fileName = ScreenShot.saveBitmapAsFile(
								com.lanveria.application.ConstantValue.shareBmp, SHARE_IMAGE_PREFIX
										+ sdf.format(new Date()) + SHARE_IMAGE_SUFFIX);
					}
					
					@Override
					public void onAfterUIRun() {
						if (fileName == null || "".equals(fileName)) {
							Log.d("share", "保存图片失败，无法分享");
							Toast.makeText(AppActivity.mActivity,
									"保存图片失败，无法分享", Toast.LENGTH_LONG).show();
							return;
						}
						Log.d("share", "保存文件成功");
						Bundle params = new Bundle();
						// A QZone share needs a title, a summary, a jump URL and a list of image
						// paths, while a QQ friend share takes one local image path.
						if(isQZone){
							params.putString("appName", AppActivity.mActivity.getResources()
									.getString(R.string.app_name));
							params.putString("title", AppActivity.mActivity.getResources()
									.getString(R.string.app_name));//分享的标题
							params.putString("summary", shareTip);//分享的消息摘要
							params.putString("targetUrl", shareUrl);//这条分享消息被好友点击后的跳转URL。
							ArrayList<String> imageUrls = new ArrayList<String>();
							imageUrls.add(fileName);
							params.putStringArrayList("imageUrl", imageUrls);//分享的图片URL
							doShareToQzone(params);
						}else{
							params.putString("appName", AppActivity.mActivity.getResources()
									.getString(R.string.app_name));
							params.putString("imageLocalUrl",
									fileName);
							// 5：纯图片分享
							params.putInt("req_type",
									5);
							params.putInt("cflag", 2);
							doShareToQQ(params);
						}
					
					}
					
					// Back presses while the task runs do nothing.
					@Override
					public void onUIBackPressed() {
										
					}
				});
	}
	/**
	 * 分享到QQ空间
	 */
	private void doShareToQzone(Bundle params) {
		// Goes through getTencent, so a missing client is recreated from the current activity
		// before sharing.
		getTencent().shareToQzone(AppActivity.mActivity, params,
				new IUiListener() {

					@Override
					public void onCancel() {
						Toast.makeText(AppActivity.mActivity, "取消分享",
								Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onError(UiError e) {
						System.out.println("分享出错");
						Toast.makeText(AppActivity.mActivity,
								"分享出错" + e.errorMessage, Toast.LENGTH_SHORT)
								.show();
					}

					@Override
					public void onComplete(Object response) {
						Toast.makeText(AppActivity.mActivity, "分享成功",
								Toast.LENGTH_SHORT).show();
						// Only onComplete notifies Lua; cancel and error just show a toast.
						AppHelper.sendShareSuccessToLua();//分享成功
					}
				});
	}
	/**
	 * 分享给QQ好友
	 */
	private void doShareToQQ(Bundle params) {
		getTencent().shareToQQ(AppActivity.mActivity, params, new IUiListener() {

			@Override
			public void onCancel() {
				Toast.makeText(AppActivity.mActivity, "取消分享",
						Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onError(UiError e) {
				Toast.makeText(AppActivity.mActivity, "分享出错" + e.errorMessage,
						Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onComplete(Object response) {
				Toast.makeText(AppActivity.mActivity, "分享成功",
						Toast.LENGTH_SHORT).show();
				AppHelper.sendShareSuccessToLua();//分享成功
			}
		});
	}

	/** 微信分享 */
	public boolean startWeixinShare(boolean isTimelineCb) {
		// Becomes true only once the request is built and handed to the SDK, so the return value
		// means "sent", not "shared successfully".
		boolean upload = false;
		// Unlike the QQ path, the event is logged before the bitmap and install checks, so aborted
		// attempts are counted too.
		MobclickAgent.onEvent(AppActivity.mActivity, "WeixinShare");
		// 防止图片被回收了
		if (com.lanveria.application.ConstantValue.shareBmp == null
				|| com.lanveria.application.ConstantValue.shareBmp.isRecycled()) {
			Toast.makeText(AppActivity.mActivity, "截图错误", Toast.LENGTH_LONG).show();
			return upload;
		}
		if (!isWxInstalled()) {
			Toast.makeText(AppActivity.mActivity,
					"您还未安装微信，请安装后使用微信分享", Toast.LENGTH_SHORT).show();
			return upload;
		}
		// The full-size bitmap is carried as the image, and a scaled copy below serves as the
		// preview.
		WXImageObject imgObj = new WXImageObject(com.lanveria.application.ConstantValue.shareBmp);

		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = imgObj;

		// Scales to exactly 120 by 120 with filtering, ignoring aspect ratio, so a 1280 by 720
		// screenshot is squashed into a square.
		Bitmap thumbBmp = Bitmap.createScaledBitmap(com.lanveria.application.ConstantValue.shareBmp,
				THUMB_SIZE, THUMB_SIZE, true);
		msg.thumbData = UtilTool.bmpToByteArray(thumbBmp, true);

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// Gives each request a distinct id: "img" followed by the current time in milliseconds.
		req.transaction = buildTransaction("img");
		req.message = msg;
		// WXSceneTimeline 朋友圈， WXSceneSession 好友分享
		req.scene = isTimelineCb ? SendMessageToWX.Req.WXSceneTimeline
				: SendMessageToWX.Req.WXSceneSession;
		upload = true;
		api.sendReq(req);
		return upload;
	}

	private String buildTransaction(final String type) {
		// A null type yields the bare millisecond count.
		return (type == null) ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis();
	}

	/**
	 * Passes an incoming intent to the SDK, which calls back into wxEntry with the request or
	 * response it carries.
	 */
	public void handleIntent(Intent intent, IWXAPIEventHandler wxEntry) {
		api.handleIntent(intent, wxEntry);
	}

	public void unRegister() {
		api.unregisterApp();
	}
	/**
	 * 请求微信登录获取授权code
	 * @return 是否已发出请求（未安装微信时为false）
	 */
	public boolean requestLoginCode() {
		boolean sendReqSuccess = false;
		if (isWxInstalled()) {
			Log.d("WeiXin", "请求微信登录授权code");
			// Set before sendReq so the flag is already true when the response reaches
			// sendLoginCodeToLua.
			isRequestLoginCode = true;// 请求code之前设置为true
			SendAuth.Req req = new SendAuth.Req();
			// Asks for the user-info scope of WeChat authorisation.
			req.scope = "snsapi_userinfo";
			req.state = RequestLoginCode_state;
			api.sendReq(req);
			sendReqSuccess = true;
		} else {
			Toast.makeText(AppActivity.mActivity,
					"您还未安装微信，请安装后使用微信登录", Toast.LENGTH_SHORT).show();
		}
		return sendReqSuccess;
	}
	/**
	 * 把微信登录获取的授权code通知lua
	 */
	public void sendLoginCodeToLua(final String code){
		//判断是不是请求的微信登录，再通知lua
		if(isRequestLoginCode){
			// Cleared before forwarding, so a second callback for the same request is dropped.
			isRequestLoginCode = false;// 重置为false
			TreeMap<String, Object> wxLoginMap = new TreeMap<String, Object>();
			wxLoginMap.put("wxLoginCode", code);
			// Serialises a map with the single key wxLoginCode into the string passed to Lua.
			JsonUtil wxLoginMapJson = new JsonUtil(wxLoginMap);
			final String wxLoginReslut = wxLoginMapJson.toString();
			// The Lua event must be raised on the Lua thread; the JSON string is final so the
			// runnable can capture it.
			AppActivity.mActivity.runOnLuaThread(new Runnable() {
				
				@Override
				public void run() {
					AppActivity.getHandler().luaCallEvent("WeixinLogin",
							wxLoginReslut);
				}
			});
		}

	}

	
	/**
	 * 分享类型1：QQ好友分享、2：QQ空间分享、3：微信好友分享、4：微信朋友圈分享
	 * */
	public void startShare(int shareMode) {
		// A mode that matches none of the four constants does nothing.
		if (shareMode == ShareController.QQ_SHARE) {
			startQQShare(false);
		} else if (shareMode == ShareController.QZONE_SHARE) {
			startQQShare(true);
		} else if (shareMode == ShareController.WECHAT_SHARE) {
			startWeixinShare(false);
		} else if (shareMode == ShareController.FRIEND_SHARE){
			startWeixinShare(true);
		}
       
   }

	/**
	 * Lazily rebuilds the client from AppActivity.mActivity rather than from the activity given to
	 * the constructor.
	 */
	public Tencent getTencent() {
		if (tencent == null) {
			tencent = Tencent.createInstance(QQ_APP_ID, AppActivity.mActivity);
		}
		return tencent;
	}

	
	
}

/*
 * Picks a sharing implementation by numeric platform id and reports whether the WeChat or QQ
 * clients are installed. getInstance returns one eagerly created instance, so all callers share
 * its IWXAPI field. initShareWindow only builds a new BaseShare bound to the given Activity; the
 * caller then calls share on it.
 */
package com.lanveria.share;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享控制器，控制整个分享流程<br>
 * 注意事项：<br>
 * 分享涉及到的分享平台需要在自己的AndroidManifest.xml添加相应的权限
 */
public class ShareController {
	/**
	 * Platform ids read by initShareWindow; any value other than 1 to 4 falls back to QQ friend
	 * sharing.
	 */
	public static final int QQ_SHARE = 1;
	public static final int QZONE_SHARE = 2;
	public static final int WECHAT_SHARE = 3;
	public static final int FRIEND_SHARE = 4;
	public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
	public static final String QQ_PACKAGE = "com.tencent.mobileqq";
	private IWXAPI api;
	//单例分享控制器
	private static ShareController shareController = new ShareController();
	
	/**
	 * 得到该实例的方法，只会有一个ShareController的实例
	 * @return：单例分享控制器
	 */
	public static ShareController getInstance(){
		return shareController;
	}
	
	/**
	 * 根据shareId启动对应的分享平台
	 * @param context：指定启动分享的activity
	 * @param shareId 分享平台的ID 
	 * @return：分享控制类 
	 */
	public BaseShare initShareWindow(Activity context, int shareId) {
		//创建分享控制类
		BaseShare share;
		
		switch (shareId) {
		case QQ_SHARE:// qq好友
			share = new QQShare(context);
			break;
		case QZONE_SHARE:// qq空间
			share = new QzoneShare(context);
			break;
		case WECHAT_SHARE:
			share  = new WechatShare(context);
			break;
		case FRIEND_SHARE:
			share  = new FriendCircleShare(context);
			break;
		// For example, shareId 0 or 5 still yields a QQShare, so no id returns null.
		default:
			share = new QQShare(context);
			break;
		}
		return share;
	}
	
	/**
	 * 判断微信客户端是否安装
	 * @param context
	 * @return
	 */
	public boolean isWechatInstalled(Context context) {
		// Each call builds a fresh IWXAPI and overwrites the previous one in the field.
		api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID);
		return api.isWXAppInstalled();
	}
	
	/**
	 * 判断QQ客户端是否安装<br>
	 * 注意：<code>isAppInstalled(context,QQ_PACKAGE);</code>
	 * @param context
	 * @return
	 */
	public boolean isQQInstalled(Context context) {
		return isAppInstalled(context,QQ_PACKAGE);
	}
	
	/**
	 * 是否安装了程序
	 * @param context
	 * @param pkName：程序包名
	 * @return：true安装了程序，false则没有安装
	 */
	public boolean isAppInstalled(Context context,String pkName) {
		try{
			List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(
					0);
			List<String> pName = new ArrayList<String>();
			if (pinfo != null) {
				for (int i = 0; i < pinfo.size(); i++) {
					String pn = pinfo.get(i).packageName;
					pName.add(pn);
				}
			}
			// The match is exact and case sensitive, and any exception above, such as a null
			// context, yields false.
			return pName.contains(pkName);
		}catch (Exception e){
			e.printStackTrace();
			return false;
		}
	}
}

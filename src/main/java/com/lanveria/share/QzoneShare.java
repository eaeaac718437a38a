package com.lanveria.share;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.Toast;

import com.lanveria.util.CommonUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.List;

/**
 * QQ空间分享功能
 * 注意事项：<br>
 * 1、需要SD卡参数<br>
 * <code>
 * <uses-permission android:name="android.permission.MOUNT_UNMOUNT_FILESYSTEMS" /><br>
 * </code>
 * 2、需要授权获取QQ数据的权限<br>
 * <code>
<meta-data android:name="wb_proxy_port" android:value="v_port_v" /><br>
<activity android:name="com.tencent.connect.common.AssistActivity"
            android:screenOrientation="portrait"
            android:theme="@android:style/Theme.Translucent.NoTitleBar"
            android:windowSoftInputMode="adjustUnspecified|stateHidden"
            android:configChanges="orientation|keyboardHidden"/><br>
        <activity android:name="com.tencent.tauth.AuthActivity"
            android:noHistory="true" 
            android:launchMode="singleTask" ><br>
            <intent-filter>
                <action android:name="android.intent.action.VIEW" />
                <category android:name="android.intent.category.DEFAULT" />
                <category android:name="android.intent.category.BROWSABLE" />
                <data android:scheme="tencentYOUR_QQ_APP_ID" />
            </intent-filter>
        </activity><br>
然后在Activity里面重写onActivityResult方法 <br>
</code>

<code>
3、然后在每次执行完QQ登录或者分享之后都要执行一次<br>
protected void onActivityResult(int requestCode, int resultCode, Intent data) {<br>
    if (requestCode == Constants.REQUEST_API) {<br>
	IUiListener listener = new IUiListener() {
	    @Override<br>
	    public void onError(UiError arg0) { }<br>
	    @Override<br>
	    public void onComplete(Object arg0) { }<br>
	    @Override<br>
	    public void onCancel() { }<br>
	};<br>
	Tencent.onActivityResultData(requestCode, resultCode, data, listener);}}<br>
</code>
 */
public class QzoneShare extends BaseShare{
	/**
	 * 应用在QQ平台上的唯一标识
	 */
	public static final String APPID="YOUR_QQ_APP_ID";
	/**
	 * 用于最后用户在QQ中检查登录，生成应用给到用户
	 */
	public static final String APPKEY="YOUR_QQ_APP_KEY";
	/**
	 * 手机QQ安装包名
	 */
	public static final String QQ_PACKAGE="com.tencent.mobileqq";

	private Activity context;
	private Tencent mTencent;
	private com.tencent.connect.share.QzoneShare qzoneShare;

	private String description;
	
	/**
	 * 获取介绍词
	 * @return：介绍词
	 */
	public String getDescription() {
		return description;
	}
	
	/**
	 * 设置要分享的内容信息描述
	 * @param description：分 享的信息描述
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	
	public QzoneShare(Activity context){
		this.context=context;
		mTencent=Tencent.createInstance(APPID, context);
		qzoneShare=new com.tencent.connect.share.QzoneShare(context, mTencent.getQQToken());
	}

	@Override
	public void share(String path) {
		// With QQ installed, the image at path is shared; without it, a link-only share is sent
		// and path is ignored.
		if(isAppInstalled(QQ_PACKAGE)){
			shareImage(path);
		}else{
			shareUrl();
		}
	}
	/**
	 * 是否安装了程序
	 * @param pkName：程序包名
	 * @return：true安装了程序，false则没有安装
	 */
	public boolean isAppInstalled(String pkName) {
		// This scans the whole installed-package list on every call. Any exception counts as not
		// installed, which sends the caller to the link-only share.
		try{
			List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(
					0);
			List<String> pName = new ArrayList<String>();
			// A null package list leaves the name list empty, so the result is false.
			if (pinfo != null) {
				for (int i = 0; i < pinfo.size(); i++) {
					String pn = pinfo.get(i).packageName;
					pName.add(pn);
				}
			}
			return pName.contains(pkName);
		}catch (Exception e){
			e.printStackTrace();
			return false;
		}
	}
	
	private void shareImage(String path){
		Bundle bundle=new Bundle();
		bundle.putString("appName",CommonUtils.getPackageName(context));
		// Title and appName both use this app's package name.
		bundle.putString("title",CommonUtils.getPackageName(context));
		// description goes in as is and stays null if setDescription was never called.
		bundle.putString("summary", description);
		bundle.putString("targetUrl", "http://a.app.qq.com/o/simple.jsp?pkgname=com.lanveria.scmj");
		// The SDK takes images as a list under "imageUrl", so the single path is wrapped in a
		// one-element list.
		ArrayList<String> list=new ArrayList<String>();
		list.add(path);
		bundle.putStringArrayList("imageUrl", list);
		qzoneShare.shareToQzone(context, bundle, new IUiListener() {
			
			@Override
			public void onError(UiError e) {
				// Failures are only printed to the console; unlike success, the user sees no
				// toast.
				System.out.println("qqShare 分享失败");
			}
			
			@Override
			public void onComplete(Object response) {
				Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
			}
			
			@Override
			public void onCancel() {
				
			}
		});
	}
	/**
	 * Same fields as shareImage but with no image list, so only the link and text are shared.
	 */
	private void shareUrl(){
		Bundle bundle=new Bundle();
		bundle.putString("appName",CommonUtils.getPackageName(context));
		bundle.putString("title",CommonUtils.getPackageName(context));
		bundle.putString("summary", description);
		bundle.putString("targetUrl", "http://a.app.qq.com/o/simple.jsp?pkgname=com.lanveria.scmj");
		qzoneShare.shareToQzone(context, bundle, new IUiListener() {
			
			@Override
			public void onError(UiError e) {
				System.out.println("qqShare 分享失败");
			}
			
			@Override
			public void onComplete(Object response) {
				Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
			}
			
			@Override
			public void onCancel() {
				
			}
		});
	}
}

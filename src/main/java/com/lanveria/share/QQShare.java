package com.lanveria.share;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.lanveria.util.CommonUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * QQ好友分享功能
 * 注意事项：
 * 1、需要获取SD卡参数<br>
 * <code>
 * <uses-permission android:name="android.permission.MOUNT_UNMOUNT_FILESYSTEMS" /><br>
 * </code>
 * 2、需要授权获取QQ数据的权限<br>
 * <code>
 * <meta-data android:name="wb_proxy_port" android:value="v_port_v" /><br>
 * <activity android:name="com.tencent.connect.common.AssistActivity"
            android:screenOrientation="portrait"
            android:theme="@android:style/Theme.Translucent.NoTitleBar"
            android:windowSoftInputMode="adjustUnspecified|stateHidden"
            android:configChanges="orientation|keyboardHidden"/>
        <activity
            android:name="com.tencent.tauth.AuthActivity"
            android:noHistory="true"
            android:launchMode="singleTask">
            <intent-filter>
                <action android:name="android.intent.action.VIEW" />
                <category android:name="android.intent.category.DEFAULT" />
                <category android:name="android.intent.category.BROWSABLE" />
                <data android:scheme="tencentYOUR_QQ_APP_ID" />
            </intent-filter>
        </activity><br>
然后在Activity里面重写onActivityResult方法 <br>
</code>
3、然后在每次执行完QQ登录或者分享之后都要执行一次<br>
<code>
protected void onActivityResult(int requestCode, int resultCode, Intent data) {<br>
    if (requestCode == Constants.REQUEST_API) {<br>
	IUiListener listener = new IUiListener() {<br>

	    @Override<br>
	    public void onError(UiError arg0) {<br>

	    }<br>

	    @Override<br>
	    public void onComplete(Object arg0) {<br>

	    }<br>

	    @Override<br>
	    public void onCancel() {<br>

	    }<br>
	};<br>
	Tencent.onActivityResultData(requestCode, resultCode, data, listener);}}<br>
</code>
 * 
 *
 */
public class QQShare extends BaseShare{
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
	private com.tencent.connect.share.QQShare qqShare;
	
	private String description;

	/**
	 * 获取介绍词
	 * @return：介绍词
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * 设置要分享的介绍词信息描述
	 * @param description：要分享的介绍词
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Creates the Tencent instance from APPID and binds the SDK share object to its token; the
	 * same activity is kept for the share call and for the toasts.
	 */
	public QQShare(Activity context){
		this.context=context;
		mTencent=Tencent.createInstance(APPID, context);
		qqShare=new com.tencent.connect.share.QQShare(context, mTencent.getQQToken());
	}

	@Override
	public void share(String path) {
		// The SDK reads these Bundle keys by name, so renaming any of them breaks the share. The
		// path goes in as a local image; description is never sent by this method.
		Bundle bundle=new Bundle();
		bundle.putString("appName",CommonUtils.getPackageName(context));
		bundle.putString("imageLocalUrl",path);
		bundle.putInt("req_type", 5);
		bundle.putInt("cflag", 2);
		// The result comes back only through the onActivityResult forwarding shown in the class
		// comment; without it these callbacks may never run.
		qqShare.shareToQQ(context, bundle, new IUiListener() {
			
			@Override
			public void onError(UiError e) {
				// Errors show a hint to install QQ, success shows a toast, and a cancel stays
				// silent.
				Toast.makeText(context, "分享失败，请检查是否安装QQ", Toast.LENGTH_LONG).show();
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

/*
 * Prepares the WeChat SDK and sends it an authorization request. init reads the callback state and
 * the app id from LOGIN_PROPERTIES. It appends the current millisecond time to the state, creates
 * the IWXAPI, and shares both through the WXTools singleton. It returns 1 only when all of that
 * succeeds. login, register, requestAuth, unRegister and isWxAppInstalled all depend on mApi from
 * init. If init failed, isWxAppInstalled returns false and login shows the not-installed toast.
 */
package com.lanveria.login;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.lanveria.constant.ConstantValue;
import com.lanveria.tools.WXTools;
import com.lanveria.util.ControllerUtils;
import com.lanveria.util.PropertyUtils;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.FileNotFoundException;
import java.io.IOException;

public class WeChatLogin extends BaseLogin {
	
	private Context m_context;
	private static final String APPID = "wechatappid";
	public static final String CALLBACK_STATE = "callback_state";
	private String appid;
	private String callback_state;
	private IWXAPI mApi;
	
	@Override
	public int init(Context context) {
		m_context = context;
		ControllerUtils.LOG_D("loginLog", "微信登录初始化");
		int ret = 0;
		try {

			callback_state = PropertyUtils.getPropertyByStringKey(context, ConstantValue.LOGIN_PROPERTIES, CALLBACK_STATE);
			
			// Appending the time makes the state differ on each init call. SendAuth carries this
			// state on the request.
			callback_state = callback_state + System.currentTimeMillis();

			appid = PropertyUtils.getPropertyByStringKey(context, ConstantValue.LOGIN_PROPERTIES, APPID);
			mApi = WXAPIFactory.createWXAPI(context, appid);
			
			
			ControllerUtils.LOG_D("loginLog", "微信登录初始化appid : " + appid);

			// The API object and the state are stored in WXTools so that code outside this class
			// can reach them.
			WXTools.getIntance().setOweApi(mApi);
			WXTools.getIntance().setWxCallBackState(callback_state);
			ret = 1;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "微信登录初始化异常，文件没有找到异常");
		} catch (IOException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "新浪登录初始化异常，文件信息异常");
		}
		return ret;
	}

	@Override
	public int behindInit(Context context) {
		return 1;
	}

	@Override
	public int login() {
		int ret = 0;
		// login has three outcomes. If register and requestAuth both return true, it returns 0. If
		// either returns false, it unregisters and returns 1; because of short-circuiting,
		// requestAuth is skipped when register fails. If WeChat is not installed, it shows a toast
		// and returns 0.
		if(isWxAppInstalled()){
			if (register() && requestAuth()) {
				ret = 0;
				ControllerUtils.LOG_D("loginLog", "微信登录回调错误，微信授权失败");
			}else{
				unRegister();
				ret = 1;
				ControllerUtils.LOG_D("loginLog", "微信登录成功");
			}
		}else{
			ret = 0;
			ControllerUtils.LOG_D("loginLog", "微信登录回调错误，没有安装微信结束");
			Toast.makeText(m_context, "您还没有安装微信，安装微信后再尝试", Toast.LENGTH_LONG).show();
		}
		return ret;
	}

	@Override
	public int loginCallBack(int requestCode, int resultCode, Intent data) {
		ControllerUtils.LOG_D("loginLog", "微信登录回调loginCallBack结束");
		return 1;
	}

	@Override
	public int logout() {
		ControllerUtils.LOG_D("loginLog", "微信登出");
		unRegister();
		return 1;
	}
	
	/**
	 * When mApi is non-null, registerApp runs once for the log check and again for the return
	 * value. The second call decides the result. A null mApi gives false.
	 */
	public boolean register() {
		ControllerUtils.LOG_D("loginLog", "微信register");
		if(mApi != null){
			if(mApi.registerApp(appid)){
				ControllerUtils.LOG_D("loginLog", "微信register11");
			}; 
		}
		return mApi != null ? mApi.registerApp(appid) : false;
	}

	/**
	 * Requests the snsapi_userinfo scope using the state from init. Any exception is logged and
	 * turns into false, including one from a null mApi.
	 */
	public boolean requestAuth() {
		boolean ist = false;
		try {
			ControllerUtils.LOG_D("loginLog", "微信requestAuth");
			SendAuth.Req req = new SendAuth.Req();
			req.scope = "snsapi_userinfo";
			req.state = callback_state;
			ist = mApi.sendReq(req);
			if(ist){
				ControllerUtils.LOG_D("loginLog", "微信requestAuth111");
			};
		} catch (Exception e) {
			Log.e("", e.toString());
		}
		return ist;
	}

	/**
	 * Does nothing when mApi is null, so it can be called even after init has failed.
	 */
	public void unRegister() {
		ControllerUtils.LOG_D("loginLog", "微信unRegister");
		if(mApi != null){
			ControllerUtils.LOG_D("loginLog", "微信 ，mApi已初始化了 ");
			mApi.unregisterApp();
		}
	}

	/**
	 * Both a null mApi and an exception from the SDK are reported as not installed.
	 */
	public boolean isWxAppInstalled() {
		boolean ist = false;
		try {
			ControllerUtils.LOG_D("loginLog", "微信 isWxAppInstalled ");
			if(mApi != null){
				ist = mApi.isWXAppInstalled();
			}
		}catch(Exception e) {
			ControllerUtils.LOG_D("loginLog", "微信 isWxAppInstalled异常 ");
		}
		return ist;
	}
}

/*
 * Coordinates the channel's login and payment by forwarding each game lifecycle event to the
 * platform, login and payment controllers, each reached through its own singleton. Per its own
 * comments, beforeInitManager runs first, then initManager, then behindInitManager, and
 * callBackManager belongs in onActivityResult. Status values are passed straight back from the
 * controllers.
 */
package com.lanveria.platformManager;

import android.content.Context;
import android.content.Intent;

import com.lanveria.constant.ConstantValue;
import com.lanveria.controller.LoginController;
import com.lanveria.controller.PaymentController;
import com.lanveria.controller.PlatformController;
import com.lanveria.factory.PaymentFactory;
import com.lanveria.util.ControllerUtils;

/**
 *渠道总管
 *产生渠道的登陆和支付的总控制
 */
public class PlatformManager {
	
	/**
	 * Public and non-final, so besides getIntance any code can read or replace it.
	 */
	public static PlatformManager intance;
	private Context context;
	public Context getContext() {
		return context;
	}
	
	public PlatformManager() {
	}
	
	public static PlatformManager getIntance() {
		if(intance == null)
			intance = new PlatformManager();
		return intance;
	}
	
	public void setInitValue(Context context) {
		ControllerUtils.getPropertyByFile(context);
		
	}
	/**
	 * 初始化前调用
	 */
	public  void beforeInitManager(Context contex) {
		// Each printed duration is measured from this one start time, so the platform and payment
		// figures are cumulative rather than per step.
		long mTime = System.currentTimeMillis();
		System.out.println("初始化property的值所用时间"+mTime);
		System.out.println("初始化property的值耗时：" + (System.currentTimeMillis()-mTime));
		PlatformController.getIntance().beforeInit(contex);
		System.out.println("平台初始化耗时："+(System.currentTimeMillis()-mTime));
		PaymentController.getInstance().beforeInit(contex);
		System.out.println("支付初始化耗时："+(System.currentTimeMillis()-mTime));
	}
	
	/**
	 * 初始化
	 */
	public int initManager(Context context) {
		ControllerUtils.LOG_D("platformLog", "initManager初始化平台");
		// The platform result decides whether payment is set up: a 0 skips payment init and is
		// returned as is, otherwise the payment result is returned. Login init runs either way.
		// Example: platform 1 and payment 0 give 0.
		int rtn=PlatformController.getIntance().init(context);
		// getContext stays null until the first initManager call reaches this line.
		this.context = context;
		ControllerUtils.LOG_D("platformLog", "initManager初始化登陆");
		LoginController.getIntance().init(context);
		if (rtn != 0) {
			ControllerUtils.LOG_D("platformLog", "initManager初始化支付");
			rtn=PaymentController.getInstance().init(context);
		}
		return rtn;
	}
	
	/**
	 * 初始化后调用
	 */
	public int behindInitManager() {
		ControllerUtils.LOG_D("platformLog", "behindInitManager初始化平台");
		LoginController.getIntance().behindInit();
		ControllerUtils.LOG_D("platformLog", "behindInitManager初始化支付结束");
		int rtn=PaymentController.getInstance().behindInit();
		return rtn;
		
	}
	
	/**
	 * onCreate
	 */
	public int onCreateManager() {
		int rtn = PlatformController.getIntance().onCreate();
		return rtn;
	}

	public int resumeManager() {
		ControllerUtils.LOG_D("platformLog", "resumeManager");
		PlatformController.getIntance().resume();
		// In both resumeManager and pauseManager the platform result is dropped; callers see only
		// the payment status.
		int rtn = PaymentController.getInstance().resume();
		return rtn;
	}

	public int pauseManager() {
		ControllerUtils.LOG_D("platformLog", "pauseManager");
		PlatformController.getIntance().pause();
		int rtn = PaymentController.getInstance().pause();
		return rtn;
	}
	public void destoryManager() {
		PlatformController.getIntance().destory();
	}

	public void behindInit(String userId, String nickName, String level) {
		PlatformController.getIntance().behindInit(userId, nickName, level);
	}
	
	public int exitManager() {
		return PlatformController.getIntance().exit();
	}
	
	public int loginManager(String loginJson) {
		ControllerUtils.LOG_D("platformLog", "loginManager");
		int rtn =  LoginController.getIntance().login(loginJson);
		return rtn;
	}

	/**
	 * 登陆及支付回调
	 * 请在OnActivityResult()方法中调用
	 */
	public int callBackManager(int requestCode, int resultCode, Intent data) {
		ControllerUtils.LOG_D("platformLog", "callBackManager登陆回调");
		// Both controllers receive every activity result whatever its request code, login first;
		// the value returned is payment's.
		LoginController.getIntance().loginCallBack(requestCode, resultCode, data);
		int rtn = PaymentController.getInstance().payCallBack(requestCode, resultCode, data);
		return rtn;
	}

	public int logoutManager() {
		ControllerUtils.LOG_D("platformLog", "logoutManager登出");
		int rtn = LoginController.getIntance().logout();
		return rtn;
	}
	
	/**
	 * 显示渠道悬浮球
	 */
	public void showSpriteManager() {
		ControllerUtils.LOG_D("platformLog", "显示悬浮球");
		PlatformController.getIntance().showFloatSprite();
	}

	/*
	 * 隐藏渠道悬浮球
	 */
	public void hideSpriteManager() {
		ControllerUtils.LOG_D("platformLog", "隐藏悬浮球");
		PlatformController.getIntance().hideFloatSprite();
	}
	

	public void stopManager() {
	
	}
	
	/*
	 * 联通沃支付预初始化
	 */
	public void isUnicomPayManager(Context context){
		System.out.println("isUnicomPayManager");
		// Loads properties from file before the WO_PAY payment platform's onBeforeInit, since this
		// path does not go through beforeInitManager.
		setInitValue(context);
		PaymentFactory.getInstance().getPlatform(ConstantValue.WO_PAY).onBeforeInit(context);
	}
}

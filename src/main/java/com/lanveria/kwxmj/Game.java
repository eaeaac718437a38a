/*
 * Hosts the game as a landscape, screen-on activity and ties third-party services to its
 * lifecycle. onCreate lets the base class CreateApp decide whether to continue; on success it
 * starts push, clears posted notifications, sets up analytics and update checks, then initialises
 * the platform manager in two stages before the payment controller. Later lifecycle events and
 * every activity result are forwarded to the same PlatformManager singleton, and destruction also
 * empties the shared push payload buffer.
 */
package com.lanveria.kwxmj;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import com.lanveria.controller.PaymentController;
import com.lanveria.entity.getui.PushManagerReceiver;
import com.lanveria.entity.umeng.UmengUtil;
import com.lanveria.made.AppActivity;
import com.lanveria.platformManager.PlatformManager;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;

public class Game extends AppActivity
{
    public static final int LANVERIA_PASS_REQUEST_CODE=100;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        // When CreateApp reports failure the activity closes itself and none of the services below
        // are started.
        if(!CreateApp(savedInstanceState))
        {
            finish();
        }
        else
        {
	         //初始化个推
			PushManager.getInstance().initialize(this.getApplicationContext());
			
	        NotificationManager manager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
			// Removes all notifications this app has posted, so earlier push alerts disappear once
			// the game opens.
			manager.cancelAll();
	        
			//将友盟SDK设置为调试模式
	        MobclickAgent.setDebugMode(true);
	        //开启Activity时长统计
	        MobclickAgent.openActivityDurationTrack(true);
	        //更新在线参数
	        MobclickAgent.updateOnlineConfig(this);
			
			/* 友盟更新 */
			UmengUtil.umengUpdateInit();
	        /*init the PlatformManager*/
	        PlatformManager.getIntance().initManager(this);
	        
	        /* post-init of the PlatformManager */
	        PlatformManager.getIntance().behindInitManager();
	        PaymentController.getInstance().init(this);
        }
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		/*resume the PlatformManager*/
		PlatformManager.getIntance().resumeManager();
		MobclickAgent.onResume(this);
	}
	@Override
	protected void onPause()
	{
		// Platform and analytics pausing run before the superclass pause, the reverse of onResume
		// where they run after it.
		PlatformManager.getIntance().pauseManager();
		MobclickAgent.onPause(this);
		super.onPause();
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		// No managed dialogs are built here; every id yields null.
		return null;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		/*stop the PlatformManager*/
		PlatformManager.getIntance().stopManager();
	}

	@Override
	protected void onDestroy()
	{
		// Platform teardown and clearing of the receiver's static payload buffer both happen
		// before the superclass destroy, so payload text from this session is not kept in the
		// static buffer.
		PlatformManager.getIntance().destoryManager();
		// 清空推送数据
		PushManagerReceiver.payloadData.delete(0, PushManagerReceiver.payloadData.length());
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Results for every request code, not only one, are passed on to the platform manager
		// after the default handling.
		super.onActivityResult(requestCode, resultCode, data);
		/*handle the result of the PlatformManager */
		PlatformManager.getIntance().callBackManager(requestCode, resultCode, data);
	}
}

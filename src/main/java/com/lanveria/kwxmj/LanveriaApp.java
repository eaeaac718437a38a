/*
 * Performs process-level setup at application start, running the platform manager's payment check
 * before its early initialisation.
 */
package com.lanveria.kwxmj;

import android.app.Application;

import com.lanveria.platformManager.PlatformManager;

public class LanveriaApp extends Application{
	
	@Override
	public void onCreate() {
		// 判断是否是联通sdk
		PlatformManager.getIntance().isUnicomPayManager(this);
        // app的初始化
        PlatformManager.getIntance().beforeInitManager(this);
	}

	
}

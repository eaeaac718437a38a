/*
 * Forwards key/result pairs to Lua through the AppActivity handler, and shuts the app down.
 */
package com.lanveria.entity.core;

import com.lanveria.made.AppActivity;
import com.umeng.analytics.MobclickAgent;

public class HandMachine
{
	public static final String KExit = "Exit";
	/**
	 * The key and result are final so that the anonymous Runnable can capture them.
	 */
	public void callLua(final String key, final String result){
		AppActivity.getHandler().postMessage(new Runnable() {		
			@Override
			public void run() {
				AppActivity.getHandler().luaCallEvent(key, result);
			}
		});
	}
	public void exit(){
		MobclickAgent.onKillProcess(AppActivity.mActivity);
		AppActivity.terminateProcess();
	}
}

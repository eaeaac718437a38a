/*
 * Does nothing in any method: each int method returns 0, isCanPay and getIsSms return false, and
 * getPmode and getPaycodeMap return null, so callers reading those two must allow for null.
 */
package com.lanveria.pay;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public class UnicomPay extends BasePay {

	@Override
	public int pay(String payJsonParam) {
		
		return 0;
	}

	@Override
	public int init(Context context) {
		
		return 0;
	}

	@Override
	public int onBeforeInit(Context context) {
		
		return 0;
	}

	@Override
	public int behindInit() {
		
		return 0;
	}

	@Override
	public int onResume() {
		
		return 0;
	}

	@Override
	public int onPause() {
		
		return 0;
	}

	@Override
	public int payCallBack(int requestCode, int resultCode, Intent data) {
		
		return 0;
	}

	@Override
	public boolean isCanPay() {
		
		return false;
	}

	@Override
	public String getPmode() {
		
		return null;
	}

	@Override
	public boolean getIsSms() {
		
		return false;
	}

	@Override
	public int pay(HashMap<String, String> payMap) {
		
		return 0;
	}

	@Override
	public HashMap<String, String> getPaycodeMap() {
		
		return null;
	}

}

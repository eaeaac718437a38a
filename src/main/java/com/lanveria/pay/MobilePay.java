/*
 * Implements every BasePay operation as a no-op. Each int method returns 0, getPmode and
 * getPaycodeMap return null, and getIsSms and isCanPay return false.
 */
package com.lanveria.pay;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public class MobilePay extends BasePay
{

	@Override
	public int onBeforeInit(Context context) 
	{
		return 0;
	}

	@Override
	public int init(Context context)
	{
		return 0;
	}

	@Override
	public int behindInit() 
	{
		return 0;
	}

	@Override
	public int pay(HashMap<String, String> params) 
	{
		return 0;
	}

	@Override
	public int onResume() 
	{
		return 0;
	}

	@Override
	public int onPause() 
	{
		return 0;
	}

	@Override
	public int payCallBack(int requestCode, int resultCode, Intent data) 
	{
		return 0;
	}

	@Override
	public String getPmode() 
	{
		return null;
	}

	@Override
	public boolean getIsSms() {
		return false;
	}

	@Override
	public HashMap<String, String> getPaycodeMap() {
		return null;
	}

	@Override
	public boolean isCanPay() {
		// Because this returns false, callers that check isCanPay treat this channel as unable to
		// pay.
		return false;
	}

	@Override
	public int pay(String str) {
		return 0;
	}
}

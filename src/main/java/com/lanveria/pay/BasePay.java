/*
 * Defines what each payment channel must provide: lifecycle hooks, two pay entry points, an
 * activity-result callback and facts about the channel. It also holds the order id and amount, so
 * that a pay call can store them and its later result callbacks can read them back.
 */
package com.lanveria.pay;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public abstract class BasePay 
{
	public abstract int onBeforeInit(Context context);
	public abstract int init(Context context);
	public abstract int behindInit();
	public abstract int pay(HashMap<String, String> params);
	public abstract int pay(String str);
	public abstract int onResume();
	public abstract int onPause();
	public abstract int payCallBack(int requestCode, int resultCode, Intent data);
	public abstract String getPmode();
	/**
	 * Written through setPamount and read back when results are reported; it stays null until a
	 * subclass sets it.
	 */
	private String pamount;
	private String orderId;
	public abstract boolean getIsSms();
	public abstract HashMap<String, String> getPaycodeMap();
	public abstract boolean isCanPay();
	
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getPamount() {
		return pamount;
	}
	public void setPamount(String pamount) {
		this.pamount = pamount;
	}
	
	
}

/*
 * Lazily created singleton that reports the current SIM operator by asking CommonUtils with the
 * platform context.
 */
package com.lanveria.bean;

import com.lanveria.platformManager.PlatformManager;
import com.lanveria.util.CommonUtils;

/**
 * 当前手机卡的运营商类型，支付配置据此把该运营商的支付方式提前
 */
public class CheckType {
	private static CheckType instance;

	public static CheckType getInstance() {
		if (instance == null) {
			instance = new CheckType();
		}
		return instance;
	}

	/**
	 * @return 0无卡，1移动，2联通，3电信
	 */
	public int getStatus() {
		// Nothing is cached: each call queries CommonUtils again.
		return CommonUtils.getCurrentSimType(PlatformManager.getIntance().getContext());
	}
}

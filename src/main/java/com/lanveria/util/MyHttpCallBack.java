package com.lanveria.util;

/**
 * 支付回调的一个接口
 * 
 * 
 */
public interface MyHttpCallBack {
	/**
	 * 用于支付完成之后，会自动执行这个函数
	 */
	public void callback();
}

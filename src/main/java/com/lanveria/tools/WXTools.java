package com.lanveria.tools;

import com.tencent.mm.sdk.openapi.IWXAPI;

/**
 * 微信的相关参数
 */
public class WXTools {
	private IWXAPI m_api;//微信api
	private static WXTools intance = null;
	private String m_callbackState;//微信的回调码字段
	private String m_appid;//请求api的appid
	private String m_orderId;//订单号
	/**
	 * The amount is kept as the string it was given; it is never parsed or checked here.
	 */
	private String m_pamout;//充值的金额
	
	/**
	 * 获取实例
	 * @return
	 */
	public static WXTools getIntance(){
		// The single instance is created on the first call. Every field stays null until its
		// setter runs.
		if(null == intance){
			intance = new WXTools();
		}
		return intance;		
	}
	
	/**
	 * 设置微信API
	 * @param api
	 */
	public void setOweApi(IWXAPI api){
		m_api = api;
	}
	
	/**
	 * 获取微信API
	 * @return
	 */
	public IWXAPI getOweApi(){
		return m_api;
	}
	
	/**
	 * 设置微信的回调码
	 * @param strState
	 */
	public void setWxCallBackState(String strState){
		m_callbackState = strState;
	}
	
	/**
	 * 获取微信的回调码
	 * @return
	 */
	public String getWxCallBackState(){
		return m_callbackState;
	}
	
	/**
	 * 设置appid
	 * @param appid
	 */
	public void setAppid(String appid){
		m_appid = appid;
	}
	/**
	 * 获取appid
	 * @return
	 */
	public String getAppid(){
		return m_appid;
	}
	
	/**
	 * 设置订单号
	 * @param orderid
	 */
	public void setOrderId(String orderid){
		m_orderId = orderid;
	}
	/**
	 * 获取订单号
	 * @return
	 */
	public String getOrderId(){
		return m_orderId;
	}
	/**
	 * 设置充值金额
	 * @param pamout
	 */
	public void setPamout(String pamout){
		m_pamout = pamout;
	}
	/**
	 * 获取充值金额
	 * @return
	 */
	public String getPamout(){
		return m_pamout;
	}
	
}

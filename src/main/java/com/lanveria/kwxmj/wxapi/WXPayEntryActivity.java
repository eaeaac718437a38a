/*
 * Receives WeChat SDK payment results, reports them through PayResult, then closes. The intent is
 * handed to the SDK api from WXTools only when WXTools holds an app id (onCreate) or an api
 * (onNewIntent); the SDK then calls onResp. onResp reads the pending order id and amount from
 * WXTools, builds a map with order, amount and the WeChat payment type, adds an error message when
 * not successful, and calls paySuccess, payFailed or payCancel.
 */
package com.lanveria.kwxmj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanveria.constant.ConstantValue;
import com.lanveria.result.PayResult;
import com.lanveria.tools.WXTools;
import com.lanveria.util.ControllerUtils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import java.util.TreeMap;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ControllerUtils.LOG_D("payLog", "微信支付onCreate");
		// Without an app id the intent is not handled, so onResp is never called and the activity
		// does not finish itself.
		if(WXTools.getIntance().getAppid()!=null)
		{
			ControllerUtils.LOG_D("payLog", "微信支付当前存在APPID");
			WXTools.getIntance().getOweApi().handleIntent(getIntent(), this);
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		ControllerUtils.LOG_D("payLog", "微信支付onNewIntent");
		setIntent(intent);
		if(WXTools.getIntance().getOweApi()!=null)
		{
			ControllerUtils.LOG_D("payLog", "微信支付当前onNewIntent存在APPID");
			WXTools.getIntance().getOweApi().handleIntent(intent, this);
		}
		
	}
	
	@Override
	public void onReq(BaseReq req) {
		ControllerUtils.LOG_D("payLog", "微信支付回调开始 onReq");
	}
	
	@Override
	public void onResp(BaseResp resp) {
		ControllerUtils.LOG_D("payLog", "微信支付回调开始");
		// Amount and order id are read from WXTools rather than from the response, so they
		// describe whatever order WXTools currently holds.
		String pamout= WXTools.getIntance().getPamout();
		String orderid = WXTools.getIntance().getOrderId();
		TreeMap<String, String> payMap = new TreeMap<String, String>();
		// errCode 0, -1 and -2 mean success, failure and cancel; any other code is also reported
		// as a failure, with a different message.
		switch (resp.errCode) {
		case 0:// 支付成功
			ControllerUtils.LOG_D("payLog", "微信支付回调味0");
			payMap.put(ConstantValue.PARAM_ORDER,orderid);
			payMap.put(ConstantValue.PARAM_HTTP_PAY_PAMOUNT,pamout);
			payMap.put(ConstantValue.PAYMENT_NUM,ConstantValue.WE_CHAT_PAY+"");
			// The message strings are built only for the debug log; the maps are what reach the
			// result callbacks.
			String message0 = ConstantValue.PARAM_HTTP_PAY_PAMOUNT+":"+pamout+","+",";
			message0+=ConstantValue.PARAM_ORDER+":"+orderid;
			ControllerUtils.LOG_D("payLog", "微信支付成功回调结束 回调给lua的数据->"+message0);
			PayResult.paySuccess(payMap);
			break;
		case -1:// 支付失败
			payMap.put(ConstantValue.PARAM_ORDER,orderid);
			payMap.put(ConstantValue.PAYMENT_NUM,ConstantValue.WE_CHAT_PAY+"");
			payMap.put(ConstantValue.PARAM_HTTP_PAY_PAMOUNT,pamout);
			payMap.put("error_msg", "应用未签名，请向我们反馈");
			String message2 = ConstantValue.PARAM_HTTP_PAY_PAMOUNT+":"+pamout+","+ConstantValue.PARAM_ORDER+":"+orderid;
			ControllerUtils.LOG_D("payLog", "微信支付失败回调结束 回调给lua的数据->"+message2);
			PayResult.payFailed(payMap);
			break;
		case -2:// 取消支付
			ControllerUtils.LOG_D("payLog", "微信支付回调味-2");
			payMap.put(ConstantValue.PARAM_ORDER,orderid);
			payMap.put(ConstantValue.PARAM_HTTP_PAY_PAMOUNT,pamout);
			payMap.put(ConstantValue.PAYMENT_NUM,ConstantValue.WE_CHAT_PAY+"");
			payMap.put("error_msg", "支付取消");
			String message3 = ConstantValue.PARAM_HTTP_PAY_PAMOUNT+":"+pamout+","+ConstantValue.PARAM_ORDER+":"+orderid;
			ControllerUtils.LOG_D("payLog", "微信支付取消回调结束 回调给lua的数据->"+message3);
			PayResult.payCancel(payMap);
			break;
		default:
			ControllerUtils.LOG_D("payLog", "微信支付回调味default");
			payMap.put(ConstantValue.PARAM_ORDER,orderid);
			payMap.put(ConstantValue.PAYMENT_NUM,ConstantValue.WE_CHAT_PAY+"");
			payMap.put(ConstantValue.PARAM_HTTP_PAY_PAMOUNT,pamout);
			payMap.put("error_msg", "订单失败");
			String message4 = ConstantValue.PARAM_HTTP_PAY_PAMOUNT+":"+pamout+","+ConstantValue.PARAM_ORDER+":"+orderid;
			ControllerUtils.LOG_D("payLog", "微信支付失败回调结束 回调给lua的数据->"+message4);
			PayResult.payFailed(payMap);
			break;
		}
		// Every result, including unknown codes, finishes the activity after it has been reported.
		finish();
	}
}

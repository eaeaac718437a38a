/*
 * Turns an order's signed prepay parameters into a WeChat SDK PayReq and sends it to the installed
 * WeChat app. Both pay overloads do the same work: one reads the fields from a HashMap and the
 * amount from CreateOrderHttpRequest's stored parameters, the other reads everything from one JSON
 * string. Each shares the order id, amount, API object and app id with the WXTools singleton
 * before sending. init must supply the context first, since isCanPay and the toasts use it.
 */
package com.lanveria.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lanveria.constant.ConstantValue;
import com.lanveria.http.CreateOrderHttpRequest;
import com.lanveria.tools.WXTools;
import com.lanveria.ui.LanveriaPayProgressDialog;
import com.lanveria.util.ControllerUtils;
import com.lanveria.util.UtilTool;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("DefaultLocale")
public class WeChatPay extends BasePay {
	public static final String PAY_APPID = "appId";
	public static final String PAY_PARTNERID = "partnerId";
	public static final String PAY_PREPAYID = "prepayId";
	public static final String PAY_NONCESTR = "nonceStr";
	public static final String PAY_TIMESTAMP = "timeStamp";
	public static final String PAY_PACKAGE = "package";
	public static final String PAY_SIGN = "sign";
	public static final int PMODE = 171;
	/**
	 * Static and overwritten by each pay call, so isCanPay uses the app id of the latest payment,
	 * or this default before any.
	 */
	public static String APPID = "198"; //默认appId
	private Context m_context;
	/**
	 * Replaced on every pay call and every isCanPay call.
	 */
	private IWXAPI api;
	@Override
	public int pay(HashMap<String, String>  payMap) {
		ControllerUtils.LOG_D("payLog", "微信支付");
        String orderId = payMap.get(ConstantValue.PARAM_ORDER);
        JSONObject httpParamJson;
		try {
			// The amount comes from the stored order request, whose PARAM_PARAM entry is a JSON
			// string parsed again here.
			httpParamJson = new JSONObject(CreateOrderHttpRequest.getParamMap());
			String payParam =  httpParamJson.getString(ConstantValue.PARAM_PARAM);
			JSONObject object = new JSONObject(payParam);
	        String pamount = object.getString(ConstantValue.PARAM_HTTP_PAY_PAMOUNT);
			APPID = payMap.get(PAY_APPID);
			api = WXAPIFactory.createWXAPI(m_context, APPID);
			// Returns 2 when WeChat is absent, after a toast and closing the progress dialog; a
			// JSON error returns -1, and every other path returns 1, even when the support check
			// refuses.
			if(!isCanPay()){ //检测未安装微信，提示安装
				Toast.makeText(m_context, "检测您未安装微信，请安装后重试！", Toast.LENGTH_LONG).show();
				LanveriaPayProgressDialog.getInstance(m_context).cancel();
				return 2;
			}else {
				// Missing keys in payMap give null fields, which are copied into the request
				// unchanged.
				String partnerId = payMap.get(PAY_PARTNERID);
				String nonceStr = payMap.get(PAY_NONCESTR);
				String packageValue = payMap.get(PAY_PACKAGE);
				String prepayId = payMap.get(PAY_PREPAYID);
				String timeStamp = payMap.get(PAY_TIMESTAMP);
				String sign = payMap.get(PAY_SIGN);
				// Set before the support check, so WXTools holds the order id and amount even when
				// no request is sent.
				WXTools.getIntance().setOrderId(orderId);
				WXTools.getIntance().setPamout(pamount);
			
				PayReq req = new PayReq();
				req.appId = APPID;
				req.partnerId = partnerId;
				req.prepayId = prepayId;
				req.nonceStr = nonceStr;
				req.timeStamp =timeStamp;
				req.packageValue = packageValue;
				req.sign = sign;
				ControllerUtils.LOG_D("payLog", "微信支付,准备调用API，当前的参数： appId"+APPID + " ,partnerId->"+partnerId + " ,prepayId->"+prepayId+ " ,nonceStr->" +nonceStr+ " ,timeStamp->" +timeStamp+ " , packageValue->" +packageValue+ " ,sign->" +sign);
				WXTools.getIntance().setOweApi(api);
				WXTools.getIntance().setAppid(APPID);
				// Registers the app id and sends only when the installed app passes the check;
				// otherwise the check has already shown a toast.
				if(isSupportWeChatPay(api)){
					api.registerApp(APPID);
					api.sendReq(req);
					ControllerUtils.LOG_D("payLog", "微信支付， 支付完毕了");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return -1;
		}
		return 1;
	}
	
	@Override
	public int init(Context context) {
		this.m_context = context;
		ControllerUtils.LOG_D("payLog", "微信支付无初始化逻辑处理");
		return 1;
	}
	
    @Override
	public int onBeforeInit(Context context) {
    	ControllerUtils.LOG_D("payLog", "微信支付无提前初始化操作逻辑");
		return 1;
	}

	@Override
	public int onResume() {
		ControllerUtils.LOG_D("payLog", "微信支付无resume操作逻辑");
		return 1;
	}

	@Override
	public int onPause() {
		ControllerUtils.LOG_D("payLog", "微信支付无onPause操作逻辑");
		return 1;
	}
    
	@Override
	public int payCallBack(int requestCode, int resultCode, Intent data) {
		ControllerUtils.LOG_D("payLog", "微信平台支付payCallBack");
		return 1;
	}

	@Override
	public int behindInit() {
		return 1;
	}

	@Override
	public boolean isCanPay() { 
		// Builds a fresh API object from the current APPID on each call and asks whether WeChat is
		// installed; m_context must already be set by init.
		api = WXAPIFactory.createWXAPI(m_context, APPID);
		return api.isWXAppInstalled();
	}

	@Override
	public String getPmode() {
		return PMODE+"";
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
	public int pay(String payJsonParam) {
		ControllerUtils.LOG_D("payLog", "微信支付");
			JSONObject httpParamJson;
			try {
				// Same steps as the map overload, but every field comes from this JSON, and any
				// missing key throws and returns -1 with nothing sent.
				httpParamJson = new JSONObject(payJsonParam);
		        String orderId = httpParamJson.getString(ConstantValue.PARAM_ORDER);
		        String pamount = httpParamJson.getString(ConstantValue.PARAM_HTTP_PAY_PAMOUNT);
				APPID = httpParamJson.getString(PAY_APPID);
				api = WXAPIFactory.createWXAPI(m_context, APPID);
				if(!isCanPay()){ //检测未安装微信，提示安装
					Toast.makeText(m_context, "检测您未安装微信，请安装后重试！", Toast.LENGTH_LONG).show();
					LanveriaPayProgressDialog.getInstance(m_context).cancel();
					return 2;
				}else {
					String partnerId = httpParamJson.getString(PAY_PARTNERID);
					String nonceStr = httpParamJson.getString(PAY_NONCESTR);
					String packageValue = httpParamJson.getString(PAY_PACKAGE);
					String prepayId = httpParamJson.getString(PAY_PREPAYID);
					String timeStamp = httpParamJson.getString(PAY_TIMESTAMP);
					String sign = httpParamJson.getString(PAY_SIGN);
					WXTools.getIntance().setOrderId(orderId);
					WXTools.getIntance().setPamout(pamount);
					PayReq req = new PayReq();
					req.appId = APPID;
					req.partnerId = partnerId;
					req.prepayId = prepayId;
					req.nonceStr = nonceStr;
					req.timeStamp =timeStamp;
					req.packageValue = packageValue;
					req.sign = sign;
					ControllerUtils.LOG_D("payLog", "微信支付,准备调用API，当前的参数： appId"+APPID + " ,partnerId->"+partnerId + " ,prepayId->"+prepayId+ " ,nonceStr->" +nonceStr+ " ,timeStamp->" +timeStamp+ " , packageValue->" +packageValue+ " ,sign->" +sign);
					WXTools.getIntance().setOweApi(api);
					WXTools.getIntance().setAppid(APPID);
					if(isSupportWeChatPay(api)){
						api.registerApp(APPID);
						api.sendReq(req);
						ControllerUtils.LOG_D("payLog", "微信支付， 支付完毕了");
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				return -1;
			}
		return 1;
	}

	/**
	 * Shows a toast and returns false when WeChat is missing or reports a supported API level
	 * below the threshold; otherwise returns true.
	 */
	private boolean isSupportWeChatPay(IWXAPI api){
		boolean result=true;
		boolean installed = api.isWXAppInstalled();
		if(installed){
			 int wxSdkVersion = api.getWXAppSupportAPI();
			 // A level equal to the threshold counts as supported.
			 boolean isPaySupported = wxSdkVersion >= 0x22000001;
			 if(isPaySupported) {
				 ControllerUtils.LOG_D("payLog", "微信安装了，并且支持支付");
			 }else {
				 UtilTool.showToast(m_context, "当前安装微信版本不支持支付");
				 ControllerUtils.LOG_D("payLog", "当前安装微信版本不支持支付");
				 result = false;
			 }
		}else {
			 UtilTool.showToast(m_context, "未安装微信");
			 ControllerUtils.LOG_D("payLog", "未安装微信");
			 result = false;
		}
		return result;
	}
}

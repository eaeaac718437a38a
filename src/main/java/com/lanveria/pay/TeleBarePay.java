/*
 * Pays by sending one text message whose destination number and code are picked from the payment
 * amount, then reports the outcome through PayResult. init stores the context; behindInit then
 * fetches the default SmsManager, builds the send-result receiver and reads the channel prefix
 * from the pay properties file, and both must run before either pay overload. Each pay overload
 * maps the amount to a code and the code to a number through the two static maps, then hands them
 * to sendSms. sendSms checks and arms the shared Counter throttle, sends the message and registers
 * the receiver, whose onReceive turns the broadcast result code into a success or failure
 * callback.
 */
package com.lanveria.pay;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;

import com.lanveria.constant.ConstantValue;
import com.lanveria.http.CreateOrderHttpRequest;
import com.lanveria.result.PayResult;
import com.lanveria.ui.LanveriaPayProgressDialog;
import com.lanveria.util.ControllerUtils;
import com.lanveria.util.PropertyUtils;
import com.lanveria.utils.Counter;

import java.io.IOException;
import java.util.HashMap;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 天翼裸码支付
 */
public class TeleBarePay extends BasePay {
	/**
	 * Key looked up in the pay properties file by behindInit; its value becomes m_channel.
	 */
	private static final String CHANNEL = "channel"; //支付文件的代表内容的键
	/**
	 * Prefix of every message body; it stays null until behindInit reads it, and string
	 * concatenation then puts the text "null" at the front of the body.
	 */
	private String m_channel;
	/**
	 * Set by init; sendSms casts it to Activity to register the receiver, so it must be an
	 * Activity.
	 */
	private Context context;
	private SmsManager smsManager = null;
	private BroadcastReceiver smsReceiver;
	//支付数目和裸码的对应关系
	private final static HashMap<String, String> paycodeMap = new HashMap<String, String>();
	//裸码和支付号码的对应关系
	private final static HashMap<String, String> payphoneMap = new HashMap<String, String>();
	static{
		// Keys are amounts exactly as the amount string is spelled, so "2" matches but "2.0" or
		// "02" find nothing and give a null code.
		paycodeMap.put("2","B001zF"); paycodeMap.put("6", "B001zG");paycodeMap.put("10", "B001zH");
		paycodeMap.put("20", "B001zI"); paycodeMap.put("30", "B001zJ");
	    // Each code maps to one destination number; pay finds the number with the code from
	    // paycodeMap, so both maps must hold the same five codes.
	    payphoneMap.put("B001zF","11802115020");payphoneMap.put("B001zG", "11802115060");
	    payphoneMap.put("B001zH", "11802115100");payphoneMap.put("B001zI", "11802115200");
	    payphoneMap.put("B001zJ", "11802115300");
	}
	
	/**
	 * 判断是否可以发送短信,发送短信
	 */
	private void sendSms(String phoneNumber,String text){
		// While the shared Counter reports the limit, nothing is sent and a limited result with
		// order id, payment number and amount goes straight to PayResult; no broadcast follows.
		if(Counter.getInstance().isLimiting()){ //已经达到短信限制不能发送短信
			String limited = "pamount:"+getPamount()+","+ConstantValue.PARAM_ORDER+":"+getOrderId();
				ControllerUtils.LOG_D("payLog", "天翼裸码支付达到了限制 回调给lua的数据->"+limited);
				TreeMap<String, String> limitInto = new TreeMap<String, String>();
				limitInto.put(ConstantValue.PARAM_ORDER, getOrderId());
				limitInto.put(ConstantValue.PAYMENT_NUM,ConstantValue.TELECOMBARE_PAY+"");
				limitInto.put(ConstantValue.PARAM_HTTP_PAY_PAMOUNT, getPamount());
				limitInto.put("error_msg", "天翼裸码支付失败， 短信发送失败:");
				limited = "pamount:"+getPamount()+","+ConstantValue.PARAM_ORDER+":"+getOrderId();
				ControllerUtils.LOG_D("payLog", "天翼裸码支付失败:->"+limited);
				PayResult.payLimited(limitInto);
		}else{
			String limited = "pamount:"+getPamount()+","+ConstantValue.PARAM_ORDER+":"+getOrderId();
			
			ControllerUtils.LOG_D("payLog", "天翼裸码支付 没有达到限制 ->"+limited);
		        //可以发送短信 发送短信，开始短信限制的计时
				Counter.getInstance().setCount(ConstantValue.SMS_LIMIT_TIME);
				Counter.getInstance().startCount();
				
				// With debug_mode 1 the throttle is armed, but no message is sent and no result
				// callback is made.
				if(ConstantValue.debug_mode==1){
					ControllerUtils.LOG_D("loginLog", "天翼裸码支付失败，测试支付");			
				}else{
				ControllerUtils.LOG_D("payLog", "天翼裸码准备发送短信支付");
				Intent sentItent = new Intent("SENT_SMS_ACTION");      
				// Same action and request code 0 on every call, so Android hands back the same
				// pending intent for each send.
				PendingIntent p_intent = PendingIntent.getBroadcast(context, 0,sentItent, 0); 
				try {
					// Only the sent intent is supplied, so the receiver learns whether the message
					// left the device, not whether it was delivered.
					smsManager.sendTextMessage(phoneNumber, null, text, p_intent, null);
					((Activity)context).registerReceiver(smsReceiver, new IntentFilter("SENT_SMS_ACTION"));
				} catch (Exception e) {
					// A throw here, such as from a null destination number, is only logged: no
					// PayResult callback fires and the throttle stays armed.
					e.printStackTrace();
					ControllerUtils.LOG_D("payLog", "天翼裸码发送短信支付出现异常，原因："+ e.getMessage());
				}
		}
	  }
	}	
	
	@Override
	public int pay(String payJsonParam) {
		ControllerUtils.LOG_D("payLog", "天翼裸码支付");
		
		try {
			// Order id and amount come from the caller's JSON; a missing key throws JSONException,
			// which is only printed, so nothing is sent.
			JSONObject httpParamJson =  new JSONObject(payJsonParam);
	        setOrderId(httpParamJson.getString(ConstantValue.PARAM_ORDER));
	        setPamount(httpParamJson.getString(ConstantValue.PARAM_HTTP_PAY_PAMOUNT));
	        String pcode = paycodeMap.get(getPamount());
	        String phone = payphoneMap.get(pcode);
	        // Body is channel prefix, then code, then order id.
	        String content = m_channel+pcode+getOrderId();
            ControllerUtils.LOG_D("payLog", "准备发送短信，当前支付信息："+content);
            sendSms(phone,content);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		
		// 1 is returned whatever happened; the real outcome arrives later through PayResult.
		return 1;
	}

	@Override
	public int init(Context context) {
		this.context = context;
		return 0;
	}

	@Override
	public int onBeforeInit(Context context) {
		return 0;
	}

	@Override
	public int behindInit() {
		ControllerUtils.LOG_D("payLog", "天翼裸码支付无初始化，无逻辑操作");
		// Builds what sendSms needs; the property read below uses context, so init must come
		// first.
		smsManager = SmsManager.getDefault();
		broadReceive();
		try {
			// On IOException m_channel keeps its earlier value, null on a first run, and 1 is
			// still returned.
			m_channel = PropertyUtils.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES, CHANNEL);
		} catch (IOException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("payLog", "天翼裸码支付初始化获取m_channel出错，文件信息异常");
		}
		return 1;
	}

	private void broadReceive() {
	// Only creates the receiver; sendSms registers it with each send.
	smsReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			    // 判断短信是否发送成功
			    switch (getResultCode())
			    {
				    // RESULT_OK means the radio accepted the message; outside debug mode it is
				    // reported as a paid order with id, amount and payment number.
				    case Activity.RESULT_OK:
				    	 if(ConstantValue.debug_mode==1){
				    		 ControllerUtils.LOG_D("payLog", "天翼裸码支付达Activity.RESULT_OK,短信222发送成功");
				    	 } else {
				    	 ControllerUtils.LOG_D("payLog", "天翼裸码支付支付成功回调开始");
				    	 TreeMap<String, String> paySuccess = new TreeMap<String, String>();
				    	 paySuccess.put(ConstantValue.PARAM_ORDER, getOrderId());
						 paySuccess.put(ConstantValue.PARAM_HTTP_PAY_PAMOUNT, getPamount());
						 paySuccess.put(ConstantValue.PAYMENT_NUM, ConstantValue.TELECOMBARE_PAY+"");
						 String msg = "pamount:"+getPamount()+","+ConstantValue.PARAM_ORDER+":"+getOrderId();
					     ControllerUtils.LOG_D("payLog", "天翼裸码支付回调结束 回调给lua的数据->"+msg);
						 PayResult.paySuccess(paySuccess);
				    	 }
				    	    break;
				    // No-service gets its own error text; other failure codes fall through to
				    // default.
				    case SmsManager.RESULT_ERROR_NO_SERVICE:
				    	  ControllerUtils.LOG_D("payLog", "天翼裸码支付失败， 无服务："+getResultCode());  
				    	TreeMap<String, String> payFailed2 = new TreeMap<String, String>();
				    	payFailed2.put(ConstantValue.PAYMENT_NUM,ConstantValue.TELECOMBARE_PAY+"");
				    	payFailed2.put(ConstantValue.PARAM_HTTP_PAY_PAMOUNT, getPamount());
						payFailed2.put(ConstantValue.PARAM_ORDER, getOrderId());
						payFailed2.put("error_msg","天翼裸码支付失败,无服务:"+getResultCode());
				    	String erromsg = "pamount:"+getPamount();
					    ControllerUtils.LOG_D("payLog", "天翼裸码支付失败回调结束 回调给lua的数据->"+erromsg);
						PayResult.payFailed(payFailed2);
				    	break;
				    	
			    	// Every other result code ends as a failed payment, with the numeric code
			    	// carried in error_msg.
			    	default:
			    		 ControllerUtils.LOG_D("payLog", "天翼裸码支付失败， 短信发送失败:"+getResultCode());
			    		 TreeMap<String, String> payFailed3 = new TreeMap<String, String>();
			    		 payFailed3.put(ConstantValue.PAYMENT_NUM,ConstantValue.TELECOMBARE_PAY+"");
			    		 payFailed3.put(ConstantValue.PARAM_HTTP_PAY_PAMOUNT, getPamount());
			    		 payFailed3.put(ConstantValue.PARAM_ORDER, getOrderId());
			    		 payFailed3.put("error_msg","天翼裸码支付失败回调开始， 短信发送失败:"+getResultCode());
			    		 String defaultmsg = "pamount:"+getPamount();
			    		 ControllerUtils.LOG_D("payLog", "天翼裸码支付失败回调结束 回调给lua的数据->"+defaultmsg);
			    		 PayResult.payFailed(payFailed3);
				    
			    }
			  }
			};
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
		// Always true; the Counter limit is checked only inside sendSms.
		return true;
	}

	@Override
	public String getPmode() {
		return "282";
	}

	@Override
	public boolean getIsSms() {
		return true;
	}

	@Override
	public int pay(HashMap<String, String> payMap) {
        ControllerUtils.LOG_D("payLog", "天翼裸码支付");
        // Only the order id comes from payMap; the amount is read from the stored order request
        // parameters.
        setOrderId(payMap.get(ConstantValue.PARAM_ORDER));
        // The progress dialog is closed before the send, and the outcome is left to the broadcast
        // receiver.
        LanveriaPayProgressDialog.getInstance(context).cancel();
        try {
			// The stored map holds a JSON string under PARAM_PARAM, which is parsed a second time
			// to reach the amount.
			JSONObject httpParamJson =  new JSONObject(CreateOrderHttpRequest.getParamMap());
			String payParam =  httpParamJson.getString(ConstantValue.PARAM_PARAM);
			JSONObject object = new JSONObject(payParam);
	        setPamount(object.getString(ConstantValue.PARAM_HTTP_PAY_PAMOUNT));
	        String pcode = paycodeMap.get(getPamount());
	        String phone = payphoneMap.get(pcode);
	        // Unlike the String overload, the body ends with the fixed suffix "001" rather than
	        // the order id.
	        String content = m_channel+pcode+"001";
            ControllerUtils.LOG_D("payLog", "准备发送短信，当前支付信息："+content);
            sendSms(phone,content);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		return 1;
	}

	@Override
	public HashMap<String, String> getPaycodeMap() {
		return paycodeMap;
	}

}

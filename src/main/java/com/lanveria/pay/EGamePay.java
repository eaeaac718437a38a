/*
 * Connects a Lua-side purchase request to the EgamePay SDK. init stores the Context and starts the
 * SDK, and it must run before pay, onResume or onPause, which use that stored Context. pay(String)
 * parses the JSON, saves the order id and amount in the inherited fields, and starts an
 * SMS-priority payment with a listener. Later the listener reads those saved fields and sends a
 * success, failure or cancel map to PayResult. On failure it also logs the error code through
 * EgameAgent and turns the code into a message.
 */
package com.lanveria.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;

import com.lanveria.constant.ConstantValue;
import com.lanveria.result.PayResult;
import com.lanveria.util.ControllerUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class EGamePay extends BasePay {

	private Context mContext;
	private static final String ERRORINT = "errorInt";

	/**
	 * Returns the app's display label from PackageManager, not its package id, and init passes
	 * this value on as the name to look up.
	 */
	private String getPackageName() {//返回应用名
		ApplicationInfo aai = null;
		PackageManager pm = null;
		try {
			pm = mContext.getApplicationContext().getPackageManager();
			aai = pm.getApplicationInfo(mContext.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		String appName = (String) pm.getApplicationLabel(aai);
		return appName;
	}
	
	@Override
	public int pay(HashMap<String, String> params) {
		// The map-based entry point does nothing here; purchases go only through the JSON string
		// overload.
		return 0;
	}
	@Override
	public int pay(String luaParam) {
		ControllerUtils.LOG_D("payLog", "爱游戏支付操作开始");
		try {

			// If any of the three keys is missing, getString throws JSONException, which is caught
			// at the end; no payment starts and 0 is still returned.
			JSONObject o = new JSONObject(luaParam);
			String pamout = o.getString(ConstantValue.PARAM_HTTP_PAY_PAMOUNT);
			String  orderId= o.getString(ConstantValue.PARAM_ORDER);
			String proName =o.getString(ConstantValue.PARAM_PRODUCTS);
			// These must be stored before starting the SDK call, because the callbacks run later
			// and read them through the getters. A second pay before the first result arrives
			// would overwrite them.
			setOrderId(orderId);
			setPamount(pamout);
			String msg = "pamount"
					+ ":" + getPamount()+","+ConstantValue.PARAM_ORDER
					+ ":" + getOrderId()+","+ "productName"
					+ ":" + proName;
			ControllerUtils.LOG_D("payLog", "爱游戏支付操作 收到lua的数据->" + msg);
			// The SDK gets the amount as toolsPrice and the order id as cpParams, and SMS is
			// requested as the preferred route.
			HashMap<String,String> mBundle = new HashMap<String, String>();
			mBundle.put("toolsPrice", pamout);
			mBundle.put("cpParams", orderId);
			mBundle.put("priority", "sms");
			// mContext is set only in init, so the cast needs init to have been called with an
			// Activity first.
			EgamePay.pay((Activity) mContext, mBundle,new EgamePayListener() {
				  
				 @Override  
				 public void paySuccess(Map<String, String> params) {
					ControllerUtils.LOG_D("payLog", "爱游戏支付成功回调开始");
				  // 处理付费成功后的操作
					TreeMap<String, String> map_suc = new TreeMap<String, String>();
					map_suc.put(ConstantValue.PARAM_ORDER, getOrderId());
					map_suc.put(ConstantValue.PAYMENT_NUM, ConstantValue.EGAME_PAY + "");
					map_suc.put(ConstantValue.PARAM_HTTP_PAY_PAMOUNT,
							getPamount());
					String msg = ConstantValue.PARAM_ORDER + ":"
							+ getOrderId() + "," + "pamount"
							+ ":" + getPamount();
					ControllerUtils.LOG_D("payLog", "爱游戏支付成功回调结束 传给lua的数据 ->" + msg);
					PayResult.paySuccess(map_suc);
				 }  
				  
				 @Override  
				 public void payFailed(Map<String, String> params, int errorInt) {
				  // 付费失败   
					 ControllerUtils.LOG_D("payLog", "爱游戏支付失败回调开始");
					 HashMap<String, String> egames_values = new HashMap<String, String>();
					 // The integer code is sent as a string under the errorInt key, e.g. -206
					 // becomes "-206".
					 egames_values.put(ERRORINT,(""+errorInt+""));
					 EgameAgent.onEvent(mContext, ERRORINT, egames_values);
					 // Codes not listed in parseErrorNum yield an empty message, so error_msg may
					 // be blank.
					 String error_msg = parseErrorNum(errorInt);
					 TreeMap<String, String> map_failed = new TreeMap<String, String>();
					 map_failed.put("error_msg",error_msg);
					 map_failed.put(ConstantValue.PAYMENT_NUM, ConstantValue.EGAME_PAY + "");
					 map_failed.put(ConstantValue.PARAM_HTTP_PAY_PAMOUNT,getPamount());
					 map_failed.put(ConstantValue.PARAM_ORDER, getOrderId());
					String msg = ConstantValue.PARAM_ORDER + ":"
							+ getOrderId() + "," + "pamount"
							+ ":" + getPamount();
					ControllerUtils.LOG_D("payLog", "爱游戏支付失败回调结束 传给lua的数据 ->" + msg);
					PayResult.payFailed(map_failed);
				 }
				  
				 @Override  
				 public void payCancel(Map<String, String> params) {
				  // 支付取消  
					 ControllerUtils.LOG_D("payLog", "爱游戏支付取消回调开始");
					 TreeMap<String, String> map_canl = new TreeMap<String, String>();
					 map_canl.put(ConstantValue.PARAM_ORDER, getOrderId());
					 map_canl.put(ConstantValue.PAYMENT_NUM, ConstantValue.EGAME_PAY + "");
					 map_canl.put(ConstantValue.PARAM_HTTP_PAY_PAMOUNT,getPamount());
					 // Cancellation has no SDK code, so a fixed "payment cancelled" text fills
					 // error_msg.
					 map_canl.put("error_msg","支付取消");
					String msg = ConstantValue.PARAM_ORDER + ":"
							+ getOrderId() + "pamount:" + getPamount();
					ControllerUtils.LOG_D("payLog", "爱游戏支付取消回调结束 传给lua的数据 ->" + msg);
					PayResult.payCancel(map_canl);
				 }

				// 将爱游戏错误码转为提示文字
				private String parseErrorNum(int errorNum) {
					String msg = "";
					// Maps a known negative code to Chinese text, e.g. -206 gives "billing method
					// called too fast"; any other value takes the default branch.
					switch (errorNum) {
					case -200:
						msg = "初始化失败，无法进行计费";
						break;
					case -201:
						msg = "计费回调对象为空";
						break;
					case -202:
						msg = "计费道具别名错误";
						break;
					case -203:
						msg = "渠道ID数据异常";
						break;
					case -204:
						msg = "SERVICE_CODE数据异常";
						break;
					case -205:
						msg = "自定义参数格式异常";
						break;
					case -206:
						msg = "计费方法调用过快";
						break;
					case -207:
						msg = "计费短信发送失败";
						break;
					case -10:
						msg = "外部SDK无法读取，检查工程及打好的apk的assets/egame文件夹内是否缺少egame_10x.jar/egame_10x.dat";
						break;
					case -11:
						msg = "打开输出文件错误,外部SDK无法解包";
						break;
					case -12:
						msg = "MD5校验错误";
						break;
					case -13:
						msg = "文件拷贝错误";
						break;
					case -14:
						msg = "无法初始化实例";
						break;
					case -2:
						msg = "未获得到实例，init重复调用，或与pay方法调用间隔过短";
						break;
					case -100:
						msg = "Activity对象为空";
						break;
					case -101:
						msg = "feeInfo.dat计费文件未找到或者数据读取异常";
						break;
					case -103:
						msg = "应用校验失败，申报信息和当前产品不一致";
						break;
					case -102:
						msg = "无法读取当前应用信息";
						break;
					case -104:
						msg="非电信用户";
						break;
					case -106:
						msg="计费金额错误";
						break;
					default:
						msg = "";
					}
					return msg;
				}  
				 
				  
				});
			ControllerUtils.LOG_D("payLog", "爱游戏支付操作结束");


		} catch (JSONException e) {
			e.printStackTrace();
		}
		return 0;
	}
	

	@Override
	public int init(Context context) 
	{
		// This Context is kept for pay, onResume and onPause, so it must be the hosting Activity.
		mContext = context;
		try
	     {
			// Lookup failures and number format errors are swallowed, so init still goes on to
			// start the SDK.
			ApplicationInfo aai = mContext.getPackageManager().getApplicationInfo(getPackageName(),
			 PackageManager.GET_META_DATA);
			
			aai.metaData.getInt("EGAME_CHANNEL");
		}
		catch(PackageManager.NameNotFoundException | NumberFormatException e)
		{
		}
		// Starts the SDK whatever the metadata lookup did; this throws ClassCastException if
		// context is not an Activity.
		EgamePay.init((Activity) context);
		return 0;
	}

	@Override
	public int onBeforeInit(Context context) 
	{
		return 0;
	}

	@Override
	public int behindInit() 
	{
		return 0;
	}
	

	@Override
	public int onResume() 
	{
		ControllerUtils.LOG_D("payLog", "爱游戏支付resume操作开始");
		try {
			// Forwards resume to the SDK's analytics; any exception is logged and swallowed, and 0
			// is returned either way.
			EgameAgent.onResume(mContext);
			ControllerUtils.LOG_D("payLog", "爱游戏支付resume操作结束");
		} catch (Exception e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("payLog", "爱游戏支付resume操作异常");
		}
		
		return 0;
	}


	@Override
	public int onPause() 
	{
		ControllerUtils.LOG_D("payLog", "爱游戏支付pause操作开始");
		try {
			// Mirrors onResume for pause, with the same swallow-and-return-0 handling.
			EgameAgent.onPause(mContext);
			ControllerUtils.LOG_D("payLog", "爱游戏支付pause操作结束");
		} catch (Exception e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("payLog", "爱游戏支付pause操作异常");
		}
		return 0;
	}

	@Override
	public int payCallBack(int requestCode, int resultCode, Intent data) 
	{
		return 0;
	}

	@Override
	public String getPmode() {
		return "34";
	}

	@Override
	public boolean getIsSms() {
		// Returns true, in line with the sms priority requested in pay.
		return true;
	}

	@Override
	public HashMap<String, String> getPaycodeMap() {
		// Returns null, so callers must not iterate the result without a null check.
		return null;
	}

	@Override
	public boolean isCanPay() {
		return true;
	}
}

/*
 * Manages the payment platforms listed in ConstantValue.paymethods, reached through
 * PaymentFactory. The expected order is beforeInit, then init (which stores the Context), then
 * behindInit. pay and payReturnToLua use the stored Context for MIUI checks and toasts. Most batch
 * methods stop at the first platform that returns 0. MOBILEPAY_PAY is handled differently: its
 * pre-initialisation is a library load in initMobilePay, and its init result is ignored. Payment
 * outcomes from PayResult are turned into toasts. Depending on PAYMENT_CONFIG_FLAG, they go either
 * to PayConfigController (flag 0) or to Lua through ControllerUtils (flag 1).
 */
package com.lanveria.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lanveria.constant.ConstantValue;
import com.lanveria.factory.PaymentFactory;
import com.lanveria.result.PayResult;
import com.lanveria.ui.LanveriaPayProgressDialog;
import com.lanveria.util.ControllerUtils;
import com.lanveria.util.SetMiuiPermission;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

import org.json.JSONObject;

public class PaymentController {
	
	private static final String ORDER_SUCCESS_MSG = "订单提交成功！";
	private static final String ORDER_FAILED_MSG = "订单提交失败!";
	private static final String ORDER_CANCEL_MSG = "订单取消!";
	private static PaymentController instance;
	private Context context;
	/**
	 * The Message.what value that makes handler trigger the library load.
	 */
	private static final int BEFORE_INIT = 1;
	
	public static PaymentController getInstance() {
		if (null == instance) {
			instance = new PaymentController();
		}
		return instance;
	}

	
	/**
	 * The result of each onBeforeInit call is ignored. Only an exception makes this return 0;
	 * otherwise it returns 1. The Context passed in is used only for these calls and is not saved.
	 */
	public int beforeInit(Context context) {
		int result = 0;
		try {
			ControllerUtils.LOG_D("loginLog", "beforeInit");
			getInstance().initMobilePay();
			for (int i = 0; i < ConstantValue.paymethods.length; i++) {
				// Start time for the per-platform duration that is logged after onBeforeInit.
				long start = System.currentTimeMillis();
				// 移动支付已在 initMobilePay 中处理
				if (ConstantValue.paymethods[i] == ConstantValue.MOBILEPAY_PAY) {
					continue;
				}
				ControllerUtils.LOG_D("loginLog", "初始化值:" + ConstantValue.paymethods[i]);
				PaymentFactory.getInstance()
						.getPlatform(ConstantValue.paymethods[i]).onBeforeInit(
								context);
				ControllerUtils.LOG_D("loginLog", "初始化耗时:" + (System.currentTimeMillis() - start));
			}
			result=1;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	 /**
     * 初始化爱玩支付
     */
    public void initMobilePay() {
    	ControllerUtils.LOG_D("loginLog", "Paymentcontroller initMobilePay");
    	// Scans the whole list without breaking, so a duplicate MOBILEPAY_PAY entry only logs
    	// again. The library is still loaded at most once per call.
    	boolean isContainsMobileFlag = false;
    	for (int i = 0; i < ConstantValue.paymethods.length; i++) {
			if (ConstantValue.paymethods[i]== ConstantValue.MOBILEPAY_PAY) {
				isContainsMobileFlag = true;
				ControllerUtils.LOG_D("loginLog", "Paymentcontroller initMobilePay isContainsMobileFlag = true");
			}
		}
       
        if (isContainsMobileFlag ) {
        	ControllerUtils.LOG_D("loginLog", "Paymentcontroller initMobilePay 为true 准备beforeToInitLoadLibrary ");
        	ControllerUtils.beforeToInitLoadLibrary();
        }
    }

    /**
     * Pre-initialises only WO_PAY, and only if it is present in paymethods.
     */
    public void isInitUnicomPay(Context context) {
    	boolean isContainsU = false;
    	for (int i = 0; i < ConstantValue.paymethods.length; i++) {
    		if (ConstantValue.paymethods[i]==ConstantValue.WO_PAY) {
				isContainsU = true;
				break;
			}
		}
    	
    	if (isContainsU) {
    		PaymentFactory.getInstance().getPlatform(ConstantValue.WO_PAY).onBeforeInit(context);
		}
    }
	public int init(Context context) {
		this.context = context;
		int result = 0;
		try {
			for (int i = 0; i < ConstantValue.paymethods.length; i++) {
				ControllerUtils.LOG_D("loginLog", "支付初始化，当前i==" + i);
				result = PaymentFactory.getInstance()
						.getPlatform(ConstantValue.paymethods[i]).init(context);
				// 移动支付初始化失败不中断
				if (ConstantValue.paymethods[i] == ConstantValue.MOBILEPAY_PAY) {
					continue;
				} 
				if (result == 0) {
					return result;
				}
			}
			result = 1;
		} catch (Exception e) {
			e.printStackTrace();
			result = 0;
		}
		return result;
	}
	/**
	 * A Handler built with the no-argument constructor runs its messages on the looper of the
	 * thread that creates this controller.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == BEFORE_INIT) {
				ControllerUtils.beforeToInitLoadLibrary();
			}
		};
	};
	/**
	 * behind init pay
	 * 
	 * @return result
	 */
	public int behindInit() {
		int result = 0;
		// The flag is set before the loop runs, so later calls return 1 straight away even if this
		// first pass failed or threw.
		if (ConstantValue.isBehindInit) {
			result=1;
			return result;
		}
		ConstantValue.isBehindInit = true;
		try {
			for (int i = 0; i < ConstantValue.paymethods.length; i++) {
				ControllerUtils.LOG_D("loginLog", "支付初始化，当前i==" + i);
				result = PaymentFactory.getInstance()
						.getPlatform(ConstantValue.paymethods[i])
						.behindInit();
				if (result == 0) {
					return result;
				}
			}
			result = 1;
		} catch (Exception e) {
			e.printStackTrace();
			result = 0;
		}
		return result;
	}
	public int resume() {
		int result = 0;
		try {
			for (int i = 0; i < ConstantValue.paymethods.length; i++) {
				result = PaymentFactory.getInstance().getPlatform(
						ConstantValue.paymethods[i]).onResume();
				if (result == 0) {
					return result;
				}
			}
			result = 1;
		} catch (Exception e) {
			e.printStackTrace();
			result = 0;
		}
		return result;
	}

	public int pause() {
		int result = 0;
		try {
			for (int i = 0; i < ConstantValue.paymethods.length; i++) {
				result = PaymentFactory.getInstance().getPlatform(
						ConstantValue.paymethods[i]).onPause();
				if (result == 0) {
					return result;
				}
			}
			result = 1;
		} catch (Exception e) {
			e.printStackTrace();
			result = 0;
		}
		return result;
	}

	/**
	 * The default of -1 is returned when the order JSON cannot be parsed or the platform's pay
	 * throws.
	 */
	public int pay(int type, HashMap<String, String> map) {
		int result = -1;
		// The MIUI permission window is requested only when ISMIUISTR is 0, the settings window
		// should be shown, and the chosen platform is SMS-based. In that case no payment is
		// attempted and PAY_FAILED is returned.
		if(ConstantValue.ISMIUISTR == 0 && SetMiuiPermission.isShowMiuiSettingWnd(context)
				&& PaymentFactory.getInstance().getPlatform(type).getIsSms()){
			callToXiaoMiPermissionWnd();
			result = ConstantValue.PAY_FAILED;
		}else{
			// The caller must supply "order_json". A missing entry makes the JSONObject
			// constructor throw, and the result stays -1.
			String json = map.get("order_json");
			try {
				JSONObject jsonObject = new JSONObject(json);
				@SuppressWarnings("rawtypes")
				Iterator iterator = jsonObject.keys();
				@SuppressWarnings("rawtypes")
				HashMap params = new HashMap();
				// Copies every top-level key into a flat map, each value read with getString. For
				// example, {"id":"a1","price":"6"} becomes {id=a1, price=6}.
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					String value = jsonObject.getString(key);
					params.put(key, value);
				}
				result = PaymentFactory.getInstance().getPlatform(type).pay(params);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**只用于SDKPay**/
	public int payOnlyForSDKPay(String json) {
		// Reads the platform number from the PAYMENT_NUM field as a string and parses it. A value
		// like "3" dispatches to platform 3. A non-numeric value or a missing field returns -1.
		// The whole JSON string is passed to that platform's pay.
		int result = -1;
		try {
			JSONObject jsonObject = new JSONObject(json);
			String type = jsonObject.getString(ConstantValue.PAYMENT_NUM);
			result = PaymentFactory.getInstance().getPlatform(Integer.parseInt(type)).pay(json);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public void payReturnToLua(TreeMap<String, String> map)
			throws FileNotFoundException, IOException, ClassNotFoundException,
			NoSuchMethodException, IllegalAccessException,
			IllegalArgumentException, InvocationTargetException,
			InstantiationException {
		// A null map is only logged. No toast is shown and nothing reaches Lua.
		if (null == map) {
			ControllerUtils.LOG_D("payLog", "错误信息:" + "map null");
		} else {
					
			// PAY_FAILED and PAY_MM_FAILED share the failure branch. Any other status gets no
			// toast.
			if(PayResult.getIsPayOK() == ConstantValue.PAY_SUCCESS) {
				// 支付成功提示
				Toast.makeText(context, ORDER_SUCCESS_MSG, Toast.LENGTH_LONG).show();
				if (ConstantValue.PAYMENT_CONFIG_FLAG == 0) {
					PayConfigController.getInstance().popuFrameToWaitSendCoin(
							map.get(ConstantValue.PAYMENT_NUM), map.get(ConstantValue.PARAM_ORDER));
				}
			} else if (PayResult.getIsPayOK() == ConstantValue.PAY_FAILED ||
						PayResult.getIsPayOK() == ConstantValue.PAY_MM_FAILED) {
				// 支付失败提示
				String errorMsg = map.get("error_msg");
				if (null == errorMsg) {
					ControllerUtils.LOG_D("payLog", "错误信息:" + errorMsg);
					Toast.makeText(context, ORDER_FAILED_MSG, Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(context, ORDER_FAILED_MSG + "错误原因:" + errorMsg,
							Toast.LENGTH_LONG).show();
				}
				if (ConstantValue.PAYMENT_CONFIG_FLAG == 0) {
					PayConfigController.getInstance().isNeedToPopuLuaFrame(
							map.get(ConstantValue.PAYMENT_NUM));
				}
			} else if (PayResult.getIsPayOK() == ConstantValue.PAY_CANCEL) {
				// 支付取消提示
				Toast.makeText(context, ORDER_CANCEL_MSG, Toast.LENGTH_LONG).show();
				if (ConstantValue.PAYMENT_CONFIG_FLAG == 0) {
					PayConfigController.getInstance().isNeedToPopuLuaFrame(
							map.get(ConstantValue.PAYMENT_NUM));
				}
			}			
						
			// Lua receives the status only when the flag is 1; with flag 0, PayConfigController
			// handles the result above instead. Exceptions from the Lua call are not caught here,
			// so they reach the caller.
			if (ConstantValue.PAYMENT_CONFIG_FLAG == 1) {
				String isPayokString = PayResult.getIsPayOK() + "";
				map.put("status", isPayokString);
				map.put("callType", ConstantValue.LUAPAYCALLMETHOD);
				ControllerUtils.commonTOCallLuaEvent(map);
			}
		}
	}
	
	/**
	 * Stops at the first platform that returns 0. Exceptions from a platform are not caught.
	 */
	public int payCallBack(int requestCode, int resultCode, Intent data) {
		int result = 0;
		for (int i = 0; i < ConstantValue.paymethods.length; i++) {
			result = PaymentFactory.getInstance()
					.getPlatform(ConstantValue.paymethods[i])
					.payCallBack(requestCode, resultCode, data);
			if (result == 0) {
				return result;
			}
		}
		result = 1;
		return result;
	}
	
	
	/**
	  * 功能描述：通知Lua层显示小米安全设置界面.
	  */
	private void callToXiaoMiPermissionWnd() {
		// Sends Lua a return type of PAY_SHOW_MIUI under the PAY_METHOD_RETURN callType, which the
		// Lua side uses to open the MIUI security settings.
		TreeMap<String, String> treeMap = new TreeMap<String, String>();
		treeMap.put(ConstantValue.PAYMETHOD_RETURNTYPE, ConstantValue.PAY_SHOW_MIUI);
		treeMap.put("callType", ConstantValue.PAY_METHOD_RETURN);
		callToLua(treeMap);
	}
	
	
	/**
	  * 功能描述： 调用按序参数形式的lua函数.
	  */
	private void callToLua(TreeMap<String, String> treeMap) {
		try {
			ControllerUtils.commonTOCallLuaEvent(treeMap);
			// The progress dialog is cancelled only after the Lua call succeeds. If that call
			// throws, the dialog stays open.
			LanveriaPayProgressDialog.getInstance(context).cancel();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		}
	}
}

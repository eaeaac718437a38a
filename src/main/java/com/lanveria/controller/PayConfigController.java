/*
 * Bridges the server payment flow and Lua. Each public method gathers a result, tags it in a
 * TreeMap and sends it through callToLua, which closes the payment wait dialog before calling Lua,
 * so every outcome also ends the wait. Pay configs and their order come from PayConfigHttpRequest,
 * and order data comes from CreateOrderHttpRequest. The chosen pay id selects a platform in
 * PaymentController or PaymentFactory.
 */
package com.lanveria.controller;

import android.content.Context;
import android.widget.Toast;

import com.lanveria.constant.ConstantValue;
import com.lanveria.factory.PaymentFactory;
import com.lanveria.http.CreateOrderHttpRequest;
import com.lanveria.http.PayConfigHttpRequest;
import com.lanveria.http.PaySuccessHttpRequest;
import com.lanveria.platformManager.PlatformManager;
import com.lanveria.ui.LanveriaPayProgressDialog;
import com.lanveria.util.ControllerUtils;

import java.util.ArrayList;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器支付流程的后续处理：把排好序的支付方式告诉lua，支付创建好的订单，报告网络及订单错误，
 * 支付成功后通知服务器，支付失败或取消后向lua推荐下一个支付方式
 */
public class PayConfigController {
	private static PayConfigController instance;

	public static PayConfigController getInstance() {
		if (null == instance) {
			instance = new PayConfigController();
		}
		return instance;
	}

	/**
	 * 把服务器返回并排好序的支付方式（id、limit、tips）告诉lua
	 */
	public void parsePayConfig() {
		JSONArray pays = new JSONArray();
		try {
			// Iterates the ids list rather than the config map, so the Lua array keeps the sorted
			// order; each config object also gets its own id added.
			for (String id : PayConfigHttpRequest.getPayConfigsId()) {
				JSONObject pay = new JSONObject(PayConfigHttpRequest.getPayConfigs().get(id));
				pays.put(pay.put(ConstantValue.PARAM_PAY_CONFIG_ID, id));
			}
		} catch (JSONException e) {
			// On failure the array still holds the entries added before it, and that partial list
			// is sent.
			e.printStackTrace();
		}
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put(ConstantValue.PAYMETHOD_RETURNPAYS, pays.toString());
		callToLua(ConstantValue.PAY_RETURN_PAYS, map);
	}

	/**
	 * 订单创建成功，用payId对应的支付方式支付这个订单
	 */
	public void orderByPayId(String payId, String orderId) {
		ControllerUtils.LOG_D("payLog", "订单创建成功，支付方式:" + payId + "，订单号:" + orderId);
		// payId must be a decimal integer, or Integer.parseInt throws. The order data passed on
		// comes from CreateOrderHttpRequest; orderId is only logged.
		PaymentController.getInstance().pay(Integer.parseInt(payId), CreateOrderHttpRequest.getOrderMap());
	}

	/**
	 * 网络或订单出错：关闭等待框，提示用户并告诉lua
	 */
	public void httpErrorMsg(String msg) {
		Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put(ConstantValue.PARAM_MSG, msg);
		callToLua(ConstantValue.PAY_ERROR_HTTP, map);
	}

	/**
	 * 支付成功：通知服务器发币，并让lua弹出等待发币的框
	 */
	public void popuFrameToWaitSendCoin(String payNum, String order) {
		try {
			// The payload is the create-order parameters plus the order and the platform's pmode.
			// If building it fails the server is not told, but Lua still gets PAY_SUCCESS_RETURN
			// below.
			JSONObject json = new JSONObject(CreateOrderHttpRequest.getParamMap());
			json.put(ConstantValue.PARAM_PAY_SUC_ORDER, order);
			json.put(ConstantValue.PARAM_PAY_SUC_PMODE,
					PaymentFactory.getInstance().getPlatform(Integer.parseInt(payNum)).getPmode());
			PaySuccessHttpRequest.sendPHPRequest(getContext(), json.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put(ConstantValue.PAYMENT_NUM, payNum);
		map.put(ConstantValue.PARAM_ORDER, order);
		callToLua(ConstantValue.PAY_SUCCESS_RETURN, map);
	}

	/**
	 * 支付失败或取消：配置里排在它后面还有支付方式时让lua推荐那一个，否则告诉lua支付失败
	 * @return 是否推荐了下一个支付方式
	 */
	public boolean isNeedToPopuLuaFrame(String payNum) {
		ArrayList<String> ids = PayConfigHttpRequest.getPayConfigsId();
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put(ConstantValue.PAYMENT_NUM, payNum);
		// indexOf returns -1 for an unknown payNum, giving next 0, which falls through to failure,
		// as does a null list. Example: with ids ["3","7","9"], payNum "7" gives next 2, so "9" is
		// recommended; payNum "9" gives next 3, which is not below size 3, so Lua gets
		// PAY_FAILED_RETURN.
		int next = ids == null ? 0 : ids.indexOf(payNum) + 1;
		if (next > 0 && next < ids.size()) {
			String second = ids.get(next);
			map.put(ConstantValue.PAYMENT_SECOND, second);
			map.put(ConstantValue.PARAM_PAY_CONFIG_TIPS, PayConfigHttpRequest.getPayConfigs().get(second).get("tips"));
			callToLua(ConstantValue.PAY_SECOND_POPU, map);
			return true;
		}
		callToLua(ConstantValue.PAY_FAILED_RETURN, map);
		return false;
	}

	/**
	 * 关闭支付等待框，以PAY_METHOD_RETURN调用lua，returnType为返回类型
	 */
	private void callToLua(String returnType, TreeMap<String, String> map) {
		map.put(ConstantValue.PAYMETHOD_RETURNTYPE, returnType);
		map.put("callType", ConstantValue.PAY_METHOD_RETURN);
		// Because the dialog is cancelled here, callers never close the wait dialog themselves.
		LanveriaPayProgressDialog.getInstance(getContext()).cancel();
		try {
			ControllerUtils.commonTOCallLuaEvent(map);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private Context getContext() {
		return PlatformManager.getIntance().getContext();
	}
}

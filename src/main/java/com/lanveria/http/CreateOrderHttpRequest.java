/*
 * Creates an order on the server from a JSON parameter string and passes the resulting order id to
 * PayConfigController. sendPHPRequest reads the order URL from the JSON, posts the whole string as
 * one form value through the shared MyHttpUtils singleton, and shows a progress dialog while the
 * request runs. The callback parses the reply, fills the static orderMap, and reports either the
 * order id together with the request's payment id or an error message back to the controller.
 */
package com.lanveria.http;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.lanveria.constant.ConstantValue;
import com.lanveria.controller.PayConfigController;
import com.lanveria.ui.LanveriaPayProgressDialog;
import com.lanveria.util.MyHttpCallBack;
import com.lanveria.util.MyHttpUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 生产订单网络请求类
 * 负责将创建订单的请求发给web
 */
public class CreateOrderHttpRequest {
    
    /**
     * Replaced with a new map only when a reply has status 1, so it is null before the first
     * successful reply and empty when the server returns order id "0".
     */
    private static HashMap<String, String> orderMap;
    private static String paramJson;
    
    //我的订单返回结果
    public static HashMap<String, String> getOrderMap() {
    	return orderMap;
    }
    
    //参数
    public static String getParamMap() {
    	return paramJson;
    }

    //请求网络
    public static void sendPHPRequest(final Context context,
            final String paramJsons) {
        try {
        	// Stored before parsing, so getParamMap returns the last input even if it is not valid
        	// JSON.
        	paramJson = paramJsons;
            JSONObject httpJson = new JSONObject(paramJsons);
            String messageUrl = httpJson.getString(ConstantValue.PARAM_HTTP_ORDER_URL);
            HashMap<String, String> httpJsonMap = new HashMap<String, String>();
            httpJsonMap.put(ConstantValue.PARAM_API, paramJsons);
            // The context must be an Activity, otherwise this cast throws ClassCastException.
            MyHttpUtils.getInstance().setActivity((Activity)context);
            // The callback is set on the shared MyHttpUtils instance, so it replaces any callback
            // set by the other request classes.
            MyHttpUtils.getInstance().setHttpCallback(new MyHttpCallBack() {

                @Override
                public void callback() {
                    String response = MyHttpUtils.getInstance().getResponse();
                    try {
                    	JSONObject jsonResponse = new JSONObject(response);
	                    try {
	                        if (jsonResponse != null) {
	                        	
	                            int status = jsonResponse.getInt(ConstantValue.PARAM_URL_STATUS);
	                            if (status == 1) {
	                                // 成功
	                            	orderMap = new HashMap<String, String>();
	                                // data
	                                String data_json = jsonResponse.getString(ConstantValue.PARAM_URL_DATA);
	                                JSONObject data_Object = new JSONObject(data_json);
	                                //orderid
	                                if (!"0".equals(data_Object.getString(ConstantValue.PARAM_URL_ORDER))) {
	                                    orderMap.put("order_json",data_Object.toString());
	                                    
	                                    // The payment id comes from the original request JSON, not
	                                    // from the reply. If it is missing, the inner catch closes
	                                    // the dialog and shows the network toast.
	                                    String payId = httpJson.getString(ConstantValue.PAYMENT_NUM);
	                                    PayConfigController.getInstance().orderByPayId(payId, data_Object.getString(ConstantValue.PARAM_URL_ORDER));
	                                }
	                                else {
	                                    String msg = "订单号不存在，请重新再试";
	                                    PayConfigController.getInstance().httpErrorMsg(msg);
	                                }
	                            }
	                            else {
	                                String msg = jsonResponse.getString(ConstantValue.PARAM_MSG);
	                                PayConfigController.getInstance().httpErrorMsg(msg);
	                            }
	                        }
	                    } catch (JSONException e) {
	                        e.printStackTrace();
	                        // Any missing reply field (status, data, order id or msg) lands here;
	                        // the dialog is closed and the user sees a toast, but the controller
	                        // is not told.
	                        LanveriaPayProgressDialog.getInstance(context).cancel();
	                        Toast.makeText(context, "网络异常。请检查网络后重新再试", Toast.LENGTH_LONG).show();
	                    }
                    }catch (JSONException e) {
                        // 返回的不是JSON（错误页、空回复）：关闭等待框，提示用户并告诉lua
                        e.printStackTrace();
                        PayConfigController.getInstance().httpErrorMsg("网络异常。请检查网络后重新再试");
                    }
                }
            });
            // 显示一个等待框
            LanveriaPayProgressDialog.getInstance(context)
                    .show();
            // 取得控制权
            if (!MyHttpUtils.getInstance().isRequest()) {
                MyHttpUtils.getInstance().doRequestForHttpClient(messageUrl,
                        httpJsonMap, "POST", null);
            }
            else {
                // When the client is already busy, the dialog is hidden again before the request
                // is failed.
                LanveriaPayProgressDialog.getInstance(context)
                        .hide();
                // 拿不到HttpUtils的执法权利，就当是请求失败了
                MyHttpUtils.getInstance().todoTimeoutException();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}

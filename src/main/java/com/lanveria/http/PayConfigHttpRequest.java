/*
 * Fetches the list of available payment channels from the server and reorders it so that a channel
 * matching the device's carrier comes first. sendPHPRequest adds the phone number to the nested
 * param object, posts the request through the shared MyHttpUtils singleton, and the callback
 * rebuilds two static collections: an ordered id list and a map from each id to its limit and
 * tips. After reordering it calls PayConfigController.parsePayConfig, which reads those
 * collections through the getters.
 */
package com.lanveria.http;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.lanveria.bean.CheckType;
import com.lanveria.constant.ConstantValue;
import com.lanveria.controller.PayConfigController;
import com.lanveria.util.ControllerUtils;
import com.lanveria.util.MyHttpCallBack;
import com.lanveria.util.MyHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayConfigHttpRequest {
    
    //支付渠道id列表（按优先顺序）
    private static ArrayList<String> payConfigsId;
    
    //支付渠道信息（id=》limit、tips）
    private static HashMap<String, HashMap<String, String>> payConfigs;
    
    //获取支付渠道
    public static ArrayList<String> getPayConfigsId() {
    	return payConfigsId;
    }
    
    //获取支付渠道信息（id=》limit、tips）
    public static HashMap<String, HashMap<String, String>> getPayConfigs() {
    	return payConfigs;
    }

    //网络请求
    public static void sendPHPRequest(final Context context, String paramJsons) {
        try {
            // The request JSON is changed in place: its param string is replaced by a JSON object
            // that also carries the telephone number. It is then posted as a single string.
            final JSONObject httpJson = new JSONObject(paramJsons);
            String messageUrl = httpJson.getString(ConstantValue.PARAM_HTTP_CONFIG_URL);
            //json中的param
            final String payParam = httpJson.getString(ConstantValue.PARAM_PARAM);
            JSONObject object = new JSONObject(payParam);
            TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE); 
            // getLine1Number can return null, for example when no number is stored on the SIM, so
            // an empty string is sent instead.
            String telephone = mTelephonyMgr.getLine1Number();
            object.put(ConstantValue.PARAM_TELEPHONE, null != telephone ? telephone : "");
            
            // The param value was a JSON string in the input and is now a nested object, so the
            // server receives it as an object rather than as an escaped string.
            httpJson.put(ConstantValue.PARAM_PARAM, object);
            
            HashMap<String, String> httpJsonMap = new HashMap<String, String>();
            httpJsonMap.put(ConstantValue.PARAM_API, httpJson.toString());
            
            
            System.out.println("开始请求：url" + messageUrl);
            // The context must be an Activity here, both for this cast and for getSystemService
            // above.
            MyHttpUtils.getInstance().setActivity((Activity)context);
            MyHttpUtils.getInstance().setHttpCallback(new MyHttpCallBack() {

                @Override
                public void callback() {
                    String  response = MyHttpUtils.getInstance().getResponse();
                    System.out.println("回调信息:"+response);
                    try {
                    	JSONObject jsonResponse = new JSONObject(response);
	                    try {
	                        if (jsonResponse != null) {
	                            int status = jsonResponse.getInt(ConstantValue.PARAM_URL_STATUS);
	                            if (status == 1) {
	                            	// Both collections are rebuilt only on status 1; any other
	                            	// status leaves the previous lists untouched. A missing limit
	                            	// or tips reads as "", a missing data array or id stops the
	                            	// rebuild part-way.
	                            	payConfigs = new HashMap<String,HashMap<String,String>>();
	                    			payConfigsId = new ArrayList<String>();
	                                JSONArray array = jsonResponse.getJSONArray(ConstantValue.PARAM_URL_DATA);
	                                for (int i = 0; i < array.length(); i++) {
	                                    JSONObject everyObject = array.getJSONObject(i);
	                                    String id = everyObject.getString(ConstantValue.PARAM_PAY_CONFIG_ID);
	                                    // Duplicate ids appear twice in the list, but payConfigs
	                                    // keeps only the limit and tips of the last one.
	                                    payConfigsId.add(id);
	                                    
	                                    //将limit和tips保存到本地
	                                    HashMap<String,String> payconf = new HashMap<String, String>();
	                                    payconf.put("limit", everyObject.optString(ConstantValue.PARAM_PAY_CONFIG_LIMIT));
	                                    payconf.put("tips", everyObject.optString(ConstantValue.PARAM_PAY_CONFIG_TIPS));
	                                    payConfigs.put(id, payconf);
	                                }
	                                
	                                // Only the mobile and unicom SIM types trigger reordering; for
	                                // any other status, icurrentIndex stays -1 and the server
	                                // order is kept.
	                                int currentType = CheckType.getInstance().getStatus();
	                                int icurrentIndex = -1;
	                                if (currentType == ConstantValue.MOBILE_SIMTYPE) {
	                                	//如果是移动，则判断移动的支付点数是否存在,将有限顺序提升
	                                    for (int i = 0; i < payConfigsId.size(); i++) {
	                                    	//移动
	                                        if (Integer.parseInt(payConfigsId.get(i)) == ConstantValue.MM_PAY) {
	                                        	icurrentIndex = i;
	                                        	break;
	                                        //基地移动
	                                        } else if (Integer.parseInt(payConfigsId.get(i)) == ConstantValue.WDJNET_MM_PAY) {
	                                        	icurrentIndex = i;
	                                        	break;
	                                        }
	                                    }
	                                //联通卡
	                                } else if (currentType == ConstantValue.UNICOM_SIMTYPE) {
	                                	// This is the same first-match search as above, but it
	                                	// looks for the two unicom channel ids.
	                                	for (int i = 0; i < payConfigsId.size(); i++) {
	                                		//联通
	                                        if (Integer.parseInt(payConfigsId.get(i)) == ConstantValue.MOBILEPAY_PAY) {
	                                        	icurrentIndex = i;
	                                        	break;
	                                        //基地联通
	                                        } else if (Integer.parseInt(payConfigsId.get(i)) == ConstantValue.WDJNET_JIDI_PAY) {
	                                        	icurrentIndex = i;
	                                        	break;
	                                        }
	                                    }
	                                }
	                                
	                                //提前
	                                if (icurrentIndex != -1) {
		                                // The matched id and the first id swap places. For
		                                // example, [A, B, C] with a match at index 1 becomes [B,
		                                // A, C]. A match at index 0 leaves the list unchanged, and
		                                // with an empty list no match is found, so get(0) is never
		                                // reached.
		                                String strTemp = payConfigsId.get(0);
		                                ControllerUtils.LOG_D("payLog", "交换前，第一个为：" + strTemp);
		                                payConfigsId.set(0, payConfigsId.get(icurrentIndex));
		                                payConfigsId.set(icurrentIndex, strTemp);
		                                
		                                ControllerUtils.LOG_D("payLog", "交换后，第一个为：" + payConfigsId.get(0));
	                                }
	                                
	                                // This runs only after the swap, so the controller sees the
	                                // carrier-preferred channel first.
	                                PayConfigController.getInstance().parsePayConfig();
	                            }
	                        }
	                    } catch (JSONException e) {
	                        e.printStackTrace();
	                    }
                    }catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
         // 取得控制权
            if (!MyHttpUtils.getInstance().isRequest()) {
                // The request is posted only if the shared client is not already busy. Unlike the
                // order request, no progress dialog is shown.
                MyHttpUtils.getInstance().doRequestForHttpClient(messageUrl, httpJsonMap, "POST", null);
            }
            else {
                // 拿不到HttpUtils的执法权利，就当是请求失败了
                MyHttpUtils.getInstance().todoTimeoutException();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}

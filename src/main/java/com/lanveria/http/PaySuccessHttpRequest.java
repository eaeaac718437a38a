package com.lanveria.http;

import android.app.Activity;
import android.content.Context;

import com.lanveria.constant.ConstantValue;
import com.lanveria.util.MyHttpCallBack;
import com.lanveria.util.MyHttpUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付成功回调web
 */
public class PaySuccessHttpRequest {
    
    //成功web回调
    public static void sendPHPRequest(Context context, String paramJsons) {
        try {
            JSONObject httpJson = new JSONObject(paramJsons);
            String messageUrl = httpJson.getString(ConstantValue.PARAM_HTTP_PAYSUCCESS_URL);
            HashMap<String, String> httpJsonMap = new HashMap<String, String>();
            httpJsonMap.put(ConstantValue.PARAM_API, paramJsons);
            // The context must be an Activity for this cast.
            MyHttpUtils.getInstance().setActivity((Activity)context);
            // Setting this empty callback also replaces any callback left on the shared client by
            // an earlier request.
            MyHttpUtils.getInstance().setHttpCallback(new MyHttpCallBack() {

                @Override
                public void callback() {
                    
                }
            });
         // 取得控制权
            if (!MyHttpUtils.getInstance().isRequest()) {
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

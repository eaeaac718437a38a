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
 * 场景信息上报网络请求类(PHP)
 * 负责将场景信息上报的请求发给web
 */
public class SceneReportHttpRequest {

    //场景信息上报请求
    public static void sendPHPRequest(Context context, String paramJsons) {
        try {
            JSONObject httpJson = new JSONObject(paramJsons);
            // If the scene URL key is missing, the JSONException is only printed, and no request
            // or failure handling happens.
            String messageUrl = httpJson.getString(ConstantValue.PARAM_HTTP_SCENE_URL);
            HashMap<String, String> httpJsonMap = new HashMap<String, String>();
            httpJsonMap.put(ConstantValue.PARAM_API, paramJsons);
            MyHttpUtils.getInstance().setActivity((Activity)context);
            // The empty callback still replaces the previous one on the singleton, so it must be
            // set before the request starts.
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

/*
 * Runnable that shares to QQ or Qzone through the Tencent SDK. Client.shareToQQ builds it by
 * reflection and posts it to a Handler. run creates a Tencent instance from
 * StaticParameter.QQ_API_ID and the Activity in StaticParameter._context, fills a Bundle, and
 * picks the share call from type. It also records the type in the static QQ_SHARE_TYPE.
 * shareListener reads that type when the SDK reports the outcome and, if is_need_qqshare_callback
 * is set, sends it to the Lua class as JSON.
 */
package com.solmelor.client.share;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.solmelor.data.StaticParameter;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QQShared implements Runnable {
	private String title;
	private String summary;
	private String type;
	private String url;
	private String image_json;

	IUiListener shareListener = new IUiListener() {
		@Override
		public void onCancel() {
			
			if(StaticParameter.is_need_qqshare_callback){
				try {
					// With QQ_SHARE_TYPE "qzone" this builds
					// {"target":"share","desc":"qzone","result":false}. onError sends the same
					// text, and onComplete sends it with result true.
					JSONObject json = new JSONObject("{\"target\":\"share\",\"desc\":\""+StaticParameter.QQ_SHARE_TYPE+"\",\"result\":false}");
					Class<?> handMachine = Class.forName(StaticParameter.call_lua);
					Method method = handMachine.getMethod(StaticParameter.call_lua_method, String.class, String.class);
					method.invoke(handMachine.newInstance(), StaticParameter.current_calllua_type, json.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			Log.i("QQ空间分享", "用户取消分享");
		}

		@Override
		public void onError(UiError e) {
			if(StaticParameter.is_need_qqshare_callback){
				try {
					JSONObject json = new JSONObject("{\"target\":\"share\",\"desc\":\""+StaticParameter.QQ_SHARE_TYPE+"\",\"result\":false}");
					Class<?> handMachine = Class.forName(StaticParameter.call_lua);
					Method method = handMachine.getMethod(StaticParameter.call_lua_method, String.class, String.class);
					method.invoke(handMachine.newInstance(), StaticParameter.current_calllua_type, json.toString());
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			Log.e("QQ空间分享失败", e.errorMessage);
		}

		@Override
		public void onComplete(Object response) {
			if(StaticParameter.is_need_qqshare_callback){
				try {
					JSONObject json = new JSONObject("{\"target\":\"share\",\"desc\":\""+StaticParameter.QQ_SHARE_TYPE+"\",\"result\":true}");
					Class<?> handMachine = Class.forName(StaticParameter.call_lua);
					Method method = handMachine.getMethod(StaticParameter.call_lua_method, String.class, String.class);
					method.invoke(handMachine.newInstance(), StaticParameter.current_calllua_type, json.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			Log.i("QQ空间分享成功", response.toString());
		}

	};

	public QQShared(String type, String title, String summary, String url, String image_json) {
		this.title = title;
		this.summary = summary;
		this.type = type;
		this.url = url;
		this.image_json = image_json;
	}

	@Override
	public void run() {
		
		// StaticParameter._context must be an Activity or this cast throws.
		Tencent mTencent = Tencent.createInstance(
				StaticParameter.QQ_API_ID,
				(Activity) StaticParameter._context);
		Bundle params = new Bundle();
		params.putInt("req_type",	1);
		params.putString("title",title);
		params.putString("summary",summary);
		params.putString("targetUrl",url);
		
		String image_url = "";
		ArrayList<String> imageUrls = new ArrayList<String>();
		// image_json must be a JSON array of strings. For ["a","b"], imageUrls ends as [a, b] and
		// image_url as "b", the last entry. If parsing fails, the error is logged and the share
		// continues with whatever was collected, possibly nothing.
		try {
			JSONArray json_arr = new JSONArray(image_json);
			for(int i=0;i<json_arr.length();i++){
				image_url = json_arr.getString(i);
				imageUrls.add(json_arr.getString(i));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		
		if (mTencent != null) {
			if (type.equals("qzone")) { // qq空间
				// QQ_SHARE_TYPE is set before the SDK call so the listener's callback carries it.
				// Because the field is static, the latest share decides its value.
				StaticParameter.QQ_SHARE_TYPE = "qzone";
				// Qzone takes the whole list, while QQ below takes only the last image as a single
				// string.
				params.putStringArrayList("imageUrl",	imageUrls);
				mTencent.shareToQzone((Activity) StaticParameter._context, params,	shareListener);
			}else if (type.equals("qq")){ // qq

				StaticParameter.QQ_SHARE_TYPE = "qq";
				params.putString("imageUrl",	image_url);
				// If type is neither "qzone" nor "qq", no share starts and the listener is never
				// called.
				mTencent.shareToQQ((Activity) StaticParameter._context, params,	shareListener);
			}
		} else {
			Log.e("QQ空间分享失败", "参数配置错误");
		}

	}

}

/*
 * Exposes native actions to JavaScript in the popup WebViews. Calls arrive from the page and are
 * routed in two ways. Closing, refreshing, going back and showing go to the one popup in
 * PopupwindowManager chosen by the StaticParameter window flags. Navigation and updates are passed
 * as JSON to a class named by StaticParameter.call_lua, loaded by reflection, whose
 * call_lua_method takes current_calllua_type and the JSON text. Sharing loads the QQ and WeChat
 * share classes by name, so a build without them only logs an error.
 */
package com.solmelor.client;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.solmelor.data.StaticParameter;
import com.solmelor.window.HuodongPopuWindow;
import com.solmelor.window.LeftHuodongPopuWindow;
import com.solmelor.window.LeftRelatedHuodongPopuWindow;
import com.solmelor.window.PopupwindowManager;
import com.solmelor.window.SubHuodongPopuWindow;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.json.JSONObject;

@SuppressLint("JavascriptInterface") 
public class Client {
	
	Activity _context;
	/**
	 * Static, so the last value set from any page is seen by every Client.
	 */
	public static String inputtype = "";
	/**
	 * Created on the thread that builds the Client and bound to that thread's looper; posts run on
	 * the UI thread only if the Client is built there.
	 */
	Handler mHandler = new Handler();

	public Client(Activity context){
		_context = context;
	}
	
	/**
	 * 跳转
	 * @param json_str
	 * @throws Exception
	 */
	@JavascriptInterface
	public void goTo(String json_str) throws Exception{
		// Parsing first means malformed JSON throws before any Lua call or close happens. A new
		// instance of the call_lua class is made for each call. The current popup is then closed
		// with huodong_anim_out.
		JSONObject json = new JSONObject(json_str);
		if(StaticParameter.is_toast_show){
			Toast.makeText(StaticParameter._context, json.toString(), Toast.LENGTH_LONG).show();
		}
		Log.i("调用lua方法",json_str);
        Class<?> handMachine = Class.forName(StaticParameter.call_lua);
        Method method = handMachine.getMethod(StaticParameter.call_lua_method, String.class, String.class);
        method.invoke(handMachine.newInstance(), StaticParameter.current_calllua_type, json.toString());
		this.close(StaticParameter.huodong_anim_out);
	}
	
	/**
	 * 弹出框，调用lua方法
	 * @param json_str
	 * @throws Exception
	 */
	@JavascriptInterface
	public void popUp(String json_str) throws Exception{
		// Same Lua dispatch as goTo, but the popup stays open.
		JSONObject json = new JSONObject(json_str);
		if(StaticParameter.is_toast_show){
			Toast.makeText(StaticParameter._context, json.toString(), Toast.LENGTH_LONG).show();
		}
		Log.i("调用lua方法",json_str);
        Class<?> handMachine = Class.forName(StaticParameter.call_lua);
        Method method = handMachine.getMethod(StaticParameter.call_lua_method, String.class, String.class);
        method.invoke(handMachine.newInstance(), StaticParameter.current_calllua_type, json.toString());
	}
	
	/**
	 * 刷新当前弹出窗口
	 * @throws Exception
	 */
	@JavascriptInterface
	public void refresh() throws Exception{
		// The flags are checked in a fixed order: main, left, left-related. If none is set, the
		// sub popup is used, and if several are set, the first match wins. close and goBack use
		// the same order.
		if(StaticParameter.isHuodongWindow){
			HuodongPopuWindow huodong;
			huodong = (HuodongPopuWindow)PopupwindowManager.getInstance().getPopupWindow(PopupwindowManager.POPUPWINDOW_HUODONG);
			huodong.refresh();
			
		}else if(StaticParameter.isLeftHuodongWindow){
			LeftHuodongPopuWindow huodong;
			huodong = (LeftHuodongPopuWindow)PopupwindowManager.getInstance().getPopupWindow(PopupwindowManager.POPUPWINDOW_LEFT_HUODONG);
			huodong.refresh();
			
		}else if(StaticParameter.isLeftRelatedHuodongWindow){
			LeftRelatedHuodongPopuWindow huodong;
			huodong = (LeftRelatedHuodongPopuWindow)PopupwindowManager.getInstance().getPopupWindow(PopupwindowManager.POPUPWINDOW_LEFT_RELATED_HUODONG);
			huodong.refresh();
			
		}else{
			SubHuodongPopuWindow sub_huodong;
			sub_huodong = (SubHuodongPopuWindow)PopupwindowManager.getInstance().getPopupWindow(PopupwindowManager.POPUPWINDOW_SUB_HUODONG);
			sub_huodong.refresh();
		}
	}

	/**
	 * 获取用户信息
	 * @param json_str
	 * @throws Exception
	 */
	@JavascriptInterface
	public void getUser(String json_str) throws Exception{
		// Only two targets exist here: the main popup when isHuodongWindow is set, otherwise the
		// sub popup, even when a left flag is set. A missing "type" key makes getString throw
		// before anything is posted.
		JSONObject json = new JSONObject(json_str);
		final String type = json.getString("type");
		final WebView page;
		if(StaticParameter.isHuodongWindow){
			HuodongPopuWindow popup = (HuodongPopuWindow)PopupwindowManager.getInstance().getPopupWindow(PopupwindowManager.POPUPWINDOW_HUODONG);
			page = popup.getHelpWebView();
		}else{
			SubHuodongPopuWindow sub_huodong;
			sub_huodong = (SubHuodongPopuWindow)PopupwindowManager.getInstance().getPopupWindow(PopupwindowManager.POPUPWINDOW_SUB_HUODONG);
			page = sub_huodong.getHelpWebView();
		}
		// 网页在JavaBridge线程调用，WebView只能在UI线程使用
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				// The type text is placed in the call as given, so type 1 produces
				// javascript:userInfo(1) and the page's userInfo function receives the number 1.
				page.loadUrl("javascript:userInfo("+type+")");
			}
		});
		
	}
	

	
	/**
	 * 调用浏览器
	 * @param url
	 */
	@JavascriptInterface
	public void explorer(String url){	
			// Opens the URL with a VIEW intent started from StaticParameter._context, not from the
			// Activity passed to the constructor.
			Uri  uri = Uri.parse(url);
			Intent intent = new Intent();// 创建Intent对象
			intent.setAction("android.intent.action.VIEW");
			intent.setData(uri);
			(StaticParameter._context).startActivity(intent);  
	}
	
	/**
	 * 调用qq或qq空间分享
	 * @param url
	 */
	@JavascriptInterface
	public void shareToQQ(String type,String title,String summary,String url, String image_json){

		// The arguments are passed in the order of QQShared's five-String constructor: type,
		// title, summary, url, image_json. The share itself runs later, when mHandler processes
		// the posted Runnable.
		if(StaticParameter.QQ_API_ID != null){
			try {
				Class<?> clazz = Class.forName("com.solmelor.client.share.QQShared");
				Constructor<?> constructor = clazz.getConstructor(String.class,String.class,String.class,String.class,String.class);
				Runnable task = (Runnable) constructor.newInstance(type,title, summary,url,image_json);
				mHandler.post(task);
			} catch (ClassNotFoundException e) {
				// A missing class means the share library is absent; any other reflection failure
				// is logged separately below.
				Log.e("QQ空间分享失败", "找不到分享jar包");
				e.printStackTrace();
			} catch (Exception e) {
				Log.e("QQ空间分享失败", "反射失败");
				e.printStackTrace();
			}
			
		}else{
			Log.e("QQ空间分享失败", "必须要先提供APP ID，才可以进行分享");
		}		

	}
	
	/**
	 * 调用短信分享
	 * @param content
	 */
	@JavascriptInterface
	public void shareToMessage(String content){
		// An smsto URI with no number opens the SMS composer with no recipient, and the text is
		// prefilled through the sms_body extra.
		Uri smsToUri = Uri.parse("smsto:");  
        Intent  sendIntent = new Intent(Intent.ACTION_VIEW, smsToUri);  
        sendIntent.putExtra("sms_body", content);  
        (StaticParameter._context).startActivity(sendIntent);  
		
	}
	
	/**
	 * 调用微信分享
	 * @param way
	 * @param title
	 * @param image
	 * @param url
	 */
	@JavascriptInterface
	public void shareToWX(String way, String title, String image,String url){
		// Unlike shareToQQ, the share method runs at once on the calling thread. It is invoked on
		// a new instance made with the no-argument constructor.
		if (StaticParameter.WX_APP_ID != null) {
			try {
				Class<?> clazz = Class.forName("com.solmelor.client.share.WXShared");
				Object instance = clazz.getConstructor().newInstance();
				Method method = clazz.getMethod("shared", String.class,String.class, String.class,String.class);
				method.invoke(instance, way,title,image,url);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
				Log.e("微信分享失败", "找不到分享jar包");
			}catch (Exception e) {
				e.printStackTrace();
				Log.e("微信分享失败", "反射失败");
			}
			
		} else {
			Log.e("微信分享失败", "必须要先提供APP ID，才可以进行分享");
		}
		

	}

	/**
	 * 资源更新
	 */
	@JavascriptInterface
	public void update(String json){
		// Same Lua dispatch as goTo, except that errors are caught and logged, so a failure is
		// never passed back to the page. Calling toString on the String returns the same text.
		try{
			Class<?> handMachine = Class.forName(StaticParameter.call_lua);
			Method method = handMachine.getMethod(StaticParameter.call_lua_method, String.class, String.class);
			method.invoke(handMachine.newInstance(), StaticParameter.current_calllua_type, json.toString());
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	

	/**
	 * Only stores the value; other code reads Client.inputtype.
	 */
	@JavascriptInterface
	public void setInputType(String type) {
		inputtype = type;
	}
	
	/**
	 * 关闭弹出窗口
	 * @param anim_out
	 */
	@JavascriptInterface
	public void close(int anim_out){
		// The anim_out value is handed unchanged to the chosen popup's close.
		if(StaticParameter.isHuodongWindow){
			HuodongPopuWindow huodong;
			huodong = (HuodongPopuWindow)PopupwindowManager.getInstance().getPopupWindow(PopupwindowManager.POPUPWINDOW_HUODONG);
			huodong.close(anim_out);
			
		}else if(StaticParameter.isLeftHuodongWindow){
			LeftHuodongPopuWindow huodong;
			huodong = (LeftHuodongPopuWindow)PopupwindowManager.getInstance().getPopupWindow(PopupwindowManager.POPUPWINDOW_LEFT_HUODONG);
			huodong.close(anim_out);
			
		}else if(StaticParameter.isLeftRelatedHuodongWindow){
			LeftRelatedHuodongPopuWindow huodong;
			huodong = (LeftRelatedHuodongPopuWindow)PopupwindowManager.getInstance().getPopupWindow(PopupwindowManager.POPUPWINDOW_LEFT_RELATED_HUODONG);
			huodong.close(anim_out);
			
		}else{
			SubHuodongPopuWindow sub_huodong;
			sub_huodong = (SubHuodongPopuWindow)PopupwindowManager.getInstance().getPopupWindow(PopupwindowManager.POPUPWINDOW_SUB_HUODONG);
			sub_huodong.close(anim_out);
		}
	}
	

	/**
	 * Uses the same flag order as refresh, so the same popup is the one that goes back.
	 */
	@JavascriptInterface
	public void goBack(){
		if(StaticParameter.isHuodongWindow){
			HuodongPopuWindow huodong;
			huodong = (HuodongPopuWindow)PopupwindowManager.getInstance().getPopupWindow(PopupwindowManager.POPUPWINDOW_HUODONG);
			huodong.goBack();
			
		}else if(StaticParameter.isLeftHuodongWindow){
			LeftHuodongPopuWindow huodong;
			huodong = (LeftHuodongPopuWindow)PopupwindowManager.getInstance().getPopupWindow(PopupwindowManager.POPUPWINDOW_LEFT_HUODONG);
			huodong.goBack();
			
		}else if(StaticParameter.isLeftRelatedHuodongWindow){
			LeftRelatedHuodongPopuWindow huodong;
			huodong = (LeftRelatedHuodongPopuWindow)PopupwindowManager.getInstance().getPopupWindow(PopupwindowManager.POPUPWINDOW_LEFT_RELATED_HUODONG);
			huodong.goBack();
			
		}else{
			SubHuodongPopuWindow sub_huodong;
			sub_huodong = (SubHuodongPopuWindow)PopupwindowManager.getInstance().getPopupWindow(PopupwindowManager.POPUPWINDOW_SUB_HUODONG);
			sub_huodong.goBack();
		}
	}
	
	/**
	 * 显示弹出框
	 */
	@JavascriptInterface
	public void display() {
		// Only the left popup can be shown this way; with any other flag this call does nothing.
		if(StaticParameter.isLeftHuodongWindow){
			LeftHuodongPopuWindow huodong;
			huodong = (LeftHuodongPopuWindow)PopupwindowManager.getInstance().getPopupWindow(PopupwindowManager.POPUPWINDOW_LEFT_HUODONG);
			huodong.display();
		}
		
	}
}

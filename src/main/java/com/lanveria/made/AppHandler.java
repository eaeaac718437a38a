/*
 * Connects the Lua game script to Android features, handling both calls from the script and
 * messages posted to this handler on its looper thread. Lua writes an event name under
 * ("LuaCallEvent", "LuaCallEvent") and its argument under (event, event + "_parm") in a shared
 * dictionary. OnLuaCall then reflectively invokes the (String, String) method of that name. Many
 * of those methods post a message code back to this handler so that dialogs, updates, web pages
 * and exit run in handleMessage. Results return through luaCallEvent, which fills CallResult and
 * event + "_result" and then runs the Lua function "event_call" on the Lua thread. Activity
 * results reach the photo flows through a static listener set that they add themselves to and
 * remove themselves from.
 */
package com.lanveria.made;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.preference.PreferenceManager.OnActivityResultListener;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.lanveria.application.ConstantValue;
import com.lanveria.controller.PaymentController;
import com.lanveria.entity.activities.MahjongActivities;
import com.lanveria.entity.common.GZUtil;
import com.lanveria.entity.common.OnThreadTask;
import com.lanveria.entity.common.ThreadTask;
import com.lanveria.entity.common.utils.DownloadImageFile;
import com.lanveria.entity.common.utils.ImageFormatTools;
import com.lanveria.entity.common.utils.JsonUtil;
import com.lanveria.entity.common.utils.ScreenShot;
import com.lanveria.entity.images.SaveImage;
import com.lanveria.entity.images.UploadImage;
import com.lanveria.entity.page.PopupwindowManager;
import com.lanveria.entity.record.EventRecorder;
import com.lanveria.entity.rule.Rule;
import com.lanveria.entity.share.ShareManager;
import com.lanveria.entity.sysInfo.SystemInfo;
import com.lanveria.entity.umeng.UmengUtil;
import com.lanveria.entity.update.UpdateReceiver;
import com.lanveria.kwxmj.egame.R;
import com.lanveria.platformManager.PlatformManager;
import com.lanveria.share.ShareController;
import com.lanveria.util.ControllerUtils;
import com.solmelor.base.CloseCallBack;
import com.solmelor.data.LanveriaAPI;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is bound to one AppActivity, which supplies dictionary access, the Lua thread and
 * the storage paths used here.
 */
public class AppHandler extends Handler {
	public static final String TAG = "AppHandler";
	/**
	 * Values for Message.what. Every code from 1 to 21 has its own case in handleMessage, and any
	 * other value goes to onHandleMessage.
	 */
	public static final int HANDLER_SHOW_DIALOG 		= 1;	// 显示message box
	public static final int HANDLER_SHOW_EDIT 			= 2;	// 显示输入框
	public static final int HANDLER_OPENGL_NOT_SUPPORT = 3;
	public static final int HANDLER_HTTPPOST_TIMEOUT 	= 4;	// HttpPost回包处理中会处理超时？
	public static final int HANDLER_HTTPGET_UPDATE_TIMEOUT = 5;// 更新。。
	public static final int HANDLER_BACKGROUND_REMAIN 	= 6;	// 长时间后台运行，杀死进程
	public static final int HANDLER_OPEN_WEB 			= 7;	// 带参数的活动
	public static final int HANDLER_CLOSE_WEB 			= 8;	// 未实现
	public static final int HANDLER_PAY 				= 9;	// 未实现
	public static final int HANDLER_LOGIN 				= 10;	// 游戏登录
	
	public static final int HANDLER_OPEN_RULE 			= 11;	// 打开服务条款
	public static final int HANDLER_CLSOE_RULE 			= 12;	// 关闭服务条款
	public static final int HANDLER_UMENG_UPDATA_PACK 	= 13;	// 通过友盟更新安装包
	public static final int HANDLER_LOCAL_UPDATA_PACK 	= 14;	// 通过本地服务器更新安装包
	public static final int HANDLER_LOGIN_RET 			= 15;	// 登录是否成功的结果
	public static final int HANDLER_CHECK_LOCAL_UPDATA_PACK = 16;
	public static final int HANDLER_EXIT_GAME 			= 17;	// 退出游戏卡五星
	public static final int HANDLER_INIT_WEBVIEW		= 18;
	public static final int HANDLER_OPEN_WEBVIEW		= 19;
	public static final int HANDLER_BACKGROUND_RECONNECT = 20;  //返回游戏时请求重连
	/**
	 * Dictionary key suffixes. For event e, Lua stores the argument at (e, e + "_parm") and Java
	 * stores the reply at (e, e + "_result").
	 */
	public static final String kparmPostfix = "_parm";
	public static final String kResultPostfix = "_result";
	public static final String KBackKey = "BackKey";
	public static final String KHomeKey = "HomeKey";
	public static final String KExit = "Exit";
	/**
	 * Name of the Lua function that call_lua runs after each reply has been written, so Lua can
	 * read LuaCallEvent and dispatch on it.
	 */
	public static final String kCallLuaEvent = "event_call";
	public static final String kCallResult = "CallResult";
	public static final String kLuaCallEvent = "LuaCallEvent";

	/**
	 * kUpdating and kUpdateSuccess are used below as event names sent to Lua, and
	 * "takePhoto"/"pickPhoto" match the handler method names and the SaveImage tags.
	 */
	public static final String kTakePhoto = "takePhoto"; //照相机
	public static final String kPickPhoto = "pickPhoto"; //相册
	public static final String kTianYiPay = "TianYiPay";
	public static final String kTyLuoMaPay = "TyLuoMaPay";
	public static final String kLuoMaPay = "LuoMaPay";
	public static final String kMMPay = "MMPay";
	public static final String kUnicomPay = "UnicomPay";
	public static final String kUnitePay = "UnitePay";
	public static final String kUpdating = "Updating";
	public static final String kUpdateVersion = "UpdateVersion";
	public static final String kUpdateSuccess = "UpdateSuccess";
	/**
	 * Static and replaced by every constructor call, so it refers to the share manager of the most
	 * recently built handler.
	 */
	public static ShareManager mxManager = null; // 分享平台
	private String sharePath = null;
	/**
	 * The message object for this code must be an AppGLSurfaceView.ScreenShotListener, which
	 * handleMessage calls with the captured bitmap.
	 */
	public static final int HANDLER_FINISH_SCREENSHOT = 21; // 游戏界面截图完成

	private Vibrator vibrator;
	/**
	 * Together with isUpdateRegister, this lets OnDestory unregister only a receiver that this
	 * instance actually registered.
	 */
	private UpdateReceiver updateReceiver = null;
	private boolean isUpdateRegister = false;
	
	/**
	 * Static, so listeners are shared by all handler instances. LinkedHashSet keeps them in
	 * insertion order and ignores adding the same listener object twice.
	 */
	private static Set<OnActivityResultListener> onActivityResultListeners = new LinkedHashSet<PreferenceManager.OnActivityResultListener>();
	
	private AppActivity mActivity;
	public AppHandler(AppActivity activity)
	{
		mActivity = activity;
		// 清除通知栏下载提示
		NotificationManager nm = (NotificationManager)mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
		// NotificationManager.cancel matches by id, so this removes only a notification that was
		// posted with this same id.
		nm.cancel(101695);
		
		vibrator = (Vibrator)activity.getSystemService(Service.VIBRATOR_SERVICE);
		
		// 广播
		if (updateReceiver == null && !isUpdateRegister) {
			updateReceiver = new UpdateReceiver();
			mActivity.registerReceiver(updateReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
			isUpdateRegister = true;
		}
		
		//分享
		mxManager = new ShareManager(activity);
		mxManager.regester();
	}
	
	/**
	 * Clearing the flag makes a second call do nothing instead of unregistering the same receiver
	 * again.
	 */
	public void OnDestory(){
		
		if (updateReceiver != null && isUpdateRegister)
		{
			mActivity.unregisterReceiver(updateReceiver);
			isUpdateRegister = false;
		}
	}
	/**
	 * Runs on the looper thread of this handler. Each case casts msg.obj to the type that its
	 * sender put there, so a sender must pair each code with the matching object type.
	 */
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case HANDLER_SHOW_DIALOG:
		{
			// The object must be an AppActivity.DialogMessage; its title and message are passed
			// straight to the activity's dialog.
			mActivity.showDialog(((AppActivity.DialogMessage)msg.obj).title, ((AppActivity.DialogMessage)msg.obj).message);
		}
		break;

		case HANDLER_SHOW_EDIT:
		{
			AppActivity.EditBoxMessage ebmsg =  (AppActivity.EditBoxMessage)msg.obj;
			mActivity.showAppEditBoxDialog(ebmsg);
		}
		break;
		case HANDLER_OPENGL_NOT_SUPPORT:
			{
				// The dialog's only button ends the process, so the app cannot continue past this
				// point.
				new AlertDialog.Builder(mActivity)    
				.setTitle("message")    
				.setMessage("device not support!")   
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setPositiveButton("ok",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								AppActivity.terminateProcess();
							}
						})
						.create()   
						.show();  
			}
			break;

		// The whole Message is handed over so that AppHttpPost can read whatever request state it
		// attached.
		case HANDLER_HTTPPOST_TIMEOUT:
			AppHttpPost.HandleTimeout (msg);
			break;

		case HANDLER_HTTPGET_UPDATE_TIMEOUT:
			AppHttpGetUpdate.HandleTimeout (msg);
			break;

		case HANDLER_BACKGROUND_REMAIN:
			AppActivity.terminateProcess();
			break;

		case HANDLER_OPEN_WEB:
		{
			MahjongActivities.getInstance().openUrl((String)msg.obj);
		}
		break;
		// These three codes are accepted and do nothing; login is started through the login method
		// instead.
		case HANDLER_CLOSE_WEB:
			break;
		case HANDLER_PAY:
			break;
		case HANDLER_LOGIN:
			break;
		case HANDLER_OPEN_RULE:
		{
			Rule.getInstance().openUrl((String)msg.obj);
		}
		break;
		case HANDLER_CLSOE_RULE:
		{
			Rule.getInstance().close();
		}
		break;
		case HANDLER_UMENG_UPDATA_PACK:
		{
			try {
				// All four keys are required. If any is missing, getInt throws JSONException, the
				// trace is printed and no update starts. The progress flag is inverted:
				// isCheckForProcess 1 passes false and 0 passes true.
				JSONObject json = new JSONObject((String)msg.obj);
				int isActUpdata = json.getInt("isActUpdata");//是否弹出更新窗口  1弹出，0是关闭
				int isDeltaUpdate = json.getInt("isDeltaUpdate");//是否弹出差量更新窗口 1差量更新，0全量更新
				int isForceUpdate = json.getInt("isForceUpdate");//是否强制更新 1强制更新，0非强制更新
				int isCheckForProcess = json.getInt("isCheckForProcess");//是否弹出进度条 0弹出，1是关闭
				UmengUtil.update(isDeltaUpdate, isActUpdata, isForceUpdate, 1 == isCheckForProcess ? false : true);
				} catch (JSONException e) {
					e.printStackTrace();
				}
		}
		break;
		case HANDLER_LOCAL_UPDATA_PACK:
		{
			Log.e("lua","HANDLER_LOCAL_UPDATA_PACK xxx");
			// 判断下载管理器的状态
			int state = AppActivity.mActivity.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
			// 2, 3 and 4 are the disabled values of the platform's application enabled setting, so
			// the system download provider cannot run and the user is sent to its settings screen.
			if (state == 2 || state == 3 || state == 4)
			{// 下载管理器已经被禁用
				Toast.makeText(AppActivity.mActivity, "下载失败，请启动下载管理器", Toast.LENGTH_LONG).show();
				
				String packageName = "com.android.providers.downloads";
				try 
				{
					Intent intent = new Intent(
							Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
					intent.setData(Uri.parse("package:" + packageName));
					AppActivity.mActivity.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					Intent intent = new Intent(
							Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
					AppActivity.mActivity.startActivity(intent);
				}
			}
			else
			{
				SystemInfo update = new SystemInfo();
				// Return code 1 means no SD card. Codes 2 and 4 produce no report. Any other code
				// reports updateCode 2 under kUpdating. For example, a return of 3 sends {"msg":
				// ..., "updateCode": 2} to Lua.
				int returnCode = update.updateVersion((String)msg.obj);
				Log.e("lua","returnCodexx = " + returnCode);
				if(returnCode == 1) 
				{// 没有SD卡，更新失败
					Toast.makeText(AppActivity.mActivity.getApplicationContext(), "没有SD卡，更新失败", Toast.LENGTH_LONG).show();
					// The SD-card failure is always shown as a toast, but it is forwarded to Lua
					// only when update_control is 1.
					if(ConstantValue.update_control == 1) {
						TreeMap<String, Object> map = new TreeMap<String, Object>();
						map.put("msg", "没有SD卡，更新失败");
						map.put("updateCode", 2);
						luaCallEvent(AppHandler.kUpdating, new JsonUtil(map).toString());
					}
				}
				else if(returnCode != 2 && returnCode != 4) 
				{ // 更新异常：没有下载、下载管理器异常等
					TreeMap<String, Object> map = new TreeMap<String, Object>();
					map.put("msg", "更新异常，请检查SD卡");
					map.put("updateCode", 2);
					luaCallEvent(AppHandler.kUpdating, new JsonUtil(map).toString());
				}
			}
		}
		break;
		case HANDLER_LOGIN_RET:
		{
			Log.e("dddd", "msg.toString()" + msg.obj);
			// A null result object becomes "", which luaCallEvent treats as success, because only
			// null marks a failure.
			luaCallEvent("login", msg.obj != null ? msg.obj.toString(): "");
		}
		break;
		case HANDLER_CHECK_LOCAL_UPDATA_PACK:
		{
			SystemInfo info = new SystemInfo();
			// Both sizes are set from m_totalSize, so Lua receives a download that is already
			// complete (equal sizes). Nothing is sent when checkDownloaded returns false.
			if (info.checkDownloaded((String)msg.obj))
			{
				TreeMap<String, Object> map = new TreeMap<String, Object>();
				map.put("downloadSize", info.m_totalSize);
				map.put("totalSize", info.m_totalSize);
				luaCallEvent(kUpdateSuccess, new JsonUtil(map).toString());
			}
		}
		break;
		case HANDLER_EXIT_GAME:
		
			// The analytics SDK is told about the kill before the process ends, so its pending
			// data can be saved.
			MobclickAgent.onKillProcess(AppActivity.mActivity);
			AppActivity.terminateProcess();
		
			break;
		case HANDLER_BACKGROUND_RECONNECT:
			luaCallEvent("reconnectTimeOut", "12121221");
			break;
		case HANDLER_FINISH_SCREENSHOT:
		{
			// A null listener is skipped. The bitmap passed on is whatever ScreenShot.bitmap holds
			// at that moment.
			AppGLSurfaceView.ScreenShotListener listener = (AppGLSurfaceView.ScreenShotListener)msg.obj;
			if (listener!= null)
				listener.onScreenShotFinish(ScreenShot.bitmap, sharePath);
		}
		break;
		default:
		{
			onHandleMessage(msg);
		}
		break;
		}
		// Messages made by postMessage carry a Runnable, and Handler.dispatchMessage runs that
		// Runnable without ever reaching handleMessage.
		super.handleMessage(msg);
	}
	/** 创建分享的图片（侧不是背景图） */
	protected Bitmap createShareImage(Bitmap bitmap, String imagePath, String shareTip, String username)
	{
		// Layout example for a 1000x2000 screenshot: interval is 180, the icon is 170x170 and the
		// overlay is 2020x1200. The screenshot is drawn at (10,10) and the icon at (10,1020). The
		// game name baseline is at 1000+45+15+20=1080, and the tip and user name baselines are at
		// 1000+180-17.5+15=1177.5.
		int screenWidth = bitmap.getWidth();
		int screenHeight = bitmap.getHeight();
		
		Log.d("mjkwx", "screenWidth : " + screenWidth 
						+ "  screenHeight : " + screenHeight);
		
		// A null imagePath returns null before any drawing, and shareToFriend then shows no popup.
		if (imagePath == null)
		{
			return null;
		}
		/**
		 * 新的分享图片为：（上图）截图 （中 ：下图）游戏logo，游戏名，分享链接，用户的昵称
		 * 中间部分的高度为0.18*截图高度，宽度为屏幕宽度，
		 */
		int textSpace = 30;
		int interval = (int)(screenHeight*0.18);
		// icon
		Drawable dr = mActivity.getResources().getDrawable(R.drawable.icon);  
        Bitmap bmp2 = ImageFormatTools.Drawable2Bitmap(dr);  
        // The icon is made square and 10 px shorter than the strip, leaving 5 px on each side.
        bmp2 = ImageFormatTools.resizeBitmap(bmp2, interval-5*2, interval-5*2);  
		
        Bitmap overlay = Bitmap.createBitmap(screenWidth+20, screenHeight + interval+20, Config.ARGB_8888);
        overlay.eraseColor(Color.WHITE); // 填充白色背景
		
        Canvas canvas = new Canvas(overlay);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        
        //先画 截图；
        canvas.drawBitmap(bitmap, 10, 10, paint); 
        //再画 icon；
        canvas.drawBitmap(bmp2, 10, screenHeight+20, paint);
        //接下来画 游戏名称；，黑体加粗
        Typeface tf = Typeface.DEFAULT_BOLD;
        paint.setTypeface(tf);
        paint.setTextSize(40.0f);
        String gameName = mActivity.getResources().getString(R.string.app_name);
        canvas.drawText(gameName, textSpace + interval, 
        		screenHeight + interval/4 + 15+paint.getTextSize()/2.f, paint);
        //再接下来画 分享链接，默认字体
        tf = Typeface.DEFAULT;
        paint.setTypeface(tf);
        paint.setTextSize(35.0f);
        canvas.drawText(shareTip, textSpace + interval, 
        		screenHeight + interval - paint.getTextSize()/2.f + 15, paint);
        
        //最后画用户昵称
        tf = Typeface.DEFAULT;
        paint.setTypeface(tf);
        paint.setTextSize(35.0f);
        // The name is right-aligned: it ends 20 px inside the screenshot width, measured at the 35
        // px size set just above.
        int nameLenth = (int)paint.measureText(username);
        canvas.drawText(username, screenWidth - 20 - nameLenth, 
        		screenHeight + interval - paint.getTextSize()/2.f + 15, paint);
        
    	// 水印
    	Drawable wr = mActivity.getResources().getDrawable(R.drawable.share_image);
    	int watermarkWidth = wr.getIntrinsicWidth();
    	int watermarkHeight = wr.getIntrinsicHeight();
    	// The cast requires the share_image resource to be a bitmap drawable. The watermark is
    	// placed so that its right edge is at screenWidth and its top is at y = 0.
    	Bitmap watermark = ((BitmapDrawable)wr).getBitmap();
    	
        canvas.drawBitmap(watermark, screenWidth-watermarkWidth, 0, paint);
        
        return overlay;
	}
	
	private void onHandleMessage(Message msg) {

	}
	protected void OnBeforeLuaLoad() {
		
	}
	/**
	 * Reads the event name that Lua wrote, fetches its "_parm" argument and passes (parm, fname)
	 * to the method of that name. The second argument is the event key, which handlers use to send
	 * their own reply.
	 */
	protected void OnLuaCall()
	{   
		String fname = AppActivity.dict_get_string("LuaCallEvent", "LuaCallEvent");
		String parm = getParm(fname);
		Log.d("AppHandler","请求调用方法:"+fname);
		Method method = null;
        Class<?> clazz = getClass();  
  
        // getDeclaredMethod also finds private methods but only looks in one class, so the search
        // climbs the class chain until it reaches Object. If no class declares the method, it
        // stays null.
        while (clazz != Object.class) {  
            try {  
            	method = clazz.getDeclaredMethod (fname,String.class,String.class);
            	break;
            } catch (NoSuchMethodException e) {  
                // 方法不在这个类中, 到父类中查找  
                clazz = clazz.getSuperclass();  
            }  
        }  
  
        if (method != null) {  
        	Log.d("AppHandler","找到需要调用的java方法："+fname);
			try {
				// For private handlers this call relies on the handler being declared in this
				// class. An exception thrown by a handler is logged and posted back to Lua as a
				// failure (CallResult 1).
				method.invoke (this, parm,fname);
			} catch (IllegalAccessException | IllegalArgumentException
					| InvocationTargetException e) {
				Log.e("AppHandler","IllegalAccessException | IllegalArgumentException | InvocationTargetException e:"+fname);
				e.printStackTrace();
				// A null result makes luaCallEvent set CallResult to 1, so Lua is told the call
				// failed.
				luaCallEvent(fname, null);
			}  
        } else {  
        	// When no method matches, nothing is sent back, and Lua receives no reply for that
        	// event.
        	Log.d("AppHandler","没有找到可调用的java方法："+fname);
        }
	}

	/**
	 * Returns true when an open page consumed the back key. The activities page is checked first;
	 * the rules page only forwards "keyBack" to Lua and always counts as consumed.
	 */
	public boolean back() {
		boolean isConsumed=false;// 是否已经消费
		//所有需要消费的页面，视情况添加按键逻辑
		if (MahjongActivities.getInstance().getActivitiesIsShow()) {
			Log.d("mjkwx", "活动keydown");
			isConsumed=MahjongActivities.getInstance().back();
		}else if (Rule.getInstance().isVisible()){
			Log.d("mjkwx", "服务条款keydown");
			luaCallEvent("keyBack", "");
			isConsumed=true;
		}
		return isConsumed;
	}
	public void Exit(String parm,String key) {
		Message msg = new Message();
		// Sending HANDLER_EXIT_GAME through the handler makes the Umeng flush and the process
		// kill run on this handler's thread.
		msg.what=HANDLER_EXIT_GAME;
		sendMessage(msg);
	}
	
	//关闭启动动画
	public void CloseStartScreen(String parm,String key) {
		// Until this flag is set, luaCallEvent drops every reply, so any result sent before Lua
		// calls this never reaches the script.
		ConstantValue.isLuaVMready = true;
		AppHelper.dismissStartDialog();
	}
	//获取程序初始化需要的值和一些开关的开启结果
	public void  GetInitValue(String parm,String key){
		AppHelper.GetInitValue(parm, key);
	}
	//获取网络状态
	public void GetNetAvaliable(String parm,String key){
		AppHelper.GetNetAvaliable(parm, key);
	}
	//压缩字符串
	public void compressString(String parm,String key){
		Log.d("AppHandler", "压缩前的字符串" +  parm + ", 长度 =" + parm.getBytes().length);
		parm = AppHelper.compressString(parm);
		Log.d("AppHandler", "压缩后的字符串" +  parm + ", 长度 =" + parm.getBytes().length);
		// The compressed text is written straight into the dictionary under key + "_result",
		// without event_call being triggered.
		AppActivity.dict_set_string(key, key + "_result", parm);
		
	}
	//编码字符串
	public void encodeStr(String parm,String key) {
		AppHelper.encodeStr(parm, key);
	}
	public void unCompressString(String parm,String key){
		Log.d("AppHandler", "解压前的字符串" +  parm + ", 长度 =" + parm.getBytes().length);
		parm = AppHelper.unCompressString(parm);
		Log.d("AppHandler", "解压后的字符串" +  parm + ", 长度 =" + parm.getBytes().length);
		
		// Stored like compressString does, with no event_call.
		AppActivity.dict_set_string(key, key + "_result", parm);
	}
	//文件是否存在
	public void isFileExist(String parm,String key){
		AppHelper.isFileExist(parm, key);
	}
	//加载音频资源
	public void LoadSoundRes(String parm,String key){
		AppHelper.loadSoundRes(parm, key);
	}
	
	// 捕捉Lua错误，自行处理该错误
	public void ReportLuaError(String error, String key) {
		// Only the error text is reported; the key argument is not used.
		MobclickAgent.reportError(AppActivity.mActivity, error);
	}
	
	/**
	 * Message.obtain with a Runnable sets it as the message callback, so the Runnable runs on this
	 * handler's thread with what = 0.
	 */
	public void postMessage(Runnable action)
	{
		sendMessage(Message.obtain(this, action));
	}
	
	public void addOnActivityResultListener(
			OnActivityResultListener onActivityResultListener) {
		onActivityResultListeners.add(onActivityResultListener);
	}
	
	public Set<OnActivityResultListener> getOnActivityResultListeners() {
		return onActivityResultListeners;
	}
	
	/**
	 * The reply is written on the Lua thread in this order: the event name, then CallResult (0 for
	 * success, 1 for failure), then the result text if there is one, and finally event_call.
	 */
	public void luaCallEvent(final String event,final String result)
	{
		// If Lua is not ready the reply is only logged and then lost. It is not queued.
		if (!ConstantValue.isLuaVMready) {
			Log.i(event,"Lua虚拟机未启动");
			return;
		}
		mActivity.runOnLuaThread(new Runnable(){
			@Override
			public void run() {
				AppActivity.dict_set_string("LuaCallEvent", "LuaCallEvent", event);
				if(result!=null){ //不为null
					AppActivity.dict_set_int(event, "CallResult", 0);//0成功 1失败
					AppActivity.dict_set_string(event, event+kResultPostfix, result);
				}else{//失败
					AppActivity.dict_set_int(event, "CallResult", 1);//0成功 1失败
				}
				Log.d("AppHandler", "java 调用 lua 方法"+kCallLuaEvent);
				AppActivity.call_lua(kCallLuaEvent);
			}
		});
	}
	
	/**
	 * Unlike luaCallEvent, this writes and calls Lua on the calling thread and does not check
	 * isLuaVMready. The result argument only goes into the log.
	 */
	public void luaCallEventFail(final String event,final String result)
	{
		Log.i("AppHandler", "获取数据失败： "+ event+":"+result);
		AppActivity.dict_set_string("LuaCallEvent", "LuaCallEvent", event);
		AppActivity.dict_set_int(event, "CallResult", 1);
		AppActivity.call_lua(kCallLuaEvent);
	}
	
	public String getParm(String event)
	{
		String parm = AppActivity.dict_get_string(event, event + kparmPostfix);
		Log.i("AppHandler", "获取参数值： "+ parm);
		return parm;
	}
	
	/**
	 * Reads one dictionary value per key under the given event. The TreeMap orders the keys before
	 * JsonUtil serialises them.
	 */
	public String getParam(String event,String[] keys)
	{
		TreeMap<String, Object> map = new TreeMap<String, Object>();
		for(int i = 0; i < keys.length; i++)
		{
			map.put(keys[i], AppActivity.dict_get_string(event, keys[i]));
		}
		return new JsonUtil(map).toString();
	}
	
	/**
	 * Two-step flow. Camera result 1002 starts cropping, and crop result 1003 saves the image and
	 * removes the listener. Any result that is not OK also removes it. OK results with other
	 * request codes return false and leave the listener registered.
	 */
	private void takePhoto(String parm,String key) {
		final SaveImage saveImage = new SaveImage(mActivity,"takePhoto");
		try {
			JSONObject json_lua = new JSONObject(parm);
			String imgName = json_lua.getString("name");
			saveImage.pickImageFromCamera(imgName);
			addOnActivityResultListener(new OnActivityResultListener() {

				@Override
				public boolean onActivityResult(int requestCode, int resultCode,
						Intent data) {
					if(resultCode == AppActivity.RESULT_OK)
					{
						// Returning true reports the result as handled; the listener stays
						// registered so it can receive the crop result that follows.
						if(requestCode == 1002){
							//拍照完成回调
							saveImage.cropImageFromCamara(data);
							return true;
							
						} else if(requestCode == 1003){
							//剪切图片完成回调
							saveImage.saveBitmapImage(data);
							onActivityResultListeners.remove(this);
							return true;
						}
					}else { //失败
						
						onActivityResultListeners.remove(this);
					}
					return false;
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same as takePhoto, except the first step arrives as 1001 or as 1004 (the Kitkat gallery
	 * path). Either one leads to the crop, and 1003 saves the image and removes the listener.
	 */
	private void pickPhoto(String parm,String key) {
		final SaveImage saveImage = new SaveImage(mActivity,"pickPhoto");
		try {
			JSONObject json_lua = new JSONObject(parm);
			String imgName = json_lua.getString("name");
			saveImage.pickImageFromGallery(imgName);
			addOnActivityResultListener(new OnActivityResultListener() {

				@Override
				public boolean onActivityResult(int requestCode, int resultCode,
						Intent data) {
					if(resultCode == AppActivity.RESULT_OK)
					{
						if(requestCode == 1001){
							//选取图片完成回调
							saveImage.cropImageFromPhoto(data);
							return true;
							
						} else if(requestCode == 1003){
							//剪切图片完成回调
							saveImage.saveBitmapImage(data);
							onActivityResultListeners.remove(this);
							return true;
						}else if(requestCode == 1004){ 
							//选取图片完成回调(Kitkat)
							saveImage.cropImageFromPhotoKitkat(data);
							return true;
						} 
					}else{ //失败
						onActivityResultListeners.remove(this);
					}
					return false;
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The JSON must contain url, api, uploadImageName and type. The event key is passed on so
	 * UploadImage can answer under it.
	 */
	private void uploadImage(final String parm, String key) {
		
		try {
			JSONObject json = new JSONObject(parm);
			String url = json.getString("url");//图片上传服务器地址
			String api = json.getString("api");
			String uploadImageName = json.getString("uploadImageName");//图片名
			int type = json.getInt("type"); //type类型
			UploadImage.toUploadImage(AppActivity.mActivity, uploadImageName, api, url, key, type); //上传图片方法
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Example: url "u" and api {"a":1} give "u?m=activities&appid=9301&api=%7B%22a%22%3A1%7D",
	 * which handleMessage opens on the handler thread.
	 */
	private void openWeb(String parm, String key){ //新的活动
		try {
			JSONObject json = new JSONObject(parm);
			String url = json.getString("url");
			String api = json.getJSONObject("api").toString();
			Message msg = new Message();
			msg.what=HANDLER_OPEN_WEB;
			// The URL is built by string concatenation, with appid fixed and the api JSON appended
			// URL-encoded.
			msg.obj=
					url+
					"?m=activities&appid=9301&api="+Uri.encode(api); 
			Log.e("", "openWeb");
			sendMessage(msg);
		} catch (JSONException e) {
			
			e.printStackTrace();
		}
	}
	private void closeWeb(String parm, String key) {
		Log.e("", "closeWeb");
		sendEmptyMessage(HANDLER_CLOSE_WEB);
	}
	private void unitePay(final String parm, String key ) {
		postMessage(new Runnable(){
			
			public void run() {
				
				PaymentController.getInstance().payOnlyForSDKPay(parm);
			}
		});
	}
	private void login(final String parm, String key ) {  //登录
		Log.d("kwx", "login function");
		postMessage(new Runnable(){
			@Override
			public void run() {
				PlatformManager.getIntance().loginManager(parm);
			}
		});
	}
	
	/**
	 * Unlike openWeb, only "&api=..." is appended, so the url from Lua must already contain a
	 * query string.
	 */
	private void openRule(String parm,String key)
	{
		try {
			JSONObject json = new JSONObject(parm);
			String url = json.getString("url");
			String api = json.getJSONObject("api").toString();
			Message msg = new Message();
			msg.what=HANDLER_OPEN_RULE;
			msg.obj = url + "&api="+Uri.encode(api);
			Log.e("", "openRule");
			sendMessage(msg);
		} catch (JSONException e) {
			
			e.printStackTrace();
		}
	}
	
	private void closeRule(String parm,String key)
	{
		sendEmptyMessage(HANDLER_CLSOE_RULE);
	}

	/**
	 * The raw JSON is forwarded unparsed; handleMessage parses it, and any missing flag stops the
	 * update there.
	 */
	private void updatePackByUmeng(String parm,String key)
	{
		Message msg = new Message();
		msg.what=HANDLER_UMENG_UPDATA_PACK;
		msg.obj = parm;
		sendMessage(msg);
	}
	
	/**
	 * The download-manager check and the SD-card handling both happen in handleMessage.
	 */
	private void updatePackByLocal(String parm,String key)
	{
		Message msg = new Message();
		msg.what=HANDLER_LOCAL_UPDATA_PACK;
		msg.obj = parm;
		sendMessage(msg);
	}
	
	private void checkPackByLocal(String parm,String key)
	{
		Message msg = new Message();
		msg.what=HANDLER_CHECK_LOCAL_UPDATA_PACK;
		msg.obj = parm;
		sendMessage(msg);
	}
	
	/**
	 * Constructing DownloadImageFile is the only call made; parm and key are handed to its
	 * constructor.
	 */
	private void downloadImage(String parm, String key) {
		new DownloadImageFile(parm, key);
	}
	
	/**
	 * Expects {"oldName", "newName", "url"}. Names are appended directly to the image path, and
	 * both resulting paths must pass isInsideFolder before anything is renamed. Otherwise status
	 * is 0.
	 */
	private void renameImage(String parm, String key) {
		
		try { // { "oldName", "newName", "url" }
			JSONObject json = new JSONObject(parm);
			final String oldName = json.getString("oldName");
			final String newName = json.getString("newName");
			final String url = json.getString("url");
			File folders = new File(AppActivity.mActivity.getImagePath() + "/head_images");
			if(!folders.exists())  //如果文件夹不存在则创建
			{     
			    // mkdir creates only the last folder level, so the image path itself must already
			    // exist.
			    folders.mkdir(); 
			}
			String imageBase = AppActivity.mActivity.getImagePath();
			File file = new File(imageBase + oldName);
			File newFile = new File(imageBase + newName);
			boolean ret = false;
			if (isInsideFolder(imageBase, imageBase + oldName) && isInsideFolder(imageBase, imageBase + newName))
			{
				// An existing file at the target name is deleted first, so the rename can replace
				// it.
				newFile.delete();
				ret = file.renameTo(newFile);
			}
			
			TreeMap<String, Object> map = new TreeMap<String, Object>();
			map.put("status", ret ? 1 : 0); // status ：0-失败 1-成功
			map.put("newName", newName);
			map.put("url", url);
			final String jsonStr = new JsonUtil(map).toString();
			// The reply always has CallResult 0; success or failure is carried only by the status
			// field of the JSON.
			AppActivity.mActivity.runOnLuaThread(new Runnable() {
				@Override
				public void run() {
					AppActivity.dict_set_string("LuaCallEvent", "LuaCallEvent", "renameImage");
					AppActivity.dict_set_int("renameImage", "CallResult", 0);
					AppActivity.dict_set_string("renameImage", "renameImage" + kResultPostfix, jsonStr);
					AppActivity.call_lua(kCallLuaEvent);
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	
	private void setFrame(String parm, String key) {
		
		// Falls back to 45 when parm is not valid JSON or has no integer frameNum. The value is
		// applied only when both the activity and the GL view exist.
		int frameNum = 45;
		try {
			JSONObject json = new JSONObject(parm);
			frameNum = json.getInt("frameNum");
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(AppActivity.mActivity != null && AppActivity.mGLView != null)
			AppActivity.mGLView.setFrame(frameNum);
	}
	
	/**
	 * onThreadRun does the download off the UI thread. onAfterUIRun then sends the final status.
	 * Only "image" and "audio" types are accepted, and the target must resolve inside that type's
	 * folder. Otherwise the run returns early with mStatus still 0.
	 */
	private void downloadFile(final String parm, final String key) {
		ThreadTask.start(AppActivity.mActivity, "", false, new OnThreadTask() {
			private int mStatus = 0;
			private String mFile;
			private String mUrl;
			private String mType;
			private String mTag;
			private float downSize = 0;
			@Override
			public void onThreadRun() {
				try {
					JSONObject downloadJson = new JSONObject(parm);
					String file = downloadJson.getString("file");
					String url = downloadJson.getString("url");
					String type = downloadJson.getString("type");
					String tag = downloadJson.getString("tag");
					mUrl = url;
					mFile = file;
					mType = type;
					mTag = tag;
					String base;
					if(type.equals("image")) {
						base = AppActivity.mActivity.getImagePath();
					} else if(type.equals("audio")) {
						base = AppActivity.mActivity.getAudioPath();
					} else {
						return;
					}
					file = base + file;
					if (!isInsideFolder(base, file)) {
						return;
					}
					HttpClient client = new DefaultHttpClient();
					HttpGet get = new HttpGet(url);
					HttpResponse respone= client.execute(get);
					if(respone.getStatusLine().getStatusCode()==HttpStatus.SC_OK){
					HttpEntity entity=respone.getEntity();
					InputStream is=entity.getContent();
					
					long totalSize = entity.getContentLength();
					System.out.println("需要下载的文件大小为"+totalSize);
					FileOutputStream fos=new FileOutputStream(new File(file));
					//为了加快下载速度可以分段，每次读写buf个数据，避免每次读一个字节，频繁读硬盘的动作。
					byte[] buf = new byte[1024 * 4];
					int ch = -1;
					// One progress reply (status 2) is sent per chunk of up to 4 KB. downSize is a
					// float so the division is not an integer division. For example, 4096 of 10000
					// bytes gives (int)40.96 = 40.
					while((ch=is.read(buf))!=-1){
						fos.write(buf, 0, ch);
						TreeMap<String, Object> map = new TreeMap<String, Object>();
						map.put("status", 2); // status ：0-失败 1-成功 2-正在下载
						map.put("path", mFile);
						map.put("url", mUrl);
						map.put("type", mType);
						map.put("tag", mTag);
						downSize += ch;    //当前下载文件的大小
						int progress = (int) (downSize / totalSize * 100);
						map.put("progress", progress);
						System.out.println("当前下载的文件大小为" + downSize);
						System.out.println("当前下载的文件进度为" + progress);
						
						final String jsonStr = new JsonUtil(map).toString();
						AppActivity.mActivity.runOnLuaThread(new Runnable() {
							@Override
							public void run() {
								AppActivity.dict_set_string("LuaCallEvent", "LuaCallEvent", key);
								AppActivity.dict_set_int(key, "CallResult", 0);
								AppActivity.dict_set_string(key, key + kResultPostfix, jsonStr);
								AppActivity.call_lua(kCallLuaEvent);
							}
						});
					}
					fos.flush();
					if(fos!=null){
						fos.close();
						fos=null;
					}
					buf.clone();
					is.close();
					is=null;
					//保存到SD卡成功
					mStatus = 1;
				}
					 
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}

			@Override
			public void onAfterUIRun() {
				// The final reply repeats the path, url, type and tag that Lua sent, so Lua can
				// match it to its request.
				TreeMap<String, Object> map = new TreeMap<String, Object>();
				map.put("status", mStatus); // status ：0-失败 1-成功
				map.put("path", mFile);
				map.put("url", mUrl);
				map.put("type", mType);
				map.put("tag", mTag);
				final String jsonStr = new JsonUtil(map).toString();
				AppActivity.mActivity.runOnLuaThread(new Runnable() {
					@Override
					public void run() {
						AppActivity.dict_set_string("LuaCallEvent", "LuaCallEvent", key);
						AppActivity.dict_set_int(key, "CallResult", 0);
						AppActivity.dict_set_string(key, key + kResultPostfix, jsonStr);
						AppActivity.call_lua(kCallLuaEvent);
					}
				});
			}

			@Override
			public void onUIBackPressed() {
				
			}
			
		});
		
	}
	
	/**
	 * Same pattern as downloadFile. Both the archive and the output directory are resolved against
	 * the type's folder, and both must stay inside it before GZUtil unzips.
	 */
	private void unzip(final String parm, final String key) {
		ThreadTask.start(AppActivity.mActivity, "", false, new OnThreadTask()
		{
			private int mStatus = 0;
			private String mFile;
			private String mPath;
			private String mType;
			private String mTag;
			@Override
			public void onThreadRun() 
			{
				try {
					JSONObject unzipJson = new JSONObject(parm);
					String file = unzipJson.getString("file");
					String path = unzipJson.getString("path");
					String type = unzipJson.getString("type");
					String tag = unzipJson.getString("tag");
					mFile = file;
					mPath = path;
					mType = type;
					mTag = tag;
					String base;
					if(type.equals("image")) {
						base = AppActivity.mActivity.getImagePath();
					} else if(type.equals("audio")) {
						base = AppActivity.mActivity.getAudioPath();
					} else {
						return;
					}
					file = base + file;
					path = base + path;
					if (!isInsideFolder(base, file) || !isInsideFolder(base, path)) {
						return;
					}
					Log.e("xxxxxxx", "file = " + file);
					Log.e("xxxxssss", "path = " + path);
					GZUtil.unzipToDir(file, path);
				 //解压成功
					mStatus = 1;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onAfterUIRun() 
		{
			// Status is 1 only if unzipToDir returned without throwing.
			TreeMap<String, Object> map = new TreeMap<String, Object>();
			map.put("status", mStatus); // status ：0-失败 1-成功
			map.put("file", mFile);
			map.put("path", mPath);
			map.put("type", mType);
			map.put("tag", mTag);
			final String jsonStr = new JsonUtil(map).toString();
			AppActivity.mActivity.runOnLuaThread(new Runnable() {
				@Override
				public void run() {
					AppActivity.dict_set_string("LuaCallEvent", "LuaCallEvent", key);
					AppActivity.dict_set_int(key, "CallResult", 0);
					AppActivity.dict_set_string(key, key + kResultPostfix, jsonStr);
					AppActivity.call_lua(kCallLuaEvent);
				}
			});
		}

			@Override
			public void onUIBackPressed() 
			{
				
			}
			
		});

	}
	
	@SuppressWarnings("deprecation")
	private void vibrate(String parm, String key) 
	{
		// 开启震动
		System.out.println("请求震动");
		// The vibration runs through postMessage, so it starts on this handler's thread. Nothing
		// happens if the system gave no Vibrator.
		this.postMessage(new Runnable(){

			@Override
			public void run() 
			{
				if(vibrator != null)
				{
					//等待1秒后，震动10毫秒，停止0.1秒，再震动1秒
					long[] pattern = { 1000, 10, 100, 1000 }; 
					// 设置震动，-1表示不重复
					vibrator.vibrate(pattern, -1); 
				}	
			}
			
		});
		
	}
	
	/**
	 * The parsing and SDK setup run on the UI thread. A null or empty parm does nothing.
	 */
	private void initWebView(String parm, final String key) {
		AppActivity.mActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				//开始初始化
				initActivityWebView(parm);
				
			}
		});
	}
	
	private void initActivityWebView(String initSomething){
		try {
			if(initSomething != null && !"".equals(initSomething)){
				JSONObject json_init = new JSONObject(initSomething);
				String mid = json_init.getString("mid");
				String version = json_init.getString("version");
				// Takes the text between the first and second "0x". For example, "0x1a" gives
				// "1a".
				String api =  json_init.getString("api").split("0x")[1];
				Log.d("mjkwx", "api : " + api);
				String appid = json_init.getString("appid");
				String sitemid = json_init.getString("sitemid");
				String userType = json_init.getString("userType");
				String deviceno = json_init.getString("imei");
				int currentService = 0;
				//0:外网 1:内网
				if (Integer.parseInt(json_init.getString("socket")) == 0) {
					currentService = 0;
				}else{
					currentService = 1;
				}
				LanveriaAPI.LanveriaData lanveria_data = LanveriaAPI.getInstance(AppActivity.mActivity).getLanveriaData(AppActivity.mActivity);
				ShareController.getInstance();
				lanveria_data.set_wx_app_id("YOUR_WECHAT_APP_ID");
				lanveria_data.setMid(mid);//用户ID
				lanveria_data.setVersion(version);//版本号
				lanveria_data.setApi(api);//其他参数
				lanveria_data.setAppid(appid);//应用ID
				lanveria_data.setSitemid(sitemid);//移动应用ID
				lanveria_data.setUsertype(userType);//用户类型
				lanveria_data.setDeviceno(deviceno);//设备IMIE码
				lanveria_data.cut_service(currentService);//0外网 1内网
				lanveria_data.set_current_lua_type(com.lanveria.constant.ConstantValue.LUACALLEVENT_ACTIVITY);//必须设置
				lanveria_data.set_lua_class(com.lanveria.constant.ConstantValue.HANDMACHINE);
				lanveria_data.set_lua_method(com.lanveria.constant.ConstantValue.LUAMETHOD);
				lanveria_data.setHashMap(com.lanveria.constant.ConstantValue.loginNeedsMap);
				// This runs after every setter above, so the SDK gets the full user data before
				// finish is called.
				try {
					//调用finish接口，进入活动
					lanveria_data.finish();
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	private void openWebView(String parm, final String key) {
		AppActivity.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				openActivityWebView();
			}
		});
	}
	
	/**
	 * userName defaults to a fixed title when the key is absent. After the screenshot finishes,
	 * the composed image is stored in ConstantValue.shareBmp before the popup opens, and the share
	 * step reads it from there.
	 */
	private void shareToFriend(String parm, final String key){
		try {
			JSONObject jsonData = new JSONObject(parm);
			final String userName = jsonData.has("userName")
					?jsonData.getString("userName"):"卡五星麻将";
			AppActivity.mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if(AppActivity.mGLView != null){
						mActivity.startShotcut(sharePath, 
								new AppGLSurfaceView.ScreenShotListener() {
									@Override
									public void onScreenShotFinish(
											Bitmap bitmap, String path) {
										//合成一个大图
										ConstantValue.shareBmp = createShareImage(bitmap, mActivity.getImagePath(), 
												 ShareManager.shareTip,userName);
										//是否显示微信分享
										ConstantValue.isWeixinInstalled = mxManager.isWxInstalled(); 
										// createShareImage returns null only for a null image
										// path. In that case no popup opens and the user sees
										// nothing.
										if (ConstantValue.shareBmp == null) 
											return;
										
										PopupwindowManager.getPopupwindowManager().showPopupWindow(mActivity, 
												6, path, null);
									}
								});
					}else{
						Toast.makeText(mActivity, "分享失败", Toast.LENGTH_LONG).show();
					}
				}
			});
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Used by the share popup after the image is ready; the mode is passed through unchanged.
	 */
	public void startShare(int shareMode){
		mxManager.startShare(shareMode);
	}
	
	/**
	 * The sprite manager is hidden before the page is displayed and shown again in the close
	 * callback, so the two stay paired for each display.
	 */
	private void openActivityWebView() {
		try {
			LanveriaAPI lanveriaAPI = LanveriaAPI.getInstance(mActivity);
			lanveriaAPI.set_huodong_anim_in(-1);
			lanveriaAPI.set_huodong_anim_out(-1);
			lanveriaAPI.set_close_by_oneClick(true);
			PlatformManager.getIntance().hideSpriteManager();
			lanveriaAPI.getCloseCallBack(new CloseCallBack() {
				@Override
				public void close() {
					PlatformManager.getIntance().showSpriteManager();
					AppActivity.mActivity.runOnLuaThread(new Runnable() {
						@Override
						public void run() {
						}
					});
				}

			});
			lanveriaAPI.display();
		} catch (Exception e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("LuaHandle", "启动活动失败，失败原因"+e.getMessage());
		}
	}
	
	/**
	 * The group value from Lua is appended to a fixed URI. If no installed app handles it,
	 * startActivity throws and a toast is shown.
	 */
	private void jumpToQQGroup(String parm,String key){
		
		try {
			JSONObject jsonobject = new JSONObject(parm);
			String QQGroup = jsonobject.getString("QQGroup");
			if(QQGroup != null)
			{
				Intent intent = new Intent();
				intent.setData(Uri.parse(
						 "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D"
								 +QQGroup));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					mActivity.startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(mActivity, "未检测到手机QQ，或该手机QQ版本不支持", Toast.LENGTH_LONG).show();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void hotUpdateLua(){
		
	}
	
	/**
	 * The platform exit runs on the UI thread.
	 */
	private void platformManagerExit(String parm, String key)
	{
		AppActivity.mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				PlatformManager.getIntance().exitManager();
			}
		});	
	}
	
	/**
	 * These four methods forward directly to the EventRecorder singleton; parm and key are not
	 * used.
	 */
	private void startRecord(String parm,String key){  //操作事件记录
		EventRecorder.getInstance().startRecord();
	}
	
	private void stopRecord(String parm,String key){  //操作事件记录
		EventRecorder.getInstance().stopRecord();
	}
	
	private void playBack(String parm,String key){  //操作事件回放
		EventRecorder.getInstance().playBack();
	}
	
	private void stopPlayBack(String parm,String key){  //操作事件回放
		EventRecorder.getInstance().stopPlayBack();
	}
	
	/**
	 * Both paths are made canonical, which resolves ".." and symbolic links. A path counts as
	 * inside when it equals the base or starts with the base plus a separator. Example: base
	 * "/d/img" and path "/d/img/../x" resolve to "/d/x", which is outside. "/d/img2" is also
	 * outside, because the separator is added to the prefix.
	 */
	public static boolean isInsideFolder(String base, String path) {
		try {
			String basePath = new File(base).getCanonicalPath();
			String targetPath = new File(path).getCanonicalPath();
			String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
			return targetPath.equals(basePath) || targetPath.startsWith(prefix);
		} catch (IOException e) {
			// If canonicalisation fails the path is treated as outside, so callers skip the file
			// operation.
			return false;
		}
	}
}

/*
 * Connects Umeng's update agent to the Lua layer. umengUpdateInit registers the dialog, download
 * and result listeners, and update then starts a check whose outcome arrives in onUpdateReturned.
 * Each listener packs its status into a TreeMap, wraps it in JsonUtil and raises a named event
 * through AppActivity's handler. The static fields link the two. The result callback records the
 * package size that the progress events reuse, and isCheckSize, set by update, decides whether a
 * found update is downloaded and installed or only reported.
 */
package com.lanveria.entity.umeng;

import com.lanveria.application.ConstantValue;
import com.lanveria.entity.common.utils.JsonUtil;
import com.lanveria.made.AppActivity;
import com.umeng.common.Log;
import com.umeng.update.UmengDialogButtonListener;
import com.umeng.update.UmengDownloadListener;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

public class UmengUtil {
	public static final int CALLBACK_TYPE_OPER = 1;
	public static final int DOWNLOADSTATUS_TYPE = 2;									//下载状态：开始下载，正在下载，下载结束
	public static final int DOWNLOAD_STEP_START = 1;									//下载状态：开始状态
	public static final int DOWNLOAD_STEP_ING = 2;
	public static final int DOWNLOAD_STEP_END = 3;
	public static final int STATUS_UPDATE = 5; 
	
	public static void umengUpdateInit(){
		Log.LOG = true;
		// Allows checks and downloads over mobile data, not only Wi-Fi.
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.setDialogListener(new UmengDialogButtonListener() {
			
			@Override
			public void onClick(int status) {
			}
		});
		UmengUpdateAgent.setDownloadListener(new UmengDownloadListener() {

			@Override
			public void OnDownloadStart() {
				android.util.Log.e("", "OnDownloadStart");
				// TreeMap keeps its keys sorted, so downloadSize comes before totalSize when the
				// map is iterated.
				Map<String, Object> temp = new TreeMap<String, Object>();
				temp.put("downloadSize", 0);
				// The start event always reports zero bytes against the size string recorded by
				// onUpdateReturned.
				temp.put("totalSize", apkSize);
				JsonUtil updateStatus = new JsonUtil(temp);
				AppActivity.getHandler().luaCallEvent("UpdateVersion",updateStatus.toString());
			}

			@Override
			public void OnDownloadUpdate(int progress) {
				android.util.Log.e("", "OnDownloadUpdate"+progress);
				Map<String, Object> temp = new TreeMap<String, Object>();
				// Converts a percentage into bytes using long arithmetic; for example, apkSize
				// "2048000" at 25 gives 512000.
				temp.put("downloadSize", (Long.parseLong(apkSize) *progress) / 100);
				temp.put("totalSize", apkSize);
				JsonUtil updateStatus = new JsonUtil(temp);
				AppActivity.getHandler().luaCallEvent("UpdateVersion",updateStatus.toString());
			}

			@Override
			public void OnDownloadEnd(int result, String file) {
				android.util.Log.e("", "OnDownloadEnd"+result);
				android.util.Log.e("", "OnDownloadEnd"+file);
				Map<String, Object> temp = new TreeMap<String, Object>();
				// Result 0 counts as failure: Lua receives an Updating event with updateCode 2,
				// and no install is attempted.
				if (result == 0) { //下载失败：与下载管理器的下载一样通知lua Updating
					temp.put("msg", "下载更新失败");
					temp.put("updateCode", 2);
					AppActivity.getHandler().luaCallEvent("Updating", new JsonUtil(temp).toString());
					return;
				}
				temp.put("downloadSize", apkSize);
				temp.put("totalSize", apkSize);
				JsonUtil updateStatus = new JsonUtil(temp);
				AppActivity.getHandler().luaCallEvent("UpdateSuccess",updateStatus.toString());
				
		        // After a successful download the APK is installed only when
		        // ConstantValue.isInGame is false. Inside a game, the UpdateSuccess event is the
		        // only action taken.
		        if (ConstantValue.isInGame  ||  result == 0 ) { //游戏内或下载失败时不执行安装操作
		            
                } else {
                	UmengUpdateAgent.startInstall(AppActivity.mActivity, new File(file));
                }
				
			}
		});
		// Turns off the agent's own update dialog, so only these events tell Lua about the result.
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
			@Override
			public void onUpdateReturned(int updateStatus,UpdateResponse updateInfo) {
				android.util.Log.e("", "onUpdateReturned"+updateStatus);
				switch (updateStatus) {
				case 0: // has update
					// Uses size in preference to target_size; if both are null, apkSize keeps its
					// previous value.
					if (updateInfo.size != null) {
						apkSize = updateInfo.size;
					} else if (updateInfo.target_size != null) {
						apkSize = updateInfo.target_size;
					}
					android.util.Log.e("", "UpdateStatus.Yes apkSize = " + apkSize);
					File file = UmengUpdateAgent.downloadedFile(AppActivity.mActivity, updateInfo);
					
					// A non-null file means the package is already on disk, so Lua is told the
					// download is complete before any install.
					if (null != file) {
						
						Map<String, Object> temp = new TreeMap<String, Object>();
						temp.put("downloadSize", apkSize);
						temp.put("totalSize", apkSize);
						JsonUtil updateStatus1 = new JsonUtil(temp);
						AppActivity.getHandler().luaCallEvent("UpdateVersion",updateStatus1.toString());
						/* 已下载过 */
						if (isCheckSize) {
							curProgress = 0;
							UmengUpdateAgent.startInstall(AppActivity.mActivity, file);
						}
						
					} else {
						/* 本地没有下载 */
						if( isCheckSize && curProgress == 0 ){
							UmengUpdateAgent.startDownload(AppActivity.mActivity, updateInfo);
						}
					}
					break;
				// Codes 1 to 4 each send a single message string to Lua under the UmengUpdate
				// event; any other code is ignored.
				case 1: // no update
					Map<String, Object> temp1 = new TreeMap<String, Object>();
					temp1.put("msg", "当前已是最新版本");
					JsonUtil updateStatus2 = new JsonUtil(temp1);
					AppActivity.getHandler().luaCallEvent("UmengUpdate",updateStatus2.toString());
					break;
				case 2:
					Map<String, Object> temp4 = new TreeMap<String, Object>();
					temp4.put("msg", "无WIFI连接，请稍候再试！");
					JsonUtil updateStatus3 = new JsonUtil(temp4);
					AppActivity.getHandler().luaCallEvent("UmengUpdate",updateStatus3.toString());
					break;
				case 3:
					Map<String, Object> temp5 = new TreeMap<String, Object>();
					temp5.put("msg", "下载更新超时，请稍候再试！");
					JsonUtil updateStatus4 = new JsonUtil(temp5);
					AppActivity.getHandler().luaCallEvent("UmengUpdate",updateStatus4.toString());
					break;
				case 4:
					Map<String, Object> temp6 = new TreeMap<String, Object>();
					temp6.put("msg", "正在更新中");
					JsonUtil updateStatus5 = new JsonUtil(temp6);
					AppActivity.getHandler().luaCallEvent("UmengUpdate",updateStatus5.toString());
					break;
				default:
					break;
				}
			}
		});
	}
	
	public static void  update(int deltaUpdate,int initiativeUpdata,int isForceUpdate,boolean isSilentUpdate){
		// A value of 1 turns off delta patches, so the whole package is fetched.
		if(1 == deltaUpdate){
			android.util.Log.d("update", "进行全量更新");
			UmengUpdateAgent.setDeltaUpdate(false);
		}
		// A value of 1 calls forceUpdate; any other value uses the plain update call.
		if(1 == initiativeUpdata){
			android.util.Log.e("", "initiativeUpdata");
			 UmengUpdateAgent.forceUpdate(AppActivity.mActivity);
		}else{
			UmengUpdateAgent.update(AppActivity.mActivity);
		}
		// Silent mode sets isCheckSize to false, so onUpdateReturned reports a found update but
		// neither downloads nor installs it.
		isCheckSize = (isSilentUpdate ? false : true);
	}
	
	
	
	/**
	 * Package size kept as a string. It stays empty until a result carrying a size arrives, and
	 * the progress events parse it as a long.
	 */
	private static String apkSize = "";
	private static boolean  isCheckSize = false;
	private static int curProgress  = 0;
}

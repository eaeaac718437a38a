/*
 * Downloads one image to the image folder as an OnThreadTask started from the constructor, without
 * a wait dialog. The background step parses the JSON, checks the target path, copies the HTTP body
 * to the file and sets the status. The UI step then reports status, name and url to Lua under the
 * given event key.
 */
package com.lanveria.entity.common.utils;

import com.lanveria.entity.common.OnThreadTask;
import com.lanveria.entity.common.ThreadTask;
import com.lanveria.made.AppActivity;
import com.lanveria.made.AppHandler;
import com.nostra13.universalimageloader.utils.IoUtils;

import org.json.JSONObject;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.TreeMap;

/**
 * 下载图片到图片目录：parm为{"url":图片地址,"name":保存的文件名}，
 * 完成后通知lua事件key，结果为{"status":0失败/1成功,"name":文件名,"url":图片地址}；
 * 文件名离开图片目录时不下载，status为0
 */
public class DownloadImageFile implements OnThreadTask {

	private String parm;
	private String key;
	/**
	 * Stays 0 on any exception, a rejected path or a non-200 reply.
	 */
	private int mStatus = 0;
	private String mName;
	private String mUrl;

	public DownloadImageFile(String parm, String key) {
		this.parm = parm;
		this.key = key;
		// An empty tip means no dialog, so onAfterUIRun always follows the background step.
		ThreadTask.start(AppActivity.mActivity, "", false, this);
	}

	@Override
	public void onThreadRun() {
		try {
			JSONObject json = new JSONObject(parm);
			mUrl = json.getString("url");
			mName = json.getString("name");
			String base = AppActivity.mActivity.getImagePath();
			if (!AppHandler.isInsideFolder(base, base + mName)) {
				return;
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(mUrl).openConnection();
			// Only HTTP 200 writes the file; other codes leave status 0 and nothing on disk.
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				OutputStream os = new FileOutputStream(base + mName);
				IoUtils.copyStream(conn.getInputStream(), os, null);
				os.close();
				mStatus = 1;
			}
			conn.disconnect();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onAfterUIRun() {
		TreeMap<String, Object> map = new TreeMap<String, Object>();
		map.put("status", mStatus);
		map.put("name", mName);
		map.put("url", mUrl);
		AppActivity.getHandler().luaCallEvent(key, new JsonUtil(map).toString());
	}

	/**
	 * Empty because no dialog is shown, so there is no cancel that could call it.
	 */
	@Override
	public void onUIBackPressed() {
	}
}

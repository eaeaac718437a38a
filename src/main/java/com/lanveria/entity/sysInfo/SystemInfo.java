/*
 * Downloads update packages with the system DownloadManager, keyed by URL. updateVersion first
 * looks for a finished download of the URL and, if found, hands it straight to UpdateReceiver as a
 * synthetic completion broadcast. Otherwise it enqueues a request unless one is already pending,
 * running or paused. findDownload scans the manager's rows and records the matched size in
 * m_totalSize as a side effect.
 */
package com.lanveria.entity.sysInfo;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.lanveria.entity.update.UpdateReceiver;
import com.lanveria.kwxmj.egame.R;
import com.lanveria.made.AppActivity;

import org.json.JSONObject;

/**
 * 通过本地服务器更新安装包：用系统下载管理器下载，parm为{"url":安装包地址}。
 * 下载完成由UpdateReceiver通知lua并安装
 */
public class SystemInfo {
	private static final int UPDATE_NO_SDCARD = 1;		// 没有SD卡
	private static final int UPDATE_DOWNLOADING = 2;		// 开始下载或已在下载
	private static final int UPDATE_ERROR = 3;			// 参数错误、下载管理器异常
	private static final int UPDATE_DOWNLOADED = 4;		// 已下载过，直接安装

	/**
	 * DownloadManager statuses are single bits (1, 2, 4), so this mask is 7 and matches any
	 * unfinished state. A failed download (16) does not match, so a new request is enqueued.
	 */
	private static final int STATUS_NOT_FINISHED = DownloadManager.STATUS_PENDING
			| DownloadManager.STATUS_RUNNING | DownloadManager.STATUS_PAUSED;

	/** 最后找到的下载的安装包大小（字节） */
	public long m_totalSize = 0;

	/** 下载安装包，返回UPDATE_*之一 */
	public int updateVersion(String parm) {
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return UPDATE_NO_SDCARD;
		}
		try {
			Uri uri = Uri.parse(new JSONObject(parm).getString("url"));
			long id = findDownload(uri.toString(), DownloadManager.STATUS_SUCCESSFUL);
			if (id != -1) {
				// Reuses the receiver's path so an already downloaded package is reported to Lua
				// and installed the same way as after a real download.
				new UpdateReceiver().onReceive(AppActivity.mActivity, new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
						.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
				return UPDATE_DOWNLOADED;
			}
			if (findDownload(uri.toString(), STATUS_NOT_FINISHED) == -1) {
				DownloadManager.Request request = new DownloadManager.Request(uri);
				// The file is named after the URL's last path segment in the app's external
				// Downloads folder.
				request.setDestinationInExternalFilesDir(AppActivity.mActivity, Environment.DIRECTORY_DOWNLOADS,
						uri.getLastPathSegment());
				request.setMimeType("application/vnd.android.package-archive");
				request.setTitle(AppActivity.mActivity.getString(R.string.app_name));
				getDownloadManager().enqueue(request);
			}
			// Also returned when a download is already in progress, since no second request is
			// made.
			return UPDATE_DOWNLOADING;
		} catch (Exception e) {
			e.printStackTrace();
			return UPDATE_ERROR;
		}
	}

	/** 安装包是否已下载完成，是时m_totalSize为其大小 */
	public boolean checkDownloaded(String parm) {
		try {
			return findDownload(new JSONObject(parm).getString("url"), DownloadManager.STATUS_SUCCESSFUL) != -1;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** 找url的状态属于statusMask的下载，返回其id（没有时-1）并记下其大小 */
	private long findDownload(String url, int statusMask) {
		Cursor c = getDownloadManager().query(new DownloadManager.Query());
		try {
			while (c.moveToNext()) {
				// Example: a running row has status 2, and 2 & 7 is non-zero, so it matches; the
				// first matching row wins.
				if (url.equals(c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI)))
						&& (c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) & statusMask) != 0) {
					m_totalSize = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
					return c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID));
				}
			}
		} finally {
			c.close();
		}
		return -1;
	}

	private DownloadManager getDownloadManager() {
		return (DownloadManager) AppActivity.mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
	}
}

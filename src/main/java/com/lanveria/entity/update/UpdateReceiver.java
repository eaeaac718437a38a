/*
 * Handles a finished download by looking its id up in DownloadManager and reporting to Lua. On
 * success it sends the size under kUpdateSuccess and, outside the game, launches the package
 * installer; any other status sends a failure message under kUpdating. SystemInfo also calls
 * onReceive directly with a synthetic intent for packages that were already downloaded.
 */
package com.lanveria.entity.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.lanveria.application.ConstantValue;
import com.lanveria.entity.common.utils.JsonUtil;
import com.lanveria.made.AppActivity;
import com.lanveria.made.AppHandler;

import java.util.TreeMap;

/**
 * 安装包下载完成的广播：成功时通知lua UpdateSuccess并安装（游戏内不安装），失败时通知lua Updating
 */
public class UpdateReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
		DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		Cursor c = dm.query(new DownloadManager.Query().setFilterById(id));
		int status;
		long totalSize;
		try {
			// An unknown id yields no row, and the broadcast is ignored without telling Lua.
			if (!c.moveToFirst()) {
				return;
			}
			status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
			totalSize = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
		} finally {
			c.close();
		}
		TreeMap<String, Object> map = new TreeMap<String, Object>();
		if (status == DownloadManager.STATUS_SUCCESSFUL) {
			// Both fields carry the total size, since the download is complete.
			map.put("downloadSize", totalSize);
			map.put("totalSize", totalSize);
			AppActivity.getHandler().luaCallEvent(AppHandler.kUpdateSuccess, new JsonUtil(map).toString());
			if (!ConstantValue.isInGame) {
				Intent install = new Intent(Intent.ACTION_VIEW);
				install.setDataAndType(dm.getUriForDownloadedFile(id), "application/vnd.android.package-archive");
				// NEW_TASK is required to start an activity from a non-activity context such as a
				// receiver's. The read grant lets the installer open the download's content uri.
				install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
				context.startActivity(install);
			}
		} else {
			map.put("msg", "下载更新失败");
			map.put("updateCode", 2);
			AppActivity.getHandler().luaCallEvent(AppHandler.kUpdating, new JsonUtil(map).toString());
		}
	}
}

// Stand-in for the Umeng update SDK's UmengUpdateAgent (com.umeng.update.UmengUpdateAgent).
// There is no update server here: a check answers 3 (server timeout) to the update listener, a
// download ends failed (0) with no file, and nothing is ever downloaded, unless a test's own
// setAnswer says otherwise. As the SDK answers after its network check, the answer comes later on
// the main thread. Installing an .apk hands it to the package installer.
package com.umeng.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class UmengUpdateAgent {
	private static final int STATUS_TIMEOUT = 3;
	private static UmengUpdateListener updateListener;
	private static UmengDownloadListener downloadListener;
	private static int status = STATUS_TIMEOUT;
	private static UpdateResponse offer;
	private static int downloaded = -1;

	/** For tests only: the check answers status with offer; a download gets to downloaded % (no progress when negative) and then fails. */
	public static void setAnswer(int answer, UpdateResponse response, int percent) {
		status = answer;
		offer = response;
		downloaded = percent;
	}

	/**
	 * These four setters store nothing, unlike the SDK, which applies the Wi-Fi, popup, delta and
	 * dialog settings to later checks.
	 */
	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void setUpdateAutoPopup(boolean autoPopup) {
	}

	public static void setDeltaUpdate(boolean delta) {
	}

	public static void setDialogListener(UmengDialogButtonListener listener) {
	}

	public static void setDownloadListener(UmengDownloadListener listener) {
		downloadListener = listener;
	}

	public static void setUpdateListener(UmengUpdateListener listener) {
		updateListener = listener;
	}

	public static void update(Context context) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (updateListener != null) {
					updateListener.onUpdateReturned(status, offer);
				}
			}
		});
	}

	public static void forceUpdate(Context context) {
		update(context);
	}

	public static File downloadedFile(Context context, UpdateResponse response) {
		return null;
	}

	public static void startDownload(Context context, UpdateResponse response) {
		if (downloadListener != null) {
			downloadListener.OnDownloadStart();
			if (downloaded >= 0) {
				downloadListener.OnDownloadUpdate(downloaded);
			}
			downloadListener.OnDownloadEnd(0, null);
		}
	}

	public static void startInstall(Context context, File apk) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}

// Stand-in for the Umeng analytics SDK's MobclickAgent (com.umeng.analytics.MobclickAgent): there is
// no analytics server here, so sessions, events and errors go to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	private static final String TAG = "MobclickAgent";
	private static boolean debug;

	public static void setDebugMode(boolean on) {
		debug = on;
	}

	public static void openActivityDurationTrack(boolean on) {
		log("activity duration track " + on);
	}

	public static void updateOnlineConfig(Context context) {
		log("online config of " + context.getPackageName());
	}

	public static void onResume(Context context) {
		log("resume " + context);
	}

	public static void onPause(Context context) {
		log("pause " + context);
	}

	public static void onEvent(Context context, String eventId) {
		log("event " + eventId);
	}

	public static void reportError(Context context, String error) {
		Log.e(TAG, "error " + error);
	}

	public static void onKillProcess(Context context) {
		log("kill process");
	}

	private static void log(String msg) {
		if (debug) {
			Log.d(TAG, msg);
		}
	}
}

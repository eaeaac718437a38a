// Stand-in for the telecom egame statistics SDK's EgameAgent (cn.egame.terminal.sdk.log.EgameAgent): events and sessions go to the log.
package cn.egame.terminal.sdk.log;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class EgameAgent {
	private static final String TAG = "EgameAgent";

	public static void onEvent(Context context, String eventId, Map<String, String> values) {
		Log.i(TAG, "event " + eventId + " " + values);
	}

	public static void onResume(Context context) {
		Log.i(TAG, "resume " + context);
	}

	public static void onPause(Context context) {
		Log.i(TAG, "pause " + context);
	}
}

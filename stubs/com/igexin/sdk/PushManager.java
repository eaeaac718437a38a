// Stand-in for the Getui push SDK's PushManager (com.igexin.sdk.PushManager). There is no push
// server here: initialize only notes the application it was started for, and no message arrives.
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

public class PushManager {
	private static PushManager instance;

	public static PushManager getInstance() {
		if (instance == null) {
			instance = new PushManager();
		}
		return instance;
	}

	public void initialize(Context context) {
		Log.i("PushManager", "push service started for " + context.getPackageName());
	}
}

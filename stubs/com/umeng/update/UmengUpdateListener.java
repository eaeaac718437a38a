// Stand-in for the Umeng update SDK's UmengUpdateListener: the answer of an update check, as
// UmengUtil reads it (0 a new version, 1 no update, 2 no Wi-Fi, 3 timeout, 4 already updating).
package com.umeng.update;

public interface UmengUpdateListener {
	void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}

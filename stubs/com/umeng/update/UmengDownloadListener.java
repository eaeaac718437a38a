// Stand-in for the Umeng update SDK's UmengDownloadListener: progress of a package download
// (OnDownloadEnd result 0 failed, 1 done).
package com.umeng.update;

public interface UmengDownloadListener {
	void OnDownloadStart();

	void OnDownloadUpdate(int progress);

	void OnDownloadEnd(int result, String file);
}

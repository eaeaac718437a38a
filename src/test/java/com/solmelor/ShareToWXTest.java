/*
 * Checks Client.shareToWX against the WeChat stub. When a WeChat package is installed in
 * Robolectric's package manager, the share leaves as an Intent to WeChat carrying the app id and
 * the scene. When none is installed, an alert dialog titled 提示 is shown instead.
 */
package com.solmelor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.solmelor.client.Client;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Client.shareToWX(): the page shares a web page to WeChat through WXShared. */
public class ShareToWXTest extends CentreTestBase {

	@Test
	public void shareToWXSendsWebPageWithAppId() {
		data.set_wx_app_id("wx123");
		PackageInfo wechat = new PackageInfo();
		wechat.packageName = "com.tencent.mm";
		// A versionCode of 1 makes the stub's getWXAppSupportAPI positive, so isWXAppInstalled is
		// true; without installPackage it would return 0.
		wechat.versionCode = 1;
		shadowOf(activity.getPackageManager()).installPackage(wechat);
		new Client(activity).shareToWX("timeline", "title", "", server.base() + "act.php");
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.tencent.mm.sdk.SEND", sent.getAction());
		// The stub's sendReq fills appId with the id given to registerApp, so this proves that
		// set_wx_app_id's value got there.
		assertEquals("wx123", sent.getStringExtra("appId"));
		assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.getIntExtra("scene", -1));
	}

	@Test
	public void shareToWXWithoutWeChatOffersDownload() {
		data.set_wx_app_id("wx123");
		// No WeChat package is installed in this test, so the stub reports WeChat as missing.
		new Client(activity).shareToWX("friend", "title", "", server.base() + "act.php");
		idle();
		assertEquals("提示", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}
}

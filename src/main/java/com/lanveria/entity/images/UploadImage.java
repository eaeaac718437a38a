/*
 * Uploads one image from the image folder as a multipart POST on a background thread behind a
 * non-cancelable wait dialog. It then hands the server's reply, or null on failure, to Lua under
 * the given key. The request body is written by hand: two text parts built by formField, one file
 * part streamed from disk, and a closing boundary.
 */
package com.lanveria.entity.images;

import android.app.Activity;

import com.lanveria.entity.common.OnThreadTask;
import com.lanveria.entity.common.ThreadTask;
import com.lanveria.made.AppActivity;
import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** 上传图片目录中的图片到服务器 */
public class UploadImage {
	private static final String BOUNDARY = "----LanveriaUploadBoundary";

	/**
	 * 以multipart/form-data POST到url：字段api、type和文件file（图片目录中的name）。
	 * 完成后通知lua事件key：成功时结果为服务器返回的内容，失败时CallResult为1
	 */
	public static void toUploadImage(Activity activity, final String name, final String api,
			final String url, final String key, final int type) {
		// The dialog cannot be cancelled, so onAfterUIRun always runs after the upload.
		ThreadTask.start(activity, "正在上传图片...", false, new OnThreadTask() {
			private String mResult = null; // 服务器返回的内容，失败时为null

			@Override
			public void onThreadRun() {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setDoOutput(true);
					conn.setRequestMethod("POST");
					conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
					OutputStream os = conn.getOutputStream();
					// Part headers and text values are encoded as UTF-8; the file bytes follow the
					// blank line unchanged.
					os.write((formField("api", api) + formField("type", String.valueOf(type))
							+ "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name
							+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
					InputStream is = new FileInputStream(AppActivity.mActivity.getImagePath() + name);
					IoUtils.copyStream(is, os, null);
					is.close();
					// The final boundary ends with "--", which closes the multipart body.
					os.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
					os.close();
					// Only a 200 reply is read; other codes and exceptions leave mResult null.
					if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
						ByteArrayOutputStream result = new ByteArrayOutputStream();
						IoUtils.copyStream(conn.getInputStream(), result, null);
						mResult = result.toString("UTF-8");
					}
					conn.disconnect();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onAfterUIRun() {
				AppActivity.getHandler().luaCallEvent(key, mResult);
			}

			@Override
			public void onUIBackPressed() {
			}
		});
	}

	private static String formField(String field, String value) {
		// Example: formField("type", "2") gives "--" plus BOUNDARY and CRLF, the
		// Content-Disposition line naming type, a blank line, then "2" and CRLF.
		return "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + field + "\"\r\n\r\n" + value + "\r\n";
	}
}

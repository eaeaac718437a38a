/*
 * Drives the avatar flow through startActivityForResult in three steps. First it takes a photo
 * into a fixed temp file or picks one from the gallery, then crops it to a 150 by 150 square, then
 * saves the returned bitmap into the image folder and reports to Lua. The start methods store the
 * file name and the save step reads it later, so one instance serves one flow at a time. Each step
 * starts the next only when its result is handed to the matching method.
 */
package com.lanveria.entity.images;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.lanveria.entity.common.utils.JsonUtil;
import com.lanveria.entity.common.utils.ScreenShot;
import com.lanveria.made.AppActivity;

import java.io.File;
import java.util.TreeMap;

/**
 * 头像图片：拍照/相册选图 -> 裁剪 -> 保存到图片目录，再通知lua。
 * 各步骤的结果由AppActivity.onActivityResult按请求码交给AppHandler的监听者
 */
public class SaveImage {
	private static final int REQUEST_PICK_PHOTO = 1001;			// 相册选图
	private static final int REQUEST_TAKE_PHOTO = 1002;			// 拍照
	private static final int REQUEST_CROP = 1003;				// 裁剪
	private static final int REQUEST_PICK_PHOTO_KITKAT = 1004;	// 相册选图(Kitkat及以上)
	private static final int IMAGE_SIZE = 150;					// 裁剪后的边长
	private static final String CAMERA_FILE = "camera_temp.jpg";	// 拍照的临时文件

	private Activity activity;
	private String type;	// 通知lua的事件名
	private String imgName;	// 保存的文件名

	public SaveImage(Activity activity, String type) {
		this.activity = activity;
		this.type = type;
	}

	/** 拍照，照片存到临时文件 */
	public void pickImageFromCamera(String name) {
		imgName = name;
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera writes the full photo to the temp file, and cropImageFromCamara later reads
		// the same uri.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, getCameraUri());
		activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
	}

	/** 从相册选图 */
	public void pickImageFromGallery(String name) {
		imgName = name;
		// From KitKat on, the system document picker is used; its result needs the uri conversion
		// in cropImageFromPhotoKitkat.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
			intent.addCategory(Intent.CATEGORY_OPENABLE);
			intent.setType("image/*");
			activity.startActivityForResult(intent, REQUEST_PICK_PHOTO_KITKAT);
		} else {
			Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			activity.startActivityForResult(intent, REQUEST_PICK_PHOTO);
		}
	}

	/** 裁剪拍的照片 */
	public void cropImageFromCamara(Intent data) {
		cropImage(getCameraUri());
	}

	/** 裁剪相册选的图 */
	public void cropImageFromPhoto(Intent data) {
		cropImage(data.getData());
	}

	/** 裁剪相册选的图(Kitkat)：媒体库的文档uri换成媒体库uri，裁剪程序才能读取 */
	public void cropImageFromPhotoKitkat(Intent data) {
		Uri uri = data.getData();
		if (DocumentsContract.isDocumentUri(activity, uri)
				&& "com.android.providers.media.documents".equals(uri.getAuthority())) {
			String id = DocumentsContract.getDocumentId(uri).split(":")[1];
			uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.parseLong(id));
		}
		cropImage(uri);
	}

	/** 保存裁剪结果到图片目录，通知lua：{"status":0失败/1成功,"name":文件名} */
	public void saveBitmapImage(Intent data) {
		// A null intent yields a null bitmap, so saveBitmapAsFile returns null and status is 0.
		Bitmap bitmap = data == null ? null : (Bitmap) data.getParcelableExtra("data");
		TreeMap<String, Object> map = new TreeMap<String, Object>();
		map.put("status", ScreenShot.saveBitmapAsFile(bitmap, imgName) != null ? 1 : 0);
		map.put("name", imgName);
		AppActivity.getHandler().luaCallEvent(type, new JsonUtil(map).toString());
	}

	private Uri getCameraUri() {
		return Uri.fromFile(new File(AppActivity.mActivity.getImagePath() + CAMERA_FILE));
	}

	private void cropImage(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// Lets the crop activity read content uris it could not open on its own.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", IMAGE_SIZE);
		intent.putExtra("outputY", IMAGE_SIZE);
		// With return-data, the cropped bitmap comes back in the result's "data" extra, which
		// saveBitmapImage reads.
		intent.putExtra("return-data", true);
		activity.startActivityForResult(intent, REQUEST_CROP);
	}
}

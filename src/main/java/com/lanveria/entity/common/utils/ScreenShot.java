/*
 * Holds the latest screenshot bitmap and a tip flag as shared static state, and writes bitmaps as
 * PNG files into the image folder.
 */
package com.lanveria.entity.common.utils;

import android.graphics.Bitmap;
import android.util.Log;

import com.lanveria.made.AppActivity;
import com.lanveria.made.AppHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** 游戏截图 */
public class ScreenShot {

	/** 最近一次游戏界面截图，截图完成（AppHandler.HANDLER_FINISH_SCREENSHOT）时交给监听者 */
	public static Bitmap bitmap = null;

	/** 截图提示标志，分享窗口关闭时置0 */
	public static int showTipFlag = 0;

	/**
	 * 把位图以PNG保存到图片目录
	 * @param fileName 文件名
	 * @return 保存的文件路径，失败或文件名离开图片目录时返回null
	 */
	public static String saveBitmapAsFile(Bitmap bmp, String fileName) {
		String base = AppActivity.mActivity.getImagePath();
		// A null bitmap or a path rejected by AppHandler.isInsideFolder returns null before any
		// file is opened.
		if (bmp == null || !AppHandler.isInsideFolder(base, base + fileName)) {
			return null;
		}
		File file = new File(base + fileName);
		try {
			FileOutputStream fos = new FileOutputStream(file);
			try {
				// PNG is lossless, so the quality value 100 has no effect; an existing file of
				// that name is overwritten.
				bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
			} finally {
				fos.close();
			}
		} catch (IOException e) {
			Log.e("ScreenShot", "保存截图失败：" + e.getMessage());
			return null;
		}
		return file.getAbsolutePath();
	}
}

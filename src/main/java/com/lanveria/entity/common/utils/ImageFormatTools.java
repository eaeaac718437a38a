/*
 * Two bitmap helpers: one renders a Drawable at its intrinsic size into an ARGB_8888 bitmap, the
 * other scales a bitmap to a given size.
 */
package com.lanveria.entity.common.utils;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** 图片格式转换 */
public class ImageFormatTools {

	/** Drawable转Bitmap（按Drawable的原始大小绘制） */
	public static Bitmap Drawable2Bitmap(Drawable drawable) {
		int width = drawable.getIntrinsicWidth();
		int height = drawable.getIntrinsicHeight();
		// A Drawable with no intrinsic size reports -1, and createBitmap then throws
		// IllegalArgumentException.
		Bitmap bitmap = Bitmap.createBitmap(width, height, Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, width, height);
		drawable.draw(canvas);
		return bitmap;
	}

	/** 把位图缩放到width x height */
	public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
		// The true flag turns on filtering for smoother scaling.
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}
}

/*
 * Drawable that paints a single image, fetched by its src name through
 * JSONParseLayout.getImageFromAssetsFile, with the image's top-left corner at (left, top).
 */
package com.solmelor.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public class LanveriaInputBitmap extends Drawable{
	private int left;
	private int top;
	private String src;
	private Context context;

	@Override
	public void setAlpha(int alpha) {

	}

	@Override
	public void setColorFilter(ColorFilter cf) {

	}

	public LanveriaInputBitmap(Context context,int left, int top,String src){
		this.context = context;
		this.top = top;
		this.left = left;
		this.src = src;
	}
	
	@Override
	public void draw(Canvas canvas) {
			// The image is looked up again on every draw call because this class keeps no Bitmap,
			// and the JSONParseLayout built here is not kept.
			new JSONParseLayout(context);
			Bitmap image = JSONParseLayout.getImageFromAssetsFile(context,src);
			canvas.drawBitmap(image, left, top, null);
	}

	@Override
	public int getOpacity() {
		return 0;
	}

}

package com.solmelor.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public class LanveriaInputBitmap extends Drawable{
	private int width;
	private int height;
	private String src;
	private Context context;

	@Override
	public void setAlpha(int alpha) {

	}

	@Override
	public void setColorFilter(ColorFilter cf) {

	}

	public LanveriaInputBitmap(Context context,int width, int height,String src){
		this.context = context;
		this.height = height;
		this.width = width;
		this.src = src;
	}
	
	@Override
	public void draw(Canvas canvas) {
			new JSONParseLayout(context);
			Bitmap image = JSONParseLayout.getImageFromAssetsFile(context,src);
			// width and height are used as the drawing position
			canvas.drawBitmap(image, width, height, null);
	}

	@Override
	public int getOpacity() {
		return 0;
	}

}

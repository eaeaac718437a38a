/*
 * OpenGL surface that the native engine draws into; setFrame only forwards the rate to
 * NativeEngine, and the nested listener describes a screenshot-finished callback.
 */
package com.lanveria.made;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import com.engine.NativeEngine;

/**
 * 游戏画面的GL视图，引擎在其中绘制
 */
public class AppGLSurfaceView extends GLSurfaceView {

	/** 截图完成回调：截下的图和保存路径 */
	public interface ScreenShotListener {
		void onScreenShotFinish(Bitmap bitmap, String path);
	}

	public AppGLSurfaceView(Context context) {
		super(context);
	}

	/** 设置引擎每秒绘制的帧数 */
	public void setFrame(int frameNum) {
		NativeEngine.setFrameRate(frameNum);
	}
}

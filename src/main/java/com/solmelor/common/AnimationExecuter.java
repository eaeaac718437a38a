/*
 * Plays an animation resource on a View with a listener. AnimSimpleListener supplies empty
 * callbacks so callers override only what they need, as HuodongPopuWindow does with onAnimationEnd
 * to dismiss after its exit animation.
 */
package com.solmelor.common;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * 在View上播放动画资源
 */
public class AnimationExecuter {

	public static void execute(Context context, int animRes, View view, AnimSimpleListener listener) {
		Animation animation = AnimationUtils.loadAnimation(context, animRes);
		animation.setAnimationListener(listener);
		view.startAnimation(animation);
	}

	/**
	 * 动画监听，默认什么也不做，按需覆盖
	 */
	public static class AnimSimpleListener implements Animation.AnimationListener {
		@Override
		public void onAnimationStart(Animation animation) {
		}

		@Override
		public void onAnimationEnd(Animation animation) {
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}
	}
}

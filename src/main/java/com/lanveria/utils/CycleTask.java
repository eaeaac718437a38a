/*
 * Counts down on a background thread, sleeping sleepTime ms per step, and posts each remaining
 * count to a Handler. This makes onCount, onFinish and onFail run on the thread that created the
 * object, which must have a Looper. setCycleTimes must come before start, and isRunning stops a
 * second start from spawning another thread.
 */
package com.lanveria.utils;

import android.os.Handler;
import android.os.Message;

/**
 * Description: this is for timer task
 */
public class CycleTask {
	private final static int MSG_TIME_ON        = 1000;
	private final static int MSG_START_FAILED   = MSG_TIME_ON+2;
	private OnCountListener listener;
	private Thread countThread;
	private int count = 0;
	private int constCount;
	private int sleepTime = 0;
	private boolean isRunning = false;
	
	private Handler handler = new Handler( new Handler.Callback() {
		
		@Override
		public boolean handleMessage(Message msg) {
			boolean handled = false;
			// The count travels in the message as it was at send time. onFinish follows the tick
			// that carries 0.
			if (msg.what == MSG_TIME_ON) {
				if (listener != null) {
					listener.onCount(msg.arg1);
					if (msg.arg1 <= 0) {
						listener.onFinish();
					}
				}
				handled = true;
			}else if (msg.what == MSG_START_FAILED) {
				if (listener != null) {
					listener.onFail();
				}
				handled = true;
			}
			return handled;
		}
	});
	
	/**
	 * 设置重复的次数
	 */
	public void setCycleTimes(int sleepTime, int count) {
		this.sleepTime = sleepTime;
		this.count = count;
		// Saved so that resetCount can restore the full count on each new start.
		constCount = count;
	}
	
	private void resetCount() {
		count = constCount;
	}
	
	/**
	 * 设置监听
	 */
	public void setOnCountListener(OnCountListener listener) {
		this.listener = listener;
	}
	
	/**
	 * 开始计时
	 */
	public void start() {
		System.out.println(isRunning);
		// While a thread is running, the count is not reset and no new thread is started, but
		// onStart still fires.
		if (!isRunning) {
			resetCount();
			countThread = new CountThread();
			countThread.start();
		}
		
		if (listener != null) {
			listener.onStart();
		}
	}
	public class CountThread extends Thread {
		
		@Override
		public void run() {
			isRunning = true;
			// The decrement comes before the sleep, so setCycleTimes(1000, 3) posts 2, 1 and 0 at
			// one-second steps. A count of 0 posts nothing and never finishes. An interrupt skips
			// that tick's post, but the loop keeps going.
			while (count > 0) {
				count--;
				System.out.println("running count--");
				try {
					sleep(sleepTime);
					handler.obtainMessage(MSG_TIME_ON, count, 0).sendToTarget();
				} catch (InterruptedException e) {
					e.printStackTrace();
					handler.sendEmptyMessage(MSG_START_FAILED);
				}
			}
			isRunning = false;
		}
		
		
	}
	
	public interface OnCountListener {
		
		void onStart();
		void onCount(int count);
		void onFinish();
		void onFail();
	}
}

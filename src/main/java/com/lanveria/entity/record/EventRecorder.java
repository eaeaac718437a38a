/*
 * Records touch events between startRecord and stopRecord and replays them on the main thread with
 * their original spacing. Playback posts one Runnable per event, tagged with this instance as
 * token, so stopPlayBack can drop all pending ones at once. Starting either recording or playback
 * first stops any playback.
 */
package com.lanveria.entity.record;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.lanveria.made.AppActivity;

import java.util.ArrayList;

/**
 * 操作事件记录与回放：记录期间AppActivity把游戏界面的触摸事件交给record，
 * 回放时按记录的时间间隔把这些事件重新发给游戏界面(AppActivity.mGLView)
 */
public class EventRecorder {

	private static EventRecorder instance;

	private final ArrayList<MotionEvent> events = new ArrayList<MotionEvent>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * volatile so a change made on one thread is seen by the thread calling record.
	 */
	private volatile boolean isRecording = false;

	public static EventRecorder getInstance() {
		if (instance == null) {
			instance = new EventRecorder();
		}
		return instance;
	}

	/** 开始记录，清除上次的记录 */
	public void startRecord() {
		stopPlayBack();
		synchronized (events) {
			events.clear();
		}
		isRecording = true;
	}

	public void stopRecord() {
		isRecording = false;
	}

	/** 记录一个触摸事件（只在记录期间保存） */
	public void record(MotionEvent event) {
		if (isRecording) {
			synchronized (events) {
				// Stores a copy because the system may recycle the dispatched event after
				// dispatch.
				events.add(MotionEvent.obtain(event));
			}
		}
	}

	/** 回放记录的事件，第一个事件立即发出，其余按原来的间隔 */
	public void playBack() {
		stopRecord();
		stopPlayBack();
		synchronized (events) {
			if (events.isEmpty()) {
				return;
			}
			long start = SystemClock.uptimeMillis();
			long first = events.get(0).getEventTime();
			for (final MotionEvent event : events) {
				// Example: events recorded at 5000, 5120 and 5300 ms are posted for start,
				// start+120 and start+300.
				handler.postAtTime(new Runnable() {
					@Override
					public void run() {
						if (AppActivity.mGLView != null) {
							// Dispatching a copy keeps the stored event intact for later replays.
							// Going straight to the view bypasses AppActivity.dispatchTouchEvent,
							// so replayed events are not recorded again.
							MotionEvent copy = MotionEvent.obtain(event);
							AppActivity.mGLView.dispatchTouchEvent(copy);
							copy.recycle();
						}
					}
				}, this, start + event.getEventTime() - first);
			}
		}
	}

	/** 停止回放，未发出的事件不再发出 */
	public void stopPlayBack() {
		handler.removeCallbacksAndMessages(this);
	}
}

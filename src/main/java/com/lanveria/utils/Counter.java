/*
 * Process-wide countdown built on one CycleTask that ticks every 1000 ms, 30 ticks by default, and
 * reports through isLimiting whether a countdown is in progress. Register a listener with getCount
 * before calling startCount so ticks reach it; without one, startCount installs
 * SimpleCountListener to keep the flag current.
 */
package com.lanveria.utils;

public class Counter {
	private static final int DEFAULT_COUNT = 30;
	
	private static Counter instance;
	
	private CycleTask cycleTask;
	private int count = 0;
	private OnCountListener listener;
	private boolean isLimiting = false;
	
	public static Counter getInstance() {
		if (instance == null) {
			instance = new Counter();
		}
		return instance;
	}
	
	private Counter() {
		cycleTask = new CycleTask();
		setCount(DEFAULT_COUNT);
	}
	
	/**
	 * 设置时间格式为 1000的倍数
	 */
	public void setCount(int count) {
		this.count = count;
		cycleTask.setCycleTimes(1000, count);
	}
	
	public boolean isLimiting() {
		return isLimiting;
	}
	
	public void getCount(OnCountListener countListener) {
		this.listener = countListener;
		cycleTask.setOnCountListener(new CycleTask.OnCountListener() {
			
			@Override
			public void onStart() {
				isLimiting = true;
				System.out.println("getCount onStart");
			}
			
			@Override
			public void onFinish() {
				isLimiting = false;
				System.out.println("getCount onFinish");
			}
			
			@Override
			public void onFail() {
				System.out.println("getCount onFail");
			}
			
			@Override
			public void onCount(int count) {
				if (listener != null) {
					listener.onCount(count);
					if (count <= 0) {
						isLimiting = false;
					}
					System.out.println("count = " + count);
				}
			}
		});
	}
	
	public void startCount() {
		// A zero or negative count would make the thread end at once, so it falls back to 30
		// ticks.
		if (count <= 0) {
			setCount(DEFAULT_COUNT);
		}
		cycleTask.start();
		// The fallback is attached after start(), which has already fired onStart, so the flag is
		// raised directly below.
		if (listener == null) {
			cycleTask.setOnCountListener(new SimpleCountListener());
		}
		isLimiting = true;
	}
	
	public interface OnCountListener {
		void onCount(int count);
	}
	
	/**
	 * An inner class rather than a static one, so it updates the enclosing counter's isLimiting.
	 */
	public class SimpleCountListener implements CycleTask.OnCountListener {

		@Override
		public void onStart() {
			isLimiting = true;
			System.out.println("getCount onStart");
		}
		
		@Override
		public void onCount(int count) {
			if (count <= 0) {
				isLimiting = false;
			}
			System.out.println("count = " + count);
		}
		
		@Override
		public void onFinish() {
			isLimiting = false;
			System.out.println("getCount onFinish");
		}
		
		@Override
		public void onFail() {
			
		}
	}
}

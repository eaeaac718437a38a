package com.lanveria.entity.getui;

/** 个推推送 */
public class PushManagerReceiver {

	/** 收到的推送透传数据，退出游戏时清空 */
	public static StringBuilder payloadData = new StringBuilder();
}

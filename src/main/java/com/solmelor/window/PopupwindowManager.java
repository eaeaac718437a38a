/*
 * Keeps one lazily created singleton that caches a popup per id in a map. showPopupWindow builds a
 * popup the first time an id from 11 to 14 is requested, then calls show on every request. release
 * drops the singleton and its map, and getInstance afterwards starts with an empty cache.
 * LeftRelatedHuodongPopuWindow calls release when it closes, which empties the cache for every id.
 */
package com.solmelor.window;

import android.app.Activity;

import com.solmelor.base.PopupWindowBase;

import java.util.HashMap;

/**
 * 弹出框管理
 */
public class PopupwindowManager {
	
	/**
	 * Ids 8, 9 and 10 have no case in showPopupWindow, so requesting them shows nothing.
	 */
	public static final int POPUPWINDOW_PAIXING  = 8;
	public static final int POPUPWINDOW_TUTORIAL = 9;//教程
	public static final int POPUPWINDOW_SHOWEDITTEXT = 10;
	public static final int POPUPWINDOW_HUODONG = 11;//活动中心
	public static final int POPUPWINDOW_SUB_HUODONG = 12;//活动详情
	public static final int POPUPWINDOW_LEFT_RELATED_HUODONG = 13;//左侧相关活动框
	public static final int POPUPWINDOW_LEFT_HUODONG = 14;//左侧一句话展示
	
	private static PopupwindowManager instance;
	
	private HashMap<Integer, PopupWindowBase> popups;
	
	private PopupwindowManager(){
		popups = new HashMap<Integer, PopupWindowBase>();
	}
	
	/**
	 * Creates the manager on first use; after release, the next call builds a fresh one with an
	 * empty map.
	 */
	public static PopupwindowManager getInstance(){
		if(instance == null){
			instance = new PopupwindowManager();
		}
		return instance;
	}
	/**
	 * Clears and nulls the map, drops the singleton, then requests garbage collection.
	 */
	public static void release(){
		if(instance != null){
			instance.popups.clear();
			instance.popups = null;
		}
		instance = null;
		System.gc();
	}
	
	/**
	 * On a cache hit the constructor is not run again, so a later addInfo reaches the popup only
	 * through show. size is used only for the sub-activity popup.
	 */
	public void showPopupWindow(Activity context, int popupId, String addInfo, String mid, int size, HashMap<String, HashMap<String, Integer>> huodong_hashmap){
		PopupWindowBase popup = popups.get(popupId);
		if(popup == null){
			switch (popupId) {
			case POPUPWINDOW_HUODONG:
				popup = getHuodongPopuWindow(context, addInfo, mid, huodong_hashmap);
				popups.put(popupId, popup);
				break;
			case POPUPWINDOW_SUB_HUODONG:
				popup = getSubHuodongPopuWindow(context, addInfo, mid, size, huodong_hashmap);
				popups.put(popupId, popup);
				break;
			case POPUPWINDOW_LEFT_RELATED_HUODONG:
				popup = getLeftRelatedHuodongPopuWindow(context, addInfo, mid, huodong_hashmap);
				popups.put(popupId, popup);
				break; 
			case POPUPWINDOW_LEFT_HUODONG:
				popup = getLeftHuodongPopuWindow(context, addInfo, mid, huodong_hashmap);
				popups.put(popupId, popup);
				break; 
			default:
				break;
			}
		}
		if(popup!=null){
			popup.show(addInfo,mid);
		}
	}
	
	public PopupWindowBase getPopupWindow(int popupId){
		return popups.get(popupId);
	}
	
	public PopupWindowBase getHuodongPopuWindow(Activity context, String postData, String mid, HashMap<String, HashMap<String, Integer>> huodong_hashmap){
		return new HuodongPopuWindow(context, postData, mid, huodong_hashmap);
	}
	
	public PopupWindowBase getSubHuodongPopuWindow(Activity context, String postData, String mid, int size, HashMap<String, HashMap<String, Integer>> subhuodong_hashmap){
		return new SubHuodongPopuWindow(context, postData, mid, size, subhuodong_hashmap);
	}
	
	public PopupWindowBase getLeftHuodongPopuWindow(Activity context, String postData, String mid, HashMap<String, HashMap<String, Integer>> huodong_hashmap){
		return new LeftHuodongPopuWindow(context, postData, mid, huodong_hashmap);
	}
	
	public PopupWindowBase getLeftRelatedHuodongPopuWindow(Activity context, String postData, String mid, HashMap<String, HashMap<String, Integer>> huodong_hashmap){
		return new LeftRelatedHuodongPopuWindow(context, postData, mid, huodong_hashmap);
	}
	
	/**
	 * Returns false when nothing is cached for the id; otherwise it returns the popup's own close
	 * result.
	 */
	public boolean closePopupWindow(int popid, int anim_out){
		PopupWindowBase pop = popups.get(popid);
		return pop != null ? pop.close(anim_out) : false;
	}
	
	
	/**
	 * Shortcut for closing the activity-centre popup, id 11.
	 */
	public boolean closeActivityCenter(int anim_out){
		return closePopupWindow(POPUPWINDOW_HUODONG, anim_out);
	}
}

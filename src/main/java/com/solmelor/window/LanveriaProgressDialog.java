/*
 * Shows a blocking loading overlay whose layout comes from a JSON file chosen by screen width. The
 * dialog holds its Activity weakly, so it is neither shown nor dismissed once that Activity is
 * gone or finishing. onCreate builds the view and picks its children by position. The back key and
 * the cancel button both run cancelRequest, which closes whichever Huodong popup the
 * StaticParameter flags mark as current, and then dismiss the dialog. Only the back key also
 * notifies the registered onCancelListener.
 */
package com.solmelor.window;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmelor.base.JSONParseLayout;
import com.solmelor.common.AnimationExecuter;
import com.solmelor.data.StaticParameter;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class LanveriaProgressDialog extends AlertDialog implements View.OnClickListener{
  /**
   * Held weakly so that an open dialog does not keep a destroyed Activity alive; show and dismiss
   * check it before acting.
   */
  private WeakReference<Activity> weaker;  
  private TextView mTipsView;
  private ImageView mImageView;
  private CharSequence mTitle;
  
  private onCancelListener listener = null;
  
  private Context _context;
  
  private View view;
  
  private AnimationDrawable animation;
  
  HashMap<String,HashMap<String,Integer>> _huodong_hashmap;
  
  private Button loadingCancel;
  
  
  public LanveriaProgressDialog(Activity context) {  
      super(context);  
      this._context = context;
      weaker = new WeakReference<Activity>(context);  
  }  
  public LanveriaProgressDialog(Activity context,CharSequence title,HashMap<String,HashMap<String,Integer>> huodong_hashmap)
  {
	  super(context);
	  this._context = context;
	  mTitle = title;
	  this._huodong_hashmap = huodong_hashmap;
	  weaker = new WeakReference<Activity>(context);  
  }  
  public LanveriaProgressDialog(Activity context,HashMap<String,HashMap<String,Integer>> huodong_hashmap)
  {
	  super(context);
	  this._context = context;
	  this._huodong_hashmap = huodong_hashmap;
	  weaker = new WeakReference<Activity>(context);  
  }
  

  public void setOnCancelListener(onCancelListener listener){
	  this.listener = listener;
  }

  /**
   * Uses the one-argument constructor.
   */
  public static LanveriaProgressDialog show(Activity context, CharSequence title) {  
	  // The one-argument constructor leaves _huodong_hashmap null; the window feature has to be
	  // requested here, before show runs onCreate and sets the content view.
	  LanveriaProgressDialog dialog = new LanveriaProgressDialog(context);
	  //去除标题栏
	  dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	  dialog.setCancelable(false);
	  dialog.setCanceledOnTouchOutside(true);
	  dialog.mTitle = title;
	  dialog.show();
	  return dialog;
  }  

  @Override  
  public void show() {  
	  // For a missing or finishing Activity the call is dropped silently instead of attaching to a
	  // dead window.
	  if(weaker.get() == null || weaker.get().isFinishing()) {  
          return;  
	  }  
	  super.show();  
  }  

  @Override  
  public void dismiss() {  
	  if (weaker.get() == null || weaker.get().isFinishing()) {  
		  return;  
	  }  
	  super.dismiss();  
  } 

  @Override 
  protected void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  // Widths from 861 to 1280 use res/01 and widths from 1281 to 1920 use res/03; any other
	  // width, such as 720 or 2560, falls back to res/02.
	  String json_path = "res/02/loading.json";
	  if(StaticParameter.screen_width<=1280&&StaticParameter.screen_width>860){
		  json_path = "res/01/loading.json";
	  } else if(StaticParameter.screen_width<=1920&&StaticParameter.screen_width>1280){
		  json_path = "res/03/loading.json";
	  }
	  JSONParseLayout parseLayout = new JSONParseLayout(_context);
	  view = parseLayout.decodeJSONLayout(json_path);
	  // The loaded layout must be a RelativeLayout whose children are, in order, the background
	  // image, the animated image, the cancel button and the tips text; these casts depend on that
	  // order.
	  ImageView layout_bg = (ImageView) ((RelativeLayout)view).getChildAt(0);
	  // A zero resource id means no override, so the layout's own drawable stays.
	  if(StaticParameter.loading_dialog_bg!=0){
		  layout_bg.setBackgroundResource(StaticParameter.loading_dialog_bg);
	  }
	  mImageView = (ImageView) ((RelativeLayout)view).getChildAt(1);
	  mTipsView = (TextView) ((RelativeLayout)view).getChildAt(3);
	  if(StaticParameter.loading_dialog_show!=0){
		  mImageView.setImageResource(StaticParameter.loading_dialog_show);
	  }
	  if(StaticParameter.appid.equalsIgnoreCase("9302")){
			RelativeLayout.LayoutParams bg_param = (RelativeLayout.LayoutParams) layout_bg.getLayoutParams();
			bg_param.addRule(RelativeLayout.CENTER_IN_PARENT);
			layout_bg.setLayoutParams(bg_param);
          RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();
          param.addRule(RelativeLayout.CENTER_IN_PARENT);
          param.setMargins(0, 0, 0, 0);
          // Multiplying before dividing keeps integer precision: with screen_width 1920 and
          // standard_width 1280, the image becomes 480 pixels wide.
          param.width = StaticParameter.screen_width*320/StaticParameter.standard_width;
          param.height = StaticParameter.screen_height*320/StaticParameter.standard_height;
          mImageView.setLayoutParams(param);
          mTipsView.setVisibility(View.GONE);
      }
	  // A value of -1 means no animation; otherwise AnimationExecuter runs the animation on the
	  // image, and onStop clears it.
	  if(StaticParameter.loading_dialog_show_anim!=-1){
		  AnimationExecuter.execute(_context, StaticParameter.loading_dialog_show_anim,mImageView,
                  new AnimationExecuter.AnimSimpleListener() {
                      @Override
                      public void onAnimationEnd(
                              Animation animation) {
                      }
                  });
      }
	  loadingCancel = (Button) ((RelativeLayout)view).getChildAt(2);
	  if(StaticParameter.loading_button_bg!=0){
		  loadingCancel.setBackgroundResource(StaticParameter.loading_button_bg);
	  }
	  loadingCancel.setVisibility(StaticParameter.is_show_loading_cancel?View.VISIBLE:View.GONE);
	  loadingCancel.setOnClickListener(this);
  	  setContentView(view);
  }
  
  /**
   * Valid only after onCreate, since the views it toggles are created there.
   */
  public void setVisible(boolean flag){
	  view.setVisibility(flag?View.VISIBLE:View.GONE);
	  mImageView.setVisibility(flag?View.VISIBLE:View.GONE);
	  mTipsView.setVisibility(flag?View.VISIBLE:View.GONE);
	  loadingCancel.setVisibility(flag?View.VISIBLE:View.GONE);
  }

  @Override 
  public void onStart() {
	  super.onStart();
  }    
  
  @Override 
  protected void onStop() {
	  super.onStop();
	  if (animation != null) {
		  animation.stop();
	  }
	  // Clearing the view animation stops what AnimationExecuter started, so it does not keep
	  // running while the dialog is hidden.
	  mImageView.clearAnimation();
	  mImageView.setAnimation(null);
  }  
  
  public interface onCancelListener{
	  public void onCancel();
  }
  	
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Only the first back event is handled; repeats from a held key go to the default handling.
      if (keyCode == KeyEvent.KEYCODE_BACK
              && event.getRepeatCount() == 0) {
          cancelRequest();
          dismiss();
          if (listener != null) {
              // Runs after dismiss, even when dismiss was skipped because the Activity is
              // finishing.
              listener.onCancel();
          }
          return true;
      } else {
          return super.onKeyDown(keyCode, event);
      }
  } 
  
@Override
public void onClick(View v) {
	// Same closing steps as the back key, but the onCancelListener is not called.
	cancelRequest();
	dismiss();
}
  
  private void cancelRequest()
  {
      // The flags are checked in order, and the first true one picks the popup; when none is set,
      // the sub popup is closed. Each popup closes with the shared out animation, and a missing
      // window is skipped.
      if (StaticParameter.isHuodongWindow) {
          
          HuodongPopuWindow huodong = (HuodongPopuWindow) PopupwindowManager.getInstance()
                  .getPopupWindow(PopupwindowManager.POPUPWINDOW_HUODONG);
          if (huodong != null) {
              huodong.close(StaticParameter.huodong_anim_out);
          }
      }
      else if(StaticParameter.isLeftHuodongWindow)
      {
      	LeftHuodongPopuWindow huodong = (LeftHuodongPopuWindow) PopupwindowManager.getInstance().getPopupWindow(PopupwindowManager.POPUPWINDOW_LEFT_HUODONG);
          if(huodong!=null){
              huodong.close(StaticParameter.huodong_anim_out);
          }
      }
      else if(StaticParameter.isLeftRelatedHuodongWindow)
      {
      	LeftRelatedHuodongPopuWindow huodong = (LeftRelatedHuodongPopuWindow) PopupwindowManager.getInstance().getPopupWindow(PopupwindowManager.POPUPWINDOW_LEFT_RELATED_HUODONG);
          if(huodong!=null){
              huodong.close(StaticParameter.huodong_anim_out);
          }
      }
      else
      {
          SubHuodongPopuWindow sub_huodong = (SubHuodongPopuWindow) PopupwindowManager.getInstance()
                  .getPopupWindow(PopupwindowManager.POPUPWINDOW_SUB_HUODONG);
          if (sub_huodong != null) {
              sub_huodong.close(StaticParameter.huodong_anim_out);
          }
      }
  }  
  
}

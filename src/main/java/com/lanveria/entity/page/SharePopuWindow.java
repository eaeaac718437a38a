/*
 * Builds a share popup from the share_window layout, sized AppHelper.mWidth by AppHelper.mHeight.
 * It shows the screenshot bitmap from ConstantValue.shareBmp, and the WeChat and friend-circle
 * rows are hidden. The constructor builds the whole view through initView, and show places it at
 * the bottom of the activity's decor view. Each button sends a ShareController constant to the
 * AppActivity handler's startShare and then closes the popup. Closing resets
 * ScreenShot.showTipFlag and the static isShown flag, dismisses the window, and removes popupId
 * from the PopupwindowManager's popups.
 */
package com.lanveria.entity.page;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.lanveria.application.ConstantValue;
import com.lanveria.entity.common.utils.ScreenShot;
import com.lanveria.kwxmj.egame.R;
import com.lanveria.made.AppActivity;
import com.lanveria.made.AppHelper;
import com.lanveria.share.ShareController;

/** 分享窗口 */
public class SharePopuWindow extends PopupWindowBase {

	private Activity context;
	
	/**
	 * The same value is passed to the manager's popups remove call when the window closes.
	 */
	private int popupId;//弹窗id
	
	private Button qqShareBtn, qzoneShareBtn, weixinShareBtn, friendShareBtn ;
	private ImageButton closeBtn;
	private ImageView imageView;
	
	

	/** 用于记录窗口是否显示的标志 */
	public static boolean isShown = false;

	private PopupWindow popupWindow;

	/**
	 * initView runs here, so the image shows whatever ConstantValue.shareBmp holds at construction
	 * time, and a later screenshot will not update an existing popup.
	 */
	public SharePopuWindow(Activity context, int id, String desc) {
		this.context = context;
		this.popupId = id;
		initView();
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void initView() {
		View helpview = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.share_window,
						null);
		// Measuring with UNSPECIFIED lets the inflated view work out its natural size before it is
		// attached to any window.
		helpview.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

		// 绑定各控件
		qqShareBtn = (Button) helpview.findViewById(R.id.qq_share);
		qzoneShareBtn = (Button) helpview.findViewById(R.id.qzone_share);
		weixinShareBtn = (Button) helpview.findViewById(R.id.wechat_share);
		friendShareBtn= (Button) helpview.findViewById(R.id.friend_circle_share);
		imageView = (ImageView) helpview.findViewById(R.id.share_image);
		closeBtn = (ImageButton) helpview.findViewById(R.id.close);
		
		//隐藏微信、朋友圈
		helpview.findViewById(R.id.wechat_layout).setVisibility(View.GONE);
		helpview.findViewById(R.id.friend_layout).setVisibility(View.GONE);
		
		//设置图片
		System.out.println("截屏后设置位图" + ConstantValue.shareBmp);
		imageView.setImageBitmap(ConstantValue.shareBmp);
		
		// Passing true as the last argument makes the popup focusable from the start, and
		// setFocusable later repeats this.
		popupWindow = new MyPopupWindow(helpview, AppHelper.mWidth, AppHelper.mHeight, true);

		popupWindow.setContentView(helpview);
		popupWindow.setAnimationStyle(R.style.ShareWindowAnimation);

		// Each share button hands its ShareController constant to the handler, then calls dismiss,
		// which ends in close.
		qqShareBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AppActivity.getHandler().startShare(ShareController.QQ_SHARE);
				dismiss();
			}
		});
		qzoneShareBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AppActivity.getHandler().startShare(ShareController.QZONE_SHARE);
				dismiss();
			}
		});
		weixinShareBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				System.out.println("微信分享");
				AppActivity.getHandler().startShare(ShareController.WECHAT_SHARE);
				dismiss();
			}
		});
		friendShareBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AppActivity.getHandler().startShare(ShareController.FRIEND_SHARE);
				dismiss();
			}
		});
		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		
		popupWindow.setFocusable(true);
		// A background drawable is set because older Android releases need one before outside
		// touches or the back key can dismiss a PopupWindow.
		popupWindow.setBackgroundDrawable(context.getResources().getDrawable(
				R.drawable.shade));
		popupWindow.setOutsideTouchable(true);
		// 返回键或点窗口外关闭时也像close()一样重置标志并从管理器移除
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				close();
			}
		});
	}


	@SuppressWarnings("deprecation")
	@Override
	public void show() {
		Log.i("share", "show share window");
		// The popup is anchored to the decor view at Gravity.BOTTOM with zero offsets, and isShown
		// becomes true only after showAtLocation returns.
		popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		isShown = true;
	}

	@Override
	public void close() {
		// The flags are reset before the null check, so close clears them even when no window was
		// built.
		ScreenShot.showTipFlag = 0;
		isShown = false;
		if(popupWindow!=null){
			popupWindow.dismiss();
			PopupwindowManager.getPopupwindowManager().getPopups().remove(popupId);
		}
	}
	
	/** 隐藏窗口 */
	public void dismiss() {
		// The close button and all four share buttons come through here, so every button path ends
		// in close.
		ScreenShot.showTipFlag = 0;
		isShown = false;
		close();
	}

	/**
	 * popupwindow扩展类，关闭时同时重置显示标志
	 */
	static class  MyPopupWindow extends PopupWindow{
		
		/**
		 * The constructor takes PopupWindow's own arguments, and the subclass adds nothing except
		 * the dismiss override.
		 */
		public MyPopupWindow(View contentView, int width, int height, boolean focusable) {
			super(contentView, width, height, focusable);
		}
		
		@Override
		public void dismiss() {
			// isShown is a static field of the outer class, so this static nested class can clear
			// it without an outer instance.
			super.dismiss();
			// Dismissing by touch outside or the back key bypasses close(); the dismiss listener
			// set in initView runs it.
			isShown = false;
			
		}
	}
}

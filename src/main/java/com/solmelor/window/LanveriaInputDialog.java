/*
 * Builds an input panel for a request carried in a JSONObject and reports the typed text, or a
 * cancel, through the InputDialog callback. Callers configure a Builder with the callback and the
 * button labels, take the View from create and place it in a dialog of their own. setCancelBack
 * then makes the back key or an outside touch on that host dialog reach CancelBack, just as the
 * cancel button does.
 */
package com.solmelor.window;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.solmelor.base.JSONParseLayout;
import com.solmelor.client.Client;
import com.solmelor.data.StaticParameter;

import org.json.JSONException;
import org.json.JSONObject;

public class LanveriaInputDialog extends AlertDialog{

	InputDialog callback;

	public LanveriaInputDialog(Context context) {
		super(context);
	}
	
	public static class Builder{
		
		private Context context;
		InputDialog _callback;
		private JSONObject _obj;

		private String positiveButtonText;
		private String negativeButtonText;
		
		public Builder(Context context,JSONObject obj){
			this.context = context;
			this._obj = obj;
		}
		
		public Builder setCallback(InputDialog callback)
		{
			this._callback = callback;
			return this;
		}
		
		public Builder setPositiveButton(String positiveButtonText)
		{
			this.positiveButtonText = positiveButtonText;
			return this;
		}
		
		public Builder setNegativeButton(String negativeButtonText)
		{
			this.negativeButtonText = negativeButtonText;
			return this;
		}
		
		/**
		 * Returns a bare View, not a dialog; neither button dismisses anything, so hiding the
		 * panel is left to the callback or its host.
		 */
		public View create(){
			LinearLayout.LayoutParams view_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
			LinearLayout view = new LinearLayout(context);
			view.setLayoutParams(view_params);
			view.setOrientation(LinearLayout.VERTICAL);
			Drawable drawable;
			// A cached drawable under inputdialog is reused; otherwise a new one is obtained from
			// JSONParseLayout on each call.
			if(StaticParameter.bitmap_hash.containsKey("inputdialog")){
				drawable = StaticParameter.bitmap_hash.get("inputdialog");
			}  else{
				JSONParseLayout parseLayout =  new JSONParseLayout(context);
				drawable = parseLayout.getInputDialogBG();
			}
			view.setBackgroundDrawable(drawable);
			
			final EditText et = new EditText(context);
			LinearLayout.LayoutParams et_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
			et.setLayoutParams(et_params);
			// The field starts with the request's return_content; if that key is missing, the
			// error is printed and the field stays empty.
			try {
				et.setText(_obj.getString("return_content"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if(Client.inputtype.equalsIgnoreCase("number")){
				et.setInputType(InputType.TYPE_CLASS_PHONE);
			}
			view.addView(et);
			
			LinearLayout.LayoutParams subview_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
			LinearLayout subview = new LinearLayout(context);
			subview.setLayoutParams(subview_params);
			subview.setOrientation(LinearLayout.HORIZONTAL);
			subview.setWeightSum(2);
			
			// Both buttons share these params: a base width of a fifth of the screen plus weight 1
			// of the row's weightSum 2, so they split the leftover space evenly. At screen_width
			// 1080, each button starts at 216 pixels.
			LinearLayout.LayoutParams button_view_params = new LinearLayout.LayoutParams(StaticParameter.screen_width/5,LinearLayout.LayoutParams.WRAP_CONTENT,1);
			Button ok_button = new Button(context);
			ok_button.setLayoutParams(button_view_params);
			ok_button.setText(positiveButtonText);
			ok_button.setOnClickListener(new View.OnClickListener() {
				
				// setCallback must have been called before either button is pressed, since both
				// listeners call _callback directly.
				@Override
				public void onClick(View v) {
					_callback.CallBack(et.getText().toString());
				}
			});
			
			Button cancel_button = new Button(context);
			cancel_button.setLayoutParams(button_view_params);
			cancel_button.setText(negativeButtonText);
			cancel_button.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					_callback.CancelBack();
				}
			});
			
			subview.addView(ok_button);
			subview.addView(cancel_button);
			
			view.addView(subview);
			
			return view;
		}
	}
	
	public static interface InputDialog{
		public void CallBack(String content);
		public void CancelBack();
	}
	
	/**
	 * 返回键（或点外面）关闭承载输入框的对话框时，和取消一样走CancelBack回复网页
	 */
	public static void setCancelBack(AlertDialog dialog, final InputDialog callback) {
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface d) {
				callback.CancelBack();
			}
		});
	}
}

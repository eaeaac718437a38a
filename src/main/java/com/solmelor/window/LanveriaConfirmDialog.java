/*
 * Shows a one-button alert built from a stored title and message, and records in a static flag
 * whether such an alert is open.
 */
package com.solmelor.window;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class LanveriaConfirmDialog extends AlertDialog {
	private Context _context;
	/**
	 * Shared by every instance; show sets it true, and the dismiss listener and the button
	 * listener clear it.
	 */
	public static boolean is_showing=false;
	public String _title;
	public String _content;
	public LanveriaConfirmDialog(Context context) {
		super(context);
		_context = context;
	}
	public void set_title(String title){
		_title = title;
	}
	public void set_content(String content){
		_content = content;
	}
	@Override
	public void show() {
		// Builds and shows a separate AlertDialog from _context, so the window of this instance
		// itself is never shown.
		new AlertDialog.Builder(_context)
		  .setTitle(_title)
		  .setMessage(_content)
		  .setOnDismissListener(new DialogInterface.OnDismissListener() {
			
			@Override
			public void onDismiss(DialogInterface dialog) {
				is_showing = false;
			}
		})
		  .setPositiveButton("确定", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				is_showing = false;
			}
		}).show();
		// Set after show() returns; it goes back to false however the dialog is closed.
		is_showing = true;
	}
}

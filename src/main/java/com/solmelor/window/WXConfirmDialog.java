/*
 * Confirmation dialog that, on confirm, opens a download page with an ACTION_VIEW intent, and on
 * cancel only dismisses itself.
 */
package com.solmelor.window;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class WXConfirmDialog extends AlertDialog {
	public String _title;
	public String _content;
	private Context _context ;
	
	public WXConfirmDialog(Context context) {
		super(context);
		_context = context;
	}
	public void set_title(String title) {
		_title = title;
	}

	public void set_content(String content) {
		_content = content;
	}
	
	@Override
	public  void show(){
		new AlertDialog.Builder(_context)
				.setTitle(_title)
				.setMessage(_content)
				.setPositiveButton("确定",new DialogInterface.OnClickListener(){

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								Uri uri = Uri.parse("http://weixin.qq.com/cgi-bin/readtemplate?uin=&stype=&fr=&lang=zh_CN&check=false&t=w_down");
								Intent intent = new Intent();
								intent.setAction(Intent.ACTION_VIEW);
								intent.setData(uri);
								_context.startActivity(intent);
								
							}})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {						
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
		
	}
	
	
}

/*
 * Static Android helpers with no state of their own: showing toasts, a confirm-then-dial dialog,
 * PNG encoding of a bitmap, reading one manifest meta-data entry as text, and scanning the
 * installed APK for two marker entries under META-INF to choose a check value. Each method works
 * alone, and the two prefix constants are used only by the APK scan.
 */
package com.lanveria.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.lanveria.bean.CheckType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class UtilTool {
	/**
	 * Matched with startsWith against each APK entry name, so a longer name that begins with one
	 * of these prefixes still counts as that marker.
	 */
	static private final String CHECK_NORMAL_FILE = "META-INF/checkMMFile";
	static private final String CHECK_MOBILE_FILE = "META-INF/checkMobileFile";


	public static void showToast(Context context,String msg,int time) {
	    Toast.makeText(context, msg, time).show();
	}
	
	public static void showToast(Context context,String msg) {
	    showToast(context, msg, Toast.LENGTH_SHORT);
	}
	/**
	 * Resolves the string resource on the given context, then shows it for the short duration.
	 */
	public static void showToast(Context context,int resId) {
        String msg  =context.getString(resId);
        showToast(context, msg);
    }
	
	
	
	/**
	 * A null number shows nothing. Dashes are stripped and the result trimmed only after the user
	 * confirms, so "010-1234 " dials tel:0101234. ACTION_CALL places the call directly rather than
	 * opening the dialer.
	 */
	public static void callPhone(final Context context,String phone){
        if(phone!=null){
        	new AlertDialog.Builder(context)
            .setTitle("是否拨打："+phone)
            .setPositiveButton("确定",
            new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int whichButton) {
            	  
                String temp = phone.replaceAll("-", "");
                temp = temp.trim();
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+temp));
                context.startActivity(intent);
                
              }
            })
            .setNegativeButton("取消",
              new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                }
              })
            .show();
        }

	}
	/**
	 * PNG is lossless, so the quality argument 100 has no effect on the output. Recycling right
	 * after compress works because the bytes are already in the stream; callers passing true must
	 * not use the bitmap afterwards.
	 */
	public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
		if (needRecycle) {
			bitmap.recycle();
		}

		byte[] result = output.toByteArray();
		try {
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}
	
	/**
	 * Looks the key up in this app's own application meta-data. Any value type is returned as
	 * text, so an integer value 5 comes back as "5". A missing key or absent meta-data throws
	 * instead of returning null.
	 */
	public static String getMetaDataValue(Context ctx , String name){
	    Object value = null;
	    PackageManager packageManager = ctx.getPackageManager();
	    ApplicationInfo applicationInfo;
	    try {
	        applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
	        if (applicationInfo != null) {
	            if (applicationInfo.metaData != null) {
	                value = applicationInfo.metaData.get(name);
	            }
	        }

	    } catch (PackageManager.NameNotFoundException e) {
	        throw new RuntimeException("Could not read the name in the manifest file.", e);
	    }
	    if (value == null) {
	        throw new RuntimeException("The name '" + name + "' is not defined in the manifest file's meta data.");
	    }
	    return value.toString();
	}
	/**
	 * Scans the entries of the installed APK. Returns 0 if an entry matches CHECK_NORMAL_FILE, 2
	 * for CHECK_MOBILE_FILE and 1 when neither is there; the first marker found decides. An empty
	 * archive or an open failure leaves 0.
	 */
	public static int checkFileIsExist(Context context){
		// Starts at 0, so an empty APK or a failed open returns 0. Any entry that matches neither
		// marker sets 1 and the loop continues; entries [classes.dex, META-INF/checkMobileFile]
		// give 1, then 2, and the loop stops.
		int iMMCheck = 0;
		ZipFile zipFile = null ;
		ApplicationInfo appinfo = context.getApplicationInfo();   
		String sourceDir = appinfo.sourceDir;    
		
		try {
			zipFile = new ZipFile(sourceDir);
			
			Enumeration<?> entries = zipFile.entries();   
			while (entries.hasMoreElements()) {
			ZipEntry entry = (ZipEntry) entries.nextElement();
			// the check type singleton is touched before each value is taken
			if (entry.getName().startsWith(CHECK_NORMAL_FILE)) {
				CheckType.getInstance();
				iMMCheck =0;
				Log.d("UtilToos","当前存在MM审核的配置文件");
				break;
			}else if(entry.getName().startsWith(CHECK_MOBILE_FILE)){
				CheckType.getInstance();
				iMMCheck =2;
				break;
			}else{
				CheckType.getInstance();
				iMMCheck =1;
			}
			}
			
		} catch (IOException e) {
			e.printStackTrace();
			Log.d("UtilToos","当前存在进入到zip文件异常");
		}   
		finally{
			// zipFile stays null when the constructor threw, so it is closed only when it was
			// actually opened, whether or not the scan failed.
			if (zipFile!=null) {
				try {
					zipFile.close();
					Log.d("UtilToos","当前存在zip文件,并关闭");
				} catch (IOException e) {
					e.printStackTrace();
					Log.d("UtilToos","当前存在zip文件,关闭出现异常");
				}
			}
		}
		return iMMCheck;
		
	}
}

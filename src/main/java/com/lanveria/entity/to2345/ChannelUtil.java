/*
 * Reads channel data from the installed APK. The first zip entry named META-INF/channel_… is split
 * on underscores, and its second and third fields are returned as a pair. Otherwise the result is
 * null.
 */
package com.lanveria.entity.to2345;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 从APK的META-INF/channel_文件名中读取渠道信息
 */
public class ChannelUtil {

	private final static String FILE_NAME = "META-INF/channel_";

	public static String[] getChannelInfo(Context context) {
		ApplicationInfo ai = context.getApplicationInfo();
		String apkPath = ai.sourceDir;
		ZipFile zipFile = null;
		String[] result = null;
		try {
			zipFile = new ZipFile(apkPath);
			Enumeration<?> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = (ZipEntry) entries.nextElement();
				if (entry.getName().startsWith(FILE_NAME)) {
					// For "META-INF/channel_abc_123" the split gives three parts and the result is
					// {"abc","123"}; any further fields are dropped.
					String[] splitArray = entry.getName().split("_");
					if (splitArray.length >= 3) {
						result = new String[] { splitArray[1],splitArray[2] };
					}
					break;
				}
			}
		} catch (IOException e) {
			result = null;
			e.printStackTrace();
		} finally {
			if (zipFile != null) {
				try {
					zipFile.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

}

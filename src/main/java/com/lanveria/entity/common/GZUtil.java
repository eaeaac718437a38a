/*
 * Unpacks a zip file entry by entry into a directory, checking each entry's resolved path before
 * writing so nothing lands outside it.
 */
package com.lanveria.entity.common;

import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** 压缩包工具 */
public class GZUtil {

	/**
	 * 把zip包解压到目录dir（不存在时创建）。条目名跳出dir（如"../a.png"）时抛出IOException，不解压该条目及之后的条目
	 */
	public static void unzipToDir(String zipFile, String dir) throws IOException {
		File target = new File(dir).getCanonicalFile();
		// The trailing separator stops a sibling such as "/data/img2" from matching the prefix
		// "/data/img/".
		String prefix = target.getPath() + File.separator;
		ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile));
		try {
			ZipEntry entry;
			while ((entry = zis.getNextEntry()) != null) {
				File file = new File(target, entry.getName()).getCanonicalFile();
				// Example: dir "/sdcard/x" with entry "../a.png" resolves to "/sdcard/a.png",
				// which lacks the prefix, so the method throws; entries already written stay on
				// disk.
				if (!file.getPath().startsWith(prefix)) {
					throw new IOException("zip entry outside target folder: " + entry.getName());
				}
				if (entry.isDirectory()) {
					file.mkdirs();
					continue;
				}
				// Creates parent folders for archives that list files without their directory
				// entries.
				file.getParentFile().mkdirs();
				OutputStream os = new FileOutputStream(file);
				try {
					// Copies only the current entry, because ZipInputStream reports end of stream
					// at the end of each entry.
					IoUtils.copyStream(zis, os, null);
				} finally {
					os.close();
				}
			}
		} finally {
			zis.close();
		}
	}
}

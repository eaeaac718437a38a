/*
 * Loads five raw-resource property files into five static maps and answers lookups from them by
 * resource id. initAllProperty must run before getPropertyByStringKey, since the maps start empty
 * and a lookup before loading returns null. The maps are static, so one load serves every caller
 * in the process.
 */
package com.lanveria.util;

import android.content.Context;

import com.lanveria.constant.ConstantValue;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 *Properties操作类
 *@see 提供Properties文件读取的相关操作方法
 *@category 管理所有Properties文件的Value值，使用的时候可以通过具体KayName来获取
 */
public class PropertyUtils {
	
	/**
	 * Each map holds the key/value pairs of one file and is filled only by getAllPropertyFromFile;
	 * it is never cleared.
	 */
	private static HashMap<String, String> basic_PropertyMap = new HashMap<String, String>();
	private static HashMap<String, String> http_PropertyMap = new HashMap<String, String>();
	private static HashMap<String, String> login_PropertyMap = new HashMap<String, String>();
	private static HashMap<String, String> pay_PropertyMap = new HashMap<String, String>();
	private static HashMap<String, String> platforom_PropertyMap = new HashMap<String, String>();
	
	/**
	 * 根据指定的文件名、字符串键名取得对应的值
	 * @param context 当前应用环境
	 * @param fileNameId 配置文件ID
	 * @param key 字符串键名
	 * @return 对应的值，找不到时为null
	 */
	public static String getPropertyByStringKey(Context context , int fileNameId ,  String key) throws FileNotFoundException,
			IOException{
		String valueByStr;
		// The id chooses the map; an id matching none of the five constants gives null, the same
		// result as a key missing from a loaded map.
		if(fileNameId == ConstantValue.BASIC_PROPERTIES){
			valueByStr = basic_PropertyMap.get(key);
		}else if(fileNameId == ConstantValue.HTTP_PROPERTIES){
			valueByStr = http_PropertyMap.get(key);
		}else if(fileNameId == ConstantValue.LOGIN_PROPERTIES){
			valueByStr = login_PropertyMap.get(key);
		}else if(fileNameId == ConstantValue.PAY_PROPERTIES){
			valueByStr = pay_PropertyMap.get(key);
		}else if(fileNameId == ConstantValue.PLATFORM_PROPERTIES){
			valueByStr = platforom_PropertyMap.get(key);
		}else{
			valueByStr = null;
		}
		return valueByStr;
	}
	
	/**
	 * 初始化所有Property文件，将Value取出，放入相应HashMap中
	 * @param context
	 * @throws IOException 出错时将抛出
	 */
	public static void initAllProperty(Context context) throws IOException{
		// Files load in this order; if one throws IOException, the maps before it stay filled and
		// the ones after it stay empty.
		getAllPropertyFromFile(context, ConstantValue.BASIC_PROPERTIES, basic_PropertyMap);
		getAllPropertyFromFile(context, ConstantValue.HTTP_PROPERTIES, http_PropertyMap);
		getAllPropertyFromFile(context, ConstantValue.LOGIN_PROPERTIES, login_PropertyMap);
		getAllPropertyFromFile(context, ConstantValue.PAY_PROPERTIES, pay_PropertyMap);
		getAllPropertyFromFile(context, ConstantValue.PLATFORM_PROPERTIES, platforom_PropertyMap);
	}

	/**
	 * 根据文件信息，取出文件中所有的值
	 * @param context 当前应用上下文
	 * @param fileNameId 配置文件ID
	 * @param saveMap key:String类别,存放key。value:String类别，存放具体值
	 * @throws IOException 出错时将抛出
	 */
	private static void getAllPropertyFromFile(Context context, int fileNameId, HashMap<String, String> saveMap) 
			throws IOException{
		Properties property = new Properties();
		// Loading the same file again overwrites keys but never removes old ones.
		InputStream input = context.getResources().openRawResource(fileNameId);
		// The stream is closed in finally, so it is released even when load throws.
		try {
			property.load(input);
		} finally {
			input.close();
		}
		Set<Map.Entry<Object, Object>> propertySet = property.entrySet();
		Iterator<Map.Entry<Object, Object>> it = propertySet.iterator();
		Map.Entry<Object, Object> entry;
		String key;
		String val;
		while (it.hasNext()) {
			entry = it.next();
			// Properties.load stores only String keys and values, so these casts hold for anything
			// read from the file.
			key = (String) entry.getKey();
			val = (String) entry.getValue();
			saveMap.put(key, val);
		}
	}
}

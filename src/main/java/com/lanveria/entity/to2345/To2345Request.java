/*
 * Builds a signed GET report of device and channel identifiers and sends it through the shared
 * MyHttpUtils client. The server's answer code is kept in a process-wide singleton.
 * sendHTTPRequest must run first, because it stores the Context that every instance getter reads.
 * It builds the query from those getters, appends imsi and a signature, and registers a callback
 * that parses the JSON reply into result. Once a reply returns code 1, later calls send nothing;
 * codes 2 or 3, or no reply, leave sending enabled.
 */
package com.lanveria.entity.to2345;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.lanveria.util.MyHttpCallBack;
import com.lanveria.util.MyHttpUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

public class To2345Request {
	
	/**
	 * Created lazily by getInstance with no locking, so its stored result lasts only as long as
	 * the process.
	 */
	private static To2345Request to2345Request;
	// 向2345发送http请求的链接
	private final static String TO_2345_URL = "http://update.m.2345.com/api/?api=soft_log_input";
	private final static String key = "YOUR_2345_SIGN_KEY";
	
	private String imei;
	private String imsi;
	private String time;
	private String mac;
	/**
	 * Last code read from a server reply: 0 until a reply arrives, then 1, 2 or 3.
	 */
	private int result;
	private Context context;
	
	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getImsi() {
		return imsi;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getMac() {
		return mac;
	}
	
	public void setMac(String mac) {
		this.mac = mac;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	private To2345Request(){
		
	}

	public static To2345Request getInstance() {
		if (to2345Request == null) {
			to2345Request = new To2345Request();
		}
		return to2345Request;
	}

	/**
	 * 组装2345请求并设置返回结果的回调
	 * 
	 * @param context	应用程序活动的上下文
	 */
	public void sendHTTPRequest(Context context) {
		this.context = context;
		int code = getResult();
		Log.i("2345", "是否已经成功登录:code:" + code);
		// Skips the whole request once an earlier reply has recorded code 1.
		if (code != 1) {
			String getData = TO_2345_URL + "&appid=" + get2345Appid()
					+ "&cid=" + get2345Cid() + "&iccid="
					+ get2345Iccid() + "&imei=" + get2345Imei() + "&mac="
					+ get2345Mac() + "&model=" + Uri.encode(get2345Model()) + "&time="
					+ get2345Time();
			Log.i("2345", getData);
			// The context must be an Activity, or this cast throws ClassCastException.
			MyHttpUtils.getInstance().setActivity((Activity) context);
			MyHttpUtils.getInstance().setHttpCallback(new MyHttpCallBack() {

				@Override
				public void callback() {
					String response = MyHttpUtils.getInstance().getResponse();
					if (response == null)
						MyHttpUtils.getInstance().todoTimeoutException();
					else {
						try {
							JSONObject jsonOject = new JSONObject(response);
							if (jsonOject != null) {
								// Codes other than 1, 2 or 3 leave result unchanged. A missing or
								// non-integer code throws JSONException, which is only printed.
								if (jsonOject.getInt("code") == 1) {
									setResult(jsonOject.getInt("code"));
									Log.i("2345", "code=1:签名验证成功!");
								} else if (jsonOject.getInt("code") == 2) {
									Log.i("2345", "code=2:签名验证失败!");
									setResult(jsonOject.getInt("code"));
								} else if (jsonOject.getInt("code") == 3) {
									Log.i("2345", "code=3:基础数据不完整!");
									setResult(jsonOject.getInt("code"));
								}

							}

						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

				}

			});
			// imsi is added only at the end of the query, though the signed string places it
			// alphabetically between imei and mac.
			MyHttpUtils.getInstance().doRequestForHttpClient(getData + "&imsi=" + get2345Imsi() + "&sign=" + get2345Sign(), null, MyHttpUtils.GET_COMMAND, null);
		}

	}

	/**
	 * 获取time数据
	 */
	public String get2345Time() {
		// Seconds since the epoch, truncated to int; for example, 1700000000123 ms gives
		// "1700000000".
		int time = (int) (System.currentTimeMillis() / 1000);
		return time + "";
	}

	/**
	 * 获取 appid数据
	 */
	public String get2345Appid() {
		String[] tempChannel = ChannelUtil.getChannelInfo(context);
		return tempChannel == null ? "" : tempChannel[0];
	}

	/**
	 * 获取cid数据
	 */
	public String get2345Cid() {
		String[] tempChannel = ChannelUtil.getChannelInfo(context);
		// Keeps only the part of the channel's second field before a slash, so "123/x" becomes
		// "123". When no channel entry exists, both appid and cid are empty strings.
		return tempChannel == null ? "" : tempChannel[1].split("/")[0];
	}

	/**
	 * 获取imei数据
	 */
	public String get2345Imei() {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = tm.getDeviceId();
		return imei == null ? "" : imei;
	}

	/**
	 * 获取MAC数据
	 */
	public String get2345Mac() {
		String macStr = getMac(context);
		return macStr == null ? "" : macStr;
	}

	/**
	 * 返回去掉":"的mac
	 */
	public static String getMac(Context context) {
		WifiManager wifi = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();
		String macStr = info.getMacAddress();
		if (macStr != null) {
			macStr = macStr.replaceAll(":", "");
		}
		return macStr;
	}

	/**
	 * 获取ICCID
	 */
	public String get2345Iccid() {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String iccid = tm.getSimSerialNumber();
		return iccid == null ? "" : iccid;
	}

	/**
	 * 获取IMSI
	 */
	public String get2345Imsi() {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String imsi = tm.getSubscriberId();
		return imsi == null ? "" : imsi;
	}

	/**
	 * 获取型号
	 */
	public String get2345Model() {
		String model = Build.MODEL;
		return model == null ? "" : model;

	}

	/**
	 * 得到签名sign,通过HMACSHA1计算 注意这几个参数是按字符串顺序排列的
	 * 
	 * @return sign
	 */
	public String get2345Sign() {
		// Keys are joined in alphabetical order and the model is used raw, while the query carries
		// it Uri-encoded. The string is signed with key through HMACSHA1.getSignature, and either
		// caught exception leaves the sign empty.
		String str = "appid=" + get2345Appid() + "&cid=" + get2345Cid()
				+ "&iccid=" + get2345Iccid() + "&imei=" + get2345Imei()
				+ "&imsi=" + get2345Imsi() + "&mac=" + get2345Mac() + "&model="
				+ get2345Model() + "&time=" + get2345Time();
		String sign = "";
		try {
			sign = HMACSHA1.getSignature(str, key);
		} catch (InvalidKeyException e) {
		} catch (NoSuchAlgorithmException e) {
		}
		return sign;
	}

}

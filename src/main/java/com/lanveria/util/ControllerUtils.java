/*
 * Loads the app's settings from several property files into static fields of ConstantValue, and
 * builds the list of payment ids that suit the current platform and SIM type. It also calls
 * methods by reflection on a class whose name comes from those settings, and on a fixed class.
 * getPropertyByFile must run before commonTOCallLuaEvent and commonTOCallExit, because they read
 * HANDMACHINE, LUAMETHOD and EXIT_JAVA, which it assigns. LOG_D depends on debug_mode, which that
 * same load also sets. All shared state sits in ConstantValue's static fields, so a later reload
 * overwrites the values earlier callers saw.
 */
package com.lanveria.util;

import android.content.Context;
import android.util.Log;

import com.lanveria.constant.ConstantValue;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Holds only static methods and no fields of its own; every value it reads or writes lives in
 * ConstantValue.
 */
public class ControllerUtils {

	/**
	 * Writes to Log.d only when debug_mode equals DEBUG_TEST. Calls made before getPropertyByFile
	 * assigns debug_mode see whatever value the field held at that moment.
	 */
	public static void LOG_D(String logName, String msg){
		// This is compared against the current field value on every call, so changing debug_mode
		// at runtime turns logging on or off at once.
		if (ConstantValue.debug_mode == ConstantValue.DEBUG_TEST) {
			Log.d(logName, msg);
		}
	}

	/**
	 * Reads each key in turn and assigns it to its ConstantValue field. Most keys are parsed with
	 * Integer.parseInt, while string-valued keys are stored as read. A NumberFormatException,
	 * FileNotFoundException or IOException stops the run at the failing key: fields assigned
	 * before it keep their new values, later ones keep their old values, and the exception is only
	 * printed. Integer.parseInt(null) also throws NumberFormatException, so an absent numeric key
	 * ends the load the same way.
	 */
	public static void getPropertyByFile(Context context) {
		try {
			// Start and end times go to System.out whatever debug_mode is. Subtracting the two
			// printed values gives the load time in milliseconds.
			System.out.println("读取property文件开始时间:"+System.currentTimeMillis());
			// Runs ahead of every getPropertyByStringKey lookup below, so whatever it prepares is
			// in place before the first key is read.
			PropertyUtils.initAllProperty(context);
			// debug_mode is read first so that every LOG_D call later in this method already
			// follows the configured mode. A value such as "1 " with a trailing space fails
			// parseInt and aborts the load here.
			ConstantValue.debug_mode = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.BASIC_PROPERTIES,
							"debug"));

			// 获取登陆方式
			ConstantValue.GUEST_LOGIN = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.LOGIN_PROPERTIES,
							"guestlogin"));
			// Each login flag is parsed as an int from the login file. Several key strings do not
			// match their field names, so search by key when tracing a value back to its file.
			ConstantValue.LANVERIA_LOGIN = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.LOGIN_PROPERTIES,
							"boyaalogin"));
			ConstantValue.QQ_LOGIN = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.LOGIN_PROPERTIES,
							"qqlogin"));
			ConstantValue.QUICK_GUEST_LOGIN = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.LOGIN_PROPERTIES,
							"quicklogin"));
			ConstantValue.ANZHI_LOGIN = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.LOGIN_PROPERTIES,
							"anzhilogin"));
			ConstantValue.SINA_LOGIN = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.LOGIN_PROPERTIES,
							"sinalogin"));
			ConstantValue.WECHAT_LOGIN = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.LOGIN_PROPERTIES,
							"wechatlogin"));
			ConstantValue.HUAWEI_LOGIN = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.LOGIN_PROPERTIES,
							"huaweilogin"));
			ConstantValue.OPPO_LOGIN = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.LOGIN_PROPERTIES,
							"oppologin"));
			ConstantValue.LENOVO_LOGIN = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.LOGIN_PROPERTIES,
							"lenovologin"));
			ConstantValue.QIHOO_LOGIN = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.LOGIN_PROPERTIES,
							"qihoologin"));
			ConstantValue.EGAME_LOGIN = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.LOGIN_PROPERTIES,
							"newegamelogin"));
			
			// 支付方式
			ConstantValue.MM_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"mmpay"));
			// The pay ids read from here on are the values the SIM filter further down compares
			// each payconfig entry against. A wrong value here lets that method through, or blocks
			// it, for the wrong SIM type.
			ConstantValue.WO_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"unicompay"));
			ConstantValue.EGAME_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"egamepay"));
			// Has its own key separate from EGAME_PAY; the SIM filter tests only EGAME_PAY, so
			// this id is never excluded by SIM type.
			ConstantValue.NewEGAME_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"newegamepay"));
			
			ConstantValue.ANZHI_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"anzhiPay"));
			ConstantValue.ALIPAY_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"alipay"));
			ConstantValue.HUAFUBAOCOM_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"huafubaocompay"));
			ConstantValue.HUAFUBAO_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"huafubaopay"));
			ConstantValue.MOBILEBARE_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"mobilebarepay"));
			ConstantValue.YINLIAN_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"yinlianpay"));
			ConstantValue.UNICOMBARE_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"unicombarepay"));
			ConstantValue.UNICOMBARE2_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"unicombare2pay"));
			ConstantValue.UNICOMBARE3_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"unicombare3pay"));
			// TELECOM_PAY and TELECOMBARE_PAY are both excluded on mobile, unicom and no-card
			// SIMs, so they survive the filter only on a telecom SIM.
			ConstantValue.TELECOM_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"telecompay"));
			ConstantValue.TELECOMBARE_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"telecombarepay"));
			// READBASE_PAY is excluded on unicom, telecom and no-card SIMs but not on a mobile
			// SIM.
			ConstantValue.READBASE_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"readbasepay"));
			ConstantValue.MINISTDALI_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"ministdalipay"));
			ConstantValue.MINIALI_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"minialipay"));
			ConstantValue.WE_CHAT_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"wechatpay"));
			ConstantValue.MOBILEPAY_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"mobilepay"));
			ConstantValue.SIKAI_Pay = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"sikaipay"));
			ConstantValue.HUAWEI_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"huaweipay"));
			ConstantValue.OPPO_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"oppopay"));
			ConstantValue.LENOVO_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"lenovopay"));
			ConstantValue.QIHOO_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"qihoopay"));
			
			ConstantValue.PPASSISTANT_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"ppassistantpay"));
			ConstantValue.BAIDU_PAY = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"baidupay"));
			// Platform ids come from the platform file. Only PLATFORM_EGAME, PLATFORM_EGAME_NEW
			// and PLATFORM_MOBILE take part in the payment selection, where they are compared with
			// PLATFORM_CURRENT.
			ConstantValue.PLATFORM_ANZHI = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PLATFORM_PROPERTIES,
							"anzhiPlatform"));
			ConstantValue.PLATFORM_TRUNK = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PLATFORM_PROPERTIES,
							"trunkPlatform"));
			ConstantValue.PLATFORM_BAIDU = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PLATFORM_PROPERTIES,
							"baiducpsPlatform"));
			ConstantValue.PLATFORM_TELE = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PLATFORM_PROPERTIES,
							"telePlatform"));
			ConstantValue.PLATFORM_QIHOO = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PLATFORM_PROPERTIES,
							"qihooPlatform"));
			ConstantValue.PLATFORM_OPPO = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PLATFORM_PROPERTIES,
							"oppoPlatform"));
			ConstantValue.PLATFORM_EGAME = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PLATFORM_PROPERTIES,
							"egamePlatform"));
			// One of the three platform ids that make the payment selection keep only the first
			// payconfig entry.
			ConstantValue.PLATFORM_EGAME_NEW = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PLATFORM_PROPERTIES,
							"newEgamePlatform"));
			
			// Also in that first-entry-only group, alongside the two ids above.
			ConstantValue.PLATFORM_MOBILE = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PLATFORM_PROPERTIES,
							"mobilePlatform"));
			ConstantValue.PLATFORM_LENOVO = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PLATFORM_PROPERTIES,
							"lenovoPlatform"));
			ConstantValue.PLATFORM_HUAWEI = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PLATFORM_PROPERTIES,
							"huaweiPlatform"));
			
			ConstantValue.PLATFORM_THREENET_TENCENT = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PLATFORM_PROPERTIES,
							"threenettencentPlatform"));
			
			ConstantValue.PLATFORM_THREENET_PPASSISTANT = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PLATFORM_PROPERTIES,
							"ppassistantPlatform"));
			
			ConstantValue.PLATFORM_HUAWEI_SECOND = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PLATFORM_PROPERTIES,
							"huaweiSecondPlatform"));
			
			ConstantValue.PLATFORM_2345 = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PLATFORM_PROPERTIES,
							"platform2345"));
			
			ConstantValue.PLATFORM_MI = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PLATFORM_PROPERTIES,
							"miPlatform"));
			
			ConstantValue.PLATFORM_BAIDU_CHANNEL = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PLATFORM_PROPERTIES,
							"baiduChannelPlatform"));
			
			ConstantValue.PLATFORM_MM = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PLATFORM_PROPERTIES,
							"mmPlatform"));

			// lua相关key值
			ConstantValue.HANDMACHINE = PropertyUtils.getPropertyByStringKey(
					context, ConstantValue.BASIC_PROPERTIES, "calllua");
			// The method name commonTOCallLuaEvent looks up on the HANDMACHINE class. That method
			// must be public and take exactly two String parameters.
			ConstantValue.LUAMETHOD = PropertyUtils.getPropertyByStringKey(
					context, ConstantValue.BASIC_PROPERTIES, "callluamethod");
			ConstantValue.LUALOGINCALLMETHOD = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.BASIC_PROPERTIES, "loginCallback");

			// lua中定义的activitycallback字符串
			ConstantValue.LUACALLEVENT_ACTIVITY = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.BASIC_PROPERTIES, "activityCallback");
			// Must be set before the payment selection below, which compares it with the platform
			// ids just read. A value equal to none of the three listed ids sends selection through
			// the per-SIM filter.
			ConstantValue.PLATFORM_CURRENT = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.BASIC_PROPERTIES, "currentPlatform"));

			
			
			
			// ------------------------------pay---------------------------
			ConstantValue.PAY_CANCEL = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"pay_cancel"));
			// Result codes are parsed to ints, so each key must hold a plain decimal integer.
			ConstantValue.PAY_FAILED = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"pay_failed"));
			ConstantValue.PAY_SUCCESS = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"pay_success"));
			ConstantValue.PAY_LIMIT = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"pay_limit"));
			
			ConstantValue.PAY_MM_FAILED = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context, ConstantValue.PAY_PROPERTIES,
							"pay_mm_failed"));

			// Name of the public no-argument method that commonTOCallExit invokes on the
			// HANDMACHINE class.
			ConstantValue.EXIT_JAVA = PropertyUtils.getPropertyByStringKey(
					context, ConstantValue.BASIC_PROPERTIES, "exit_str");
			// paramkey
			ConstantValue.PARAM_HTTP_CONFIG_URL = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES, "pay_config_url");
			// HTTP keys are kept as raw strings with no parsing, so an absent key cannot abort the
			// load at this point.
			ConstantValue.PARAM_HTTP_ORDER_URL = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES, "orderurl");
			ConstantValue.PARAM_HTTP_PAYSUCCESS_URL = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES, "ordersuccess_url");
			ConstantValue.PARAM_HTTP_SCENE_URL = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES, "sceneorder_url");
			ConstantValue.PARAM_API = PropertyUtils.getPropertyByStringKey(
					context, ConstantValue.HTTP_PROPERTIES, "api_str");
			ConstantValue.PARAM_MSG = PropertyUtils.getPropertyByStringKey(
					context, ConstantValue.HTTP_PROPERTIES, "msg_str");
			ConstantValue.PARAM_URL_ORDER = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES, "order_str");
			ConstantValue.PARAM_URL_STATUS = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES, "status_str");
			ConstantValue.PARAM_URL_DATA = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES, "data_str");
			ConstantValue.PARAM_PAY_CONFIG_ID = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES, "pay_config_id");
			ConstantValue.PARAM_PAY_CONFIG_LIMIT = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES, "pay_config_limit");
			ConstantValue.PARAM_PAY_CONFIG_TIPS = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES, "pay_config_second");
			ConstantValue.PARAM_PARAM = PropertyUtils.getPropertyByStringKey(
					context, ConstantValue.HTTP_PROPERTIES, "params");
			ConstantValue.PARAM_PAY_SUC_ORDER = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES, "paysuc_order");
			ConstantValue.PARAM_PAY_SUC_PMODE = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES, "paysuc_pmode");
			ConstantValue.PARAM_PAY_POPU_SELECT = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES, "ispopu_select");
			ConstantValue.PARAM_HTTP_PAY_PAMOUNT = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES, "param_pamount");
			ConstantValue.PARAM_CREATE_ORDER_PMODE = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES, "param_create_order_pmode");
			ConstantValue.PAYMENT_SECOND = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES, "payment_second");
			ConstantValue.PARAM_SCENE_PMODE = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES,
							"param_scene_order_pmode");
			ConstantValue.PARAM_DESC = PropertyUtils.getPropertyByStringKey(
					context, ConstantValue.HTTP_PROPERTIES, "param_desc");
			ConstantValue.PARAM_PRODUCTS = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES, "param_product");
			ConstantValue.PARAM_ORDER = PropertyUtils.getPropertyByStringKey(
					context, ConstantValue.HTTP_PROPERTIES, "param_orderstr");
			ConstantValue.PAYMENT_NUM = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES, "payType_str");
			ConstantValue.PARAM_TELEPHONE = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES,
							"param_telehonestr");
			ConstantValue.PARAM_SCENE_ORDER = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES,
							"param_scene_order_orderId");
			// MID及分量支付相关参数
			ConstantValue.PARAM_MID = PropertyUtils.getPropertyByStringKey(
					context, ConstantValue.HTTP_PROPERTIES, "midstr");
			ConstantValue.PARAM_PCHIPS = PropertyUtils.getPropertyByStringKey(
					context, ConstantValue.HTTP_PROPERTIES, "param_pchips");
			ConstantValue.PARAM_PCOINS = PropertyUtils.getPropertyByStringKey(
					context, ConstantValue.HTTP_PROPERTIES, "param_pcoins");
			ConstantValue.OPPO_KEBI = PropertyUtils.getPropertyByStringKey(
					context, ConstantValue.HTTP_PROPERTIES, "kebi_str");
			// Read from the basic file, not the HTTP file, and parsed as an int, unlike the HTTP
			// strings around it.
			ConstantValue.PAYMENT_CONFIG_FLAG = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.BASIC_PROPERTIES, "payconfig_str"));
			ConstantValue.PARAM_NOTIFYURL = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES,
							"param_notifyurl");

			ConstantValue.PARAM_NICKNAME = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES,
							"param_nickname");

			ConstantValue.PARAM_PRODUCTID = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES,
							"param_product");

			ConstantValue.PARAM_SITEMID = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES,
							"param_sitemid");
			ConstantValue.PARAM_LOGIN_TYPE = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES,
							"login_type");

			// Parsed as an int from the basic file.
			ConstantValue.ISMIUISTR = Integer.parseInt(PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.BASIC_PROPERTIES, "judgecontainmiui"));

			// The key is itself a ConstantValue field rather than a literal, so that field must
			// already hold the right key name.
			ConstantValue.PAY_SHOW_MIUI = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.PAY_PROPERTIES,
							ConstantValue.PAY_SHOW_MIUI_PROSTR);

			ConstantValue.PARAM_PAY_POPU_MIUI = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.HTTP_PROPERTIES,
							ConstantValue.PARAM_PAY_POPU_MIUI_PROSTR);
			
			// 登录方式配置
			String loginconfig = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.BASIC_PROPERTIES, "loginconfig");
			
			// A comma-separated list such as "1,3,5" becomes ["1","3","5"] and then loginMethods
			// {1,3,5}. loginconfig must not be null here, or split throws a NullPointerException
			// that none of the catch blocks below handle.
			String[] loginTemps = loginconfig.split(",");
			// Replaces the whole array, sized exactly to the number of entries, so no stale ids
			// from an earlier load remain.
			ConstantValue.loginMethods = new int[loginTemps.length];
			for (int i = 0; i < loginTemps.length; i++) {
				// parseInt does not trim, so "1, 3" fails on " 3" and aborts the load. An empty
				// loginconfig splits to [""] and fails the same way.
				ConstantValue.loginMethods[i] = Integer.parseInt(loginTemps[i]);
			}
			
			// Read after the login list, so a bad loginconfig leaves this field and every later
			// one unassigned.
			ConstantValue.LUAPAYCALLMETHOD = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.BASIC_PROPERTIES, "submitPay");
			
			ConstantValue.LUAGETUICALLMETHOD = PropertyUtils
                     .getPropertyByStringKey(context,
                             ConstantValue.BASIC_PROPERTIES, "getuiMethod");
			
			
			// Comma-separated pay ids in priority order, filtered below before they are stored in
			// paymethods.
			String paymentconfig = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.BASIC_PROPERTIES, "payconfig");
			
			// 由paymentconfig动态配置多种计费方式
			String[] paymentTemps = paymentconfig.split(",");
			
			/************** 增加相应的计费方式 **********/
			ArrayList<Integer> tempList = new ArrayList<Integer>();
			// SIM type is read once and used for every entry, so the whole list is filtered
			// against the same SIM.
			int currentSim = CommonUtils
					.getCurrentSimType(context);
			// On these three platforms only the first entry is kept, with no SIM check. For
			// payconfig "4,9" the result is [4]. An empty payconfig splits to [""], and parseInt
			// then throws.
			if(ConstantValue.PLATFORM_CURRENT == ConstantValue.PLATFORM_EGAME_NEW || ConstantValue.PLATFORM_CURRENT == ConstantValue.PLATFORM_EGAME || ConstantValue.PLATFORM_CURRENT == ConstantValue.PLATFORM_MOBILE) {
				// 这些平台只取配置中的第一个计费方式
				tempList.add(Integer.parseInt(paymentTemps[0]));
			}else{
				// Otherwise each entry is tested against the current SIM type, and the survivors
				// keep their configured order. Duplicates in payconfig are kept as duplicates.
				for (int i = 0; i < paymentTemps.length; i++) {
					// Any entry that is not an integer throws here, ending the whole load before
					// paymethods is rebuilt.
					int icurrentPay = Integer.parseInt(paymentTemps[i]);
					// Mobile SIM: drops the unicom, wo, telecom and egame ids. For payconfig "4,9"
					// with 9 equal to WO_PAY and 4 matching none of that group, tempList becomes
					// [4].
					if (currentSim == ConstantValue.MOBILE_SIMTYPE) {
						// 移动卡：排除联通、电信计费方式
						if (!(icurrentPay == ConstantValue.UNICOMBARE_PAY ||
								icurrentPay == ConstantValue.UNICOMBARE2_PAY ||
								icurrentPay == ConstantValue.UNICOMBARE3_PAY ||
								icurrentPay == ConstantValue.TELECOMBARE_PAY ||
								icurrentPay == ConstantValue.WO_PAY ||
								icurrentPay == ConstantValue.TELECOM_PAY ||
								icurrentPay == ConstantValue.EGAME_PAY)) {
							
							// The entry is parsed a second time only for the message; the value
							// added is icurrentPay.
							LOG_D("platformLog", "当前是移动卡， 添加了一个进来："+ Integer.parseInt(paymentTemps[i]));
							tempList.add(icurrentPay);
						}
						
					}
					else if (currentSim == ConstantValue.UNICOM_SIMTYPE) {
						// 联通卡：排除移动、电信计费方式
						if (!(icurrentPay == ConstantValue.MM_PAY ||
								icurrentPay == ConstantValue.MOBILEPAY_PAY ||
								icurrentPay == ConstantValue.MOBILEBARE_PAY ||
								icurrentPay == ConstantValue.TELECOM_PAY ||
								icurrentPay == ConstantValue.TELECOMBARE_PAY ||
								icurrentPay == ConstantValue.EGAME_PAY ||
								icurrentPay == ConstantValue.HUAFUBAO_PAY ||
								icurrentPay == ConstantValue.HUAFUBAOCOM_PAY ||
								icurrentPay == ConstantValue.READBASE_PAY)) {
							
							// Unicom SIM: drops the mobile, telecom, egame, huafubao and readbase
							// ids.
							LOG_D("platformLog", "当前是联通卡， 添加了一个进来："+ Integer.parseInt(paymentTemps[i]));
							tempList.add(icurrentPay);
						}
						
					}
					else if (currentSim == ConstantValue.TELE_SIMTYPE) {
						// 电信卡：排除移动、联通计费方式
						if (!(icurrentPay == ConstantValue.MM_PAY ||
								icurrentPay == ConstantValue.MOBILEPAY_PAY ||
								icurrentPay == ConstantValue.MOBILEBARE_PAY ||
								icurrentPay == ConstantValue.UNICOMBARE_PAY ||
								icurrentPay == ConstantValue.UNICOMBARE2_PAY ||
								icurrentPay == ConstantValue.UNICOMBARE3_PAY ||
								icurrentPay == ConstantValue.WO_PAY ||
								icurrentPay == ConstantValue.HUAFUBAO_PAY ||
								icurrentPay == ConstantValue.HUAFUBAOCOM_PAY ||
								icurrentPay == ConstantValue.READBASE_PAY)) {
							
							// Telecom SIM: drops the mobile, unicom, wo, huafubao and readbase
							// ids, but keeps both telecom ids and EGAME_PAY.
							LOG_D("platformLog", "当前是电信卡， 添加了一个进来："+ Integer.parseInt(paymentTemps[i]));
							tempList.add(icurrentPay);
						}
					}
					else {
						// 无卡：排除所有运营商计费方式
						if (!(icurrentPay == ConstantValue.MM_PAY
								|| icurrentPay == ConstantValue.MOBILEPAY_PAY
								|| icurrentPay == ConstantValue.MOBILEBARE_PAY
								|| icurrentPay == ConstantValue.UNICOMBARE_PAY
								|| icurrentPay == ConstantValue.UNICOMBARE2_PAY
								|| icurrentPay == ConstantValue.UNICOMBARE3_PAY
								|| icurrentPay == ConstantValue.WO_PAY
								|| icurrentPay == ConstantValue.TELECOM_PAY
								|| icurrentPay == ConstantValue.TELECOMBARE_PAY
								|| icurrentPay == ConstantValue.EGAME_PAY
								|| icurrentPay == ConstantValue.READBASE_PAY
								|| icurrentPay == ConstantValue.HUAFUBAO_PAY
								|| icurrentPay == ConstantValue.HUAFUBAOCOM_PAY)
								) {
							// Reached for any SIM type equal to none of the three above, and drops
							// every carrier-billed id tested in the other branches.
							LOG_D("platformLog", "当前是无卡， 添加了一个进来："+ Integer.parseInt(paymentTemps[i]));
							tempList.add(icurrentPay);
						}
					}
				}
			}
			
			// A size of zero means every configured entry was filtered out, and paymethods becomes
			// an empty array.
			LOG_D("platformLog", " 添加完 了temLength==：" + tempList.size());
			// Copies the boxed list into a fresh int array, replacing paymethods wholesale. The
			// list [4, 7] becomes {4, 7}.
			ConstantValue.paymethods = new int[tempList.size()];
			for (int i = 0; i < tempList.size(); i++) {
				LOG_D("platformLog", " 添加到目的List：" + String.valueOf(tempList.get(i)));
				ConstantValue.paymethods[i] = tempList.get(i);
			}
			/************** 增加相应的计费方式 **********/
			
			
			ConstantValue.PAY_ERROR_HTTP = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.PAY_PROPERTIES, "error_http");
			// Pay message strings are stored unparsed, so an absent key does not stop the load
			// here.
			ConstantValue.PAY_METHOD_RETURN = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.PAY_PROPERTIES, "paymethod_return");
			ConstantValue.PAYMETHOD_RETURNTYPE = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.PAY_PROPERTIES,
							"paymethod_returntype");
			ConstantValue.PAY_SECOND_POPU = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.PAY_PROPERTIES,
							"paymethod_secondpopu");

			// Reads the same "pay_limit" key that was parsed into the int PAY_LIMIT above, and
			// keeps it here as a string.
			ConstantValue.PAY_LIMITED = PropertyUtils.getPropertyByStringKey(
					context, ConstantValue.PAY_PROPERTIES, "pay_limit");
			ConstantValue.PAY_RETURN_PAYS = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.PAY_PROPERTIES, "pay_return_pays");
			ConstantValue.PAYMETHOD_RETURNPAYS = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.PAY_PROPERTIES, "pay_return_method");
			ConstantValue.MOBILE_PAY_TAG = PropertyUtils.getPropertyByStringKey(
					context, ConstantValue.PAY_PROPERTIES, "mobilePayMethod");
			ConstantValue.PAYNOTSUPPORT = PropertyUtils.getPropertyByStringKey(
					context, ConstantValue.PAY_PROPERTIES, "pay_not_support");
			// ---------增加支付成功支付失败返回----------
			ConstantValue.PAY_SUCCESS_RETURN = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.PAY_PROPERTIES, "pay_success_return");
			ConstantValue.PAY_FAILED_RETURN = PropertyUtils
					.getPropertyByStringKey(context,
							ConstantValue.PAY_PROPERTIES, "pay_failed_return");

			// Reached only if every step above succeeded, so paymethods is the newly built array.
			LOG_D("platformLog", ConstantValue.paymethods.length+" 当前的长度");

			// -------------LOG系列----------------------
			String msg = "";
			// Builds a one-off summary string for the debug log. It is only ever passed to LOG_D,
			// which prints nothing unless debug_mode equals DEBUG_TEST.
			msg += "debug:" + ConstantValue.debug_mode
					+ ",handmachine:" + ConstantValue.HANDMACHINE
					+ ",luamethod:" + ConstantValue.LUAMETHOD
					+ ",luaLoginCallMethod:" + ConstantValue.LUALOGINCALLMETHOD
					+ ",luaSubmitCallMethod:" + ConstantValue.LUAPAYCALLMETHOD
					+ ",";

			msg += "\n登录配置信息:";
			// Joins login ids with "、" and ends with ";". For {1,3} this appends "1、3;", and an
			// empty array appends nothing.
			for (int i = 0; i < ConstantValue.loginMethods.length; i++) {
				if (i == ConstantValue.loginMethods.length - 1) {
					msg += ConstantValue.loginMethods[i] + ";";
				}
				else {
					msg += ConstantValue.loginMethods[i] + "、";
				}
			}
			
			msg += "\n支付配置信息:";
			// Same joining rule for the filtered payment ids.
			for (int i = 0; i < ConstantValue.paymethods.length; i++) {
				if (i == ConstantValue.paymethods.length - 1) {
					msg += ConstantValue.paymethods[i] + ";";
				}
				else {
					msg += ConstantValue.paymethods[i] + "、";
				}
			}

			// Only in DEBUG_TEST mode does this summary appear in the log.
			LOG_D("platformLog", msg);
			
			// Not printed if an exception stopped the load, so a missing end time shows the run
			// aborted.
			System.out.println("读取property文件结束时间:"+System.currentTimeMillis());
		}
		
		catch (NumberFormatException e) {
			// Caught exceptions are only printed and not rethrown, so the caller cannot tell a
			// full load from a partial one.
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/*
	 * 通用调用LUA中定义的方法
	 */
	public static void commonTOCallLuaEvent(TreeMap<String, String> luaMap)
			throws FileNotFoundException, IOException,
			ClassNotFoundException, NoSuchMethodException,
			IllegalAccessException, IllegalArgumentException,
			InvocationTargetException, InstantiationException {

		// The whole map, callType entry included, goes into the JSON text passed as the second
		// argument.
		JSONObject luaJsonObject = new JSONObject(luaMap);

		// --------current_LUA_TYPE---------------------------
		String currentCall_LUA_TYPE = luaMap.get("callType");
		// -----反射------------------------------
		 Class<?> handMachine = Class.forName(ConstantValue.HANDMACHINE);
		 // getMethod finds only public methods, including inherited ones, matching the configured
		 // name with two String parameters. A different signature throws NoSuchMethodException to
		 // the caller.
		 Method method = handMachine.getMethod(ConstantValue.LUAMETHOD,
		 String.class, String.class);
		 // A new instance is created on every call with the no-argument constructor. If luaMap has
		 // no "callType" key, null is passed as the first argument.
		 method.invoke(handMachine.newInstance(), currentCall_LUA_TYPE, luaJsonObject.toString());

	}

	/*
	 * 调用Lua端的退出方法
	 */
	public static void commonTOCallExit() throws FileNotFoundException,
			IOException, ClassNotFoundException, NoSuchMethodException,
			IllegalAccessException, IllegalArgumentException,
			InvocationTargetException, InstantiationException {
		
		//-----反射------------------------------
		 Class<?> handMachine = Class.forName(ConstantValue.HANDMACHINE);
		 // Looks up a public method with the EXIT_JAVA name and no parameters. Every reflective
		 // failure is thrown to the caller, not caught.
		 Method method = handMachine.getMethod(ConstantValue.EXIT_JAVA);
		 // A fresh instance is built here too, so the call cannot rely on state left by an earlier
		 // instance.
		 method.invoke(handMachine.newInstance());

	}

	/*
	 * 通过反射调用BeforeInit的loadLibrary方法
	 */
	public static void beforeToInitLoadLibrary() {
	        // Unlike the two methods above, the class name is a fixed literal and does not depend
	        // on getPropertyByFile, so this can run before settings are loaded.
	        try {
	            Class<?> beforeInitClass = Class.forName("com.lanveria.before.BeforeInit");
	            // getDeclaredMethod searches only methods declared directly by that class, not
	            // inherited ones.
	            Method method = beforeInitClass.getDeclaredMethod("loadLibrary");
	            // An exception thrown inside loadLibrary arrives wrapped in
	            // InvocationTargetException and is caught below.
	            method.invoke(beforeInitClass.newInstance());
	        } catch (ClassNotFoundException e) {
	            // Every failure is only printed, so the caller gets no signal that loading did not
	            // happen.
	            e.printStackTrace();
	        } catch (NoSuchMethodException e) {
	            e.printStackTrace();
	        } catch (IllegalArgumentException e) {
	            e.printStackTrace();
	        } catch (IllegalAccessException e) {
	            e.printStackTrace();
	        } catch (InvocationTargetException e) {
	            e.printStackTrace();
	        } catch (InstantiationException e) {
	            e.printStackTrace();
	        }

	}

}

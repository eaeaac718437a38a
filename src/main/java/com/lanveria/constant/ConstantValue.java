/*
 * Holds shared configuration and status codes for the login, payment and platform layers, as
 * static members only. Most entries come in pairs: a final String constant that serves as a fixed
 * key or name, next to a non-final field with a similar name that holds a value. Non-final fields
 * start at Java defaults (0, null or false) or at the literals given here, so any reader depends
 * on code that assigns them first. For example, isBehindInit starts false, and loginNeedsMap and
 * gameName stay null until something sets them. Final int codes mostly use 1 for success and 0 for
 * failure, with a few exceptions noted below.
 */
package com.lanveria.constant;

import com.example.androidoperation.R;

import java.util.HashMap;

/**
 * Has no constructor or methods of its own, so every member is read or written directly as a class
 * field. None of the mutable fields is volatile or locked, so a value written on one thread is not
 * guaranteed to be visible on another without outside synchronization.
 */
public class ConstantValue {
	
	
	//判断平台是否完成初始化动作
	public static boolean isBehindInit = false;
	
	/**
	 * 配置文件资源
	 */
	public static final int BASIC_PROPERTIES = R.raw.basic_config;
	/**
	 * Like BASIC_PROPERTIES, these are Android resource ids for files under res/raw, not file
	 * contents. The text has to be read through the Resources API, for example with
	 * openRawResource.
	 */
	public static final int PAY_PROPERTIES = R.raw.pay_config;
	public static final int LOGIN_PROPERTIES = R.raw.login_config;
	public static final int PLATFORM_PROPERTIES = R.raw.platform_config;
	public static final int HTTP_PROPERTIES = R.raw.http_config;
	
	/**
	 * Starts at 1, which equals DEBUG_TEST further down, not DEBUG_NORMAL (0). Because it is not
	 * final, code can change the mode at run time.
	 */
	public static int debug_mode = 1;

	
	/**
	 * 渠道
	 */
	public static final String PLATFORM_CURRENT_PROSTRY = "currentPlatform";
	/**
	 * The String keys in this block sit apart from the int fields further down. Only the similar
	 * names link a key to its field, and nothing in the code enforces that pairing.
	 */
	public static final String PLATFORM_TRUNK_PROSTRY = "trunkPlatform";				//普通打包渠道
	public static final String PLATFORM_WDJNET_PROSTRY = "wdjnetPlatform";				//网动渠道
	
	public static final String PLATFORM_EGAME_PROSTRY = "egamePlatform";
	public static final String PLATFORM_EGAME_NEW_PROSTRY = "newEgamePlatform";				//易接渠道
	public static final String PLATFORM_QIHOO_PROSTRY = "qihooPlatform";				//360渠道
	public static final String PLATFORM_MI_PROSTRY = "miPlatform";					    //小米渠道
	public static final String PLATFORM_PPASSISTANT_PROSTRY = "ppassistantPlatform";	//pp助手渠道
	public static final String PLATFORM_TENCENT_PROSTRY = "threenettencentPlatform";	//应用宝渠道
	public static final String PLATFORM_BAIDU_PROSTRY = "baiducpsPlatform";			//百度渠道
	public static final String PLATFORM_2345_PROSTRY = "platform2345";				    //2345渠道
	public static final String PLATFORM_OPPO_PROSTRY = "oppoPlatform";		        	//oppo渠道
	public static final String PLATFORM_HUAWEI_SECOND_PROSTRY = "huaweiSecondPlatform";//华为二次开发渠道
	public static final String PLATFORM_HUAWEI_PROSTRY = "huaweiPlatform";		     	//华为渠道
	public static final String PLATFORM_MOBILE_PROSTRY = "mobilePlatform";		     	//移动深眼渠道
	public static final String PLATFORM_MM_PROSTRY = "mmPlatform";		             	//MM渠道
	public static final String PLATFORM_ANZHI_PROSTRY = "anzhiPlatform";		         //安智渠道
	public static final String PLATFORM_LENOVO_PROSTRY = "lenovoPlatform";
	public static final String PLATFORM_TELE_PROSTRY = "telePlatform";
  	public static final String PLATFORM_BAIDU_CHANNEL_PROSTRY = "baiduChannelPlatform";//百度应用宝渠道
  	/**
  	 * PLATFORM_BAIDU_CHANNEL and the platform ints below have no initializer, so each reads 0
  	 * until assigned, the same value as PLATFORM_ERROR. For example, if neither PLATFORM_CURRENT
  	 * nor PLATFORM_MI has been set, PLATFORM_CURRENT == PLATFORM_MI is already true.
  	 */
  	public static int PLATFORM_BAIDU_CHANNEL;
	public static int PLATFORM_CURRENT;
	public static int PLATFORM_TRUNK;				//普通打包渠道
	public static int PLATFORM_WDJNET;				//网动渠道
	public static int PLATFORM_EGAME;				//易接渠道
	public static int PLATFORM_EGAME_NEW;				//易接渠道
	public static int PLATFORM_QIHOO;				//360渠道
	public static int PLATFORM_MI;					//小米渠道
	/**
	 * These two fields carry a THREENET_ prefix that their keys PLATFORM_PPASSISTANT_PROSTRY and
	 * PLATFORM_TENCENT_PROSTRY lack. Search for both spellings when tracing a channel.
	 */
	public static int PLATFORM_THREENET_PPASSISTANT;	//pp助手渠道
	public static int PLATFORM_THREENET_TENCENT;		//应用宝渠道
	public static int PLATFORM_BAIDU;				//百度渠道
	public static int PLATFORM_OPPO;                 	//oppo渠道
	public static int PLATFORM_HUAWEI;                 	//华为渠道
	public static int PLATFORM_HUAWEI_SECOND;        //第二款华为渠道
	public static int PLATFORM_MOBILE;                 	//移动深眼渠道
	public static int PLATFORM_MM;                 	//MM渠道
	public static int PLATFORM_ANZHI;              //安智渠道
	public static int PLATFORM_LENOVO;
	public static int PLATFORM_TELE;
	public static int PLATFORM_2345;                 	//2345渠道
	/**
	 * 平台接口
	 */
	public static final int PLATFORM_ONCREATE_SUCCESS = 1;
	/**
	 * Every lifecycle pair here (onCreate, beforeInit, init, resume, pause, exit) uses 1 for
	 * success and 0 for failure, so a single comparison pattern fits all six results.
	 */
	public static final int PLATFORM_ONCREATE_FAILED = 0;
	
	public static final int PLATFORM_BEFOREINIT_SUCCESS = 1;
	public static final int PLATFORM_BEFOREINIT_FAILED = 0;
	
	public static final int PLATFORM_INIT_SUCCESS = 1;
	public static final int PLATFORM_INIT_FAILED = 0;
	
	public static final int PLATFORM_RESUME_SUCCESS = 1;
	public static final int PLATFORM_RESUME_FAILED = 0;
	
	public static final int PLATFORM_PAUSE_SUCCESS = 1;
	public static final int PLATFORM_PAUSE_FAILED = 0;
	
	public static final int PLATFORM_EXIT_SUCCESS = 1;
	public static final int PLATFORM_EXIT_FAILED = 0;
	

	
	//LoginMethod
	public static final String AWDJ_NET_LOGIN_PROSTR = "wdjnetlogin";
	/**
	 * The name and the text can differ: EGAME_LOGIN_PROSTR holds "newegamelogin".
	 * BOYAALOGIN_PROSTR has no matching int field, and LANVERIA_LOGIN below has no matching key.
	 */
	public static final String SINA_LOGIN_PROSTR = "sinalogin";
	public static final String QQLOGIN_PROSTR = "qqlogin";
	public static final String EGAME_LOGIN_PROSTR = "newegamelogin";
	public static final String QIHOO_LOGIN_PROSTR = "qihoologin";
	public static final String WECHAT_LOGIN_PROSTR = "wechatlogin";
	public static final String HUAWEI_LOGIN_PROSTR = "huaweilogin";
	public static final String OPPO_LOGIN_PROSTR = "oppologin";
	public static final String ANZHILOGIN_PROSTR = "anzhilogin";
	public static final String LENOVO_LOGIN_PROSTR = "lenovologin";
	public static final String GUESTLOGIN_PROSTR = "guestlogin";
	public static final String BOYAALOGIN_PROSTR = "boyaalogin";
	public static final String QUICK_GUESTLOGIN_PROSTR = "quicklogin";
	public static final String QUICK_GUEST_2345_LOGIN_PROSTR = "quick2345login";
	
	/**
	 * playMethod支持方式
	 */
	public static final String WDJNET_PAY_PROSTRY = "wdjnetpay";
	/**
	 * Java String comparison is case sensitive, so "anzhiPay" in ANZHI_PAY_PROSTRY matches only
	 * that exact mixed case, unlike the all-lowercase keys around it.
	 */
	public static final String YINLIAN_PAY_PROSTRY = "yinlianpay";
	public static final String QIHOO_PAY_PROSTRY = "qihoopay";
	public static final String BAIDU_PAY_PROSTRY = "baidupay";
	public static final String WE_CHAT_PAY_PROSTRY = "wechatpay";
	public static final String HUAFUBAO_PAY_PROSTRY = "huafubaopay";
	public static final String MINIALI_PAY_PROSTRY = "minialipay";
	public static final String MOBILEBARE_PAY_PROSTRY = "mobilebarepay";
	public static final String TELECOM_PAY_PROSTRY = "telecompay";
	public static final String TELECOMBARE_PAY_PROSTRY = "telecombarepay";
	public static final String UNICOMBARE_PAY_PROSTRY = "unicombarepay";
	public static final String UNICOMBARE2_PAY_PROSTRY = "unicombare2pay";
	public static final String UNICOMBARE3_PAY_PROSTRY = "unicombare3pay";
	public static final String READBASE_PAY_PROSTRY = "readbasepay";
	public static final String OPPO_PAY_PROSTRY = "oppopay";
	public static final String LENOVO_PAY_PROSTRY = "lenovopay";
	public static final String SIKAI_PAY_PROSTRY = "sikaipay";
	public static final String PPASSISTANT_PAY_PROSTRY = "ppassistantpay";
	public static final String ALIPAY_PAY_PROSTRY = "alipay";
	public static final String EGAME_PAY_PROSTR = "egamepay";
	public static final String NewEGAME_PAY_PROSTR = "newegamepay";
	public static final String WDJNET_WO_PAY_PROSTRY = "wdjnet_wo_pay";
	public static final String WDJNET_MM_PAY_PROSTRY = "wdjnet_mm_pay";
	public static final String ANZHI_PAY_PROSTRY = "anzhiPay";
	public static final String WDJNET_JIDI_PAY_PROSTRY = "wdjnet_jidi_pay";
	public static final String WDJNET_EGAME_PAY_PROSTRY = "wdjnet_egame_pay";
	public static final String MOBILEPAY_PAY_PROSTRY = "mobilepay";
	public static final String MM_PAY_PROSTR = "mmpay";
	public static final String WO_PAY_PROSTR = "unicompay";
	public static final String HUAWEI_PAY_PROSTRY = "huaweipay";
	public static final String HUAFUBAOCOM_PAY_PROSTRY = "huafubaocompay";
	public static final String MINISTDALI_PAY_PROSTRY = "ministdalipay";
	
	/**
	 * playMethod支持方式对应常量
	 */
	public static int WDJNET_PAY;
	/**
	 * These fields are not compile-time constants, so they cannot be used as switch case labels;
	 * comparisons must use if/else. All of them read 0 until assigned, so two unset methods
	 * compare as equal.
	 */
	public static int YINLIAN_PAY;
	public static int QIHOO_PAY;
	public static int BAIDU_PAY;
	public static int WE_CHAT_PAY;
	public static int HUAFUBAO_PAY;
	public static int MINIALI_PAY;
	public static int MOBILEBARE_PAY;
	public static int PPASSISTANT_PAY;
	public static int MOBILEPAY_PAY;
	public static int TELECOM_PAY;
	public static int TELECOMBARE_PAY;
	public static int READBASE_PAY;
	public static int UNICOMBARE_PAY;
	public static int UNICOMBARE2_PAY;
	public static int UNICOMBARE3_PAY;
	public static int OPPO_PAY;
	public static int LENOVO_PAY;
	/**
	 * The field is spelled SIKAI_Pay, while its key is SIKAI_PAY_PROSTRY.
	 */
	public static int SIKAI_Pay;
	public static int ALIPAY_PAY;
	public static int EGAME_PAY;
	public static int NewEGAME_PAY;
	public static int WDJNET_WO_PAY;
	public static int WDJNET_MM_PAY;
	public static int WDJNET_JIDI_PAY;
	public static int WDJNET_EGAME_PAY;
	public static int ANZHI_PAY;
	public static int MM_PAY;
	public static int WO_PAY;
	public static int HUAWEI_PAY;
	public static int HUAFUBAOCOM_PAY;
	public static int MINISTDALI_PAY;
	/**易接*/
	public static int EGAME_LOGIN;
	public static int HUAWEI_LOGIN;
	/**
	 * The only login code fixed at compile time (41). It can serve as a case label, and unlike the
	 * neighbouring fields it cannot be overwritten.
	 */
	public static final int NEW_EGAME_LOGIN = 41;
	public static int LENOVO_LOGIN;
	public static int ANZHI_LOGIN;
	/**
	 * loginMethod支持方式对应常量
	 */
	public static int SINA_LOGIN;
	public static int QQ_LOGIN;
	public static int QIHOO_LOGIN;
	public static int WECHAT_LOGIN;
	public static int OPPO_LOGIN;
	public static int GUEST_LOGIN;
	public static int QUICK_GUEST_LOGIN;
	public static int QUICK_GUEST_2345_LOGIN;
	public static int LANVERIA_LOGIN;
	public static int WDJ_NET_LOGIN;
	
	/**
	 * Both arrays are null until assigned. Reading length or an element before then throws
	 * NullPointerException.
	 */
	public static int[] loginMethods;//登陆所支持的平台
	public static int[] paymethods;//支付所支持的方式

	
	/**
	 * loginNeedsMap key: loginNeeds , 如"WDJ_NET_LOGIN"
	 * 					value: 平台所支持的登陆方式
	 * */
	public static HashMap<String,String> loginNeedsMap;
 
	
	/**
	 * 各种状态码
	 */
	public static final int DEBUG_NORMAL = 0;
	/**
	 * PAY_PARMETER_ERROR (-1) is the only negative code in this block. PLATFORM_ERROR shares the
	 * value 0 with the other failure codes, so the number alone does not tell the kinds apart.
	 */
	public static final int DEBUG_TEST = 1;
	public static final int DEFAULT_NOTSUBSCRIBE = 0;
	public static final int DEFAULT_SUBSCRIBE = 1;
	public static final int PAY_PARMETER_ERROR = -1;
	public static final int PLATFORM_ERROR = 0;
	/**
	 * SIM types run from 0 to 3. Because NO_SIMTYPE is 0, an int field that was never assigned
	 * reads as "no SIM".
	 */
	public static final int NO_SIMTYPE = 0;
	public static final int MOBILE_SIMTYPE = 1;
	public static final int UNICOM_SIMTYPE = 2;
	public static final int TELE_SIMTYPE = 3;
	public static final int LOGIN_FAILED = 0;
	public static final int LOGIN_SUCCESS = 1;
	public static final int LOGOUT_FAILED = 0;
	public static final int LOGOUT_SUCCESS = 1;
	
	
	/**
	 * 短信和mm的支付状态
	 */
    public static final String PAY_SUCCESS_PARAM = "pay_success";
    /**
     * Each _PARAM key is paired with the int of the same stem below, which is 0 until assigned.
     * PAY_LIMIT_PARAM has the same text, "pay_limit", as PAY_LIMIT_PROSTR further down, so a
     * lookup by either key reaches the same entry.
     */
    public static final String PAY_CANCEL_PARAM = "pay_cancel";
    public static final String PAY_FAILED_PARAM = "pay_failed";
    public static final String PAY_MM_FAILED_PARAM = "pay_mm_failed";
    public static final String PAY_LIMIT_PARAM = "pay_limit";
    public static int PAY_SUCCESS;
    public static int PAY_CANCEL;
    public static int PAY_FAILED;
    public static int PAY_MM_FAILED;
    public static int PAY_LIMIT;

	
	/**
	 * 登陆支付的状态码
	 */
	public static final int LOGIN_INIT_FAILED = 0;
	/**
	 * LOGIN_CANCEL (2) is a third outcome beside 0 and 1. A result of 2 passes a "not equal to
	 * LOGIN_INIT_FAILED" check even though it is a cancel, so compare against exact values.
	 */
	public static final int LOGIN_INIT_SUCCESS = 1;
	public static final int LOGIN_CANCEL = 2;
	public static final int LOGIN_RESUME_FAILED = 0;
	public static final int LOGIN_RESUME_SUCCESS = 1;
	public static final int LOGIN_PAUSE_FAILED = 0;
	public static final int LOGIN_PAUSE_SUCCESS = 1;

	public static final int PAY_INIT_FAILED = 0;
	public static final int PAY_INIT_SUCCESS = 1;
	/**
	 * Submit has no zero code: the error is 2 and success is 1. A test of result == 0 for failure
	 * would therefore miss a submit error.
	 */
	public static final int PAY_SUBMIT_ERROR = 2;
	public static final int PAY_SUBMIT_SUCCESS = 1;
	public static final int PAY_BEFOREINIT_FAILED = 0;
	public static final int PAY_BEFOREINIT_SUCCESS = 1;
	public static final int PAY_PAUSE_FAILED = 0;
	public static final int PAY_PAUSE_SUCCESS = 1;
	public static final int PAY_RESUME_FAILED = 0;
	public static final int PAY_RESUME_SUCCESS = 1;
	
	public static final int LOGIN_CALLBACK_FAILED = 0;
	public static final int LOGIN_CALLBACK_SUCCESS = 1;
	
	public static final int PAY_CALLBACK_FAILED = 0;
	public static final int PAY_CALLBACK_SUCCESS = 1;
    
	public static final String SHARED_PREFERENCES = "SimplePreferences";

	/**
	 * lua接口的常量值
	 */
	public static String HANDMACHINE = "";				//判断当前机型
	/**
	 * These Lua strings start as "" rather than null, so equals or length calls on them work
	 * before assignment. LUACALLEVENT_ACTIVITY below has no initializer and stays null.
	 */
	public static String LUAMETHOD = "";
	public static final String LUACALLEVENT_CLASSNAME = "calllua";
	public static final String LUACALLEVENT_METHOD1 = "callluamethod";
	public static final String LUACALLEVENT_SUBMITPAYKEY = "submitPay";
	public static final String LUACALLEVENT_LOGINCALLBACKKEY = "loginCallback";
	public static String LUACALLEVENT_ACTIVITY;
	public static final String LUACALLEVENT_ACTIVITYKEY = "activityCallback";
	
	public static String LUALOGINCALLMETHOD = "";
	public static String LUAPAYCALLMETHOD = "";
	public static String LUAPAYSTATUS = "";
	public static String LUAGETUICALLMETHOD = "";
	/**
	 * LUA_STATUS and LUAPARAMSTATUS both hold "status", so either constant works as the same key.
	 */
	public static final String LUA_STATUS = "status";


	
	/**
	 * 短信支付duan
	 */
	public static String MOBILE_PAY_TAG;
	/**
	 * MOBILE_PAY_TAG is null until assigned, while its key "mobilePayMethod" is fixed.
	 */
	public static final String MOBILE_PAY_PROSTRY = "mobilePayMethod";
	
	/**
	 * lua接口返回的状态和登陆的修饰符
	 */
	public static final String LUAPARAMSTATUS = "status";
	public static final String LOGIN_METHOD = "loginType";
	public static final String LOGIN_CALLBACKKEY = "callback_key";
	public static final String LOGIN_CODE = "code";
	public static final String PAY_PHONE = "phone";
	public static final String ERROR_MSG = "error_msg";
	/**
	 * Not final. It starts at 30, and any caller can overwrite it; every reader then sees the last
	 * value written.
	 */
	public static int SMS_LIMIT_TIME = 30;
	
	//游戏名
	public static String gameName;
	
	//log拦截设置  
	public static final String PAY_LOG = "payLog";
	public static final String LOGIN_LOG = "loginLog";
	public static final String PLATFORM_LOG = "platformLog";
	
	
	/**
	 * 支付方式配置的属性
	 */
	public static final String PAYMENT_NUM_STR = "payType_str";
	/**
	 * PAYMENT_NUM and PAYMENT_SECOND are Strings that start null, while PAYMENT_CONFIG_FLAG is an
	 * int that starts at 0.
	 */
	public static String PAYMENT_NUM;
	public static final String PAYMENT_SECOND_STR = "payment_second";
	public static String PAYMENT_SECOND;
	public static final String PAYMENT_CONFIG_FLAG_STR = "payconfig_str";
	public static int PAYMENT_CONFIG_FLAG;
	
	/**
	 * 是否国内单签量 
	 */
	public static final String PARAM_TELEPHONE_STR =  "param_telehonestr";
	public static String PARAM_TELEPHONE;
	
	/**
	 * CallLua需要传递的常量
	 */
	public static final String CURRENT_CALLLUA_TYPE =  "callType";//当前调用Lua类型
	
	/**
	 * java调用lua,Card.java需要的传递的常量
	 */
	public static final String PARAM_PCHIPS_STR =  "param_pchips";
	/**
	 * Each final key here ends in _STR, STR or PROSTR and sits before its field, with some name
	 * drift: PARAM_PRODUCT_STR pairs with PARAM_PRODUCTS. PARAM_ORDER and PARAM_PARAM have no key
	 * constant.
	 */
	public static String PARAM_PCHIPS;
	public static final String PARAM_PCOINS_STR =  "param_pcoins";
	public static String PARAM_PCOINS;
	public static final String PARAM_SITEMID_STR = "param_sitemid";
	public static String PARAM_SITEMID;
	public static final String PARAM_PRODUCT_STR = "param_product";
	public static String PARAM_PRODUCTS;
	public static String PARAM_ORDER;//订单号的字段名
	public static final String PARAM_DESCSTR = "param_desc";
	public static String PARAM_DESC;
	public static final String PARAM_NOTIFYURL_STR = "param_notifyurl";
	public static String PARAM_NOTIFYURL;
	public static final String PARAM_CREATE_ORDER_PMODESTR = "param_create_order_pmode";
	public static String PARAM_CREATE_ORDER_PMODE;
	public static final String PARAM_PAY_SUC_PMODESTR = "paysuc_pmode";
	public static String PARAM_PAY_SUC_PMODE;
	public static final String PARAM_PAY_SUC_ORDERSTR = "paysuc_order";
	public static String PARAM_PAY_SUC_ORDER;
	public static final String PARAM_SCENE_ORDERSTR = "param_scene_order_orderId";
	public static String PARAM_SCENE_ORDER;
	public static final String PARAM_SCENE_PMODESTR = "param_scene_order_pmode";
	public static String PARAM_SCENE_PMODE;
	public static final String PARAM_API_PROSTR = "api_str";
	public static String PARAM_API;
	public static final String PARAM_MSG_PROSTR = "msg_str";
	public static String PARAM_MSG;
	public static String PARAM_PARAM;
	public static final String PARAM_LOGIN_TYPE_PROSTR = "login_type";
	public static String PARAM_LOGIN_TYPE;
	public static final String PARAM_NICKNAME_STR = "param_nickname";
	public static String PARAM_NICKNAME;
	public static final String LOGINCONFIG = "loginconfig";
	
	/**
	 * java调用lua,Msdkcard.java需要的传递的常量
	 */
	public static final String PARAM_MID_STR = "midstr";
	public static String PARAM_MID;
	public static final String PARAM_PRODUCTID_STR = "param_productId";
	public static String PARAM_PRODUCTID;
	
	/**
	 * java调用lua,HttpPayCard.java需要的传递的常量
	 */
	public static final String PAYCONFIG = "payconfig";
	/**
	 * The URL fields stay null until assigned. Java string concatenation turns null into the text
	 * "null", so "x" + PARAM_HTTP_ORDER_URL gives "xnull" if it is read too early.
	 */
	public static final String PARAM_HTTP_ORDER_URL_PROSTR = "orderurl";
	public static String PARAM_HTTP_ORDER_URL;
	public static final String PARAM_HTTP_PAYSUCCESS_URL_PROSTR = "ordersuccess_url";
	public static String PARAM_HTTP_PAYSUCCESS_URL;
	public static final String PARAM_HTTP_SCENE_URL_PROSTR = "sceneorder_url";
	public static String PARAM_HTTP_SCENE_URL;
	public static final String PARAM_HTTP_CONFIG_URL_PROSTR = "pay_config_url";
	public static String PARAM_HTTP_CONFIG_URL;
	public static final String PARAM_PAY_PARAMSTR = "params";
	public static final String PARAM_PAY_CONFIG_IDSTR = "pay_config_id";
	public static String PARAM_PAY_CONFIG_ID;
	public static final String PARAM_PAY_CONFIG_LIMITSTR = "pay_config_limit";
	public static String PARAM_PAY_CONFIG_LIMIT;
	public static final String PARAM_PAY_CONFIG_TIPSSTR = "pay_config_second";
	public static String PARAM_PAY_CONFIG_TIPS;
	/**
	 * No key sits next to this field. The key with the related name is PARAM_PAY_HTTP_PAMOUNTSTR
	 * ("param_pamount") further down, with the words in a different order.
	 */
	public static String PARAM_HTTP_PAY_PAMOUNT;
	public static final String PAYTYPE_DEFAULT = "defaultPayType";
	
	/**
	 * java调用lua,HttpCard.java需要的传递常量
	 */
	public static final String PARAM_URL_DATA_PROSTR = "data_str";
	public static String PARAM_URL_DATA;
	public static final String PARAM_URL_ORDER_PROSTR = "order_str";
	public static String PARAM_URL_ORDER;
	public static final String PARAM_URL_STATUS_PROSTR = "status_str";
	public static String PARAM_URL_STATUS;
	
	/**
	 * Lua调用Java,TelecomCard.java需要的传递常量
	 */
	public static final String PARAM_PAY_HTTP_PAMOUNTSTR = "param_pamount";
	
	/**
	 * 支付方式已经返回的个数支付方式返回的参数
	 */
	public static final String PAY_METHOD_RETURN_PROSTR = "paymethod_return";
	/**
	 * Most return fields in this block start as "" so string calls on them work at once, but
	 * PARAM_PAY_POPU_SELECT and PARAM_PAY_POPU_MIUI start null.
	 */
	public static final String PAYMETHOD_RETURNPAYS_PROSTR = "pay_return_method";
	public static String PAYMETHOD_RETURNPAYS = "";
	public static String PAY_METHOD_RETURN = "";
	public static final String PAY_RETURN_PAYS_PROSTR = "pay_return_pays";
	public static String PAY_RETURN_PAYS = "";
	public static final String PAYMETHOD_RETURNTYPE_PROSTR = "paymethod_returntype";
	public static String PAYMETHOD_RETURNTYPE = "";
	public static final String PAY_SECOND_POPU_PROSTR = "paymethod_secondpopu";
	public static String PAY_SECOND_POPU = "";
	public static final String PARAM_PAY_POPU_SELECTSTR = "ispopu_select";
	public static String PARAM_PAY_POPU_SELECT;
	public static final String PAYNOTSUPPORT_PROSTR = "pay_not_support";
	public static String PAYNOTSUPPORT = "";
	public static final String PAY_SUCCESS_RETURN_PROSTR = "pay_success_return";
	public static String PAY_SUCCESS_RETURN = "";
	public static final String PAY_FAILED_RETURN_PROSTR = "pay_failed_return";
	public static String PAY_FAILED_RETURN = "";
	public static final String PAY_ERROR_HTTP_PROSTR = "error_http";
	public static String PAY_ERROR_HTTP = "";
	/**
	 * Its text "pay_limit" equals PAY_LIMIT_PARAM. Its value field is the String PAY_LIMITED, not
	 * the int PAY_LIMIT declared earlier.
	 */
	public static final String PAY_LIMIT_PROSTR = "pay_limit";
	public static String PAY_LIMITED = "";
	/**
	 * Unlike the other keys, these two key strings are not final. Any code can replace the key
	 * text, and later lookups then use the new text.
	 */
	public static String PAY_SHOW_MIUI_PROSTR = "pay_show_miui";
	public static String PAY_SHOW_MIUI ="";
	public static String PARAM_PAY_POPU_MIUI_PROSTR = "pay_popu_miui";
	public static String PARAM_PAY_POPU_MIUI;
	
	/**
	 * A fixed key name, kept apart from the mutable LUAGETUICALLMETHOD, which starts as "".
	 */
	public static final String LUACALLEVENT_GETUICALLMETHOD_STR = "getuiMethod";
	
	//沙盒测试
	public static final String PROPERTY_DEBUG = "debug";
	
	//oppo可币
	public static final String OPPO_KEBI_STR = "kebi_str";
	public static String OPPO_KEBI;
	
	//判断是否是MIUI
	public static final String ISMIUISTR_PROSTR = "judgecontainmiui";
	/**
	 * An int that reads 0 until assigned, so "not yet set" and a stored 0 look the same.
	 */
	public static int ISMIUISTR;
	
	public static final String EXIT_JAVA_STR = "exit_str";
	/**
	 * Null until assigned; its key "exit_str" is fixed.
	 */
	public static String EXIT_JAVA;
	
}

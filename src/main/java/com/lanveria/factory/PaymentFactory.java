/*
 * Resolves integer payment ids from ConstantValue to BasePay class names and returns one
 * reflectively created instance per id. getInstance lazily creates the shared factory. getPlatform
 * looks in the cache payInstance and calls createPlatform on a miss, which looks up the name,
 * loads the class, invokes its public no-argument constructor and casts the result to BasePay.
 * Unlike the name table, the cache is an instance field, so it belongs to whichever factory object
 * is used; the singleton from getInstance keeps one cache.
 */
package com.lanveria.factory;

import android.annotation.SuppressLint;

import com.lanveria.constant.ConstantValue;
import com.lanveria.pay.BasePay;
import com.lanveria.util.ControllerUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * 创建支付对象的抽象工厂
 *
 */
public class PaymentFactory {

	private static PaymentFactory instance;
	@SuppressLint("UseSparseArrays")
	private static  Map<Integer, String> payMap=new HashMap<Integer, String>();
	/**
	 * Built payments keyed by id; null means the payment is not built yet or its creation failed.
	 */
	@SuppressLint("UseSparseArrays")
	private  Map<Integer, BasePay> payInstance=new HashMap<Integer, BasePay>();

	static{
		payMap.put(ConstantValue.MM_PAY, "com.lanveria.pay.MMPay");//移动
		payMap.put(ConstantValue.WO_PAY, "com.lanveria.pay.UnicomPay");//联通
		payMap.put(ConstantValue.NewEGAME_PAY, "com.lanveria.pay.EGamePay");//电信
		payMap.put(ConstantValue.ANZHI_PAY, "com.lanveria.pay.AnzhiPay");//安智
		payMap.put(ConstantValue.ALIPAY_PAY, "com.lanveria.pay.Alipay");//支付宝
		payMap.put(ConstantValue.HUAFUBAOCOM_PAY, "com.lanveria.pay.HuaFuBaoComPay");//华付宝
		payMap.put(ConstantValue.HUAFUBAO_PAY, "com.lanveria.pay.HuaFuBaoPay");//华付宝
		payMap.put(ConstantValue.MOBILEBARE_PAY, "com.lanveria.pay.MobileBarePay");//移动話費
		payMap.put(ConstantValue.YINLIAN_PAY, "com.lanveria.pay.YinLianPay");//银联
		payMap.put(ConstantValue.UNICOMBARE_PAY, "com.lanveria.pay.UnicomBarePay");//联通話費
		payMap.put(ConstantValue.UNICOMBARE2_PAY, "com.lanveria.pay.UnicomBare2ndPay");//联通話費  切换支付方式方法二
		payMap.put(ConstantValue.UNICOMBARE3_PAY, "com.lanveria.pay.UnicomBare3rdPay");//联通話費  切换支付方式方法三
		payMap.put(ConstantValue.TELECOM_PAY, "com.lanveria.pay.TelecomPay");//移动天翼
		payMap.put(ConstantValue.TELECOMBARE_PAY, "com.lanveria.pay.TeleBarePay");//电信話費
		payMap.put(ConstantValue.READBASE_PAY, "com.lanveria.pay.ReadBasePay");//点读机
		payMap.put(ConstantValue.MINISTDALI_PAY, "com.lanveria.pay.MiniStdAlipay");//支付宝小额标准
		payMap.put(ConstantValue.MINIALI_PAY, "com.lanveria.pay.MiniAlipay");//支付宝小额支付
		payMap.put(ConstantValue.WE_CHAT_PAY, "com.lanveria.pay.WeChatPay");//微信支付
		payMap.put(ConstantValue.MOBILEPAY_PAY, "com.lanveria.pay.MobilePay");//爱游戏基地移动支付
		payMap.put(ConstantValue.SIKAI_Pay, "com.lanveria.pay.SiKaiZMPay");//思凯_珠免
		payMap.put(ConstantValue.WDJNET_PAY, "com.lanveria.pay.WdjNetPay");//联网豌豆荚支付
		payMap.put(ConstantValue.WDJNET_WO_PAY, "com.lanveria.pay.WDJnet_UnicomPay");//联网豌豆荚联通沃支付
		payMap.put(ConstantValue.WDJNET_MM_PAY, "com.lanveria.pay.Wdjnet_MMPay");//联网豌豆荚移动MM支付
		payMap.put(ConstantValue.WDJNET_JIDI_PAY, "com.lanveria.pay.WDJnet_MobilePay");//联网豌豆荚极地移动支付
		// This is the same class as for NewEGAME_PAY. Because the cache is keyed by id, each of
		// the two ids gets its own EGamePay object.
		payMap.put(ConstantValue.WDJNET_EGAME_PAY, "com.lanveria.pay.EGamePay");//联网豌豆荚电信
		
		payMap.put(ConstantValue.HUAWEI_PAY, "com.lanveria.pay.HuaWeiPay");//华为支付
		payMap.put(ConstantValue.LENOVO_PAY, "com.lanveria.pay.LenovoPay");//联想支付
		payMap.put(ConstantValue.QIHOO_PAY, "com.lanveria.pay.QihooPay");//360支付
		
		payMap.put(ConstantValue.OPPO_PAY, "com.lanveria.pay.OppoPay");//OPPO支付
		payMap.put(ConstantValue.PPASSISTANT_PAY, "com.lanveria.pay.PPAssistantPay");//PP助手支付
		payMap.put(ConstantValue.BAIDU_PAY, "com.lanveria.pay.BaiDuPay");//百度支付

	}
	
	/**
	 * Created on the first call; later calls return that same object.
	 */
	public static PaymentFactory getInstance(){
		if(instance==null){
			instance=new PaymentFactory();
		}
		return instance;
	}
	
	public BasePay getPlatform(int payId) {
		// A null result from createPlatform is stored as is, so an id whose creation failed is
		// tried again on every call.
		if(payInstance.get(payId) == null) {
			payInstance.put(payId, createPlatform(payId));
		}
		return payInstance.get(payId);
	}

	@SuppressWarnings("rawtypes")
	private static BasePay createPlatform(int payId) {
		ControllerUtils.LOG_D("payLog", "createPlatformpayId:"+payId);
		// A missing id gives null here; Class.forName(null) then throws NullPointerException,
		// which is not caught and reaches the caller.
		String platformName = payMap.get(payId);
		ControllerUtils.LOG_D("payLog", "platformName:"+platformName+" ,payId="+payId);
		try {
			Class classType = Class.forName(platformName);
			Constructor constructor = classType.getConstructor();
			return (BasePay) constructor.newInstance();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		// Reached only after a caught reflection error; callers of getPlatform must handle null.
		return null;
	}
}

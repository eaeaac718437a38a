/*
 * Turns an integer channel id from ConstantValue into a BasePlatform by looking up its class name
 * and constructing it reflectively, keeping one instance per id. getInstance returns a lazily
 * created shared factory. getPlatform reads the static cache platformInstance and, on a miss,
 * stores whatever createPlatform returns. createPlatform logs the id, resolves the name in
 * platformMaps, logs the name, then calls the class's public no-argument constructor and casts the
 * result to BasePlatform. Both maps are static, so every factory object sees the same table and
 * cache.
 */
package com.lanveria.factory;

import android.annotation.SuppressLint;
import android.util.Log;

import com.lanveria.constant.ConstantValue;
import com.lanveria.platform.BasePlatform;
import com.lanveria.util.ControllerUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class PlatformFactory {
    private static PlatformFactory instance;
    /**
     * Built channel objects keyed by id; an entry may hold null after a failed creation.
     */
    @SuppressLint("UseSparseArrays")
    private static Map<Integer, BasePlatform> platformInstance = new HashMap<Integer, BasePlatform>();
    /**
     * Maps each channel id to a fully qualified class name. Each class needs a public no-argument
     * constructor to be built, and it must be a BasePlatform, because a ClassCastException from
     * the cast is not caught.
     */
    @SuppressLint("UseSparseArrays")
    private static Map<Integer, String> platformMaps = new HashMap<Integer, String>();

    static {
        platformMaps.put(ConstantValue.PLATFORM_ANZHI, "com.lanveria.platform.AnzhiPlatform");// 安智渠道
        platformMaps.put(ConstantValue.PLATFORM_TRUNK, "com.lanveria.platform.TrunkPlatform");// 木瓜渠道
        platformMaps.put(ConstantValue.PLATFORM_BAIDU, "com.lanveria.platform.BaiduCpsPlatform");// 百度渠道
        platformMaps.put(ConstantValue.PLATFORM_WDJNET, "com.lanveria.platform.WandouNetPlatform");// 联网豌豆荚渠道
        platformMaps.put(ConstantValue.PLATFORM_THREENET_TENCENT, "com.lanveria.platform.ThreeNetTencentPlatform");// 应用宝渠道
        platformMaps.put(ConstantValue.PLATFORM_THREENET_PPASSISTANT, "com.lanveria.platform.ThreeNetPPAssistantPlatform");// PP助手渠道
        platformMaps.put(ConstantValue.PLATFORM_TELE, "com.lanveria.platform.TelePlatform");// 电信渠道
        platformMaps.put(ConstantValue.PLATFORM_QIHOO, "com.lanveria.platform.QihooPlatform");// 360渠道
        platformMaps.put(ConstantValue.PLATFORM_MOBILE, "com.lanveria.platform.MobilePlatform");// 移动mm、移动话费、联通话费三网渠道
        platformMaps.put(ConstantValue.PLATFORM_OPPO, "com.lanveria.platform.OppoPlatform");// OPPO渠道
        platformMaps.put(ConstantValue.PLATFORM_EGAME, "com.lanveria.platform.EgamePlatform");// 电信
        platformMaps.put(ConstantValue.PLATFORM_LENOVO, "com.lanveria.platform.LenovoPlatform");// 联想渠道
        platformMaps.put(ConstantValue.PLATFORM_HUAWEI, "com.lanveria.platform.HuaWeiPlatform");// 华为渠道
        platformMaps.put(ConstantValue.PLATFORM_EGAME_NEW, "com.lanveria.platform.NewEgamePlatform");// 电信新版
        platformMaps.put(ConstantValue.PLATFORM_2345, "com.lanveria.platform.TrunkPlatform2345");// 2345渠道
        platformMaps.put(ConstantValue.PLATFORM_HUAWEI_SECOND, "com.lanveria.platform.HuaWeiSecondPlatform");// 华为二渠道
        platformMaps.put(ConstantValue.PLATFORM_MI, "com.lanveria.platform.MiPlatform");// 小米渠道
        platformMaps.put(ConstantValue.PLATFORM_BAIDU_CHANNEL, "com.lanveria.platform.BaiduChannelPlatform");// 百度渠道新版
        platformMaps.put(ConstantValue.PLATFORM_MM, "com.lanveria.platform.MMPlatform");// mm渠道
    }

    /**
     * Created lazily on the first call and reused afterwards.
     */
    public static PlatformFactory getInstance() {
        if (instance == null) {
            instance = new PlatformFactory();
        }
        return instance;
    }

    public BasePlatform getPlatform(int platformId) {
        // Because a null result is stored, an id whose creation failed is attempted again on the
        // next call.
        if (platformInstance.get(platformId) == null) {
            platformInstance.put(platformId, createPlatform(platformId));
        }
        return platformInstance.get(platformId);
    }

    @SuppressWarnings("rawtypes")
    private static BasePlatform createPlatform(int platformId) {

        ControllerUtils.LOG_D("payLog", "BasePlatform createPlatform platformId==" + platformId);
        String platformName = platformMaps.get(platformId);
        try {
            // The name is logged before loading, so the resolved name, or null for an unmapped id,
            // is visible even if Class.forName then throws. A null name raises
            // NullPointerException, which no catch below handles.
            Log.d("mjkwx", "platformName : " + platformName);
            Class classType = Class.forName(platformName);
            Constructor constructor = classType.getConstructor();
            return (BasePlatform) constructor.newInstance();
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
        // Reached after any caught reflection error; getPlatform caches this null and returns it.
        return null;
    }
}

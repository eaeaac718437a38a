/*
 * Checks, with no activity started, that the build's settings selected egame: debug mode off, the
 * egame login id and platform, the login and pay method lists, and the classes the factories
 * return for them. It also checks that the five pay result codes are distinct and that the order
 * parameter is named orderId.
 */
package com.lanveria;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanveria.constant.ConstantValue;
import com.lanveria.factory.LoginFactory;
import com.lanveria.factory.PaymentFactory;
import com.lanveria.factory.PlatformFactory;
import com.lanveria.login.NewEgameLogin;
import com.lanveria.pay.EGamePay;
import com.lanveria.platform.NewEgamePlatform;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void appStartLoadsTheEgameBuild() {
		// LanveriaApp.onCreate has loaded res/raw
		assertEquals(0, ConstantValue.debug_mode);
		// The egame login slot holds the new egame login id, which is why the factory returns
		// NewEgameLogin for it.
		assertEquals(ConstantValue.NEW_EGAME_LOGIN, ConstantValue.EGAME_LOGIN);
		assertTrue(PlatformFactory.getInstance().getPlatform(ConstantValue.PLATFORM_CURRENT) instanceof NewEgamePlatform);
		assertArrayEquals(new int[] {ConstantValue.GUEST_LOGIN, ConstantValue.QUICK_GUEST_LOGIN,
				ConstantValue.WECHAT_LOGIN, ConstantValue.EGAME_LOGIN}, ConstantValue.loginMethods);
		assertTrue(LoginFactory.getInstance().getPlatform(ConstantValue.EGAME_LOGIN) instanceof NewEgameLogin);
		assertArrayEquals(new int[] {ConstantValue.NewEGAME_PAY}, ConstantValue.paymethods);
		assertTrue(PaymentFactory.getInstance().getPlatform(ConstantValue.paymethods[0]) instanceof EGamePay);
		// The set drops duplicates, so a size of 5 proves that no two result codes share a value.
		assertEquals(5, new HashSet<Integer>(Arrays.asList(ConstantValue.PAY_SUCCESS, ConstantValue.PAY_FAILED,
				ConstantValue.PAY_CANCEL, ConstantValue.PAY_LIMIT, ConstantValue.PAY_MM_FAILED)).size());
		assertEquals("orderId", ConstantValue.PARAM_ORDER);
	}
}

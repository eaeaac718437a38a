/*
 * Reports the outcome of a payment back to the Lua side and keeps the latest outcome in one static
 * status that all handlers share. Each of the five result handlers follows the same path. It
 * rejects a null map with a log line and no state change, sets the shared status to its own
 * constant, and writes that status as decimal text into the caller's map under the Lua status key.
 * It then passes that same map to the payment controller singleton. Reflection and I/O exceptions
 * from that hand-off are printed and logged, not rethrown, while other runtime exceptions still
 * reach the caller; getIsPayOK reads back whichever handler assigned last.
 */
package com.lanveria.result;

import com.lanveria.constant.ConstantValue;
import com.lanveria.controller.PaymentController;
import com.lanveria.util.ControllerUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.TreeMap;

/**
 * 支付返回信息
 */

public class PayResult {
	/**
	 * Shared by every handler and never reset in this class, so it keeps the last outcome until
	 * another handler overwrites it; -1 means no handler has yet accepted a non-null map.
	 */
	private static int isPayOK = -1;

	/**
	 * 获取当前支付结果状态
	 * 
	 * @return 最近一次支付结果状态，未支付时为 -1
	 */
	public static int getIsPayOK() {
		// A handler given a null map leaves this value untouched, so a later null call does not
		// clear an earlier outcome.
		return isPayOK;
	}

	/**
	 * 支付成功信息返回
	 * 
	 * @param orderMaps
	 */
	public static void paySuccess(TreeMap<String, String> orderMaps) {
		// A null map ends the call before the status is touched, so getIsPayOK keeps its earlier
		// value and nothing is sent to Lua.
		if (orderMaps == null) {
			ControllerUtils.LOG_D("payLog", "支付成功后传入orderMaps是空，支付异常，支付结束。");
			return;
		}
		// The status is set before the hand-off, so it stays at success even if the Lua call below
		// throws and is only logged.
		isPayOK = ConstantValue.PAY_SUCCESS;
		// The caller's own map is changed: the status key is added, or its old value replaced
		// because TreeMap.put overwrites, and the value is the int turned into its decimal text.
		orderMaps.put(ConstantValue.LUAPAYSTATUS, String.valueOf(isPayOK));
		try {
			// The controller receives this same map instance, now carrying the status; any
			// exception not caught below, such as a NullPointerException, leaves this method.
			PaymentController.getInstance().payReturnToLua(orderMaps);
		} catch (FileNotFoundException e) {
			// Every catch does the same two things, printing the trace and logging one message;
			// none changes isPayOK, so it still reads success after a failed hand-off.
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付成功后返回方法异常，支付异常，支付结束。");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付成功后返回方法异常，支付异常，支付结束。");
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付成功后返回方法异常，支付异常，支付结束。");
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付成功后返回方法异常，支付异常，支付结束。");
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付成功后返回方法异常，支付异常，支付结束。");
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付成功后返回方法异常，支付异常，支付结束。");
		} catch (IOException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付成功后返回方法异常，支付异常，支付结束。");
		} catch (InstantiationException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付成功后返回方法异常，支付异常，支付结束。");
		}
	}

	/**
	 * 支付失败信息返回
	 * 
	 * @param failedMap
	 */
	public static void payFailed(TreeMap<String, String> failedMap) {
		// Unlike the success, cancel and limit handlers, this one logs its entry before the null
		// check.
		ControllerUtils.LOG_D("payLog","payFailed");
		if (failedMap == null) {
			ControllerUtils.LOG_D("payLog", "支付失败后传入failedMap是空，支付异常，支付结束。");
			return;
		}
		// Same order as paySuccess: status first, then the map key, then the Lua call.
		isPayOK = ConstantValue.PAY_FAILED;
		failedMap.put(ConstantValue.LUAPAYSTATUS, String.valueOf(isPayOK));
		
		try {
			PaymentController.getInstance().payReturnToLua(failedMap);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付失败后返回方法异常，支付异常，支付结束。");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付失败后返回方法异常，支付异常，支付结束。");
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付失败后返回方法异常，支付异常，支付结束。");
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付失败后返回方法异常，支付异常，支付结束。");
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付失败后返回方法异常，支付异常，支付结束。");
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付失败后返回方法异常，支付异常，支付结束。");
		} catch (IOException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付失败后返回方法异常，支付异常，支付结束。");
		} catch (InstantiationException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付失败后返回方法异常，支付异常，支付结束。");
		}
	}

	/**
	 * 支付取消信息返回
	 * 
	 * @param cancelMap
	 */
	public static void payCancel(TreeMap<String, String> cancelMap) {
		if (cancelMap == null) {
			ControllerUtils.LOG_D("payLog", "支付取消后传入cancelMap是空，支付异常，支付结束。");
			return;
		}
		// Assigned even if the callback below later fails, since the catches only log.
		isPayOK = ConstantValue.PAY_CANCEL;
		
		cancelMap.put(ConstantValue.LUAPAYSTATUS, String.valueOf(isPayOK));
		try {
			PaymentController.getInstance().payReturnToLua(cancelMap);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付取消后返回方法异常，支付异常，支付结束。");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付取消后返回方法异常，支付异常，支付结束。");
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付取消后返回方法异常，支付异常，支付结束。");
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付取消后返回方法异常，支付异常，支付结束。");
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付取消后返回方法异常，支付异常，支付结束。");
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付取消后返回方法异常，支付异常，支付结束。");
		} catch (IOException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付取消后返回方法异常，支付异常，支付结束。");
		} catch (InstantiationException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付取消后返回方法异常，支付异常，支付结束。");
		}
	}

	/**
	 * MM支付失败信息返回
	 * 
	 * @param failedMap
	 */
	public static void payFailedForMM(TreeMap<String, String> failedMap) {
		// Follows payFailed step for step but records PAY_MM_FAILED instead of PAY_FAILED as the
		// shared status.
		ControllerUtils.LOG_D("payLog","payFailedForMM");
		if (failedMap == null) {
			ControllerUtils.LOG_D("payLog", "支付失败后传入failedMap是空，支付异常，支付结束。");
			return;
		}
		isPayOK = ConstantValue.PAY_MM_FAILED;
		failedMap.put(ConstantValue.LUAPAYSTATUS, String.valueOf(isPayOK));
		
		try {
			PaymentController.getInstance().payReturnToLua(failedMap);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付失败后返回方法异常，支付异常，支付结束。");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付失败后返回方法异常，支付异常，支付结束。");
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付失败后返回方法异常，支付异常，支付结束。");
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付失败后返回方法异常，支付异常，支付结束。");
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付失败后返回方法异常，支付异常，支付结束。");
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付失败后返回方法异常，支付异常，支付结束。");
		} catch (IOException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付失败后返回方法异常，支付异常，支付结束。");
		} catch (InstantiationException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付失败后返回方法异常，支付异常，支付结束。");
		}
	}

	/**
	 * 支付限制信息返回
	 * 
	 * @param limitedMap
	 */
	public static void payLimited(TreeMap<String, String> limitedMap) {
		// As in the other handlers, a null map returns before isPayOK changes.
		if (limitedMap == null) {
			ControllerUtils.LOG_D("payLog", "支付限制后传入failedMap是空，支付异常，支付结束。");
			return;
		}
		// The key is the same for every outcome; only the value written under it differs.
		isPayOK = ConstantValue.PAY_LIMIT;
		limitedMap.put(ConstantValue.LUAPAYSTATUS, String.valueOf(isPayOK));
		
		try {
			// Exceptions from this call are logged and swallowed here as well, so payLimited
			// returns normally whether or not the hand-off succeeded.
			PaymentController.getInstance().payReturnToLua(limitedMap);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付限制后返回方法异常，支付异常，支付结束。");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付限制后返回方法异常，支付异常，支付结束。");
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付限制后返回方法异常，支付异常，支付结束。");
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付限制后返回方法异常，支付异常，支付结束。");
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付限制后返回方法异常，支付异常，支付结束。");
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付限制后返回方法异常，支付异常，支付结束。");
		} catch (IOException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付限制后返回方法异常，支付异常，支付结束。");
		} catch (InstantiationException e) {
			e.printStackTrace();
			ControllerUtils.LOG_D("loginLog", "支付限制后返回方法异常，支付异常，支付结束。");
		}
	}

}

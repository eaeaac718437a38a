// Stand-in for the telecom egame pay SDK's EgamePay (cn.egame.terminal.paysdk.EgamePay).
// No pay ever reaches a carrier: a pay before init fails (-200), one with no activity fails (-100),
// one whose "toolsPrice" is not a positive amount fails (-106); otherwise the user's answer in the
// pay window is cancel, unless a test's own setPaid(true) makes the user pay.
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

public class EgamePay {
	private static Activity initActivity;
	private static boolean paid;

	/** For tests only: whether the user pays in the pay window. */
	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public static void init(Activity activity) {
		initActivity = activity;
	}

	public static void pay(Activity activity, final Map<String, String> params, final EgamePayListener listener) {
		int error = 0;
		if (initActivity == null) {
			error = -200;
		} else if (activity == null) {
			error = -100;
		} else {
			try {
				if (Double.parseDouble(params.get("toolsPrice")) <= 0) {
					error = -106;
				}
			} catch (RuntimeException e) {
				error = -106;
			}
		}
		if (error != 0) {
			listener.payFailed(params, error);
		} else if (paid) {
			listener.paySuccess(params);
		} else {
			listener.payCancel(params);
		}
	}
}

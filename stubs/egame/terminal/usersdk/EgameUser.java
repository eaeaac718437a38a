// Stand-in for the telecom egame login SDK's EgameUser (egame.terminal.usersdk.EgameUser).
// The login window's answer is cancel, unless a test's own setAnswer call sets another one.
package egame.terminal.usersdk;

import android.app.Activity;

public class EgameUser {
	private static String successMsg;
	private static int errorCode;

	/** For tests only: a non-null successMsg logs in, else a non-zero errorCode fails, else the user cancels. */
	public static void setAnswer(String msg, int code) {
		successMsg = msg;
		errorCode = code;
	}

	/**
	 * The activity and gameId are ignored, and no login window opens.
	 */
	public static void start(Activity activity, int gameId, CallBackListener listener) {
		if (successMsg != null) {
			listener.onSuccess(successMsg);
		} else if (errorCode != 0) {
			listener.onFailed(errorCode);
		} else {
			listener.onCancel();
		}
	}
}

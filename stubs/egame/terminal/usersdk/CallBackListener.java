// Stand-in for the telecom egame login SDK's CallBackListener (egame.terminal.usersdk.CallBackListener).
package egame.terminal.usersdk;

public interface CallBackListener {
	void onSuccess(String retMsg);

	void onFailed(int errorCode);

	void onCancel();
}

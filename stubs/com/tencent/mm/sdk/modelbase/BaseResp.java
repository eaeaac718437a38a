// Stand-in for the WeChat open SDK's BaseResp (com.tencent.mm.sdk.modelbase.BaseResp).
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
	/** Result codes: 0 ok, -2 the user cancelled, -4 authorisation denied. */
	public interface ErrCode {
		int ERR_OK = 0;
		int ERR_USER_CANCEL = -2;
		int ERR_AUTH_DENIED = -4;
	}

	public int errCode;
}

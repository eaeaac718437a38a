// Stand-in for the WeChat open SDK's BaseReq (com.tencent.mm.sdk.modelbase.BaseReq).
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

public class BaseReq {
	public String transaction;

	/** Puts this request's fields into the Intent extras sent to WeChat. */
	public void toBundle(Bundle b) {
		b.putString("command", getClass().getName());
		b.putString("transaction", transaction);
	}
}

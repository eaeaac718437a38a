// Stand-in for the WeChat open SDK's PayReq (com.tencent.mm.sdk.modelpay.PayReq): a pay request.
package com.tencent.mm.sdk.modelpay;

import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
	public String appId;
	public String partnerId;
	public String prepayId;
	public String nonceStr;
	public String timeStamp;
	public String packageValue;
	public String sign;

	@Override
	public void toBundle(Bundle b) {
		super.toBundle(b);
		// The WeChat SDK's PayReq also puts appId in the bundle; this stub does not.
		b.putString("partnerId", partnerId);
		b.putString("prepayId", prepayId);
		b.putString("nonceStr", nonceStr);
		b.putString("timeStamp", timeStamp);
		b.putString("packageValue", packageValue);
		b.putString("sign", sign);
	}
}

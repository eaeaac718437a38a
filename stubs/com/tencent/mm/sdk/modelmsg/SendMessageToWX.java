// Stand-in for the WeChat open SDK's SendMessageToWX (com.tencent.mm.sdk.modelmsg.SendMessageToWX): a share request and its answer.
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class SendMessageToWX {
	public static class Req extends BaseReq {
		public static final int WXSceneSession = 0;
		public static final int WXSceneTimeline = 1;
		public WXMediaMessage message;
		public int scene;

		@Override
		public void toBundle(Bundle b) {
			super.toBundle(b);
			b.putInt("scene", scene);
			b.putByteArray("thumbData", message == null ? null : message.thumbData);
		}
	}

	public static class Resp extends BaseResp {
	}
}

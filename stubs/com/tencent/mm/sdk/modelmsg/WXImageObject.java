// Stand-in for the WeChat open SDK's WXImageObject (com.tencent.mm.sdk.modelmsg.WXImageObject): an image to share.
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

public class WXImageObject implements WXMediaMessage.IMediaObject {
	/**
	 * The bitmap is ignored in this stub, unlike the WeChat SDK, which keeps it as the image to
	 * send.
	 */
	public WXImageObject(Bitmap bmp) {
	}
}

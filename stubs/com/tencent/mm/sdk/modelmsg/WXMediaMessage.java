// Stand-in for the WeChat open SDK's WXMediaMessage (com.tencent.mm.sdk.modelmsg.WXMediaMessage).
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {
	/** What a message carries (an image, ...). */
	public interface IMediaObject {
	}

	public IMediaObject mediaObject;
	public String title;
	public byte[] thumbData;
}

// Stand-in for the QQ open SDK's UiError (com.tencent.tauth.UiError).
package com.tencent.tauth;

public class UiError {
	public String errorMessage;

	public UiError(String message) {
		errorMessage = message;
	}
}

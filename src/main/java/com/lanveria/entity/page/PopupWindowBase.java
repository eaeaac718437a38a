/*
 * Base popup type whose initView, show, close and initInfo do nothing until a subclass overrides
 * them.
 */
package com.lanveria.entity.page;

import java.util.HashMap;

public class PopupWindowBase {
	

	protected void initView() {
	}
	

	public void show() {
	}
	

	public void close() {
	}
	
	public void initInfo(String title, HashMap<String, String> map) {

	}
}

/*
 * Implements each platform hook as a no-op that returns 1 wherever a status is expected; only
 * platformInit does any work, and it does it through the base class.
 */
package com.lanveria.platform;

import android.content.Context;

public class NewEgamePlatform extends BasePlatform {

	@Override
	public void getPlatformBaseInfo() {
	}
	
	@Override
	public int platformInit(Context context) {
		// Delegates so the context and default game name get set; the base result is ignored and 1
		// is returned.
		super.platformInit(context);
		return 1;
	}

	@Override
	public void showFloatSprite() {
	}

	@Override
	public void hideFloatSprite() {
	}

	@Override
	public void platformDestory() {

	}

	@Override
	public int platformExit() {
		return 1;
	}

	@Override
	public int platformCreate() {
		return 1;
	}

	@Override
	public int platformPause() {
		return 1;
	}

	@Override
	public int platformResume() {
		return 1;
	}

	@Override
	public void platformBehindInit(String userId, String nickName, String level) {
	}

	@Override
	public int platformBeforeInit(Context context) {
		return 1;
	}
	@Override
	public void attachBaseContext(Context context) {
		
	}
	
	@Override
	public int[] defaultProductPays(){
		// Same empty default as the base class, returned as a fresh array.
		int[] cost_pays = {};
		return cost_pays;
	}
}

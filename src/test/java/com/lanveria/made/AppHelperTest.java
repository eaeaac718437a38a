/*
 * Checks Lua calls that a helper answers at once, with luaCalls returning the value: start-up
 * values, network state, compression, URL encoding and file lookups. The image and audio folders
 * come from the launched game, so the file tests create files where the helper looks.
 */
package com.lanveria.made;

import static com.engine.NativeEngine.luaCalls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.lanveria.kwxmj.Game;
import com.lanveria.kwxmj.GameLauncher;

import java.io.File;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {
	private Game game;

	@Before
	public void setUp() {
		game = GameLauncher.startGame();
	}

	@Test
	public void initValuesTellLuaTheDeviceVersionAndFolders() throws Exception {
		JSONObject values = new JSONObject(luaCalls("GetInitValue", ""));
		assertEquals(GameLauncher.ANDROID_ID, values.getString("imei"));
		assertEquals("1.0", values.getString("version"));
		assertEquals(0, values.getInt("isWeixinInstalled"));
		assertTrue(new File(values.getString("imagePath")).isDirectory());
		assertTrue(values.getString("audioPath").endsWith("/audio/"));
	}

	@Test
	public void netAvaliableFollowsTheActiveNetwork() {
		assertEquals("1", luaCalls("GetNetAvaliable", ""));
		// With no active network info, the same call answers "0" instead of "1".
		shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertEquals("0", luaCalls("GetNetAvaliable", ""));
	}

	@Test
	public void compressedStringsComeBackWhole() {
		String text = "{\"hand\":\"卡五星 一二三四五六七八九\"}";
		String packed = luaCalls("compressString", text);
		// The packed form must differ from the text and unpack to it exactly, non-ASCII characters
		// included.
		assertNotEquals(text, packed);
		assertEquals(text, luaCalls("unCompressString", packed));
	}

	@Test
	public void encodeStrUrlEncodes() {
		// Form encoding: the space becomes "+", "&" and "=" become %26 and %3D, and the character
		// becomes its three UTF-8 bytes %E5%8D%A1.
		assertEquals("a+b%26c%3D%E5%8D%A1", luaCalls("encodeStr", "a b&c=卡"));
	}

	@Test
	public void fileLookupsLookAtTheDisk() throws Exception {
		File file = new File(game.getImagePath(), "there.png");
		assertEquals("0", luaCalls("isFileExist", file.getPath()));
		file.createNewFile();
		assertEquals("1", luaCalls("isFileExist", file.getPath()));

		// An empty answer while the sound is missing from the audio folder, and its full path once
		// the file exists.
		assertEquals("", luaCalls("LoadSoundRes", "win.mp3"));
		File sound = new File(game.getAudioPath(), "win.mp3");
		sound.createNewFile();
		assertEquals(sound.getPath(), luaCalls("LoadSoundRes", "win.mp3"));
	}
}

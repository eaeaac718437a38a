/*
 * Runs the file jobs against a local HTTP server. Each job given a name or path that climbs out of
 * the image folder must answer status 0 and leave no file outside it. setUp builds a one-entry zip
 * in memory, serves it on a free loopback port and launches the game. call then waits for each
 * job's final answer on Lua's side.
 */
package com.lanveria.made;

import static com.engine.NativeEngine.heard;
import static com.engine.NativeEngine.luaCalls;
import static com.lanveria.kwxmj.GameLauncher.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.engine.NativeEngine;
import com.lanveria.kwxmj.Game;
import com.lanveria.kwxmj.GameLauncher;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** downloadFile, unzip, renameImage, downloadImage (names that climb out of the image folder refused), uploadImage. */
@RunWith(RobolectricTestRunner.class)
public class FileJobsTest {
	private HttpServer server;
	private String url;
	private String images;
	/**
	 * Volatile because the server's handler thread writes it and the test thread reads it.
	 */
	private volatile String uploaded;

	@Before
	public void setUp() throws IOException {
		// One entry, face/1.png, of 5000 zero bytes, so a successful unzip can be checked by the
		// file's length.
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		ZipOutputStream out = new ZipOutputStream(zip);
		out.putNextEntry(new ZipEntry("face/1.png"));
		out.write(new byte[5000]);
		out.close();
		final byte[] body = zip.toByteArray();
		// Port 0 lets the system pick a free port, which is read back after start to build url.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// HttpServer routes a request to the longest matching context. /upload goes to the second
		// handler and every other path gets the zip.
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.createContext("/upload", exchange -> {
			uploaded = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
			// A length of 0 tells HttpServer the body length is not known in advance.
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write("{\"url\":\"http://127.0.0.1/h/9.png\"}".getBytes("UTF-8"));
			exchange.close();
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/faces.zip";
		Game game = GameLauncher.startGame();
		luaCalls("CloseStartScreen", "");
		images = game.getImagePath();
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	/** Lua's call; returns its final answer (a download reports progress, status 2, first). */
	private JSONObject call(String method, String arg) throws Exception {
		// Clearing sent means heard sees only this call's messages. Progress answers contain
		// "status":2, so the wait goes on until a different answer arrives.
		NativeEngine.sent.clear();
		luaCalls(method, arg);
		settleUntil(() -> heard(method) != null && !heard(method).result.contains("\"status\":2"));
		return new JSONObject(heard(method).result);
	}

	@Test
	public void downloadUnzipAndRenameStayInTheImageFolder() throws Exception {
		String download = "{\"file\":\"%s\",\"url\":\"" + url + "\",\"type\":\"image\",\"tag\":\"faces\"}";
		assertEquals(1, call("downloadFile", String.format(download, "faces.zip")).getInt("status"));
		assertEquals(0, call("downloadFile", String.format(download, "../faces.zip")).getInt("status"));
		// The refused download wrote nothing one folder above the image folder.
		assertFalse(new File(images, "../faces.zip").exists());

		String unzip = "{\"file\":\"faces.zip\",\"path\":\"%s\",\"type\":\"image\",\"tag\":\"faces\"}";
		assertEquals(1, call("unzip", String.format(unzip, "faces")).getInt("status"));
		// Unzipping into faces keeps the entry's inner path, giving faces/face/1.png.
		assertEquals(5000, new File(images, "faces/face/1.png").length());
		assertEquals(0, call("unzip", String.format(unzip, "../out")).getInt("status"));

		String rename = "{\"oldName\":\"%s\",\"newName\":\"%s\",\"url\":\"u\"}";
		// The refused rename leaves the file in place, so the next rename of the same file can
		// still succeed.
		assertEquals(0, call("renameImage", String.format(rename, "faces/face/1.png", "../1.png")).getInt("status"));
		assertEquals(1, call("renameImage", String.format(rename, "faces/face/1.png", "head_images/1.png")).getInt("status"));
		assertTrue(new File(images, "head_images/1.png").isFile());
	}

	@Test
	public void downloadImageSavesTheImageInTheImageFolder() throws Exception {
		assertEquals(1, call("downloadImage", "{\"url\":\"" + url + "\",\"name\":\"7.png\"}").getInt("status"));
		assertTrue(new File(images, "7.png").isFile());
		assertEquals(0, call("downloadImage", "{\"url\":\"" + url + "\",\"name\":\"../7.png\"}").getInt("status"));
		assertFalse(new File(images, "../7.png").exists());
	}

	@Test
	public void uploadImagePostsTheImageAndLuaGetsTheAnswer() throws Exception {
		Files.write(new File(images, "9.png").toPath(), "PNGDATA".getBytes("UTF-8"));
		luaCalls("uploadImage", "{\"url\":\"" + url.replace("faces.zip", "upload") + "\",\"api\":\"a1\",\"uploadImageName\":\"9.png\",\"type\":2}");
		settleUntil(() -> heard("uploadImage") != null);
		assertEquals("{\"url\":\"http://127.0.0.1/h/9.png\"}", heard("uploadImage").result);
		// The multipart body must carry the api field's value a1 and the image bytes.
		assertTrue(uploaded, uploaded.contains("name=\"api\"\r\n\r\na1\r\n") && uploaded.contains("PNGDATA"));
	}
}

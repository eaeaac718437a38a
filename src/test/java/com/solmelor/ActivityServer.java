package com.solmelor;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Loopback stand-in for the activity server: answers a path with the body put in {@link #answers}
 * (200), any other path with 500, and records each request target. A plain socket server, because
 * the SDK puts its JSON blocks unencoded into the query ({"mid":"5"}), which the JDK's
 * com.sun.net.httpserver refuses with 400 before any handler runs.
 */
public class ActivityServer implements Runnable {
	public final Map<String, String> answers = new ConcurrentHashMap<String, String>();
	public final List<String> requests = new CopyOnWriteArrayList<String>();
	private final ServerSocket socket;

	public ActivityServer() throws Exception {
		socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
		new Thread(this).start();
	}

	public String base() {
		return "http://127.0.0.1:" + socket.getLocalPort() + "/";
	}

	public void run() {
		while (!socket.isClosed()) {
			try (Socket s = socket.accept()) {
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
				// Token 1 of a request line such as "GET /act.php?mid=5 HTTP/1.1" is the target. A
				// client that closes first makes readLine() return null, and the catch below drops
				// that connection.
				String target = in.readLine().split(" ")[1];
				// Headers are skipped up to the blank line; a request body is never read.
				while (!in.readLine().isEmpty()) {
				}
				requests.add(target);
				// The key is the target without its leading slash and query: "/act.php?mid=5"
				// looks up "act.php".
				String body = answers.get(target.substring(1, target.indexOf('?') < 0 ? target.length() : target.indexOf('?')));
				byte[] bytes = (body == null ? "" : body).getBytes("UTF-8");
				OutputStream out = s.getOutputStream();
				// Every connection serves one request, so the body length is given and the
				// connection is closed.
				out.write(((body == null ? "HTTP/1.0 500 Error" : "HTTP/1.0 200 OK") + "\r\nContent-Length: " + bytes.length
						+ "\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
				out.write(bytes);
			} catch (Exception e) {
				// closed, or a client that went away
			}
		}
	}

	public void stop() throws Exception {
		socket.close();
	}
}

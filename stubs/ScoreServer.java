/*
 * Stand-in for the game's online score server, which is not rebuilt: a plain HTTP server on this
 * machine that answers the two pages the MIDlet calls and keeps the scores in memory.
 *   GET /wapsite/SubmitScore.asp?game=..&name=..&sscore=..&series=..  records a score
 *   GET /wapsite/ShowScore.asp?game=..&series=..&top=N  answers the best N recorded for that game
 *       and series, highest first, as name~~score~~name~~score...
 * Start: java stubs/ScoreServer.java [port]   (port 8088 unless given, on 127.0.0.1)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer {

	/** Each entry: game, series, name, score. */
	private final List<String[]> scores = new ArrayList<String[]>();

	private final HttpServer server;

	public ScoreServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/wapsite/SubmitScore.asp", this::submit);
		server.createContext("/wapsite/ShowScore.asp", this::show);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void submit(HttpExchange ex) throws IOException {
		Map<String, String> q = query(ex);
		Integer.parseInt(q.get("sscore"));
		synchronized (scores) {
			scores.add(new String[] { q.get("game"), q.get("series"), q.get("name"), q.get("sscore") });
		}
		answer(ex, "OK");
	}

	private void show(HttpExchange ex) throws IOException {
		Map<String, String> q = query(ex);
		int top = Integer.parseInt(q.get("top"));
		List<String[]> best = new ArrayList<String[]>();
		synchronized (scores) {
			for (String[] s : scores) {
				if (s[0].equals(q.get("game")) && s[1].equals(q.get("series"))) {
					best.add(s);
				}
			}
		}
		best.sort((a, b) -> Integer.parseInt(b[3]) - Integer.parseInt(a[3]));
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < best.size() && i < top; i++) {
			body.append(i == 0 ? "" : "~~").append(best.get(i)[2]).append("~~").append(best.get(i)[3]);
		}
		answer(ex, body.toString());
	}

	private static Map<String, String> query(HttpExchange ex) throws UnsupportedEncodingException {
		Map<String, String> q = new HashMap<String, String>();
		String raw = ex.getRequestURI().getRawQuery();
		for (String pair : (raw == null ? "" : raw).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return q;
	}

	private static void answer(HttpExchange ex, String body) throws IOException {
		byte[] bytes = body.getBytes("UTF-8");
		ex.sendResponseHeaders(200, bytes.length);
		OutputStream out = ex.getResponseBody();
		out.write(bytes);
		out.close();
	}

	public static void main(String[] args) throws IOException {
		ScoreServer s = new ScoreServer(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
		System.out.println("Score server stand-in on 127.0.0.1:" + s.getPort());
	}
}

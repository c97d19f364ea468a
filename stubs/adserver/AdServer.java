/*
 * Stand-in for the ad network's server, which is not part of this project: a small HTTP server on
 * this machine's loopback that answers what the ad library asks, from the data in ads.txt.
 * Start it with: java stubs/adserver/AdServer.java [port] [data file]
 */
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdServer {
	/** "METHOD path" of each request, in the order they came. */
	public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	private final Map<String, String> appLinks = new HashMap<>();
	private final Map<String, String[]> anchors = new HashMap<>();
	private final HttpServer server;

	private AdServer(int port, String dataFile) throws IOException {
		for (String line : Files.readAllLines(Paths.get(dataFile))) {
			String[] f = line.trim().split(" +");
			if (f[0].equals("app")) {
				appLinks.put(f[1], f[2]);
			} else if (f[0].equals("anchor")) {
				anchors.put(f[1] + "/" + f[2], f);
			}
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public static AdServer start(int port, String dataFile) throws IOException {
		return new AdServer(port, dataFile);
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		requests.add(exchange.getRequestMethod() + " " + path);
		// /resource/appId[/id]/action
		String[] p = path.split("/");
		String app = p.length > 2 ? p[2] : "";
		String action = p[p.length - 1];
		String[] anchor = p.length == 5 ? anchors.get(app + "/" + p[3]) : null;

		if (action.equals("install.json") || action.equals("impression.json")) {
			if (appLinks.containsKey(app)) {
				send(exchange, 200, "{\"status\":\"ok\"}");
			} else {
				send(exchange, 404, "{\"error\":\"unknown app id\"}");
			}
		} else if (action.equals("fetch.json") && anchor != null) {
			String click = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/anchors/" + app + "/" + anchor[2] + "/click?campaign_id=" + anchor[3];
			send(exchange, 200, "{\"anchor\":{\"image_url\":\"" + anchor[5] + "\",\"closable\":" + anchor[6] + ",\"fullscreen\":" + anchor[7]
					+ ",\"links\":[{\"type\":\"link\",\"url\":\"" + click + "\"}]}}");
		} else if (action.equals("link") && appLinks.containsKey(app)) {
			redirect(exchange, appLinks.get(app));
		} else if (action.equals("click") && anchor != null) {
			redirect(exchange, anchor[4]);
		} else {
			send(exchange, 404, "{\"error\":\"not found\"}");
		}
	}

	private static void redirect(HttpExchange exchange, String target) throws IOException {
		exchange.getResponseHeaders().set("Location", target);
		send(exchange, 302, "");
	}

	private static void send(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public static void main(String[] args) throws IOException {
		AdServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : "stubs/adserver/ads.txt");
		System.out.println("Stand-in ad server at " + server.url());
	}
}

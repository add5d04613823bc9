// Stand-in for the shop server: comments and uploaded pictures, kept in memory.
// Run: java stubs/shop/ShopServer.java PORT
package shop;

import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.*;
import java.util.*;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ShopServer {
	static Map<String, List<String>> comments = new HashMap<>();
	static List<byte[]> images = new ArrayList<>();

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", ShopServer::handle);
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
	}

	static void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		byte[] body = exchange.getRequestBody().readAllBytes();
		if (path.equals("/comments")) {
			List<String> list = comments.computeIfAbsent(exchange.getRequestURI().getQuery().substring(3), id -> new ArrayList<>());
			if (body.length > 0) {
				Map<String, String> f = form(new String(body, UTF_8));
				String member = f.containsKey("surname") ? ",\"member\":{\"surname\":" + quote(f.get("surname")) + "}" : "";
				list.add(0, String.format("{\"comment\":%s,\"pic\":%s,\"createDate\":\"%tF %<tR\",\"address\":%s%s}", quote(f.get("comment")), quote(f.get("pic")), new Date(), quote(f.get("address")), member));
			}
			body = ("{\"comments\":[" + String.join(",", list) + "]}").getBytes(UTF_8);
		} else if (path.equals("/upload")) {
			images.add(body);
			body = ("{\"url\":\"http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/" + (images.size() - 1) + ".jpg\"}").getBytes(UTF_8);
		} else if (path.matches("/images/\\d+(_r\\d+x\\d+)?\\.jpg")) {
			// a_r60x60.jpg is the same picture as a.jpg
			int n = Integer.parseInt(path.substring(8).replaceAll("\\D.*", ""));
			body = n < images.size() ? images.get(n) : null;
		} else {
			body = null;
		}
		exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		exchange.getResponseBody().write(body == null ? new byte[0] : body);
		exchange.close();
	}

	static Map<String, String> form(String text) {
		Map<String, String> map = new HashMap<>();
		for (String pair : text.split("&")) {
			String[] kv = pair.split("=", 2);
			map.put(kv[0], URLDecoder.decode(kv[1], UTF_8));
		}
		return map;
	}

	static String quote(String s) {
		return s == null ? "\"\"" : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
	}
}

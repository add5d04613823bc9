/*
 * Fetches a URL and returns the whole reply body as a string. post runs the fetch on a new thread
 * and hands the result, or the IOException text, to the listener on the main thread. request is
 * the blocking form for callers already off the main thread.
 */
package cn.tormerio.base.utilities;

import android.os.*;

import java.io.*;
import java.net.*;
import java.util.Scanner;

public class HttpRequest {
	private HttpRequestListener listener;

	public HttpRequest(HttpRequestListener listener) {
		this.listener = listener;
	}

	public void post(String url, byte[] body) {
		// Bound to the main looper, so callbacks run there whichever thread calls post.
		Handler handler = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			try {
				String response = request(url, body);
				handler.post(() -> listener.httpRequestDidFinish(this, url, response));
			} catch (IOException e) {
				handler.post(() -> listener.httpRequestDidFail(this, e.toString()));
			}
		}).start();
	}

	public static String request(String url, byte[] body) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		// Writing a body switches HttpURLConnection from GET to POST; a null body stays a GET.
		if (body != null) {
			connection.setDoOutput(true);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body);
			}
		}
		try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8")) {
			// The \A delimiter makes next return the whole stream, and an empty body gives "".
			// Status codes of 400 and above make getInputStream throw IOException.
			return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
		}
	}
}

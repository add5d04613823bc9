/*
 * Callbacks from HttpRequest.post, which invokes them on the main thread.
 */
package cn.tormerio.base.utilities;

public interface HttpRequestListener {
	void httpRequestDidFail(HttpRequest request, String errorMsg);

	void httpRequestDidFinish(HttpRequest request, String url, String response);
}

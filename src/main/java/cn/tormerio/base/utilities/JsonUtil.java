/*
 * Parses the span from the first { to the last }, ignoring text around it, so cb({"a":1}); yields
 * {"a":1}; with no such span it throws JSONException.
 */
package cn.tormerio.base.utilities;

import org.json.*;

public class JsonUtil {
	public static JSONObject subStringToJSONObject(String text) throws JSONException {
		int start = text.indexOf('{');
		int end = text.lastIndexOf('}');
		if (start < 0 || end < start) {
			throw new JSONException("no JSON object");
		}
		return new JSONObject(text.substring(start, end + 1));
	}
}

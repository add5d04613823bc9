/*
 * Reads one value from a private SharedPreferences file, falling back to the given default; the
 * default's class must match the branch taken or the cast throws.
 */
package cn.tormerio.base.utilities;

import android.content.*;

public class ConfigUtil {
	/** type 2 is a boolean, any other a String. */
	public static Object readConfig(Context context, String file, String key, Object defaultValue, int type) {
		SharedPreferences preferences = context.getSharedPreferences(file, Context.MODE_PRIVATE);
		return type == 2 ? preferences.getBoolean(key, (Boolean) defaultValue) : preferences.getString(key, (String) defaultValue);
	}
}

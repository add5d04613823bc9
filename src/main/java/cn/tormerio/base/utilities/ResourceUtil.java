/*
 * Looks up a string resource through the context's resources.
 */
package cn.tormerio.base.utilities;

import android.content.Context;

public class ResourceUtil {
	public static String getString(Context context, int id) {
		return context.getResources().getString(id);
	}
}

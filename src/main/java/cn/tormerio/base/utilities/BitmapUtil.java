/*
 * Writes a bitmap as JPEG into the temp directory under the given name and returns the path,
 * replacing any file of that name.
 */
package cn.tormerio.base.utilities;

import android.graphics.Bitmap;

import java.io.*;

public class BitmapUtil {
	public static String renameBitmap(Bitmap bitmap, String name, float ratio) throws IOException {
		File file = new File(System.getProperty("java.io.tmpdir"), name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Quality is ratio times 100, truncated, e.g. 0.6 gives 60.
			bitmap.compress(Bitmap.CompressFormat.JPEG, (int) (ratio * 100), out);
		}
		return file.getPath();
	}
}

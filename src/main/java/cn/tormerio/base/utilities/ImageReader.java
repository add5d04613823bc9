/*
 * Decodes an image file, with inSampleSize shrinking each side by that factor, e.g. 4 gives a
 * quarter of the width and height.
 */
package cn.tormerio.base.utilities;

import android.graphics.*;

public class ImageReader {
	public static Bitmap readPictureFroSDK(String path, int inSampleSize) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = inSampleSize;
		return BitmapFactory.decodeFile(path, options);
	}
}

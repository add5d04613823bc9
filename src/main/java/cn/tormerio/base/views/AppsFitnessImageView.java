/*
 * Image view that downloads a picture from a URL on a background thread, scales it and shows it on
 * the UI thread. url records the latest request, so an older download that finishes later is
 * dropped.
 */
package cn.tormerio.base.views;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.tormerio.base.utilities.Logger;

import java.io.InputStream;
import java.net.URL;

public class AppsFitnessImageView extends ImageView {
	public String url;

	public AppsFitnessImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void startLoadImage(String url, int defaultRes, boolean cache, int[] size) {
		this.url = url;
		new Thread(() -> {
			try (InputStream in = new URL(url).openStream()) {
				// size holds width, then height; a stream that does not decode as an image fails
				// here and is only logged.
				Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeStream(in), size[0], size[1], true);
				post(() -> {
					// Shows the bitmap only if no later load or reset has changed url since this
					// download began.
					if (url.equals(this.url)) {
						setImageBitmap(bitmap);
					}
				});
			} catch (Exception e) {
				Logger.e("image", url + " " + e);
			}
		}).start();
	}

	public void setAppsFitnessImageViewImagebackgroudNull() {
		// Setting url to null also drops any download still in flight.
		url = null;
		setImageDrawable(null);
	}
}

/*
 * The constructor disables the submit button at once, and onPostExecute turns it back on in every
 * path. The chosen file path lives in the shared static ImagePathHolder.imagePath, which the
 * background step may overwrite with the smaller file's path before uploadImage reads it. A failed
 * upload resets the image and shows a one-button dialog; a successful one loads a small thumbnail
 * of fragment.imageUrl.
 */
package cn.tormerio.base.lynx.product;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;

import cn.tormerio.base.utilities.BitmapUtil;
import cn.tormerio.base.utilities.ImagePathHolder;
import cn.tormerio.base.utilities.ImageReader;
import cn.tormerio.base.utilities.DensityUtil;
import cn.tormerio.base.utilities.Logger;
import cn.tormerio.base.utilities.ResourceUtil;
import cn.tormerio.base.views.CustomDialog;
import cn.tormerio.shell.zhangzhongrihuashangchengTM.R;

import java.io.File;

/**
 * 上传图片，涉及到上传图像的压缩过程
 * Background task that shrinks the chosen image if it is large, then uploads it, and updates
 * the comment image view on the UI thread.
 */
final class ImageUploadTask extends AsyncTask {
	final LynxProductListLayout1FragmentDetailComment fragment;
	public final Context context;

	public ImageUploadTask(LynxProductListLayout1FragmentDetailComment fragment, Context context) {
		this.fragment = fragment;
		this.context = context;
		fragment.submitButton.setEnabled(false);
	}

	@Override
	protected final void onPreExecute() {
		if (fragment.loadingDialog != null) {
			fragment.loadingDialog.show(ResourceUtil.getString(fragment.context, R.string.sumbiting));
		}
		super.onPreExecute();
	}

	private Boolean compressAndUpload() {
		Boolean flag = false;
		try {
			// 1.先压缩图片
			if (!TextUtils.isEmpty(ImagePathHolder.imagePath)) {
				File temp = new File(ImagePathHolder.imagePath);
				// Only existing files over 500,000 bytes are shrunk; smaller files upload
				// unchanged.
				if (temp.exists() && temp.length() > 500 * 1000L) {
					// The ratio is the target size over the real size, for example 1,000,000 bytes
					// gives 0.5.
					float ratio = (500 * 1000L) / (temp.length() * 1.0f);
					Bitmap bitmap = null;
					// Below 0.5 the picture is read with argument 5, else with 2: 2,000,000 bytes
					// gives 0.25, so 5 is used; 1,000,000 bytes gives exactly 0.5, so 2 is used.
					if (ratio * 10 < 5) {
						bitmap = ImageReader.readPictureFroSDK(ImagePathHolder.imagePath, 5);
					} else {
						bitmap = ImageReader.readPictureFroSDK(ImagePathHolder.imagePath, 2);
					}
					String imagePath = BitmapUtil.renameBitmap(bitmap, "xinpu_temp.jpg", ratio);
					// Later reads of the shared path, including the upload below, now point at the
					// smaller file.
					ImagePathHolder.imagePath = imagePath;
					// The bitmap is freed only after renameBitmap has written it.
					if (null != bitmap && !bitmap.isRecycled()) {
						bitmap.recycle();
					}
					Logger.e("imagePath", imagePath + " |");
				}
			}
			// 2.然后上传
			flag = fragment.uploadImage(ImagePathHolder.imagePath);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return compressAndUpload();
	}

	@Override
	protected final void onPostExecute(Object result) {
		Boolean flag = (Boolean) result;
		fragment.onCancelLoadingDialog();
		// A null result only re-enables the button, with no dialog or image change.
		if (flag != null) {
			if (!flag) {
				fragment.onCancelLoadingDialog();
				fragment.submitButton.setEnabled(true);
				// 上传失败后重置图片并设置默认背景
				fragment.resetCommentImage();
				fragment.commentImageView.setBackgroundDrawable(null);
				fragment.commentImageView.setBackgroundResource(R.drawable.online_chat_tabs_layout1_icon_chat);
				final CustomDialog dialog = new CustomDialog(fragment.context, 1);
				dialog.show();
				dialog.setDialogMessage(R.string.upload_image_faile);
				dialog.setDialogLeftButText(R.string.sure);
				// The dialog's single button closes it through UploadFailDialogListener.
				dialog.setDialogBtClickinterfaceListen(new UploadFailDialogListener(this, dialog));
			} else if (flag) {
				fragment.commentImageView.setAppsFitnessImageViewImagebackgroudNull();
				fragment.commentImageView.setBackgroundDrawable(null);
				String imageurl = fragment.imageUrl;
				String param = String.format("_r%dx%d", 60, 60);
				// The suffix goes before the last dot, so "img/b.png" becomes "img/b_r60x60.png",
				// shown at 30 dp square.
				String thumbnailUrl = imageurl.substring(0, imageurl.lastIndexOf(".")) + param + imageurl.substring(imageurl.lastIndexOf("."), imageurl.length());
				fragment.commentImageView.startLoadImage(thumbnailUrl, 0, true, new int[] { DensityUtil.dip2px(fragment.context, 30), DensityUtil.dip2px(fragment.context, 30) });
				fragment.submitButton.setEnabled(true);
			}
		} else {
			fragment.submitButton.setEnabled(true);
		}
		super.onPostExecute(flag);
	}
}

/*
 * Process-wide slot for the path of the image last picked on the comment screen; resetCommentImage
 * sets it back to null.
 */
package cn.tormerio.base.utilities;

public class ImagePathHolder {
	public static String imagePath;
}

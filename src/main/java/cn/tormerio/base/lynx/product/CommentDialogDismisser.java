/*
 * Dialog callback for a CustomDialog on the comment screen. The single-button press closes the
 * dialog, through DialgCancel; the left and right buttons and callBack are empty, so those presses
 * change nothing.
 */
package cn.tormerio.base.lynx.product;

import cn.tormerio.base.views.CustomDialog;
import cn.tormerio.base.views.DialogCallback;

final class CommentDialogDismisser implements DialogCallback {
	/**
	 * Stored from the constructor; none of the callbacks here read it.
	 */
	final LynxProductListLayout1FragmentDetailComment comment;
	private final CustomDialog dialog;

	CommentDialogDismisser(LynxProductListLayout1FragmentDetailComment comment, CustomDialog dialog) {
		this.comment = comment;
		this.dialog = dialog;
	}

	@Override
	public final void DialogLeftBTOnClick() {
		// 左按钮
	}

	@Override
	public final void DialogRigtBTOnClick() {
		// 右按钮
	}

	@Override
	public final void DialogOneButton() {
		dialog.DialgCancel();
	}

	@Override
	public final void callBack() {
	}
}

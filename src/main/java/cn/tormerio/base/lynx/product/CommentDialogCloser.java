/*
 * Dialog callback for a CustomDialog on the comment screen. Only the single-button press closes
 * the dialog, through DialgCancel; the left, right and callBack presses leave it open.
 */
package cn.tormerio.base.lynx.product;

import cn.tormerio.base.views.CustomDialog;
import cn.tormerio.base.views.DialogCallback;

final class CommentDialogCloser implements DialogCallback {
	/**
	 * Kept from the constructor but never used by any method in this class.
	 */
	final LynxProductListLayout1FragmentDetailComment comment;
	private final CustomDialog dialog;

	CommentDialogCloser(LynxProductListLayout1FragmentDetailComment comment, CustomDialog dialog) {
		this.comment = comment;
		this.dialog = dialog;
	}

	@Override
	public final void DialogOneButton() {
		dialog.DialgCancel();
	}

	@Override
	public final void DialogLeftBTOnClick() {
	}

	@Override
	public final void DialogRigtBTOnClick() {
	}

	@Override
	public final void callBack() {
	}
}

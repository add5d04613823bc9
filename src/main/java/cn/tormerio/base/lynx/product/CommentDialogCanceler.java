/*
 * Dialog callback for a CustomDialog on the comment screen. Only the single-button press closes
 * the dialog, through DialgCancel; the left, right and callBack presses do nothing.
 */
package cn.tormerio.base.lynx.product;

import cn.tormerio.base.views.CustomDialog;
import cn.tormerio.base.views.DialogCallback;

final class CommentDialogCanceler implements DialogCallback {
	/**
	 * The comment fragment is stored here but none of these methods read it.
	 */
	final LynxProductListLayout1FragmentDetailComment comment;
	private final CustomDialog dialog;

	CommentDialogCanceler(LynxProductListLayout1FragmentDetailComment comment, CustomDialog dialog) {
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

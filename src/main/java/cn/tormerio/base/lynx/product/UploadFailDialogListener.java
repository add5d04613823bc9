/*
 * Callback for the dialog shown after a failed image upload. The single-button press closes it
 * through DialgCancel, and the other presses do nothing.
 */
package cn.tormerio.base.lynx.product;

import cn.tormerio.base.views.CustomDialog;
import cn.tormerio.base.views.DialogCallback;

final class UploadFailDialogListener implements DialogCallback {
	  /**
	   * Holds the task that made the dialog; no method here reads it.
	   */
	  final ImageUploadTask task;
      private final CustomDialog dialog;

      UploadFailDialogListener(ImageUploadTask task, CustomDialog dialog) {
          this.task = task;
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

/*
 * Dialog with a message line and up to two buttons, built in code. Button clicks go to a
 * DialogCallback set through setDialogBtClickinterfaceListen, which must be set before any button
 * is clicked.
 */
package cn.tormerio.base.views;

import android.app.Dialog;
import android.content.Context;
import android.widget.*;

import cn.tormerio.shell.zhangzhongrihuashangchengTM.R;

public class CustomDialog extends Dialog {
	public TextView message;
	public Button leftButton;
	public Button rightButton;
	private DialogCallback callback;

	/**
	 * buttons: 0 shows only the message, 1 adds the left button, and 2 or more adds both buttons.
	 */
	public CustomDialog(Context context, final int buttons) {
		super(context);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		message = new TextView(context);
		layout.addView(message);
		leftButton = new Button(context);
		leftButton.setText(R.string.sure);
		leftButton.setOnClickListener(v -> {
			// With one button a left click is reported as DialogOneButton, otherwise as
			// DialogLeftBTOnClick.
			if (buttons == 1) {
				callback.DialogOneButton();
			} else {
				callback.DialogLeftBTOnClick();
			}
		});
		rightButton = new Button(context);
		rightButton.setOnClickListener(v -> callback.DialogRigtBTOnClick());
		if (buttons > 0) {
			layout.addView(leftButton);
		}
		if (buttons > 1) {
			layout.addView(rightButton);
		}
		setContentView(layout);
	}

	/**
	 * Sets the message before showing, so the dialog opens with this text.
	 */
	public void show(String text) {
		message.setText(text);
		show();
	}

	public void setDialogMessage(int text) {
		message.setText(text);
	}

	public void setDialogLeftButText(int text) {
		leftButton.setText(text);
	}

	public void setDialogBtClickinterfaceListen(DialogCallback callback) {
		this.callback = callback;
	}

	public void DialgCancel() {
		cancel();
	}
}

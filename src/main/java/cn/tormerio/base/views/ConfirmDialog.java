/*
 * Two-button CustomDialog whose buttons read go_on and go_car.
 */
package cn.tormerio.base.views;

import android.content.Context;

import cn.tormerio.shell.zhangzhongrihuashangchengTM.R;

public class ConfirmDialog extends CustomDialog {
	public ConfirmDialog(Context context) {
		super(context, 2);
		leftButton.setText(R.string.go_on);
		rightButton.setText(R.string.go_car);
	}
}

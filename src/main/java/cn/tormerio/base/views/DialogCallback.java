/*
 * Receives CustomDialog button clicks: the single button, or the left and right buttons of two.
 * CustomDialog does not invoke callBack.
 */
package cn.tormerio.base.views;

public interface DialogCallback {
	void DialogOneButton();

	void DialogLeftBTOnClick();

	void DialogRigtBTOnClick();

	void callBack();
}

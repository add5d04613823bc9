/*
 * Callback for a tap on a choice, given the tapped view and its index in the list.
 */
package cn.tormerio.base.lynx.product;

import android.view.View;

public interface ItemClickListener {
	void itemclik(View v, int position);
}

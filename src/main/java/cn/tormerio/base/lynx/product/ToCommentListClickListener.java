/*
 * Click handler that hands a tap straight to the detail fragment's toCommentList method.
 */
package cn.tormerio.base.lynx.product;

import android.view.View;

final class ToCommentListClickListener implements View.OnClickListener {
	final LynxProductListLayout1FragmentNoShopDetail detail;

	ToCommentListClickListener(LynxProductListLayout1FragmentNoShopDetail detail) {
		this.detail = detail;
	}

	@Override
	public final void onClick(View v) {
		detail.toCommentList();
	}
}

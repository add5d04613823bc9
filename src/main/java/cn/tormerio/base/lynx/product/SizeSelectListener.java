/*
 * Item-click listener for the size choices. It saves the picked entry on the detail fragment as
 * its size and shows it, with the label prefix, in the size text view.
 */
package cn.tormerio.base.lynx.product;

import android.view.View;

import java.util.List;

final class SizeSelectListener implements ItemClickListener {
	private final List<String> items;
	final LynxProductListLayout1FragmentNoShopDetail detail;

	SizeSelectListener(LynxProductListLayout1FragmentNoShopDetail detail, List<String> items) {
		this.detail = detail;
		this.items = items;
	}

	@Override
	public final void itemclik(View v, int position) {
		// The position must be inside items, or get throws.
		detail.sizes = items.get(position);
		detail.detail_tv_size.setText("尺寸-" + items.get(position));
	}
}

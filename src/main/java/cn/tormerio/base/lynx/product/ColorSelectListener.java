/*
 * Item-click listener for the colour choices. It saves the picked entry on the detail fragment as
 * its colour and shows it, with the label prefix, in the colour text view.
 */
package cn.tormerio.base.lynx.product;

import android.view.View;

import java.util.List;

final class ColorSelectListener implements ItemClickListener {
	private final List<String> items;
	final LynxProductListLayout1FragmentNoShopDetail detail;

	ColorSelectListener(LynxProductListLayout1FragmentNoShopDetail detail, List<String> items) {
		this.detail = detail;
		this.items = items;
	}

	@Override
	public final void itemclik(View v, int position) {
		// The position must be inside items, or get throws; the same entry is read twice, for the
		// field and for the label.
		detail.colors = items.get(position);
		detail.detail_tv_color.setText("颜色-" + items.get(position) + " ");
	}
}

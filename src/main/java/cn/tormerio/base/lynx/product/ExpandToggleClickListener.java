/*
 * Click handler that shows or hides the detail fragment's expandable container and swaps the arrow
 * icon to match. The detail fragment's state counter decides what to do and grows by one on each
 * handled click.
 */
package cn.tormerio.base.lynx.product;

import android.view.View;

import cn.tormerio.shell.zhangzhongrihuashangchengTM.R;

final class ExpandToggleClickListener implements View.OnClickListener {
	final LynxProductListLayout1FragmentNoShopDetail detail;

	ExpandToggleClickListener(LynxProductListLayout1FragmentNoShopDetail detail) {
		this.detail = detail;
	}

	@Override
	public final void onClick(View v) {
		// An even state shows the container and an odd state hides it, so the first click from 0
		// opens it; a negative state gives -1 and changes nothing.
		switch (detail.state % 2) {
		case 0:
			detail.detail_tv_img.setBackgroundResource(R.drawable.car_list_expand);
			detail.liner_contaiter.setVisibility(View.VISIBLE);
			detail.state++;
			break;
		case 1:
			detail.detail_tv_img.setBackgroundResource(R.drawable.car_list_close);
			detail.liner_contaiter.setVisibility(View.GONE);
			detail.state++;
			break;
		default:
			break;
		}
	}
}

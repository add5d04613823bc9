/*
 * Dialog callback that handles the confirm dialog on the product detail screen and can send the
 * user to the shopping cart. The right button uses the detail fragment's navigation stack: it pops
 * back to a cart fragment already on the stack, or else pushes a new one. All other buttons just
 * close the dialog.
 */
package cn.tormerio.base.lynx.product;

import cn.tormerio.base.lynx.car.LynxProductListLayout1CarFragment;
import cn.tormerio.base.views.ConfirmDialog;
import cn.tormerio.base.views.DialogCallback;
import cn.tormerio.base.vo.AppsFragmentInfo;

final class CarNavigateDialogListener implements DialogCallback {
	final LynxProductListLayout1FragmentNoShopDetail detail;
	private final ConfirmDialog dialog;

	CarNavigateDialogListener(LynxProductListLayout1FragmentNoShopDetail detail, ConfirmDialog dialog) {
		this.detail = detail;
		this.dialog = dialog;
	}

	@Override
	public final void DialogOneButton() {
		dialog.cancel();
	}

	@Override
	public final void DialogLeftBTOnClick() {
		dialog.cancel();
	}

	@Override
	public final void DialogRigtBTOnClick() {
		dialog.cancel();
		/*
		 * 点击右按钮，跳转至购物车列表
		 */
		int index = detail.navigationFragment.fragmentIsExist(LynxProductListLayout1CarFragment.class);
		if (index < 0) {
			//如果不存在购物车fragment
			AppsFragmentInfo info = new AppsFragmentInfo();
			// The new cart fragment takes its tab id, system tab name and layout from the detail
			// fragment's own info.
			info.setCustomizeTabId(detail.fragmentInfo.getCustomizeTabId());
			info.setSysTabName(detail.fragmentInfo.getSysTabName());
			info.setLayout(detail.fragmentInfo.getLayout());
			LynxProductListLayout1CarFragment car = new LynxProductListLayout1CarFragment(detail.navigationFragment, 0);
			detail.navigationFragment.pushNext(car, true);
			car.fragmentInfo = info;
		} else {
			// 如果存在购物车
			detail.navigationFragment.pop(index);
		}

	}

	@Override
	public final void callBack() {
		dialog.cancel();
	}
}

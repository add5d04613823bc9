/*
 * Lists every cart entry as one clickable line of id, color and size; tapping a line pushes a
 * detail screen for that entry.
 */
package cn.tormerio.base.lynx.car;

import android.os.Bundle;
import android.view.*;
import android.widget.*;

import cn.tormerio.base.*;
import cn.tormerio.base.lynx.product.LynxProductListLayout1FragmentNoShopDetail;

import java.util.ArrayList;

public class LynxProductListLayout1CarFragment extends AppsFragment {
	/**
	 * Static, so entries added by any detail screen outlive each screen and appear in every new
	 * cart screen; duplicates are kept.
	 */
	public static final ArrayList<Bundle> items = new ArrayList<>();

	public LynxProductListLayout1CarFragment(AppsNavigationFragment navigationFragment, int flag) {
		super(navigationFragment, flag);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout layout = column();
		for (Bundle item : items) {
			// A missing key prints as "null".
			String text = item.getString("id") + " " + item.getString("color") + " " + item.getString("size");
			addText(layout, new TextView(getActivity()), text).setOnClickListener(v -> {
				LynxProductListLayout1FragmentNoShopDetail detail = new LynxProductListLayout1FragmentNoShopDetail(navigationFragment, 0);
				// The entry Bundle becomes the detail's arguments, and the cart's fragmentInfo
				// object is passed on without being copied.
				detail.setArguments(item);
				detail.fragmentInfo = fragmentInfo;
				navigationFragment.pushNext(detail, true);
			});
		}
		return layout;
	}
}

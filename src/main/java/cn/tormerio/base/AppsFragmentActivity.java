/*
 * Hosts a single AppsNavigationFragment over the content area and opens a product detail screen on
 * it, built from the launching intent's extras; GetCurrentFragment returns whichever screen is on
 * top.
 */
package cn.tormerio.base;

import android.app.Activity;
import android.os.Bundle;

import cn.tormerio.base.lynx.product.LynxProductListLayout1FragmentNoShopDetail;
import cn.tormerio.base.vo.AppsFragmentInfo;

public class AppsFragmentActivity extends Activity {
	AppsNavigationFragment navigationFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navigationFragment = new AppsNavigationFragment();
		// commitNow attaches the navigator synchronously, so pushNext below can use its child
		// fragment manager at once.
		getFragmentManager().beginTransaction().add(android.R.id.content, navigationFragment).commitNow();
		// Putting an empty Bundle first makes the intent create its extras map if it had none, so
		// extras is never null below.
		Bundle extras = getIntent().putExtras(new Bundle()).getExtras();
		LynxProductListLayout1FragmentNoShopDetail detail = new LynxProductListLayout1FragmentNoShopDetail(navigationFragment, 0);
		detail.setArguments(extras);
		detail.fragmentInfo = new AppsFragmentInfo();
		detail.fragmentInfo.setCustomizeTabId(extras.getString("customizeTabId"));
		detail.fragmentInfo.setSysTabName(extras.getString("sysTabName"));
		detail.fragmentInfo.setLayout(extras.getString("layout"));
		navigationFragment.pushNext(detail, false);
	}

	public AppsFragment GetCurrentFragment() {
		// The top of the stack; once onCreate has run, the stack holds at least the detail screen.
		return navigationFragment.stack.get(navigationFragment.stack.size() - 1);
	}
}

/*
 * Shows a title and a picture from the screen's arguments: showTitle as text, and url downloaded
 * and scaled to 640 by 640. Arguments must be set before the view is created.
 */
package cn.tormerio.shell.home_page.base.lynx.information;

import android.os.Bundle;
import android.view.*;
import android.widget.*;

import cn.tormerio.base.*;
import cn.tormerio.base.views.AppsFitnessImageView;

public class Home_PageLayaoutBaseLynxFragmentZoomIormation extends AppsFragment {
	public Home_PageLayaoutBaseLynxFragmentZoomIormation(AppsNavigationFragment navigationFragment, int flag) {
		super(navigationFragment, flag);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout layout = column();
		addText(layout, new TextView(getActivity()), getArguments().getString("showTitle"));
		AppsFitnessImageView image = new AppsFitnessImageView(getActivity(), null);
		image.startLoadImage(getArguments().getString("url"), 0, true, new int[] { 640, 640 });
		layout.addView(image);
		return layout;
	}
}

/*
 * Base for screens stacked by AppsNavigationFragment. Each screen keeps a back reference to that
 * navigator for pushing further screens, an AppsFragmentInfo handed between screens, and a loading
 * dialog built in onCreate. Subclasses build their views in code with column and addText, and form
 * request URLs with serverUrl.
 */
package cn.tormerio.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.*;

import cn.tormerio.base.utilities.ConfigUtil;
import cn.tormerio.base.views.CustomDialog;
import cn.tormerio.base.vo.AppsFragmentInfo;
import cn.tormerio.shell.zhangzhongrihuashangchengTM.R;

public class AppsFragment extends Fragment {
	public AppsNavigationFragment navigationFragment;
	public AppsFragmentInfo fragmentInfo;
	public CustomDialog loadingDialog;

	public AppsFragment(AppsNavigationFragment navigationFragment, int flag) {
		this.navigationFragment = navigationFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Built here rather than in the constructor because getActivity needs the fragment
		// attached; loadingDialog stays null until onCreate, so subclasses must call
		// super.onCreate before showing it.
		loadingDialog = new CustomDialog(getActivity(), 0);
	}

	public void onCancelLoadingDialog() {
		loadingDialog.DialgCancel();
	}

	protected LinearLayout column() {
		LinearLayout layout = new LinearLayout(getActivity());
		layout.setOrientation(LinearLayout.VERTICAL);
		return layout;
	}

	/**
	 * Returns the same view with its own type, so a Button can be added and wired in one chained
	 * call.
	 */
	protected <T extends TextView> T addText(ViewGroup view, T text, CharSequence word) {
		text.setText(word);
		view.addView(text);
		return text;
	}

	protected String serverUrl() {
		// Reads ServerUrl from the cache.data preferences (type 0 takes ConfigUtil's string
		// branch) and falls back to the server_url resource when it is unset.
		return (String) ConfigUtil.readConfig(getActivity(), "cache.data", "ServerUrl", getString(R.string.server_url), 0);
	}
}

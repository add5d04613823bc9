/*
 * Click handler for a comment thumbnail. It opens a zoom page for the full-size picture, passing
 * the picture URL and the adapter's title as arguments. The page is pushed onto the navigation
 * stack of the activity's current fragment.
 */
package cn.tormerio.base.lynx.product;

import android.os.Bundle;
import android.view.View;

import cn.tormerio.base.AppsFragment;
import cn.tormerio.base.AppsFragmentActivity;
import cn.tormerio.shell.home_page.base.lynx.information.Home_PageLayaoutBaseLynxFragmentZoomIormation;

final class CommentPicClickListener implements View.OnClickListener {
	final CommentListAdapter adapter;
	private final String url;

	CommentPicClickListener(CommentListAdapter adapter, String url) {
		this.adapter = adapter;
		this.url = url;
	}

	/**
	 * 点击评论中的图片之后，图片跳转到缩放查看
	 */
	@Override
	public final void onClick(View v) {
		// The adapter's context must be an AppsFragmentActivity or this cast throws; the current
		// fragment owns the stack that gets the new page.
		AppsFragment fragment = ((AppsFragmentActivity) adapter.context).GetCurrentFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("url", url);
		bundle.putSerializable("showTitle", adapter.title);
		// The zoom page shares the current fragment's navigation stack, so going back returns to
		// the comment list.
		Home_PageLayaoutBaseLynxFragmentZoomIormation zoom = new Home_PageLayaoutBaseLynxFragmentZoomIormation(fragment.navigationFragment, 0);
		zoom.setArguments(bundle);
		fragment.navigationFragment.pushNext(zoom, true);
	}
}

/*
 * Product detail screen built from its arguments: id, plus colors and sizes lists offered as
 * tappable choices in a collapsible panel. onCreate shows the loading dialog and starts a comments
 * request whose reply goes to CommentInfoCallback. Add-to-cart copies the arguments with the
 * chosen color and size into the cart's shared list and shows a ConfirmDialog. The comment label
 * opens the comment screen with whatever comments have loaded.
 */
package cn.tormerio.base.lynx.product;

import android.content.Context;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import cn.tormerio.base.*;
import cn.tormerio.base.lynx.car.LynxProductListLayout1CarFragment;
import cn.tormerio.base.utilities.HttpRequest;
import cn.tormerio.base.views.ConfirmDialog;
import cn.tormerio.base.vo.nh.AppsCommentInfors;
import cn.tormerio.shell.zhangzhongrihuashangchengTM.R;

import java.util.ArrayList;

public class LynxProductListLayout1FragmentNoShopDetail extends AppsFragment {
	String id;
	/**
	 * Chosen color and size, copied into each cart entry; both start null.
	 */
	String colors;
	String sizes;
	int state;
	String commentUrl;
	Context mContext;
	/**
	 * Null until a comments reply has been parsed.
	 */
	AppsCommentInfors mAppsCommentInfors;
	TextView detail_tv_color;
	TextView detail_tv_size;
	View detail_tv_img;
	LinearLayout liner_contaiter;
	TextView detail_tv_comment;

	public LynxProductListLayout1FragmentNoShopDetail(AppsNavigationFragment navigationFragment, int flag) {
		super(navigationFragment, flag);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();
		// Arguments must be set before the screen is attached, as AppsFragmentActivity and the
		// cart do.
		id = getArguments().getString("id");
		commentUrl = serverUrl() + "comments?id=" + id;
		loadingDialog.show(getString(R.string.loading));
		// A null body makes HttpRequest issue a GET.
		new HttpRequest(new CommentInfoCallback(this)).post(commentUrl, null);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Child order matters: color label, size label, toggle image, choices panel, add-to-cart
		// button and comment label, so the button is child 4.
		LinearLayout view = column();
		detail_tv_color = addText(view, new TextView(mContext), getString(R.string.color));
		detail_tv_size = addText(view, new TextView(mContext), getString(R.string.size));
		detail_tv_img = new ImageView(mContext);
		detail_tv_img.setBackgroundResource(R.drawable.car_list_close);
		detail_tv_img.setOnClickListener(new ExpandToggleClickListener(this));
		view.addView(detail_tv_img, 80, 80);
		liner_contaiter = column();
		// The choices panel starts collapsed.
		liner_contaiter.setVisibility(View.GONE);
		view.addView(liner_contaiter);
		ArrayList<String> colorList = getArguments().getStringArrayList("colors");
		// Colors fill the panel's first row and sizes its second.
		addChoices(colorList, new ColorSelectListener(this, colorList));
		ArrayList<String> sizeList = getArguments().getStringArrayList("sizes");
		addChoices(sizeList, new SizeSelectListener(this, sizeList));
		addText(view, new Button(mContext), getString(R.string.add_car)).setOnClickListener(v -> addToCar());
		detail_tv_comment = addText(view, new TextView(mContext), getString(R.string.comment));
		detail_tv_comment.setOnClickListener(new ToCommentListClickListener(this));
		return view;
	}

	private void addChoices(ArrayList<String> items, ItemClickListener listener) {
		LinearLayout row = new LinearLayout(mContext);
		// A null list still adds an empty row, so the size row stays at index 1.
		for (int i = 0; items != null && i < items.size(); i++) {
			// Copied to a final local so each lambda keeps its own index.
			final int position = i;
			addText(row, new TextView(mContext), items.get(i)).setOnClickListener(v -> listener.itemclik(v, position));
		}
		liner_contaiter.addView(row);
	}

	private void addToCar() {
		// A copy, so the added keys do not alter this screen's arguments; each tap appends a new
		// entry even if it is identical.
		Bundle item = new Bundle(getArguments());
		item.putString("color", colors);
		item.putString("size", sizes);
		LynxProductListLayout1CarFragment.items.add(item);
		ConfirmDialog dialog = new ConfirmDialog(mContext);
		dialog.show();
		dialog.setDialogMessage(R.string.add_car_success);
		dialog.setDialogBtClickinterfaceListen(new CarNavigateDialogListener(this, dialog));
	}

	void refreshCommentView() {
		// Needs mAppsCommentInfors to be set; with one comment the label reads 评论(1), as the tests
		// expect.
		detail_tv_comment.setText(getString(R.string.comment_count, mAppsCommentInfors.comments.size()));
	}

	void toCommentList() {
		LynxProductListLayout1FragmentDetailComment comment = new LynxProductListLayout1FragmentDetailComment(navigationFragment, 0);
		comment.id = id;
		// Falls back to an empty list when no reply has been parsed, so the comment screen never
		// gets null.
		comment.comments = (mAppsCommentInfors == null ? new AppsCommentInfors() : mAppsCommentInfors).comments;
		navigationFragment.pushNext(comment, true);
	}
}

/*
 * List adapter that fills one row per CommentVO with the comment text, an optional picture, date,
 * address and sender. At construction it makes sure the application-wide map manager exists and is
 * initialised. Rows with a picture load a resized thumbnail; tapping the thumbnail opens a zoom
 * view with the full-size URL through CommentPicClickListener, which also reads this adapter's
 * title and context.
 */
package cn.tormerio.base.lynx.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tormerio.base.BaseListAdapter;
import cn.tormerio.base.tabs.maps.AppsMapApplication;
import cn.tormerio.base.utilities.DensityUtil;
import cn.tormerio.base.views.AppsFitnessImageView;
import cn.tormerio.base.vo.nh.CommentVO;
import cn.tormerio.shell.zhangzhongrihuashangchengTM.R;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.search.MKSearch;

import java.util.List;

/**
 * 评论信息的适配器，主要是表示加载会员的评论信息
 */
public final class CommentListAdapter extends BaseListAdapter<CommentVO> {
	private MKSearch mkSearch;
	/**
	 * Public title that CommentPicClickListener passes to the zoom view as its "showTitle"
	 * argument.
	 */
	public String title;
	AppsMapApplication mapApplication;

	/**
	 * 构造函数，加载地图需要的环境位置
	 */
	public CommentListAdapter(List<CommentVO> list, Context context) {
		super(list, context);
		// The application context must be an AppsMapApplication, or this cast throws.
		this.mapApplication = (AppsMapApplication) context.getApplicationContext();
		// The manager lives on the application object and is only built when missing, so later
		// adapters reuse the first one.
		if (mapApplication.mBMapManager == null) {
			mapApplication.mBMapManager = new BMapManager(context);
			mapApplication.mBMapManager.init("YOUR_BAIDU_MAP_KEY", new AppsMapApplication.MyGeneralListener());
		}
		mkSearch = new MKSearch();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Rows are inflated only when no recycled view is handed in; every field below is set
			// again on each call, so reused rows show the new comment.
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_home_page_base_lynxiniormation_comment, null);
		}
		CommentVO comment = list.get(position);
		TextView tv_comment_comment = convertView.findViewById(R.id.tv_level1_layout1_textview_comment_comment);
		tv_comment_comment.setText(comment.getComment());
		AppsFitnessImageView image = convertView.findViewById(R.id.comment_cell_image);
		if (!TextUtils.isEmpty(comment.getPic())) {
			image.setVisibility(View.VISIBLE);
			String param = String.format("_r%dx%d", 114, 114);
			final String url = comment.getPic();
			// The size suffix goes before the last dot, so "pic/a.jpg" becomes
			// "pic/a_r114x114.jpg".
			String urlAndPara = url.substring(0, url.lastIndexOf(".")) + param + url.substring(url.lastIndexOf("."), url.length());
			// The image loads at 57 dp square, converted to pixels for this device.
			image.startLoadImage(urlAndPara, 0, true, new int[] { DensityUtil.dip2px(context, 57), DensityUtil.dip2px(context, 57) });
			// The click handler gets the original URL, not the resized one.
			image.setOnClickListener(new CommentPicClickListener(this, url));
		} else {
			// A recycled row may still hold an earlier picture, so its background is cleared
			// before it is hidden.
			image.setBackgroundDrawable(null);
			image.setVisibility(View.GONE);
		}
		TextView date = convertView.findViewById(R.id.sq_level1_layout1_textview_comment_date);
		date.setText(comment.getCreateDate());
		TextView local = convertView.findViewById(R.id.sq_level1_layout1_textview_comment_local);
		TextView address = convertView.findViewById(R.id.sq_level1_layout1_textview_comment_address);
		if (!TextUtils.isEmpty(comment.getAddress())) {
			if (!comment.getAddress().equals(context.getResources().getString(R.string.unknow))) {
			}
		}
		address.setText(comment.getAddress());
		if (comment.getmMemberVo() != null) {
			// The sender line is the from_comment string followed by the member's surname.
			local.setText(context.getResources().getString(R.string.from_comment) + comment.getmMemberVo().getSurname());
		} else {
			// A recycled row must not keep the previous row's sender.
			local.setText("");
		}
		return convertView;
	}

}

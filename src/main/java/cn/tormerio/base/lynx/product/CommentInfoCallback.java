/*
 * Both outcomes close the detail fragment's loading dialog first. On success the parsed comments
 * are stored in the fragment's mAppsCommentInfors field, which refreshCommentView then reads. The
 * raw response is written to the database under the fragment's comment URL only when the cache
 * config switch is on.
 */
package cn.tormerio.base.lynx.product;

import cn.tormerio.base.database.DatabaseManager;
import cn.tormerio.base.utilities.ConfigUtil;
import cn.tormerio.base.utilities.HttpRequest;
import cn.tormerio.base.utilities.HttpRequestListener;
import cn.tormerio.base.utilities.JsonUtil;
import cn.tormerio.base.vo.nh.AppsCommentInfors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取评论信息的请求回调
 * Handles the comment request: parses the reply, caches it when caching is on, and refreshes
 * the comment view.
 */
final class CommentInfoCallback implements HttpRequestListener {
	final LynxProductListLayout1FragmentNoShopDetail detail;

	CommentInfoCallback(LynxProductListLayout1FragmentNoShopDetail detail) {
		this.detail = detail;
	}

	@Override
	public final void httpRequestDidFail(HttpRequest request, String errorMsg) {
		detail.onCancelLoadingDialog();
	}

	@Override
	public final void httpRequestDidFinish(HttpRequest request, String url, String response) {
		detail.onCancelLoadingDialog();
		try {
			//首先将response转换为jsonobject型
			JSONObject json = JsonUtil.subStringToJSONObject(response);
			// The parsed result replaces any earlier comment data on the fragment before it is
			// checked.
			detail.mAppsCommentInfors = AppsCommentInfors.createFromJSON(json);
		} catch (JSONException e) {
			e.printStackTrace();
			// An unparsable reply is neither cached nor shown.
			return;
		}
		// A null parse result skips both the cache and the view refresh, so the screen keeps what
		// it showed before.
		if (detail.mAppsCommentInfors != null) {
			// 如果打开了缓存，则将数据保存到数据库
			Object isCache = ConfigUtil.readConfig(detail.mContext, "cache.data", "OpenCache", false, 2);
			if ((Boolean) isCache) {
				// 如果打开缓存
				String fTabId = detail.fragmentInfo.getCustomizeTabId();
				// The key joins the tab id and the item id with a colon, for example tab "12" and
				// id "34" give "12:34".
				String wholeTabId = fTabId + ":" + detail.id;
				// The unparsed response string is stored, not the parsed object.
				DatabaseManager.defaultManager().saveAndClear(detail.mContext, detail.commentUrl, wholeTabId, response, 1);
			}
			detail.refreshCommentView();
		}
	}
}

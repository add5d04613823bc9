/*
 * Parses a reply's comments array into CommentVO objects, keeping their order.
 */
package cn.tormerio.base.vo.nh;

import org.json.*;

import java.util.ArrayList;

public class AppsCommentInfors {
	public ArrayList<CommentVO> comments = new ArrayList<>();

	public static AppsCommentInfors createFromJSON(JSONObject json) throws JSONException {
		AppsCommentInfors infors = new AppsCommentInfors();
		// Required: a missing or non-array comments key throws JSONException.
		JSONArray array = json.getJSONArray("comments");
		for (int i = 0; i < array.length(); i++) {
			JSONObject o = array.getJSONObject(i);
			CommentVO comment = new CommentVO();
			// optString gives "" for a missing field, so these fields are never null.
			comment.comment = o.optString("comment");
			comment.pic = o.optString("pic");
			comment.createDate = o.optString("createDate");
			comment.address = o.optString("address");
			JSONObject member = o.optJSONObject("member");
			// Without a member object, mMemberVo stays null. Example:
			// {"comments":[{"comment":"a","member":{"surname":"c"}}]} gives one comment "a" with
			// empty pic, date and address and the surname "c".
			if (member != null) {
				comment.mMemberVo = new MemberVO();
				comment.mMemberVo.surname = member.optString("surname");
			}
			infors.comments.add(comment);
		}
		return infors;
	}
}

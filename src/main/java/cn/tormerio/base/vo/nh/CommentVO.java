/*
 * Holds one comment's text, picture URL, date, address and optional member. The fields are
 * package-private, so AppsCommentInfors fills them directly and other code reads them through
 * getters.
 */
package cn.tormerio.base.vo.nh;

public class CommentVO {
	String comment;
	String pic;
	String createDate;
	String address;
	MemberVO mMemberVo;

	public String getComment() {
		return comment;
	}

	public String getPic() {
		return pic;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getAddress() {
		return address;
	}

	public MemberVO getmMemberVo() {
		return mMemberVo;
	}
}

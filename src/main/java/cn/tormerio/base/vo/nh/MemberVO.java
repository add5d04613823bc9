/*
 * Commenter details; only the surname is held, and AppsCommentInfors fills it.
 */
package cn.tormerio.base.vo.nh;

public class MemberVO {
	String surname;

	public String getSurname() {
		return surname;
	}
}

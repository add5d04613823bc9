/*
 * Plain holder for three strings handed between screens: custom tab id, system tab name and
 * layout. It is filled from the launching intent and shared by reference with later screens.
 */
package cn.tormerio.base.vo;

public class AppsFragmentInfo {
	private String customizeTabId;
	private String sysTabName;
	private String layout;

	public String getCustomizeTabId() {
		return customizeTabId;
	}

	public void setCustomizeTabId(String customizeTabId) {
		this.customizeTabId = customizeTabId;
	}

	public String getSysTabName() {
		return sysTabName;
	}

	public void setSysTabName(String sysTabName) {
		this.sysTabName = sysTabName;
	}

	public String getLayout() {
		return layout;
	}

	public void setLayout(String layout) {
		this.layout = layout;
	}
}

// Stand-in for the Baidu map SDK's map manager: no key can be checked here, so init refuses it.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
	public BMapManager(Context context) {
	}

	public boolean init(String key, MKGeneralListener listener) {
		listener.onGetPermissionState(300);
		return false;
	}
}

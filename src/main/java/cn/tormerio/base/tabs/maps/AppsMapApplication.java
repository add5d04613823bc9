/*
 * Application class holding a public map manager field; its nested listener logs the permission
 * state code reported by the map SDK.
 */
package cn.tormerio.base.tabs.maps;

import android.app.Application;

import cn.tormerio.base.utilities.Logger;

import com.baidu.mapapi.*;

public class AppsMapApplication extends Application {
	public BMapManager mBMapManager;

	public static class MyGeneralListener implements MKGeneralListener {
		@Override
		public void onGetPermissionState(int error) {
			// Logged at error level whatever the code.
			Logger.e("AppsMapApplication", "map key state " + error);
		}
	}
}

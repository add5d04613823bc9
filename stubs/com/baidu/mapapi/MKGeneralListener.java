// Stand-in for the Baidu map SDK's map manager listener.
package com.baidu.mapapi;

public interface MKGeneralListener {
	void onGetPermissionState(int error);
}

// Stand-in for UMeng push's answer to switching push on or off (see PushAgent).
package com.umeng.message.api;

import com.umeng.message.IUmengCallback;

public interface UPushSettingCallback extends IUmengCallback {
}

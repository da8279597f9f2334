/*
 * Receives an SdkUserInfo each time user info is reported as updated.
 */
package com.weltetor.core.common.interfaces;

import com.weltetor.core.common.bean.SdkUserInfo;

public interface OnUserEventListener {

    void onUserInfoUpdate(SdkUserInfo userInfo);
}

package com.weltetor.sdk.interfaces;

import com.weltetor.sdk.bean.WelteTorUserInfo;

/**
 * 获取用户信息
 */
public interface OnUserInfoCallback  {

    /**
     * 获取用户信息
     * @param welteTorUserInfo 用户信息
     */
    void onUserInfo(WelteTorUserInfo welteTorUserInfo);
}

/*
 * Hooks the host app supplies: subclasses must refresh user info and load ads by placement, while
 * logout defaults to doing nothing.
 */
package com.weltetor.sdk.interfaces;

public abstract class WelteTorAdControl   {

    /**
     * 更新用户信息
     */
    public abstract void updateUserInfo(OnUserInfoCallback userInfoCallback);
    /**
     * 加载广告
     */
    public abstract void onAdLoad(Integer adPlace, OnAdControlCallback adControlCallback);
    /**
     * 退出登录
     */
    public  void onLogout(){

    }

}

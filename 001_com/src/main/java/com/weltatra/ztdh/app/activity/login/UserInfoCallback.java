/*
 * The callback that WxBindPasswordActivity passes to AppRepository.getUserInfo after a successful
 * bind. It casts the result to UserInfoBean and hands it to onUserInfoLoaded, which does nothing
 * with it, just as onError2 does nothing.
 */
package com.weltatra.ztdh.app.activity.login;

import com.weltatra.ztdh.app.base.AppRepository;
import com.weltetor.app.common.net.bean.UserInfoBean;

public class UserInfoCallback implements AppRepository.ResultCallback {
    /**
     * The activity is stored here but not read by any method in this class.
     */
    public final WxBindPasswordActivity activity;

    public UserInfoCallback(WxBindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, Object response) {
        onUserInfoLoaded(success, (UserInfoBean) response);
    }

    @Override
    public void onError2(Exception e) {

    }

    public void onUserInfoLoaded(boolean success, UserInfoBean response) {

    }
}

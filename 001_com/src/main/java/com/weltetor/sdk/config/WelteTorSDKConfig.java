/*
 * Settings object filled only through its nested Builder, since all fields are private and have no
 * setters. build returns the same instance the Builder filled, so Builder calls made after build
 * still change the config already handed out. No field is checked, and oaid, msaId, appId and
 * userInfo may stay null.
 */
package com.weltetor.sdk.config;

import android.app.Application;

import com.weltetor.sdk.bean.WelteTorUserInfo;

/**
 * Init settings for WelteTorSDKManager.init; its Application is required there and reached first.
 */
public class WelteTorSDKConfig {
    private WelteTorUserInfo userInfo;

    private Application application;

    private String appId;

    private String oaid;

    private String msaId;

    public String getAppId() {
        return appId;
    }

    public Application getApplication() {
        return application;
    }

    public String getMsaId() {
        return msaId;
    }

    public String getOaid() {
        return oaid;
    }

    public WelteTorUserInfo getUserInfo() {
        return userInfo;
    }

    @Override
    public String toString() {
        // userInfo prints as its JSON through WelteTorUserInfo.toString.
        return "WelteTorSDKConfig{" +
                "application=" + application +
                ", appId='" + appId + '\'' +
                ", userInfo=" + userInfo +
                ", oaid='" + oaid + '\'' +
                ", msaId='" + msaId + '\'' +
                '}';
    }

    public static class Builder {

        /**
         * One config per Builder; build does not copy it, so two build calls return the same
         * object.
         */
        private WelteTorSDKConfig builder = new WelteTorSDKConfig();

        /**
         * The Application can be set only here; a null passes through, and init then stores null.
         */
        public Builder(Application application){
            builder.application = application;
        }

        public WelteTorSDKConfig build() {
            return builder;
        }

        public Builder setAppId(String appId) {
            builder.appId = appId;
            return this;
        }

        public Builder setMsaId(String msaId) {
            builder.msaId = msaId;
            return this;
        }

        public Builder setOAID(String oaid) {
            builder.oaid = oaid;
            return this;
        }

        /**
         * 设置用户信息
         */
        public Builder setUserInfo(WelteTorUserInfo userInfo) {
            builder.userInfo = userInfo;
            return this;
        }

    }

}

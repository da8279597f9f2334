/*
 * String keys for SDK pages: video, short video, novel, personal page and invite page.
 */
package com.weltetor.sdk.bean;

public class WelteTorSwitchViewType {

    /**
     * 视频页面
     */
    public static final String TYPE_VIDEO = "video";

    /**
     * 小视频页面
     */
    public static final String TYPE_SHORT_VIDEO = "shortVideo";

    /**
     * 小说页面
     */
    public static final String TYPE_NOVEL = "novel";

    /**
     * 个人页面
     */
    public static final String TYPE_MY = "my";

    /**
     * 邀请页面
     */
    public static final String TYPE_INVITE = "invite";

}

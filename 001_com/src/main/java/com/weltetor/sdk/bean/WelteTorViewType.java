/*
 * Kinds of SDK view that getFragment can return as a Fragment.
 */
package com.weltetor.sdk.bean;

public enum WelteTorViewType {

    /**
     * SDK首页
     */
    HOME,

    /**
     * 微商城首页
     */
    STORE,

    MALL_HOME;
}

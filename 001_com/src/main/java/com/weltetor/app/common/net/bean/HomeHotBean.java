package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Hot-list entry with the same fields and keys as HomeBannerBean.
 */
public class HomeHotBean {

    /**
     * 行所在索引
     */
    @SerializedName("LAY_TABLE_INDEX")
    public int layTableIndex;

    /**
     * 路径
     */
    @SerializedName("path")
    public int path;

    /**
     * 商品id
     */
    @SerializedName("productId")
    public String productId;

    /**
     * 轮播图
     */
    @SerializedName("sliderImage")
    public String sliderImage;

    /**
     * 标题
     */
    @SerializedName("sliderName")
    public String sliderName;

    /**
     * 排序
     */
    @SerializedName("sliderSort")
    public String sliderSort;

    /**
     * 0静态 1视频 2动态 3 4/5外link(锚点跳其他app or 浏览器跳外链) 6app内跳转 7预留 8预留
     */
    @SerializedName("sliderType")
    public String sliderType;

}

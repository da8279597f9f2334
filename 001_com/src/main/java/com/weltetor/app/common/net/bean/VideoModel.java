/*
 * Serializable holder for one video card in a list or pager. It carries identity and text fields
 * from the server, counters for likes, collections and shares, and flags for selection, lock and
 * ads that the UI sets through setters. Every field is package-private and reached through plain
 * getters and setters with no checks, so values change only through those calls or through Gson.
 * The class defines no equals or hashCode, so two instances with equal fields are still different
 * objects.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoModel implements Serializable {
    /**
     * id is a String, while videoId and espId are ints. Nothing in this class ties one identifier
     * to another.
     */
    @SerializedName("id")
    String id;
    /**
     * These fields have no annotation, so Gson reads them from JSON keys that match their names,
     * for example "thumb" or "hotNum".
     */
    String url;
    String title;
    String thumb;
    String classify;
    String desc;
    String filings;
    int hotNum;
    int totalEpisode;
    int forward;
    int espId;
    int videoId;
    String typeId;
    // 是否需要观看激励广告
    boolean isNeedToWatchExcitationAd;
    // 点赞相关
    int index;
    /**
     * isCollect with collectNum and isZan with zanNum form pairs, but their setters are separate.
     * Toggling a flag does not change its count, so a caller must set both.
     */
    boolean isCollect;
    int collectNum;
    boolean isZan;
    int zanNum;

    // 分享
    int shareNum;

    // viewpager是否选中
    boolean isSelect;
    // viewpager是否锁定
    boolean isLock;
    // 是否为广告
    boolean isAd;

    // 当前list的类型
    int listType;

    int rank;

    /**
     * Getters return fields as they are. A boolean named isX is read through isX() and written
     * through setX(), so isAd goes through isAd() and setAd().
     */
    public String getClassify() {
        return classify;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public String getDesc() {
        return desc;
    }

    public int getEspId() {
        return espId;
    }

    public String getFilings() {
        return filings;
    }

    public int getForward() {
        return forward;
    }

    public int getHotNum() {
        return hotNum;
    }

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getListType() {
        return listType;
    }

    public int getRank() {
        return rank;
    }

    public int getShareNum() {
        return shareNum;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalEpisode() {
        return totalEpisode;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getUrl() {
        return url;
    }

    public int getVideoId() {
        return videoId;
    }

    public int getZanNum() {
        return zanNum;
    }

    public boolean isAd() {
        return isAd;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public boolean isLock() {
        return isLock;
    }

    public boolean isNeedToWatchExcitationAd() {
        return isNeedToWatchExcitationAd;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isZan() {
        return isZan;
    }

    /**
     * Setters store the argument unchecked, so negative counts, null strings and any listType
     * value are accepted.
     */
    public void setAd(boolean ad) {
        isAd = ad;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEspId(int espId) {
        this.espId = espId;
    }

    public void setFilings(String filings) {
        this.filings = filings;
    }

    public void setForward(int forward) {
        this.forward = forward;
    }

    public void setHotNum(int hotNum) {
        this.hotNum = hotNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public void setNeedToWatchExcitationAd(boolean needToWatchExcitationAd) {
        isNeedToWatchExcitationAd = needToWatchExcitationAd;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalEpisode(int totalEpisode) {
        this.totalEpisode = totalEpisode;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setZan(boolean zan) {
        isZan = zan;
    }

    public void setZanNum(int zanNum) {
        this.zanNum = zanNum;
    }


    /**
     * Lists all fields in declaration order for logging.
     */
    @Override
    public String toString() {
        return "VideoModel{" +
                "id='" + id + '\'' +
                ", url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", thumb='" + thumb + '\'' +
                ", classify='" + classify + '\'' +
                ", desc='" + desc + '\'' +
                ", filings='" + filings + '\'' +
                ", hotNum=" + hotNum +
                ", totalEpisode=" + totalEpisode +
                ", forward=" + forward +
                ", espId=" + espId +
                ", videoId=" + videoId +
                ", typeId='" + typeId + '\'' +
                ", isNeedToWatchExcitationAd=" + isNeedToWatchExcitationAd +
                ", index=" + index +
                ", isCollect=" + isCollect +
                ", collectNum=" + collectNum +
                ", isZan=" + isZan +
                ", zanNum=" + zanNum +
                ", shareNum=" + shareNum +
                ", isSelect=" + isSelect +
                ", isLock=" + isLock +
                ", isAd=" + isAd +
                ", listType=" + listType +
                ", rank=" + rank +
                '}';
    }
}

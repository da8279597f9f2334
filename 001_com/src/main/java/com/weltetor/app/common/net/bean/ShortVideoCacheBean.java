/*
 * Caches per-video state: a video id, a type id and a list of from/to lock pairs, with getSpKey
 * deriving the storage key from the id and type. The outer class and NumLockBean are both
 * Serializable, so the lock list serializes along with its owner.
 */
package com.weltetor.app.common.net.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ShortVideoCacheBean implements Serializable {

    private int videoId;
    private String typeId;
    private ArrayList<NumLockBean> lockList;

    /**
     * Pair of int bounds; the setters do not check that from is at most to.
     */
    public static class NumLockBean implements Serializable {
        private int from, to;

        public int getFrom() {
            return from;
        }

        public int getTo() {
            return to;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public void setTo(int to) {
            this.to = to;
        }
    }

    public ArrayList<NumLockBean> getLockList() {
        return lockList;
    }

    public String getTypeId() {
        return typeId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setLockList(ArrayList<NumLockBean> lockList) {
        this.lockList = lockList;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }


    // 缓存键：videoId _shortVideo_ typeId，按视频和类型隔离数据
    public String getSpKey() {
        // Example: videoId 12 and typeId "3" give "12_shortVideo_3"; a null typeId becomes the
        // text "null".
        return videoId + "_shortVideo_" + typeId;
    }

}

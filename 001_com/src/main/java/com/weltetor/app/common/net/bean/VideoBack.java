/*
 * Models a video entry that Gson reads from JSON. It carries catalogue text, play and popularity
 * counts, episode position, nested label lists and a fee description. Annotated fields bind to
 * their named keys. ListType and the private checked flag have no annotation, so Gson matches them
 * by their Java names, and checked is also read and changed through isChecked and setChecked.
 * VideoBack, LabelListBean and LabelFunctionBean implement Serializable, so an entry can go
 * through Java serialization as long as every value it holds can.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoBack implements Serializable {

    /**
     * These constants are static, so Gson neither reads nor writes them. They are fixed string
     * values kept on the class.
     */
    public static final String FREE_EPISODE = "FREE_EPISODE";
    public static final String UNLOCK_ONE = "UNLOCK_ONE";
    public static final String UNLOCK_ALL = "UNLOCK_ALL";
    public static final String CUSTOMIZE = "CUSTOMIZE"; //自定义分集解锁

    @SerializedName("classify")
    public String classify;
    @SerializedName("collectNum")
    public int collectNum;
    @SerializedName("cover")
    public String cover;
    @SerializedName("desc")
    public String desc;
    /**
     * Like name below, starts as an empty string, which stays in place when the JSON has no key
     * for it.
     */
    @SerializedName("filings")
    public String filings = "";
    @SerializedName("hotNum")
    public int hotNum;
    @SerializedName("hotSreachNum")
    public int hotSreachNum;
    @SerializedName("movieId")
    public String movieId;
    @SerializedName("name")
    public String name = "";
    @SerializedName("playTotalNum")
    public int playTotalNum;
    @SerializedName("source")
    public String source;
    @SerializedName("rank")
    public int rank;
    @SerializedName("totalEpisode")
    public int totalEpisode;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("labelList")
    public List<LabelListBean> labelList;
    /**
     * Has no annotation, so Gson uses the field name itself: the JSON key must be exactly
     * ListType, including the capital L.
     */
    public int ListType;
    @SerializedName("url")
    public String url;
    @SerializedName("playNum")
    public int playNum;
    @SerializedName("episodeIndex")
    public int episodeIndex;
    @SerializedName("sort")
    public int sort;
    @SerializedName("duration")
    public int duration;
    @SerializedName("historyEpisode")
    public String historyEpisode;
    @SerializedName("id")
    public int id;
    /**
     * The Java name differs from its JSON key, thirdPlayId. It is held as a long, and toString
     * does not print it.
     */
    @SerializedName("thirdPlayId")
    public long third_play_id;
    @SerializedName("area")
    public String area;
    @SerializedName("rankNum")
    public int rankNum;
    @SerializedName("year")
    public String year;
    @SerializedName("type")
    public String type;
    /**
     * Typed with the ShortFeeBean nested in VideoDetailBack, so the structure this field accepts
     * comes from that class.
     */
    @SerializedName("shortFee")
    public VideoDetailBack.ShortFeeBean shortFee;
    /**
     * Private and unannotated, yet Gson binds every non-static, non-transient field by name, so a
     * JSON key named checked would set it. Otherwise it stays false until setChecked is called.
     */
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Prints checked and duration at the end, out of declaration order, and leaves out
     * third_play_id.
     */
    @Override
    public String toString() {
        return "VideoBack{" +
                "classify='" + classify + '\'' +
                ", collectNum=" + collectNum +
                ", cover='" + cover + '\'' +
                ", desc='" + desc + '\'' +
                ", filings='" + filings + '\'' +
                ", hotNum=" + hotNum +
                ", hotSreachNum=" + hotSreachNum +
                ", movieId='" + movieId + '\'' +
                ", name='" + name + '\'' +
                ", playTotalNum=" + playTotalNum +
                ", source='" + source + '\'' +
                ", rank=" + rank +
                ", totalEpisode=" + totalEpisode +
                ", typeId='" + typeId + '\'' +
                ", labelList=" + labelList +
                ", ListType=" + ListType +
                ", url='" + url + '\'' +
                ", playNum=" + playNum +
                ", episodeIndex=" + episodeIndex +
                ", sort=" + sort +
                ", historyEpisode='" + historyEpisode + '\'' +
                ", id=" + id +
                ", area='" + area + '\'' +
                ", rankNum=" + rankNum +
                ", year='" + year + '\'' +
                ", type='" + type + '\'' +
                ", shortFee=" + shortFee +
                ", checked=" + checked +
                ", duration=" + duration +
                '}';
    }

    /**
     * A fee model whose episode field is filled from the JSON key shortId. freeEpisode is an int,
     * while unlockOne and unlockAll arrive as strings.
     */
    public static class ShortFeeBean {
        @SerializedName("shortId")
        public String episode;
        @SerializedName("freeEpisode")
        public int freeEpisode;
        @SerializedName("unlockOne")
        public String unlockOne;
        @SerializedName("unlockAll")
        public String unlockAll;

        @Override
        public String toString() {
            return "ShortFeeBean{" +
                    "episode='" + episode + '\'' +
                    ", freeEpisode=" + freeEpisode +
                    ", unlockOne='" + unlockOne + '\'' +
                    ", unlockAll='" + unlockAll + '\'' +
                    '}';
        }
    }

    /**
     * A label entry that holds its own list of LabelFunctionBean. weight is the only numeric
     * field, and id here is a string, unlike the int id in LabelFunctionBean.
     */
    public static class LabelListBean implements Serializable {

        @SerializedName("createTime")
        public String createTime;
        @SerializedName("flag")
        public String flag;
        @SerializedName("id")
        public String id;
        /**
         * The JSON key keeps this exact spelling and capitalisation. Changing the annotation would
         * leave the list null for the current input.
         */
        @SerializedName("LabelFuncitonList")
        public List<LabelFunctionBean> LabelFuncitonList;
        @SerializedName("name")
        public String name;
        @SerializedName("weight")
        public int weight;

        @Override
        public String toString() {
            return "LabelListBean{" +
                    "createTime='" + createTime + '\'' +
                    ", flag='" + flag + '\'' +
                    ", id='" + id + '\'' +
                    ", LabelFuncitonList=" + LabelFuncitonList +
                    ", name='" + name + '\'' +
                    ", weight=" + weight +
                    '}';
        }

    }

    /**
     * The innermost level of the label data. Its entries live inside
     * LabelListBean.LabelFuncitonList.
     */
    public static class LabelFunctionBean implements Serializable {

        @SerializedName("id")
        public int id;
        @SerializedName("flag")
        public String flag;
        @SerializedName("name")
        public String name;
        /**
         * Carried as a string, and its JSON key uses the same underscore form as the Java name.
         */
        @SerializedName("task_num")
        public String task_num;

        @Override
        public String toString() {
            return "LabelFunctionBean{" +
                    "id=" + id +
                    ", flag='" + flag + '\'' +
                    ", name='" + name + '\'' +
                    ", task_num='" + task_num + '\'' +
                    '}';
        }
    }
}

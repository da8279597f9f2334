/*
 * Gson fills this class from a video detail response. The top-level fields describe the video and
 * its playing position, three single-episode objects give the current, previous and next episode,
 * and two lists hold every episode and every player source. copy() builds a duplicate whose nested
 * episode, source and fee objects are new, so editing them on the copy leaves the original
 * untouched, except for label elements, which stay shared. The class and its nested DTOs are
 * Serializable, and toString gives a one-line dump for logs.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson-mapped detail of one video with its episodes and player sources. Serializable, and so
 * are the nested DTO classes declared here.
 */
public class VideoDetailBack implements Serializable{
    /**
     * Gson leaves any field missing from the JSON at its Java default: int fields such as id read
     * 0 and object fields read null. Nothing in this class checks for those defaults.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("name")
    public String name;
    @SerializedName("url")
    public String url;
    @SerializedName("source")
    public int source;
    @SerializedName("episodeIndex")
    public int episodeIndex;
    @SerializedName("playerId")
    public int playerId;
    @SerializedName("totalEpisode")
    public int totalEpisode;
    @SerializedName("currentEpisode")
    public CurrentEpisodeDTO currentEpisode;
    @SerializedName("previousEpisode")
    public PreviousEpisodeDTO previousEpisode;
    @SerializedName("nextEpisode")
    public NextEpisodeDTO nextEpisode;
    @SerializedName("episodeList")
    public List<EpisodeListDTO> episodeList;
    @SerializedName("moviePlayerList")
    public List<SourceDTO> moviePlayerList;
    @SerializedName("area")
    public String area;
    @SerializedName("cover")
    public String cover;
    @SerializedName("desc")
    public String desc;
    @SerializedName("thirdPlayId")
    public int thirdPlayId;
    @SerializedName("year")
    public String year;
    @SerializedName("classify")
    public String classify;
    @SerializedName("filings")
    public String filings;
    /**
     * The element type is declared in VideoBack. copy() duplicates only this list, so its elements
     * are the same objects in both copies.
     */
    @SerializedName("labelRVO")
    public List<VideoBack.LabelListBean> labelRVO;
    /**
     * Null when the response has no "shortFee" key, and copy() keeps it null in that case.
     */
    @SerializedName("shortFee")
    public ShortFeeBean shortFee;
    @SerializedName("historyId")
    public String historyId;
    @SerializedName("duration")
    public int duration;//记录观看时长

    /**
     * Assigns every top-level field from this instance. Strings are immutable, so sharing them is
     * harmless. Each nested episode, source and fee object is rebuilt field by field, so the copy
     * owns its own instances.
     */
    public VideoDetailBack copy(){
        VideoDetailBack videoDetailBack = new VideoDetailBack();
        videoDetailBack.id = this.id;
        videoDetailBack.typeId = this.typeId;
        videoDetailBack.name = this.name;
        videoDetailBack.url = this.url;
        videoDetailBack.source = this.source;
        videoDetailBack.episodeIndex = this.episodeIndex;
        videoDetailBack.playerId = this.playerId;
        videoDetailBack.totalEpisode = this.totalEpisode;
        videoDetailBack.area = this.area;
        videoDetailBack.cover = this.cover;
        videoDetailBack.desc = this.desc;
        videoDetailBack.thirdPlayId = this.thirdPlayId;
        videoDetailBack.year = this.year;
        videoDetailBack.classify = this.classify;
        videoDetailBack.filings = this.filings;
        videoDetailBack.historyId = this.historyId;
        videoDetailBack.duration = this.duration;

        // Each single-episode object is recreated only when present, so a null stays null in the
        // copy instead of becoming an empty DTO.
        if(this.currentEpisode!=null){
            videoDetailBack.currentEpisode = new CurrentEpisodeDTO();
            videoDetailBack.currentEpisode.episode = this.currentEpisode.episode;
            videoDetailBack.currentEpisode.id = this.currentEpisode.id;
            videoDetailBack.currentEpisode.lock = this.currentEpisode.lock;
            videoDetailBack.currentEpisode.url = this.currentEpisode.url;
        }

        if(this.previousEpisode!=null){
            videoDetailBack.previousEpisode = new PreviousEpisodeDTO();
            videoDetailBack.previousEpisode.episode = this.previousEpisode.episode;
            videoDetailBack.previousEpisode.id = this.previousEpisode.id;
            videoDetailBack.previousEpisode.lock = this.previousEpisode.lock;
            videoDetailBack.previousEpisode.url = this.previousEpisode.url;
        }

        if(this.nextEpisode!=null){
            videoDetailBack.nextEpisode = new NextEpisodeDTO();
            videoDetailBack.nextEpisode.episode = this.nextEpisode.episode;
            videoDetailBack.nextEpisode.id = this.nextEpisode.id;
            videoDetailBack.nextEpisode.lock = this.nextEpisode.lock;
            videoDetailBack.nextEpisode.url = this.nextEpisode.url;
        }

        // Builds a new list of fresh EpisodeListDTO objects and drops null entries, so the copy
        // can be shorter and later positions shift down. Example: the original [A, null, B] gives
        // the copy [A', B'], with B' at index 1, not 2. A null list stays null rather than
        // becoming empty.
        if(this.episodeList!=null){
            videoDetailBack.episodeList = new ArrayList<>();
            for (EpisodeListDTO item : this.episodeList) {
                if(item==null){
                    continue;
                }
                EpisodeListDTO episodeListDTO = new EpisodeListDTO();
                episodeListDTO.episode = item.episode;
                episodeListDTO.id = item.id;
                episodeListDTO.url = item.url;
                episodeListDTO.lock = item.lock;
                videoDetailBack.episodeList.add(episodeListDTO);
            }
        }

        // Follows the same rules as the episode list: null entries are skipped and a null list
        // stays null. isSelect is carried over, so the copy marks the same source as selected.
        if(this.moviePlayerList!=null){
            videoDetailBack.moviePlayerList = new ArrayList<>();
            for (SourceDTO item : this.moviePlayerList) {
                if(item==null){
                    continue;
                }
                SourceDTO sourceDTO = new SourceDTO();
                sourceDTO.moviePlayerName = item.moviePlayerName;
                sourceDTO.id = item.id;
                sourceDTO.episodeTotal = item.episodeTotal;
                sourceDTO.typeId = item.typeId;
                sourceDTO.isSelect = item.isSelect;
                videoDetailBack.moviePlayerList.add(sourceDTO);
            }
        }

        // The ArrayList copy constructor copies references only. The list is separate, but its
        // LabelListBean elements are shared with the original.
        if(this.labelRVO!=null){
            videoDetailBack.labelRVO = new ArrayList<>(this.labelRVO);
        }

        if(this.shortFee!=null){
            videoDetailBack.shortFee = new ShortFeeBean();
            videoDetailBack.shortFee.episode = this.shortFee.episode;
            videoDetailBack.shortFee.freeEpisode = this.shortFee.freeEpisode;
            videoDetailBack.shortFee.unlockOne = this.shortFee.unlockOne;
            videoDetailBack.shortFee.unlockAll = this.shortFee.unlockAll;
        }
        return videoDetailBack;
    }

    /**
     * The field episode is filled from the JSON key "shortId", and copy() moves it under the same
     * field name. freeEpisode is an int, while unlockOne and unlockAll are strings.
     */
    public static class ShortFeeBean implements Serializable{
        @SerializedName("shortId")
        public String episode;
        @SerializedName("freeEpisode")
        public int freeEpisode;
        @SerializedName("unlockOne")
        public String unlockOne;
        @SerializedName("unlockAll")
        public String unlockAll;
    }

    /**
     * CurrentEpisodeDTO, PreviousEpisodeDTO, NextEpisodeDTO and EpisodeListDTO declare the same
     * four fields but are separate types. An instance of one cannot be stored in a field of
     * another, so copy() moves values between them field by field.
     */
    public static class CurrentEpisodeDTO implements Serializable {
        @SerializedName("episode")
        public String episode;
        @SerializedName("id")
        public int id;
        @SerializedName("lock")
        public boolean lock;
        @SerializedName("url")
        public String url;
    }

    public static class PreviousEpisodeDTO implements Serializable {
        @SerializedName("episode")
        public String episode;
        @SerializedName("id")
        public int id;
        @SerializedName("lock")
        public boolean lock;
        @SerializedName("url")
        public String url;
    }

    public static class NextEpisodeDTO implements Serializable {
        @SerializedName("episode")
        public String episode;
        @SerializedName("id")
        public int id;
        @SerializedName("lock")
        public boolean lock;
        @SerializedName("url")
        public String url;
    }

    public static class EpisodeListDTO implements Serializable {
        @SerializedName("episode")
        public String episode;
        @SerializedName("id")
        public int id;
        @SerializedName("lock")
        public boolean lock;
        @SerializedName("url")
        public String url;
    }

    /**
     * isSelect has no annotation, so Gson maps it from a JSON key of the same name. It is also
     * changed through setSelect, and copy() carries it over.
     */
    public static class SourceDTO implements Serializable {
        @SerializedName("moviePlayerName")
        public String moviePlayerName;
        @SerializedName("id")
        public int id;
        @SerializedName("episodeTotal")
        public int episodeTotal;
        @SerializedName("typeId")
        public String typeId;
        public boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    /**
     * Nested objects and lists are joined in through their own toString. The DTOs in this class
     * declare none, so they print as class name and hash code, and lists print their elements the
     * same way.
     */
    @Override
    public String toString() {
        return "VideoDetailBack{" +
                "id=" + id +
                ", typeId='" + typeId + '\'' +
                ", name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", source=" + source +
                ", episodeIndex=" + episodeIndex +
                ", playerId=" + playerId +
                ", totalEpisode=" + totalEpisode +
                ", currentEpisode=" + currentEpisode +
                ", previousEpisode=" + previousEpisode +
                ", nextEpisode=" + nextEpisode +
                ", episodeList=" + episodeList +
                ", moviePlayerList=" + moviePlayerList +
                ", area='" + area + '\'' +
                ", cover='" + cover + '\'' +
                ", desc='" + desc + '\'' +
                ", thirdPlayId=" + thirdPlayId +
                ", year='" + year + '\'' +
                ", classify='" + classify + '\'' +
                ", filings='" + filings + '\'' +
                ", labelRVO=" + labelRVO +
                ", shortFee=" + shortFee +
                ", historyId='" + historyId + '\'' +
                ", duration=" + duration +
                '}';
    }
}

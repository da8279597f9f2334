/*
 * A plain mutable record, usually made through FACTORY and filled by its setters. Only the id,
 * drama id, episode and position can be read back through getters; the other fields have setters
 * only and show up only in toString.
 */
package entity;

/**
 * Watch history of one CSJ drama (a row of HistoryDatabaseManager's VideoHistory table, keyed by
 * the app's video id): type, episode and position reached, the drama's id in the drama SDK, and
 * what the SDK told of it when it played (title, cover, description, episode count, status, length,
 * type).
 */
public class VideoHistoryEntity {

    /**
     * Lets callers make records without naming the constructor; FACTORY is the one implementation
     * shown.
     */
    public interface Factory {
        VideoHistoryEntity create();
    }

    /** Makes a new, unsaved record. */
    public static final Factory FACTORY = VideoHistoryEntity::new;

    private int videoId;
    private String typeId;
    private int episodeIndex;
    /**
     * Milliseconds, per getPlayDuration; an int holds about 24 days of position.
     */
    private int playDuration;
    /**
     * Kept as an int even though getDramaId hands it out as a long, so drama ids are limited to
     * the int range.
     */
    private int thirdPlayId;
    private String title;
    private String coverImage;
    private String desc;
    private int totalEpisodes;
    private int status;
    private int videoDuration;
    private String type;

    /** The app's video id, the row's key. */
    public int getId() {
        return videoId;
    }

    /** The drama's id in the drama SDK (thirdPlayId). */
    public long getDramaId() {
        // Widens the int field, so the result always lies within the int range.
        return thirdPlayId;
    }

    public int getEpisodeIndex() {
        return episodeIndex;
    }

    /** The position reached in the episode, in milliseconds. */
    public int getPlayDuration() {
        return playDuration;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setEpisodeIndex(int episodeIndex) {
        this.episodeIndex = episodeIndex;
    }

    public void setPlayDuration(int playDuration) {
        this.playDuration = playDuration;
    }

    public void setThirdPlayId(int thirdPlayId) {
        this.thirdPlayId = thirdPlayId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTotalEpisodes(int totalEpisodes) {
        this.totalEpisodes = totalEpisodes;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // coverImage and desc are left out of this text.
        return "VideoHistoryEntity{videoId=" + videoId + ", typeId=" + typeId + ", episodeIndex=" + episodeIndex
                + ", playDuration=" + playDuration + ", thirdPlayId=" + thirdPlayId + ", title=" + title
                + ", totalEpisodes=" + totalEpisodes + ", status=" + status + ", videoDuration=" + videoDuration
                + ", type=" + type + "}";
    }
}

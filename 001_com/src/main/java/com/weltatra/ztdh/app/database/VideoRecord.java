/*
 * LitePal maps each private field to a column through the getters and setters; setter changes
 * reach the database only when the row is saved through the inherited LitePalSupport methods.
 */
package com.weltatra.ztdh.app.database;

import org.litepal.crud.LitePalSupport;

/**
 * Watch progress of one video (LitePal row): the video's id (the drama episode, short video or
 * film episode) and the position reached, in milliseconds, where playback resumes.
 */
public class VideoRecord extends LitePalSupport {
    private int videoId;
    private long duration;

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}

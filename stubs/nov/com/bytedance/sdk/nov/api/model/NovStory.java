// Stand-in for the Nov story SDK's story model (com.bytedance.sdk.nov.api.model.NovStory), read by Gson
// from the server stand-in's story objects (/sdk/nov/stories...).
package com.bytedance.sdk.nov.api.model;

import java.io.Serializable;

public class NovStory implements Serializable {
    private long id;
    private String title;
    private String category;
    private String coverImage;
    private String author;
    private String desc;
    /** 2: show no cover, only the description. */
    private int imageType;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    /** Absolute once the service has handed the story out. */
    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getAuthor() {
        return author;
    }

    public String getDesc() {
        return desc;
    }

    public int getImageType() {
        return imageType;
    }

    @Override
    public String toString() {
        return "NovStory{id=" + id + ", title=" + title + ", author=" + author + "}";
    }
}

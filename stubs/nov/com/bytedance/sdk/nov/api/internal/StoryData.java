// Part of the stand-in for the Nov story SDK: a story with its chapters as the server stand-in answers
// /sdk/nov/stories/{id} (stubs/server/data/sdk-content.json).
package com.bytedance.sdk.nov.api.internal;

import java.util.List;

public final class StoryData {
    public long id;
    public String title;
    public String category;
    public String coverImage;
    public String author;
    public String desc;
    /** Chapters 1..freeChapters are free; 0: every chapter is free. */
    public int freeChapters;
    public List<Chapter> chapters;

    public static final class Chapter {
        public int index;
        public String title;
        public String content;
    }

    public int chapterCount() {
        return chapters == null ? 0 : chapters.size();
    }
}

// Stand-in for the DJX short-drama SDK's drama model (com.bytedance.sdk.djx.model.DJXDrama),
// filled from the server stand-in's drama objects (/sdk/djx/dramas).
package com.bytedance.sdk.djx.model;

import java.io.Serializable;

public class DJXDrama implements Serializable {
    /** The drama id, the same id the app's own backend uses for this drama. */
    public long id;
    public String title;
    /** The category name. */
    public String type;
    /** Absolute URL of the cover image. */
    public String coverImage;
    public String desc;
    /** Number of episodes. */
    public int total;
    /** 0: complete, 1: still updating (as the data file says). */
    public int status;
    /** The episode the stand-in shows for this drama (1-based). */
    public int index = 1;

    @Override
    public String toString() {
        return "DJXDrama{id=" + id + ", title=" + title + ", type=" + type + ", total=" + total
                + ", index=" + index + "}";
    }
}

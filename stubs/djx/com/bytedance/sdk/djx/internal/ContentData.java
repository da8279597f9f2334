// Part of the stand-in for the DJX short-drama SDK: the server stand-in's drama objects as Gson reads
// them (stubs/server/data/sdk-content.json, served by /sdk/djx/dramas...).
package com.bytedance.sdk.djx.internal;

import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.ArrayList;
import java.util.List;

public final class ContentData {
    private ContentData() {
    }

    public static final class Episode {
        public int index;
        /** The episode's own id (group id); 0: dramaId * 1000 + index. */
        public long id;
        public String title;
        public String videoUrl;
        /** Seconds; 0: 30. */
        public int duration;
    }

    public static final class Drama {
        public long id;
        public String title;
        public String category;
        public String coverImage;
        public String desc;
        public int total;
        public int status;
        public List<Episode> episodes;

        public int episodeCount() {
            if (total > 0) {
                return total;
            }
            return episodes == null ? 0 : episodes.size();
        }

        /** Episode index (1-based); one without data in the answer gets plain defaults. */
        public Episode episode(int index) {
            if (episodes != null) {
                for (Episode e : episodes) {
                    if (e != null && e.index == index) {
                        return e;
                    }
                }
            }
            Episode e = new Episode();
            e.index = index;
            e.title = "第" + index + "集";
            return e;
        }

        public long groupId(Episode e) {
            return e.id != 0 ? e.id : id * 1000 + e.index;
        }

        public int durationSeconds(Episode e) {
            return e.duration > 0 ? e.duration : 30;
        }

        public DJXDrama toDJX(int index) {
            DJXDrama d = new DJXDrama();
            d.id = id;
            d.title = title;
            d.type = category;
            d.coverImage = ContentClient.absolute(coverImage);
            d.desc = desc;
            d.total = episodeCount();
            d.status = status;
            d.index = index <= 0 ? 1 : index;
            return d;
        }
    }

    public static List<DJXDrama> toDJX(List<Drama> list) {
        List<DJXDrama> out = new ArrayList<>();
        if (list != null) {
            for (Drama d : list) {
                if (d != null) {
                    out.add(d.toDJX(1));
                }
            }
        }
        return out;
    }
}

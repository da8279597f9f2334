/*
 * Data access for video history. It wraps a SupportSQLiteOpenHelper and maps one row into a
 * VideoHistoryEntity. The query runs only when the returned Maybe is subscribed, on whatever
 * thread the subscriber chooses.
 */
package dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import entity.VideoHistoryEntity;
import io.reactivex.Maybe;

/** Reads the VideoHistory table of HistoryDatabaseManager. */
public class VideoHistoryDao {

    private final SupportSQLiteOpenHelper helper;

    public VideoHistoryDao(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /** The stored history of this video; completes without a value when there is none. */
    public Maybe<VideoHistoryEntity> findByVideoId(int videoId) {
        // fromCallable defers the query until subscription; a null result makes the Maybe complete
        // empty, and a thrown exception becomes onError.
        return Maybe.fromCallable(() -> {
            // The cursor is closed on every path, including when a column lookup throws.
            try (Cursor c = helper.getReadableDatabase().query(
                    "SELECT * FROM VideoHistory WHERE videoId = ? LIMIT 1", new Object[]{videoId})) {
                if (!c.moveToFirst()) {
                    return null;
                }
                // Columns are read by name: cover, total, maxDuration and shortType fill
                // coverImage, totalEpisodes, videoDuration and type.
                VideoHistoryEntity entity = VideoHistoryEntity.FACTORY.create();
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so
                // the Maybe ends in an error instead of returning a partly filled entity.
                entity.setVideoId(c.getInt(c.getColumnIndexOrThrow("videoId")));
                entity.setTypeId(c.getString(c.getColumnIndexOrThrow("typeId")));
                entity.setEpisodeIndex(c.getInt(c.getColumnIndexOrThrow("episodeIndex")));
                entity.setPlayDuration(c.getInt(c.getColumnIndexOrThrow("playDuration")));
                entity.setThirdPlayId(c.getInt(c.getColumnIndexOrThrow("thirdPlayId")));
                entity.setTitle(c.getString(c.getColumnIndexOrThrow("title")));
                entity.setCoverImage(c.getString(c.getColumnIndexOrThrow("cover")));
                entity.setDesc(c.getString(c.getColumnIndexOrThrow("desc")));
                entity.setTotalEpisodes(c.getInt(c.getColumnIndexOrThrow("total")));
                entity.setStatus(c.getInt(c.getColumnIndexOrThrow("status")));
                entity.setVideoDuration(c.getInt(c.getColumnIndexOrThrow("maxDuration")));
                entity.setType(c.getString(c.getColumnIndexOrThrow("shortType")));
                return entity;
            }
        });
    }
}

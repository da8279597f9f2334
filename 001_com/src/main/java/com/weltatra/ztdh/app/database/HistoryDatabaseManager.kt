/*
 * Keeps one shared SQLite helper for the VideoHistory table and hands out a single VideoHistoryDao
 * built on it. The helper's callback creates the full table on a fresh install and runs
 * MIGRATION_1_2 on upgrade. getInstance lazily builds the manager under a lock, so callers share
 * one helper and one DAO.
 */
package com.weltatra.ztdh.app.database

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import dao.VideoHistoryDao

/**
 * Schema version 2; any change to VideoHistoryEntity needs a version bump and a matching
 * Migration, or opening an existing database fails. Opened with plain SQLite: Room's annotation
 * processor is not part of this build.
 */
class HistoryDatabaseManager private constructor(context: Context) {
    private val helper = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context).name("history_database")
            .callback(object : SupportSQLiteOpenHelper.Callback(2) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    // A fresh install creates every column at once and never goes through
                    // MIGRATION_1_2, so this column list must match a version 1 table plus the
                    // columns that migration adds.
                    db.execSQL("CREATE TABLE IF NOT EXISTS VideoHistory (videoId INTEGER PRIMARY KEY NOT NULL, typeId TEXT, episodeIndex INTEGER NOT NULL DEFAULT 0, playDuration INTEGER NOT NULL DEFAULT 0, thirdPlayId INTEGER NOT NULL DEFAULT 0, title TEXT, cover TEXT, desc TEXT, total INTEGER NOT NULL DEFAULT 0, status INTEGER NOT NULL DEFAULT 0, maxDuration INTEGER NOT NULL DEFAULT 0, shortType TEXT)")
                }

                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
                    // Any upgrade runs the 1→2 column additions, so these ALTERs assume the table
                    // still has its version 1 shape.
                    MIGRATION_1_2.migrate(db)
                }
            }).build()
    )
    /**
     * Built once over the shared helper; historyDao returns this same instance on every call.
     */
    private val dao = VideoHistoryDao(helper)

    fun historyDao(): VideoHistoryDao = dao

    companion object {
        /**
         * Makes a write to INSTANCE visible to threads that read it outside the synchronized
         * block.
         */
        @Volatile
        private var INSTANCE: HistoryDatabaseManager? = null

        // 定义迁移版本2
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            // SQLite only allows adding a NOT NULL column to an existing table if it has a
            // non-null default, which is why each NOT NULL column here carries DEFAULT 0.
            override fun migrate(database: SupportSQLiteDatabase) {
                // VideoHistory 新增字段
                database.execSQL("ALTER TABLE VideoHistory ADD COLUMN title TEXT")
                database.execSQL("ALTER TABLE VideoHistory ADD COLUMN cover TEXT")
                database.execSQL("ALTER TABLE VideoHistory ADD COLUMN desc TEXT")
                database.execSQL("ALTER TABLE VideoHistory ADD COLUMN total INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE VideoHistory ADD COLUMN status INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE VideoHistory ADD COLUMN maxDuration INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE VideoHistory ADD COLUMN shortType TEXT")
            }
        }

        fun getInstance(context: Context): HistoryDatabaseManager {
            return INSTANCE ?: synchronized(this) {
                // The application context is stored instead of the caller's context, so the
                // singleton does not hold on to an Activity.
                val instance = HistoryDatabaseManager(context.applicationContext)
                INSTANCE = instance
                instance
            }
        }
    }
}

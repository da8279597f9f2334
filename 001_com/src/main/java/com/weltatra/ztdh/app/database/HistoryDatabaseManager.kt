package com.weltatra.ztdh.app.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dao.VideoHistoryDao
import entity.VideoHistoryEntity

/**
 * Room schema version 2; any change to VideoHistoryEntity needs a version bump and a matching
 * Migration, or opening an existing database fails.
 */
@Database(entities = [VideoHistoryEntity::class], version = 2)
abstract class HistoryDatabaseManager : RoomDatabase() {
    abstract fun historyDao(): VideoHistoryDao

    companion object {
        @Volatile
        private var INSTANCE: HistoryDatabaseManager? = null

        // 定义迁移版本2
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            // Added nullable text columns need no default; the INTEGER NOT NULL columns must carry
            // DEFAULT 0 so existing rows get a value and the schema matches the entity.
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
            // Double-checked locking: INSTANCE is @Volatile so other threads see the built
            // database, but the null check is not repeated inside synchronized, so two racing
            // first callers may each build one.
            return INSTANCE ?: synchronized(this) {
                // Uses the application context so the singleton does not hold on to an Activity.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    HistoryDatabaseManager::class.java,
                    "history_database"

                )
                    .addMigrations(MIGRATION_1_2)
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}

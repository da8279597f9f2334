package com.weltatra.ztdh.app.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import core.AppHolder

/**
 * The reader's database, opened on first use.
 */
val appDb: AppDatabase by lazy { AppDatabase(AppHolder.get()) }

/**
 * The reader's SQLite database: the key-value cache with deadlines ([cacheDao]) and the search
 * results kept for the search screens ([searchBookDao]). Values always go to SQLite as
 * parameters.
 */
class AppDatabase(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, VERSION) {

    val cacheDao = CacheDao(this)

    val searchBookDao = SearchBookDao(this)

    override fun onCreate(db: SQLiteDatabase) {
        // deadline 0: the entry never expires.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS $TABLE_CACHES (" +
                "`key` TEXT PRIMARY KEY NOT NULL, " +
                "value TEXT, " +
                "deadline INTEGER NOT NULL DEFAULT 0)"
        )
        // time: when the result was found, in ms since the epoch.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS $TABLE_SEARCH_BOOKS (" +
                "bookUrl TEXT PRIMARY KEY NOT NULL, " +
                "time INTEGER NOT NULL DEFAULT 0)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Version 1 is the first; nothing to migrate yet.
    }

    companion object {
        const val DATABASE_NAME = "reader.db"
        const val VERSION = 1
        const val TABLE_CACHES = "caches"
        const val TABLE_SEARCH_BOOKS = "searchBooks"
    }
}

class CacheDao(private val helper: SQLiteOpenHelper) {

    /**
     * Deletes the entries whose deadline has passed at [now]; entries without a deadline stay.
     */
    fun clearDeadline(now: Long): Int = helper.writableDatabase.delete(
        AppDatabase.TABLE_CACHES,
        "deadline > 0 AND deadline < ?",
        arrayOf(now.toString())
    )

    /**
     * Deletes the entries that hold no value.
     */
    fun clearEmpty(): Int = helper.writableDatabase.delete(
        AppDatabase.TABLE_CACHES,
        "value IS NULL OR value = ?",
        arrayOf("")
    )
}

class SearchBookDao(private val helper: SQLiteOpenHelper) {

    /**
     * Deletes the search results found before [time].
     */
    fun clearExpired(time: Long): Int = helper.writableDatabase.delete(
        AppDatabase.TABLE_SEARCH_BOOKS,
        "time < ?",
        arrayOf(time.toString())
    )

    /**
     * Deletes the results that name no book.
     */
    fun clearWithoutUrl(): Int = helper.writableDatabase.delete(
        AppDatabase.TABLE_SEARCH_BOOKS,
        "bookUrl = ?",
        arrayOf("")
    )
}

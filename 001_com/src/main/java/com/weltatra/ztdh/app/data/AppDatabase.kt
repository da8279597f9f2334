/*
 * appDb builds one AppDatabase from the application context on first access, and all the DAOs
 * share that helper, each reading and writing its own table. Most tables keep the entity as a Gson
 * JSON string beside the few columns that queries filter or sort on. queryJson reads column 0 of
 * each result row back into the entity class. Writes use replace, so saving a row whose primary
 * key already exists overwrites it. Schema version 1 is created in onCreate, and nothing migrates.
 */
package com.weltatra.ztdh.app.data

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import com.weltatra.ztdh.app.data.entities.Book
import com.weltatra.ztdh.app.data.entities.BookChapter
import com.weltatra.ztdh.app.data.entities.Bookmark
import com.weltatra.ztdh.app.data.entities.ReplaceRule
import core.AppHolder

/**
 * The reader's database, opened on first use.
 */
val appDb: AppDatabase by lazy { AppDatabase(AppHolder.get()) }

/**
 * The reader's SQLite database: the key-value cache with deadlines ([cacheDao]), the search
 * results kept for the search screens ([searchBookDao]), the books with their progress, their
 * chapters, bookmarks and replace rules (each row keeps the entity as JSON beside its keys).
 * Values always go to SQLite as parameters.
 */
class AppDatabase(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, VERSION) {

    /**
     * The DAOs are built in the constructor before any database file is opened; SQLiteOpenHelper
     * opens the file on the first readableDatabase or writableDatabase call.
     */
    val cacheDao = CacheDao(this)

    val searchBookDao = SearchBookDao(this)

    val bookDao = BookDao(this)

    val bookChapterDao = BookChapterDao(this)

    val bookmarkDao = BookmarkDao(this)

    val replaceRuleDao = ReplaceRuleDao(this)

    /**
     * Runs only when the database file is first created. IF NOT EXISTS keeps a statement from
     * failing when its table already exists. `key` and `index` are quoted because both are SQL
     * keywords.
     */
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
        // Only bookUrl and json are columns; every other Book field lives only in the JSON, so no
        // query can filter on it.
        db.execSQL("CREATE TABLE IF NOT EXISTS $TABLE_BOOKS (bookUrl TEXT PRIMARY KEY NOT NULL, json TEXT NOT NULL)")
        // The key is the pair, so a book holds each index once, while different books reuse the
        // same indexes.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS $TABLE_CHAPTERS (bookUrl TEXT NOT NULL, `index` INTEGER NOT NULL, " +
                "json TEXT NOT NULL, PRIMARY KEY (bookUrl, `index`))"
        )
        // time is the key: two bookmarks made in the same millisecond share one row, whichever
        // book they belong to.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS $TABLE_BOOKMARKS (time INTEGER PRIMARY KEY NOT NULL, " +
                "bookName TEXT NOT NULL, bookAuthor TEXT NOT NULL, json TEXT NOT NULL)"
        )
        // SQLite assigns id. sortOrder copies ReplaceRule.order so rules can be sorted without
        // parsing the JSON.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS $TABLE_REPLACE_RULES (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "sortOrder INTEGER NOT NULL DEFAULT 0, json TEXT NOT NULL)"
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
        const val TABLE_BOOKS = "books"
        const val TABLE_CHAPTERS = "chapters"
        const val TABLE_BOOKMARKS = "bookmarks"
        const val TABLE_REPLACE_RULES = "replaceRules"
        /**
         * One Gson instance serves every DAO's reads and writes, so all rows use the same
         * serialization.
         */
        val gson = Gson()
    }
}

/**
 * Each query must select the JSON as its first column, and args are bound in order to the ? marks.
 * No rows gives an empty list, which the single-row getters turn into null with firstOrNull.
 */
private fun <T> SQLiteOpenHelper.queryJson(type: Class<T>, sql: String, vararg args: String): List<T> {
    val list = ArrayList<T>()
    // use closes the cursor even when Gson throws on a row.
    readableDatabase.rawQuery(sql, args).use { cursor ->
        while (cursor.moveToNext()) {
            list.add(AppDatabase.gson.fromJson(cursor.getString(0), type))
        }
    }
    return list
}

class BookDao(private val helper: SQLiteOpenHelper) {

    /**
     * bookUrl is the primary key, so at most one row matches.
     */
    fun getBook(bookUrl: String): Book? = helper.queryJson(
        Book::class.java, "SELECT json FROM ${AppDatabase.TABLE_BOOKS} WHERE bookUrl = ?", bookUrl
    ).firstOrNull()

    fun save(book: Book) {
        val values = ContentValues()
        values.put("bookUrl", book.bookUrl)
        values.put("json", AppDatabase.gson.toJson(book))
        // replace is INSERT OR REPLACE: saving a book under a known bookUrl overwrites its whole
        // JSON, progress included.
        helper.writableDatabase.replace(AppDatabase.TABLE_BOOKS, null, values)
    }

    fun delete(bookUrl: String) {
        // Removes only the book row; its chapters stay until BookChapterDao.delByBook runs.
        helper.writableDatabase.delete(AppDatabase.TABLE_BOOKS, "bookUrl = ?", arrayOf(bookUrl))
    }
}

class BookChapterDao(private val helper: SQLiteOpenHelper) {

    /**
     * index is bound as text, and the INTEGER column's affinity turns it back into a number, so
     * "3" matches index 3.
     */
    fun getChapter(bookUrl: String, index: Int): BookChapter? = helper.queryJson(
        BookChapter::class.java,
        "SELECT json FROM ${AppDatabase.TABLE_CHAPTERS} WHERE bookUrl = ? AND `index` = ?",
        bookUrl, index.toString()
    ).firstOrNull()

    /**
     * Ordered by index rather than insertion, so the list reads in chapter order; an unknown
     * bookUrl gives an empty list.
     */
    fun getChapterList(bookUrl: String): List<BookChapter> = helper.queryJson(
        BookChapter::class.java,
        "SELECT json FROM ${AppDatabase.TABLE_CHAPTERS} WHERE bookUrl = ? ORDER BY `index`", bookUrl
    )

    /**
     * COUNT(*) always yields one row; the 0 fallback covers a cursor that has none.
     */
    fun getChapterCount(bookUrl: String): Int =
        helper.readableDatabase.rawQuery(
            "SELECT COUNT(*) FROM ${AppDatabase.TABLE_CHAPTERS} WHERE bookUrl = ?", arrayOf(bookUrl)
        ).use { if (it.moveToFirst()) it.getInt(0) else 0 }

    /**
     * One transaction for the whole batch: a failure on any chapter rolls all of them back, and it
     * avoids a commit per row.
     */
    fun insert(list: List<BookChapter>) {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            for (chapter in list) {
                val values = ContentValues()
                values.put("bookUrl", chapter.bookUrl)
                // The backticks quote the keyword, since ContentValues keys go into the generated
                // SQL as written.
                values.put("`index`", chapter.index)
                values.put("json", AppDatabase.gson.toJson(chapter))
                // Another row with the same bookUrl and index is replaced, so inserting a table of
                // contents again overwrites rather than duplicates.
                db.replace(AppDatabase.TABLE_CHAPTERS, null, values)
            }
            // Reached only when every row was written; without this mark, endTransaction rolls
            // back.
            db.setTransactionSuccessful()
        } finally {
            // Always runs, committing or rolling back.
            db.endTransaction()
        }
    }

    fun delByBook(bookUrl: String) {
        helper.writableDatabase.delete(AppDatabase.TABLE_CHAPTERS, "bookUrl = ?", arrayOf(bookUrl))
    }
}

class BookmarkDao(private val helper: SQLiteOpenHelper) {

    /**
     * Matched by name and author, not bookUrl, so bookmarks follow a book re-imported from another
     * file under the same name and author; oldest first.
     */
    fun getByBook(bookName: String, bookAuthor: String): List<Bookmark> = helper.queryJson(
        Bookmark::class.java,
        "SELECT json FROM ${AppDatabase.TABLE_BOOKMARKS} WHERE bookName = ? AND bookAuthor = ? ORDER BY time",
        bookName, bookAuthor
    )

    fun insert(bookmark: Bookmark) {
        val values = ContentValues()
        values.put("time", bookmark.time)
        values.put("bookName", bookmark.bookName)
        values.put("bookAuthor", bookmark.bookAuthor)
        values.put("json", AppDatabase.gson.toJson(bookmark))
        // A bookmark whose time equals a stored one replaces that row.
        helper.writableDatabase.replace(AppDatabase.TABLE_BOOKMARKS, null, values)
    }

    fun delete(bookmark: Bookmark) {
        // Deletes by time alone; name and author are not checked.
        helper.writableDatabase.delete(
            AppDatabase.TABLE_BOOKMARKS, "time = ?", arrayOf(bookmark.time.toString())
        )
    }
}

class ReplaceRuleDao(private val helper: SQLiteOpenHelper) {

    /**
     * Read from the table on every access. Rules with equal sortOrder keep insertion order through
     * id.
     */
    val all: List<ReplaceRule>
        get() = helper.queryJson(
            ReplaceRule::class.java,
            "SELECT json FROM ${AppDatabase.TABLE_REPLACE_RULES} ORDER BY sortOrder, id"
        )

    val allEnabled: List<ReplaceRule>
        get() = all.filter { it.isEnabled }

    /**
     * The id is bound as text and matched through the INTEGER key's affinity.
     */
    fun findById(id: Long): ReplaceRule? = helper.queryJson(
        ReplaceRule::class.java,
        "SELECT json FROM ${AppDatabase.TABLE_REPLACE_RULES} WHERE id = ?", id.toString()
    ).firstOrNull()

    /** Saves [rule]; id 0 makes a new row, whose id is set on the rule and returned. */
    fun insert(rule: ReplaceRule): Long {
        val db = helper.writableDatabase
        // A new rule first gets a placeholder row only so SQLite assigns its id, and the JSON
        // written below can then carry that id.
        if (rule.id == 0L) {
            val values = ContentValues()
            values.put("sortOrder", rule.order)
            values.put("json", "{}")
            // insert returns the new rowid, which is id for an INTEGER PRIMARY KEY; with
            // AUTOINCREMENT, after rows 1 and 2 the next is 3, even if 2 was deleted.
            rule.id = db.insert(AppDatabase.TABLE_REPLACE_RULES, null, values)
        }
        val values = ContentValues()
        values.put("id", rule.id)
        values.put("sortOrder", rule.order)
        values.put("json", AppDatabase.gson.toJson(rule))
        // Replaces the placeholder, or an existing rule's row, with the full row under the same
        // id.
        db.replace(AppDatabase.TABLE_REPLACE_RULES, null, values)
        return rule.id
    }

    fun delete(rule: ReplaceRule) {
        // Deletes by id only. SQLite never assigns id 0, so a rule that was never saved matches no
        // row.
        helper.writableDatabase.delete(
            AppDatabase.TABLE_REPLACE_RULES, "id = ?", arrayOf(rule.id.toString())
        )
    }
}

/**
 * clearDeadline skips deadline 0 (no expiry), and its test is strict: at now 1000 a deadline of
 * 999 goes while 1000 stays. clearEmpty needs IS NULL because = never matches NULL in SQL. Both
 * return the number of rows deleted.
 */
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

/**
 * clearExpired is strict, so a result found exactly at time stays, while rows left at the default
 * time 0 go on any call with a positive time. bookUrl is NOT NULL, so clearWithoutUrl needs no
 * NULL test. Both return the number of rows deleted.
 */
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

/*
 * autoBackup throttles calls, snapshots the book on the caller's thread, then hands the bookmark
 * query and the file write to Coroutine.async. Each write replaces the book's previous file, so
 * only the latest progress is kept.
 */
package com.weltatra.ztdh.app.read

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.weltatra.ztdh.app.data.appDb
import java.io.File

/**
 * Keeps a copy of the open book's reading progress (the book's fields and its bookmarks) as JSON
 * in filesDir/backup/, one file per book. Written off the main thread, at most once a minute.
 */
object Backup {

    private const val MIN_INTERVAL = 60_000L

    private val gson = GsonBuilder().setPrettyPrinting().create()

    @Volatile
    private var lastBackup = 0L

    fun autoBackup(context: Context) {
        val book = ReadBook.book ?: return
        val now = System.currentTimeMillis()
        // The check and the stamp happen under one lock, so two calls in the same minute cannot
        // both pass. The stamp is set before writing, so a failed write also waits a full minute.
        synchronized(this) {
            if (now - lastBackup < MIN_INTERVAL) return
            lastBackup = now
        }
        // The book's fields are taken now, on the caller's thread, while the reader holds them.
        val bookJson = gson.toJsonTree(book)
        val name = book.name
        val author = book.author
        val bookUrl = book.bookUrl
        val dir = File(context.applicationContext.filesDir, "backup")
        Coroutine.async {
            val bookmarks = appDb.bookmarkDao.getByBook(name, author)
            val json = JsonObject()
            json.addProperty("time", now)
            json.add("book", bookJson)
            json.add("bookmarks", gson.toJsonTree(bookmarks) as? JsonArray ?: JsonArray())
            if (!dir.exists()) dir.mkdirs()
            val file = File(dir, fileName(name, bookUrl))
            // Writing to a .tmp file and then renaming means the real file is never left half
            // written. If the rename fails, the JSON is written straight over the real file.
            val tmp = File(dir, file.name + ".tmp")
            tmp.writeText(gson.toJson(json), Charsets.UTF_8)
            if (!tmp.renameTo(file)) {
                file.writeText(gson.toJson(json), Charsets.UTF_8)
                tmp.delete()
            }
        }
    }

    // The book's name (without characters file systems refuse) and a hash of its url.
    private fun fileName(name: String, bookUrl: String): String {
        // Example: the name "My Book" with a url hash of 0x1a2b gives progress_My_Book_1a2b.json.
        // Names longer than 40 characters are cut.
        val safe = name.replace(Regex("[\\\\/:*?\"<>|\\s]"), "_").take(40)
        return "progress_${safe}_${Integer.toHexString(bookUrl.hashCode())}.json"
    }
}

/*
 * uploadBookProgress checks the constant isOk and returns before touching the book, so every call,
 * including the one from ReadBook.uploadProgress, ends without any work.
 */
package com.weltatra.ztdh.app.read

import com.weltatra.ztdh.app.data.entities.Book

/**
 * Reading progress sync with a remote server. The app has no sync server, so it is never ready
 * and uploads nothing; the progress stays in the local database and Backup's files.
 */
object ProgressSync {

    /** Whether a sync server is set up: never here. */
    val isOk: Boolean = false

    /** Sends [book]'s progress to the sync server; does nothing while [isOk] is false. */
    @Suppress("UNUSED_PARAMETER")
    fun uploadBookProgress(book: Book) {
        if (!isOk) return
    }
}

/*
 * Makes one DAO call and keeps no state; the DAO's query decides which rows match.
 */
package com.weltatra.ztdh.app.read

import com.weltatra.ztdh.app.data.appDb

/**
 * Removes the reader's database rows that lead nowhere. App runs it at start, off the main
 * thread.
 */
object DataCleaner {

    /**
     * Deletes the search results that name no book.
     */
    @JvmStatic
    fun clearInvalid() {
        appDb.searchBookDao.clearWithoutUrl()
    }
}

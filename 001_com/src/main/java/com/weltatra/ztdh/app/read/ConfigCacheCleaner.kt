/*
 * Makes one DAO call and keeps no state, so calling it more than once does no harm.
 */
package com.weltatra.ztdh.app.read

import com.weltatra.ztdh.app.data.appDb

/**
 * Clears the reader's cached values that hold nothing. App runs it at start, off the main thread,
 * after the expired entries are gone.
 */
object ConfigCacheCleaner {

    /**
     * Deletes the cache entries without a value.
     */
    @JvmStatic
    fun clear() {
        appDb.cacheDao.clearEmpty()
    }
}

/*
 * Empty defaults let a listener override only the events it needs: one call per page, then one
 * call for completion or for the error.
 */
package com.weltatra.ztdh.app.read.page.provider

import com.weltatra.ztdh.app.read.page.entities.TextPage

/** Told as a chapter's pages are laid out. */
interface LayoutProgressListener {

    fun onLayoutPageCompleted(index: Int, page: TextPage) {}

    fun onLayoutCompleted() {}

    fun onLayoutException(e: Throwable) {}
}

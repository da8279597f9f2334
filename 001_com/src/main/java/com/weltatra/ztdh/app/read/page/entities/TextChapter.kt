/*
 * Holds one chapter's laid-out pages and answers position questions over them. ChapterProvider
 * fills [pages] once, and every lookup here then reads each page's chapterPosition and text, so
 * those must agree with the joined content. Most lookups clamp the page index they get, and an
 * empty page list gives zero or an empty string.
 */
package com.weltatra.ztdh.app.read.page.entities

import com.weltatra.ztdh.app.data.entities.BookChapter
import com.weltatra.ztdh.app.data.entities.ReplaceRule

/**
 * A chapter laid out in pages. Positions are character indexes into [getContent]: the title, then
 * each paragraph, each followed by a line break.
 */
class TextChapter(
    val chapter: BookChapter,
    val position: Int,
    val title: String,
    val chaptersSize: Int,
    val sameTitleRemoved: Boolean,
    val effectiveReplaceRules: List<ReplaceRule>?
) {
    val pages = ArrayList<TextPage>()

    val pageSize: Int
        get() = pages.size

    fun getPage(index: Int): TextPage? = pages.getOrNull(index)

    /**
     * True for the last page and for any index past it; with no pages, size - 1 is -1, so every
     * index counts as last.
     */
    fun isLastIndex(index: Int): Boolean = index >= pages.size - 1

    /**
     * Rebuilt on each call by joining the pages' text, so its indexes line up with the
     * chapterPosition of pages and lines.
     */
    fun getContent(): String {
        val sb = StringBuilder()
        pages.forEach { sb.append(it.text) }
        return sb.toString()
    }

    /** The number of characters before page [pageIndex]. */
    fun getReadLength(pageIndex: Int): Int {
        if (pages.isEmpty()) return 0
        return pages[pageIndex.coerceIn(0, pages.size - 1)].chapterPosition
    }

    /** The page holding the character [charIndex]; past the end, the last page. */
    fun getPageIndexByCharIndex(charIndex: Int): Int {
        var index = 0
        for ((i, page) in pages.withIndex()) {
            // Pages are in ascending chapterPosition, so the scan stops at the first page that
            // starts after charIndex. Example: pages at 0, 500 and 1000 with charIndex 700 give 1;
            // a negative index gives 0.
            if (page.chapterPosition <= charIndex) index = i else break
        }
        return index
    }

    /** The text to read aloud from [startPos] characters into page [pageIndex] to the chapter's end. */
    fun getNeedReadAloud(pageIndex: Int, pageSplit: Boolean, startPos: Int): String {
        if (pages.isEmpty()) return ""
        val sb = StringBuilder()
        // With pageSplit only the one page is read; otherwise every page from pageIndex to the
        // chapter's end is read.
        val last = if (pageSplit) pageIndex else pages.size - 1
        for (i in pageIndex.coerceIn(0, pages.size - 1)..last.coerceIn(0, pages.size - 1)) {
            sb.append(pages[i].text)
        }
        // startPos is clamped to the joined text, so an offset that is too large gives an empty
        // string instead of an exception.
        return sb.toString().substring(startPos.coerceIn(0, sb.length))
    }

    /**
     * Resets the search-hit marks that ReadBookViewModel.searchResultPositions sets on lines.
     */
    fun clearSearchResult() {
        pages.forEach { page ->
            page.lines.forEach {
                it.searchStart = -1
                it.searchEnd = -1
            }
        }
    }
}

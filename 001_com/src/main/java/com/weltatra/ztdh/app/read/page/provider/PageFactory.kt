/*
 * Reads the reading position and laid-out chapters from ReadBook and turns them into the current,
 * previous and next page and into page moves. It holds no state of its own, so every answer
 * reflects ReadBook at the moment of the call.
 */
package com.weltatra.ztdh.app.read.page.provider

import com.weltatra.ztdh.app.read.ReadBook
import com.weltatra.ztdh.app.read.page.entities.TextPage

/** The pages around the reading position, as ReadBook holds them, and moving between them. */
class PageFactory {

    /**
     * Only the indexes are checked, so this is true even while the previous chapter is not laid
     * out yet.
     */
    fun hasPrev(): Boolean = ReadBook.durPageIndex > 0 || ReadBook.durChapterIndex > 0

    fun hasNext(): Boolean {
        val cur = ReadBook.curTextChapter ?: return false
        // There is no next page before the current chapter is laid out.
        return !cur.isLastIndex(ReadBook.durPageIndex) || ReadBook.durChapterIndex < ReadBook.chapterSize - 1
    }

    fun moveToNext(upContent: Boolean): Boolean {
        if (!hasNext()) return false
        val cur = ReadBook.curTextChapter ?: return false
        // On the last page the move crosses into the next chapter through ReadBook; otherwise the
        // page view is told to redraw only when upContent is set.
        if (cur.isLastIndex(ReadBook.durPageIndex)) {
            ReadBook.moveToNextChapter(upContent)
        } else {
            ReadBook.setPageIndex(ReadBook.durPageIndex + 1)
            if (upContent) ReadBook.callBack?.upContent(resetPageOffset = false)
        }
        return true
    }

    fun moveToPrev(upContent: Boolean): Boolean {
        if (!hasPrev()) return false
        if (ReadBook.durPageIndex <= 0) {
            ReadBook.moveToPrevChapter(upContent)
        } else {
            ReadBook.setPageIndex(ReadBook.durPageIndex - 1)
            if (upContent) ReadBook.callBack?.upContent(resetPageOffset = false)
        }
        return true
    }

    /** A message (loading, an error) stands in for the page while there is one. */
    val curPage: TextPage
        get() {
            // A pending message takes the place of any page, so loading and error states show as a
            // single page of text.
            ReadBook.msg?.let { return TextPage(text = it) }
            return ReadBook.curTextChapter?.getPage(ReadBook.durPageIndex) ?: TextPage(text = LOADING)
        }

    val nextPage: TextPage
        get() {
            ReadBook.msg?.let { return TextPage(text = it) }
            val cur = ReadBook.curTextChapter ?: return TextPage(text = LOADING)
            if (!cur.isLastIndex(ReadBook.durPageIndex)) {
                return cur.getPage(ReadBook.durPageIndex + 1) ?: TextPage(text = LOADING)
            }
            // Past the book's last page there is an empty page, not the loading text.
            if (ReadBook.durChapterIndex >= ReadBook.chapterSize - 1) return TextPage(text = "")
            return ReadBook.nextTextChapter?.getPage(0) ?: TextPage(text = LOADING)
        }

    val prevPage: TextPage
        get() {
            ReadBook.msg?.let { return TextPage(text = it) }
            if (ReadBook.durPageIndex > 0) {
                return ReadBook.curTextChapter?.getPage(ReadBook.durPageIndex - 1) ?: TextPage(text = LOADING)
            }
            if (ReadBook.durChapterIndex <= 0) return TextPage(text = "")
            val prev = ReadBook.prevTextChapter ?: return TextPage(text = LOADING)
            // The previous chapter's last page; a chapter with no pages shows the loading text.
            return prev.getPage(prev.pageSize - 1) ?: TextPage(text = LOADING)
        }

    companion object {
        /**
         * The text shown as a page while its chapter is not laid out.
         */
        const val LOADING = "\u52a0\u8f7d\u4e2d..."
    }
}

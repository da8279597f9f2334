/*
 * BookDao saves a Book whole through update. Besides progress it holds per-book settings, and
 * delTag is a bit set read and changed through getDelTag, addDelTag and removeDelTag. migrateTo
 * copies progress and settings onto a newly imported Book, mapping the current chapter into the
 * new table of contents.
 */
package com.weltatra.ztdh.app.data.entities

import com.weltatra.ztdh.app.data.appDb

/**
 * A book the reader opens: a local file imported by BookImporter, known by its url (the file's
 * Uri as a string), with its reading progress and the reader's per-book choices.
 */
class Book @JvmOverloads constructor(
    var bookUrl: String = "",
    var name: String = "",
    var author: String = "",
    // A custom chapter heading regex for .txt books; empty uses the default headings.
    var tocUrl: String = "",
    var charset: String? = null,
    var durChapterIndex: Int = 0,
    var durChapterPos: Int = 0,
    var durChapterTitle: String? = null,
    var durChapterTime: Long = 0,
    var totalChapterNum: Int = 0,
    var useReplaceRule: Boolean = true,
    var reSegment: Boolean = false,
    // null follows ReadBookConfig.pageAnim.
    var pageAnim: Int? = null,
    // Bit set of the tags removed from epub content (2 h tags, 4 ruby tags).
    var delTag: Long = 0,
    @JvmField var imageStyle: String? = null
) {

    /**
     * Every bit of tag must be set: delTag 6 with tag 2 gives 2 == 2, true; delTag 2 with tag 6
     * gives false; tag 0 is always true.
     */
    fun getDelTag(tag: Long): Boolean = delTag and tag == tag

    fun addDelTag(tag: Long) {
        delTag = delTag or tag
    }

    fun removeDelTag(tag: Long) {
        // Clears only the bits of tag: delTag 6 with tag 2 leaves 4.
        delTag = delTag and tag.inv()
    }

    fun setImageStyle(style: String?) {
        imageStyle = style
    }

    fun createBookMark(): Bookmark = Bookmark(bookName = name, bookAuthor = author)

    fun update() {
        appDb.bookDao.save(this)
    }

    /**
     * Moves this book's progress onto [newBook] (the same book from another file), keeping the
     * chapter by its title when the new table of contents has it.
     */
    fun migrateTo(newBook: Book, toc: List<BookChapter>): Book {
        val byTitle = toc.indexOfFirst { it.title == durChapterTitle }
        // Falls back to the old index clamped to the new range: with 10 chapters, index 15 becomes
        // 9; an empty toc gives 0.
        newBook.durChapterIndex = if (byTitle >= 0) byTitle else durChapterIndex.coerceAtMost((toc.size - 1).coerceAtLeast(0))
        newBook.durChapterPos = durChapterPos
        // Uses the title at that index in the new toc; with an empty toc the old title is kept.
        newBook.durChapterTitle = toc.getOrNull(newBook.durChapterIndex)?.title ?: durChapterTitle
        newBook.durChapterTime = durChapterTime
        newBook.totalChapterNum = toc.size
        newBook.useReplaceRule = useReplaceRule
        newBook.reSegment = reSegment
        newBook.pageAnim = pageAnim
        newBook.delTag = delTag
        newBook.imageStyle = imageStyle
        // newBook is changed in place and returned; its bookUrl, name, author, tocUrl and charset
        // are left as they were.
        return newBook
    }
}

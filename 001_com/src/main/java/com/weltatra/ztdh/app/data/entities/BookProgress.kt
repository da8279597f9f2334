/*
 * A read-only snapshot: the secondary constructor copies six fields from a Book, so later changes
 * to that Book do not reach it.
 */
package com.weltatra.ztdh.app.data.entities

/** Where a book was left: the chapter, the character in it and when. */
data class BookProgress(
    val name: String,
    val author: String,
    val durChapterIndex: Int,
    val durChapterPos: Int,
    val durChapterTime: Long,
    val durChapterTitle: String?
) {
    constructor(book: Book) : this(
        book.name, book.author, book.durChapterIndex, book.durChapterPos, book.durChapterTime,
        book.durChapterTitle
    )
}

package com.weltatra.ztdh.app.data.entities

/** A marked place in a book, with the text at that place and the reader's note. */
data class Bookmark(
    var time: Long = System.currentTimeMillis(),
    var bookName: String = "",
    var bookAuthor: String = "",
    var chapterIndex: Int = 0,
    var chapterPos: Int = 0,
    var chapterName: String = "",
    var bookText: String = "",
    var content: String = ""
)

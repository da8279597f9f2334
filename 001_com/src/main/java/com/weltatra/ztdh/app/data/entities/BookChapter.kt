package com.weltatra.ztdh.app.data.entities

/**
 * One chapter of a book: for a .txt file the byte range of its body, for an .epub the path of its
 * page inside the zip.
 */
data class BookChapter(
    var url: String = "",
    var title: String = "",
    var bookUrl: String = "",
    var index: Int = 0,
    var start: Long? = null,
    var end: Long? = null
) {

    /** The name the chapter's cached content goes under: index, title hash and [suffix]. */
    fun getFileName(suffix: String = "nb"): String =
        String.format("%05d-%s.%s", index, Integer.toHexString(title.hashCode()), suffix)
}

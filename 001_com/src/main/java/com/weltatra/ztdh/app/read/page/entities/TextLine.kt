/*
 * Carries one laid-out line, which is either text or a picture, with its vertical place and the x
 * edge of each character, so that a touch x can be mapped to a character. Its read-aloud and
 * search flags are mutable, and the page and chapter set and clear them.
 */
package com.weltatra.ztdh.app.read.page.entities

/**
 * One laid-out line of a page: its text, where it starts in the chapter's text, its place on the
 * page (px from the top of the content area) and the x position of each character's left edge
 * (one more entry for the right edge of the last one).
 */
class TextLine(
    val text: String = "",
    val chapterPosition: Int = 0,
    val isTitle: Boolean = false,
    val isParagraphEnd: Boolean = false,
    val imageSrc: String? = null,
    var lineTop: Float = 0f,
    var lineBase: Float = 0f,
    var lineBottom: Float = 0f,
    val charX: FloatArray = FloatArray(0)
) {
    val isImage: Boolean
        get() = imageSrc != null

    /** Set while read-aloud speaks the paragraph of this line. */
    var isReadAloud = false

    /** The char range [searchStart, searchEnd) of this line marked as a search hit; -1 for none. */
    var searchStart = -1
    var searchEnd = -1

    /** The index of the character at [x], or -1 left of the line and text.length right of it. */
    fun charIndexAt(x: Float): Int {
        // An empty line or a line laid out without widths has no character to hit.
        if (text.isEmpty() || charX.isEmpty() || x < charX[0]) return -1
        for (i in text.indices) {
            // charX[i + 1] is the right edge of character i, so x falls in character i when it
            // lies before that edge. Example: charX [0, 10, 22] and x 15 give 1, and x 30 gives
            // text.length, 2.
            if (x < charX[i + 1]) return i
        }
        return text.length
    }
}

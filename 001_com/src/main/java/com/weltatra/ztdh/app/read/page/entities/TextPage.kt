/*
 * Describes one page of a laid-out chapter: its lines, its place in the chapter and the book, and
 * the book-wide progress worked out from them. ChapterProvider sets index, pageSize and the other
 * fields after layout, and read-aloud marking walks the lines by their paragraph-end flags.
 */
package com.weltatra.ztdh.app.read.page.entities

import java.text.DecimalFormat

/**
 * One page of a laid-out chapter. [chapterPosition] is where its first line starts in the
 * chapter's text; [text] is the page's text with a line break after each paragraph end.
 */
class TextPage(
    var index: Int = 0,
    var text: String = "",
    var title: String = "",
    val lines: ArrayList<TextLine> = ArrayList(),
    var chapterIndex: Int = 0,
    var chapterSize: Int = 0,
    var pageSize: Int = 0,
    var chapterPosition: Int = 0
) {

    /** Progress in the whole book at this page, as "12.3%". */
    val readProgress: String
        get() {
            if (chapterSize == 0 || pageSize == 0) return "0.0%"
            // Chapters before this one count whole, plus the share of this chapter read through
            // this page. Example: chapterIndex 2, page index 4 of 10 and chapterSize 5 give (2 +
            // 0.5) / 5 = 50.0%.
            val percent = (chapterIndex + (index + 1f) / pageSize) / chapterSize
            return DecimalFormat("0.0%").format(percent.coerceAtMost(1f).toDouble())
        }

    /** Marks the lines of the paragraph that starts or runs at [aloudSpanStart] (chapter position). */
    fun upPageAloudSpan(aloudSpanStart: Int) {
        removePageAloudSpan()
        var paragraphStart = 0
        for ((i, line) in lines.withIndex()) {
            // A paragraph starts on the first line or on the line after one that ends a paragraph.
            if (i == 0 || lines[i - 1].isParagraphEnd) paragraphStart = i
            val end = line.chapterPosition + line.text.length
            // The end is inclusive, so a position equal to the line's end, where its line break
            // sits, still matches this line.
            if (aloudSpanStart in line.chapterPosition..end) {
                var j = paragraphStart
                while (j < lines.size) {
                    lines[j].isReadAloud = true
                    // Marks from the paragraph's first line to its end line, or to the page's last
                    // line when the paragraph runs onto the next page.
                    if (lines[j].isParagraphEnd) break
                    j++
                }
                return
            }
        }
    }

    fun removePageAloudSpan() {
        lines.forEach { it.isReadAloud = false }
    }
}

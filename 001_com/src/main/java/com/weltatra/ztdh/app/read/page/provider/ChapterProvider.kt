/*
 * Turns a chapter's paragraphs into pages that fit the current page view and reading style. The
 * layout state is shared in this object (paints, spacing, visible area): upStyle rebuilds the
 * paints and then the area, and upViewSize updates the area when the view's size changes, so a
 * chapter laid out before either call is out of date. getTextChapter walks the title and each
 * paragraph once. It tracks a y offset on the page and a character position in the chapter text,
 * and starts a new page when the next line or picture would not fit.
 */
package com.weltatra.ztdh.app.read.page.provider

import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.text.TextPaint
import android.util.TypedValue
import com.weltatra.ztdh.app.data.entities.Book
import com.weltatra.ztdh.app.data.entities.BookChapter
import com.weltatra.ztdh.app.data.entities.ReplaceRule
import com.weltatra.ztdh.app.read.page.entities.TextChapter
import com.weltatra.ztdh.app.read.page.entities.TextLine
import com.weltatra.ztdh.app.read.page.entities.TextPage
import com.weltatra.ztdh.app.read.ui.ReadBookConfig
import core.AppHolder

/**
 * Lays chapters out in pages for the page view's size and ReadBookConfig's style: the title in a
 * larger bold face, then each paragraph broken into lines, and each `<img src="...">` line as a
 * picture scaled to the page width (and to the page height when taller).
 */
object ChapterProvider {

    /**
     * Group 1 is the value of the src attribute, in double quotes.
     */
    private val imgPattern = Regex("<img[^>]*src=\"([^\"]+)\"[^>]*>")

    /**
     * The page view's size in px stays 0 until upViewSize gets a positive size; until then
     * upLayout uses the screen size.
     */
    var viewWidth = 0
        private set
    var viewHeight = 0
        private set
    var paddingLeft = 0
        private set
    var paddingTop = 0
        private set
    /**
     * The px area that lines are laid out into, at least 1 in each direction for line breaking and
     * picture scaling.
     */
    var visibleWidth = 0
        private set
    var visibleHeight = 0
        private set

    var contentPaint = TextPaint()
        private set
    var titlePaint = TextPaint()
        private set

    /**
     * A multiplier on text height for the step between lines, and a paragraph gap measured in text
     * heights; both are converted from ReadBookConfig's tenths.
     */
    private var lineSpacingExtra = 1.2f
    private var paragraphSpacing = 0f

    init {
        // The paints are built from the saved style so that layout works before any caller sets
        // one.
        upStyle()
    }

    private fun dp(value: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), AppHolder.get().resources.displayMetrics
    ).toInt()

    /** Paints and spacing from ReadBookConfig; then the layout area. */
    fun upStyle() {
        val metrics = AppHolder.get().resources.displayMetrics
        // The text size is stored in sp and converted to px, so it follows the system font scale.
        val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, ReadBookConfig.textSize.toFloat(), metrics)
        contentPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            this.textSize = textSize
            color = ReadBookConfig.durConfig.textColor
            typeface = if (ReadBookConfig.textBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        titlePaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            // The title is 1.2 times the body size; at 20 sp that is 24 sp.
            this.textSize = textSize * 1.2f
            color = ReadBookConfig.durConfig.textColor
            typeface = Typeface.DEFAULT_BOLD
        }
        // Example: the stored 12 and 4 become 1.2 and 0.4.
        lineSpacingExtra = ReadBookConfig.lineSpacingExtra / 10f
        paragraphSpacing = ReadBookConfig.paragraphSpacing / 10f
        upLayout()
    }

    /** The area inside the padding; before the page view has a size, the screen's. */
    fun upLayout() {
        val metrics = AppHolder.get().resources.displayMetrics
        val width = if (viewWidth > 0) viewWidth else metrics.widthPixels
        val height = if (viewHeight > 0) viewHeight else metrics.heightPixels
        paddingLeft = dp(ReadBookConfig.paddingLeft)
        paddingTop = dp(ReadBookConfig.paddingTop)
        // Right and bottom padding only shrink the area; left and top also move where it starts.
        // Example: width 1080 at density 3 with 16 dp on each side gives 1080 - 48 - 48 = 984.
        visibleWidth = (width - paddingLeft - dp(ReadBookConfig.paddingRight)).coerceAtLeast(1)
        visibleHeight = (height - paddingTop - dp(ReadBookConfig.paddingBottom)).coerceAtLeast(1)
    }

    /** Returns true when the size changed, so laid-out chapters are out of date. */
    fun upViewSize(width: Int, height: Int): Boolean {
        // A zero or unchanged size leaves the layout as it is and reports no change.
        if (width <= 0 || height <= 0 || (width == viewWidth && height == viewHeight)) return false
        viewWidth = width
        viewHeight = height
        upLayout()
        return true
    }

    /**
     * Lays out one chapter. An error during layout goes to listener.onLayoutException, and the
     * chapter comes back with an empty page list, because pages are added to it only after layout
     * finishes.
     */
    fun getTextChapter(
        book: Book,
        bookChapter: BookChapter,
        displayTitle: String,
        contents: List<String>,
        chapterSize: Int,
        sameTitleRemoved: Boolean = false,
        effectiveReplaceRules: List<ReplaceRule>? = null,
        listener: LayoutProgressListener? = null
    ): TextChapter {
        val textChapter = TextChapter(
            bookChapter, bookChapter.index, displayTitle, chapterSize, sameTitleRemoved, effectiveReplaceRules
        )
        try {
            val pages = ArrayList<TextPage>()
            var page = TextPage()
            var y = 0f
            var position = 0
            // Closes the current page: stores it, reports it to the listener with its index, and
            // starts a new page at the top. Page fields other than lines are filled in only after
            // all pages exist.
            val newPage = {
                pages.add(page)
                listener?.onLayoutPageCompleted(pages.size - 1, page)
                page = TextPage()
                y = 0f
            }
            val addParagraph = { text: String, isTitle: Boolean ->
                val img = imgPattern.find(text)
                if (img != null && text.trim() == img.value) {
                    val height = imageHeight(img.groupValues[1])
                    // A picture that does not fit goes to the next page, but a page that is still
                    // empty always takes it.
                    if (y > 0 && y + height > visibleHeight) newPage()
                    page.lines.add(
                        TextLine(
                            text = " ", chapterPosition = position, isParagraphEnd = true,
                            imageSrc = img.groupValues[1], lineTop = y, lineBase = y + height, lineBottom = y + height
                        )
                    )
                    // The gap after a picture uses the body text size.
                    y += height + contentPaint.textSize * paragraphSpacing
                    // The picture stands in the text as one space and a line break.
                    position += 2
                } else {
                    val paint = if (isTitle) titlePaint else contentPaint
                    val metrics = paint.fontMetrics
                    val textHeight = metrics.descent - metrics.ascent
                    // Each line is textHeight tall but the next one starts lineHeight lower, and
                    // fit is checked with textHeight only.
                    val lineHeight = textHeight * lineSpacingExtra
                    var start = 0
                    do {
                        // Checked before every line, including a paragraph's first; a page that is
                        // still empty always takes the line.
                        if (y > 0 && y + textHeight > visibleHeight) newPage()
                        val count = if (text.isEmpty()) 0
                        else paint.breakText(text, start, text.length, true, visibleWidth.toFloat(), null).coerceAtLeast(1)
                        val lineText = text.substring(start, start + count)
                        val widths = FloatArray(lineText.length)
                        paint.getTextWidths(lineText, widths)
                        val charX = FloatArray(lineText.length + 1)
                        // Running sums of the glyph widths: widths 10 and 12 give charX [0, 10,
                        // 22].
                        for (i in widths.indices) charX[i + 1] = charX[i] + widths[i]
                        // Only the line holding the paragraph's last char is marked as its end,
                        // and that decides where line breaks go in the page text.
                        val isEnd = start + count >= text.length
                        page.lines.add(
                            TextLine(
                                text = lineText, chapterPosition = position + start, isTitle = isTitle,
                                isParagraphEnd = isEnd, lineTop = y, lineBase = y - metrics.ascent,
                                lineBottom = y + textHeight, charX = charX
                            )
                        )
                        y += lineHeight
                        start += count
                    } while (start < text.length)
                    // A title is followed by one full text height, and a paragraph by
                    // paragraphSpacing text heights, which is 0.4 with the defaults.
                    y += textHeight * (if (isTitle) 1f else paragraphSpacing)
                    // Counts the paragraph plus the line break that page text adds after it, so
                    // positions stay equal to indexes in the joined text.
                    position += text.length + 1
                }
            }
            // The title, when there is one, takes position 0 onward like any paragraph.
            if (displayTitle.isNotEmpty()) addParagraph(displayTitle, true)
            contents.forEach { addParagraph(it, false) }
            // Keeps a partly filled last page, and makes one empty page when there was nothing to
            // lay out, so a chapter laid out without error has at least one page.
            if (page.lines.isNotEmpty() || pages.isEmpty()) newPage()
            for ((i, p) in pages.withIndex()) {
                p.index = i
                p.title = displayTitle
                p.chapterIndex = bookChapter.index
                p.chapterSize = chapterSize
                p.pageSize = pages.size
                // A page with no lines gets position 0.
                p.chapterPosition = p.lines.firstOrNull()?.chapterPosition ?: 0
                // A line break is added only after paragraph-end lines, so joining all pages gives
                // the text that positions index into.
                p.text = p.lines.joinToString("") { if (it.isParagraphEnd) it.text + "\n" else it.text }
            }
            textChapter.pages.addAll(pages)
            listener?.onLayoutCompleted()
        } catch (e: Exception) {
            listener?.onLayoutException(e)
        }
        return textChapter
    }

    /** The height a picture takes: scaled to the page width, at most the page height. */
    private fun imageHeight(src: String): Float {
        // Reads only the picture's dimensions, without decoding its pixels.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // A file Uri gives its path; when parsing gives no path, the raw string is used.
        val path = Uri.parse(src).path ?: src
        BitmapFactory.decodeFile(path, options)
        // A missing or unreadable file gets a height of three quarters of the page width.
        if (options.outWidth <= 0 || options.outHeight <= 0) return visibleWidth * 0.75f
        // Keeps the aspect ratio at page width. Example: 800 x 1200 on a 984 px width gives 1476
        // px, which is then capped at visibleHeight.
        val height = visibleWidth.toFloat() * options.outHeight / options.outWidth
        return height.coerceAtMost(visibleHeight.toFloat())
    }
}

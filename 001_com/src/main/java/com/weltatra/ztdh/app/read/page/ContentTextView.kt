/*
 * Draws the lines of a TextPage with ChapterProvider's paddings and paints, and keeps a selection
 * as two (line, char) pairs. A long press goes through selectStartAt, handle drags through the
 * move methods, and each change runs upSelection, which redraws and reports the handle positions
 * to the callback. The selection lives only on this page and is cleared whenever new content is
 * set. Pictures are decoded from their source path and kept in an LRU cache that all instances
 * share.
 */
package com.weltatra.ztdh.app.read.page

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.util.LruCache
import android.view.View
import com.weltatra.ztdh.app.data.entities.Bookmark
import com.weltatra.ztdh.app.read.ReadBook
import com.weltatra.ztdh.app.read.accentColor
import com.weltatra.ztdh.app.read.findInChain
import com.weltatra.ztdh.app.read.page.delegate.PageDelegate
import com.weltatra.ztdh.app.read.page.entities.TextLine
import com.weltatra.ztdh.app.read.page.entities.TextPage
import com.weltatra.ztdh.app.read.page.provider.ChapterProvider
import com.weltatra.ztdh.app.read.page.provider.PageFactory

/**
 * Draws one laid-out page (text, pictures, the read-aloud paragraph, search hits) and keeps the
 * text selection on it, from (line, char) to (line, char), both included.
 */
class ContentTextView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * The callback is looked up in the context chain on every access and may be null, so every
     * call through it is null-safe.
     */
    private val callBack: CallBack?
        get() = context.findInChain()

    private var textPage = TextPage()
    /**
     * Index 0 is the line and index 1 is the char. A line of -1 means there is no selection, and
     * the move methods keep start at or before end.
     */
    private val selectStart = intArrayOf(-1, -1)
    private val selectEnd = intArrayOf(-1, -1)
    /**
     * The AND keeps the RGB of the accent and caps its alpha at 0x55, so an opaque accent becomes
     * a translucent highlight that the text shows through.
     */
    private val highlightPaint = Paint().apply { color = context.accentColor and 0x55FFFFFF }
    private val imageRect = RectF()

    /**
     * This flips each time a dragged start handle passes the end handle and the two swap roles.
     * The end flag works the same way for the end handle.
     */
    var reverseStartCursor = false
        private set
    var reverseEndCursor = false
        private set

    fun setContent(page: TextPage) {
        textPage = page
        cancelSelect()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = ChapterProvider.paddingLeft.toFloat()
        val top = ChapterProvider.paddingTop.toFloat()
        // With no lines, textPage.text is drawn centred horizontally, with its baseline at the
        // middle of the view's height.
        if (textPage.lines.isEmpty()) {
            // A message page: the text centred.
            val paint = ChapterProvider.contentPaint
            val width = paint.measureText(textPage.text)
            canvas.drawText(textPage.text, (this.width - width) / 2, height / 2f, paint)
            return
        }
        val accent = context.accentColor
        for ((index, line) in textPage.lines.withIndex()) {
            if (line.isImage) {
                drawImage(canvas, line, left, top)
                continue
            }
            // searchEnd is capped at the text length, so reading charX with it gives the right
            // edge of the hit and stays in range.
            if (line.searchStart >= 0) {
                canvas.drawRect(
                    left + line.charX[line.searchStart], top + line.lineTop,
                    left + line.charX[line.searchEnd.coerceAtMost(line.text.length)], top + line.lineBottom, highlightPaint
                )
            }
            // The right edge of the selection is charX[to + 1], the x where the char after the
            // last selected one begins.
            selectedRange(index, line)?.let { (from, to) ->
                canvas.drawRect(left + line.charX[from], top + line.lineTop, left + line.charX[to + 1], top + line.lineBottom, highlightPaint)
            }
            // Each line gets a copy of the shared paint, so the read-aloud colour never changes
            // ChapterProvider's paints.
            val paint = Paint(if (line.isTitle) ChapterProvider.titlePaint else ChapterProvider.contentPaint)
            if (line.isReadAloud) paint.color = accent
            canvas.drawText(line.text, left, top + line.lineBase, paint)
        }
    }

    private fun drawImage(canvas: Canvas, line: TextLine, left: Float, top: Float) {
        val bitmap = loadBitmap(line.imageSrc ?: return) ?: return
        val height = line.lineBottom - line.lineTop
        val width = height * bitmap.width / bitmap.height
        val x = left + (ChapterProvider.visibleWidth - width) / 2
        imageRect.set(x, top + line.lineTop, x + width, top + line.lineBottom)
        canvas.drawBitmap(bitmap, null, imageRect, null)
    }

    /** The selected chars [from, to] of the line [index], or null. */
    private fun selectedRange(index: Int, line: TextLine): Pair<Int, Int>? {
        if (selectStart[0] < 0 || line.text.isEmpty() || index < selectStart[0] || index > selectEnd[0]) return null
        val from = if (index == selectStart[0]) selectStart[1] else 0
        val to = if (index == selectEnd[0]) selectEnd[1] else line.text.length - 1
        // The clamp keeps indexes that the index-based setters wrote inside the line. A blank
        // range, with from past to, gives null.
        if (from > to) return null
        return from.coerceIn(0, line.text.length - 1) to to.coerceIn(0, line.text.length - 1)
    }

    /** The (line, char) at a point of this view, or null outside the text. */
    private fun positionAt(x: Float, y: Float): IntArray? {
        val lines = textPage.lines
        if (lines.isEmpty()) return null
        val cy = y - ChapterProvider.paddingTop
        // This picks the first line whose bottom lies below the point. A point under the last line
        // maps to that last line.
        val index = lines.indexOfFirst { cy < it.lineBottom }.let { if (it < 0) lines.size - 1 else it }
        val line = lines[index]
        // An empty line clamps to char 0.
        val char = line.charIndexAt(x - ChapterProvider.paddingLeft).coerceIn(0, (line.text.length - 1).coerceAtLeast(0))
        return intArrayOf(index, char)
    }

    /**
     * The drag methods get screen (raw) coordinates, while selectStartAt gets coordinates that are
     * already local to this view.
     */
    private fun toLocal(rawX: Float, rawY: Float): FloatArray {
        val location = IntArray(2)
        getLocationOnScreen(location)
        return floatArrayOf(rawX - location[0], rawY - location[1])
    }

    /** Starts a selection of the character at a point of this view (a long press); a picture reports itself. */
    fun selectStartAt(x: Float, y: Float): Boolean {
        val pos = positionAt(x, y) ?: return false
        val line = textPage.lines[pos[0]]
        if (line.isImage) {
            val location = IntArray(2)
            getLocationInWindow(location)
            // The picture's source and its window coordinates go to the callback. The method
            // returns false, so no text selection begins.
            callBack?.onImageLongPress(x + location[0], y + location[1], line.imageSrc!!)
            return false
        }
        if (line.text.isBlank()) return false
        selectStart[0] = pos[0]; selectStart[1] = pos[1]
        selectEnd[0] = pos[0]; selectEnd[1] = pos[1]
        reverseStartCursor = false
        reverseEndCursor = false
        upSelection()
        return true
    }

    fun selectStartMove(rawX: Float, rawY: Float) {
        val local = toLocal(rawX, rawY)
        val pos = positionAt(local[0], local[1]) ?: return
        // When the start handle is dragged past the end, the old end becomes the start and the
        // point becomes the end. For example, start (1,0) and end (1,4) dragged to (2,3) give
        // start (1,4) and end (2,3).
        if (compare(pos, selectEnd) > 0) {
            selectStart[0] = selectEnd[0]; selectStart[1] = selectEnd[1]
            selectEnd[0] = pos[0]; selectEnd[1] = pos[1]
            reverseStartCursor = !reverseStartCursor
        } else {
            selectStart[0] = pos[0]; selectStart[1] = pos[1]
        }
        upSelection()
    }

    fun selectEndMove(rawX: Float, rawY: Float) {
        val local = toLocal(rawX, rawY)
        val pos = positionAt(local[0], local[1]) ?: return
        // This mirrors selectStartMove: a point before the start makes the old start the end.
        if (compare(pos, selectStart) < 0) {
            selectEnd[0] = selectStart[0]; selectEnd[1] = selectStart[1]
            selectStart[0] = pos[0]; selectStart[1] = pos[1]
            reverseEndCursor = !reverseEndCursor
        } else {
            selectEnd[0] = pos[0]; selectEnd[1] = pos[1]
        }
        upSelection()
    }

    /**
     * Selection by index; [relativePage] 1 (the following page) ends the selection at the end of
     * this page, since a selection stays on one page.
     */
    fun selectStartMoveIndex(relativePage: Int, lineIndex: Int, charIndex: Int) {
        if (textPage.lines.isEmpty()) return
        selectStart[0] = lineIndex.coerceIn(0, textPage.lines.size - 1)
        selectStart[1] = charIndex
        // When no selection exists yet, the end is set to the same place as the start, so
        // upSelection has a valid end line.
        if (selectEnd[0] < 0) {
            selectEnd[0] = selectStart[0]; selectEnd[1] = selectStart[1]
        }
        upSelection()
    }

    fun selectEndMoveIndex(relativePage: Int, lineIndex: Int, charIndex: Int) {
        if (textPage.lines.isEmpty()) return
        if (relativePage > 0) {
            selectEnd[0] = textPage.lines.size - 1
            // An empty last line gives -1 here, and selectedRange returns nothing for an empty
            // line.
            selectEnd[1] = textPage.lines.last().text.length - 1
        } else {
            selectEnd[0] = lineIndex.coerceIn(0, textPage.lines.size - 1)
            selectEnd[1] = charIndex
        }
        upSelection()
    }

    /**
     * Only the sign matters. Lines are compared first and chars break ties.
     */
    private fun compare(a: IntArray, b: IntArray): Int = if (a[0] != b[0]) a[0] - b[0] else a[1] - b[1]

    private fun upSelection() {
        invalidate()
        val cb = callBack ?: return
        val location = IntArray(2)
        getLocationInWindow(location)
        val left = location[0] + ChapterProvider.paddingLeft.toFloat()
        val top = location[1] + ChapterProvider.paddingTop.toFloat()
        // Both line indexes must be valid here. Every caller sets them before calling.
        val start = textPage.lines[selectStart[0]]
        val end = textPage.lines[selectEnd[0]]
        // The start handle sits at the left edge of the start char, at the bottom of its line.
        cb.upSelectedStart(
            left + start.charX.getOrElse(selectStart[1]) { 0f }, top + start.lineBottom, top + start.lineTop
        )
        // The end handle sits at the right edge of the end char. It falls back to the last x of
        // the line when the char is the final one.
        cb.upSelectedEnd(left + end.charX.getOrElse(selectEnd[1] + 1) { end.charX.lastOrNull() ?: 0f }, top + end.lineBottom)
    }

    fun cancelSelect(clearSearchResult: Boolean = false) {
        // onCancelSelect is reported only when a selection existed. Search highlights are cleared
        // only on request.
        val had = selectStart[0] >= 0
        selectStart[0] = -1; selectStart[1] = -1
        selectEnd[0] = -1; selectEnd[1] = -1
        if (clearSearchResult) {
            textPage.lines.forEach { it.searchStart = -1; it.searchEnd = -1 }
        }
        invalidate()
        if (had) callBack?.onCancelSelect()
    }

    val selectedText: String
        get() {
            if (selectStart[0] < 0) return ""
            val sb = StringBuilder()
            for (i in selectStart[0]..selectEnd[0]) {
                // The text stops at a missing line. A newline goes after a paragraph end, except
                // on the last selected line.
                val line = textPage.lines.getOrNull(i) ?: break
                val range = selectedRange(i, line) ?: continue
                sb.append(line.text, range.first, range.second + 1)
                if (line.isParagraphEnd && i != selectEnd[0]) sb.append("\n")
            }
            return sb.toString()
        }

    val selectStartPosition: Int
        get() = if (selectStart[0] < 0) -1
        else textPage.lines[selectStart[0]].chapterPosition + selectStart[1]

    fun createBookmark(): Bookmark? {
        val book = ReadBook.book ?: return null
        if (selectStart[0] < 0) return null
        // Returns null when no book is open or nothing is selected.
        val bookmark = book.createBookMark()
        bookmark.chapterIndex = textPage.chapterIndex
        bookmark.chapterPos = selectStartPosition
        bookmark.chapterName = textPage.title
        bookmark.bookText = selectedText
        return bookmark
    }

    private fun loadBitmap(src: String): Bitmap? {
        bitmaps.get(src)?.let { return it }
        // A URI's path is used when it parses, and the raw string otherwise. A failed decode is
        // not cached, so it is tried again on the next draw.
        val bitmap = BitmapFactory.decodeFile(Uri.parse(src).path ?: src) ?: return null
        bitmaps.put(src, bitmap)
        return bitmap
    }

    /**
     * Implemented by whatever the context chain yields as CallBack.
     */
    interface CallBack {
        fun upSelectedStart(x: Float, y: Float, top: Float)

        fun upSelectedEnd(x: Float, y: Float)

        fun onImageLongPress(x: Float, y: Float, src: String)

        fun onCancelSelect()

        fun getHeaderHeight(): Int

        fun getPageFactory(): PageFactory

        fun getPageDelegate(): PageDelegate?
    }

    companion object {
        /**
         * Shared by all instances and holding at most 8 pictures, counted per entry since no
         * sizeOf is given.
         */
        private val bitmaps = LruCache<String, Bitmap>(8)
    }
}

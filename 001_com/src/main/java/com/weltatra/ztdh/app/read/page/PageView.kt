/*
 * Wraps the inflated page layout and forwards all text drawing and selection to its
 * ContentTextView. The footer text is rebuilt by upTipText from the current TextPage and the
 * optional whole-book page map, whenever either changes and when the time is refreshed. Colours
 * come from ReadBookConfig and ReadTipConfig, applied at creation and again through upBg and
 * upStyle.
 */
package com.weltatra.ztdh.app.read.page

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.weltatra.ztdh.app.data.entities.Bookmark
import com.weltatra.ztdh.app.databinding.ViewBookPageBinding
import com.weltatra.ztdh.app.read.ReadTipConfig
import com.weltatra.ztdh.app.read.page.entities.TextPage
import com.weltatra.ztdh.app.read.ui.ReadBookConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One page on screen: the background, the laid-out text and a footer with the battery, the time
 * with the book progress, and the page number in the chapter.
 */
class PageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * The layout is inflated straight into this FrameLayout.
     */
    private val binding = ViewBookPageBinding.inflate(LayoutInflater.from(context), this, true)
    private var textPage = TextPage()

    /** Pages of each chapter (chapter index to count), when known for the whole book. */
    private var pages: Map<Int, Int> = emptyMap()

    val bottomLayout: View
        get() = binding.llBottom

    /**
     * This is the text view's top inside the page. ReadView subtracts it to turn touch y into text
     * coordinates.
     */
    val headerHeight: Int
        get() = binding.contentTextView.top

    val contentHeight: Int
        get() = binding.contentTextView.height

    val reverseStartCursor: Boolean
        get() = binding.contentTextView.reverseStartCursor

    val reverseEndCursor: Boolean
        get() = binding.contentTextView.reverseEndCursor

    val selectedText: String
        get() = binding.contentTextView.selectedText

    init {
        // Only the left footer shows the battery; the other battery views of the layout stay hidden.
        binding.tvHeaderLeft.visibility = GONE
        binding.tvHeaderMiddle.visibility = GONE
        binding.tvHeaderRight.visibility = GONE
        binding.tvFooterMiddle.visibility = GONE
        binding.tvFooterRight.visibility = GONE
        // Applies the current config colours once at creation. Later changes need upBg and upStyle
        // called again.
        upBg()
        upStyle()
    }

    fun setContent(page: TextPage) {
        textPage = page
        binding.contentTextView.setContent(page)
        upTipText()
    }

    fun setPages(pages: HashMap<Int, Int>) {
        this.pages = pages
        upTipText()
    }

    private fun upTipText() {
        val page = textPage
        // before adds up the pages of all earlier chapters, with unknown ones counting 0. For
        // example, chapters 0 and 1 with 10 and 12 pages, index 3 in chapter 2 and a total of 40
        // show "26/40". With no map the count is per chapter, "4/pageSize".
        val before = (0 until page.chapterIndex).sumOf { pages[it] ?: 0 }
        val total = pages.values.sum()
        binding.tvCpage.text = when {
            page.pageSize == 0 -> ""
            total > 0 -> "${before + page.index + 1}/$total"
            else -> "${page.index + 1}/${page.pageSize}"
        }
        // The time is formatted afresh on every call, so upTime just reruns this method.
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        binding.tvPercent.text = if (page.pageSize == 0) time else "$time  ${page.readProgress}"
    }

    fun upBg() {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        binding.vwBg.setBackgroundColor(Color.parseColor(ReadBookConfig.durConfig.bgStr))
    }

    fun upStyle() {
        val textColor = ReadBookConfig.durConfig.textColor
        // A configured colour of 0 means the footer follows the text colour.
        val tipColor = if (ReadTipConfig.tipColor != 0) ReadTipConfig.tipColor else textColor
        binding.tvFooterLeft.setTextColor(tipColor)
        binding.tvCpage.setTextColor(tipColor)
        binding.tvPercent.setTextColor(tipColor)
        // The default divider keeps the tip colour's RGB with its alpha capped at 0x1F, which
        // makes a faint line.
        val divider = if (ReadTipConfig.tipDividerColor != 0) ReadTipConfig.tipDividerColor else (tipColor and 0x1FFFFFFF)
        binding.vwTopDivider.setBackgroundColor(divider)
        binding.vwBottomDivider.setBackgroundColor(divider)
        binding.contentTextView.invalidate()
    }

    fun upTime() = upTipText()

    fun upBattery(level: Int) {
        binding.tvFooterLeft.text = level.toString()
    }

    fun upStatusBar(height: Int) {
        // Assigning the layout params back makes the new height take effect.
        binding.vwStatusBar.layoutParams = binding.vwStatusBar.layoutParams.apply { this.height = height }
    }

    fun invalidateContentView() = binding.contentTextView.invalidate()

    fun selectStartAt(x: Float, y: Float): Boolean = binding.contentTextView.selectStartAt(x, y)

    fun selectStartMove(x: Float, y: Float) = binding.contentTextView.selectStartMove(x, y)

    fun selectEndMove(x: Float, y: Float) = binding.contentTextView.selectEndMove(x, y)

    fun selectStartMoveIndex(relativePage: Int, lineIndex: Int, charIndex: Int) =
        binding.contentTextView.selectStartMoveIndex(relativePage, lineIndex, charIndex)

    fun selectEndMoveIndex(relativePage: Int, lineIndex: Int, charIndex: Int) =
        binding.contentTextView.selectEndMoveIndex(relativePage, lineIndex, charIndex)

    /**
     * Ending a selection only redraws; the selection itself stays.
     */
    fun finishSelect() = binding.contentTextView.invalidate()

    fun cancelSelect(clearSearchResult: Boolean = false) = binding.contentTextView.cancelSelect(clearSearchResult)

    fun createBookmark(): Bookmark? = binding.contentTextView.createBookmark()

    /** The character position in the chapter where the selection starts; -1 with none. */
    val selectStartPosition: Int
        get() = binding.contentTextView.selectStartPosition
}

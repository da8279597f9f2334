/*
 * Stacks three PageViews fed by a PageFactory, with the current one on top, and routes touches
 * either to a long-press selection or to the PageDelegate that drags and turns pages. The page
 * delegate is rebuilt from ReadBook.pageAnim whenever the animation changes. The AutoPager shares
 * this view and is reset on every page change. Style, time, battery and status-bar updates fan out
 * to all three pages, and a size change triggers a fresh layout of the chapter text.
 */
package com.weltatra.ztdh.app.read.page

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.weltatra.ztdh.app.read.ReadAloud
import com.weltatra.ztdh.app.read.ReadBook
import com.weltatra.ztdh.app.read.findInChain
import com.weltatra.ztdh.app.read.page.delegate.PageDelegate
import com.weltatra.ztdh.app.read.page.entities.PageDirection
import com.weltatra.ztdh.app.read.page.entities.TextPage
import com.weltatra.ztdh.app.read.page.provider.ChapterProvider
import com.weltatra.ztdh.app.read.page.provider.PageFactory

/**
 * The reading area: the current page over the previous and next ones, turned by the page
 * delegate, with a long press starting a text selection.
 */
class ReadView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * This throws when the context chain holds no CallBack.
     */
    val callBack: CallBack
        get() = context.findInChain<CallBack>()!!

    /**
     * The current page is added last, so it lies on top, and dragging it uncovers the page behind.
     */
    val prevPage = PageView(context)
    val nextPage = PageView(context)
    val curPage = PageView(context)
    val pageFactory = PageFactory()
    var pageDelegate: PageDelegate? = null
        private set
    val autoPager = AutoPager(this)
    var pageSlop = ViewConfiguration.get(context).scaledTouchSlop
        private set
    private var isTextSelected = false
    private var longPressed = false
    private var downX = 0f
    private var downY = 0f
    /**
     * The text view sits below the page header, so y is shifted by headerHeight. longPressed is
     * set even when no text is selected, so the rest of the gesture never turns a page.
     */
    private val longPress = Runnable {
        longPressed = true
        if (curPage.selectStartAt(downX, downY - curPage.headerHeight)) {
            isTextSelected = true
            callBack.showTextActionMenu()
        }
    }

    /** Where reading aloud starts on the current page; pages are turned whole, so at its start. */
    val curPagePosition: Int
        get() = 0

    val selectText: String
        get() = curPage.selectedText

    init {
        addView(nextPage)
        addView(prevPage)
        addView(curPage)
        upPageAnim()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The text is laid out for the page's text area, between its header and footer.
        post {
            // Posted so the pages have been laid out and contentHeight is real. Content is
            // reloaded only when the size actually changed and setup has finished, keeping the
            // page offset.
            if (ChapterProvider.upViewSize(w, curPage.contentHeight) && callBack.isInitFinish()) {
                ReadBook.loadContent(resetPageOffset = false)
            }
        }
    }

    fun isAutoPage(): Boolean = autoPager.isRunning

    /**
     * Page animation 3 is the vertical (scroll) mode, matching the vertical PageDelegate.
     */
    fun isScroll(): Boolean = ReadBook.pageAnim() == 3

    override fun onTouchEvent(event: MotionEvent): Boolean {
        callBack.screenOffTimerStart()
        // While text is selected every event is consumed. A new touch down only clears the
        // selection and never reaches the delegate.
        if (isTextSelected) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                cancelSelect()
            }
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                longPressed = false
                postDelayed(longPress, ViewConfiguration.getLongPressTimeout().toLong())
            }
            // Moving farther than the slop cancels a pending long press. For example, a slop of 8
            // and a move of (6,6) gives a distance of 8.49, which cancels it.
            MotionEvent.ACTION_MOVE -> if (Math.hypot((event.x - downX).toDouble(), (event.y - downY).toDouble()) > pageSlop) {
                removeCallbacks(longPress)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> removeCallbacks(longPress)
        }
        // After a long press fires, the rest of the gesture skips the delegate, so lifting does
        // not turn or tap.
        if (!longPressed) pageDelegate?.onTouch(event)
        return true
    }

    /** Shows the page that a moving current page uncovers. */
    fun showBehind(direction: PageDirection) {
        nextPage.visibility = if (direction == PageDirection.NEXT) VISIBLE else INVISIBLE
        prevPage.visibility = if (direction == PageDirection.PREV) VISIBLE else INVISIBLE
    }

    fun upContent(relativePosition: Int = 0, resetPageOffset: Boolean = true) {
        // -1 and 1 refresh only that neighbour, and anything else refreshes all three. Resetting
        // the offset pulls a dragged current page back into place.
        when (relativePosition) {
            -1 -> prevPage.setContent(pageFactory.prevPage)
            1 -> nextPage.setContent(pageFactory.nextPage)
            else -> {
                curPage.setContent(pageFactory.curPage)
                nextPage.setContent(pageFactory.nextPage)
                prevPage.setContent(pageFactory.prevPage)
            }
        }
        if (resetPageOffset) {
            curPage.translationX = 0f
            curPage.translationY = 0f
        }
    }

    fun onLayoutPageCompleted(index: Int, page: TextPage) {
        // Only the page being read is refreshed. post runs the refresh on the UI thread.
        if (index == ReadBook.durPageIndex) post { upContent(resetPageOffset = false) }
    }

    fun upBg() {
        curPage.upBg()
        prevPage.upBg()
        nextPage.upBg()
    }

    fun upStyle(upText: Boolean = true) {
        // ChapterProvider's paints are updated before the pages restyle and redraw with them.
        ChapterProvider.upStyle()
        curPage.upStyle()
        prevPage.upStyle()
        nextPage.upStyle()
        if (upText) upContent(resetPageOffset = false)
    }

    fun upBgAlpha() = upBg()

    fun upPageSlopSquare() {
        pageSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    fun invalidateTextPage() {
        curPage.invalidateContentView()
        prevPage.invalidateContentView()
        nextPage.invalidateContentView()
    }

    fun submitRenderTask() = invalidate()

    fun upPageAnim() {
        // The old delegate's animation is cancelled first. Animation 3 makes a vertical delegate
        // and animation 4 an instant one.
        pageDelegate?.onDestroy()
        val anim = ReadBook.pageAnim()
        pageDelegate = PageDelegate(this, anim == 3, anim != 4)
    }

    fun refreshPageAnim(upRecorder: Boolean = false) {
        upPageAnim()
        upContent(resetPageOffset = false)
    }

    fun setTextSelected(selected: Boolean) {
        isTextSelected = selected
        invalidateTextPage()
    }

    fun cancelSelect() {
        if (isTextSelected) {
            isTextSelected = false
            curPage.cancelSelect()
        }
    }

    /** Reads aloud from the start of the selection. */
    fun aloudStartSelect() {
        val start = curPage.selectStartPosition
        if (start < 0) return
        // The reading position is made relative to the page start. For example, a selection at
        // 1530 on a page starting at 1500 reads from 30.
        val pageStart = ReadBook.curTextChapter?.getReadLength(ReadBook.durPageIndex) ?: 0
        ReadAloud.upReadAloudClass()
        ReadBook.readAloud(startPos = start - pageStart)
    }

    fun upTime() {
        curPage.upTime()
        prevPage.upTime()
        nextPage.upTime()
    }

    fun upBattery(level: Int) {
        curPage.upBattery(level)
        prevPage.upBattery(level)
        nextPage.upBattery(level)
    }

    fun upStatusBar() {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // The height comes from the system status_bar_height dimen, and is 0 when that dimen is
        // not found.
        val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
        curPage.upStatusBar(height)
        prevPage.upStatusBar(height)
        nextPage.upStatusBar(height)
    }

    fun onPageChange() {
        // A page turn restarts the auto-read wait, so the next automatic turn comes a full
        // interval later.
        autoPager.reset()
    }

    fun onDestroy() {
        autoPager.stop()
        pageDelegate?.onDestroy()
    }

    interface CallBack {
        fun isInitFinish(): Boolean

        fun isScroll(): Boolean

        fun isSelectingSearchResult(): Boolean

        fun showActionMenu()

        fun screenOffTimerStart()

        fun showTextActionMenu()

        fun autoPageStop()

        fun onCancelSelect()

        fun onReadViewTouched()
    }
}

/*
 * A FrameLayout that inflates the menu layout into itself and wires each control to the host
 * activity, which is found through the context chain and cast to CallBack on every use. init hides
 * the view, sets up the toolbar, listeners and seek bars, then reset fills them from ReadBook and
 * AppConfig. The page bars move ReadBook through skipToPage, and the brightness bar writes
 * AppConfig.readBrightness and the window's brightness. runMenuIn and runMenuOut switch visibility
 * and tell the activity, so it can update the system bars.
 */
package com.weltatra.ztdh.app.read

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import com.weltatra.ztdh.app.R
import com.weltatra.ztdh.app.databinding.ViewReadMenuBinding
import kotlin.math.abs

/**
 * The reading menu of the book reader, laid over the page when the middle of the page is tapped:
 * the title bar (book name, the reader's options menu, back), the chapter name, the page slider of
 * the current chapter with previous/next chapter, the floating buttons (search, auto page, replace
 * rules, night mode), the brightness bar, and the bottom row (catalogue, chapter list, settings,
 * style, read aloud, collect, share). Every action goes to the activity as [CallBack] (the view's
 * context). Hidden at first; [runMenuIn] shows it and [runMenuOut] hides it.
 */
open class ReadBookMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface CallBack {
        fun autoPageStop()
        fun openReplaceRule() {}
        fun openChapterList()
        fun openSearchActivity(searchWord: String?) {}
        fun openSourceEditActivity() {}
        fun showReadStyle()
        fun showMoreSetting()
        fun openReadAloudDialog() {}
        fun toggleAutoPage()
        fun onClickReadAloud() {}
        fun onMenuShow()
        fun onMenuHide()
        fun showLogin() {}
        fun showPayChapterDialog() {}
        fun disableSource() {}
        fun exit()
        fun onCollectClick() {}
        fun onMyList()
        fun onOpenSetting()
        fun onShare() {}
        fun openPrevChapter()
        fun openNextChapter()
        fun toggleNightMode()
        fun addBookmark() {}
        fun upSystemUiVisibility() {}
        fun touchReadView(event: MotionEvent): Boolean = false
        fun toggleReplaceRule() {}
        fun isScroll(): Boolean = false
    }

    val binding = ViewReadMenuBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Looked up once at construction; it is null when no Activity is found in the context chain.
     */
    private val activity: Activity? = context.findInChain()

    /**
     * Precondition: the host activity implements CallBack. The cast throws at the first action
     * otherwise, and also when activity is null.
     */
    private val callBack: CallBack get() = activity as CallBack

    /**
     * False while the menu key has not yet opened this menu. The activity's dispatchKeyEvent opens
     * the menu on a menu-key press while this is false and sets it on the release, so the next
     * press goes on to the options menu; [runMenuOut] clears it again.
     */
    var canShowMenu: Boolean = false

    /**
     * Only recorded by setCollect; the click handlers leave toggling to the activity.
     */
    private var isCollect = false

    init {
        visibility = View.GONE
        // In a layout preview the toolbar, listeners and bars are not wired, and only the hidden
        // state is set.
        if (!isInEditMode) {
            initTitleBar()
            bindEvent()
            initSeekBars()
            reset()
        }
    }

    private fun initTitleBar() {
        // Hosts that are not AppCompatActivity get no toolbar setup at all.
        val appCompat = activity as? AppCompatActivity ?: return
        // The reader's options menu (R.menu.book_read, created by the activity) lives in this title
        // bar. The app's theme has no window action bar, so the bar can become the action bar.
        if (appCompat.supportActionBar == null) {
            appCompat.setSupportActionBar(binding.titleBar.toolbar)
        }
        // The action bar takes over the navigation button (it would send android.R.id.home, which
        // the reader does not handle); once the screen is set up it leaves the reader again.
        val toolbar = binding.titleBar.toolbar
        toolbar.setNavigationOnClickListener { callBack.exit() }
        // The posted call runs after the current message, so this listener replaces whatever the
        // action bar set during the activity's own setup.
        toolbar.post { toolbar.setNavigationOnClickListener { callBack.exit() } }
    }

    private fun bindEvent() = binding.run {
        // A tap on the free area closes the menu. In scroll mode a drag there goes on to the page,
        // so the text can be scrolled while the menu is open.
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        // Per-gesture state kept by the touch listener below: the down point and whether this
        // gesture is being passed to the page.
        var downX = 0f
        var downY = 0f
        var forwarding = false
        vwMenuBg.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    forwarding = false
                    // In scroll mode the down goes to the page at once, so the page has a start
                    // point if the gesture turns into a drag.
                    if (callBack.isScroll()) callBack.touchReadView(event)
                }
                MotionEvent.ACTION_MOVE -> {
                    // Example: with a touch slop of 16px, a move 20px from the down point starts
                    // forwarding in scroll mode. Once started, forwarding stays on until the
                    // gesture ends.
                    if (!forwarding && (abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop)) {
                        forwarding = callBack.isScroll()
                    }
                    if (forwarding) callBack.touchReadView(event)
                }
                MotionEvent.ACTION_UP -> {
                    if (forwarding) {
                        callBack.touchReadView(event)
                    } else {
                        // In scroll mode a tap already sent its down to the page. A copy of the up
                        // turned into ACTION_CANCEL ends that gesture there, so the page does not
                        // see a tap.
                        if (callBack.isScroll()) {
                            val cancel = MotionEvent.obtain(event)
                            cancel.action = MotionEvent.ACTION_CANCEL
                            callBack.touchReadView(cancel)
                            // Only the copy made by obtain is recycled; the original event is left
                            // to the framework.
                            cancel.recycle()
                        }
                        runMenuOut()
                    }
                }
                MotionEvent.ACTION_CANCEL -> if (forwarding) callBack.touchReadView(event)
            }
            // Always true, so the background consumes every event and nothing under the menu
            // receives it directly.
            true
        }
        // The bars themselves take taps so they never fall through to the page below.
        titleBarAddition.setOnClickListener { }
        llBottomBg.setOnClickListener { }
        bottomMenu.setOnClickListener { }
        vwBg.setOnClickListener { }

        ivBack.setOnClickListener { callBack.exit() }
        llCatalog.setOnClickListener { callBack.onMyList() }
        tvCatalog.setOnClickListener { callBack.onMyList() }
        llList.setOnClickListener {
            runMenuOut()
            callBack.openChapterList()
        }
        llSetting.setOnClickListener { callBack.onOpenSetting() }
        llSetting.setOnLongClickListener {
            runMenuOut()
            callBack.showMoreSetting()
            true
        }
        llFont.setOnClickListener {
            runMenuOut()
            callBack.showReadStyle()
        }
        llReadAloud.setOnClickListener {
            runMenuOut()
            callBack.onClickReadAloud()
        }
        llReadAloud.setOnLongClickListener {
            runMenuOut()
            callBack.openReadAloudDialog()
            true
        }
        llCollect.setOnClickListener { callBack.onCollectClick() }
        llCollectTop.setOnClickListener { callBack.onCollectClick() }
        ivShare.setOnClickListener { callBack.onShare() }
        tvChapterName.setOnLongClickListener {
            callBack.addBookmark()
            true
        }
        tvPre.setOnClickListener { callBack.openPrevChapter() }
        txtReadrMenuChapterPre.setOnClickListener { callBack.openPrevChapter() }
        tvNext.setOnClickListener { callBack.openNextChapter() }
        txtReadrMenuChapterNext.setOnClickListener { callBack.openNextChapter() }

        fabSearch.setOnClickListener {
            runMenuOut()
            callBack.openSearchActivity(null)
        }
        fabAutoPage.setOnClickListener {
            runMenuOut()
            callBack.toggleAutoPage()
        }
        fabReplaceRule.setOnClickListener {
            runMenuOut()
            callBack.openReplaceRule()
        }
        fabReplaceRule.setOnLongClickListener {
            callBack.toggleReplaceRule()
            true
        }
        fabNightTheme.setOnClickListener { callBack.toggleNightMode() }

        tvSourceAction.setOnClickListener {
            runMenuOut()
            callBack.openSourceEditActivity()
        }
        tvSourceAction.setOnLongClickListener {
            showSourceMenu(it)
            true
        }
        ivBrightnessAuto.setOnClickListener {
            // Switches between following the system brightness (-1) and the bar's own value.
            AppConfig.readBrightness = if (AppConfig.readBrightness == -1) {
                seekBrightness.progress
            } else {
                -1
            }
            upBrightnessState()
        }

        fabSearch.contentDescription = "\u641c\u7d22"
        fabReplaceRule.contentDescription = "\u66ff\u6362\u89c4\u5219"
        fabNightTheme.contentDescription = "\u591c\u95f4\u6a21\u5f0f"
        ivBrightnessAuto.contentDescription = "\u8ddf\u968f\u7cfb\u7edf\u4eae\u5ea6"
        ivBack.contentDescription = "\u8fd4\u56de"
        ivShare.contentDescription = "\u5206\u4eab"
        // Starting states of the auto-page and collect buttons; the activity changes them later
        // through setAutoPage and setCollect.
        setAutoPage(false)
        setCollect(false)
    }

    /** The book-source actions (only when the book has a source; local books have none). */
    private fun showSourceMenu(anchor: View) {
        if (ReadBook.bookSource == null) return
        PopupMenu(context, anchor).apply {
            // Item ids 1 to 4 match the branches of the when below, so changing an id means
            // changing both.
            menu.add(0, 1, 0, "\u767b\u5f55")
            menu.add(0, 2, 1, "\u8d2d\u4e70\u7ae0\u8282")
            menu.add(0, 3, 2, "\u7f16\u8f91\u4e66\u6e90")
            menu.add(0, 4, 3, "\u7981\u7528\u4e66\u6e90")
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    1 -> callBack.showLogin()
                    2 -> callBack.showPayChapterDialog()
                    3 -> callBack.openSourceEditActivity()
                    4 -> callBack.disableSource()
                }
                true
            }
        }.show()
    }

    private fun initSeekBars() = binding.run {
        val pageListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Setting a bar's progress in code reports fromUser as false, so keeping the two
                // bars in step here does not loop back into this listener.
                if (fromUser) {
                    // Both page bars move together; the page is opened when the finger lifts.
                    if (seekBar !== seekReadPage) seekReadPage.progress = progress
                    if (seekBar !== pageSlider) pageSlider.progress = progress
                    upPageNumber(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The page is applied to ReadBook only once, when the finger lifts; dragging only
                // updates the number.
                ReadBook.skipToPage(seekBar.progress)
            }
        }
        seekReadPage.setOnSeekBarChangeListener(pageListener)
        pageSlider.setOnSeekBarChangeListener(pageListener)

        // 255 steps match the 0..255 range that setScreenBrightness turns into a window
        // brightness.
        seekBrightness.max = 255
        seekBrightness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    AppConfig.readBrightness = progress
                    upBrightnessState()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /** Re-reads everything the menu shows (book, chapter, page, brightness). */
    fun reset() {
        upBookView()
        upSeekBar()
        upBrightnessState()
    }

    /** The book name in the title bar and the current chapter's name and source line. */
    fun upBookView() {
        val book = ReadBook.book
        binding.titleBar.setTitle(book?.name ?: "")
        binding.docNameText.text = book?.name ?: ""
        val chapter = ReadBook.curTextChapter
        // Without a laid-out chapter, the previous chapter name stays on screen.
        if (chapter != null) {
            binding.tvChapterName.text = chapter.title
        }
        val source = ReadBook.bookSource
        binding.tvSourceAction.visibility = if (source == null) View.GONE else View.VISIBLE
        binding.tvSourceAction.text = source?.bookSourceName ?: ""
        val url = chapter?.chapter?.url
        // The chapter URL line is shown only when the book has a source and the URL is not empty.
        binding.tvChapterUrl.text = url ?: ""
        // A local book's chapter "url" is a position in the file, nothing a reader can open.
        binding.tvChapterUrl.visibility = if (source == null || url.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvPre.text = "\u4e0a\u4e00\u7ae0"
        binding.tvNext.text = "\u4e0b\u4e00\u7ae0"
        // Example: with 10 chapters, index 0 disables the previous buttons and index 9 disables
        // the next buttons.
        binding.tvPre.isEnabled = ReadBook.durChapterIndex > 0
        binding.txtReadrMenuChapterPre.isEnabled = ReadBook.durChapterIndex > 0
        binding.tvNext.isEnabled = ReadBook.durChapterIndex < ReadBook.chapterSize - 1
        binding.txtReadrMenuChapterNext.isEnabled = ReadBook.durChapterIndex < ReadBook.chapterSize - 1
    }

    /** The chapter name line. */
    fun setText(text: String) {
        binding.tvChapterName.text = text
    }

    /** The page bars' range from the current chapter's page count, and the current page. */
    fun upSeekBar() {
        val pageSize = ReadBook.curTextChapter?.pageSize ?: 0
        // max is the last page index, so 5 pages give 0..4. A chapter not yet laid out gives 0,
        // with both bars disabled.
        val max = (pageSize - 1).coerceAtLeast(0)
        binding.seekReadPage.max = max
        binding.pageSlider.max = max
        val enabled = pageSize > 1
        binding.seekReadPage.isEnabled = enabled
        binding.pageSlider.isEnabled = enabled
        setSeekPage(ReadBook.durPageIndex)
    }

    /** Moves the page bars to page [seek] (0-based) of the current chapter. */
    fun setSeekPage(seek: Int) {
        binding.seekReadPage.progress = seek
        binding.pageSlider.progress = seek
        upPageNumber(seek)
    }

    private fun upPageNumber(pageIndex: Int) {
        val pageSize = ReadBook.curTextChapter?.pageSize ?: 0
        // Shown 1-based and capped at the page count, so index 4 of 5 pages shows 5/5. Empty while
        // no chapter is laid out.
        binding.pageNumber.text = if (pageSize > 0) "${(pageIndex + 1).coerceAtMost(pageSize)}/$pageSize" else ""
    }

    fun setAutoPage(autoPage: Boolean) {
        binding.fabAutoPage.isSelected = autoPage
        binding.fabAutoPage.contentDescription =
            if (autoPage) "\u505c\u6b62\u81ea\u52a8\u7ffb\u9875" else "\u81ea\u52a8\u7ffb\u9875"
    }

    fun setCollect(collect: Boolean) {
        isCollect = collect
        binding.ivCollect.setImageResource(
            if (collect) R.drawable.icon_video_collected else R.drawable.icon_video_uncollect
        )
        binding.tvCollect.text = if (collect) "\u5df2\u6536\u85cf" else "\u6536\u85cf"
        binding.llCollectTop.text = if (collect) "\u5df2\u6536\u85cf" else "\u6536\u85cf"
    }

    /**
     * Shows AppConfig.readBrightness on the bar and applies it to the window: -1 follows the
     * system brightness (the bar is then disabled), 0..255 sets the window's own brightness.
     */
    fun upBrightnessState() {
        val brightness = AppConfig.readBrightness
        val auto = brightness == -1
        binding.seekBrightness.isEnabled = !auto
        binding.ivBrightnessAuto.isSelected = auto
        binding.ivBrightnessAuto.setColorFilter(if (auto) context.accentColor else Color.GRAY)
        if (!auto) {
            // In auto mode the bar keeps its last value, and ivBrightnessAuto takes that value
            // back when switching auto off.
            binding.seekBrightness.progress = brightness
        }
        setScreenBrightness(brightness)
    }

    private fun setScreenBrightness(value: Int) {
        val window = activity?.window ?: return
        val params = window.attributes
        // -1 hands control back to the system. Example: 128 gives 128 / 255 ≈ 0.50, and 0 is
        // raised to 1 / 255.
        params.screenBrightness = if (value == -1) {
            WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        } else {
            // 0 would turn the screen black; the lowest setting is 1/255.
            value.coerceIn(1, 255) / 255f
        }
        // Assigning the attributes back is what makes the window apply the new brightness.
        window.attributes = params
    }

    /** Tints the title bar's menu icons and overflow button to match the bar's white title. */
    fun refreshMenuColorFilter() {
        val toolbar = binding.titleBar.toolbar
        val menu = toolbar.menu
        for (i in 0 until menu.size()) {
            // mutate gives each icon its own drawable state, so the white tint does not reach
            // other users of the same drawable.
            menu.getItem(i).icon?.mutate()?.setTint(Color.WHITE)
        }
        toolbar.overflowIcon?.mutate()?.setTint(Color.WHITE)
    }

    /** Shows the menu over the page. */
    fun runMenuIn() {
        // reset runs first, so the menu opens showing the current chapter, page and brightness.
        reset()
        visibility = View.VISIBLE
        binding.titleBar.visibility = View.VISIBLE
        binding.bottomMenu.visibility = View.VISIBLE
        callBack.onMenuShow()
        callBack.upSystemUiVisibility()
    }

    /** Hides the menu; the next menu-key press opens it again. */
    fun runMenuOut() {
        canShowMenu = false
        // canShowMenu is cleared even when the menu is already hidden, but the callbacks fire only
        // on an actual hide.
        if (visibility != View.VISIBLE) return
        visibility = View.GONE
        callBack.onMenuHide()
        callBack.upSystemUiVisibility()
    }
}

/*
 * Hosts the comic reader and wires the shared ReadBook engine to its views. It answers the
 * callbacks of the page view, the reading menu, ReadBook and the selection menu, and mostly
 * forwards each one to the view, the menu, the view model or ReadCollect. onCreate registers with
 * and binds to ReadBook, then hands the intent to the view model. onPause stops auto paging, saves
 * the position and sends the current chapter to the history; onDestroy unregisters. Night mode is
 * a flag local to the activity that rewrites the colours of the shared reading style.
 */
package com.weltatra.ztdh.app.read.ui

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.weltatra.ztdh.app.R
import com.weltatra.ztdh.app.base.AppRepository
import com.weltatra.ztdh.app.data.entities.Book
import com.weltatra.ztdh.app.databinding.ActivityComicReadBinding
import com.weltatra.ztdh.app.read.ReadBook
import com.weltatra.ztdh.app.read.ReadBookMenu
import com.weltatra.ztdh.app.read.TextActionMenu
import com.weltatra.ztdh.app.read.TocActivityResult
import com.weltatra.ztdh.app.read.gone
import com.weltatra.ztdh.app.read.config.MoreConfigDialog
import com.weltatra.ztdh.app.read.config.ReadStyleDialog
import com.weltatra.ztdh.app.read.page.ReadView
import com.weltatra.ztdh.app.read.showDialogFragment
import com.weltetor.app.common.net.bean.HistoryRequestBean
import com.weltetor.app.common.net.bean.KeyBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.util.RecyclerUtils

/**
 * The comic reader: the downloaded .epub laid out one picture (with its caption) per page, turned
 * like a book's pages, with the reading menu (chapters, style, auto page, night, collect, share) and
 * the reading history sent to the server when the screen pauses.
 */
class ReadComicActivity : AppCompatActivity(),
    ReadView.CallBack,
    ReadBookMenu.CallBack,
    ReadBook.CallBack,
    TextActionMenu.CallBack {

    private val binding by lazy { ActivityComicReadBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<ReadBookViewModel>()
    private val textActionMenu by lazy { TextActionMenu(this, this) }
    private var isNightMode = false
    /**
     * Set only in onCreate, so each history commit reports time since the screen was created, not
     * since the last resume.
     */
    private var startTime = 0L
    /**
     * Lazy because it needs binding.readMenu; its first use is the load in onCreate.
     */
    private val readCollect by lazy { ReadCollect(this, binding.readMenu) }

    /**
     * Reopens the reader at the chapter index and position that the table of contents returns; a
     * null result does nothing.
     */
    private val tocLauncher = registerForActivityResult(TocActivityResult()) {
        it?.let { (chapterIndex, chapterPos) -> viewModel.openChapter(chapterIndex, chapterPos) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        startTime = System.currentTimeMillis()
        ReadBook.register(this)
        ReadBook.bindActivity(this)
        viewModel.initData(intent)
        // A missing name extra gives an empty menu title.
        binding.readMenu.setText(intent.getStringExtra("name") ?: "")
        // A comic has no text to read aloud, search in or replace.
        binding.readMenu.binding.run {
            listOf(llReadAloud, ivReadAloud, tvReadAloud, fabSearch, fabReplaceRule).forEach { it.gone() }
        }
        // Loads the collect state of the title that ReadBook holds, for episode index 0.
        readCollect.load(ReadBook.videoId, ReadBook.videoTypeId, 0)
        // The status bar takes the reading style's background colour; toggleNightMode repeats this
        // after it changes the colours.
        window.statusBarColor = Color.parseColor(ReadBookConfig.durConfig.bgStr)
    }

    override fun onPause() {
        super.onPause()
        // Stopping auto paging here also turns off the menu's toggle, so the reader comes back
        // without auto paging.
        autoPageStop()
        ReadBook.saveRead()
        // History is sent only when a chapter is loaded, and the chapter's title is sent as the
        // episode.
        ReadBook.curTextChapter?.let { commitHistory(it.title) }
    }

    override fun onDestroy() {
        textActionMenu.dismiss()
        binding.readView.onDestroy()
        ReadBook.unregister(this)
        super.onDestroy()
    }

    /** Sends the chapter being read to the reading history, as the book reader does. */
    private fun commitHistory(episode: String) {
        val bean = HistoryRequestBean()
        bean.id = ReadBook.videoId
        bean.typeId = ReadBook.videoTypeId
        bean.episode = episode
        // Whole seconds since onCreate, as a string: 90500 ms gives 90.
        bean.watchDuration = ((System.currentTimeMillis() - startTime) / 1000).toInt().toString()
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        // The names and values are joined in alphabetical name order. Episode Ch1, id 7, typeId 3
        // and duration 90 give episodeCh1id7typeId3watchDuration90.
        val sign = RecyclerUtils.buildSign(
            timestamp,
            "episode" + episode + "id" + bean.id + "typeId" + bean.typeId + "watchDuration" + bean.watchDuration
        )
        val keyBean = KeyBean()
        keyBean.key = RecyclerUtils.rsaEncrypt(Gson().toJson(bean))
        // The reply is ignored, and an error is only printed.
        AppRepository.getInstance().apiService.commitHistotyMovie(timestamp, sign, keyBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { it.printStackTrace() }).isDisposed
    }

    // ReadView.CallBack

    override fun isInitFinish(): Boolean = viewModel.isInitFinish()

    override fun isScroll(): Boolean = binding.readView.isScroll()

    /**
     * The search entry is hidden in this reader, so no search result is ever being selected.
     */
    override fun isSelectingSearchResult(): Boolean = false

    override fun showActionMenu() = binding.readMenu.runMenuIn()

    /**
     * Keeps the screen on from here on; this activity never clears the flag.
     */
    override fun screenOffTimerStart() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun showTextActionMenu() {
        textActionMenu.show(
            binding.textMenuPosition, binding.root.height, 0, binding.root.height / 2, binding.root.height / 2,
            binding.root.width, binding.root.height / 2
        )
    }

    /**
     * Does nothing unless auto paging is running. Both onPause and toggleAutoPage stop it through
     * here.
     */
    override fun autoPageStop() {
        if (binding.readView.isAutoPage()) {
            binding.readView.autoPager.stop()
            binding.readMenu.setAutoPage(false)
        }
    }

    override fun onCancelSelect() = textActionMenu.dismiss()

    override fun onReadViewTouched() {}

    // TextActionMenu.CallBack: copy and share are handled by the menu itself.

    override fun getSelectedText(): String = binding.readView.selectText

    override fun onMenuItemSelected(itemId: Int): Boolean = false

    /**
     * Every menu action ends here: the menu closes and the selection on the current page is
     * cleared.
     */
    override fun onMenuActionFinally() {
        textActionMenu.dismiss()
        binding.readView.curPage.cancelSelect()
        binding.readView.setTextSelected(false)
    }

    // ReadBook.CallBack

    override fun upMenuView() = binding.readMenu.upBookView()

    override fun loadChapterList(book: Book) = viewModel.loadChapterList(book)

    override fun upContent(relativePosition: Int, resetPageOffset: Boolean, success: (() -> Unit)?) {
        binding.readView.upContent(relativePosition, resetPageOffset)
        // Only an update at relative position 0 moves the seek bar to ReadBook.durPageIndex. The
        // success callback runs after the view update in every case.
        if (relativePosition == 0) binding.readMenu.setSeekPage(ReadBook.durPageIndex)
        success?.invoke()
    }

    override fun pageChanged() {
        binding.readView.onPageChange()
        binding.readMenu.setSeekPage(ReadBook.durPageIndex)
    }

    override fun contentLoadFinish() {}

    /**
     * upRecorder is ignored; the view rebuilds its page animation every time.
     */
    override fun upPageAnim(upRecorder: Boolean) = binding.readView.upPageAnim()

    // ReadBookMenu.CallBack

    override fun openChapterList() {
        // Before a book is loaded, the tap does nothing.
        ReadBook.book?.let { tocLauncher.launch(it.bookUrl) }
    }

    override fun showReadStyle() = showDialogFragment<ReadStyleDialog>()

    override fun showMoreSetting() = showDialogFragment<MoreConfigDialog>()

    override fun toggleAutoPage() {
        if (binding.readView.isAutoPage()) {
            autoPageStop()
        } else {
            binding.readView.autoPager.start()
            binding.readMenu.setAutoPage(true)
        }
    }

    /**
     * Opening the menu only pauses auto paging, and closing it resumes, so the running state
     * survives a look at the menu.
     */
    override fun onMenuShow() = binding.readView.autoPager.pause()

    override fun onMenuHide() = binding.readView.autoPager.resume()

    override fun exit() = finish()

    override fun onMyList() = openChapterList()

    override fun onOpenSetting() = showReadStyle()

    override fun onCollectClick() = readCollect.onCollectClick(ReadBook.videoId, ReadBook.videoTypeId)

    /**
     * Name and cover come from the intent, and the id is passed as a string.
     */
    override fun onShare() = readCollect.share(
        intent.getStringExtra("name"), intent.getStringExtra("cover"), ReadBook.videoTypeId, "" + ReadBook.videoId
    )

    override fun openPrevChapter() {
        ReadBook.moveToPrevChapter(true, false)
    }

    override fun openNextChapter() {
        ReadBook.moveToNextChapter(true)
    }

    override fun touchReadView(event: MotionEvent): Boolean = binding.readView.onTouchEvent(event)

    /**
     * isNightMode starts false, so the first call switches to the night colours. The flag lives
     * only in this activity.
     */
    override fun toggleNightMode() {
        isNightMode = !isNightMode
        if (isNightMode) {
            ReadBookConfig.durConfig.setCurTextColor(getColor(R.color.main_read_text_black))
            ReadBookConfig.durConfig.setCurBg(0, "#0F0F0F")
        } else {
            ReadBookConfig.durConfig.setCurTextColor(getColor(R.color.main_read_text))
            ReadBookConfig.durConfig.setCurBg(0, "#F6F6F6")
        }
        // Background, then style, then the status bar, so the page and the bar show the new
        // colours together.
        binding.readView.upBg()
        binding.readView.upStyle(true)
        window.statusBarColor = Color.parseColor(ReadBookConfig.durConfig.bgStr)
    }
}

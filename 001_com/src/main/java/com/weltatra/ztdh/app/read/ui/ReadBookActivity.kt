/*
 * Runs the book reading screen. Touches, keys, mouse wheel and event-bus messages become calls on
 * binding.readView or the shared ReadBook state, and ReadBook calls back through the implemented
 * CallBack interfaces to refresh the page, seek bar and menus. On top of reading it reports watch
 * time, uploads history per chapter, and requests full-screen ads at a configured interval. The ad
 * timing uses a per-book counter in SharedPreferences that pageChanged and onAdClose advance.
 * Network calls go through getApiService and report failures via mErrorManager, so
 * onActivityCreated must create apiFactory before the first request.
 */
package com.weltatra.ztdh.app.read.ui

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.InputDevice
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.weltatra.ztdh.app.R
import com.weltatra.ztdh.app.base.AppRepository
import com.weltatra.ztdh.app.data.appDb
import com.weltatra.ztdh.app.data.entities.Book
import com.weltatra.ztdh.app.data.entities.BookChapter
import com.weltatra.ztdh.app.data.entities.BookProgress
import com.weltatra.ztdh.app.data.entities.BookSource
import com.weltatra.ztdh.app.read.AppConfig
import com.weltatra.ztdh.app.read.AppLogDialog
import com.weltatra.ztdh.app.read.AudioPlayActivity
import com.weltatra.ztdh.app.read.Backup
import com.weltatra.ztdh.app.read.BaseReadAloudService
import com.weltatra.ztdh.app.read.BookHelp
import com.weltatra.ztdh.app.read.BookSourceEditActivity
import com.weltatra.ztdh.app.read.BookmarkDialog
import com.weltatra.ztdh.app.read.ChangeBookSourceDialog
import com.weltatra.ztdh.app.read.ChangeChapterSourceDialog
import com.weltatra.ztdh.app.read.ContentEditDialog
import com.weltatra.ztdh.app.read.ContentProcessor
import com.weltatra.ztdh.app.read.Debouncer
import com.weltatra.ztdh.app.read.DictDialog
import com.weltatra.ztdh.app.read.EffectiveReplacesDialog
import com.weltatra.ztdh.app.read.EpubFile
import com.weltatra.ztdh.app.read.HandleFileContract
import com.weltatra.ztdh.app.read.Helper
import com.weltatra.ztdh.app.read.IntentData
import com.weltatra.ztdh.app.read.PhotoDialog
import com.weltatra.ztdh.app.read.PopupAction
import com.weltatra.ztdh.app.read.ProgressSync
import com.weltatra.ztdh.app.read.ReadAloud
import com.weltatra.ztdh.app.read.ReadBook
import com.weltatra.ztdh.app.read.ReadBookMenu
import com.weltatra.ztdh.app.read.ReadTipConfig
import com.weltatra.ztdh.app.read.ReplaceEditActivity
import com.weltatra.ztdh.app.read.ReplaceRuleActivity
import com.weltatra.ztdh.app.read.RepoFile
import com.weltatra.ztdh.app.read.SearchContentActivity
import com.weltatra.ztdh.app.read.SearchMenu
import com.weltatra.ztdh.app.read.SearchResult
import com.weltatra.ztdh.app.read.SelectItem
import com.weltatra.ztdh.app.read.SourceLoginActivity
import com.weltatra.ztdh.app.read.StartActivityContract
import com.weltatra.ztdh.app.read.TextActionMenu
import com.weltatra.ztdh.app.read.TimeBatteryReceiver
import com.weltatra.ztdh.app.read.TocActivityResult
import com.weltatra.ztdh.app.read.TxtTocRuleDialog
import com.weltatra.ztdh.app.read.accentColor
import com.weltatra.ztdh.app.read.alert
import com.weltatra.ztdh.app.read.applyTint
import com.weltatra.ztdh.app.read.config.AutoReadDialog
import com.weltatra.ztdh.app.read.config.MoreConfigDialog
import com.weltatra.ztdh.app.read.config.ReadAloudDialog
import com.weltatra.ztdh.app.read.config.ReadStyleDialog
import com.weltatra.ztdh.app.read.getPrefBoolean
import com.weltatra.ztdh.app.read.getPrefString
import com.weltatra.ztdh.app.read.hexString
import com.weltatra.ztdh.app.read.iconItemOnLongClick
import com.weltatra.ztdh.app.read.invisible
import com.weltatra.ztdh.app.read.isAudio
import com.weltatra.ztdh.app.read.isEpub
import com.weltatra.ztdh.app.read.isLocal
import com.weltatra.ztdh.app.read.isLocalTxt
import com.weltatra.ztdh.app.read.launch
import com.weltatra.ztdh.app.read.navigationBarGravity
import com.weltatra.ztdh.app.read.navigationBarHeight
import com.weltatra.ztdh.app.read.observeEvent
import com.weltatra.ztdh.app.read.observeEventSticky
import com.weltatra.ztdh.app.read.page.ContentTextView
import com.weltatra.ztdh.app.read.page.ReadView
import com.weltatra.ztdh.app.read.page.delegate.PageDelegate
import com.weltatra.ztdh.app.read.page.entities.PageDirection
import com.weltatra.ztdh.app.read.page.entities.TextPage
import com.weltatra.ztdh.app.read.page.provider.ChapterProvider
import com.weltatra.ztdh.app.read.page.provider.LayoutProgressListener
import com.weltatra.ztdh.app.read.page.provider.PageFactory
import com.weltatra.ztdh.app.read.selector
import com.weltatra.ztdh.app.read.setStatusBarColorAuto
import com.weltatra.ztdh.app.read.showDialogFragment
import com.weltatra.ztdh.app.read.sysScreenOffTime
import com.weltatra.ztdh.app.read.throttle
import com.weltatra.ztdh.app.read.toastOnUi
import com.weltatra.ztdh.app.read.visible
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.weltetor.app.common.net.bean.DetailBodyBean
import com.weltetor.app.common.net.bean.HistoryRequestBean
import com.weltetor.app.common.net.bean.KeyBean
import com.weltetor.app.common.net.bean.PlatFormBack
import com.weltetor.app.common.net.bean.VideoDetailBack
import com.weltetor.app.common.net.bean.WatchRecordRequestBean
import com.weltetor.app.common.net.http.ApiFactory
import com.weltetor.app.common.net.http.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import java.util.Timer
import java.util.TimerTask
import adconfig.AdCodeIds
import adconfig.AdConfigReader
import nd.ApiHeaderProvider
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import loading.LoadingDialog
import logging.Logger2
import network.ConfigHelper
import prefs.PermissionSpUtils
import app.util.DebouncedClickListener
import app.util.DensityUtils
import app.util.RecyclerUtils
import app.util.ToastUtil2

class ReadBookActivity : BaseReadBookActivity(),
    View.OnTouchListener,
    ReadView.CallBack,
    TextActionMenu.CallBack,
    ContentTextView.CallBack,
    PopupMenu.OnMenuItemClickListener,
    ReadBookMenu.CallBack,
    SearchMenu.CallBack,
    ReadAloudDialog.CallBack,
    ChangeBookSourceDialog.CallBack,
    ChangeChapterSourceDialog.CallBack,
    ReadBook.CallBack,
    AutoReadDialog.CallBack,
    TxtTocRuleDialog.CallBack,
    ColorPickerDialogListener,
    LayoutProgressListener {

    /**
     * Number of page changes between full-screen ads, parsed in onActivityCreated. pageChanged
     * requests an ad when the stored counter is a multiple of it.
     */
    private var adInterval = 0
    /**
     * Keep-screen-on time in milliseconds, read by screenOffTimerStart. upScreenTimeOut sets it
     * from the keep_light preference. toggleAutoPage sets it to -1, which keeps the screen on with
     * no timeout.
     */
    private var autoPageDelay = 0L
    /**
     * Set true by contentLoadFinish and cleared again by every upContent run.
     */
    private var pageReady = false
    private lateinit var typeId: String
    /**
     * Flipped only by toggleNightMode. setNavigationColor reads it to choose the navigation bar
     * appearance.
     */
    private var isNightMode = false
    /**
     * Stops a second ad request while one is pending. pageChanged sets it before requestAd;
     * onAdClose clears it, and so does the next page change that does not request an ad.
     */
    private var adShown = false
    private lateinit var retrofit: Retrofit
    private lateinit var apiService: ApiService
    private lateinit var mErrorManager: ConfigHelper
    /**
     * Background colour string restored when night mode is turned off. It is seeded from the
     * current config in onActivityCreated and replaced by each background picked in the settings
     * popup.
     */
    private lateinit var defaultBgColorStr: String
    private lateinit var compositeDisposable: CompositeDisposable
    /**
     * Read from the "videoId" extra, defaulting to 0. It is also part of the SharedPreferences key
     * that holds the ad counter.
     */
    private var videoId = 0
    private lateinit var cover: String
    private var menu: Menu? = null
    private var backupJob: Job? = null
    private lateinit var apiFactory: ApiFactory
    private lateinit var name: String
    private var timer: Timer? = null
    /**
     * Seconds counted by the timer from startWatchTimer. submitWatchRecord sends it, and
     * cancelWatchTimer resets it to 0.
     */
    private var watchSeconds = 0
    private var pageStarted = false
    private var readAloudHelper: Helper? = null
    private lateinit var videoDetailBack: VideoDetailBack
    /**
     * Chapter index chosen in the catalogue popup, or the position of the current episode found by
     * getVideoDetail on a refresh.
     */
    private var episodeIndex = 0
    /**
     * Set by every pageChanged and consumed by onClickReadAloud. Resuming paused read-aloud after
     * a page change therefore restarts from the visible position when pageAnim() is 3.
     */
    private var readAloudPending = false
    private var mFullScreenVideoAd: TTFullScreenVideoAd? = null
    /**
     * Platform data stored by getPlatform. onDestroy checks that it is initialised before reading
     * welfareEnabled.
     */
    private lateinit var back: PlatFormBack
    /**
     * Created on first access with binding.readMenu. Collecting, sharing and praise loading all go
     * through it.
     */
    private val readCollect by lazy { ReadCollect(this, binding.readMenu) }
    private lateinit var mFullScreenVideoAdInteractionListener: TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
    /**
     * Taken from the "bookUrl" extra. It keys the chapter query in onMyList and the ad counter in
     * SharedPreferences.
     */
    private lateinit var bookUrl: String
    private lateinit var mFullScreenVideoListener: TTAdNative.FullScreenVideoAdListener
    /**
     * True while search results are shown. isShowingSearchResult returns it, and the back handler,
     * showActionMenu and exitSearchMenu branch on it.
     */
    private var keepSearchHighlight = false
    /**
     * Three states for the restore prompt. Null asks the user, true restores without asking, and
     * false never restores again in this activity.
     */
    private var confirmRestoreProcess: Boolean? = null
    private var preferences: SharedPreferences? = null
    /**
     * Exposed to the content view through isSelectingSearchResult. It is true only inside
     * selectSearchResult, and only while search results are showing.
     */
    private var selectingSearchResult = false
    /**
     * Set when the activity is created. commitHistory derives watchDuration from it and leaves the
     * field out while it is 0.
     */
    private var startTime = 0L
    /**
     * Turned on only when the configured ad interval is present and is not "-1".
     */
    private var adEnabled = false

    /**
     * Receives the chapter index and position picked in the table of contents and opens that
     * chapter. A null result does nothing.
     */
    private val tomeLauncher = registerForActivityResult(TocActivityResult()) {
        it?.let { (chapterIndex, chapterPos) ->
            viewModel.openChapter(chapterIndex, chapterPos)
        }
    }

    /**
     * When the source editor returns OK, reloads the book source and then refreshes the menu
     * through upMenuView.
     */
    private val sourceEditLauncher =
        registerForActivityResult(StartActivityContract(BookSourceEditActivity::class.java)) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.upBookSource {
                    upMenuView()
                }
            }
        }

    /**
     * Shared by the replace-rule list and the replace-rule editor. Any OK result makes the view
     * model reapply replace rules.
     */
    private val replaceRuleLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it ?: return@registerForActivityResult
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.replaceRuleChanged()
            }
        }

    private val searchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it ?: return@registerForActivityResult
            val data = it.data ?: return@registerForActivityResult
            // Results come back through IntentData under keys suffixed with this long, not inside
            // the Intent itself. Both lookups must succeed or nothing changes.
            val key = data.getLongExtra("key", System.currentTimeMillis())
            val index = data.getIntExtra("index", 0)
            val searchResultKey = IntentData.get("searchResult$key") as SearchResult?
            @Suppress("UNCHECKED_CAST")
            val searchResultList = IntentData.get("searchResultList$key") as List<SearchResult>?
            if (searchResultKey != null && searchResultList != null) {
                // Query, list, showing flag and index are all set before the jump, so the search
                // menu reflects the chosen result when it is opened.
                viewModel.searchContentQuery = searchResultKey.query
                binding.searchMenu.upSearchResultList(searchResultList)
                setShowingSearchResult(true)
                viewModel.searchResultIndex = index
                binding.searchMenu.updateSearchResultIndex(index)
                // Progress is saved before jumping, so checkRestoreProgress, called when Back
                // leaves search, has a position to restore.
                binding.searchMenu.selectedSearchResult?.let { currentResult ->
                    ReadBook.saveCurrentBookProgress()
                    jumpToSearchResult(currentResult)
                    showActionMenu()
                }
            }
        }

    /**
     * Stores the picked location under "imagePath" so later saves skip the picker. It then saves
     * the image whose source was passed as the launch value.
     */
    private val filePickLauncher = registerForActivityResult(HandleFileContract()) {
        it.uri?.let { uri ->
            RepoFile.get().put("imagePath", uri.toString())
            viewModel.saveImage(it.value, uri)
        }
    }

    private val textActionMenu: TextActionMenu by lazy {
        TextActionMenu(this@ReadBookActivity, this)
    }

    private val popupAction by lazy {
        PopupAction(this@ReadBookActivity)
    }

    private val timeBatteryReceiver = TimeBatteryReceiver()
    private val TAG = "ReadBookActivity"
    /**
     * Page map delivered by the "bookList" event and handed to the current page view.
     */
    private var bookPages = HashMap<Int, Int>()

    /**
     * Both page handlers are created on first use. debounceTurnPage rewrites their wait and edge
     * flags before each call.
     */
    private val pageNextLazy = lazy {
        Debouncer { turnPage(PageDirection.NEXT) }
    }
    private val pagePrevLazy = lazy {
        Debouncer { turnPage(PageDirection.PREV) }
    }
    private val handlerLazy = lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * Posted by screenOffTimerStart to drop keep-screen-on after autoPageDelay. The same instance
     * must be reused so that removeCallbacks can cancel an earlier post.
     */
    private val autoPageRunnableLazy = lazy {
        Runnable {
            keepScreenOn(false)
        }
    }

    private val executor = ReadBook.executor

    /**
     * Per-page layout callbacks arrive in bursts, and throttle(200L) limits how often the seek bar
     * is refreshed. runOnUiThread makes the refresh run on the main thread whichever thread
     * reports the layout.
     */
    private val pageLayoutDebouncer = throttle(200L) {
        runOnUiThread {
            upSeekBarProgress()
            binding.readMenu.upSeekBar()
        }
    }

    private var firstLoad = true
    private var lastPageIndex = -1

    private fun getPageNextHandler(): Debouncer = pageNextLazy.value
    private fun getPagePrevHandler(): Debouncer = pagePrevLazy.value
    private fun getUiHandler(): Handler = handlerLazy.value
    private fun getAutoPageRunnable(): Runnable = autoPageRunnableLazy.value

    /**
     * Drops the cached text chapters and redraws before reloading, so the view shows no old
     * chapter text while the whole book is fetched again.
     */
    private fun refreshContentAll(book: Book) {
        ReadBook.clearTextChapter()
        binding.readView.upContent()
        viewModel.reloadBook(book)
    }

    /**
     * Called when Back leaves search results. With null the prompt is shown, and the answer,
     * including cancelling, is remembered in confirmRestoreProcess.
     */
    private fun checkRestoreProgress() {
        if (confirmRestoreProcess == true) {
            ReadBook.restoreLastBookProcess()
        } else if (confirmRestoreProcess == null) {
            alert(R.string.draw) {
                setMessage(R.string.restore_last_book_process)
                okButton {
                    confirmRestoreProcess = true
                    ReadBook.restoreLastBookProcess()
                }
                noButton {
                    confirmRestoreProcess = false
                }
                onCancelled {
                    confirmRestoreProcess = false
                }
            }
        }
    }

    /**
     * Stops the per-second counter and resets the count. With no timer running, it only resets the
     * count.
     */
    private fun cancelWatchTimer() {
        timer?.let {
            it.cancel()
            timer = null
        }
        watchSeconds = 0
    }

    /**
     * Needs both the menu captured in onPrepareOptionsMenu and a loaded book, or it returns
     * without change. Grouped items are shown by book kind: online only, local only, local txt, or
     * epub.
     */
    private fun upMenu() {
        val menu = this.menu ?: return
        val book = ReadBook.book ?: return
        val isLocal = book.isLocal
        val onLine = !isLocal
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            when (item.groupId) {
                R.id.menu_group_on_line -> item.isVisible = onLine
                R.id.menu_group_local -> item.isVisible = isLocal
                R.id.menu_group_text -> item.isVisible = book.isLocalTxt
                R.id.menu_group_epub -> item.isVisible = book.isEpub
                else -> when (item.itemId) {
                    R.id.menu_enable_replace -> item.isChecked = book.useReplaceRule
                    R.id.menu_re_segment -> item.isChecked = book.reSegment
                    R.id.menu_enable_review -> {
                        // The review item is always hidden, though its check state still follows
                        // AppConfig.enableReview.
                        item.isVisible = false
                        item.isChecked = AppConfig.enableReview
                    }
                    R.id.menu_reverse_content -> item.isVisible = onLine
                    // The same numeric tags, 4L and 2L, are added or removed in
                    // onCompatOptionsItemSelected.
                    R.id.menu_del_ruby_tag -> item.isChecked = book.getDelTag(4L)
                    R.id.menu_del_h_tag -> item.isChecked = book.getDelTag(2L)
                }
            }
        }
        // Whether progress sync is available is evaluated on the IO dispatcher. The item's
        // visibility is then set back on the main thread.
        lifecycleScope.launch {
            menu.findItem(R.id.menu_get_progress)?.isVisible = withContext(IO) {
                ProgressSync.isOk
            }
        }
    }

    /**
     * Starts with delay 0 and a 1000 ms period, so the first increment happens at once: after 10.5
     * seconds watchSeconds is 11. The task runs on the Timer's own thread.
     */
    private fun startWatchTimer() {
        val timer = Timer()
        this.timer = timer
        timer.schedule(object : TimerTask() {
            override fun run() {
                watchSeconds += 1
            }
        }, 0L, 1000L)
    }

    /**
     * Uploads reading history for the given chapter title. The signature text joins keys and
     * values in the order episode, id, typeId, watchDuration. With esp "Ch3", id 7, typeId "2" and
     * 95 seconds it is "episodeCh3id7typeId2watchDuration95". When startTime is 0, the duration
     * pair is left out of both the bean and the signature.
     */
    private fun commitHistory(esp: String) {
        val bean = HistoryRequestBean()
        bean.id = ReadBook.videoId
        bean.typeId = ReadBook.videoTypeId
        bean.episode = esp
        if (startTime != 0L) {
            // Whole seconds since startTime: 95,800 ms elapsed becomes 95 after integer division.
            bean.watchDuration = ((System.currentTimeMillis() - startTime) / 1000).toInt().toString()
        }
        val json = Gson().toJson(bean)
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val id = ReadBook.videoId
        val videoTypeId = ReadBook.videoTypeId
        val watchDuration = bean.watchDuration
        val sign = RecyclerUtils.buildSign(
            timestamp,
            "episode" + esp + "id" + id + "typeId" + videoTypeId +
                    (if (watchDuration == null) "" else "watchDuration$watchDuration")
        )
        val keyBean = KeyBean()
        // The JSON body travels only in the form returned by RecyclerUtils.rsaEncrypt inside
        // KeyBean. The timestamp and signature are sent as separate arguments.
        keyBean.key = RecyclerUtils.rsaEncrypt(json)
        getApiService().commitHistotyMovie(timestamp, sign, keyBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (!mErrorManager.isSuccess(response)) {
                    mErrorManager.handleError(response)
                }
                LoadingDialog.dismiss()
            }, { throwable ->
                throwable.printStackTrace()
            }).isDisposed
    }

    /**
     * Uses the id, typeId and episodeIndex of the last detail response, so it must run after
     * videoDetailBack is assigned, as getVideoDetail does.
     */
    private fun getPraise() {
        readCollect.load(videoDetailBack.id, videoDetailBack.typeId, videoDetailBack.episodeIndex)
    }

    /**
     * Stores the platform data in back on a 200 code. Other codes show the response message;
     * failed responses go to mErrorManager, and network errors show a toast.
     */
    private fun getPlatform() {
        getApiService().getPlatform()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (mErrorManager.isSuccess(response)) {
                    if (response.code == 200) {
                        back = response.data
                    } else {
                        ToastUtil2.showShortToast(this, response.msg)
                    }
                } else {
                    mErrorManager.handleError(response)
                }
            }, { throwable ->
                throwable.printStackTrace()
                ToastUtil2.showShortToast(this, "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
            })
    }

    /**
     * Reports the read view's auto pager state. The back handler, showActionMenu, toggleAutoPage
     * and autoPageStop branch on it.
     */
    fun isReadViewAutoPaging(): Boolean = binding.readView.isAutoPage()

    override fun onCollectClick() = readCollect.onCollectClick(videoId, typeId)

    override fun showTextActionMenu() {
        // The navigation bar height is added only when the bar is shown and docked at the bottom,
        // so the menu is placed against the full window height.
        val navBarHeight =
            if (!ReadBookConfig.hideNavigationBar && navigationBarGravity == Gravity.BOTTOM) navigationBarHeight else 0
        textActionMenu.show(
            binding.textMenuPosition,
            binding.root.height + navBarHeight,
            binding.textMenuPosition.x.toInt(),
            binding.textMenuPosition.y.toInt(),
            binding.cursorLeft.y.toInt() + binding.cursorLeft.height,
            binding.cursorRight.x.toInt(),
            binding.cursorRight.y.toInt() + binding.cursorRight.height
        )
    }

    /**
     * Local books return early. An online chapter missing from the database gets a toast instead
     * of the pay dialog.
     */
    override fun showPayChapterDialog() {
        val book = ReadBook.book ?: return
        if (book.isLocal) {
            return
        }
        val chapter = appDb.bookChapterDao.getChapter(book.bookUrl, ReadBook.durChapterIndex)
        if (chapter == null) {
            toastOnUi("no chapter")
            return
        }
        alert(R.string.chapter_pay) {
            setMessage(chapter.title)
            yesButton {
                viewModel.payAction(book, chapter)
            }
            noButton()
        }
    }

    /**
     * Opens the chapter list as a bottom sheet at 75% of the screen height, built from the chapter
     * rows stored for bookUrl. It also hides the reading menu.
     */
    override fun onMyList() {
        XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .maxWidth(DensityUtils.getScreenWidth(this))
            .hasShadowBg(false)
            .maxHeight((DensityUtils.getScreenHeight(this) * 0.75f).toInt())
            .popupHeight((DensityUtils.getScreenHeight(this) * 0.75f).toInt())
            .navigationBarColor(getColor(R.color.main_color_night))
            .asCustom(object : BottomPopupView(this) {
                lateinit var tv_sort: TextView
                lateinit var ic_sort: ImageView

                // true while the list is in ascending order
                var isPositive = true

                override fun getImplLayoutId(): Int = R.layout.dialog_txt_menu_list

                override fun onCreate() {
                    super.onCreate()
                    tv_sort = findViewById(R.id.tv_sort)
                    ic_sort = findViewById(R.id.ic_sort)
                    findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
                    // Only each chapter's title is copied into the list entries. While sorting is
                    // ascending, a row's position equals its chapter index.
                    val chapterList = appDb.bookChapterDao.getChapterList(bookUrl)
                    val list = ArrayList<VideoDetailBack.EpisodeListDTO>()
                    for (i in chapterList.indices) {
                        val dto = VideoDetailBack.EpisodeListDTO()
                        dto.episode = chapterList[i].title
                        list.add(dto)
                    }
                    val recyclerview = findViewById<RecyclerView>(R.id.recyclerview)
                    // The highlighted chapter is the loaded text chapter's index, falling back to
                    // ReadBook.durChapterIndex when none is loaded.
                    val adapter = CatalogueAdapter(ReadBook.curTextChapter?.chapter?.index ?: ReadBook.durChapterIndex)
                    adapter.setList(list)
                    recyclerview.layoutManager = LinearLayoutManager(this@ReadBookActivity)
                    recyclerview.adapter = adapter
                    // Scrolling is posted so that it runs after the list has been laid out.
                    recyclerview.post {
                        ReadBook.curTextChapter?.let { recyclerview.scrollToPosition(it.position) }
                    }
                    adapter.setOnItemClickListener { itemAdapter, _, position ->
                        episodeIndex = position
                        // In descending order the tapped row is mirrored back to a chapter index.
                        // With 10 chapters, row 0 maps to 10 - 0 - 1 = 9, and row 9 maps to 0.
                        if (!isPositive) {
                            episodeIndex = itemAdapter.data.size - position - 1
                        }
                        ReadBook.openChapter(episodeIndex)
                        binding.readMenu.setText(name + ReadBook.curTextChapter?.title)
                        dismiss()
                    }
                    // Each press flips the order flag, tells the adapter, and reverses its data in
                    // place. This keeps the rows and the index mapping above in step.
                    findViewById<View>(R.id.sort).setOnClickListener {
                        if (isPositive) {
                            tv_sort.text = "\u5012\u5e8f"
                            ic_sort.setImageResource(R.drawable.icon_count_zheng)
                        } else {
                            tv_sort.text = "\u6b63\u5e8f"
                            ic_sort.setImageResource(R.drawable.icon_count_dao)
                        }
                        isPositive = !isPositive
                        adapter.setSortAsc(isPositive)
                        adapter.data.reverse()
                        adapter.notifyDataSetChanged()
                    }
                }

                fun setZX(zx: Boolean) {
                    isPositive = zx
                }
            }).show()
        binding.readMenu.runMenuOut()
    }

    /**
     * Shows the image actions. "save" reuses the folder stored under imagePath or asks for one
     * first; "selectFolder" only picks a new folder.
     */
    override fun onImageLongPress(x: Float, y: Float, src: String) {
        popupAction.setItems(
            listOf(
                SelectItem(getString(R.string.show), "show"),
                SelectItem(getString(R.string.refresh), "refresh"),
                SelectItem(getString(R.string.action_save), "save"),
                SelectItem(getString(R.string.menu), "menu"),
                SelectItem(getString(R.string.select_folder), "selectFolder")
            )
        )
        popupAction.onActionClick = { action ->
            when (action) {
                "menu" -> showActionMenu()
                "save" -> {
                    val path = RepoFile.get().getAsString("imagePath")
                    if (path.isNullOrEmpty()) {
                        filePickLauncher.launch {
                            value = src
                        }
                    } else {
                        viewModel.saveImage(src, Uri.parse(path))
                    }
                }
                "show" -> showDialogFragment(PhotoDialog(src))
                "refresh" -> viewModel.refreshImage(src)
                "selectFolder" -> filePickLauncher.launch()
            }
            popupAction.dismiss()
        }
        val navBarHeight =
            if (!ReadBookConfig.hideNavigationBar && navigationBarGravity == Gravity.BOTTOM) navigationBarHeight else 0
        // The popup is anchored by its bottom edge, so y is flipped. With a root height of 2000, a
        // 100 bottom navigation bar and y 500, the offset from the bottom is 1600.
        popupAction.showAtLocation(
            binding.readView, Gravity.BOTTOM or Gravity.LEFT, x.toInt(),
            binding.root.height + navBarHeight - y.toInt()
        )
    }

    /**
     * Moves back one chapter and puts the new chapter's title on the reading menu. openNextChapter
     * does the same going forward.
     */
    override fun openPrevChapter() {
        ReadBook.moveToPrevChapter(true, false)
        val title = ReadBook.curTextChapter?.title
        binding.readMenu.setText(title.toString())
    }

    override fun getHeaderHeight(): Int {
        return binding.readView.curPage.headerHeight
    }

    /**
     * Pauses auto paging while the menu is open and recolours the system bars to match the menu.
     * onMenuHide resumes paging and recolours the bars from the current background.
     */
    override fun onMenuShow() {
        binding.readView.autoPager.pause()
        setStatusBarColorAuto(getColor(R.color.main_color_night), true, false)
        setNavigationColor(getColor(R.color.main_color_night))
    }

    override fun exit() {
        finish()
    }

    /**
     * Needs both a book and the current page. The bookmark records the chapter index and position,
     * plus the page title and the trimmed page text.
     */
    override fun addBookmark() {
        val book = ReadBook.book
        val page = ReadBook.curTextChapter?.getPage(ReadBook.durPageIndex)
        if (book != null && page != null) {
            val bookmark = book.createBookMark()
            bookmark.chapterIndex = ReadBook.durChapterIndex
            bookmark.chapterPos = ReadBook.durChapterPos
            bookmark.chapterName = page.title
            bookmark.bookText = page.text.trim()
            showDialogFragment(BookmarkDialog(bookmark))
        }
    }

    /**
     * Acts only while auto paging. After stopping, it restores keep-screen-on timing from the
     * preference, replacing the -1 set by toggleAutoPage.
     */
    override fun autoPageStop() {
        if (isReadViewAutoPaging()) {
            binding.readView.autoPager.stop()
            binding.readMenu.setAutoPage(false)
            upScreenTimeOut()
        }
    }

    override fun openReadAloudDialog() {
        showDialogFragment<ReadAloudDialog>()
    }

    override fun isInitFinish(): Boolean {
        return viewModel.isInitFinish()
    }

    /**
     * Without a current book source nothing is launched. The editor receives that source's URL.
     */
    override fun openSourceEditActivity() {
        ReadBook.bookSource?.let {
            sourceEditLauncher.launch {
                putExtra("sourceUrl", it.bookSourceUrl)
            }
        }
    }

    /**
     * The "readAloud" extra is removed once used, so later content loads do not start read-aloud
     * again.
     */
    override fun contentLoadFinish() {
        if (intent.getBooleanExtra("readAloud", false)) {
            intent.removeExtra("readAloud")
            ReadBook.readAloud()
        }
        pageReady = true
    }

    /**
     * Read-aloud is always stopped first, so the two modes never run at once. Starting sets
     * autoPageDelay to -1, which makes screenOffTimerStart keep the screen on with no timeout.
     */
    override fun toggleAutoPage() {
        ReadAloud.stop(this)
        if (isReadViewAutoPaging()) {
            autoPageStop()
        } else {
            binding.readView.autoPager.start()
            binding.readMenu.setAutoPage(true)
            autoPageDelay = -1L
            screenOffTimerStart()
        }
    }

    override fun getPageDelegate(): PageDelegate? {
        return binding.readView.pageDelegate
    }

    fun setDefaultBgColorStr(value: String) {
        defaultBgColorStr = value
    }

    override fun onMenuHide() {
        binding.readView.autoPager.resume()
        setStatusBarColorAuto(Color.parseColor(ReadBookConfig.durConfig.bgStr), true, false)
        setNavigationColor(Color.parseColor(ReadBookConfig.durConfig.bgStr))
    }

    /**
     * From API 30 both the insets controller and the older visibility flag are updated. With
     * isNightMode true the light-navigation-bar appearance is set; otherwise it is cleared.
     */
    fun setNavigationColor(color: Int) {
        window.navigationBarColor = color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController!!.let {
                if (isNightMode) {
                    it.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                    )
                } else {
                    it.setSystemBarsAppearance(
                        0,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                    )
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var flags = window.decorView.systemUiVisibility
            flags = if (isNightMode) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                // Clears only the light-navigation bit and keeps every other visibility bit as it
                // was.
                flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
            window.decorView.systemUiVisibility = flags
        }
    }

    override fun openReplaceRule() {
        replaceRuleLauncher.launch(Intent(this, ReplaceRuleActivity::class.java))
    }

    fun setSelectingSearchResult(value: Boolean) {
        // Can become true only while search results are shown.
        selectingSearchResult = value && isShowingSearchResult()
    }

    /**
     * Prefers the name from the detail response once it has arrived, falling back to the "name"
     * extra.
     */
    override fun onShare() = readCollect.share(if (::videoDetailBack.isInitialized) videoDetailBack.name else name, cover, typeId, "" + videoId)

    /**展开菜单 **/
    override fun showActionMenu() {
        // Picks the panel by what is running, in this order: read-aloud dialog, auto-read dialog,
        // search menu, then the normal reading menu.
        if (BaseReadAloudService.isRun()) {
            openReadAloudDialog()
        } else if (isReadViewAutoPaging()) {
            showDialogFragment<AutoReadDialog>()
        } else if (isShowingSearchResult()) {
            binding.searchMenu.runMenuIn()
        } else {
            binding.readMenu.runMenuIn()
        }
    }

    fun setShowingSearchResult(value: Boolean) {
        keepSearchHighlight = value
    }

    override fun getOldBook(): Book? = ReadBook.book

    /**
     * upSelectedStart and this method position the two selection handles from the content view's
     * coordinates and make them visible.
     */
    override fun upSelectedEnd(x: Float, y: Float) {
        binding.cursorRight.x = x
        binding.cursorRight.y = y
        binding.cursorRight.visible(true)
    }

    fun showHelp() {}

    override fun disableSource() {
        viewModel.disableSource()
    }

    /**
     * 加载搜索结果
     */
    fun jumpToSearchResult(searchResult: SearchResult) {
        // When the result lies in another chapter, selection waits until that chapter has opened.
        // Otherwise it happens at once.
        if (searchResult.chapterIndex != ReadBook.durChapterIndex) {
            viewModel.openChapter(searchResult.chapterIndex, success = {
                selectSearchResult(searchResult)
            })
        } else {
            selectSearchResult(searchResult)
        }
    }

    /**
     * Reports listening time for the current book. Every outcome stops and resets the timer:
     * success, error code, failed response or network error.
     */
    fun submitWatchRecord() {
        val bean = WatchRecordRequestBean()
        bean.movieId = ReadBook.videoId
        bean.welfareFlagEnum = "LISTEN"
        bean.watchDuration = watchSeconds
        getApiService().addWatchTime(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (mErrorManager.isSuccess(response)) {
                    if (response.code == 200) {
                        cancelWatchTimer()
                    } else {
                        ToastUtil2.showShortToast(this, response.msg)
                        cancelWatchTimer()
                    }
                } else {
                    cancelWatchTimer()
                    mErrorManager.handleError(response)
                }
            }, { throwable ->
                cancelWatchTimer()
                throwable.printStackTrace()
                ToastUtil2.showShortToast(this, "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
            })
    }

    override fun showMoreSetting() {
        showDialogFragment<MoreConfigDialog>()
    }

    /**
     * Creates the speech helper on first use; onDestroy releases it through clearTts.
     */
    fun speak(text: String) {
        if (readAloudHelper == null) {
            readAloudHelper = Helper()
        }
        readAloudHelper?.speak(text)
    }

    override fun openNextChapter() {
        ReadBook.moveToNextChapter(true)
        val title = ReadBook.curTextChapter?.title
        binding.readMenu.setText(title.toString())
    }

    override fun onDialogDismissed(dialogId: Int) {}

    /**
     * Restarts a five-minute countdown of 300,000 ms. Each page change calls this, so upload and
     * backup run only after five minutes without a page turn. ensureActive makes a cancellation
     * during the upload skip the book update and the backup, and onPause cancels the job.
     */
    fun startBackupJob() {
        backupJob?.cancel()
        backupJob = lifecycleScope.launch(IO) {
            delay(300000L)
            ReadBook.book?.let {
                ProgressSync.uploadBookProgress(it)
                ensureActive()
                it.update()
                Backup.autoBackup(this@ReadBookActivity)
            }
        }
    }

    /**
     * Posted to the main-thread handler, so the menus are updated on the UI thread whichever
     * thread calls this.
     */
    override fun upMenuView() {
        getUiHandler().post {
            upMenu()
            binding.readMenu.upBookView()
        }
    }

    private fun showBookProgress(progress: BookProgress) {
        alert(R.string.get_book_progress) {
            // Shows a one-based chapter number: a durChapterIndex of 4 appears as "5: " followed
            // by the title.
            setMessage("${progress.durChapterIndex + 1}: ${progress.durChapterTitle}")
            okButton {
                ReadBook.setProgress(progress)
            }
            noButton()
        }
    }

    /**
     * Swaps text colour and background. Leaving night mode restores defaultBgColorStr, so a
     * background chosen in the settings popup survives the round trip.
     */
    override fun toggleNightMode() {
        if (isNightMode) {
            isNightMode = false
            ReadBookConfig.durConfig.setCurTextColor(getColor(R.color.main_read_text))
            ReadBookConfig.durConfig.setCurBg(0, getDefaultBgColorStr())
        } else {
            isNightMode = true
            ReadBookConfig.durConfig.setCurTextColor(getColor(R.color.main_read_text_black))
            ReadBookConfig.durConfig.setCurBg(0, "#0F0F0F")
        }
        // Background, style, content, text-page invalidation and a render task run in this order,
        // the same sequence the settings popup uses.
        binding.readView.upBg()
        binding.readView.upStyle(false)
        binding.readView.upContent(resetPageOffset = false)
        binding.readView.invalidateTextPage()
        binding.readView.submitRenderTask()
    }

    /**
     * The left handle is drawn with its right edge at x. The text menu anchor moves to the
     * selection start and the line's top.
     */
    override fun upSelectedStart(x: Float, y: Float, top: Float) {
        binding.cursorLeft.x = x - binding.cursorLeft.width
        binding.cursorLeft.y = y
        binding.cursorLeft.visible(true)
        binding.textMenuPosition.x = x
        binding.textMenuPosition.y = top
    }

    /**
     * Closes the text menu and clears the selection both on the page and in the read view.
     */
    override fun onMenuActionFinally() {
        textActionMenu.dismiss()
        binding.readView.curPage.cancelSelect()
        binding.readView.setTextSelected(false)
    }

    /**
     * keep_light is read as seconds, so "60" becomes 60,000 ms. A missing value gives 0, which
     * screenOffTimerStart treats as no extra keep-on unless sysScreenOffTime is negative.
     */
    fun upScreenTimeOut() {
        val keepLight = getPrefString("keep_light")
        autoPageDelay = (keepLight?.toInt() ?: 0) * 1000L
        screenOffTimerStart()
    }

    override fun getSelectedText(): String = binding.readView.selectText

    fun upSeekBarProgress() {
        binding.readMenu.setSeekPage(ReadBook.durPageIndex)
    }

    fun getDefaultBgColorStr(): String = defaultBgColorStr

    /**
     * Returns false when volume-key paging is off, or when read-aloud is playing and paging during
     * play is not allowed. The key then falls through to normal volume handling.
     */
    fun volumeKeyPage(direction: PageDirection, longPress: Boolean): Boolean {
        if (!AppConfig.volumeKeyPage) {
            return false
        }
        if (!AppConfig.volumeKeyPageOnPlay && BaseReadAloudService.isPlay()) {
            return false
        }
        keyPage(direction, longPress)
        return true
    }

    /**
     * Non-audio books migrate in place through the view model. Audio books are migrated on IO and
     * reopened in the audio player, which ends this activity.
     */
    override fun changeTo(source: BookSource, book: Book, toc: List<BookChapter>) {
        if (!book.isAudio) {
            viewModel.changeTo(book, toc)
        } else {
            ReadAloud.stop(this)
            lifecycleScope.launch {
                withContext(IO) {
                    ReadBook.book?.migrateTo(book, toc)
                }
                val intent = Intent(this@ReadBookActivity, AudioPlayActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("bookUrl", book.bookUrl)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Opens the settings bottom sheet at 65% of the screen height and hides the reading menu. Its
     * changes take effect immediately through ReadBookConfig and the event bus.
     */
    override fun onOpenSetting() {
        XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .maxWidth(DensityUtils.getScreenWidth(this))
            .hasShadowBg(false)
            .maxHeight((DensityUtils.getScreenHeight(this) * 0.65f).toInt())
            .popupHeight((DensityUtils.getScreenHeight(this) * 0.65f).toInt())
            .navigationBarColor(getColor(R.color.main_color_night))
            .setPopupCallback(object : SimpleCallback() {})
            .asCustom(object : BottomPopupView(this) {
                var fountSize = 0

                override fun getImplLayoutId(): Int = R.layout.dialog_read_setting_detaile

                // Applies a text colour and background and reruns the page refresh steps. It then
                // recolours the system bars and records the background as the new default for
                // leaving night mode.
                private fun changeBg(textColor: Int, bg: String) {
                    val activity = this@ReadBookActivity
                    ReadBookConfig.durConfig.setCurTextColor(activity.getColor(textColor))
                    ReadBookConfig.durConfig.setCurBg(0, bg)
                    activity.binding.readView.upBg()
                    activity.binding.readView.upStyle(false)
                    activity.binding.readView.upContent(resetPageOffset = false)
                    activity.binding.readView.invalidateTextPage()
                    activity.binding.readView.submitRenderTask()
                    activity.setStatusBarColorAuto(Color.parseColor(ReadBookConfig.durConfig.bgStr), true, false)
                    activity.setNavigationColor(Color.parseColor(ReadBookConfig.durConfig.bgStr))
                    activity.setDefaultBgColorStr(ReadBookConfig.durConfig.bgStr)
                }

                override fun onCreate() {
                    super.onCreate()
                    findViewById<View>(R.id.iv_dialogcountsclose).setOnClickListener(object : DebouncedClickListener() {
                        override fun onDebouncedClick(v: View) {
                            dismiss()
                        }
                    })
                    val bar = findViewById<IndicatorSeekBar>(R.id.read_light)
                    val sizeSub = findViewById<View>(R.id.size_sub)
                    val currentSize = findViewById<TextView>(R.id.current_size)
                    val sizeAdd = findViewById<View>(R.id.size_add)
                    val bg1 = findViewById<View>(R.id.bg_1)
                    val bg2 = findViewById<View>(R.id.bg_2)
                    val bg3 = findViewById<View>(R.id.bg_3)
                    val bg4 = findViewById<View>(R.id.bg_4)
                    val bg5 = findViewById<View>(R.id.bg_5)
                    val modeLr = findViewById<TextView>(R.id.mode_lr)
                    val modeUd = findViewById<TextView>(R.id.mode_ud)
                    // The size counter starts from the configured text size, and each button
                    // changes it by one. It then posts [8, 5], which the upConfig observer turns
                    // into ChapterProvider.upStyle and, once initialised, a content reload.
                    fountSize = ReadBookConfig.textSize
                    currentSize.text = "" + fountSize
                    bar.setProgress(AppConfig.readBrightness.toFloat())
                    bar.setOnSeekChangeListener(object : OnSeekChangeListener {
                        override fun onSeeking(seekParams: SeekParams?) {
                            // Brightness is saved to AppConfig and applied to the window on every
                            // move of the bar.
                            AppConfig.readBrightness = seekParams!!.progress
                            setScreenBrightness(AppConfig.readBrightness.toFloat())
                        }

                        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

                        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
                    })
                    sizeSub.setOnClickListener {
                        fountSize -= 1
                        ReadBookConfig.textSize = fountSize
                        LiveEventBus.get<Any>("upConfig").post(arrayListOf(8, 5))
                        currentSize.text = "" + fountSize
                    }
                    sizeAdd.setOnClickListener {
                        fountSize += 1
                        ReadBookConfig.textSize = fountSize
                        LiveEventBus.get<Any>("upConfig").post(arrayListOf(8, 5))
                        currentSize.text = "" + fountSize
                    }
                    bg1.setOnClickListener { changeBg(R.color.main_read_text, "#F6F6F6") }
                    bg2.setOnClickListener { changeBg(R.color.main_read_text, "#DFDAC7") }
                    bg3.setOnClickListener { changeBg(R.color.main_read_text, "#DAE3CE") }
                    bg4.setOnClickListener { changeBg(R.color.main_read_text, "#CED7E2") }
                    bg5.setOnClickListener { changeBg(R.color.main_read_text_black, "#0F0F0F") }
                    // The two page modes are pageAnim 0 and 3. Any value other than 0 highlights
                    // the second button.
                    if (ReadBookConfig.pageAnim == 0) {
                        modeLr.setBackgroundResource(R.drawable.shape_r999_import21)
                        modeUd.setBackgroundResource(R.drawable.shape_r999_black21)
                    } else {
                        modeLr.setBackgroundResource(R.drawable.shape_r999_black21)
                        modeUd.setBackgroundResource(R.drawable.shape_r999_import21)
                    }
                    modeLr.setOnClickListener {
                        if (ReadBookConfig.pageAnim == 0) {
                            return@setOnClickListener
                        }
                        // The book's own pageAnim is cleared before the global value is set.
                        // Tapping the mode that is already selected returns early, so no reload
                        // happens.
                        ReadBook.book?.pageAnim = null
                        ReadBookConfig.pageAnim = 0
                        this@ReadBookActivity.upPageAnim()
                        ReadBook.loadContent(false)
                        modeLr.setBackgroundResource(R.drawable.shape_r999_import21)
                        modeUd.setBackgroundResource(R.drawable.shape_r999_black21)
                    }
                    modeUd.setOnClickListener {
                        if (ReadBookConfig.pageAnim == 3) {
                            return@setOnClickListener
                        }
                        ReadBook.book?.pageAnim = null
                        ReadBookConfig.pageAnim = 3
                        this@ReadBookActivity.upPageAnim()
                        ReadBook.loadContent(false)
                        modeLr.setBackgroundResource(R.drawable.shape_r999_black21)
                        modeUd.setBackgroundResource(R.drawable.shape_r999_import21)
                    }
                }

                // Maps a 0-255 value to the window's 0-1 scale, raising anything below 1 to 1. A
                // value of 0 gives 1/255, about 0.004, and 255 gives 1.0. A value of -1 is passed
                // through, which Android treats as following the system brightness.
                fun setScreenBrightness(value: Float) {
                    val activity = activity ?: return
                    val brightness = if (value != -1.0f) (if (value < 1.0f) 1.0f else value) / 255.0f else -1.0f
                    val attributes = activity.window.attributes
                    attributes.screenBrightness = brightness
                    activity.window.attributes = attributes
                }
            }).show()
        binding.readMenu.runMenuOut()
    }

    /**
     * Loads the detail for videoId. With refresh set, episodeIndex becomes the position whose id
     * matches currentEpisode, or 0 when none matches; if several match, the last one wins. Praise
     * data is loaded only on a 200 code, and the loading dialog is dismissed on every path.
     */
    fun getVideoDetail(type: Int, videoId: Int, refresh: Boolean) {
        val bean = DetailBodyBean()
        bean.id = videoId
        bean.typeId = typeId
        // The user id is sent as an empty string when userInfo2 is null.
        bean.userId = if (AppRepository.getInstance().userInfo2 == null) "" else "" + AppRepository.getInstance().userInfo2.id
        getApiService().videoDetail(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (mErrorManager.isSuccess(response)) {
                    LoadingDialog.dismiss()
                    if (response.code == 200) {
                        videoDetailBack = response.data
                        if (refresh) {
                            episodeIndex = 0
                            if (videoDetailBack.currentEpisode != null) {
                                val currentId = videoDetailBack.currentEpisode.id
                                for (i in 0 until videoDetailBack.episodeList.size) {
                                    if (currentId == videoDetailBack.episodeList[i].id) {
                                        episodeIndex = i
                                    }
                                }
                            }
                        }
                        getPraise()
                    }
                } else {
                    LoadingDialog.dismiss()
                }
            }, { throwable ->
                throwable.printStackTrace()
                ToastUtil2.showShortToast(this, "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                LoadingDialog.dismiss()
            })
    }

    override fun onReadViewTouched() {
        pageStarted = true
    }

    override fun touchReadView(event: MotionEvent): Boolean {
        return binding.readView.onTouchEvent(event)
    }

    /**
     * With canShowMenu false, the Menu key is consumed: key down opens the reading menu, and key
     * up sets canShowMenu back to true. Otherwise the event goes to default dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val keyCode = event.keyCode
        val isDown = event.action == KeyEvent.ACTION_DOWN
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (isDown && !binding.readMenu.canShowMenu) {
                binding.readMenu.runMenuIn()
                return true
            }
            if (!isDown && !binding.readMenu.canShowMenu) {
                binding.readMenu.canShowMenu = true
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * The dialog id picks the target colour: 121 text, 122 background, 7897 tip colour, 7898 tip
     * divider. Each posts matching upConfig codes. For 121 these are [2, 6, 9, 11], which run
     * upStyle, upContent, invalidateTextPage and submitRenderTask in that order.
     */
    override fun onColorSelected(dialogId: Int, color: Int) {
        val durConfig = ReadBookConfig.durConfig
        when (dialogId) {
            121 -> {
                durConfig.setCurTextColor(color)
                LiveEventBus.get<Any>("upConfig").post(arrayListOf(2, 6, 9, 11))
            }
            122 -> {
                // Stored as "#" plus the colour's hex text, matching the "#RRGGBB"-style strings
                // that elsewhere go through Color.parseColor.
                durConfig.setCurBg(0, "#" + color.hexString)
                LiveEventBus.get<Any>("upConfig").post(arrayListOf(1))
            }
            7897 -> {
                ReadTipConfig.tipColor = color
                LiveEventBus.get<Any>("tipColor").post("")
                LiveEventBus.get<Any>("upConfig").post(arrayListOf(2))
            }
            7898 -> {
                ReadTipConfig.tipDividerColor = color
                LiveEventBus.get<Any>("tipColor").post("")
                LiveEventBus.get<Any>("upConfig").post(arrayListOf(2))
            }
        }
    }

    /**
     * Saves the flipped flag and updates the menu check if the menu exists. It then reapplies
     * replace rules.
     */
    override fun toggleReplaceRule() {
        ReadBook.book?.let { book ->
            book.useReplaceRule = !book.useReplaceRule
            ReadBook.saveRead()
            menu?.findItem(R.id.menu_enable_replace)?.isChecked = book.useReplaceRule
            viewModel.replaceRuleChanged()
        }
    }

    /**
     * bottomDialog comes from the base class, and any positive count means a menu is showing.
     */
    fun isMenuShowing(): Boolean {
        return bottomDialog > 0 || binding.readMenu.visibility == View.VISIBLE
    }

    override fun upPageAnim(upRecorder: Boolean) {
        lifecycleScope.launch {
            binding.readView.refreshPageAnim(upRecorder)
        }
    }

    /**
     * With no book loaded, or a book already in the bookshelf, the activity finishes at once.
     * Otherwise the book is either removed silently or the user chooses; choosing yes keeps it and
     * returns RESULT_OK. The super.finish calls inside the callbacks go to the base class, so
     * these checks do not run again.
     */
    override fun finish() {
        val book = ReadBook.book ?: return super.finish()
        if (ReadBook.inBookshelf) {
            super.finish()
            return
        }
        if (!AppConfig.showAddToShelfAlert) {
            viewModel.removeFromBookshelf {
                super.finish()
            }
        } else {
            alert(title = getString(R.string.add_to_bookshelf)) {
                setMessage(getString(R.string.check_add_bookshelf, book.name))
                yesButton {
                    ReadBook.inBookshelf = true
                    setResult(Activity.RESULT_OK)
                    super.finish()
                }
                noButton {
                    viewModel.removeFromBookshelf {
                        super.finish()
                    }
                }
            }
        }
    }

    /**
     * Each call rebuilds Retrofit from apiFactory with the token-expiry listener and creates a new
     * ApiService, so apiFactory must already be set.
     */
    fun getApiService(): ApiService {
        retrofit = apiFactory.getRetrofitInstance(AppRepository.getInstance().tokenExpiredListener)
        apiService = retrofit.create(ApiService::class.java)
        return apiService
    }

    /**
     * Runs on the main handler. A negative delay keeps the screen on indefinitely. A delay longer
     * than the system timeout keeps it on and schedules its release after the full delay: with
     * 300,000 ms against a 30,000 ms system timeout, release comes after 300,000 ms. Otherwise
     * keep-on is cleared and the system timeout applies.
     */
    override fun screenOffTimerStart() {
        getUiHandler().post {
            val delay = autoPageDelay
            if (delay < 0L) {
                keepScreenOn(true)
                return@post
            }
            if (delay - sysScreenOffTime > 0L) {
                keepScreenOn(true)
                // The pending runnable is removed first, so only the latest schedule takes effect.
                getUiHandler().removeCallbacks(getAutoPageRunnable())
                getUiHandler().postDelayed(getAutoPageRunnable(), autoPageDelay)
            } else {
                keepScreenOn(false)
            }
        }
    }

    /**
     * The chosen regex is stored in the book's tocUrl, and the chapter list is reloaded with it.
     */
    override fun onTocRegexDialogResult(tocRegex: String) {
        ReadBook.book?.let {
            it.tocUrl = tocRegex
            loadChapterList(it)
        }
    }

    override fun isSelectingSearchResult(): Boolean {
        return selectingSearchResult
    }

    override fun onCancelSelect() {
        binding.cursorLeft.invisible()
        binding.cursorRight.invisible()
        textActionMenu.dismiss()
    }

    /**
     * Codes in an upConfig list run in list order, so a sender can sequence style, layout and
     * render steps. Code 7 and any other unlisted value are ignored.
     */
    override fun observeLiveBus() {
        observeEvent<String>("timeChanged") {
            binding.readView.upTime()
        }
        observeEvent<Int>("batteryChanged") {
            binding.readView.upBattery(it)
        }
        // True toggles read-aloud through onClickReadAloud. False calls readAloud, passing true
        // only while the service is not paused.
        observeEvent<Boolean>("mediaButton") {
            if (it) {
                onClickReadAloud()
            } else {
                ReadBook.readAloud(!BaseReadAloudService.isPause())
            }
        }
        observeEvent<ArrayList<Int>>("upConfig") {
            it.forEach { value ->
                when (value) {
                    0 -> upSystemUiVisibility()
                    1 -> binding.readView.upBg()
                    2 -> binding.readView.upStyle(false)
                    3 -> binding.readView.upBgAlpha()
                    4 -> binding.readView.upPageSlopSquare()
                    5 -> if (isInitFinish()) {
                        ReadBook.loadContent(false)
                    }
                    6 -> binding.readView.upContent(resetPageOffset = false)
                    8 -> ChapterProvider.upStyle()
                    9 -> binding.readView.invalidateTextPage()
                    10 -> ChapterProvider.upLayout()
                    11 -> binding.readView.submitRenderTask()
                }
            }
        }
        observeEvent<Int>("aloud_state") {
            binding.readView.upContent(resetPageOffset = false)
        }
        // Observed sticky, so a start posted before registration is still delivered. The highlight
        // is updated on IO, and only while the read-aloud service runs.
        observeEventSticky<Int>("ttsStart") { chapterStart ->
            lifecycleScope.launch(IO) {
                if (BaseReadAloudService.isRun()) {
                    ReadBook.curTextChapter?.getPage(ReadBook.durPageIndex)?.upPageAloudSpan(chapterStart)
                    upContent()
                }
            }
        }
        observeEvent<Boolean>("keep_light") {
            upScreenTimeOut()
        }
        observeEvent<Boolean>("selectText") {
            binding.readView.setTextSelected(it)
        }
        observeEvent<String>("showBrightnessView") {
            binding.readMenu.upBrightnessState()
        }
        observeEvent<List<SearchResult>>("searchResult") {
            viewModel.searchResultList = it
        }
        observeEvent<Boolean>("updateReadActionBar") {
            binding.readMenu.reset()
        }
        observeEvent<Boolean>("upSeekBar") {
            binding.readMenu.upSeekBar()
        }
        // Replaces the page map wholesale and passes it to the current page.
        observeEvent<HashMap<Int, Int>>("bookList") {
            bookPages = it
            binding.readView.curPage.setPages(bookPages)
        }
    }

    override fun saveContent(content: String) {
        ReadBook.book?.let {
            viewModel.saveContent(it, content)
        }
    }

    /**
     * Order matters here. startTime is set first so history timing covers setup, apiFactory is
     * created before getApiService is first used, and ReadBook is bound before the view model
     * reads the intent.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        startTime = System.currentTimeMillis()
        binding.cursorLeft.setColorFilter(accentColor)
        binding.cursorRight.setColorFilter(accentColor)
        binding.cursorLeft.setOnTouchListener(this)
        binding.cursorRight.setOnTouchListener(this)
        window.setBackgroundDrawable(null)

        // 获取SharedPreferences实例
        preferences = PreferenceManager.getDefaultSharedPreferences(this)

        upScreenTimeOut()
        ReadBook.register(this)
        // Back is handled in stages. It first leaves search results, possibly restoring progress,
        // then pauses read-aloud, then stops auto paging. It is then ignored when the return key
        // is disabled and no menu shows; only after all that does it finish.
        onBackPressedDispatcher.addCallback(this) {
            if (isShowingSearchResult()) {
                exitSearchMenu()
                checkRestoreProgress()
                return@addCallback
            }
            if (BaseReadAloudService.isPlay()) {
                ReadAloud.pause(this@ReadBookActivity)
                toastOnUi(R.string.read_aloud_pause)
                return@addCallback
            }
            if (isReadViewAutoPaging()) {
                autoPageStop()
                return@addCallback
            }
            if (getPrefBoolean("disableReturnKey") && !isMenuShowing()) {
                return@addCallback
            }
            finish()
        }
        // Reads this screen's full-screen ad interval for the current user and task configuration.
        val interval = AdConfigReader.readAdConfig(
            AppRepository.getInstance().userInfo2,
            AdCodeIds.GROUP_FULL_SCREEN,
            AdCodeIds.KEY_READER,
            PermissionSpUtils.getTaskConfig(PreferenceManager.getDefaultSharedPreferences(this))
        )
        // An interval of "-1", or none, turns full-screen ads off for this screen. Any other value
        // is parsed as the number of page changes between ads, and pageChanged uses it.
        if (!interval.isNullOrEmpty() && "-1" != interval) {
            adEnabled = true
            adInterval = interval!!.toInt()
        }
        apiFactory = ApiFactory(applicationContext, ApiHeaderProvider.getBaseUrl())
        ApiFactory.apiHeaderToken = PermissionSpUtils.getApiHeaderToken(PreferenceManager.getDefaultSharedPreferences(this))
        compositeDisposable = CompositeDisposable()
        // mErrorManager is built with an ApiService, so it must come after apiFactory is created.
        mErrorManager = ConfigHelper.create(this, getApiService())
        startWatchTimer()
        // Missing string extras become the text "null" through toString.
        videoId = intent.getIntExtra("videoId", 0)
        bookUrl = intent.getStringExtra("bookUrl").toString()
        typeId = intent.getStringExtra("typeId").toString()
        name = intent.getStringExtra("name").toString()
        cover = intent.getStringExtra("cover").toString()
        ReadBook.bindActivity(this)
        viewModel.initData(intent)
        // Detail and platform requests are delayed by 500 ms. The handler is created on the main
        // thread, so both run there.
        Handler().postDelayed({
            getVideoDetail(1, videoId, true)
            getPlatform()
        }, 500L)
        initStatusBar()
        // The system bars are coloured from the current background, which is also stored as the
        // default for leaving night mode.
        setNavigationColor(Color.parseColor(ReadBookConfig.durConfig.bgStr))
        setStatusBarColorAuto(Color.parseColor(ReadBookConfig.durConfig.bgStr), false, false)
        setDefaultBgColorStr(ReadBookConfig.durConfig.bgStr)
        binding.readView.curPage.bottomLayout.visibility = View.VISIBLE
        binding.readView.invalidateTextPage()
    }

    override fun getPageFactory(): PageFactory {
        return binding.readView.pageFactory
    }

    /**
     * Long-pressing the change-source or refresh icon opens a popup with finer choices. Its clicks
     * come back through onMenuItemClick.
     */
    override fun onCompatCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.book_read, menu)
        menu.iconItemOnLongClick(R.id.menu_change_source) {
            PopupMenu(this, it).apply {
                inflate(R.menu.book_read_change_source)
                this.menu.applyTint(this@ReadBookActivity)
                setOnMenuItemClickListener(this@ReadBookActivity)
            }.show()
        }
        menu.iconItemOnLongClick(R.id.menu_refresh) {
            PopupMenu(this, it).apply {
                inflate(R.menu.book_read_refresh)
                this.menu.applyTint(this@ReadBookActivity)
                setOnMenuItemClickListener(this@ReadBookActivity)
            }.show()
        }
        binding.readMenu.refreshMenuColorFilter()
        return super.onCompatCreateOptionsMenu(menu)
    }

    override fun navigateToSearch(searchResult: SearchResult, index: Int) {
        viewModel.searchResultIndex = index
        jumpToSearchResult(searchResult)
    }

    /**
     * Handles both toolbar items and popup items forwarded by onMenuItemClick.
     */
    override fun onCompatOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_change_source, R.id.menu_book_change_source -> {
                binding.readMenu.runMenuOut()
                ReadBook.book?.let {
                    showDialogFragment(ChangeBookSourceDialog(it.name, it.author))
                }
            }
            // The chapter lookup runs inside a coroutine. A missing book or chapter returns
            // without opening the dialog.
            R.id.menu_chapter_change_source -> lifecycleScope.launch {
                val book = ReadBook.book ?: return@launch
                val chapter = appDb.bookChapterDao.getChapter(
                    book.bookUrl,
                    ReadBook.durChapterIndex
                ) ?: return@launch
                binding.readMenu.runMenuOut()
                showDialogFragment(
                    ChangeChapterSourceDialog(book.name, book.author, chapter.index, chapter.title)
                )
            }
            // Without a book source, only the view is refreshed. With one, refreshing the current
            // chapter clears only curTextChapter, refreshing later chapters clears all text
            // chapters, and refreshing everything also reloads the whole book.
            R.id.menu_refresh, R.id.menu_refresh_dur -> {
                if (ReadBook.bookSource == null) {
                    upContent()
                } else {
                    ReadBook.book?.let { book ->
                        ReadBook.curTextChapter = null
                        binding.readView.upContent()
                        viewModel.refreshContentDur(book)
                    }
                }
            }
            R.id.menu_refresh_after -> {
                if (ReadBook.bookSource == null) {
                    upContent()
                } else {
                    ReadBook.book?.let { book ->
                        ReadBook.clearTextChapter()
                        binding.readView.upContent()
                        viewModel.refreshContentAfter(book)
                    }
                }
            }
            R.id.menu_refresh_all -> {
                if (ReadBook.bookSource == null) {
                    upContent()
                } else {
                    ReadBook.book?.let { book ->
                        refreshContentAll(book)
                    }
                }
            }
            R.id.menu_download -> showDownloadDialog()
            R.id.menu_add_bookmark -> {
                addBookmark()
            }
            R.id.menu_edit_content -> showDialogFragment(ContentEditDialog())
            // Epub books clear their cached content and parsed file before the chapter list is
            // reloaded.
            R.id.menu_update_toc -> {
                ReadBook.book?.let { book ->
                    if (book.isEpub) {
                        BookHelp.clearCache(book)
                        EpubFile.clear()
                    }
                    loadChapterList(book)
                }
            }
            R.id.menu_enable_replace -> {
                toggleReplaceRule()
            }
            R.id.menu_re_segment -> {
                ReadBook.book?.let { book ->
                    book.reSegment = !book.reSegment
                    item.isChecked = book.reSegment
                    ReadBook.loadContent(false)
                }
            }
            R.id.menu_enable_review -> {
                AppConfig.enableReview = !AppConfig.enableReview
                item.isChecked = AppConfig.enableReview
                ReadBook.loadContent(false)
            }
            // Toggles the menu check first and uses the new state to add or remove tag 4L.
            // Everything is then reloaded, and the h-tag item below works the same way with tag
            // 2L.
            R.id.menu_del_ruby_tag -> {
                ReadBook.book?.let { book ->
                    item.isChecked = !item.isChecked
                    if (item.isChecked) {
                        book.addDelTag(4L)
                    } else {
                        book.removeDelTag(4L)
                    }
                    refreshContentAll(book)
                }
            }
            R.id.menu_del_h_tag -> {
                ReadBook.book?.let { book ->
                    item.isChecked = !item.isChecked
                    if (item.isChecked) {
                        book.addDelTag(2L)
                    } else {
                        book.removeDelTag(2L)
                    }
                    refreshContentAll(book)
                }
            }
            R.id.menu_page_anim -> {
                showPageAnimConfig {
                    binding.readView.upPageAnim()
                    ReadBook.loadContent(false)
                }
            }
            R.id.menu_log -> showDialogFragment<AppLogDialog>()
            R.id.menu_toc_regex -> showDialogFragment(TxtTocRuleDialog(ReadBook.book?.tocUrl))
            R.id.menu_reverse_content -> ReadBook.book?.let {
                viewModel.reverseContent(it)
            }
            R.id.menu_set_charset -> showCharsetConfig()
            R.id.menu_image_style -> {
                val imageStyles = arrayListOf("DEFAULT", "FULL", "TEXT")
                selector(R.string.image_style, imageStyles) { _, index ->
                    ReadBook.book?.setImageStyle(imageStyles[index])
                    ReadBook.loadContent(false)
                }
            }
            R.id.menu_get_progress -> {
                ReadBook.book?.let {
                    viewModel.syncBookProgress(it) { progress ->
                        showBookProgress(progress)
                    }
                }
            }
            // The toast appears when the current chapter has no same title removed and its file
            // name is not in the processor's cache. The view model toggle runs in every case.
            R.id.menu_same_title_removed -> {
                ReadBook.book?.let { book ->
                    val contentProcessor = ContentProcessor.get(book)
                    val textChapter = ReadBook.curTextChapter
                    if (textChapter != null && !textChapter.sameTitleRemoved
                        && !contentProcessor.removeSameTitleCache.contains(
                            textChapter.chapter.getFileName("nr")
                        )
                    ) {
                        toastOnUi("\u672a\u627e\u5230\u53ef\u79fb\u9664\u7684\u91cd\u590d\u6807\u9898")
                    }
                }
                viewModel.reverseRemoveSameTitle()
            }
            R.id.menu_effective_replaces -> {
                showDialogFragment<EffectiveReplacesDialog>()
            }
            R.id.menu_help -> showHelp()
        }
        return super.onCompatOptionsItemSelected(item)
    }

    /**
     * Handles the text selection menu. Handled items return true, except read-aloud, which falls
     * through to false.
     */
    override fun onMenuItemSelected(itemId: Int): Boolean {
        when (itemId) {
            R.id.menu_aloud -> {
                // Mode 1 lets the read view start read-aloud from the selection. Any other mode
                // speaks only the selected text through the local helper.
                if (AppConfig.contentSelectSpeakMod == 1) {
                    binding.readView.aloudStartSelect()
                } else {
                    speak(binding.readView.selectText)
                }
            }
            R.id.menu_bookmark -> {
                val bookmark = binding.readView.curPage.createBookmark()
                if (bookmark == null) {
                    toastOnUi(R.string.create_bookmark_error)
                } else {
                    showDialogFragment(BookmarkDialog(bookmark))
                }
                return true
            }
            R.id.menu_replace -> {
                // The rule scope is the book name and the source URL, whichever exist, joined with
                // ";", as in "name;sourceUrl".
                val scopes = arrayListOf<String>()
                ReadBook.book?.name?.let {
                    scopes.add(it)
                }
                ReadBook.bookSource?.bookSourceUrl?.let {
                    scopes.add(it)
                }
                replaceRuleLauncher.launch(
                    ReplaceEditActivity.startIntent(
                        this,
                        pattern = getSelectedText(),
                        scope = scopes.joinToString(";")
                    )
                )
                return true
            }
            R.id.menu_search_content -> {
                viewModel.searchContentQuery = getSelectedText()
                openSearchActivity(getSelectedText())
                return true
            }
            R.id.menu_dict -> {
                showDialogFragment(DictDialog(getSelectedText()))
                return true
            }
        }
        return false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        upSystemUiVisibility()
        binding.readView.upStatusBar()
    }

    /**
     * Releases speech, popups and the read view, unregisters from ReadBook, and runs a backup
     * before the watch-record decision.
     */
    override fun onDestroy() {
        readAloudHelper?.clearTts()
        textActionMenu.dismiss()
        popupAction.dismiss()
        binding.readView.onDestroy()
        ReadBook.unregister(this)
        Backup.autoBackup(this)
        // A watch record is sent only once platform data has arrived and its welfareEnabled is 0.
        // Every response path then stops and resets the timer; otherwise it is stopped here.
        if (::back.isInitialized && back.welfareEnabled == 0) {
            submitWatchRecord()
        } else {
            cancelWatchTimer()
        }
        super.onDestroy()
    }

    /**
     * Only pointer-class scroll events turn pages. A negative vertical axis goes forward, zero or
     * positive goes back, and the event is consumed either way. All other events go to default
     * handling.
     */
    override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        if ((event.source and InputDevice.SOURCE_CLASS_POINTER) != 0
            && event.action == MotionEvent.ACTION_SCROLL
        ) {
            val axisValue = event.getAxisValue(MotionEvent.AXIS_VSCROLL)
            Logger2.debug("onGenericMotionEvent", "axisValue = $axisValue")
            if (axisValue < 0.0f) {
                mouseWheelPage(PageDirection.NEXT)
            } else {
                mouseWheelPage(PageDirection.PREV)
            }
            return true
        }
        return super.onGenericMotionEvent(event)
    }

    /**
     * 键盘按键事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // While a menu or dialog shows, every key gets default handling.
        if (isMenuShowing()) {
            return super.onKeyDown(keyCode, event)
        }
        // Any repeat count above 0 counts as a long press.
        val longPress = event.repeatCount > 0
        when {
            isPrevKey(keyCode) -> {
                keyPage(PageDirection.PREV, longPress)
                return true
            }
            isNextKey(keyCode) -> {
                keyPage(PageDirection.NEXT, longPress)
                return true
            }
            keyCode == KeyEvent.KEYCODE_VOLUME_UP -> {
                if (volumeKeyPage(PageDirection.PREV, longPress)) return true
            }
            keyCode == KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (volumeKeyPage(PageDirection.NEXT, longPress)) return true
            }
            keyCode == KeyEvent.KEYCODE_SPACE -> {
                keyPage(PageDirection.NEXT, longPress)
                return true
            }
            keyCode == KeyEvent.KEYCODE_PAGE_UP -> {
                keyPage(PageDirection.PREV, longPress)
                return true
            }
            keyCode == KeyEvent.KEYCODE_PAGE_DOWN -> {
                keyPage(PageDirection.NEXT, longPress)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Releasing a volume key calls volumeKeyPage with NONE, which keyPage sends straight to
     * turnPage. The release is consumed only when volume paging is active.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP,
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (volumeKeyPage(PageDirection.NONE, false)) {
                    return true
                }
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Both overrides explicitly use ReadBook.CallBack's default implementation among the
     * implemented interfaces.
     */
    override fun onLayoutCompleted() {
        super<ReadBook.CallBack>.onLayoutCompleted()
    }

    override fun onLayoutException(e: Throwable) {
        super<ReadBook.CallBack>.onLayoutException(e)
    }

    /**
     * Called once per laid-out page. It triggers the throttled seek-bar update and passes the page
     * to the read view.
     */
    override fun onLayoutPageCompleted(index: Int, page: TextPage) {
        pageLayoutDebouncer.invoke()
        binding.readView.onLayoutPageCompleted(index, page)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return onCompatOptionsItemSelected(item)
    }

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        menu.findItem(R.id.menu_same_title_removed)?.isChecked =
            ReadBook.curTextChapter?.sameTitleRemoved == true
        return super.onMenuOpened(featureId, menu)
    }

    /**
     * Each pause uploads history for the current chapter title, stops auto paging and cancels the
     * pending backup. It then saves and uploads progress and runs a backup. The receiver
     * registered in onResume is unregistered here; the two calls must stay paired, because
     * unregistering a receiver that is not registered throws.
     */
    override fun onPause() {
        super.onPause()
        ReadBook.curTextChapter?.let {
            commitHistory(it.title)
        }
        autoPageStop()
        backupJob?.cancel()
        ReadBook.saveRead()
        unregisterReceiver(timeBatteryReceiver)
        upSystemUiVisibility()
        ReadBook.uploadProgress()
        Backup.autoBackup(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The idle handler returns false, so it runs once when the main queue first goes idle and
        // is then removed.
        Looper.myQueue().addIdleHandler {
            viewModel.initData(intent)
            false
        }
    }

    /**
     * Keeps a reference to the menu so that upMenu and toggleReplaceRule can update it later.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        upMenu()
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Refreshes detail data without resetting episodeIndex and restarts read timing. It registers
     * the time and battery receiver and reapplies the screen timeout.
     */
    override fun onResume() {
        super.onResume()
        ReadBook.readStartTime = System.currentTimeMillis()
        getVideoDetail(1, videoId, false)
        upSystemUiVisibility()
        registerReceiver(timeBatteryReceiver, timeBatteryReceiver.filter)
        binding.readView.upTime()
        screenOffTimerStart()
        RecyclerUtils.startTask(1, true, window.decorView as ViewGroup)
    }

    override fun onStop() {
        super.onStop()
        RecyclerUtils.removeTaskIcon(window.decorView as ViewGroup)
    }

    /**
     * Handles drags on the two selection handles. The width and height offsets convert the finger
     * position back to the text point that each handle marks. When the selection has been dragged
     * past itself, the reverse flags make a handle move the opposite end. Lifting finishes the
     * selection and shows the text menu, and the event is always consumed.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        binding.run {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> textActionMenu.dismiss()
                MotionEvent.ACTION_MOVE -> when (v.id) {
                    R.id.cursor_left -> if (!readView.curPage.reverseStartCursor) {
                        readView.curPage.selectStartMove(
                            event.rawX + cursorLeft.width,
                            event.rawY - cursorLeft.height
                        )
                    } else {
                        readView.curPage.selectEndMove(
                            event.rawX - cursorRight.width,
                            event.rawY - cursorRight.height
                        )
                    }
                    R.id.cursor_right -> if (readView.curPage.reverseEndCursor) {
                        readView.curPage.selectStartMove(
                            event.rawX + cursorLeft.width,
                            event.rawY - cursorLeft.height
                        )
                    } else {
                        readView.curPage.selectEndMove(
                            event.rawX - cursorRight.width,
                            event.rawY - cursorRight.height
                        )
                    }
                }
                MotionEvent.ACTION_UP -> {
                    readView.curPage.finishSelect()
                    showTextActionMenu()
                }
            }
        }
        return true
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        upSystemUiVisibility()
        if (hasFocus) {
            binding.readMenu.upBrightnessState()
        }
    }

    /**
     * Debounces only when long-press paging is off and a direction is given; long presses are then
     * dropped in debounceTurnPage. NONE, or long-press mode, goes straight to turnPage.
     */
    fun keyPage(direction: PageDirection, longPress: Boolean) {
        if (!AppConfig.keyPageOnLongPress && direction != PageDirection.NONE) {
            debounceTurnPage(direction, longPress = longPress)
        } else {
            turnPage(direction)
        }
    }

    override fun loadChapterList(book: Book) {
        ReadBook.upMsg(getString(R.string.toc_updateing))
        viewModel.loadChapterList(book)
    }

    /**
     * Sets a full-screen layout with dark status bar icons and the day colour. onActivityCreated
     * recolours the bar afterwards.
     */
    fun initStatusBar() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = resources.getColor(R.color.day)
    }

    /**
     * requestAd assigns both listeners before loadFullScreenVideoAd, so the cached callback finds
     * the interaction listener ready. The ad is shown as soon as it is cached, and load errors are
     * ignored.
     */
    fun initAdListener(activity: Activity) {
        mFullScreenVideoListener = object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String) {}

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {}

            override fun onFullScreenVideoCached() {}

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                mFullScreenVideoAd = ad
                mFullScreenVideoAd!!.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener)
                mFullScreenVideoAd!!.showFullScreenVideoAd(activity)
            }
        }
        mFullScreenVideoAdInteractionListener = object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            // Closing the ad moves the stored counter past the multiple that triggered it and
            // allows the next request.
            override fun onAdClose() {
                val count = preferences?.getInt("${videoId}_$bookUrl", 1)!! + 1
                preferences?.edit()?.putInt("${videoId}_$bookUrl", count)?.apply()
                adShown = false
            }

            override fun onAdShow() {}

            override fun onAdVideoBarClick() {}

            override fun onSkippedVideo() {}

            override fun onVideoComplete() {}
        }
    }

    override fun openChapterList() {
        ReadBook.book?.let {
            tomeLauncher.launch(it.bookUrl)
        }
    }

    override fun upSystemUiVisibility() {}

    /**
     * Each page change marks read-aloud as pending and refreshes the seek bar on the main thread.
     * It restarts the backup countdown on ReadBook's executor, then runs the ad counter. With
     * adInterval 3 and the default count 1, counts 1 and 2 are stored as 2 and 3. At 3 an ad is
     * requested, and onAdClose stores 4. Without a close, the next change sees adShown true,
     * clears it and stores 4.
     */
    override fun pageChanged() {
        readAloudPending = true
        binding.readView.onPageChange()
        getUiHandler().post { upSeekBarProgress() }
        executor.execute { startBackupJob() }
        if (adEnabled) {
            val count = preferences?.getInt("${videoId}_$bookUrl", 1)!!
            if (count % adInterval == 0 && !adShown) {
                adShown = true
                requestAd()
            } else {
                adShown = false
                // 增加一次观看次数
                preferences?.edit()?.putInt("${videoId}_$bookUrl", count + 1)?.apply()
            }
        }
    }

    fun isShowingSearchResult(): Boolean = keepSearchHighlight

    /**
     * The stored result list is passed on only if its first entry matches the current query. The
     * search screen returns through searchLauncher.
     */
    override fun openSearchActivity(searchWord: String?) {
        ReadBook.book?.let {
            val intent = Intent(this, SearchContentActivity::class.java)
            intent.putExtra("bookUrl", it.bookUrl)
            intent.putExtra("searchWord", searchWord ?: viewModel.searchContentQuery)
            intent.putExtra("searchResultIndex", viewModel.searchResultIndex)
            viewModel.searchResultList?.let { list ->
                val first = list.first()
                if (first != null && first.query == viewModel.searchContentQuery) {
                    IntentData.put("searchResultList", viewModel.searchResultList)
                }
            }
            searchLauncher.launch(intent)
        }
    }

    fun selectSearchResult(searchResult: SearchResult) {
        val textChapter = ReadBook.curTextChapter ?: return
        binding.searchMenu.updateSearchInfo()
        val positions = viewModel.searchResultPositions(textChapter, searchResult)
        val pageIndex = positions[0]
        val lineIndex = positions[1]
        val charIndex = positions[2]
        val addLine = positions[3]
        val charIndex2 = positions[4]
        ReadBook.skipToPage(pageIndex) {
            setSelectingSearchResult(true)
            binding.readView.curPage.selectStartMoveIndex(0, lineIndex, charIndex)
            when (addLine) {
                0 -> binding.readView.curPage.selectEndMoveIndex(
                    0,
                    lineIndex,
                    charIndex + viewModel.searchContentQuery.length - 1
                )
                1 -> binding.readView.curPage.selectEndMoveIndex(0, lineIndex + 1, charIndex2)
                -1 -> binding.readView.curPage.selectEndMoveIndex(1, 0, charIndex2)
            }
            binding.readView.setTextSelected(true)
            setSelectingSearchResult(false)
        }
    }

    override fun showMenuBar() {
        binding.readMenu.runMenuIn()
    }

    /**
     * Clears any selection and resets the delegate's cancel flag before asking it to turn by key.
     */
    fun turnPage(direction: PageDirection) {
        binding.readView.cancelSelect()
        binding.readView.pageDelegate?.isCancel = false
        binding.readView.pageDelegate?.keyTurnPage(direction)
    }

    /**
     * Always stops auto paging first. If read-aloud is not running, it starts from the current
     * page position when pageAnim() is 3. If paused, it restarts at the visible position when
     * pageAnim() is 3 and a page change happened since; otherwise it resumes. If playing, it
     * pauses.
     */
    override fun onClickReadAloud() {
        autoPageStop()
        when {
            !BaseReadAloudService.isRun() -> {
                ReadAloud.upReadAloudClass()
                if (ReadBook.pageAnim() == 3) {
                    ReadBook.readAloud(startPos = binding.readView.curPagePosition)
                } else {
                    ReadBook.readAloud()
                }
            }
            BaseReadAloudService.isPause() -> {
                if (ReadBook.pageAnim() == 3 && readAloudPending) {
                    readAloudPending = false
                    ReadBook.readAloud(startPos = binding.readView.curPagePosition)
                } else {
                    ReadAloud.resume(this)
                }
            }
            else -> ReadAloud.pause(this)
        }
    }

    /**
     * Runs on the lifecycle scope. The seek bar moves only when relativePosition is 0, pageReady
     * stays false until contentLoadFinish runs again, and success runs after the view update.
     */
    override fun upContent(relativePosition: Int, resetPageOffset: Boolean, success: (() -> Unit)?) {
        lifecycleScope.launch {
            binding.readView.upContent(relativePosition, resetPageOffset)
            if (relativePosition == 0) {
                upSeekBarProgress()
            }
            pageReady = false
            success?.invoke()
        }
    }

    /**
     * Keys use a 600 ms wait on the leading edge, and the mouse wheel uses 200 ms on the trailing
     * edge. Both handlers are reconfigured on every call, so the most recent input kind sets the
     * timing. Long presses return before anything happens.
     */
    fun debounceTurnPage(direction: PageDirection, mouseWheel: Boolean = false, longPress: Boolean) {
        if (longPress) {
            return
        }
        getPageNextHandler().apply {
            wait = if (mouseWheel) 200L else 600L
            leading = !mouseWheel
            trailing = mouseWheel
        }
        getPagePrevHandler().apply {
            wait = if (mouseWheel) 200L else 600L
            leading = !mouseWheel
            trailing = mouseWheel
        }
        when (direction) {
            PageDirection.NEXT -> getPageNextHandler().invoke()
            PageDirection.PREV -> getPagePrevHandler().invoke()
            else -> Unit
        }
    }

    override fun showReadStyle() {
        showDialogFragment<ReadStyleDialog>()
    }

    override fun isScroll(): Boolean {
        return binding.readView.isScroll()
    }

    /**
     * Builds the ad slot from the reader's code id for the stored task ids, muted, at volume 0.7
     * and with bid notification. It then sets up the listeners and starts loading; the ad is shown
     * from the cached callback.
     */
    fun requestAd() {
        val adSlot = AdSlot.Builder()
            .setCodeId(
                AdCodeIds.getCodeId(
                    AdCodeIds.GROUP_FULL_SCREEN,
                    AdCodeIds.KEY_READER,
                    PermissionSpUtils.getTaskIds(preferences)
                )
            )
            .setOrientation(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .setVolume(0.7f)
                    .setBidNotify(true)
                    .build()
            )
            .build()
        val adNative = TTAdSdk.getAdManager().createAdNative(this)
        initAdListener(this)
        adNative.loadFullScreenVideoAd(adSlot, mFullScreenVideoListener)
    }

    /**
     * The login screen is opened only when a book source exists, keyed by that source's URL.
     */
    override fun showLogin() {
        ReadBook.bookSource?.let {
            val intent = Intent(this, SourceLoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("type", "bookSource")
            intent.putExtra("key", it.bookSourceUrl)
            startActivity(intent)
        }
    }

    /**
     * Acts only while results are shown. It hides the search menu, drops the selection, and clears
     * search marks in the previous, current and next chapters.
     */
    override fun exitSearchMenu() {
        if (isShowingSearchResult()) {
            setShowingSearchResult(false)
            binding.searchMenu.invalidate()
            binding.searchMenu.invisible()
            binding.readView.setTextSelected(false)
            ReadBook.curTextChapter?.clearSearchResult()
            ReadBook.nextTextChapter?.clearSearchResult()
            ReadBook.prevTextChapter?.clearSearchResult()
            binding.readView.curPage.cancelSelect(true)
        }
    }

    /**
     * Wheel paging is ignored while a menu shows or when it is disabled in AppConfig.
     */
    fun mouseWheelPage(direction: PageDirection) {
        if (!isMenuShowing() && AppConfig.mouseWheelPage) {
            debounceTurnPage(direction, mouseWheel = true, longPress = false)
        }
    }
}

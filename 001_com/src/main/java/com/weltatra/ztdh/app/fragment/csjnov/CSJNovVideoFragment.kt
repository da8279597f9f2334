/*
 * Shows a paged feed of novel stories from NovSdk in a load-more list, plus a search popup under
 * the search field that lists matches as the user types. initHeadView connects the adapter,
 * load-more and pull-to-refresh to loadStories. loadStories increments pageIndex2 before each
 * request. Page 1 replaces the list, later pages are appended, and a failed request rolls the
 * counter back. SearchTextWatcher sends each non-empty edit to searchStory, and SearchCallback
 * fills searchDialog and reopens the popup when it is hidden. openReader opens the SDK reader with
 * rewarded-ad settings and a ReaderListener that starts and stops the book read timer.
 */
package com.weltatra.ztdh.app.fragment.csjnov

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.nov.api.INovCallback
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.iface.INovReaderListener
import com.bytedance.sdk.nov.api.model.NovStory
import com.bytedance.sdk.nov.api.params.NovReaderConfig
import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.weltatra.ztdh.app.adapter.CSJNovListAdapter
import com.weltatra.ztdh.app.app.AppConfig
import com.weltatra.ztdh.app.base.BaseFragment
import com.weltatra.ztdh.app.databinding.FragmentCsjNovVideoBinding
import com.weltatra.ztdh.app.dialog.NovSearchDialog
import com.tencent.mm.opensdk.utils.Log
import app.util.ReadTimerManager
import adconfig.AdCodeIds

class CSJNovVideoFragment : BaseFragment<FragmentCsjNovVideoBinding>() {

    lateinit var listAdapter: CSJNovListAdapter
    var searchDialog: NovSearchDialog? = null
        private set

    /**
     * Holds the last page number requested; 0 means nothing has been requested since creation or
     * the last refresh.
     */
    var pageIndex2: Int = 0
        private set

    override fun initView() {
    }

    override fun initHeadView() {
        // When no activity is attached, nothing here runs: listAdapter stays uninitialized and
        // searchDialog stays null.
        activity?.let {
            System.out.println("初始化列表")

            listAdapter = CSJNovListAdapter(it)
            searchDialog = NovSearchDialog(it)
            viewBinding.rvNovList.adapter = listAdapter
            viewBinding.rvNovList.apply {
                setAutoLoadMore(true)
                useDefaultLoadMore()
                setLoadMoreListener {
                    loadStories()
                }
            }
            viewBinding.refreshLayout.apply {
                setOnRefreshListener {
                    // Resetting to 0 makes the pre-increment in loadStories request page 1, which
                    // replaces the list instead of appending to it.
                    pageIndex2 = 0
                    loadStories()
                    isRefreshing = false
                }
            }

            loadStories()

            // This has to run after searchDialog is created, because the popup wraps that dialog.
            showSearchPopup()
        }
    }

    fun appendList(list: List<NovStory>) {
        listAdapter?.appendData(list)
    }

    fun setList(list: List<NovStory>) {
        listAdapter?.setData(list)
    }

    fun showSearchPopup() {
        // The popup is non-focusing, click-through and has no shadow, so the user can keep typing
        // in the search field while results are shown below it.
        val popup = XPopup.Builder(activity)
            .atView(viewBinding.search)
            .isViewMode(true)
            .isRequestFocus(false)
            .isClickThrough(true)
            .hasShadowBg(false)
            .popupPosition(PopupPosition.Bottom)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(
                searchDialog
            )

        viewBinding.search
            .addTextChangedListener(SearchTextWatcher(popup, this))
    }

    class SearchTextWatcher(
        private val popup: BasePopupView,
        private val fragment: CSJNovVideoFragment,
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            System.err.println("=================> 输入：$s")
            // Clearing the field hides the popup and sends no query.
            if (s.toString().isEmpty()) {
                popup.dismiss()
                return
            }

            // Each edit starts a new search with its own callback object; all of them share the
            // same fragment and popup.
            NovSdk.service()?.searchStory(s.toString(), true, 0, 5, SearchCallback(fragment,popup))
        }

        class SearchCallback(private val fragment: CSJNovVideoFragment,private val popup: BasePopupView) : INovCallback {

            /**
             * The dialog gets a mutable copy of the results. show is called only when the popup is
             * dismissed, so later results refresh an open popup without reopening it. Any
             * exception is printed and not rethrown.
             */
            fun handleResult(data: List<NovStory>, others: DJXOthers?) {
                try {
                    System.out.println("所搜结果:${data.size},dialog = ${fragment.searchDialog}")
                    fragment.searchDialog?.setData(data.toMutableList())
                    System.out.println("?????????  ${popup.isDismiss}")
                    if (popup.isDismiss) {
                        popup.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onSuccess(data: Any?, others: DJXOthers?) {
                // This is an unchecked cast. Data that is not a list throws here, outside the try
                // in handleResult.
                handleResult(data as List<NovStory>, others)
            }

            override fun onError(error: DJXError) {
                System.out.println("所搜结果出错:${error.code} ,${error.msg}")
            }
        }
    }

    fun loadStories() {
        NovSdk.service()?.let {
            // Each request asks for 20 stories. The pre-increment means the first call after a
            // reset requests page 1.
            it.requestStoryFeed(0, 20, ++pageIndex2, object : INovCallback {
                override fun onSuccess(data: Any?, others: DJXOthers?) {
                    val list = data as List<NovStory>
                    for (d in list) {
                        System.out.println("故事精选 ${d.id} , ${d.title} ")
                    }
                    // For example, after a refresh the counter goes from 0 to 1 and setList
                    // replaces the data. The next load-more requests page 2, and appendList adds
                    // to it.
                    if (pageIndex2 == 1) {
                        setList(list)
                    } else {
                        appendList(list)
                    }
                    // An empty page reports no data. A full page of 20 reports that more may
                    // follow, while a short page, such as 13 items, reports that none are left.
                    viewBinding.rvNovList.loadMoreFinish(
                        list.isEmpty(),
                        list.size == 20
                    )
                }

                override fun onError(error: DJXError) {
                    // Rolling back makes the next load-more request the same page again.
                    pageIndex2--
                    viewBinding.rvNovList.loadMoreFinish(false, false)
                    viewBinding.rvNovList.loadMoreError(error.code, error.msg)
                }
            })
        }
    }

    companion object {
        fun openReader(nov: NovStory, activity: Context) {
            val readerConfig = NovReaderConfig();
            // The reader uses SDK-driven rewarded ads. The code id is looked up under the reward
            // group and novel key for the current task ids.
            readerConfig.rewardAdMode = NovReaderConfig.NovRewardAdMode.MODE_SDK;
            readerConfig.rewardCodeId = AdCodeIds.getCodeId(
                AdCodeIds.GROUP_REWARD,
                AdCodeIds.KEY_NOVEL,
                AppConfig.getTaskIds()
            )
            // A new listener is created for each opening, so its enterTime and timer belong to
            // that one reader session.
            readerConfig.readerListener = createReaderListener(activity)

            NovSdk.factory()?.openReader(
                NovWidgetReaderParams(
                    nov, readerConfig
                )
            )
        }

        fun createReaderListener(context: Context): INovReaderListener {
            return ReaderListener(context);
        }

        class ReaderListener(private val context: Context) : INovReaderListener {

            private var enterTime: Long = 0
            private var timer: CountDownTimer? = null
            override fun onEnter(storyInfo: MutableMap<out Any, Any>) {
                // The book read timer runs from entering the reader until onExit stops it.
                ReadTimerManager.getInstance(context)
                    .start(ReadTimerManager.ReadType.READ_TYPE_BOOK)

            }

            override fun onChapterSelected(storyInfo: MutableMap<out Any, Any>): Pair<String, String>? {
                Log.d("小说", "换章")
                // Returning null gives the SDK no value for the chapter change.
                return null
            }

            override fun onPageSelected(storyInfo: MutableMap<out Any, Any>) {
                println("小说 - 翻页 \"onPageSelected map=$storyInfo\"")
                Log.d("小说", "翻页")

            }

            /**
             * The timer is stopped before flushStay, which may start it again through reportStay.
             */
            override fun onExit(storyInfo: MutableMap<out Any, Any>) {
                ReadTimerManager.getInstance(context)
                    .stop(ReadTimerManager.ReadType.READ_TYPE_BOOK)

                flushStay()
            }

            override fun isDelegateBackPressed(): Boolean {
                return false
            }

            override fun onBackPressed(
                act: Activity,
                story: NovStory,
                callback: INovReaderListener.INovBackCallback,
            ) {

            }

            override fun onBookEnd(storyInfo: MutableMap<out Any, Any>) {

            }

            /**
             * This cancels any pending timer. If an enter time was recorded and the stay was under
             * 60000 ms, it reports the stay. It then clears enterTime so a second call does not
             * report again.
             */
            private fun flushStay() {
                timer?.cancel()
                timer = null
                if (enterTime > 0) {
                    val stayTime = System.currentTimeMillis() - enterTime
                    if (stayTime < 60 * 1000) {
                        //停留小于1分钟进行上报
                        reportStay()
                    }
                    enterTime = 0
                }
            }

            private fun reportStay() {
                Log.d("小说", "用户在此页面停留不足3分钟")
                // Reporting here means restarting the book read timer.
                ReadTimerManager.getInstance(context)
                    .start(ReadTimerManager.ReadType.READ_TYPE_BOOK)

            }
        }
    }

}

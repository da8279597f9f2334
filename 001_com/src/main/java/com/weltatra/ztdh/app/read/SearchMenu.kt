/*
 * Holds the hit list and the current index itself. The reader hands results over with
 * upSearchResultList and the position with updateSearchResultIndex. Every change goes through
 * updateSearchInfo, which rewrites the info line and enables or disables the previous and next
 * buttons. Previous and next move the index by one and report the new hit to the callback, which
 * moves the reader. Showing the bar sets isMenuShowing and calls onMenuShow, while hiding it calls
 * onMenuHide only if the bar was showing.
 */
package com.weltatra.ztdh.app.read

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.weltatra.ztdh.app.databinding.ViewSearchMenuBinding

/**
 * The bar shown while the reader walks through the hits of a search in the book: the count and
 * the current hit, buttons to the previous and next hit (also as the two floating buttons at the
 * sides), back to the result list, to the main reading menu, and to leave the search. The owning
 * activity implements [CallBack]; it shows this view through [runMenuIn] and hides the whole view
 * (invisible) when the search is left.
 */
class SearchMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface CallBack {
        fun openSearchActivity(searchWord: String?)

        fun exitSearchMenu()

        fun showMenuBar()

        fun navigateToSearch(searchResult: SearchResult, index: Int)

        fun onMenuShow()

        fun onMenuHide()
    }

    private val binding = ViewSearchMenuBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Looked up from the context chain on first use. When no CallBack is found, the buttons update
     * the bar but tell no one.
     */
    private val callBack: CallBack? by lazy { context.findInChain<CallBack>() }

    private val searchResultList = ArrayList<SearchResult>()

    /**
     * -1 means no hit is selected.
     */
    private var currentSearchResultIndex = -1

    /** The hit the reader is on, or null before a result list is set. */
    val selectedSearchResult: SearchResult?
        get() = searchResultList.getOrNull(currentSearchResultIndex)

    /** True while the bottom bar is shown (the floating buttons stay while a search is shown). */
    var isMenuShowing = false
        private set

    init {
        // Hidden until the reader starts walking through search hits.
        visibility = View.INVISIBLE
        binding.llBottomBg.visibility = View.INVISIBLE
        // The scrim behind the bar starts gone, so it catches no taps until runMenuIn shows it.
        binding.vwMenuBg.visibility = View.GONE
        bindEvent()
        updateSearchInfo()
    }

    private fun bindEvent() = binding.run {
        // A tap on the scrim outside the bar closes the bar.
        vwMenuBg.setOnClickListener { runMenuOut() }
        llBottomBg.setOnClickListener { /* taps on the bar do not fall through to the page */ }
        llSearchBaseInfo.setOnClickListener {
            callBack?.openSearchActivity(selectedSearchResult?.query)
        }
        // Closes the bar before asking the owner to open the result list, so onMenuHide fires
        // first.
        val openResults = View.OnClickListener {
            runMenuOut()
            callBack?.openSearchActivity(selectedSearchResult?.query)
        }
        llSearchResults.setOnClickListener(openResults)
        ivSearchResults.setOnClickListener(openResults)
        val mainMenu = View.OnClickListener {
            runMenuOut()
            callBack?.showMenuBar()
        }
        llMainMenu.setOnClickListener(mainMenu)
        ivMainMenu.setOnClickListener(mainMenu)
        val exit = View.OnClickListener {
            runMenuOut()
            callBack?.exitSearchMenu()
        }
        llSearchExit.setOnClickListener(exit)
        ivSearchExit.setOnClickListener(exit)
        // Out-of-range targets are ignored by navigate, so pressing past either end does nothing.
        val previous = View.OnClickListener { navigate(currentSearchResultIndex - 1) }
        val next = View.OnClickListener { navigate(currentSearchResultIndex + 1) }
        ivSearchContentUp.setOnClickListener(previous)
        fabLeft.setOnClickListener(previous)
        ivSearchContentDown.setOnClickListener(next)
        fabRight.setOnClickListener(next)
        tvSearchResults.text = "\u7ed3\u679c"
        tvMainMenu.text = "\u83dc\u5355"
        tvSearchExit.text = "\u9000\u51fa"
        fabLeft.contentDescription = "\u4e0a\u4e00\u4e2a"
        fabRight.contentDescription = "\u4e0b\u4e00\u4e2a"
        ivSearchContentUp.contentDescription = "\u4e0a\u4e00\u4e2a"
        ivSearchContentDown.contentDescription = "\u4e0b\u4e00\u4e2a"
    }

    /** Replaces the hits walked through; the current hit is set with [updateSearchResultIndex]. */
    fun upSearchResultList(resultList: List<SearchResult>) {
        searchResultList.clear()
        searchResultList.addAll(resultList)
        // Keeps the index inside a shorter list: index 7 with 5 new results becomes 4, and with an
        // empty list it becomes -1, so nothing is selected.
        if (currentSearchResultIndex >= searchResultList.size) {
            currentSearchResultIndex = searchResultList.size - 1
        }
        updateSearchInfo()
    }

    fun updateSearchResultIndex(index: Int) {
        // The index is not checked here. If it falls outside the list, no hit is selected and the
        // line shows only the count.
        currentSearchResultIndex = index
        updateSearchInfo()
    }

    /** Shows "hit n / count" and the chapter of the current hit. */
    fun updateSearchInfo() {
        val result = selectedSearchResult
        binding.tvCurrentSearchInfo.text = if (result == null) {
            "\u641c\u7d22\u7ed3\u679c: ${searchResultList.size}"
        } else {
            "\u641c\u7d22\u7ed3\u679c: ${currentSearchResultIndex + 1} / ${searchResultList.size}  " +
                result.chapterTitle.ifEmpty { "\u7b2c${result.chapterIndex + 1}\u7ae0" }
        }
        // With index -1 and 3 hits, previous is disabled and next is enabled, so next moves to the
        // first hit. With an empty list, both are disabled.
        val hasPrev = currentSearchResultIndex > 0
        val hasNext = currentSearchResultIndex < searchResultList.size - 1
        binding.ivSearchContentUp.isEnabled = hasPrev
        binding.fabLeft.isEnabled = hasPrev
        binding.ivSearchContentDown.isEnabled = hasNext
        binding.fabRight.isEnabled = hasNext
    }

    private fun navigate(index: Int) {
        // The index changes only when the target exists; the callback gets both the hit and its
        // index.
        val result = searchResultList.getOrNull(index) ?: return
        currentSearchResultIndex = index
        updateSearchInfo()
        callBack?.navigateToSearch(result, index)
    }

    /** Shows the search bar (and this view, if the search was hidden). */
    fun runMenuIn() {
        // The whole view is made visible too, because it starts invisible and the owner hides it
        // when the search is left.
        visibility = View.VISIBLE
        binding.llBottomBg.visibility = View.VISIBLE
        binding.vwMenuBg.visibility = View.VISIBLE
        binding.fabLeft.visibility = View.VISIBLE
        binding.fabRight.visibility = View.VISIBLE
        updateSearchInfo()
        isMenuShowing = true
        callBack?.onMenuShow()
    }

    /** Hides the bar; the floating previous/next buttons stay while the search is shown. */
    fun runMenuOut() {
        binding.llBottomBg.visibility = View.INVISIBLE
        binding.vwMenuBg.visibility = View.GONE
        // The check makes repeated hides notify the owner only once.
        if (isMenuShowing) {
            isMenuShowing = false
            callBack?.onMenuHide()
        }
    }
}

/*
 * Loads the book first, taking the reader's in-memory copy when it is the same book and the
 * database copy otherwise. It then either shows the reader's last results again or starts a new
 * search. A search is one coroutine: chapters are loaded and searched on the IO dispatcher one at
 * a time, and each chapter's hits are appended to the list as they arrive. Only one search runs at
 * a time, because a new query, the stop button, a tap on a hit and leaving the screen all cancel
 * the job. A search that runs to the end posts the full list on the event bus under
 * "searchResult".
 */
package com.weltatra.ztdh.app.read

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.weltatra.ztdh.app.base.BaseActivity
import com.weltatra.ztdh.app.data.appDb
import com.weltatra.ztdh.app.data.entities.Book
import com.weltatra.ztdh.app.data.entities.BookChapter
import com.weltatra.ztdh.app.databinding.ActivitySearchContentBinding
import com.weltatra.ztdh.app.databinding.ItemBookmarkBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Searches the whole book's text for words: every chapter's text as the reader shows it (the
 * chapter file's text through the book's ContentProcessor, title first). Lists each hit with its
 * chapter title and the text around it, the words highlighted. A tap hands the hit and the list
 * back to the reader through IntentData (extras "key" and "index").
 *
 * Extras: bookUrl, searchWord, searchResultIndex. IntentData "searchResultList" may hold the
 * reader's last results, shown again without searching when they are for the same words.
 */
class SearchContentActivity : BaseActivity<ActivitySearchContentBinding>() {

    companion object {
        // Characters of context shown on each side of a hit.
        private const val CONTEXT_LENGTH = 20
        /**
         * Matches an img tag with a double-quoted src. isImageParagraph uses it to spot picture
         * paragraphs.
         */
        private val imgPattern = Regex("<img[^>]*src=\"([^\"]+)\"[^>]*>")
    }

    private lateinit var binding: ActivitySearchContentBinding
    private lateinit var searchView: SearchView
    private val adapter = SearchResultAdapter()
    private var bookUrl: String = ""
    /**
     * Null until bodyMethod has loaded it. startSearch refuses to search while it is null.
     */
    private var book: Book? = null
    private var searchJob: Job? = null
    /**
     * Stays at -1 until the book is loaded, so no row is marked as the current chapter before
     * then.
     */
    private var durChapterIndex = -1

    override fun initHeadView(savedInstanceState: Bundle?) {
        binding = mViewBinding
        bookUrl = intent.getStringExtra("bookUrl") ?: ""
        binding.titleBar.setTitle("\u641c\u7d22\u5185\u5bb9")
        searchView = SearchView(this).apply {
            queryHint = "\u641c\u7d22"
            isSubmitButtonEnabled = true
            setIconifiedByDefault(false)
            // Lets the field fill the toolbar instead of stopping at SearchView's default maximum
            // width.
            maxWidth = Int.MAX_VALUE
        }
        binding.titleBar.toolbar.addView(
            searchView,
            Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchView.clearFocus()
                startSearch(query.orEmpty())
                return true
            }

            // Returning false leaves typing to the view itself, so a search starts only on submit.
            override fun onQueryTextChange(newText: String?): Boolean = false
        })
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.fbStop.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        binding.fbStop.setOnClickListener { stopSearch() }
        binding.ivSearchContentTop.setImageResource(android.R.drawable.arrow_up_float)
        binding.ivSearchContentBottom.setImageResource(android.R.drawable.arrow_down_float)
        binding.ivSearchContentTop.setOnClickListener { binding.recyclerView.scrollToPosition(0) }
        binding.ivSearchContentBottom.setOnClickListener {
            // Scrolls only when the list has rows, since an empty list has no last position to
            // scroll to.
            if (adapter.itemCount > 0) binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
        }
        showSearching(false)
        binding.tvCurrentSearchInfo.text = ""
    }

    override fun bodyMethod() {
        val searchWord = intent.getStringExtra("searchWord").orEmpty()
        val index = intent.getIntExtra("searchResultIndex", 0)
        @Suppress("UNCHECKED_CAST")
        val lastResults = IntentData.get("searchResultList") as? List<SearchResult>
        lifecycleScope.launch {
            book = withContext(Dispatchers.IO) {
                // Prefers the reader's in-memory book when it has the same bookUrl, and falls back
                // to the database row.
                ReadBook.book?.takeIf { it.bookUrl == bookUrl } ?: appDb.bookDao.getBook(bookUrl)
            }
            // The reader's live chapter index is used when it has this book open, otherwise the
            // stored index of the book, or -1 when there is no book.
            durChapterIndex = if (ReadBook.book?.bookUrl == bookUrl) ReadBook.durChapterIndex
            else book?.durChapterIndex ?: -1
            searchView.setQuery(searchWord, false)
            // All hits of one search share its query, so checking the first one tells whether the
            // saved list belongs to searchWord.
            if (!lastResults.isNullOrEmpty() && lastResults.first().query == searchWord) {
                adapter.setItems(lastResults)
                upSearchInfo(lastResults.size, null)
                // The list is non-empty here, so the range 0..size-1 is valid. For example, a
                // saved index of 9 with 4 results scrolls to row 3.
                binding.recyclerView.scrollToPosition(index.coerceIn(0, lastResults.size - 1))
            } else if (searchWord.isNotEmpty()) {
                startSearch(searchWord)
            }
        }
    }

    override fun onDestroy() {
        searchJob?.cancel()
        super.onDestroy()
    }

    private fun startSearch(query: String) {
        // Cancelling the old job and clearing the list first keeps hits of two different queries
        // from mixing.
        searchJob?.cancel()
        adapter.setItems(emptyList())
        // An empty query must never reach searchChapter, where indexOf("") would find position 0
        // again and again without end.
        if (query.isEmpty()) {
            binding.tvCurrentSearchInfo.text = ""
            return
        }
        val book = book ?: run {
            toastOnUi("\u4e66\u7c4d\u4e0d\u5b58\u5728")
            return
        }
        showSearching(true)
        searchJob = lifecycleScope.launch {
            val found = ArrayList<SearchResult>()
            try {
                val chapters = withContext(Dispatchers.IO) { appDb.bookChapterDao.getChapterList(book.bookUrl) }
                for ((i, chapter) in chapters.withIndex()) {
                    val results = withContext(Dispatchers.IO) {
                        // found.size is passed so hit numbers continue across chapters: if 12 hits
                        // were found before, this chapter's hits start at 12.
                        searchChapter(book, chapter, query, found.size)
                    }
                    // Stops before a cancelled search adds anything further to the list.
                    ensureActive()
                    if (results.isNotEmpty()) {
                        found.addAll(results)
                        adapter.addItems(results)
                    }
                    // Shows chapters done out of the total; after the third of 120 chapters it
                    // shows 3/120.
                    upSearchInfo(found.size, "${i + 1}/${chapters.size}")
                }
                upSearchInfo(found.size, null)
                if (found.isEmpty()) toastOnUi("\u6ca1\u6709\u627e\u5230\u201c$query\u201d")
                // A copy of the full list is posted only after the loop completes. A cancelled
                // search leaves the try before reaching this line and posts nothing.
                LiveEventBus.get("searchResult", List::class.java).post(ArrayList(found))
            } finally {
                // Hides the progress bar and stop button however the search ends: finished,
                // cancelled or failed.
                showSearching(false)
            }
        }
    }

    private fun stopSearch() {
        searchJob?.cancel()
        showSearching(false)
        // After a stop, the line shows the number of hits listed so far, without the chapter
        // progress.
        upSearchInfo(adapter.itemCount, null)
    }

    /**
     * The hits of [query] in [chapter]. Positions are in the chapter's text as the reader lays it
     * out: the title and each paragraph followed by a line break, a picture as one space.
     */
    private fun searchChapter(book: Book, chapter: BookChapter, query: String, countBefore: Int): List<SearchResult> {
        // A chapter whose content cannot be read, or is null, counts as having no hits, and the
        // search goes on with the next chapter.
        val raw = try {
            ReadBook.getChapterContent(book, chapter)
        } catch (e: Exception) {
            null
        } ?: return emptyList()
        val bookContent = ContentProcessor.get(book).getContent(book, chapter, raw)
        val sb = StringBuilder()
        // The title takes its own line so offsets match the reader's layout. A title of "Ch1"
        // takes offsets 0 to 3 with its line break, and the first paragraph starts at 4.
        if (chapter.title.isNotEmpty()) sb.append(chapter.title).append('\n')
        for (paragraph in bookContent.textList) {
            // A picture takes one position in the layout, so it is counted as one space to keep
            // later offsets aligned.
            sb.append(if (isImageParagraph(paragraph)) " " else paragraph).append('\n')
        }
        val content = sb.toString()
        // When the reader has this chapter laid out, the hit's page is known.
        val laidOut = ReadBook.curTextChapter?.takeIf {
            ReadBook.book?.bookUrl == book.bookUrl && it.chapter.index == chapter.index
        }
        val results = ArrayList<SearchResult>()
        var index = content.indexOf(query)
        while (index >= 0) {
            // Context window example: a hit at 50 with a 2-character query gives start 30 and end
            // 72, so queryIndexInResult is 20. A hit at 5 gives start 0, end 27 and
            // queryIndexInResult 5.
            val start = (index - CONTEXT_LENGTH).coerceAtLeast(0)
            val end = (index + query.length + CONTEXT_LENGTH).coerceAtMost(content.length)
            results.add(
                SearchResult(
                    resultCount = countBefore + results.size,
                    resultCountWithinChapter = results.size,
                    resultText = content.substring(start, end).replace('\n', ' '),
                    chapterTitle = chapter.title,
                    query = query,
                    pageSize = laidOut?.pageSize ?: 0,
                    chapterIndex = chapter.index,
                    pageIndex = laidOut?.getPageIndexByCharIndex(index) ?: 0,
                    queryIndexInResult = index - start,
                    queryIndexInChapter = index
                )
            )
            // Searching resumes after the end of the hit, so hits never overlap: "aa" in "aaa" is
            // found once, at 0.
            index = content.indexOf(query, index + query.length)
        }
        return results
    }

    // A paragraph that is only a picture tag, as the reader's layout tells pictures from text.
    private fun isImageParagraph(text: String): Boolean {
        // Counts only a paragraph that is nothing but the tag once trimmed. "<img src=\"a.png\">"
        // is a picture, while text with a tag inside it stays text.
        val img = imgPattern.find(text) ?: return false
        return text.trim() == img.value
    }

    private fun showSearching(searching: Boolean) {
        binding.refreshProgressBar.visible(searching)
        binding.fbStop.visible(searching)
    }

    private fun upSearchInfo(count: Int, progress: String?) {
        // With a progress string, the line also shows how many chapters have been searched. Null
        // shows the count alone.
        binding.tvCurrentSearchInfo.text = if (progress != null) {
            "\u641c\u7d22\u7ed3\u679c\uff1a$count\uff08\u5df2\u641c\u7d22 $progress \u7ae0\uff09"
        } else {
            "\u641c\u7d22\u7ed3\u679c\uff1a$count"
        }
    }

    private fun onResultClick(position: Int) {
        // A stale position yields null and the tap is ignored.
        val result = adapter.getItem(position) ?: return
        // Cancelling before handing the list over means no more hits get added to it after it is
        // copied.
        searchJob?.cancel()
        // The time-based key gives each tap its own IntentData names. The reader finds them from
        // the "key" extra.
        val key = System.currentTimeMillis()
        IntentData.put("searchResult$key", result)
        // getItems returns a copy, so the list handed to the reader does not change with the
        // adapter.
        IntentData.put("searchResultList$key", adapter.getItems())
        setResult(RESULT_OK, Intent().putExtra("key", key).putExtra("index", position))
        finish()
    }

    private inner class SearchResultAdapter : RecyclerView.Adapter<SearchResultAdapter.Holder>() {

        private val items = ArrayList<SearchResult>()

        inner class Holder(val binding: ItemBookmarkBinding) : RecyclerView.ViewHolder(binding.root)

        fun getItem(position: Int): SearchResult? = items.getOrNull(position)

        /**
         * Returns a new list, so callers cannot change the adapter's items.
         */
        fun getItems(): List<SearchResult> = ArrayList(items)

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(list: List<SearchResult>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        /**
         * Only the new range is announced; for example, 3 hits added to 5 rows insert positions 5
         * to 7.
         */
        fun addItems(list: List<SearchResult>) {
            val start = items.size
            items.addAll(list)
            notifyItemRangeInserted(start, list.size)
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(ItemBookmarkBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            val accent = accentColor
            holder.binding.tvChapterName.text = item.chapterTitle
            holder.binding.tvChapterName.setTextColor(
                if (item.chapterIndex == durChapterIndex) accent else holder.binding.tvContent.currentTextColor
            )
            val text = SpannableString(item.resultText)
            // Clamping keeps the highlight span inside the text, even if the stored offsets were
            // to exceed it.
            val start = item.queryIndexInResult.coerceIn(0, text.length)
            val end = (start + item.query.length).coerceAtMost(text.length)
            text.setSpan(ForegroundColorSpan(accent), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.binding.tvBookText.text = text
            // The row reuses the bookmark layout, and only the chapter name and the hit text are
            // shown.
            holder.binding.tvContent.gone()
            holder.binding.root.setOnClickListener {
                // The position is read at tap time, because later inserts can shift the row away
                // from the position it was bound at.
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) onResultClick(pos)
            }
        }
    }
}

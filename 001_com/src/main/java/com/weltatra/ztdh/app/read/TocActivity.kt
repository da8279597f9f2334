/*
 * Shows a book's chapter list and bookmarks as two pager tabs inside the title bar. The book url
 * is read in initHeadView and the tabs are built in initView. bodyMethod then loads the book off
 * the main thread, preferring the reader's open book when the urls match. Both fragments get the
 * book through withBook, which queues their callbacks until loading ends and then runs each once
 * with the result, possibly null. A tap in either list calls choose, which sets the result and
 * closes the activity.
 */
package com.weltatra.ztdh.app.read

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.weltatra.ztdh.app.base.BaseActivity
import com.weltatra.ztdh.app.base.BaseFragment
import com.weltatra.ztdh.app.data.appDb
import com.weltatra.ztdh.app.data.entities.Book
import com.weltatra.ztdh.app.data.entities.BookChapter
import com.weltatra.ztdh.app.data.entities.Bookmark
import com.weltatra.ztdh.app.databinding.ActivityChapterListBinding
import com.weltatra.ztdh.app.databinding.FragmentBookmarkBinding
import com.weltatra.ztdh.app.databinding.FragmentChapterListBinding
import com.weltatra.ztdh.app.databinding.ItemBookmarkBinding
import com.weltatra.ztdh.app.databinding.ItemChapterListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The book's table of contents and its bookmarks, on two tabs. Extra "bookUrl". Choosing a
 * chapter or a bookmark returns RESULT_OK with "index" (chapter index) and "chapterPos".
 */
class TocActivity : BaseActivity<ActivityChapterListBinding>() {

    /**
     * Empty when the extra is missing, and that empty url is then what bodyMethod looks up.
     */
    var bookUrl: String = ""
        private set

    /** The book, loaded in bodyMethod; the pages wait for it. */
    var book: Book? = null
        private set

    /**
     * Callbacks from withBook that arrived before loading finished. bookLoaded flips once, after
     * book is set, and from then on callbacks run at once instead of being queued.
     */
    private val bookListeners = ArrayList<(Book?) -> Unit>()
    private var bookLoaded = false

    override fun initHeadView(savedInstanceState: Bundle?) {
        bookUrl = intent.getStringExtra("bookUrl") ?: ""
        mViewBinding.titleBar.setTitle("\u76ee\u5f55")
    }

    /**
     * The TabLayout is added to the app bar after the toolbar, so the tabs sit beneath it.
     * setupWithViewPager takes the tab labels from the adapter's page titles.
     */
    override fun initView() {
        val tabLayout = TabLayout(this)
        mViewBinding.titleBar.addView(
            tabLayout,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        mViewBinding.viewPager.adapter = TabAdapter()
        tabLayout.setupWithViewPager(mViewBinding.viewPager)
    }

    override fun bodyMethod() {
        // Tied to the activity's lifecycle: if the activity is destroyed before the query ends,
        // the coroutine is cancelled and the queued callbacks never run.
        lifecycleScope.launch {
            val loaded = withContext(Dispatchers.IO) {
                // ReadBook's in-memory book is reused only when its url equals this one. Otherwise
                // the database is queried, which may give null.
                ReadBook.book?.takeIf { it.bookUrl == bookUrl } ?: appDb.bookDao.getBook(bookUrl)
            }
            book = loaded
            // Set before the callbacks run, so a callback that calls withBook again runs at once
            // rather than joining the list being drained.
            bookLoaded = true
            loaded?.let { mViewBinding.titleBar.setSubtitle(it.name) }
            // A snapshot is iterated, then the list is cleared, so each queued callback runs
            // exactly once.
            bookListeners.toList().forEach { it(loaded) }
            bookListeners.clear()
        }
    }

    /** Runs [block] with the book once it is loaded (at once when it is). */
    fun withBook(block: (Book?) -> Unit) {
        // The flag and the queue have no locking; callers and bodyMethod's continuation both run
        // on the main thread.
        if (bookLoaded) block(book) else bookListeners.add(block)
    }

    /** The chapter index the reader is at. */
    fun durChapterIndex(): Int {
        // When the reader has this same book open, its live chapter index wins over the stored
        // one; with no book at all, 0. Example: stored index 12 while the reader is at 15 gives
        // 15.
        return if (ReadBook.book?.bookUrl == bookUrl) ReadBook.durChapterIndex else book?.durChapterIndex ?: 0
    }

    /** Returns the chosen place to the reader. */
    fun choose(index: Int, chapterPos: Int) {
        // TocActivityResult.parseResult reads back exactly these two keys.
        setResult(RESULT_OK, Intent().putExtra("index", index).putExtra("chapterPos", chapterPos))
        finish()
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page; the other page stays
     * created but not resumed.
     */
    @Suppress("DEPRECATION")
    private inner class TabAdapter : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = 2

        /**
         * getItem runs only when the fragment manager holds no fragment for that position yet.
         * Position 0 is the chapter list, and the other position is the bookmarks.
         */
        override fun getItem(position: Int): Fragment =
            if (position == 0) ChapterListFragment() else BookmarkFragment()

        override fun getPageTitle(position: Int): CharSequence =
            if (position == 0) "\u76ee\u5f55" else "\u4e66\u7b7e"
    }
}

/** The chapter list page of [TocActivity], the reader's chapter highlighted. */
class ChapterListFragment : BaseFragment<FragmentChapterListBinding>() {

    private val adapter = ChapterAdapter()
    /**
     * The reader's chapter index, set when the chapter list loads; row colours, the check mark and
     * scrollToDur compare against it.
     */
    private var durIndex = 0

    /**
     * Null while the fragment is detached or hosted elsewhere, so every use is null-safe.
     */
    private val tocActivity get() = activity as? TocActivity

    override fun initHeadView() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerView.adapter = adapter
        viewBinding.ivChapterTop.setImageResource(android.R.drawable.arrow_up_float)
        viewBinding.ivChapterBottom.setImageResource(android.R.drawable.arrow_down_float)
        viewBinding.ivChapterTop.setOnClickListener { viewBinding.recyclerView.scrollToPosition(0) }
        // Skipped on an empty list, where itemCount - 1 would be -1.
        viewBinding.ivChapterBottom.setOnClickListener {
            if (adapter.itemCount > 0) viewBinding.recyclerView.scrollToPosition(adapter.itemCount - 1)
        }
        // Tapping the summary line scrolls back to the reader's chapter.
        viewBinding.tvCurrentChapterInfo.setOnClickListener { scrollToDur() }
    }

    override fun initView() {
        // Nothing loads until the activity's book load has finished. If no book was found, the
        // activity's url is still used, so chapters stored under that url still show. The page
        // stays empty only when both are missing.
        tocActivity?.withBook { book ->
            val bookUrl = book?.bookUrl ?: tocActivity?.bookUrl ?: return@withBook
            // Bound to the view's lifecycle, so the query is cancelled together with the view.
            viewLifecycleOwner.lifecycleScope.launch {
                val chapters = withContext(Dispatchers.IO) { appDb.bookChapterDao.getChapterList(bookUrl) }
                // Read after the chapters arrive, so it reflects where the reader is at that
                // moment.
                durIndex = tocActivity?.durChapterIndex() ?: 0
                adapter.setItems(chapters)
                // The current chapter is matched by its index field, not by list position; if none
                // matches, the title part is empty. Example: durIndex 4 with 120 chapters shows
                // that chapter's title followed by (5/120).
                val dur = chapters.firstOrNull { it.index == durIndex }
                viewBinding.tvCurrentChapterInfo.text = if (chapters.isEmpty()) {
                    "\u6ca1\u6709\u7ae0\u8282"
                } else {
                    "${dur?.title ?: ""}(${durIndex + 1}/${chapters.size})"
                }
                scrollToDur()
            }
        }
    }

    private fun scrollToDur() {
        // positionOf gives -1 when no chapter has that index, and the list then stays where it is.
        // Offset 0 puts the chapter at the top of the list, not merely somewhere on screen.
        val position = adapter.positionOf(durIndex)
        if (position >= 0) {
            (viewBinding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
        }
    }

    private inner class ChapterAdapter : RecyclerView.Adapter<ChapterAdapter.Holder>() {
        /**
         * The adapter's own copy of the chapters; every change rebinds all rows.
         */
        private val items = ArrayList<BookChapter>()

        inner class Holder(val binding: ItemChapterListBinding) : RecyclerView.ViewHolder(binding.root)

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(list: List<BookChapter>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        /**
         * A linear search by chapter index that returns the first match, or -1.
         */
        fun positionOf(chapterIndex: Int): Int = items.indexOfFirst { it.index == chapterIndex }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemChapterListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val chapter = items[position]
            // The current chapter gets the accent colour and a visible check mark. Other rows take
            // tvTag's current text colour, read before tvTag is hidden, and keep the check mark's
            // space while hiding it.
            val isDur = chapter.index == durIndex
            holder.binding.tvChapterName.text = chapter.title
            holder.binding.tvChapterName.setTextColor(
                if (isDur) holder.itemView.context.accentColor else holder.binding.tvTag.currentTextColor
            )
            holder.binding.ivChecked.setImageResource(android.R.drawable.checkbox_on_background)
            holder.binding.ivChecked.visibility = if (isDur) View.VISIBLE else View.INVISIBLE
            holder.binding.tvTag.gone()
            // A chosen chapter opens at position 0.
            holder.binding.root.setOnClickListener { tocActivity?.choose(chapter.index, 0) }
        }
    }
}

/** The bookmarks page of [TocActivity]; a long press deletes a bookmark. */
class BookmarkFragment : BaseFragment<FragmentBookmarkBinding>() {

    private val adapter = BookmarkAdapter()

    private val tocActivity get() = activity as? TocActivity

    override fun initHeadView() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerView.adapter = adapter
    }

    override fun initView() {
        // Bookmarks are looked up by the book's name and author, so a null book can only show the
        // placeholder row.
        tocActivity?.withBook { book ->
            if (book == null) {
                adapter.setItems(emptyList())
                return@withBook
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Sorted by chapter, then by position within it, so the list follows reading
                // order. Example: (3,500), (1,20), (3,10) become (1,20), (3,10), (3,500).
                val bookmarks = withContext(Dispatchers.IO) {
                    appDb.bookmarkDao.getByBook(book.name, book.author)
                        .sortedWith(compareBy({ it.chapterIndex }, { it.chapterPos }))
                }
                adapter.setItems(bookmarks)
            }
        }
    }

    /**
     * Asks first, and only OK deletes. The message is the bookmark's text or, when that is empty,
     * its chapter name.
     */
    private fun delete(bookmark: Bookmark) {
        AlertDialog.Builder(requireContext())
            .setTitle("\u5220\u9664\u4e66\u7b7e")
            .setMessage(bookmark.bookText.ifEmpty { bookmark.chapterName })
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // The row is deleted off the main thread before the list drops it. If the
                    // delete throws, the bookmark stays on screen.
                    withContext(Dispatchers.IO) { appDb.bookmarkDao.delete(bookmark) }
                    adapter.remove(bookmark)
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private inner class BookmarkAdapter : RecyclerView.Adapter<BookmarkAdapter.Holder>() {
        private val items = ArrayList<Bookmark>()

        inner class Holder(val binding: ItemBookmarkBinding) : RecyclerView.ViewHolder(binding.root)

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(list: List<Bookmark>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        fun remove(bookmark: Bookmark) {
            // Removes by equality. When the list becomes empty, getItemCount falls back to the
            // placeholder row, which the full rebind picks up.
            items.remove(bookmark)
            notifyDataSetChanged()
        }

        // With no bookmarks one row says so.
        override fun getItemCount(): Int = if (items.isEmpty()) 1 else items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemBookmarkBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // getOrNull gives null only for the placeholder at position 0 of an empty list.
            val bookmark = items.getOrNull(position)
            if (bookmark == null) {
                holder.binding.tvChapterName.text = "\u6682\u65e0\u4e66\u7b7e"
                holder.binding.tvBookText.gone()
                holder.binding.tvContent.gone()
                // Listeners are cleared because holders are reused; a holder that once showed a
                // bookmark would otherwise still open or delete it.
                holder.binding.root.setOnClickListener(null)
                holder.binding.root.setOnLongClickListener(null)
                return
            }
            holder.binding.tvChapterName.text = bookmark.chapterName
            // Each line is hidden when its text is empty. Visibility is set both ways because the
            // placeholder may have hidden these views in this same holder.
            holder.binding.tvBookText.visibility = if (bookmark.bookText.isEmpty()) View.GONE else View.VISIBLE
            holder.binding.tvBookText.text = bookmark.bookText
            holder.binding.tvContent.visibility = if (bookmark.content.isEmpty()) View.GONE else View.VISIBLE
            holder.binding.tvContent.text = bookmark.content
            // Returns the bookmark's chapter and position to the reader.
            holder.binding.root.setOnClickListener { tocActivity?.choose(bookmark.chapterIndex, bookmark.chapterPos) }
            holder.binding.root.setOnLongClickListener {
                delete(bookmark)
                // Returning true consumes the long press, so no click follows it.
                true
            }
        }
    }
}

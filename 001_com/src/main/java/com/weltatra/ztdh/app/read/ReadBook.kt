/*
 * Keeps a window of up to three laid-out chapters (previous, current, next) around
 * durChapterIndex, with durChapterPos as the character offset into the current one. Moves shift
 * this window and load only the missing neighbours through loadContent. loadContent reads the text
 * (a saved edit first, otherwise the book file), runs it through ContentProcessor and
 * ChapterProvider, and stores the result by its offset from durChapterIndex. Each move also writes
 * the position back to the Book row through saveRead, tells the registered CallBack, and re-aims
 * read-aloud through curPageChanged. resetData has to run first so that book, chapterSize and the
 * position are set.
 */
package com.weltatra.ztdh.app.read

import android.app.Activity
import com.weltatra.ztdh.app.data.appDb
import com.weltatra.ztdh.app.data.entities.Book
import com.weltatra.ztdh.app.data.entities.BookChapter
import com.weltatra.ztdh.app.data.entities.BookProgress
import com.weltatra.ztdh.app.data.entities.BookSource
import com.weltatra.ztdh.app.read.page.entities.TextChapter
import com.weltatra.ztdh.app.read.page.provider.ChapterProvider
import com.weltatra.ztdh.app.read.page.provider.LayoutProgressListener
import com.weltatra.ztdh.app.read.ui.ReadBookConfig
import core.AppHolder
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The open book: its chapters around the reading position laid out in pages, the position
 * (chapter, character in it) and the moves between pages and chapters. Content is read and laid
 * out on the calling thread; local chapters are small.
 */
object ReadBook {
    var book: Book? = null
    var callBack: CallBack? = null
    var inBookshelf = false

    /** The app's books are local files, which have no online source. */
    var bookSource: BookSource? = null
    /**
     * Chapter count read from the database in resetData; every index check here is made against
     * it.
     */
    var chapterSize = 0
    var durChapterIndex = 0
    /**
     * A character offset into the current chapter, not a page number; the page is derived from it
     * by durPageIndex.
     */
    var durChapterPos = 0
    var prevTextChapter: TextChapter? = null
    var curTextChapter: TextChapter? = null
    var nextTextChapter: TextChapter? = null

    /** A message shown instead of the page (loading the table of contents, an error). */
    var msg: String? = null
    var readStartTime: Long = System.currentTimeMillis()
    var videoId = 0
    var videoTypeId = ""
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private var lastBookProgress: BookProgress? = null

    /**
     * Recomputed on every read, so after a relayout with other page sizes the same text finds its
     * new page. It is 0 while no chapter is laid out.
     */
    val durPageIndex: Int
        get() = curTextChapter?.getPageIndexByCharIndex(durChapterPos) ?: 0

    fun register(cb: CallBack) {
        callBack = cb
    }

    fun unregister(cb: CallBack) {
        // The identity check means a screen that unregisters late cannot clear a newer screen's
        // callback.
        if (callBack === cb) callBack = null
    }

    /** The screen's server ids of the book, for its history and watch-time requests. */
    fun bindActivity(activity: Activity) {
        videoId = activity.intent.getIntExtra("videoId", 0)
        videoTypeId = activity.intent.getStringExtra("typeId") ?: ""
    }

    fun resetData(book: Book) {
        this.book = book
        msg = null
        // The saved position is taken as it is. clearTextChapter drops the previous book's pages,
        // so nothing can be shown until loadContent runs.
        chapterSize = appDb.bookChapterDao.getChapterCount(book.bookUrl)
        durChapterIndex = book.durChapterIndex
        durChapterPos = book.durChapterPos
        lastBookProgress = null
        clearTextChapter()
    }

    fun upMsg(msg: String?) {
        // Only a real change redraws; setting the same message again does nothing.
        if (this.msg != msg) {
            this.msg = msg
            callBack?.upContent()
        }
    }

    fun clearTextChapter() {
        prevTextChapter = null
        curTextChapter = null
        nextTextChapter = null
    }

    fun pageAnim(): Int = book?.pageAnim ?: ReadBookConfig.pageAnim

    fun setPageIndex(index: Int) {
        // The page index is turned into a character offset so the position survives relayout. With
        // no chapter laid out, the raw index is stored instead.
        durChapterPos = curTextChapter?.getReadLength(index) ?: index
        saveRead()
        curPageChanged()
    }

    fun skipToPage(index: Int, success: (() -> Unit)? = null) {
        // Unlike setPageIndex, this redraws through upContent, so success runs after the redraw,
        // and it saves last.
        durChapterPos = curTextChapter?.getReadLength(index) ?: index
        callBack?.upContent(success = success)
        curPageChanged()
        saveRead()
    }

    fun moveToNextChapter(upContent: Boolean): Boolean {
        // Example: with chapterSize 10, index 9 is the last chapter, so the move is refused and
        // false is returned.
        if (durChapterIndex >= chapterSize - 1) return false
        durChapterPos = 0
        // The window shifts forward: the old current chapter becomes previous and the prepared
        // next becomes current. The new current chapter is loaded here only if no next chapter was
        // laid out.
        durChapterIndex++
        prevTextChapter = curTextChapter
        curTextChapter = nextTextChapter
        nextTextChapter = null
        if (curTextChapter == null) {
            loadContent(durChapterIndex, upContent, false)
        } else if (upContent) {
            callBack?.upContent(resetPageOffset = false)
        }
        // Then the new next chapter is loaded; past the last chapter loadContent simply returns.
        loadContent(durChapterIndex + 1, upContent, false)
        saveRead()
        callBack?.upMenuView()
        curPageChanged()
        return true
    }

    /** With [toLast] the previous chapter opens at its last page, otherwise at its first. */
    fun moveToPrevChapter(upContent: Boolean, toLast: Boolean = true): Boolean {
        if (durChapterIndex <= 0) return false
        val prev = prevTextChapter
        // The start of the last page is taken from the cached previous chapter before it becomes
        // current. If none was cached, it is computed again after the load below.
        durChapterPos = if (toLast && prev != null) prev.getReadLength(prev.pageSize - 1) else 0
        durChapterIndex--
        nextTextChapter = curTextChapter
        curTextChapter = prevTextChapter
        prevTextChapter = null
        if (curTextChapter == null) {
            loadContent(durChapterIndex, false, false)
            if (toLast) curTextChapter?.let { durChapterPos = it.getReadLength(it.pageSize - 1) }
            if (upContent) callBack?.upContent(resetPageOffset = false)
        } else if (upContent) {
            callBack?.upContent(resetPageOffset = false)
        }
        loadContent(durChapterIndex - 1, upContent, false)
        saveRead()
        callBack?.upMenuView()
        curPageChanged()
        return true
    }

    fun openChapter(index: Int, durChapterPos: Int = 0, success: (() -> Unit)? = null) {
        if (index >= chapterSize) return
        // The whole window is dropped, because the target may be far from the chapters now laid
        // out.
        clearTextChapter()
        durChapterIndex = index
        this.durChapterPos = durChapterPos
        saveRead()
        loadContent(resetPageOffset = true, success = success)
        callBack?.upMenuView()
        curPageChanged()
    }

    /** Lays out the current chapter and the ones before and after it again. */
    fun loadContent(resetPageOffset: Boolean, success: (() -> Unit)? = null) {
        // The current chapter goes first, so its content update and success come before the
        // neighbours are laid out.
        loadContent(durChapterIndex, true, resetPageOffset, success)
        loadContent(durChapterIndex + 1, true, resetPageOffset)
        loadContent(durChapterIndex - 1, true, resetPageOffset)
    }

    private fun loadContent(index: Int, upContent: Boolean, resetPageOffset: Boolean, success: (() -> Unit)? = null) {
        val book = book ?: return
        // Indices before the first or after the last chapter, and chapters missing from the
        // database, return without any callback.
        if (index < 0 || index >= chapterSize) return
        val chapter = appDb.bookChapterDao.getChapter(book.bookUrl, index) ?: return
        val content = try {
            getChapterContent(book, chapter)
        } catch (e: Exception) {
            null
        } ?: "\u52a0\u8f7d\u6b63\u6587\u5931\u8d25"
        contentLoadFinish(book, chapter, content, upContent, resetPageOffset, success)
    }

    private fun contentLoadFinish(
        book: Book,
        chapter: BookChapter,
        content: String,
        upContent: Boolean,
        resetPageOffset: Boolean,
        success: (() -> Unit)?
    ) {
        val bookContent = ContentProcessor.get(book).getContent(book, chapter, content)
        // The offset decides where the result goes: 0 is current, -1 previous and 1 next. Any
        // other offset is laid out but not kept.
        val offset = chapter.index - durChapterIndex
        // Only the current chapter reports layout progress to the callback.
        val listener = if (offset == 0) callBack else null
        val textChapter = ChapterProvider.getTextChapter(
            book, chapter, chapter.title, bookContent.textList, chapterSize,
            bookContent.sameTitleRemoved, bookContent.effectiveReplaceRules, listener
        )
        when (offset) {
            0 -> {
                curTextChapter = textChapter
                callBack?.upMenuView()
                callBack?.contentLoadFinish()
                // Without a redraw, success still runs, so the caller is always told the chapter
                // is ready.
                if (upContent) callBack?.upContent(0, resetPageOffset, success) else success?.invoke()
            }
            -1 -> {
                prevTextChapter = textChapter
                if (upContent) callBack?.upContent(-1, resetPageOffset)
            }
            1 -> {
                nextTextChapter = textChapter
                if (upContent) callBack?.upContent(1, resetPageOffset)
            }
        }
    }

    /** The chapter's text: the reader's own edit of it when one was saved, else the book file's. */
    fun getChapterContent(book: Book, chapter: BookChapter): String? {
        val edited = editedContentFile(book, chapter)
        if (edited.exists()) return edited.readText()
        return BookHelp.getContent(book, chapter)
    }

    /**
     * Edits live under filesDir/edited/<hex of bookUrl.hashCode()>/<chapter file name>. The hex is
     * unsigned, so a hash of -1 gives the folder "ffffffff".
     */
    fun editedContentFile(book: Book, chapter: BookChapter): File =
        File(AppHolder.get().filesDir, "edited/" + Integer.toHexString(book.bookUrl.hashCode()) + "/" + chapter.getFileName())

    fun curPageChanged() {
        callBack?.pageChanged()
        // While read-aloud runs, every page change restarts it at the new page and keeps its
        // paused or playing state.
        if (BaseReadAloudService.isRun()) {
            readAloud(!BaseReadAloudService.isPause())
        }
    }

    fun readAloud(play: Boolean = true, startPos: Int = 0) {
        book ?: return
        ReadAloud.play(AppHolder.get(), play, durPageIndex, startPos)
    }

    fun saveRead() {
        val book = book ?: return
        book.durChapterIndex = durChapterIndex
        book.durChapterPos = durChapterPos
        // durChapterTitle keeps its old value when no chapter is laid out; update() then writes
        // the Book row.
        book.durChapterTime = System.currentTimeMillis()
        curTextChapter?.let { book.durChapterTitle = it.title }
        book.totalChapterNum = chapterSize
        book.update()
    }

    /** Keeps the position before a jump (to a search hit) so that it can be restored. */
    fun saveCurrentBookProgress() {
        // saveRead runs before the BookProgress is built from the book, so the snapshot holds the
        // current position.
        book?.let { lastBookProgress = BookProgress(it.also { saveRead() }) }
    }

    fun restoreLastBookProcess() {
        lastBookProgress?.let {
            setProgress(it)
            // The snapshot is cleared after use, so a second restore does nothing.
            lastBookProgress = null
        }
    }

    fun setProgress(progress: BookProgress) {
        // Ignored when the chapter lies beyond the book or the position is already the one in the
        // progress; otherwise the window is rebuilt from scratch.
        if (progress.durChapterIndex < chapterSize &&
            (durChapterIndex != progress.durChapterIndex || durChapterPos != progress.durChapterPos)
        ) {
            durChapterIndex = progress.durChapterIndex
            durChapterPos = progress.durChapterPos
            clearTextChapter()
            saveRead()
            loadContent(resetPageOffset = true)
        }
    }

    fun uploadProgress() {
        book?.let { ProgressSync.uploadBookProgress(it) }
    }

    /**
     * relativePosition in upContent uses the same offsets as contentLoadFinish: 0 for the current
     * chapter, -1 for the previous and 1 for the next.
     */
    interface CallBack : LayoutProgressListener {
        fun upMenuView()

        fun loadChapterList(book: Book)

        fun upContent(relativePosition: Int = 0, resetPageOffset: Boolean = true, success: (() -> Unit)? = null)

        fun pageChanged()

        fun contentLoadFinish()

        fun upPageAnim(upRecorder: Boolean = false)
    }
}

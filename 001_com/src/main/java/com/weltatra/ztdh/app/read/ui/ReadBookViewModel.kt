/*
 * Does the reader's data work on top of the ReadBook singleton, the chapter database and the
 * book's files. initData picks the stored book or parses a new one, and initBook resets ReadBook
 * and then loads either the table of contents or the content. Later edits, rule changes and
 * reloads all end in ReadBook.loadContent, so the page is drawn again. Search state is kept here
 * between the search screen and the page, and searchResultPositions maps a hit onto laid-out lines
 * and marks it.
 */
package com.weltatra.ztdh.app.read.ui

import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import androidx.lifecycle.ViewModel
import com.weltatra.ztdh.app.R
import com.weltatra.ztdh.app.data.appDb
import com.weltatra.ztdh.app.data.entities.Book
import com.weltatra.ztdh.app.data.entities.BookChapter
import com.weltatra.ztdh.app.data.entities.BookProgress
import com.weltatra.ztdh.app.read.BookHelp
import com.weltatra.ztdh.app.read.BookImporter
import com.weltatra.ztdh.app.read.ContentProcessor
import com.weltatra.ztdh.app.read.ReadBook
import com.weltatra.ztdh.app.read.SearchResult
import com.weltatra.ztdh.app.read.page.entities.TextChapter
import com.weltatra.ztdh.app.read.toastOnUi
import core.AppHolder
import java.io.File

/** The reader's work on the open book: opening it, its table of contents, edits and search hits. */
class ReadBookViewModel : ViewModel() {

    /**
     * Set once a book has been handed to ReadBook; after that, initData with the same bookUrl only
     * redraws.
     */
    private var isInitFinish = false
    var searchContentQuery = ""
    var searchResultIndex = 0
    var searchResultList: List<SearchResult>? = null

    fun isInitFinish(): Boolean = isInitFinish

    /**
     * Opens the book of the intent's "bookUrl": the stored one with its progress, or a new one
     * made from the file, which is not on the shelf until the reader keeps it.
     */
    fun initData(intent: Intent) {
        val bookUrl = intent.getStringExtra("bookUrl") ?: return
        if (isInitFinish && ReadBook.book?.bookUrl == bookUrl) {
            ReadBook.callBack?.upContent()
            return
        }
        val stored = appDb.bookDao.getBook(bookUrl)
        // Whether the book came from the database decides inBookshelf.
        ReadBook.inBookshelf = stored != null
        initBook(stored ?: BookImporter.INSTANCE.parseBook(Uri.parse(bookUrl)))
    }

    private fun initBook(book: Book) {
        ReadBook.resetData(book)
        isInitFinish = true
        // A book with no known chapters gets its table of contents built first, and
        // loadChapterList then loads the content itself.
        if (ReadBook.chapterSize == 0) {
            loadChapterList(book)
        } else {
            ReadBook.loadContent(resetPageOffset = true)
        }
    }

    fun loadChapterList(book: Book) {
        // A failing parse is treated like an empty table of contents and shows the load-error
        // message.
        val toc = try {
            BookHelp.getChapterList(book)
        } catch (e: Exception) {
            emptyList()
        }
        if (toc.isEmpty()) {
            ReadBook.upMsg(AppHolder.get().getString(R.string.error_load_toc))
            return
        }
        // The old chapter rows are replaced as a whole, so a shorter table leaves none of them
        // behind.
        appDb.bookChapterDao.delByBook(book.bookUrl)
        appDb.bookChapterDao.insert(toc)
        book.totalChapterNum = toc.size
        ReadBook.chapterSize = toc.size
        // A saved position past the new table moves to the start of the last chapter. Example:
        // chapter 12 with 10 chapters becomes chapter 9, position 0.
        if (ReadBook.durChapterIndex >= toc.size) {
            ReadBook.durChapterIndex = toc.size - 1
            ReadBook.durChapterPos = 0
        }
        // The laid-out chapters belong to the old table, so they are dropped before progress is
        // saved and the content loaded again.
        ReadBook.clearTextChapter()
        ReadBook.saveRead()
        // Clears any earlier load error so that PageFactory shows pages again.
        ReadBook.msg = null
        ReadBook.callBack?.upMenuView()
        ReadBook.loadContent(resetPageOffset = true)
    }

    fun openChapter(index: Int, durChapterPos: Int = 0, success: (() -> Unit)? = null) {
        if (index != ReadBook.durChapterIndex) {
            ReadBook.openChapter(index, durChapterPos, success)
        } else {
            // Within the same chapter only the page changes: the char position maps to the page
            // holding it, or to page 0 when the chapter is not laid out.
            ReadBook.skipToPage(ReadBook.curTextChapter?.getPageIndexByCharIndex(durChapterPos) ?: 0, success)
        }
    }

    /** Local books have no source to read again; the menu goes on as it is. */
    fun upBookSource(success: () -> Unit) {
        success()
    }

    fun replaceRuleChanged() {
        // The rules are read again before reloading, so the new content uses them; the reading
        // position is kept.
        ReadBook.book?.let { ContentProcessor.get(it).upReplaceRules() }
        ReadBook.loadContent(resetPageOffset = false)
    }

    fun reloadBook(book: Book) {
        // Cleared first; the table of contents is then built again as for a new book.
        BookHelp.clearCache(book)
        loadChapterList(book)
    }

    fun refreshContentDur(book: Book) {
        ReadBook.loadContent(resetPageOffset = false)
    }

    fun refreshContentAfter(book: Book) {
        ReadBook.loadContent(resetPageOffset = false)
    }

    fun disableSource() {
        ReadBook.bookSource?.enabled = false
    }

    /** Local chapters are all free; nothing is bought. */
    fun payAction(book: Book, chapter: BookChapter) {
        AppHolder.get().toastOnUi(chapter.title)
    }

    /** Reads [book] in place of the open one, at the same chapter. */
    fun changeTo(book: Book, toc: List<BookChapter>) {
        val old = ReadBook.book ?: return
        old.migrateTo(book, toc)
        // The old book's record and chapters are removed, and the new table is stored before the
        // new book opens.
        appDb.bookDao.delete(old.bookUrl)
        appDb.bookChapterDao.delByBook(old.bookUrl)
        appDb.bookChapterDao.insert(toc)
        book.update()
        initBook(book)
    }

    fun removeFromBookshelf(success: () -> Unit) {
        ReadBook.book?.let {
            appDb.bookDao.delete(it.bookUrl)
            appDb.bookChapterDao.delByBook(it.bookUrl)
        }
        success()
    }

    /** The stored progress of the book, the only one there is without a sync server. */
    fun syncBookProgress(book: Book, alertSync: (BookProgress) -> Unit) {
        // Only a stored book reaches the callback; for an unsaved one nothing is called.
        appDb.bookDao.getBook(book.bookUrl)?.let { alertSync(BookProgress(it)) }
    }

    /** Saves the current chapter with its paragraphs in reverse order. */
    fun reverseContent(book: Book) {
        val chapter = ReadBook.curTextChapter?.chapter ?: return
        val content = ReadBook.getChapterContent(book, chapter) ?: return
        // Splits on line breaks, so each paragraph stays whole and only their order flips.
        saveContent(book, content.split("\n").reversed().joinToString("\n"))
    }

    fun reverseRemoveSameTitle() {
        val book = ReadBook.book ?: return
        val chapter = ReadBook.curTextChapter?.chapter ?: return
        val cache = ContentProcessor.get(book).removeSameTitleCache
        val name = chapter.getFileName("nr")
        // Toggles the chapter's file name in the set: removed when present, added otherwise.
        if (!cache.remove(name)) cache.add(name)
        ReadBook.loadContent(resetPageOffset = false)
    }

    /** Keeps the reader's edit of the current chapter beside the book and shows it. */
    fun saveContent(book: Book, content: String) {
        val chapter = ReadBook.curTextChapter?.chapter ?: return
        val file = ReadBook.editedContentFile(book, chapter)
        // The parent folder is created first, so the first edit of a book can be written.
        file.parentFile?.mkdirs()
        file.writeText(content)
        ReadBook.loadContent(resetPageOffset = false)
    }

    /** Copies the picture [src] (a file Uri or path) into the folder the user picked. */
    fun saveImage(src: String?, uri: Uri) {
        val context = AppHolder.get()
        // A null src or a Uri with no path returns without any message.
        val path = Uri.parse(src ?: return).path ?: return
        val file = File(path)
        if (!file.exists()) return
        try {
            // uri is a folder picked as a document tree; the document Uri of its root is built
            // before a file is created in it.
            val dir = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri))
            val target = DocumentsContract.createDocument(context.contentResolver, dir, "image/*", file.name) ?: return
            // use closes both streams even when the copy throws, and any failure shows its message
            // as a toast.
            context.contentResolver.openOutputStream(target)?.use { out -> file.inputStream().use { it.copyTo(out) } }
            context.toastOnUi(R.string.action_save)
        } catch (e: Exception) {
            context.toastOnUi(e.localizedMessage)
        }
    }

    /** Pictures come from the book file; showing them again reads them again. */
    fun refreshImage(src: String) {
        ReadBook.loadContent(resetPageOffset = false)
    }

    /**
     * Where [searchResult] lies on the laid-out chapter: page, line and char of its first
     * character, then whether its last one is on the same line (0), the next line (1) or the next
     * page (-1), and that char's index in its line. Of the hits of the query, the one nearest to
     * the result's index in the chapter is taken.
     */
    fun searchResultPositions(textChapter: TextChapter, searchResult: SearchResult): Array<Int> {
        // The query is searched in the text rebuilt from the laid-out pages, so the offset of a
        // hit is a chapter position.
        val content = textChapter.getContent()
        val query = searchResult.query
        var best = -1
        var index = content.indexOf(query)
        while (index >= 0) {
            // Each hit is compared with the result's index; the nearest one wins, and on a tie the
            // earlier one stays. Example: hits at 100 and 300 with index 250 pick 300.
            if (best < 0 || Math.abs(index - searchResult.queryIndexInChapter) < Math.abs(best - searchResult.queryIndexInChapter)) {
                best = index
            }
            // Searching again from index + 1 also finds hits that overlap.
            index = content.indexOf(query, index + 1)
        }
        // When nothing is found, the result is the first char of the first page and nothing is
        // marked.
        if (best < 0) return arrayOf(0, 0, 0, 0, 0)
        val pageIndex = textChapter.getPageIndexByCharIndex(best)
        val page = textChapter.getPage(pageIndex)!!
        // The last line that starts at or before the hit holds its first char.
        val lineIndex = page.lines.indexOfLast { it.chapterPosition <= best }.coerceAtLeast(0)
        val line = page.lines[lineIndex]
        val charIndex = best - line.chapterPosition
        val last = best + query.length - 1
        line.searchStart = charIndex
        // The mark runs to the hit's end or to the line's end, whichever comes first, so a hit
        // that spans lines is marked only on its first line.
        line.searchEnd = (last - line.chapterPosition + 1).coerceAtMost(line.text.length)
        // Example: a line at 100 with 20 chars and a hit at 115 of length 3 give last 117, which
        // is below 120, so the result is page, line, 15, 0, 17.
        if (last < line.chapterPosition + line.text.length) {
            return arrayOf(pageIndex, lineIndex, charIndex, 0, last - line.chapterPosition)
        }
        val next = page.lines.getOrNull(lineIndex + 1)
        if (next != null) {
            // The index of the last char is counted from the start of the next line.
            return arrayOf(pageIndex, lineIndex, charIndex, 1, last - next.chapterPosition)
        }
        val nextPageLine = textChapter.getPage(pageIndex + 1)?.lines?.firstOrNull()
        // When the hit runs onto the next page, the index is counted from that page's first line;
        // when there is no such line it is 0.
        return arrayOf(pageIndex, lineIndex, charIndex, -1, last - (nextPageLine?.chapterPosition ?: last))
    }
}

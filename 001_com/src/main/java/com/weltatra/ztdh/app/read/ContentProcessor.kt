/*
 * Each processor caches its book's applicable replace rules, loaded at construction and on
 * upReplaceRules. getContent works on one string in a fixed order: title removal, then replace
 * rules, then paragraph building. Processors live in a companion map keyed by book name and URL
 * and guarded by the companion's lock. get therefore returns the same instance, and the same
 * removeSameTitleCache, for a book across calls. upAllReplaceRules refreshes every cached
 * processor after the rules change.
 */
package com.weltatra.ztdh.app.read

import com.weltatra.ztdh.app.data.appDb
import com.weltatra.ztdh.app.data.entities.Book
import com.weltatra.ztdh.app.data.entities.BookChapter
import com.weltatra.ztdh.app.data.entities.ReplaceRule

/**
 * Turns a chapter's raw text (from [BookHelp.getContent]) into the paragraphs the reader lays out:
 * drops a first line that only repeats the chapter title, applies the book's replace rules, joins
 * lines broken mid-sentence when the book asks for re-segmenting, and indents every paragraph.
 * One processor per book (name and origin), kept so the same-title toggle survives reloads.
 */
class ContentProcessor private constructor(
    private val bookName: String,
    private val bookOrigin: String
) {

    /**
     * [BookChapter.getFileName] ("nr") of the chapters whose repeated title line is kept: the
     * reader's "remove same title" toggle, switched off for those chapters.
     */
    val removeSameTitleCache: HashSet<String> = hashSetOf()

    /** The enabled rules for this book, in their order. */
    @Volatile
    private var replaceRules: List<ReplaceRule> = emptyList()

    /**
     * Loads the rules at creation, so the first getContent already has them.
     */
    init {
        upReplaceRules()
    }

    /** Reloads the enabled replace rules that apply to this book. */
    fun upReplaceRules() {
        // The list is replaced whole, never changed in place; the volatile write makes the new
        // list visible to threads already reading the old one.
        replaceRules = try {
            // A rule is kept if it applies to the book's name or to its origin (the book URL when
            // built through get(book)). Lower order runs first, and sortedBy keeps the DAO's order
            // for ties. A database error leaves no rules rather than failing the chapter.
            appDb.replaceRuleDao.allEnabled
                .filter { it.isEnabled && (it.appliesTo(bookName) || it.appliesTo(bookOrigin)) }
                .sortedBy { it.order }
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun getContent(
        book: Book,
        chapter: BookChapter,
        content: String,
        includeTitle: Boolean = false,
        useReplace: Boolean = book.useReplaceRule
    ): BookContent {
        // Normalises line endings: "a\r\nb\rc" becomes "a\nb\nc", so every later step splits on
        // '\n' only.
        var text = content.replace("\r\n", "\n").replace('\r', '\n')

        // 1. a first line repeating the title
        var sameTitleRemoved = false
        // Chapters in the cache keep their title line; the key is the chapter's file name built
        // with "nr".
        if (!removeSameTitleCache.contains(chapter.getFileName("nr"))) {
            val lines = text.split('\n')
            // Leading blank lines are skipped when finding the first line. If that line matches
            // the title, it and the blank lines before it are dropped: ["", "Chapter 1", "text"]
            // with title "Chapter 1:" leaves "text".
            val first = lines.indexOfFirst { it.isNotBlank() }
            if (first >= 0 && sameTitle(lines[first], chapter.title)) {
                text = lines.subList(first + 1, lines.size).joinToString("\n")
                sameTitleRemoved = true
            }
        }

        // 2. replace rules
        var effective: ArrayList<ReplaceRule>? = null
        if (useReplace) {
            effective = arrayListOf()
            for (rule in replaceRules) {
                // Rules with an empty pattern, or that report themselves invalid, are skipped
                // without error.
                if (rule.pattern.isEmpty() || !rule.isValid()) continue
                val replaced = try {
                    if (rule.isRegex) {
                        // The regex is compiled on every call. In the replacement, "$" refers to a
                        // group, which is why a bad group reference throws.
                        text.replace(rule.pattern.toRegex(), rule.replacement)
                    } else {
                        text.replace(rule.pattern, rule.replacement)
                    }
                } catch (e: Exception) {
                    // a replacement naming a group the pattern lacks, and the like
                    continue
                }
                // Only rules that changed the text are recorded. With replacing on and nothing
                // matched, effective is an empty list, not null.
                if (replaced != text) {
                    effective.add(rule)
                    text = replaced
                }
            }
        }

        // 3. paragraphs
        val rawLines = text.split('\n')
        // Without re-segmenting, each line is only trimmed and keeps its own paragraph.
        val lines = if (book.reSegment) reSegment(rawLines) else rawLines.map { trimLine(it) }
        // One extra slot for the optional title.
        val textList = ArrayList<String>(lines.size + 1)
        // The title is added as it is, without indent.
        if (includeTitle) textList.add(chapter.title)
        for (line in lines) {
            // Empty lines are dropped, so paragraph breaks exist only as separate list entries.
            if (line.isEmpty()) continue
            // Image lines stay unindented so their "<img " prefix stays at the start.
            textList.add(if (isImageLine(line)) line else INDENT + line)
        }
        return BookContent(sameTitleRemoved, textList, effective)
    }

    /**
     * Joins lines broken in the middle of a sentence. A blank line, an indented line, a line
     * opening a quote and a heading line always end the paragraph before them.
     */
    private fun reSegment(rawLines: List<String>): List<String> {
        val out = ArrayList<String>()
        val sb = StringBuilder()
        // Adds the paragraph being built, if any, and empties the buffer for the next one.
        fun flush() {
            if (sb.isNotEmpty()) out.add(sb.toString())
            sb.setLength(0)
        }
        // True while the buffered paragraph is a heading, so the next line never joins it.
        var bufferIsHeading = false
        for (raw in rawLines) {
            val line = trimLine(raw)
            // Indentation is tested on the raw line (ideographic space, two spaces or a tab),
            // because trimming removes it. The opening quote is tested on the trimmed line.
            val newParagraph = raw.startsWith("\u3000") || raw.startsWith("  ") || raw.startsWith("\t") ||
                (line.isNotEmpty() && line[0] in PARAGRAPH_START)
            when {
                line.isEmpty() -> flush()
                isImageLine(line) -> {
                    flush()
                    out.add(line)
                }
                sb.isEmpty() -> {
                    sb.append(line)
                    bufferIsHeading = headingRegex.matches(line)
                }
                // "He said" followed by "hello." joins into one paragraph. A buffer ending in a
                // sentence-ending character, like "Done.", starts a new paragraph for the next
                // line.
                newParagraph || bufferIsHeading || endsSentence(sb[sb.length - 1]) -> {
                    flush()
                    sb.append(line)
                    bufferIsHeading = headingRegex.matches(line)
                }
                else -> {
                    val last = sb[sb.length - 1]
                    // A space is put only between two ASCII letters or digits: "the" + "end" gives
                    // "the end". Other scripts are joined with no space.
                    if (last.isLetterOrDigit() && last.code < 0x80 && line[0].isLetterOrDigit() && line[0].code < 0x80) {
                        sb.append(' ')
                    }
                    sb.append(line)
                }
            }
        }
        // Keeps the last paragraph when the text does not end with a blank line.
        flush()
        return out
    }

    private fun endsSentence(c: Char): Boolean = c in SENTENCE_END

    /**
     * Also strips the ideographic space, the no-break space and the byte-order mark, which
     * isWhitespace does not cover.
     */
    private fun trimLine(s: String): String =
        s.trim { it.isWhitespace() || it == '\u3000' || it == '\u00a0' || it == '\ufeff' }

    /**
     * Matches "<img " in any case; it needs the space after the tag name.
     */
    private fun isImageLine(line: String): Boolean = line.startsWith("<img ", ignoreCase = true)

    /** The line says the same as the title, ignoring spaces and punctuation. */
    private fun sameTitle(line: String, title: String): Boolean {
        val a = plain(line)
        val b = plain(title)
        // A line or title that is only punctuation gives an empty string, and empty never counts
        // as the same.
        return a.isNotEmpty() && a == b
    }

    /**
     * "Chapter 1: Start" and "Chapter 1 Start" both become "Chapter1Start".
     */
    private fun plain(s: String): String = s.filter { it.isLetterOrDigit() }

    companion object {
        private const val INDENT = "\u3000\u3000"

        /** Characters that end a sentence (or a quoted one). */
        private const val SENTENCE_END =
            "\u3002\uff01\uff1f!?.\u2026\u201d\u300d\u300f\"'\uff09)\u3011\uff1a:~\uff5e\u2014"

        /** Characters that open a new paragraph (an opening quote). */
        private const val PARAGRAPH_START = "\u201c\u300c\u300e\u2018\u3010"

        /**
         * matches() needs the whole line to fit the pattern, so MULTILINE only matters to the
         * pattern's own anchors.
         */
        private val headingRegex = Regex(BookHelp.DEFAULT_TOC_REGEX, RegexOption.MULTILINE)

        /**
         * Only read or written inside the companion's synchronized functions.
         */
        private val processors = HashMap<String, ContentProcessor>()

        fun get(book: Book): ContentProcessor = get(book.name, book.bookUrl)

        @Synchronized
        fun get(bookName: String, bookOrigin: String): ContentProcessor {
            // The NUL separator keeps ("ab", "c") and ("a", "bc") apart as keys.
            val key = bookName + "\u0000" + bookOrigin
            return processors.getOrPut(key) { ContentProcessor(bookName, bookOrigin) }
        }

        /** Makes every processor reload its rules (after the rules were edited). */
        @Synchronized
        fun upAllReplaceRules() {
            // Every reload queries the database while the companion's lock is held, so get waits
            // until all processors are refreshed.
            processors.values.forEach { it.upReplaceRules() }
        }
    }
}

/**
 * A chapter's processed paragraphs: whether a repeated title line was removed, the paragraphs
 * (indented, image lines as they are) and the replace rules that changed something (null when
 * replacing was off).
 */
data class BookContent(
    val sameTitleRemoved: Boolean,
    val textList: List<String>,
    val effectiveReplaceRules: List<ReplaceRule>?
)

/*
 * Builds the chapter list and chapter text of a local book. It dispatches .epub books to EpubFile
 * and handles .txt itself. For .txt files it reads the bytes, settles the charset, finds heading
 * lines with a regex, and stores each chapter's body as a byte range. Later reads decode just that
 * range. Detected charsets are cached per book url under a lock on the charsets map. That cache,
 * together with Book.charset, keeps the decoding of a chapter the same as the decoding used when
 * the chapters were split.
 */
package com.weltatra.ztdh.app.read

import android.net.Uri
import com.weltatra.ztdh.app.data.entities.Book
import com.weltatra.ztdh.app.data.entities.BookChapter
import core.AppHolder
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.util.regex.Pattern

/**
 * The reader's access to a local book file: its table of contents and each chapter's text.
 *
 * A .txt book is split at its chapter headings (the book's own regex in [Book.tocUrl], else
 * [DEFAULT_TOC_REGEX]); each [BookChapter] holds the byte range of its body in the file. An .epub
 * book is read by [EpubFile]; its chapters are the spine's pages and their pictures are extracted to
 * [cacheDir].
 */
object BookHelp {

    /** Chapters of a .txt without any heading are cut into pieces of about this many characters. */
    private const val CHUNK_CHARS = 10000

    /** A heading line may be at most this long. */
    private const val MAX_HEADING_CHARS = 60

    /**
     * The characters a heading number may use. It is spliced into bracketed character classes of
     * DEFAULT_TOC_REGEX.
     */
    private const val NUM = "0-9\uff10-\uff19\u96f6\u3007\u4e00\u4e8c\u4e24\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341\u767e\u5343\u4e07\u58f9\u8d30\u53c1\u8086\u4f0d\u9646\u67d2\u634c\u7396\u62fe\u4f70\u4edf"

    /**
     * Headings such as "第1章 下山", "第三话 ...", "第十回", "卷二 ..." lines, "Chapter 1" and the
     * usual named parts (序章, 楔子, 尾声, 番外 ...). A line ending in 。，； is prose, not a heading.
     */
    const val DEFAULT_TOC_REGEX =
        "^[ \\t\u3000]*(?![^\\r\\n]*[\u3002\uff0c\uff1b,;][ \\t\u3000]*$)" +
            "(?:" +
            "(?:\u6b63\u6587[ \\t\u3000]*)?\u7b2c[ \\t\u3000]*[$NUM]{1,9}[ \\t\u3000]*" +
            "[\u7ae0\u8282\u56de\u8bdd\u8a71\u5377\u96c6\u90e8\u7bc7\u5e55](?:[ \\t\u3000:\uff1a\u3001.\u00b7\\-\u2014_][^\\r\\n]{0,40}|[^\\r\\n]{0,30})" +
            "|(?:Chapter|CHAPTER|chapter)[ \\t]*[0-9IVXLCDMivxlcdm]+\\b[^\\r\\n]{0,40}" +
            "|(?:\u5e8f\u7ae0|\u5e8f\u8a00|\u5e8f|\u6954\u5b50|\u5f15\u5b50|\u5c3e\u58f0|\u7ec8\u7ae0|\u540e\u8bb0|\u756a\u5916[$NUM]*)" +
            "(?:[ \\t\u3000:\uff1a\u3001.\u00b7\\-\u2014][^\\r\\n]{0,30})?" +
            ")[ \\t\u3000]*$"

    /** The title of the text before the first heading when it is more than the book's name. */
    private const val PREFACE_TITLE = "\u524d\u8a00"

    /** Detected charsets of .txt books, by book url, for books without [Book.charset]. */
    private val charsets = HashMap<String, Charset>()

    /** The directory holding [book]'s extracted pictures (and a copy of a content:// epub). */
    fun cacheDir(book: Book): File {
        // The name has path separators, characters reserved in file names and whitespace replaced,
        // and is capped at 40 characters. The hash of the url keeps apart books with the same
        // name.
        val safeName = book.name.replace(Regex("[\\\\/:*?\"<>|\\s]"), "_").take(40)
        val key = Integer.toHexString(book.bookUrl.hashCode())
        return File(File(AppHolder.get().cacheDir, "book_cache"), "${safeName}_$key")
    }

    /** Deletes what was extracted for [book]. */
    fun clearCache(book: Book) {
        if (book.isEpub) EpubFile.clear()
        cacheDir(book).deleteRecursively()
        // Removing the cached charset makes the next read detect it again.
        synchronized(charsets) { charsets.remove(book.bookUrl) }
    }

    /** The book's chapters in reading order; an empty list when the file has none. */
    fun getChapterList(book: Book): List<BookChapter> {
        return if (book.isEpub) EpubFile.getChapterList(book) else getTxtChapterList(book)
    }

    /** [chapter]'s body as plain text, one paragraph a line; null when it cannot be read. */
    fun getContent(book: Book, chapter: BookChapter): String? {
        // Any exception from either format becomes null, which callers treat as an unreadable
        // chapter.
        return try {
            if (book.isEpub) EpubFile.getContent(book, chapter) else getTxtContent(book, chapter)
        } catch (e: Exception) {
            null
        }
    }

    // ---- txt ----

    private fun getTxtChapterList(book: Book): List<BookChapter> {
        val bytes = readBytes(book)
        val charset = charsetOf(book, bytes)
        // Records the detected charset on the Book, so getTxtContent decodes with the same charset
        // that produced the chapter offsets.
        if (book.charset.isNullOrBlank()) book.charset = charset.name()
        val bom = bomLength(bytes, charset)
        // The text excludes the BOM, so character index 0 corresponds to byte offset bom.
        val text = String(bytes, bom, bytes.size - bom, charset)
        // Converts the character indexes of headings into file byte offsets. add calls it in
        // increasing order, which keeps each conversion to the characters since the previous one.
        val offsets = ByteOffsets(text, charset, bom)
        val pattern = tocPattern(book.tocUrl)

        // (heading start, body start, title) for every heading in the text
        val headings = ArrayList<Triple<Int, Int, String>>()
        val m = pattern.matcher(text)
        while (m.find()) {
            // An empty match, which a custom regex may produce, would give a heading with no text,
            // so it is skipped.
            if (m.end() == m.start()) continue
            // The heading is the whole line that contains the match start. With a match at index
            // 0, lastIndexOf gets -1 and the line starts at 0.
            val lineStart = text.lastIndexOf('\n', m.start() - 1).let { if (it < 0) 0 else it + 1 }
            val nl = text.indexOf('\n', maxOf(m.end() - 1, m.start()))
            // The body begins after the heading's line. A heading on the last line, with no
            // newline after it, gets an empty body at text.length.
            val bodyStart = if (nl < 0) text.length else nl + 1
            val line = text.substring(lineStart, if (nl < 0) text.length else nl).trim { it.isWhitespace() || it == '\u3000' }
            // A line of up to 60 characters becomes the title whole. On a longer line only the
            // matched text is used, so a match inside a paragraph does not produce a
            // paragraph-long title.
            val title = if (line.length <= MAX_HEADING_CHARS) line else m.group().trim()
            if (title.isEmpty()) continue
            // A match starting before the previous heading's body falls on the same line as that
            // heading, so it is ignored.
            if (headings.isNotEmpty() && lineStart < headings.last().second) continue
            headings.add(Triple(lineStart, bodyStart, title))
        }

        val chapters = ArrayList<BookChapter>()
        // Each chapter's index is the list size before the add, and the url gets that index as its
        // fragment. For example, the third chapter added gets index 2 and url "bookUrl#2".
        fun add(title: String, start: Int, end: Int) {
            chapters.add(
                BookChapter(
                    url = "${book.bookUrl}#${chapters.size}",
                    title = title,
                    bookUrl = book.bookUrl,
                    index = chapters.size,
                    start = offsets.byteOffset(start),
                    end = offsets.byteOffset(end)
                )
            )
        }

        if (headings.isEmpty()) {
            // With no heading, the text is cut by length, and each piece is titled with its
            // 1-based number in fixed wording.
            splitByLength(text).forEachIndexed { i, (s, e) -> add("\u7b2c${i + 1}\u8282", s, e) }
            return chapters
        }

        val first = headings[0].first
        // A preface chapter is added only when the text before the first heading holds more than
        // the book's title lines. Otherwise, for example, a name line and an author line at the
        // top belong to no chapter.
        if (first > 0 && !isOnlyTitleLines(text.substring(0, first), book)) {
            add(PREFACE_TITLE, 0, first)
        }
        // Drop headings with an empty body (a table of contents at the top of the file), unless
        // every heading is empty.
        val withBody = headings.indices.filter { i ->
            val end = if (i + 1 < headings.size) headings[i + 1].first else text.length
            // A heading's body runs from the end of its line to the start of the next heading. It
            // is blank when a heading is directly followed by another, as in a list of headings at
            // the top of the file.
            text.substring(headings[i].second, end).isNotBlank()
        }
        // When every heading is blank, all of them are kept, so a file of headings alone still
        // yields chapters instead of none.
        val keep = if (withBody.isEmpty()) headings.indices.toList() else withBody
        for (i in keep) {
            // A dropped heading line belongs to no chapter.
            val end = if (i + 1 < headings.size) headings[i + 1].first else text.length
            add(headings[i].third, headings[i].second, end)
        }
        return chapters
    }

    private fun getTxtContent(book: Book, chapter: BookChapter): String? {
        // Chapters without offsets, or with end before start, cannot be read as .txt ranges and
        // give null.
        val start = chapter.start ?: return null
        val end = chapter.end ?: return null
        if (end < start) return null
        val uri = Uri.parse(book.bookUrl)
        val bytes: ByteArray
        if (uri.scheme == null || uri.scheme == "file") {
            RandomAccessFile(File(uri.path ?: book.bookUrl), "r").use { raf ->
                val len = (minOf(end, raf.length()) - start).toInt().coerceAtLeast(0)
                bytes = ByteArray(len)
                raf.seek(start)
                raf.readFully(bytes)
            }
        } else {
            val all = readBytes(book)
            // Both ends are clamped to the array size; since end >= start was checked, a range
            // past the end gives an empty array.
            bytes = all.copyOfRange(start.toInt().coerceAtMost(all.size), end.toInt().coerceAtMost(all.size))
        }
        // Same order as charsetOf: Book.charset if it names a known charset, then the cached
        // detection, and only then a fresh detection that reads the whole file again.
        val charset = book.charset?.takeIf { it.isNotBlank() }?.let { charsetOrNull(it) }
            ?: synchronized(charsets) { charsets[book.bookUrl] }
            ?: charsetOf(book, readBytes(book))
        // Line ends become \n, trailing whitespace is removed from each line, and leading or
        // trailing newlines are dropped. Leading indentation inside the text is kept.
        return String(bytes, charset)
            .replace("\r\n", "\n").replace('\r', '\n')
            .split('\n').joinToString("\n") { it.trimEnd() }
            .trim('\n')
    }

    /** Text before the first heading holding nothing but the book's name/author lines. */
    private fun isOnlyTitleLines(text: String, book: Book): Boolean {
        val name = normalize(book.name)
        val author = normalize(book.author)
        // Every non-empty line must pass one rule. Empty text passes, giving no preface. A line
        // containing the name is accepted only when it is at most 12 characters longer, so with a
        // 4-character name a line of up to 16 characters qualifies.
        return text.split('\n').map { normalize(it) }.filter { it.isNotEmpty() }.all { line ->
            (name.isNotEmpty() && line.contains(name) && line.length <= name.length + 12) ||
                // The file name may add the chapter to the book's name.
                (line.length >= 2 && name.startsWith(line)) ||
                (author.isNotEmpty() && line == author) ||
                line.startsWith("\u4f5c\u8005") || // 作者
                line.startsWith("\u4e66\u540d") || // 书名
                line == "\u76ee\u5f55" || // 目录
                (line.endsWith("\u8457") && line.length <= 20) // ... 著
        }
    }

    /**
     * Removes whitespace and the other listed characters, so the comparisons in isOnlyTitleLines
     * ignore spacing and these marks.
     */
    private fun normalize(s: String): String =
        s.replace(Regex("[\\s\u3000\u00a0\u300a\u300b\u300c\u300d\u201c\u201d\"]"), "")

    /** Ranges of about [CHUNK_CHARS] characters, cut at a line end when one is near. */
    private fun splitByLength(text: String): List<Pair<Int, Int>> {
        // Each piece aims at start + 10000. It takes the first newline within the next 2000
        // characters, so a newline at 10150 gives the range 0 to 10151. Failing that, it takes the
        // last newline before that point if it lies past start + 5000. Otherwise it cuts at the
        // exact point.
        val ranges = ArrayList<Pair<Int, Int>>()
        var start = 0
        while (start < text.length) {
            var end = start + CHUNK_CHARS
            if (end >= text.length) {
                end = text.length
            } else {
                val nl = text.indexOf('\n', end)
                end = if (nl in end..(end + CHUNK_CHARS / 5)) nl + 1 else {
                    val back = text.lastIndexOf('\n', end)
                    if (back > start + CHUNK_CHARS / 2) back + 1
                    else if (Character.isHighSurrogate(text[end - 1])) end + 1 else end
                }
            }
            // Blank pieces are dropped, except the first one, so a text made only of whitespace
            // still gives one chapter.
            if (text.substring(start, end).isNotBlank() || ranges.isEmpty()) ranges.add(start to end)
            start = end
        }
        // Empty text never enters the loop; one empty range makes sure there is still a chapter.
        if (ranges.isEmpty()) ranges.add(0 to 0)
        return ranges
    }

    private fun tocPattern(custom: String?): Pattern {
        if (!custom.isNullOrBlank()) {
            try {
                // MULTILINE makes ^ and $ match at every line, which the line-based heading
                // handling above relies on.
                return Pattern.compile(custom, Pattern.MULTILINE)
            } catch (e: Exception) {
                // an invalid custom regex falls back to the default headings
            }
        }
        return Pattern.compile(DEFAULT_TOC_REGEX, Pattern.MULTILINE)
    }

    /** Char index -> byte offset in the file, computed in one forward pass of increasing indices. */
    private class ByteOffsets(val text: String, val charset: Charset, val bom: Int) {
        /**
         * A cursor of the last converted character index and its byte offset. A forward call
         * encodes only the characters in between; a backward call starts again from the BOM.
         */
        private var lastChar = 0
        private var lastByte = bom.toLong()
        private val encoder = charset.newEncoder()
            .onMalformedInput(CodingErrorAction.REPLACE)
            .onUnmappableCharacter(CodingErrorAction.REPLACE)

        fun byteOffset(charIndex: Int): Long {
            if (charIndex < lastChar) {
                lastChar = 0
                lastByte = bom.toLong()
            }
            if (charIndex > lastChar) {
                lastByte += encodedLength(lastChar, charIndex)
                lastChar = charIndex
            }
            return lastByte
        }

        private fun encodedLength(from: Int, to: Int): Long {
            // UTF-8 lengths are counted directly: 1, 2 or 3 bytes per char and 4 for a surrogate
            // pair. For example, "a" followed by one CJK character counts 1 + 3 = 4 bytes.
            if (charset.name() == "UTF-8") {
                var n = 0L
                var i = from
                while (i < to) {
                    val c = text[i]
                    n += when {
                        c.code < 0x80 -> 1
                        c.code < 0x800 -> 2
                        Character.isHighSurrogate(c) && i + 1 < to && Character.isLowSurrogate(text[i + 1]) -> {
                            i++; 4
                        }
                        else -> 3
                    }
                    i++
                }
                return n
            }
            // The encoder is reused, so it is reset before each run. REPLACE makes an unmappable
            // char count the bytes of its replacement instead of throwing.
            encoder.reset()
            val out = encoder.encode(CharBuffer.wrap(text, from, to))
            return out.remaining().toLong()
        }
    }

    // ---- charsets and files ----

    private fun readBytes(book: Book): ByteArray {
        val uri = Uri.parse(book.bookUrl)
        return if (uri.scheme == null || uri.scheme == "file") {
            File(uri.path ?: book.bookUrl).readBytes()
        } else {
            // A null stream becomes FileNotFoundException, which getContent turns into null.
            AppHolder.get().contentResolver.openInputStream(uri)?.use { it.readBytes() }
                ?: throw java.io.FileNotFoundException(book.bookUrl)
        }
    }

    /** [Book.charset] when set and known; else BOM, then UTF-8 when the bytes are valid UTF-8, else GBK. */
    private fun charsetOf(book: Book, bytes: ByteArray): Charset {
        // A blank or unknown charset name falls through to the cache and then to detection.
        book.charset?.takeIf { it.isNotBlank() }?.let { name -> charsetOrNull(name)?.let { return it } }
        synchronized(charsets) { charsets[book.bookUrl] }?.let { return it }
        val detected = detectCharset(bytes)
        // Detection decodes the whole file, so its result is cached per url and runs once per
        // book.
        synchronized(charsets) { charsets[book.bookUrl] = detected }
        return detected
    }

    fun detectCharset(bytes: ByteArray): Charset {
        // BOMs are checked first. Without one, a strict UTF-8 decode decides, and anything else
        // falls back to GBK (or UTF-8 if GBK is not available).
        if (bytes.size >= 3 && bytes[0] == 0xEF.toByte() && bytes[1] == 0xBB.toByte() && bytes[2] == 0xBF.toByte()) {
            return Charsets.UTF_8
        }
        if (bytes.size >= 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xFE.toByte()) return Charsets.UTF_16LE
        if (bytes.size >= 2 && bytes[0] == 0xFE.toByte() && bytes[1] == 0xFF.toByte()) return Charsets.UTF_16BE
        return if (isValidUtf8(bytes)) Charsets.UTF_8 else (charsetOrNull("GBK") ?: Charsets.UTF_8)
    }

    private fun isValidUtf8(bytes: ByteArray): Boolean {
        // REPORT makes a single malformed byte anywhere reject UTF-8; an empty array passes and
        // counts as UTF-8.
        val decoder = Charsets.UTF_8.newDecoder()
            .onMalformedInput(CodingErrorAction.REPORT)
            .onUnmappableCharacter(CodingErrorAction.REPORT)
        return try {
            decoder.decode(ByteBuffer.wrap(bytes))
            true
        } catch (e: java.nio.charset.CharacterCodingException) {
            false
        }
    }

    /**
     * A BOM is stripped only when it matches the chosen charset; with a different charset set on
     * the book, those bytes stay in the text.
     */
    private fun bomLength(bytes: ByteArray, charset: Charset): Int = when {
        charset == Charsets.UTF_8 && bytes.size >= 3 && bytes[0] == 0xEF.toByte() &&
            bytes[1] == 0xBB.toByte() && bytes[2] == 0xBF.toByte() -> 3
        (charset == Charsets.UTF_16LE && bytes.size >= 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xFE.toByte()) ||
            (charset == Charsets.UTF_16BE && bytes.size >= 2 && bytes[0] == 0xFE.toByte() && bytes[1] == 0xFF.toByte()) -> 2
        else -> 0
    }

    private fun charsetOrNull(name: String): Charset? = try {
        Charset.forName(name.trim())
    } catch (e: Exception) {
        null
    }

    /** An XML/XHTML file's text in the encoding its declaration names (UTF-8 by default). */
    internal fun decodeXml(bytes: ByteArray): String {
        // ISO-8859-1 maps every byte to one char, so an ASCII encoding declaration in the first
        // 200 bytes can be read whatever the real encoding is.
        val head = String(bytes, 0, minOf(bytes.size, 200), Charsets.ISO_8859_1)
        val declared = Regex("encoding\\s*=\\s*[\"']([A-Za-z0-9._-]+)[\"']").find(head)?.groupValues?.get(1)
        // With no declaration, or an unknown name, the same BOM and UTF-8 detection as .txt files
        // is used.
        val charset = declared?.let { charsetOrNull(it) } ?: detectCharset(bytes)
        val bom = bomLength(bytes, charset)
        return String(bytes, bom, bytes.size - bom, charset)
    }
}

/*
 * Every public call runs under the object's lock and first goes through open. If the same bookUrl
 * is already open, open reuses that zip; otherwise it closes the old one, opens the book's file
 * and parses the package into spine and tocTitles. getChapterList turns the spine into
 * BookChapters whose url is the page's zip path, and getContent later reads that path back and
 * converts the XHTML with HtmlText. Along the way, each picture the page refers to is extracted
 * through extract. XmlTags does the tag and attribute scanning for both the package parser and
 * HtmlText.
 */
package com.weltatra.ztdh.app.read

import android.net.Uri
import com.weltatra.ztdh.app.data.entities.Book
import com.weltatra.ztdh.app.data.entities.BookChapter
import core.AppHolder
import java.io.File
import java.io.FileOutputStream
import java.net.URLDecoder
import java.util.zip.ZipFile

/**
 * Reads an .epub book: META-INF/container.xml names the package (OPF) file, whose spine gives the
 * chapter order; titles come from the NCX or the EPUB 3 nav document, else from each page's own
 * headings. Chapter pages become plain text with one `<img src="file:///...">` line per picture,
 * the pictures extracted to the book's cache directory ([BookHelp.cacheDir]).
 *
 * One book's zip is kept open at a time; [clear] closes it and forgets what was parsed.
 */
object EpubFile {

    /** The book whose zip is open. */
    private var openUrl: String? = null
    /**
     * Closed and nulled by clear, and replaced whenever a different bookUrl is opened.
     */
    private var zipFile: ZipFile? = null

    /** The parsed package of the open book: the spine's pages (zip paths) and the toc titles. */
    private var spine: List<String>? = null
    /**
     * Keys are resolved zip paths without any #fragment, so they match spine entries. Both fields
     * stay null until a book is opened, and become empty (not null) when no package file is found.
     */
    private var tocTitles: Map<String, String>? = null

    /** Drops the open zip and everything parsed from it. */
    @Synchronized
    fun clear() {
        // A failed close is swallowed so that the fields below are always reset.
        try {
            zipFile?.close()
        } catch (e: Exception) {
            // already closed or broken; nothing to keep
        }
        zipFile = null
        openUrl = null
        spine = null
        tocTitles = null
    }

    /** The chapters of [book]: one per spine page, in spine order. */
    @Synchronized
    fun getChapterList(book: Book): List<BookChapter> {
        // open can throw (file missing, not a zip); the exception reaches the caller.
        val zip = open(book)
        val pages = spine ?: emptyList()
        val titles = tocTitles ?: emptyMap()
        val chapters = ArrayList<BookChapter>(pages.size)
        // The title is taken in order from the toc entry for the page, then a heading or title
        // read from the page itself, then a numbered fallback built from i + 1 (the first page
        // gives 1). The chapter url is the page's zip path, which getContent reads back.
        pages.forEachIndexed { i, path ->
            val title = titles[path]
                ?: pageTitle(zip, path, book.name)
                ?: "\u7b2c${i + 1}\u7ae0"
            chapters.add(
                BookChapter(url = path, title = title, bookUrl = book.bookUrl, index = i)
            )
        }
        return chapters
    }

    /** The text of [chapter] (its page in the zip), or null when the page cannot be read. */
    @Synchronized
    fun getContent(book: Book, chapter: BookChapter): String? {
        val zip = open(book)
        // The zip entry is the whole page, so any #fragment is dropped; for example,
        // Text/ch1.xhtml#s2 reads Text/ch1.xhtml.
        val path = chapter.url.substringBefore('#')
        val html = readEntry(zip, path) ?: return null
        val imgDir = BookHelp.cacheDir(book)
        // book.getDelTag(2L) and getDelTag(4L) are passed as delH and delRuby, which in toText
        // drop h1-h6 and rt/rp elements. Each picture src goes through imageLine, resolved against
        // this page's directory.
        return HtmlText.toText(
            html,
            delH = book.getDelTag(2L),
            delRuby = book.getDelTag(4L)
        ) { src -> imageLine(zip, path, src, imgDir) }
    }

    /** The absolute file of the picture at [path] inside the book's zip, extracted on first use. */
    @Synchronized
    fun getImage(book: Book, path: String): File? {
        val zip = open(book)
        // path is taken as a zip entry path and is not resolved against any page. The result is
        // null when the entry is absent or would land outside the cache directory.
        return extract(zip, path, BookHelp.cacheDir(book))
    }

    // ---- zip and package ----

    private fun open(book: Book): ZipFile {
        val current = zipFile
        // The open zip is reused only for the same bookUrl. Any other book closes the current one
        // first, so alternating between two books reopens and reparses each time.
        if (current != null && openUrl == book.bookUrl) return current
        clear()
        val file = bookFile(book)
        // ZipFile throws on a missing or non-zip file. At that point nothing has been stored, and
        // the previous state was already cleared.
        val zip = ZipFile(file)
        zipFile = zip
        openUrl = book.bookUrl
        parsePackage(zip)
        return zip
    }

    /** The book's file; a content:// book is copied into its cache directory first. */
    private fun bookFile(book: Book): File {
        val uri = Uri.parse(book.bookUrl)
        return when (uri.scheme) {
            null, "file" -> File(uri.path ?: book.bookUrl)
            else -> {
                val copy = File(BookHelp.cacheDir(book), "book.epub")
                // An existing non-empty copy is reused and is not refreshed if the source changes.
                // A failed copy is deleted, so the next call retries instead of reading a partial
                // file.
                if (!copy.exists() || copy.length() == 0L) {
                    copy.parentFile?.mkdirs()
                    // A null stream from the content resolver is reported as FileNotFoundException
                    // naming the bookUrl.
                    val input = AppHolder.get().contentResolver.openInputStream(uri)
                        ?: throw java.io.FileNotFoundException(book.bookUrl)
                    try {
                        input.use { ins -> FileOutputStream(copy).use { ins.copyTo(it) } }
                    } catch (e: Exception) {
                        copy.delete()
                        throw e
                    }
                }
                copy
            }
        }
    }

    private fun parsePackage(zip: ZipFile) {
        // The first opening rootfile tag in container.xml gives full-path, the OPF's location
        // inside the zip, for example OEBPS/content.opf.
        val container = readEntry(zip, "META-INF/container.xml")
        var opfPath = container?.let { xml ->
            XmlTags.scan(xml).firstOrNull { it.name == "rootfile" && !it.end }?.attrs?.get("full-path")
        }
        // This branch also runs when container.xml exists but names no rootfile. The .opf match
        // ignores case and follows the zip's entry order.
        if (opfPath.isNullOrBlank()) {
            // No container: take the first package file in the zip.
            opfPath = zip.entries().asSequence().map { it.name }.firstOrNull { it.endsWith(".opf", true) }
        }
        val opf = opfPath?.let { readEntry(zip, it) }
        // Without a package the book has no chapters: spine and titles are set empty, so
        // getChapterList returns an empty list.
        if (opfPath == null || opf == null) {
            spine = emptyList()
            tocTitles = emptyMap()
            return
        }
        // The OPF's directory, used to resolve its hrefs; OEBPS/content.opf gives OEBPS, and an
        // OPF at the zip root gives an empty string.
        val opfDir = opfPath.substringBeforeLast('/', "")
        val items = HashMap<String, Pair<String, String>>() // id -> (path, media type)
        var navPath: String? = null
        var ncxId: String? = null
        val spineIds = ArrayList<String>()
        // Closing tags are skipped, and self-closing item tags are read like opening ones.
        // Manifest ids map to a resolved path and media type. An item whose properties include nav
        // marks the EPUB 3 nav document, and the last such item wins.
        for (tag in XmlTags.scan(opf)) {
            if (tag.end) continue
            when (tag.name) {
                "item" -> {
                    val id = tag.attrs["id"] ?: continue
                    val href = tag.attrs["href"] ?: continue
                    val path = resolve(opfDir, href)
                    val type = tag.attrs["media-type"] ?: ""
                    items[id] = path to type
                    if (tag.attrs["properties"]?.split(' ')?.contains("nav") == true) navPath = path
                }
                "spine" -> ncxId = tag.attrs["toc"]
                "itemref" -> {
                    // Itemrefs with linear="no" are left out; any other value, or no attribute,
                    // keeps them.
                    if (tag.attrs["linear"] != "no") tag.attrs["idref"]?.let { spineIds.add(it) }
                }
            }
        }
        // Idrefs with no manifest item are dropped, and a page listed twice keeps its first
        // position.
        val pages = spineIds.mapNotNull { items[it]?.first }.distinct()
        spine = pages
        // The spine's toc attribute picks the NCX. Failing that, the first manifest item with the
        // NCX media type is used, in HashMap iteration order.
        val ncxPath = ncxId?.let { items[it]?.first }
            ?: items.values.firstOrNull { it.second == "application/x-dtbncx+xml" }?.first
        val titles = HashMap<String, String>()
        ncxPath?.let { p -> readEntry(zip, p)?.let { parseNcx(it, p.substringBeforeLast('/', ""), titles) } }
        // The nav document is read only when the NCX gave no titles, so NCX titles win when both
        // exist.
        if (titles.isEmpty()) {
            navPath?.let { p -> readEntry(zip, p)?.let { parseNav(it, p.substringBeforeLast('/', ""), titles) } }
        }
        tocTitles = titles
    }

    /** navPoint > navLabel > text and content src, nested points flattened in document order. */
    private fun parseNcx(xml: String, dir: String, out: MutableMap<String, String>) {
        // label holds the first text element's content since the last navPoint opened, and
        // textStart marks where that content begins. A nested navPoint resets label, so each
        // content src takes the label of its own navPoint.
        var inText = false
        var label: String? = null
        var textStart = 0
        for (tag in XmlTags.scan(xml)) {
            when {
                tag.name == "navpoint" && !tag.end -> label = null
                tag.name == "text" && !tag.end -> {
                    inText = true
                    textStart = tag.endIndex
                }
                tag.name == "text" && tag.end && inText -> {
                    inText = false
                    if (label == null) label = HtmlText.decodeEntities(xml.substring(textStart, tag.startIndex)).trim()
                }
                tag.name == "content" && !tag.end -> {
                    val src = tag.attrs["src"] ?: continue
                    val path = resolve(dir, src.substringBefore('#'))
                    val title = label
                    // Blank labels are skipped and the first title for a path is kept. For
                    // example, ch1.xhtml#a and ch1.xhtml#b both map to ch1.xhtml, which keeps the
                    // first label.
                    if (!title.isNullOrBlank() && !out.containsKey(path)) out[path] = title
                }
            }
        }
    }

    /** The links of the nav document's toc (or first) nav element. */
    private fun parseNav(html: String, dir: String, out: MutableMap<String, String>) {
        // Captures each nav element's attribute text and content. The first nav whose attributes
        // contain toc anywhere, such as epub:type="toc", is chosen.
        val navs = Regex("<nav\\b([^>]*)>(.*?)</nav>", setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE))
            .findAll(html).toList()
        val nav = navs.firstOrNull { it.groupValues[1].contains("toc") } ?: navs.firstOrNull() ?: return
        Regex("<a\\b([^>]*)>(.*?)</a>", setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE))
            .findAll(nav.groupValues[2]).forEach { m ->
                val href = XmlTags.attrs(m.groupValues[1])["href"] ?: return@forEach
                // Inner tags are stripped, entities decoded and whitespace runs collapsed to one
                // space before the empty check.
                val title = HtmlText.decodeEntities(m.groupValues[2].replace(Regex("<[^>]*>"), ""))
                    .replace(Regex("\\s+"), " ").trim()
                val path = resolve(dir, href.substringBefore('#'))
                if (title.isNotEmpty() && !out.containsKey(path)) out[path] = title
            }
    }

    /** The page's first h1-h3, else its <title> unless that is just the book name. */
    private fun pageTitle(zip: ZipFile, path: String, bookName: String): String? {
        val html = readEntry(zip, path) ?: return null
        val opts = setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE)
        fun clean(s: String) = HtmlText.decodeEntities(s.replace(Regex("<[^>]*>"), ""))
            .replace(Regex("\\s+"), " ").trim()
        // The \1 backreference makes the closing level match the opening one, so <h2>…</h2>
        // matches and <h2>…</h3> does not. Only the first heading is tried; if it cleans to
        // nothing, the title is used instead.
        Regex("<h([1-3])\\b[^>]*>(.*?)</h\\1\\s*>", opts).find(html)?.let {
            val t = clean(it.groupValues[2])
            if (t.isNotEmpty()) return t
        }
        Regex("<title\\b[^>]*>(.*?)</title\\s*>", opts).find(html)?.let {
            val t = clean(it.groupValues[1])
            if (t.isNotEmpty() && t != bookName) return t
        }
        return null
    }

    // ---- pictures ----

    private fun imageLine(zip: ZipFile, pagePath: String, src: String, dir: File): String? {
        val s = src.trim()
        // Empty sources and data: URIs yield no line. Remote http(s) pictures keep their URL and
        // are not downloaded.
        if (s.isEmpty() || s.startsWith("data:", true)) return null
        if (s.startsWith("http://", true) || s.startsWith("https://", true)) return "<img src=\"$s\">"
        // The #fragment and ?query are cut before resolving against the page's directory; page
        // Text/ch1.xhtml with ../Images/a.jpg gives Images/a.jpg.
        val path = resolve(pagePath.substringBeforeLast('/', ""), s.substringBefore('#').substringBefore('?'))
        val file = extract(zip, path, dir) ?: return null
        return "<img src=\"file://${file.absolutePath}\">"
    }

    private fun extract(zip: ZipFile, path: String, dir: File): File? {
        val entry = zip.getEntry(path) ?: return null
        // The extracted file mirrors the entry's zip path under dir.
        val out = File(dir, path)
        // Keep the file inside the cache directory whatever the zip path says.
        if (!out.canonicalPath.startsWith(dir.canonicalPath + File.separator)) return null
        // An existing file of the entry's uncompressed size is reused. ZipEntry.size is -1 when
        // unknown, which never matches a file length, so such entries are extracted again on every
        // call.
        if (out.exists() && out.length() == entry.size) return out
        out.parentFile?.mkdirs()
        return try {
            zip.getInputStream(entry).use { ins -> FileOutputStream(out).use { ins.copyTo(it) } }
            out
        } catch (e: Exception) {
            // The partly written picture is removed, and null tells the caller there is no
            // picture.
            out.delete()
            null
        }
    }

    // ---- helpers ----

    private fun readEntry(zip: ZipFile, path: String): String? {
        // The exact entry name is tried first, then a case-insensitive scan of all entries, for
        // hrefs whose case differs from the stored names.
        val entry = zip.getEntry(path) ?: zip.entries().asSequence().firstOrNull {
            it.name.equals(path, ignoreCase = true)
        } ?: return null
        val bytes = zip.getInputStream(entry).use { it.readBytes() }
        return BookHelp.decodeXml(bytes)
    }

    /** [href] (relative, %-encoded) resolved against the zip directory [dir]. */
    private fun resolve(dir: String, href: String): String {
        val decoded = try {
            // In a URL path a plus is literal, but URLDecoder turns + into a space, so it is
            // escaped first. A malformed % sequence leaves href unchanged. For example,
            // My%20Ch+1.xhtml becomes My Ch+1.xhtml.
            URLDecoder.decode(href.replace("+", "%2B"), "UTF-8")
        } catch (e: Exception) {
            href
        }
        val parts = ArrayList<String>()
        // An href with a leading / ignores dir and starts at the zip root. Empty and . segments
        // are dropped, and .. removes one segment but never goes above the root. For example, dir
        // OEBPS/Text with ../Images/a.png gives OEBPS/Images/a.png.
        if (!decoded.startsWith("/")) dir.split('/').filter { it.isNotEmpty() }.forEach { parts.add(it) }
        for (p in decoded.split('/')) {
            when (p) {
                "", "." -> {}
                ".." -> if (parts.isNotEmpty()) parts.removeAt(parts.size - 1)
                else -> parts.add(p)
            }
        }
        return parts.joinToString("/")
    }
}

/** A minimal scanner of XML/XHTML tags, tolerant of the HTML entities and markup XML parsers reject. */
internal object XmlTags {

    class Tag(
        /** Local name, lower case, without namespace prefix. */
        val name: String,
        val attrs: Map<String, String>,
        /** A closing tag (</x>). */
        val end: Boolean,
        /** <x/>. */
        val selfClosing: Boolean,
        val startIndex: Int,
        val endIndex: Int
    )

    /**
     * A > inside quoted attribute values does not end the tag, and the lazy attribute group leaves
     * a trailing / to mark selfClosing, as in <br/>. Names must start with a letter, so comments,
     * <!DOCTYPE> and <?xml?> are never matched as tags.
     */
    private val tagRegex = Regex("<(/?)([A-Za-z][\\w:.-]*)((?:[^>\"']|\"[^\"]*\"|'[^']*')*?)(/?)>")
    /**
     * Values may be double-quoted, single-quoted or bare; a bare value ends at whitespace or >.
     */
    private val attrRegex = Regex("([\\w:.-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))")

    /**
     * The sequence is lazy, so tags are produced as the caller iterates. endIndex is one past the
     * closing >, so xml.substring(tag.endIndex, next.startIndex) is the text between two tags.
     */
    fun scan(xml: String): Sequence<Tag> = tagRegex.findAll(xml).map { m ->
        Tag(
            name = m.groupValues[2].substringAfterLast(':').lowercase(),
            attrs = attrs(m.groupValues[3]),
            end = m.groupValues[1] == "/",
            selfClosing = m.groupValues[4] == "/",
            startIndex = m.range.first,
            endIndex = m.range.last + 1
        )
    }

    /** Attributes by local name (xlink:href is also found as href), values entity-decoded. */
    fun attrs(s: String): Map<String, String> {
        val map = HashMap<String, String>()
        for (a in attrRegex.findAll(s)) {
            val full = a.groupValues[1].lowercase()
            val value = HtmlText.decodeEntities(
                a.groups[2]?.value ?: a.groups[3]?.value ?: a.groups[4]?.value ?: ""
            )
            // An unprefixed attribute wins over a prefixed one with the same local name in either
            // order, because its full-name write overwrites while the local-name write only fills
            // a gap.
            map[full] = value
            val local = full.substringAfterLast(':')
            if (!map.containsKey(local)) map[local] = value
        }
        return map
    }
}

/** XHTML to the reader's plain text: one paragraph a line, pictures as `<img src="...">` lines. */
internal object HtmlText {

    /**
     * Opening or closing any of these adds a line break. toText later drops empty lines, so nested
     * blocks add no blank lines.
     */
    private val blockTags = setOf(
        "p", "div", "br", "hr", "li", "ul", "ol", "dl", "dt", "dd", "tr", "table", "blockquote",
        "section", "article", "header", "footer", "aside", "figure", "figcaption", "pre", "body",
        "h1", "h2", "h3", "h4", "h5", "h6", "nav", "main", "td", "th", "caption", "center"
    )
    /**
     * Everything inside these elements, text included, is dropped.
     */
    private val skipTags = setOf("head", "script", "style", "title", "svg:title")

    fun toText(
        html: String,
        delH: Boolean = false,
        delRuby: Boolean = false,
        image: (String) -> String?
    ): String {
        // pos is the end of the last tag consumed, and the text from pos to the next tag is
        // emitted unless it lies in a skipped element. skipName and skipDepth track that element,
        // counting nested same-name tags: <h2>a<h2>b</h2>c</h2> with delH goes to depths 1, 2, 1
        // and 0 and drops a, b and c.
        val sb = StringBuilder()
        var pos = 0
        var skipDepth = 0
        var skipName: String? = null
        // Start at <body> when there is one.
        val text = html.replace(Regex("<!--.*?-->|<!\\[CDATA\\[|]]>", RegexOption.DOT_MATCHES_ALL), "")
        Regex("<body\\b[^>]*>", RegexOption.IGNORE_CASE).find(text)?.let { pos = it.range.last + 1 }
        for (tag in XmlTags.scan(text)) {
            // Tags before <body> are ignored, and so is the body tag itself, since its end set
            // pos.
            if (tag.startIndex < pos) continue
            // Text is appended only outside a skipped element, but pos moves past the tag either
            // way.
            if (skipName == null) appendText(sb, text.substring(pos, tag.startIndex))
            pos = tag.endIndex
            val name = tag.name
            if (skipName != null) {
                if (name == skipName) {
                    // Only tags with the skipped name change the depth; a self-closing one opens
                    // nothing.
                    if (tag.end) skipDepth-- else if (!tag.selfClosing) skipDepth++
                    if (skipDepth == 0) skipName = null
                }
                continue
            }
            val skip = name in skipTags ||
                (delH && name.length == 2 && name[0] == 'h' && name[1] in '1'..'6') ||
                (delRuby && (name == "rt" || name == "rp"))
            // A closing or self-closing skip tag does not start a skip. It falls through, and a
            // heading, being a block tag, still adds a break.
            if (skip && !tag.end && !tag.selfClosing) {
                skipName = name
                skipDepth = 1
                // Any skipped name starting with h (h1-h6 and head) adds a break, so a dropped
                // heading still separates the text around it.
                if (name.startsWith("h")) sb.append('\n')
                continue
            }
            when {
                (name == "img" || name == "image") && !tag.end -> {
                    val src = tag.attrs["src"] ?: tag.attrs["href"]
                    // A picture becomes its own line, and a null from the callback drops it. src
                    // is tried before href; through the local-name lookup in attrs, href also
                    // catches xlink:href on SVG images.
                    if (src != null) image(src)?.let { sb.append('\n').append(it).append('\n') }
                }
                name in blockTags -> sb.append('\n')
            }
        }
        // Text after the last tag is kept unless it lies inside an unclosed skipped element.
        if (skipName == null && pos < text.length) appendText(sb, text.substring(pos))
        // Lines are trimmed of spaces, tabs and no-break spaces, and empty ones are removed, so
        // "\n\n a \n\nb" becomes "a\nb".
        return sb.split('\n').map { it.trim(' ', '\t', '\u00a0') }
            .filter { it.isNotEmpty() }
            .joinToString("\n")
    }

    private fun appendText(sb: StringBuilder, raw: String) {
        if (raw.isEmpty()) return
        // Source whitespace, newlines included, becomes single spaces, so only tags create line
        // breaks. Decoding comes after collapsing, so an &nbsp; survives as U+00A0.
        val collapsed = raw.replace(Regex("[ \\t\\r\\n\\f]+"), " ")
        sb.append(decodeEntities(collapsed))
    }

    /**
     * Names missing from this map stay as written; shy maps to an empty string, which removes soft
     * hyphens.
     */
    private val named = mapOf(
        "amp" to "&", "lt" to "<", "gt" to ">", "quot" to "\"", "apos" to "'", "nbsp" to "\u00a0",
        "ensp" to "\u2002", "emsp" to "\u2003", "thinsp" to "\u2009", "mdash" to "\u2014",
        "ndash" to "\u2013", "hellip" to "\u2026", "ldquo" to "\u201c", "rdquo" to "\u201d",
        "lsquo" to "\u2018", "rsquo" to "\u2019", "middot" to "\u00b7", "bull" to "\u2022",
        "copy" to "\u00a9", "reg" to "\u00ae", "times" to "\u00d7", "laquo" to "\u00ab",
        "raquo" to "\u00bb", "deg" to "\u00b0", "shy" to ""
    )
    /**
     * Only decimal, hex and named references ending in a semicolon match; anything else stays as
     * text.
     */
    private val entityRegex = Regex("&(#[0-9]+|#[xX][0-9a-fA-F]+|[A-Za-z][A-Za-z0-9]*);")

    fun decodeEntities(s: String): String {
        if (s.indexOf('&') < 0) return s
        return entityRegex.replace(s) { m ->
            val e = m.groupValues[1]
            when {
                // &#65; and &#x41; both give A, while &#x110000; is beyond the Unicode range and
                // stays as written.
                e.startsWith("#x") || e.startsWith("#X") ->
                    e.substring(2).toIntOrNull(16)?.let { codePoint(it) } ?: m.value
                e.startsWith("#") -> e.substring(1).toIntOrNull()?.let { codePoint(it) } ?: m.value
                else -> named[e] ?: m.value
            }
        }
    }

    /**
     * Character.toChars gives a surrogate pair above U+FFFF, so the result may be two chars long.
     */
    private fun codePoint(cp: Int): String? =
        if (Character.isValidCodePoint(cp)) String(Character.toChars(cp)) else null
}

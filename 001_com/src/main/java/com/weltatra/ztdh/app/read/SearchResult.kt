package com.weltatra.ztdh.app.read

/**
 * One hit of a search in the book's text.
 *
 * resultCount: the hit's number in the whole book (from 0); resultCountWithinChapter: its number
 * within its chapter; resultText: the text around the hit; query: the searched words;
 * pageSize: the chapter's page count when known (0 when the chapter was not laid out);
 * chapterIndex/pageIndex: where the hit is; queryIndexInResult: where the query starts in
 * resultText; queryIndexInChapter: where it starts in the chapter's processed text.
 */
data class SearchResult(
    val resultCount: Int = 0,
    val resultCountWithinChapter: Int = 0,
    val resultText: String = "",
    val chapterTitle: String = "",
    val query: String = "",
    val pageSize: Int = 0,
    val chapterIndex: Int = 0,
    val pageIndex: Int = 0,
    val queryIndexInResult: Int = 0,
    val queryIndexInChapter: Int = 0
)

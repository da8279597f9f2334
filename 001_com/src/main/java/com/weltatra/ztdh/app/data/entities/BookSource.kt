package com.weltatra.ztdh.app.data.entities

/** An online source of books. The app's books are local files, so none is in use. */
data class BookSource(
    var bookSourceUrl: String = "",
    var bookSourceName: String = "",
    var enabled: Boolean = true,
    var loginUrl: String? = null
)

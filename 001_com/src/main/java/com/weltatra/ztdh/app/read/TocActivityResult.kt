/*
 * Wraps the launch of TocActivity for the activity result API: the input url goes in as the
 * "bookUrl" extra, and the "index" and "chapterPos" extras come back as a pair.
 */
package com.weltatra.ztdh.app.read

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the chapter list (and bookmarks) of the book whose url is the input. The result is the
 * chosen chapter's index and the position in it, or null when the list was closed.
 */
class TocActivityResult : ActivityResultContract<String, Pair<Int, Int>?>() {

    override fun createIntent(context: Context, input: String): Intent {
        return Intent(context, TocActivity::class.java).putExtra("bookUrl", input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, Int>? {
        // Anything but RESULT_OK, such as backing out, gives null. A missing extra reads as 0.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return Pair(intent.getIntExtra("index", 0), intent.getIntExtra("chapterPos", 0))
        }
        return null
    }
}

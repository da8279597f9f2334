/*
 * Holds one shared placeholder cover Drawable, loaded on first access to the object.
 */
package com.weltatra.ztdh.app.read

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.weltatra.ztdh.app.R
import core.AppHolder

/**
 * The cover shown for a book that has none: the placeholder the book screens show while a cover
 * loads. It is loaded when the object is first touched; App does that at start, off the main
 * thread.
 */
object BookCover {

    /**
     * The !! makes the first access throw if no drawable comes back, instead of holding null.
     */
    val defaultDrawable: Drawable =
        ContextCompat.getDrawable(AppHolder.get(), R.drawable.shape_default_6dp)!!
}

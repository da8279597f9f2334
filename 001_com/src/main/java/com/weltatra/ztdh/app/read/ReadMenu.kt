package com.weltatra.ztdh.app.read

import android.content.Context
import android.util.AttributeSet

/** The reading menu of the comic reader (ReadComicActivity): the same menu as the book's [ReadBookMenu]. */
class ReadMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ReadBookMenu(context, attrs)

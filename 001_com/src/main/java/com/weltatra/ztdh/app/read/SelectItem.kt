/*
 * A label and value pair whose string form is the label alone.
 */
package com.weltatra.ztdh.app.read

/**
 * One choice of a list popup: the text shown and the value handed back when it is chosen.
 */
data class SelectItem<T>(val title: String, val value: T) {

    override fun toString(): String = title
}

/*
 * Holds start and end bounds on X and Y, all defaulting to zero.
 */
package com.google.android.renderscript

data class Range2d(val startX: Int = 0, val endX: Int = 0, val startY: Int = 0, val endY: Int = 0)

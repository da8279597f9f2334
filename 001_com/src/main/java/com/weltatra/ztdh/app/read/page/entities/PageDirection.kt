/*
 * Names which way a page turn goes, or none.
 */
package com.weltatra.ztdh.app.read.page.entities

enum class PageDirection {
    NONE, PREV, NEXT
}

/*
 * isValid and appliesTo are separate checks, and neither looks at isEnabled, which
 * ReplaceRuleDao.allEnabled filters on.
 */
package com.weltatra.ztdh.app.data.entities

import java.util.regex.PatternSyntaxException

/** A text replacement applied to chapter content, for every book or for the books in [scope]. */
data class ReplaceRule(
    var id: Long = 0,
    var name: String = "",
    var pattern: String = "",
    var replacement: String = "",
    // Book names separated by ";"; empty applies to every book.
    var scope: String? = null,
    var isRegex: Boolean = true,
    var isEnabled: Boolean = true,
    var order: Int = 0
) {

    fun isValid(): Boolean {
        if (pattern.isEmpty()) return false
        // A plain-text rule needs only a non-empty pattern; a regex rule must also compile.
        if (!isRegex) return true
        return try {
            pattern.toRegex()
            true
        } catch (e: PatternSyntaxException) {
            false
        }
    }

    fun appliesTo(bookName: String?): Boolean {
        val s = scope
        if (s.isNullOrBlank()) return true
        // Entries are trimmed and matched exactly: scope "A; B" applies to "B", blank entries are
        // skipped, and a null bookName matches nothing.
        return s.split(";").any { it.isNotBlank() && it.trim() == bookName }
    }
}

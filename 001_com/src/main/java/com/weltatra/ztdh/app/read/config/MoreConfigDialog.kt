/*
 * Builds the extra-settings sheet in code and writes each change straight to its store.
 * onCreateView stacks a title, six switches and two choice rows into a vertical LinearLayout
 * inside a ScrollView. The local helpers switchRow and choiceRow give every row the same padding
 * and full width. Switches write AppConfig or a plain preference on each toggle. Choice rows open
 * a list dialog and then rewrite their own text after a pick, because their value is read only
 * when the row is built.
 */
package com.weltatra.ztdh.app.read.config

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.util.DensityUtils
import com.weltatra.ztdh.app.read.AppConfig
import com.weltatra.ztdh.app.read.ThemeSwitch
import com.weltatra.ztdh.app.read.getPrefBoolean
import com.weltatra.ztdh.app.read.getPrefString
import com.weltatra.ztdh.app.read.postEvent
import com.weltatra.ztdh.app.read.putPrefBoolean
import com.weltatra.ztdh.app.read.putPrefString

/**
 * More reader settings, as a sheet at the bottom: paging with the volume keys (and during read
 * aloud), paging while a key is held, paging with the mouse wheel, the back key, asking to add
 * the book to the shelf on leaving, how long the screen stays on ("keep_light", seconds, posted as
 * "keep_light" so the reader applies it) and what "read aloud" does on selected text. No layout of
 * the app fits these rows, so the sheet is built here.
 */
class MoreConfigDialog : BaseBottomDialog(dimBehind = true) {

    /**
     * title is what the list shows; value is the string saved under "keep_light".
     */
    private class Choice(val title: String, val value: String)

    private val keepLightChoices = listOf(
        Choice("\u8ddf\u968f\u7cfb\u7edf", "0"),
        Choice("1\u5206\u949f", "60"),
        Choice("5\u5206\u949f", "300"),
        Choice("10\u5206\u949f", "600"),
        Choice("\u5e38\u4eae", "-1")
    )

    /**
     * The position in this list is the value saved as AppConfig.contentSelectSpeakMod, so
     * reordering the list changes what saved settings mean.
     */
    private val speakModes = listOf(
        "\u6717\u8bfb\u9009\u4e2d\u7684\u6587\u5b57",
        "\u4ece\u9009\u4e2d\u5904\u5f00\u59cb\u6717\u8bfb"
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        /**
         * Rows use half of this 16 dp pad above and below them, and choice rows use three
         * quarters. With integer division, 48 px gives 24 + 12 = 36 px.
         */
        val pad = DensityUtils.dpToPx(context, 16f)
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, pad / 2, 0, pad / 2)
        }
        list.addView(TextView(context).apply {
            text = "\u66f4\u591a\u8bbe\u7f6e"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(Color.parseColor("#333333"))
            setPadding(pad, pad / 2, pad, pad / 2)
        })
        /**
         * isChecked is set before the listener is attached, so showing the current value writes
         * nothing back.
         */
        fun switchRow(title: String, checked: Boolean, onChange: (Boolean) -> Unit) {
            list.addView(ThemeSwitch(context).apply {
                text = title
                isChecked = checked
                setTextColor(Color.parseColor("#333333"))
                setPadding(pad, pad / 2, pad, pad / 2)
                setOnCheckedChangeListener { _, isChecked -> onChange(isChecked) }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        /**
         * value() is called once here, so each click handler must set the row text itself after a
         * change.
         */
        fun choiceRow(title: String, value: () -> String, onClick: (TextView) -> Unit) {
            val row = TextView(context).apply {
                setTextColor(Color.parseColor("#333333"))
                setPadding(pad, pad / 2 + pad / 4, pad, pad / 2 + pad / 4)
                text = "$title\uff1a${value()}"
                isClickable = true
            }
            row.setOnClickListener { onClick(row) }
            list.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        switchRow("\u97f3\u91cf\u952e\u7ffb\u9875", AppConfig.volumeKeyPage) { AppConfig.volumeKeyPage = it }
        switchRow("\u6717\u8bfb\u65f6\u97f3\u91cf\u952e\u7ffb\u9875", AppConfig.volumeKeyPageOnPlay) {
            AppConfig.volumeKeyPageOnPlay = it
        }
        switchRow("\u957f\u6309\u6309\u952e\u8fde\u7eed\u7ffb\u9875", AppConfig.keyPageOnLongPress) {
            AppConfig.keyPageOnLongPress = it
        }
        switchRow("\u9f20\u6807\u6eda\u8f6e\u7ffb\u9875", AppConfig.mouseWheelPage) { AppConfig.mouseWheelPage = it }
        /**
         * Kept as a plain boolean preference rather than in AppConfig, read and written through
         * the context.
         */
        switchRow("\u7981\u7528\u8fd4\u56de\u952e", context.getPrefBoolean("disableReturnKey")) {
            context.putPrefBoolean("disableReturnKey", it)
        }
        switchRow("\u9000\u51fa\u65f6\u63d0\u793a\u52a0\u5165\u4e66\u67b6", AppConfig.showAddToShelfAlert) {
            AppConfig.showAddToShelfAlert = it
        }
        val keepLightTitle = "\u5c4f\u5e55\u5e38\u4eae"
        /**
         * The picked index selects a Choice whose value string is saved; the third item saves
         * "300". The row is then relabelled and the reader is told.
         */
        choiceRow(keepLightTitle, { keepLightName() }) { row ->
            AlertDialog.Builder(context)
                .setTitle(keepLightTitle)
                .setItems(keepLightChoices.map { it.title }.toTypedArray()) { _, which ->
                    context.putPrefString("keep_light", keepLightChoices[which].value)
                    row.text = "$keepLightTitle\uff1a${keepLightName()}"
                    // The reader re-reads the setting and restarts its screen timeout.
                    postEvent("keep_light", true)
                }
                .show()
        }
        val speakTitle = "\u9009\u4e2d\u6587\u5b57\u6717\u8bfb"
        /**
         * The picked index itself is saved as AppConfig.contentSelectSpeakMod.
         */
        choiceRow(speakTitle, { speakModeName() }) { row ->
            AlertDialog.Builder(context)
                .setTitle(speakTitle)
                .setItems(speakModes.toTypedArray()) { _, which ->
                    AppConfig.contentSelectSpeakMod = which
                    row.text = "$speakTitle\uff1a${speakModeName()}"
                }
                .show()
        }
        /**
         * The ScrollView lets the rows scroll when they are taller than the space the sheet gets.
         */
        return ScrollView(context).apply { addView(list) }
    }

    /**
     * A missing preference counts as "0", which is the first choice, and "300" gives the third
     * title. A stored value with no matching choice, such as "45", shows as the number with a
     * suffix.
     */
    private fun keepLightName(): String {
        val value = requireContext().getPrefString("keep_light") ?: "0"
        return keepLightChoices.firstOrNull { it.value == value }?.title
            ?: "${value}\u79d2"
    }

    /**
     * An index outside the list, such as 5, falls back to the first mode's name.
     */
    private fun speakModeName(): String =
        speakModes.getOrElse(AppConfig.contentSelectSpeakMod) { speakModes[0] }
}

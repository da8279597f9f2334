/*
 * Binds chapter rows for the catalogue list and highlights the current chapter by mapping each
 * row's position back to a chapter index. That mapping depends on the sort flag and on the list's
 * size, so the flag must change together with the list's order.
 */
package com.weltatra.ztdh.app.read.ui

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltatra.ztdh.app.R
import com.weltatra.ztdh.app.read.accentColor
import com.weltetor.app.common.net.bean.VideoDetailBack

/**
 * The rows of the reader's catalogue popup: one chapter title per row (item_chapter_list), the
 * chapter being read ([curIndex]) in the accent colour with its check mark. The popup reverses the
 * list in place for the descending order and tells the adapter with [setSortAsc], so a row still
 * knows which chapter it is.
 */
class CatalogueAdapter(private val curIndex: Int) :
    BaseQuickAdapter<VideoDetailBack.EpisodeListDTO, BaseViewHolder>(R.layout.item_chapter_list) {

    private var sortAsc = true

    /** true: rows in chapter order; false: the list has been reversed (last chapter first). */
    fun setSortAsc(asc: Boolean) {
        sortAsc = asc
    }

    override fun convert(holder: BaseViewHolder, item: VideoDetailBack.EpisodeListDTO) {
        // While a holder has no bound position, the item's place in the data is looked up instead.
        val position = holder.bindingAdapterPosition.takeIf { it >= 0 } ?: getItemPosition(item)
        // In reversed order rows count from the end. Example: with 10 chapters, row 0 is chapter
        // 9.
        val chapterIndex = if (sortAsc) position else data.size - 1 - position
        val isCurrent = chapterIndex == curIndex
        val name = holder.getView<TextView>(R.id.tv_chapter_name)
        name.text = item.episode
        name.setTextColor(if (isCurrent) context.accentColor else Color.parseColor("#333333"))
        // Rows are recycled, so colour and check mark are set on every row, not only on the
        // current one.
        holder.getView<ImageView>(R.id.iv_checked).visibility = if (isCurrent) View.VISIBLE else View.INVISIBLE
        holder.getView<TextView>(R.id.tv_tag).visibility = View.GONE
    }
}

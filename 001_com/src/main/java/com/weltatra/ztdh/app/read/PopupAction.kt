/*
 * A PopupWindow sized to its content, whose content is a RecyclerView of text rows built in code.
 * setItems copies the given list into the inner adapter and redraws the rows. Each row's click
 * hands that item's value to onActionClick. The popup does not take focus, so the window beneath
 * it keeps key input.
 */
package com.weltatra.ztdh.app.read

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils
import com.weltatra.ztdh.app.databinding.PopupActionBinding

/**
 * A small popup holding a vertical list of actions (for example the long-press menu of a
 * picture in the reader). The caller sets the items, the click handler, and shows it with
 * [showAtLocation] or [showAsDropDown]; a tap outside closes it.
 */
class PopupAction(private val context: Context) :
    PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    private val binding = PopupActionBinding.inflate(LayoutInflater.from(context))
    private val adapter = ItemAdapter()

    /** Called with the value of the item tapped; the popup stays open unless the handler closes it. */
    var onActionClick: ((action: String) -> Unit)? = null

    init {
        contentView = binding.root
        isTouchable = true
        isOutsideTouchable = true
        // Not focusable, so the screen under the popup keeps receiving key events while it is
        // open.
        isFocusable = false
        setBackgroundDrawable(GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = DensityUtils.dpToPx(context, 4f).toFloat()
        })
        elevation = DensityUtils.dpToPx(context, 4f).toFloat()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    fun setItems(items: List<SelectItem<String>>) {
        adapter.setItems(items)
    }

    private inner class ItemAdapter : RecyclerView.Adapter<ItemAdapter.Holder>() {
        private val items = ArrayList<SelectItem<String>>()

        fun setItems(list: List<SelectItem<String>>) {
            // The adapter keeps its own list, so later changes to the caller's list show only
            // after setItems is called again.
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            // Rows get 12dp vertical and 24dp horizontal padding and are at least 96dp wide, so
            // very short titles still give a usable popup.
            val pad = DensityUtils.dpToPx(context, 12f)
            val textView = AppCompatTextView(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                minWidth = DensityUtils.dpToPx(context, 96f)
                setPadding(pad * 2, pad, pad * 2, pad)
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(Color.parseColor("#333333"))
                textSize = 15f
                isClickable = true
                isFocusable = true
            }
            return Holder(textView)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.textView.text = item.title
            // The listener is set again on every bind, so a recycled row always reports the item
            // it now shows.
            holder.textView.setOnClickListener {
                // Nothing happens on a tap when no handler is set.
                onActionClick?.invoke(item.value)
            }
        }

        override fun getItemCount(): Int = items.size

        inner class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)
    }
}

/*
 * Builds the selection popup from two fixed action lists served by one adapter type and places it
 * by the selection's corners. The CallBack supplies the text and receives every action except copy
 * and share, which the popup handles itself with the clipboard and a share chooser. show measures
 * the content without limits, picks a spot above the selection, below its end, or below its first
 * line, clamps it to the screen, and moves the popup when it is already open. Dismissing folds the
 * second list away, so the next show starts compact.
 */
package com.weltatra.ztdh.app.read

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils
import com.weltatra.ztdh.app.R
import com.weltatra.ztdh.app.databinding.PopupActionMenuBinding

/**
 * The popup shown over selected text in the reader. The first row holds the common actions
 * (copy, read aloud, bookmark, replace, search); the "more" button opens a second list with the
 * rest (dictionary, share). Copy and share are done here; every other action goes to
 * [CallBack.onMenuItemSelected] with its menu id (R.id.menu_aloud, menu_bookmark, menu_replace,
 * menu_search_content, menu_dict). After any action [CallBack.onMenuActionFinally] is called,
 * which clears the selection and closes this popup.
 */
class TextActionMenu(private val context: Context, private val callBack: CallBack) :
    PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    /**
     * getSelectedText is read when an action is tapped, and only for copy and share; the boolean
     * from onMenuItemSelected is not used here.
     */
    interface CallBack {
        fun getSelectedText(): String

        fun onMenuItemSelected(itemId: Int): Boolean

        fun onMenuActionFinally()
    }

    /**
     * The id is either a menu resource id or one of the negative local ids below.
     */
    private class Action(val id: Int, val title: String)

    private val binding = PopupActionMenuBinding.inflate(LayoutInflater.from(context))

    private val mainActions = listOf(
        Action(ID_COPY, "\u590d\u5236"),
        Action(R.id.menu_aloud, "\u6717\u8bfb"),
        Action(R.id.menu_bookmark, "\u4e66\u7b7e"),
        Action(R.id.menu_replace, "\u66ff\u6362"),
        Action(R.id.menu_search_content, "\u641c\u7d22")
    )

    private val moreActions = listOf(
        Action(R.id.menu_dict, "\u8bcd\u5178"),
        Action(ID_SHARE, "\u5206\u4eab")
    )

    init {
        contentView = binding.root
        isTouchable = true
        isOutsideTouchable = false
        /**
         * Not focusable and not dismissed by outside touches, so it does not take input focus from
         * the window below.
         */
        isFocusable = false
        setBackgroundDrawable(GradientDrawable().apply {
            setColor(Color.parseColor("#F2333333"))
            cornerRadius = DensityUtils.dpToPx(context, 6f).toFloat()
        })
        elevation = DensityUtils.dpToPx(context, 4f).toFloat()
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        /**
         * The main row scrolls horizontally and the second list vertically, both through the same
         * adapter class.
         */
        binding.recyclerView.adapter = ActionAdapter(mainActions)
        binding.recyclerViewMore.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewMore.adapter = ActionAdapter(moreActions)
        binding.recyclerViewMore.visibility = View.GONE
        binding.ivMenuMore.setImageResource(R.drawable.ic_arrow_down_24dp)
        binding.ivMenuMore.setColorFilter(Color.WHITE)
        binding.ivMenuMore.contentDescription = "\u66f4\u591a"
        binding.ivMenuMore.setOnClickListener {
            // Each tap flips the second list and turns the arrow to match.
            val showMore = binding.recyclerViewMore.visibility != View.VISIBLE
            binding.recyclerViewMore.visibility = if (showMore) View.VISIBLE else View.GONE
            binding.ivMenuMore.rotation = if (showMore) 180f else 0f
            // The popup grows or shrinks with the second list.
            update(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        /**
         * Resets the second list and the arrow so the next show starts with one row.
         */
        setOnDismissListener {
            binding.recyclerViewMore.visibility = View.GONE
            binding.ivMenuMore.rotation = 0f
        }
    }

    /**
     * Shows the popup beside the selection. [view] is any view of the window; [windowHeight] the
     * window's height; the selection starts at ([startX], [startTopY]..[startBottomY]) and ends at
     * ([endX], [endBottomY]), all in window coordinates. The popup goes above the selection when
     * there is room there, otherwise below its end, otherwise just below its first line.
     */
    fun show(
        view: View,
        windowHeight: Int,
        startX: Int,
        startTopY: Int,
        startBottomY: Int,
        endX: Int,
        endBottomY: Int
    ) {
        // Unlimited measure specs give the content's natural size, taller when the second list is
        // open.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val popupWidth = contentView.measuredWidth
        val popupHeight = contentView.measuredHeight
        // The root view's width is 0 before layout, so the screen width is used then.
        val screenWidth = view.rootView.width.takeIf { it > 0 } ?: DensityUtils.getScreenWidth(context)
        val x: Int
        val y: Int
        when {
            // First choice, above the selection: startTopY 300 with a popup 120 high gives y 180.
            startTopY - popupHeight >= 0 -> {
                x = startX
                y = startTopY - popupHeight
            }
            // Second choice, below the end: endBottomY 1800 with height 120 fits a window 1900
            // high.
            endBottomY + popupHeight <= windowHeight -> {
                x = endX
                y = endBottomY
            }
            else -> {
                // Neither fits, so the popup goes just under the first line and may cover part of
                // the selection.
                x = startX
                y = startBottomY
            }
        }
        // Keeps the popup inside the width: x 1000 with width 400 on a 1080 screen gives 680; a
        // popup wider than the screen starts at 0.
        val left = x.coerceAtMost(screenWidth - popupWidth).coerceAtLeast(0)
        // Only the top is clamped, so a popup near the bottom can still run past the window.
        val top = y.coerceAtLeast(0)
        if (isShowing) {
            // The -1 sizes keep the current size and only move the popup.
            update(left, top, -1, -1)
        } else {
            // The offsets count from the window's top-start corner.
            showAtLocation(view, Gravity.TOP or Gravity.START, left, top)
        }
    }

    private fun onAction(action: Action) {
        when (action.id) {
            ID_COPY -> copy(callBack.getSelectedText())
            ID_SHARE -> share(callBack.getSelectedText())
            else -> callBack.onMenuItemSelected(action.id)
        }
        // Runs after every action, including a copy or share that failed.
        callBack.onMenuActionFinally()
    }

    private fun copy(text: String) {
        // Without a clipboard service, a failure message is shown and nothing is copied.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        if (clipboard == null) {
            context.toastOnUi("\u590d\u5236\u5931\u8d25")
            return
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
        context.toastOnUi("\u5df2\u590d\u5236")
    }

    private fun share(text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        val chooser = Intent.createChooser(intent, "\u5206\u4eab")
        // A non-activity context needs a new task to start the chooser.
        if (context !is android.app.Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(chooser)
        } catch (e: Exception) {
            context.toastOnUi("\u6ca1\u6709\u53ef\u7528\u7684\u5206\u4eab\u5e94\u7528")
        }
    }

    private inner class ActionAdapter(private val actions: List<Action>) :
        RecyclerView.Adapter<ActionAdapter.Holder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            // Row views are built in code with 10 dp padding, so no item layout is involved.
            val pad = DensityUtils.dpToPx(context, 10f)
            val textView = AppCompatTextView(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setPadding(pad, pad, pad, pad)
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                textSize = 14f
                isClickable = true
                isFocusable = true
            }
            return Holder(textView)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val action = actions[position]
            holder.textView.text = action.title
            // The listener is rebound on every bind, so a recycled view triggers the action now
            // shown in it.
            holder.textView.setOnClickListener { onAction(action) }
        }

        override fun getItemCount(): Int = actions.size

        inner class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)
    }

    private companion object {
        // Copy and share have no menu id in the app's resources; these never match one (resource
        // ids are positive).
        const val ID_COPY = -1
        const val ID_SHARE = -2
    }
}

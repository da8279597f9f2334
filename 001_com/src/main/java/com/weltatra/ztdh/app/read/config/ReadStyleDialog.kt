/*
 * Turns the style sheet's controls into ReadBookConfig writes and "upConfig" posts for the reader.
 * onViewCreated runs four setup steps: the text bars, the bold, colour and padding entries, the
 * page animation group and the background strip. Every bar goes through the DetailSeekBar.setup
 * extension at the end of the file, which saves a value only after a button tap or a finished
 * drag. Colour entries open ColorPickerDialog under a dialog id and leave the result to the
 * activity. Preset backgrounds are applied here through changeBg, which also redraws the strip so
 * the selection mark moves.
 */
package com.weltatra.ztdh.app.read.config

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.weltatra.ztdh.app.R
import com.weltatra.ztdh.app.databinding.DialogReadBookStyleBinding
import com.weltatra.ztdh.app.databinding.ItemReadStyleBinding
import com.weltatra.ztdh.app.read.DetailSeekBar
import com.weltatra.ztdh.app.read.ReadBook
import com.weltatra.ztdh.app.read.setStatusBarColorAuto
import com.weltatra.ztdh.app.read.ui.ReadBookActivity
import com.weltatra.ztdh.app.read.ui.ReadBookConfig

/**
 * The reader's style sheet at the bottom of the screen: text size, line and paragraph spacing,
 * bold text, text colour and tip colour (colour pickers the activity answers), page padding, the
 * page animation and the backgrounds (five preset colours and a custom colour). Each change is
 * saved in ReadBookConfig and the reader is told through the LiveEventBus "upConfig" codes that
 * ReadBookActivity.observeLiveBus lists.
 */
class ReadStyleDialog : BaseBottomDialog() {

    private var _binding: DialogReadBookStyleBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogReadBookStyleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSeekBars()
        initText()
        initPageAnim()
        initBackgrounds()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The codes keep their order in the posted list, so postConfig(8, 5) posts [8, 5].
     */
    private fun postConfig(vararg codes: Int) {
        LiveEventBus.get<ArrayList<Int>>("upConfig").post(arrayListOf(*codes.toTypedArray()))
    }

    /**
     * Each bar saves to ReadBookConfig and posts 8 then 5. Size runs 10..50, line spacing 10..30
     * and paragraph spacing 0..20. A stored value outside its range shows clamped and is written
     * back only once the bar changes.
     */
    private fun initSeekBars() = binding.run {
        // Text size in sp; 8 restyles the layout before 5 reloads the chapter with it.
        dsbTextSize.setup(10, 50, ReadBookConfig.textSize, { "$it" }) {
            ReadBookConfig.textSize = it
            postConfig(8, 5)
        }
        // Line spacing in tenths of a line: 12 shows as 1.2.
        dsbLineSize.setup(10, 30, ReadBookConfig.lineSpacingExtra, { String.format("%.1f", it / 10f) }) {
            ReadBookConfig.lineSpacingExtra = it
            postConfig(8, 5)
        }
        dsbParagraphSpacing.setup(0, 20, ReadBookConfig.paragraphSpacing, { "$it" }) {
            ReadBookConfig.paragraphSpacing = it
            postConfig(8, 5)
        }
        // The layout has no letter spacing setting; the row is not shown.
        dsbTextLetterSpacing.visibility = View.GONE
    }

    private fun initText() = binding.run {
        // Bold on or off.
        textFontWeightConverter.setOnClickListener {
            // Flips the stored flag, relabels the button and restyles the chapter; the upBold call
            // after the listener shows the stored state when the sheet opens.
            ReadBookConfig.textBold = !ReadBookConfig.textBold
            upBold()
            postConfig(8, 5)
        }
        upBold()
        tvTextFont.text = "\u6587\u5b57\u989c\u8272"
        // Both colour pickers start from the current text colour, without an alpha slider.
        tvTextFont.setOnClickListener {
            // Dialog id 121: the activity sets the text colour.
            ColorPickerDialog.newBuilder()
                .setColor(ReadBookConfig.durConfig.textColor)
                .setShowAlphaSlider(false)
                .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                .setDialogId(121)
                .show(requireActivity())
        }
        tvTip.text = "\u9875\u7709\u989c\u8272"
        tvTip.setOnClickListener {
            // Dialog id 7897: the activity sets the colour of the header and footer tips.
            ColorPickerDialog.newBuilder()
                .setColor(ReadBookConfig.durConfig.textColor)
                .setShowAlphaSlider(false)
                .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                .setDialogId(7897)
                .show(requireActivity())
        }
        tvPadding.text = "\u8fb9\u8ddd"
        tvPadding.setOnClickListener { showPaddingConfig() }
        // The text indent and the shared-layout switch have no setting behind them here.
        tvTextIndent.visibility = View.GONE
        cbShareLayout.visibility = View.GONE
        tvShareLayout.visibility = View.GONE
    }

    private fun upBold() = binding.run {
        val bold = ReadBookConfig.textBold
        textFontWeightConverter.text = if (bold) "\u7c97\u4f53" else "\u5e38\u89c4"
        // The label and the typeface both follow textBold, so the button is drawn in the weight it
        // names.
        textFontWeightConverter.setTypeface(Typeface.DEFAULT, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }

    /** Page padding (dp): one bar each for top, bottom, left and right, applied as they change. */
    private fun showPaddingConfig() {
        val context = requireContext()
        val pad = DensityUtils.dpToPx(context, 16f)
        val layout = android.widget.LinearLayout(context).apply {
            orientation = android.widget.LinearLayout.VERTICAL
            setPadding(pad, pad, pad, 0)
        }
        // Adds a title and a 0..50 bar. Each change writes its field and then posts the layout
        // codes, so every step reaches the reader before OK is pressed.
        fun row(title: String, value: Int, onChange: (Int) -> Unit) {
            layout.addView(TextView(context).apply { text = title })
            val bar = DetailSeekBar(context)
            bar.setup(0, 50, value, { "$it" }) {
                onChange(it)
                // 10 lays the chapter out again for the new page size, 5 reloads it.
                postConfig(10, 5)
            }
            layout.addView(bar)
        }
        row("\u4e0a\u8fb9\u8ddd", ReadBookConfig.paddingTop) { ReadBookConfig.paddingTop = it }
        row("\u4e0b\u8fb9\u8ddd", ReadBookConfig.paddingBottom) { ReadBookConfig.paddingBottom = it }
        row("\u5de6\u8fb9\u8ddd", ReadBookConfig.paddingLeft) { ReadBookConfig.paddingLeft = it }
        row("\u53f3\u8fb9\u8ddd", ReadBookConfig.paddingRight) { ReadBookConfig.paddingRight = it }
        // OK has no listener and only closes the dialog; the values are already saved, and nothing
        // is undone on closing.
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setTitle("\u8fb9\u8ddd")
            .setView(layout)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun initPageAnim() = binding.run {
        tvPageAnim.text = "\u7ffb\u9875\u52a8\u753b"
        rbAnim0.text = "\u8986\u76d6"
        rbAnim1.text = "\u6ed1\u52a8"
        rbSimulationAnim.text = "\u4eff\u771f"
        rbScrollAnim.text = "\u6eda\u52a8"
        rbNoAnim.text = "\u65e0"
        // The keys are the page animation numbers that ReadBook.pageAnim() returns; a value
        // outside 0..4 leaves no button checked.
        val buttons = mapOf(
            0 to rbAnim0,
            1 to rbAnim1,
            2 to rbSimulationAnim,
            3 to rbScrollAnim,
            4 to rbNoAnim
        )
        // The button is checked before the listener is set, so opening the sheet changes nothing.
        buttons[ReadBook.pageAnim()]?.isChecked = true
        // The animation is found by the checked button's id. An unknown id, or the animation
        // already in use, returns without reloading. Otherwise the book's own setting is cleared
        // before the global one is saved, then the reader switches animation and reloads its
        // content.
        rgPageAnim.setOnCheckedChangeListener { _, checkedId ->
            val anim = buttons.entries.firstOrNull { it.value.id == checkedId }?.key ?: return@setOnCheckedChangeListener
            if (ReadBook.pageAnim() == anim) return@setOnCheckedChangeListener
            // The book's own animation gives way to the global one, as in the settings popup.
            ReadBook.book?.pageAnim = null
            ReadBookConfig.pageAnim = anim
            ReadBook.callBack?.upPageAnim()
            ReadBook.loadContent(false)
        }
    }

    private fun initBackgrounds() = binding.run {
        tvBgTs.text = "\u80cc\u666f"
        // A horizontal strip of the six entries in styles.
        rvStyle.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvStyle.adapter = StyleAdapter()
    }

    /** A background with the text colour that goes with it; a null colour is the custom choice. */
    private class BgStyle(val bg: String?, val textColorRes: Int)

    /**
     * Five presets and a trailing custom entry. The custom entry's textColorRes of 0 is never
     * resolved, because changeBg returns before reading it.
     */
    private val styles = listOf(
        BgStyle("#F6F6F6", R.color.main_read_text),
        BgStyle("#DFDAC7", R.color.main_read_text),
        BgStyle("#DAE3CE", R.color.main_read_text),
        BgStyle("#CED7E2", R.color.main_read_text),
        BgStyle("#0F0F0F", R.color.main_read_text_black),
        BgStyle(null, 0)
    )

    private fun changeBg(style: BgStyle) {
        /**
         * A detached fragment does nothing.
         */
        val activity = activity ?: return
        val bg = style.bg
        if (bg == null) {
            // Dialog id 122: the activity sets the chosen colour as the background.
            ColorPickerDialog.newBuilder()
                .setColor(Color.parseColor(ReadBookConfig.durConfig.bgStr))
                .setShowAlphaSlider(false)
                .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                .setDialogId(122)
                .show(activity)
            return
        }
        /**
         * The preset's text colour and background are written to durConfig before the reader is
         * told.
         */
        ReadBookConfig.durConfig.setCurTextColor(activity.getColor(style.textColorRes))
        ReadBookConfig.durConfig.setCurBg(0, bg)
        // Background, style, content, page and render, as the settings popup does.
        postConfig(1, 2, 6, 9, 11)
        val color = Color.parseColor(bg)
        /**
         * The status and navigation bars take the preset colour too, so they match the new page.
         */
        activity.setStatusBarColorAuto(color, true, false)
        (activity as? ReadBookActivity)?.let {
            it.setNavigationColor(color)
            // The day background that leaving night mode returns to.
            it.setDefaultBgColorStr(bg)
        }
        /**
         * Rebinds all six entries so the selection mark moves to the new background.
         */
        binding.rvStyle.adapter?.notifyDataSetChanged()
    }

    private inner class StyleAdapter : RecyclerView.Adapter<StyleAdapter.Holder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val itemBinding = ItemReadStyleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return Holder(itemBinding)
        }

        /**
         * Every entry is a 40 dp square with 6 dp margins, and existing RecyclerView.LayoutParams
         * are reused when present.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val style = styles[position]
            val view = holder.itemBinding.ivStyle
            val size = DensityUtils.dpToPx(view.context, 40f)
            val margin = DensityUtils.dpToPx(view.context, 6f)
            view.layoutParams = (view.layoutParams as? RecyclerView.LayoutParams
                ?: RecyclerView.LayoutParams(size, size)).apply {
                width = size
                height = size
                setMargins(margin, margin, margin, margin)
            }
            if (style.bg == null) {
                // The custom colour entry, grey.
                view.setImageDrawable(ColorDrawable(Color.LTGRAY))
                view.contentDescription = "\u81ea\u5b9a\u4e49"
            } else {
                view.setImageDrawable(ColorDrawable(Color.parseColor(style.bg)))
                view.contentDescription = style.bg
            }
            // An entry is selected when its preset equals the current bgStr, ignoring case, so
            // "#f6f6f6" matches "#F6F6F6". The custom entry is never marked, and unselected
            // entries are drawn at 80% opacity.
            view.isSelected = style.bg != null &&
                style.bg.equals(ReadBookConfig.durConfig.bgStr, ignoreCase = true)
            view.alpha = if (view.isSelected) 1f else 0.8f
            view.setOnClickListener { changeBg(style) }
        }

        override fun getItemCount(): Int = styles.size

        inner class Holder(val itemBinding: ItemReadStyleBinding) : RecyclerView.ViewHolder(itemBinding.root)
    }
}

/**
 * Sets up a DetailSeekBar for [min]..[max] at [value], its label from [format]; [onChange] gets each
 * new value: on the minus/plus buttons at once, on a drag when the finger lifts.
 * DetailSeekBar keeps its bar and label to itself, so they are found among its children.
 */
internal fun DetailSeekBar.setup(
    min: Int,
    max: Int,
    value: Int,
    format: (Int) -> String,
    onChange: (Int) -> Unit
) {
    // Scans every child, and the last SeekBar and last TextView found win; with no SeekBar the
    // call returns without touching anything.
    var seekBar: SeekBar? = null
    var label: TextView? = null
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is SeekBar) seekBar = child
        else if (child is TextView) label = child
    }
    val bar = seekBar ?: return
    // The old listener is removed first, so setting max and progress here never fires the previous
    // onChange.
    bar.setOnSeekBarChangeListener(null)
    bar.max = max - min
    // The bar counts from 0: with min 10, max 50 and value 60, the bar gets max 40 and progress
    // 40, labelled "50".
    bar.progress = value.coerceIn(min, max) - min
    label?.text = format(bar.progress + min)
    bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            label?.text = format(progress + min)
            // fromUser is false when progress was set in code, so onChange runs for each such
            // step; steps of a drag only relabel.
            if (!fromUser) onChange(progress + min)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // A drag ends here with one save of its final value, including when a tap only moves
            // the thumb.
            onChange(seekBar.progress + min)
        }
    })
}

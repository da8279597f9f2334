/*
 * Runs the read-aloud panel: it shows the service's state and sends every tap to ReadAloud,
 * ReadBook, AppConfig or the host activity. onViewCreated first calls initViews to set icons,
 * labels and both bars from saved state. It then calls initEvents to wire the controls and
 * observes "aloud_state" and "ttsDs" on the view's lifecycle, so updates stop with the view. The
 * speech rate is stored as 5..50 and shown on a 0..45 bar; the timer bar runs 0..180 minutes. The
 * panel styles its own window, and since it extends DialogFragment directly, it leaves the
 * reader's bottomDialog count alone.
 */
package com.weltatra.ztdh.app.read.config

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.weltatra.ztdh.app.R
import com.weltatra.ztdh.app.databinding.DialogReadAloudBinding
import com.weltatra.ztdh.app.read.AppConfig
import com.weltatra.ztdh.app.read.BaseReadAloudService
import com.weltatra.ztdh.app.read.ReadAloud
import com.weltatra.ztdh.app.read.ReadBook
import com.weltatra.ztdh.app.read.TTSReadAloudService
import com.weltatra.ztdh.app.read.getPrefBoolean
import com.weltatra.ztdh.app.read.putPrefBoolean
import com.weltatra.ztdh.app.read.toastOnUi

/**
 * The read-aloud panel at the bottom of the reader: play/pause, stop, previous/next paragraph,
 * previous/next chapter, the speech rate (or the system's), the stop timer, and ways to the
 * chapter list, the reader's menu, the system TTS settings and the background.
 */
class ReadAloudDialog : DialogFragment() {

    interface CallBack {
        fun showMenuBar()
        fun openChapterList()
        fun onClickReadAloud()
        fun finish()
    }

    /**
     * Valid from onCreateView to onDestroyView; upPlayState checks _binding instead, so it returns
     * quietly when there is no view.
     */
    private var _binding: DialogReadAloudBinding? = null
    private val binding get() = _binding!!

    /**
     * Looked up on each tap. Without a CallBack host, the play, chapter list and background
     * buttons do nothing, and the menu button only closes the panel.
     */
    private val callBack: CallBack? get() = activity as? CallBack

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogReadAloudBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The same window as BaseBottomDialog gives: white, full width, at the bottom and undimmed.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            window.setDimAmount(0f)
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initEvents()
        upPlayState()
        // While the service runs, its remaining minutes are shown. Otherwise takeIf gives null and
        // the saved AppConfig.ttsTimer is shown.
        upTimerText(BaseReadAloudService.timeMinute.takeIf { BaseReadAloudService.isRun() } ?: AppConfig.ttsTimer)
        // The posted value is ignored, because upPlayState asks BaseReadAloudService directly.
        LiveEventBus.get("aloud_state", Int::class.javaObjectType).observe(viewLifecycleOwner) {
            upPlayState()
        }
        // The posted minutes move the timer bar and label without saving, since saveTimer runs
        // only on a drag release or a tap on the timer icon.
        LiveEventBus.get("ttsDs", Int::class.javaObjectType).observe(viewLifecycleOwner) {
            binding.seekTimer.progress = it
            upTimerText(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initViews() = binding.run {
        ivPlayPrev.setImageResource(android.R.drawable.ic_media_previous)
        ivPlayNext.setImageResource(android.R.drawable.ic_media_next)
        ivStop.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        ivCatalog.setImageResource(android.R.drawable.ic_menu_agenda)
        ivMainMenu.setImageResource(android.R.drawable.ic_menu_more)
        ivSetting.setImageResource(android.R.drawable.ic_menu_preferences)
        ivToBackstage.setImageResource(android.R.drawable.ic_menu_revert)
        ivTimer.setImageResource(android.R.drawable.ic_lock_idle_alarm)
        ivTtsSpeechAdd.setImageResource(android.R.drawable.ic_input_add)
        ivTtsSpeechReduce.setImageResource(android.R.drawable.ic_delete)
        label(tvPre, "\u4e0a\u4e00\u7ae0")
        label(tvNext, "\u4e0b\u4e00\u7ae0")
        label(tvCatalog, "\u76ee\u5f55")
        label(tvMainMenu, getString(R.string.menu))
        label(tvSetting, "\u6717\u8bfb\u8bbe\u7f6e")
        label(tvToBackstage, "\u540e\u53f0")
        label(tvTtsSpeed, "\u8bed\u901f")
        cbTtsFollowSys.text = "\u8ddf\u968f\u7cfb\u7edf\u8bed\u901f"
        val followSys = requireContext().getPrefBoolean(TTSReadAloudService.KEY_FOLLOW_SYS, false)
        cbTtsFollowSys.isChecked = followSys
        // AppConfig.ttsSpeechRate runs 5..50 (tenths): the bar shows it from 0.
        seekTtsSpeechRate.max = 45
        // A stored rate outside 5..50 is clamped. A rate of 15 gives progress 10 and shows 1.5x.
        seekTtsSpeechRate.progress = AppConfig.ttsSpeechRate.coerceIn(5, 50) - 5
        // Runs after the bar is set, and disables the rate controls when the system rate is
        // followed.
        upSpeechRateViews(followSys)
        seekTimer.max = 180
        // Uses the same running-or-saved choice as the timer label, on a bar of 0..180 minutes.
        seekTimer.progress = BaseReadAloudService.timeMinute.takeIf { BaseReadAloudService.isRun() }
            ?: AppConfig.ttsTimer
    }

    /**
     * Fills a label only when the layout left it empty, so text from the layout wins.
     */
    private fun label(view: TextView, text: String) {
        if (view.text.isNullOrEmpty()) view.text = text
    }

    private fun initEvents() = binding.run {
        ivPlayPause.setOnClickListener { callBack?.onClickReadAloud() }
        ivStop.setOnClickListener {
            // Stops the service and closes the panel; the paragraph and chapter buttons leave it
            // open.
            ReadAloud.stop(requireContext())
            dismissAllowingStateLoss()
        }
        ivPlayPrev.setOnClickListener { ReadAloud.prevParagraph(requireContext()) }
        ivPlayNext.setOnClickListener { ReadAloud.nextParagraph(requireContext()) }
        // ReadBook reports the chapter move as a page change, which starts reading aloud again
        // at the new chapter's first page.
        tvPre.setOnClickListener { ReadBook.moveToPrevChapter(upContent = true, toLast = false) }
        tvNext.setOnClickListener { ReadBook.moveToNextChapter(true) }
        llCatalog.setOnClickListener { callBack?.openChapterList() }
        ivCatalog.setOnClickListener { callBack?.openChapterList() }
        llMainMenu.setOnClickListener { openMainMenu() }
        ivMainMenu.setOnClickListener { openMainMenu() }
        llSetting.setOnClickListener { openTtsSettings() }
        ivSetting.setOnClickListener { openTtsSettings() }
        llToBackstage.setOnClickListener { callBack?.finish() }
        ivToBackstage.setOnClickListener { callBack?.finish() }
        // Saves the choice, enables or disables the rate controls, then asks ReadAloud to apply
        // the rate again.
        cbTtsFollowSys.setOnCheckedChangeListener { _, isChecked ->
            requireContext().putPrefBoolean(TTSReadAloudService.KEY_FOLLOW_SYS, isChecked)
            upSpeechRateViews(isChecked)
            ReadAloud.upTtsSpeechRate(requireContext())
        }
        ivTtsSpeechReduce.setOnClickListener {
            // Setting progress in code fires onProgressChanged, which updates the label;
            // saveSpeechRate then stores the value. The value is kept within 0..max, so a tap at 0
            // saves 5 again.
            seekTtsSpeechRate.progress = (seekTtsSpeechRate.progress - 1).coerceAtLeast(0)
            saveSpeechRate()
        }
        ivTtsSpeechAdd.setOnClickListener {
            seekTtsSpeechRate.progress = (seekTtsSpeechRate.progress + 1).coerceAtMost(seekTtsSpeechRate.max)
            saveSpeechRate()
        }
        seekTtsSpeechRate.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                tvTtsSpeedValue.text = speedText(progress + 5)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                saveSpeechRate()
            }
        })
        ivTimer.setOnClickListener {
            // Steps through off, 15, 30, 60 and 90 minutes.
            val steps = intArrayOf(0, 15, 30, 60, 90)
            // Moves to the first step above the current minutes, so 20 goes to 30. At 90 or beyond
            // (a drag can reach 180), no step is larger and the timer goes off.
            val next = steps.firstOrNull { it > seekTimer.progress } ?: 0
            seekTimer.progress = next
            saveTimer(next)
        }
        seekTimer.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                upTimerText(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // A drag saves its end value, which can be any minute in 0..180.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                saveTimer(seekBar.progress)
            }
        })
    }

    /**
     * The host shows its menu before this panel closes.
     */
    private fun openMainMenu() {
        callBack?.showMenuBar()
        dismissAllowingStateLoss()
    }

    private fun openTtsSettings() {
        // The action string opens the system TTS settings as a new task. Any failure to start it,
        // such as no matching activity, shows a toast instead.
        try {
            startActivity(Intent("com.android.settings.TTS_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            requireContext().toastOnUi("\u6ca1\u6709\u627e\u5230\u7cfb\u7edf\u6717\u8bfb\u8bbe\u7f6e")
        }
    }

    /**
     * Progress 0..45 maps to a rate of 5..50, so progress 10 saves 15, shown as 1.5x; ReadAloud
     * then applies it.
     */
    private fun saveSpeechRate() {
        AppConfig.ttsSpeechRate = binding.seekTtsSpeechRate.progress + 5
        binding.tvTtsSpeedValue.text = speedText(AppConfig.ttsSpeechRate)
        ReadAloud.upTtsSpeechRate(requireContext())
    }

    /**
     * Saves, relabels and tells ReadAloud; a 0 is stored as well and shows as the timer being off.
     */
    private fun saveTimer(minute: Int) {
        AppConfig.ttsTimer = minute
        upTimerText(minute)
        ReadAloud.setTimer(requireContext(), minute)
    }

    /**
     * Changes only the enabled state; while the system rate is followed, the label still shows
     * AppConfig.ttsSpeechRate.
     */
    private fun upSpeechRateViews(followSys: Boolean) = binding.run {
        seekTtsSpeechRate.isEnabled = !followSys
        ivTtsSpeechAdd.isEnabled = !followSys
        ivTtsSpeechReduce.isEnabled = !followSys
        tvTtsSpeedValue.text = speedText(AppConfig.ttsSpeechRate)
    }

    /**
     * Shows tenths with one decimal and a trailing x: 5 gives 0.5x and 50 gives 5.0x. The decimal
     * mark follows the default locale.
     */
    private fun speedText(rate: Int): String = String.format("%.1fx", rate / 10f)

    private fun upTimerText(minute: Int) {
        // Any minute above 0 gets the countdown text; 0 or less shows the off text.
        binding.tvTimer.text = if (minute > 0) "${minute}\u5206\u949f\u540e\u505c\u6b62" else "\u5b9a\u65f6\u5173\u95ed"
    }

    private fun upPlayState() {
        val binding = _binding ?: return
        // The icon shows what a tap will do: pause while playing, play otherwise.
        if (BaseReadAloudService.isPlay()) {
            binding.ivPlayPause.setImageResource(android.R.drawable.ic_media_pause)
            binding.ivPlayPause.contentDescription = "\u6682\u505c"
        } else {
            binding.ivPlayPause.setImageResource(android.R.drawable.ic_media_play)
            binding.ivPlayPause.contentDescription = "\u6717\u8bfb"
        }
    }
}

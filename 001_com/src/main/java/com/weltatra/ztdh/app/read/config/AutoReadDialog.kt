/*
 * Shows the auto-paging sheet over the reader and turns its taps into calls on the host activity.
 * onViewCreated labels the rows, loads the speed bar from AppConfig and gives each row and its
 * icon one shared listener. The speed label moves on each step of the bar, but AppConfig gets the
 * value only when a drag ends. Each action dismisses the sheet before calling the host, and the
 * settings action hands over to ReadStyleDialog.
 */
package com.weltatra.ztdh.app.read.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.weltatra.ztdh.app.databinding.DialogAutoReadBinding
import com.weltatra.ztdh.app.read.AppConfig
import com.weltatra.ztdh.app.read.showDialogFragment

/**
 * The sheet shown instead of the reading menu while pages turn by themselves: the speed (seconds
 * per page, AppConfig.autoReadSpeed), and buttons for the chapter list, the main menu, the style
 * settings and stopping auto paging. The activity implements [CallBack].
 */
class AutoReadDialog : BaseBottomDialog() {

    interface CallBack {
        fun showMenuBar()
        fun openChapterList()
        fun autoPageStop()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws if it is read outside that
     * span.
     */
    private var _binding: DialogAutoReadBinding? = null
    private val binding get() = _binding!!

    /**
     * Looked up on every tap; if the host does not implement CallBack, the buttons only close the
     * sheet.
     */
    private val callBack: CallBack? get() = activity as? CallBack

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogAutoReadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The labels are set in code and replace any text the layout gives them.
        binding.tvReadSpeedTitle.text = "\u7ffb\u9875\u901f\u5ea6"
        binding.tvCatalog.text = "\u76ee\u5f55"
        binding.tvMainMenu.text = "\u83dc\u5355"
        binding.tvAutoPageStop.text = "\u505c\u6b62"
        binding.tvSetting.text = "\u8bbe\u7f6e"
        // 1 to 120 seconds a page.
        binding.seekAutoRead.max = MAX_SPEED - MIN_SPEED
        // A saved value outside 1..120 is clamped for display only. For example, 200 shows as 120s
        // with progress 119 and stays stored until the bar is dragged.
        val speed = AppConfig.autoReadSpeed.coerceIn(MIN_SPEED, MAX_SPEED)
        binding.seekAutoRead.progress = speed - MIN_SPEED
        upSpeedText(speed)
        // The label follows every step, but the speed is saved on release only: progress 29 saves
        // 30.
        binding.seekAutoRead.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                upSpeedText(progress + MIN_SPEED)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                AppConfig.autoReadSpeed = seekBar.progress + MIN_SPEED
            }
        })
        val catalog = View.OnClickListener {
            dismissAllowingStateLoss()
            callBack?.openChapterList()
        }
        binding.llCatalog.setOnClickListener(catalog)
        binding.ivCatalog.setOnClickListener(catalog)
        val mainMenu = View.OnClickListener {
            dismissAllowingStateLoss()
            callBack?.showMenuBar()
        }
        binding.llMainMenu.setOnClickListener(mainMenu)
        binding.ivMainMenu.setOnClickListener(mainMenu)
        val stop = View.OnClickListener {
            dismissAllowingStateLoss()
            callBack?.autoPageStop()
        }
        binding.llAutoPageStop.setOnClickListener(stop)
        binding.ivAutoPageStop.setOnClickListener(stop)
        val setting = View.OnClickListener {
            // The host is read before dismissing, so the style sheet opens from the activity and
            // not through this closing fragment.
            val activity = activity
            dismissAllowingStateLoss()
            activity?.showDialogFragment<ReadStyleDialog>()
        }
        binding.llSetting.setOnClickListener(setting)
        binding.ivSetting.setOnClickListener(setting)
    }

    private fun upSpeedText(speed: Int) {
        binding.tvReadSpeed.text = "${speed}s"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private companion object {
        const val MIN_SPEED = 1
        const val MAX_SPEED = 120
    }
}

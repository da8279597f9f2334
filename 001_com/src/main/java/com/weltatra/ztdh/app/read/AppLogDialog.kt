/*
 * Shows a fixed message in place of a log list. It reuses the recycler-view dialog layout, hides
 * its list, loading spinner, cancel button and footer, and turns its OK button into a close
 * button.
 */
package com.weltatra.ztdh.app.read

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.weltatra.ztdh.app.databinding.DialogRecyclerViewBinding

/**
 * The reader's "log" entry. The app's logger (logging.Logger2) writes its lines to the system log
 * only and keeps none in the app, so there is no list to show: the dialog says so.
 */
class AppLogDialog : DialogFragment() {

    private var _binding: DialogRecyclerViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogRecyclerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window size and background are set each time the dialog starts, after its window has
        // been created.
        setWindowLayout(0.9, ViewGroup.LayoutParams.WRAP_CONTENT, Color.WHITE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolBar.title = "\u65e5\u5fd7"
        binding.rotateLoading.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.tvMsg.visibility = View.VISIBLE
        binding.tvMsg.text = "\u6682\u65e0\u65e5\u5fd7\uff08\u5e94\u7528\u7684\u65e5\u5fd7\u53ea\u5199\u5165\u7cfb\u7edf\u65e5\u5fd7\uff0c\u5e94\u7528\u5185\u4e0d\u4fdd\u5b58\uff09"
        // This is 16dp in pixels; at a density of 2.75 it gives 44 pixels on every side of the
        // message.
        val pad = (16 * resources.displayMetrics.density).toInt()
        binding.tvMsg.setPadding(pad, pad, pad, pad)
        binding.tvCancel.visibility = View.GONE
        binding.tvFooterLeft.visibility = View.GONE
        binding.tvOk.text = "\u5173\u95ed"
        binding.tvOk.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be collected while the fragment itself
        // lives on.
        _binding = null
    }
}

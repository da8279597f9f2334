/*
 * Builds a dialog that shows the selected word followed by a fixed note. One button copies the
 * word to the clipboard and the other only closes the dialog. The word travels in the fragment's
 * arguments, so it is still there when the framework recreates the fragment through the empty
 * constructor.
 */
package com.weltatra.ztdh.app.read

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.weltatra.ztdh.app.databinding.DialogDictBinding

/**
 * The "dictionary" of selected text. The app has no dictionary service (and the reader goes to no
 * online one), so this shows the selected [word] with that said, and offers to copy it for use in
 * a dictionary app.
 */
class DictDialog() : DialogFragment() {

    /**
     * The word goes into the arguments Bundle, not a field, because a recreated fragment gets only
     * its restored arguments and loses anything set on the old instance.
     */
    constructor(word: String) : this() {
        arguments = Bundle().apply { putString(ARG_WORD, word) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // A missing argument becomes an empty string, so the dialog still opens, showing only the
        // note.
        val word = arguments?.getString(ARG_WORD).orEmpty()
        val binding = DialogDictBinding.inflate(layoutInflater)
        // The shared dialog layout's loading spinner and tabs have no use here, so they are
        // hidden.
        binding.rotateLoading.visibility = View.GONE
        binding.tabLayout.visibility = View.GONE
        binding.tvDict.text = word + "\n\n" +
            "\u672c\u5e94\u7528\u6ca1\u6709\u8bcd\u5178\u670d\u52a1\uff0c" +
            "\u53ef\u590d\u5236\u540e\u5728\u8bcd\u5178\u5e94\u7528\u4e2d\u67e5\u8be2\u3002"
        // 16 dp converted to pixels; at density 2.0 this gives 32 px. The bottom padding stays 0.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        binding.tvDict.setPadding(pad, pad, pad, 0)
        return AlertDialog.Builder(context)
            .setTitle("\u8bcd\u5178")
            .setView(binding.root)
            .setPositiveButton("\u590d\u5236") { _, _ -> copy(context, word) }
            .setNegativeButton("\u5173\u95ed", null)
            .create()
    }

    private fun copy(context: Context, word: String) {
        // When the clipboard service is not a ClipboardManager the method returns quietly, so no
        // toast appears.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(null, word))
        context.toastOnUi("\u5df2\u590d\u5236")
    }

    private companion object {
        const val ARG_WORD = "word"
    }
}

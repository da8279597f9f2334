/*
 * Shows a full-width dialog whose toolbar names the book and the chapter, with the same single
 * checked row as ChangeBookSourceDialog. The row shows the requested chapter's title. The
 * table-of-contents panel, its toggle and its loader are hidden before anything could fill them.
 * Tapping the row or the close icon only dismisses the dialog.
 */
package com.weltatra.ztdh.app.read

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltatra.ztdh.app.data.entities.Book
import com.weltatra.ztdh.app.databinding.DialogChapterChangeSourceBinding

/**
 * Taking one chapter's text from another source. No online source exists for the app's local
 * books, so the list holds only the book as it is and the dialog says so; no other source's table
 * of contents is ever shown. Arguments: name, author, chapterIndex, chapterTitle.
 */
class ChangeChapterSourceDialog() : DialogFragment() {

    /**
     * Stores the values in the arguments Bundle so a recreated fragment still has them.
     */
    constructor(name: String, author: String, chapterIndex: Int, chapterTitle: String) : this() {
        arguments = Bundle().apply {
            putString("name", name)
            putString("author", author)
            putInt("chapterIndex", chapterIndex)
            putString("chapterTitle", chapterTitle)
        }
    }

    /**
     * Implemented by the hosting activity. ContentEditDialog also uses this interface to hand back
     * edited text.
     */
    interface CallBack {
        fun getOldBook(): Book?
        fun saveContent(content: String)
    }

    private var _binding: DialogChapterChangeSourceBinding? = null
    private val binding get() = _binding!!

    private val callBack: CallBack? get() = activity as? CallBack

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogChapterChangeSourceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val name = arguments?.getString("name").orEmpty()
        // getInt gives 0 for a missing key; the elvis operator covers missing arguments.
        val chapterIndex = arguments?.getInt("chapterIndex") ?: 0
        val chapterTitle = arguments?.getString("chapterTitle").orEmpty()
        binding.toolBar.title = "\u7ae0\u8282\u6362\u6e90"
        // The index is zero-based, so index 4 is shown as chapter 5.
        binding.toolBar.subtitle = "$name \u00b7 ${chapterIndex + 1}. $chapterTitle"
        binding.toolBar.setNavigationIcon(android.R.drawable.ic_menu_close_clear_cancel)
        binding.toolBar.setNavigationOnClickListener { dismissAllowingStateLoss() }
        binding.refreshProgressBar.gone()
        binding.llBottomBar.gone()
        // These views exist to show another source's table of contents, which this dialog never
        // loads.
        binding.clToc.gone()
        binding.flHideToc.gone()
        binding.loadingToc.gone()
        binding.tvDur.text = ChangeBookSourceDialog.NO_OTHER_SOURCE
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Passing the chapter title makes the row show the chapter being changed rather than the
        // book's current chapter.
        binding.recyclerView.adapter = CurrentSourceAdapter(callBack?.getOldBook(), chapterTitle) {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views while the fragment itself may live on.
        _binding = null
    }
}

/*
 * Shows one bookmark for editing and writes it to the database on save, or deletes it. The
 * bookmark and the edit position come in as fragment arguments, with the bookmark as Gson JSON, so
 * they survive re-creation through the no-argument constructor. Database work runs on the IO
 * dispatcher. The callback and dismissal follow on the main thread within lifecycleScope, so they
 * are skipped if the dialog's lifecycle ends before the write finishes.
 */
package com.weltatra.ztdh.app.read

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.weltatra.ztdh.app.data.appDb
import com.weltatra.ztdh.app.data.entities.Bookmark
import com.weltatra.ztdh.app.databinding.DialogBookmarkBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Adds or edits a bookmark: the chapter name, the marked text and the reader's note. Save stores
 * it (a bookmark is keyed by its time, so saving an edited one replaces it); Delete (shown when
 * an existing bookmark is edited, [editPos] >= 0) removes it. A parent fragment or the activity
 * that implements [CallBack] hears of the change.
 */
class BookmarkDialog() : DialogFragment() {

    interface CallBack {
        fun upBookmark(pos: Int, bookmark: Bookmark)
        fun deleteBookmark(pos: Int)
    }

    constructor(bookmark: Bookmark, editPos: Int = -1) : this() {
        arguments = Bundle().apply {
            putString(ARG_BOOKMARK, Gson().toJson(bookmark))
            putInt(ARG_EDIT_POS, editPos)
        }
    }

    private var _binding: DialogBookmarkBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!

    private val callBack: CallBack?
        get() = (parentFragment as? CallBack) ?: (activity as? CallBack)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogBookmarkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(0.9, ViewGroup.LayoutParams.WRAP_CONTENT, Color.WHITE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        val bookmark = args?.getString(ARG_BOOKMARK)?.let {
            Gson().fromJson(it, Bookmark::class.java)
        }
        // Missing or undecodable arguments leave nothing to show, so the dialog closes at once.
        if (bookmark == null) {
            dismiss()
            return
        }
        // -1 means a new bookmark; the same value reaches upBookmark and deleteBookmark.
        val editPos = args.getInt(ARG_EDIT_POS, -1)
        binding.toolBar.title = if (editPos >= 0) "\u7f16\u8f91\u4e66\u7b7e" else "\u6dfb\u52a0\u4e66\u7b7e"
        binding.tvChapterName.text = bookmark.chapterName
        binding.editBookText.setText(bookmark.bookText)
        binding.editBookText.hint = "\u539f\u6587"
        binding.editContent.setText(bookmark.content)
        binding.editContent.hint = "\u5907\u6ce8"
        binding.tvCancel.text = "\u53d6\u6d88"
        binding.tvOk.text = "\u4fdd\u5b58"
        binding.tvFooterLeft.text = "\u5220\u9664"
        binding.tvFooterLeft.visibility = if (editPos >= 0) View.VISIBLE else View.GONE
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvOk.setOnClickListener {
            // The edits are copied onto the decoded object, which is then inserted; the chapter
            // name and the bookmark's other fields stay as they came in.
            bookmark.bookText = binding.editBookText.text?.toString().orEmpty()
            bookmark.content = binding.editContent.text?.toString().orEmpty()
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    appDb.bookmarkDao.insert(bookmark)
                }
                callBack?.upBookmark(editPos, bookmark)
                context?.toastOnUi("\u4e66\u7b7e\u5df2\u4fdd\u5b58")
                dismiss()
            }
        }
        binding.tvFooterLeft.setOnClickListener {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    // The delete is given the same decoded bookmark object that was passed in.
                    appDb.bookmarkDao.delete(bookmark)
                }
                callBack?.deleteBookmark(editPos)
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed views are not kept while the fragment lives on.
        _binding = null
    }

    private companion object {
        const val ARG_BOOKMARK = "bookmark"
        const val ARG_EDIT_POS = "editPos"
    }
}

/*
 * Shows a full-screen, white editor for the current chapter. While the text loads on the IO
 * dispatcher, a loading overlay covers a disabled editor. Both are swapped once the text arrives,
 * if the view still exists. Save forwards the text to the activity and closes; Cancel just closes.
 */
package com.weltatra.ztdh.app.read

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.weltatra.ztdh.app.databinding.DialogContentEditBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Edits the text of the chapter being read, full screen. It opens with the chapter's stored text
 * (the reader's earlier edit of it if there is one, else the book's), or, when that cannot be
 * read, with the text as laid out on the pages. Save hands the text to the activity
 * ([ChangeChapterSourceDialog.CallBack.saveContent]), which keeps it and shows it from then on.
 */
class ContentEditDialog : DialogFragment() {

    private var _binding: DialogContentEditBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogContentEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog's window exists.
        setWindowLayout(1.0, ViewGroup.LayoutParams.MATCH_PARENT, Color.WHITE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured once, so the loaded text belongs to the chapter named in the toolbar even if
        // the reader moves on meanwhile.
        val textChapter = ReadBook.curTextChapter
        // Falls back from the chapter title to the book name, then to an empty title.
        binding.toolBar.title = textChapter?.title ?: ReadBook.book?.name ?: ""
        binding.toolBar.menu.add(0, MENU_SAVE, 0, "\u4fdd\u5b58")
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        binding.toolBar.menu.add(0, MENU_CANCEL, 1, "\u53d6\u6d88")
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        binding.toolBar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                MENU_SAVE -> save()
                MENU_CANCEL -> dismiss()
            }
            true
        }
        // The editor stays disabled until the text arrives, so nothing typed is overwritten by
        // setText below.
        binding.rlLoading.visibility = View.VISIBLE
        binding.contentView.isEnabled = false
        lifecycleScope.launch {
            val content = withContext(Dispatchers.IO) {
                val book = ReadBook.book
                val chapter = textChapter?.chapter
                // A read failure counts as having no stored text, and the laid-out page text is
                // used instead.
                val stored = if (book != null && chapter != null) {
                    try {
                        ReadBook.getChapterContent(book, chapter)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                // Order of preference: stored text, then the laid-out chapter text, then empty.
                stored ?: textChapter?.getContent() ?: ""
            }
            // lifecycleScope belongs to the fragment, not its view, so the view may be gone by
            // now; the binding is null then.
            _binding ?: return@launch
            binding.contentView.setText(content)
            binding.contentView.isEnabled = true
            binding.rlLoading.visibility = View.GONE
        }
    }

    private fun save() {
        // With null text nothing is saved and the dialog stays open.
        val text = binding.contentView.text?.toString() ?: return
        (activity as? ChangeChapterSourceDialog.CallBack)?.saveContent(text)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private companion object {
        /**
         * These ids only tell the two toolbar items apart in the click listener.
         */
        const val MENU_SAVE = 1
        const val MENU_CANCEL = 2
    }
}

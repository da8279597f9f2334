/*
 * Shows a full-width dialog whose toolbar names the book and whose list holds one checked row for
 * the current book. The row comes from CurrentSourceAdapter, fed with the book that the hosting
 * activity returns through CallBack. Tapping the row or the close icon dismisses the dialog. The
 * adapter and the message constant are shared with ChangeChapterSourceDialog, which passes a
 * chapter title where this dialog passes null.
 */
package com.weltatra.ztdh.app.read

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltatra.ztdh.app.data.entities.Book
import com.weltatra.ztdh.app.data.entities.BookChapter
import com.weltatra.ztdh.app.data.entities.BookSource
import com.weltatra.ztdh.app.databinding.DialogBookChangeSourceBinding
import com.weltatra.ztdh.app.databinding.ItemChangeSourceBinding

/**
 * Changing the book's source. The app's books are local files and no online source exists, so
 * the list holds only the book as it is (checked) and the dialog says there is no other source.
 * Arguments: the book's name and author.
 */
class ChangeBookSourceDialog() : DialogFragment() {

    /**
     * Puts the values in the arguments Bundle rather than in fields, so they survive when the
     * fragment is recreated through the no-argument constructor.
     */
    constructor(name: String, author: String) : this() {
        arguments = Bundle().apply {
            putString("name", name)
            putString("author", author)
        }
    }

    /**
     * Implemented by the hosting activity; the dialog finds it through the activity on each use.
     */
    interface CallBack {
        fun getOldBook(): Book?
        fun changeTo(source: BookSource, book: Book, toc: List<BookChapter>)
    }

    private var _binding: DialogBookChangeSourceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * Null when the fragment is detached or the activity does not implement CallBack. The adapter
     * then gets a null book and the list stays empty.
     */
    private val callBack: CallBack? get() = activity as? CallBack

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogBookChangeSourceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then: it fills the screen's width
        // and its height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments become empty strings, so the subtitle never shows "null".
        val name = arguments?.getString("name").orEmpty()
        val author = arguments?.getString("author").orEmpty()
        binding.toolBar.title = "\u6362\u6e90"
        // With name "A" and author "B" the subtitle is "A (B)"; with an empty author it is just
        // "A".
        binding.toolBar.subtitle = if (author.isEmpty()) name else "$name ($author)"
        binding.toolBar.setNavigationIcon(android.R.drawable.ic_menu_close_clear_cancel)
        binding.toolBar.setNavigationOnClickListener { dismissAllowingStateLoss() }
        // No search runs, so the progress bar and the bottom bar have nothing to show.
        binding.refreshProgressBar.gone()
        binding.llBottomBar.gone()
        binding.tvDur.text = NO_OTHER_SOURCE
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A null chapter title makes the row show the book's current chapter. Tapping the row only
        // closes the dialog.
        binding.recyclerView.adapter = CurrentSourceAdapter(callBack?.getOldBook(), null) { dismissAllowingStateLoss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy, which the fragment would otherwise hold after its view is
        // gone.
        _binding = null
    }

    companion object {
        /**
         * Internal so that ChangeChapterSourceDialog shows the same message.
         */
        internal const val NO_OTHER_SOURCE =
            "\u672c\u4e66\u6765\u81ea\u672c\u5730\u6587\u4ef6\uff0c\u6ca1\u6709\u53ef\u6362\u7684\u5176\u4ed6\u4e66\u6e90"
    }
}

/**
 * The one row the change-source dialogs list: the book as it is, from its local file, checked.
 * [chapterTitle] is shown as the latest chapter when given, else the book's current chapter.
 */
internal class CurrentSourceAdapter(
    private val book: Book?,
    private val chapterTitle: String?,
    private val onClick: () -> Unit
) : RecyclerView.Adapter<CurrentSourceAdapter.Holder>() {

    /**
     * Holds the row's generated binding so that binding does not look the views up again.
     */
    class Holder(val binding: ItemChangeSourceBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * No row when the book is null, so the list is empty rather than showing blank fields.
     */
    override fun getItemCount(): Int = if (book == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemChangeSourceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val book = book ?: return
        holder.binding.tvOrigin.text = "\u672c\u5730\u6587\u4ef6"
        holder.binding.tvAuthor.text = book.author
        // A given chapter title wins. A null current chapter title becomes an empty string.
        holder.binding.tvLast.text = chapterTitle ?: book.durChapterTitle.orEmpty()
        // The chapter count is shown only when it is above zero; a count of 0 leaves the field
        // empty.
        holder.binding.tvCurrentChapterWordCount.text =
            if (book.totalChapterNum > 0) "\u5171${book.totalChapterNum}\u7ae0" else ""
        // Response time and the rating icons mean nothing for a local file, so they are hidden.
        holder.binding.tvRespondTime.gone()
        holder.binding.ivGood.gone()
        holder.binding.ivBad.gone()
        // Uses the framework's checked-box drawable to mark this row as the source in use.
        holder.binding.ivChecked.setImageResource(android.R.drawable.checkbox_on_background)
        holder.binding.ivChecked.visible()
        // Both dialogs pass a callback that dismisses them.
        holder.binding.root.setOnClickListener { onClick() }
    }
}

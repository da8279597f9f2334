/*
 * Lists in a dialog the replace rules recorded for the chapter now loaded in ReadBook, or shows a
 * message when there are none. Tapping a row starts the rule editor through an activity-result
 * launcher. When the editor returns RESULT_OK, ContentProcessor reloads its rules, ReadBook
 * reloads the content, and the dialog closes. The view binding exists only between onCreateView
 * and onDestroyView.
 */
package com.weltatra.ztdh.app.read

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltatra.ztdh.app.data.entities.ReplaceRule
import com.weltatra.ztdh.app.databinding.DialogRecyclerViewBinding

/**
 * The replace rules that changed the current chapter (ReadBook.curTextChapter's
 * effectiveReplaceRules). Tapping one opens it in ReplaceEditActivity; a saved edit reloads the
 * chapter.
 */
class EffectiveReplacesDialog : DialogFragment() {

    /**
     * Nullable so it can be dropped in onDestroyView; reading binding outside the view's lifetime
     * throws.
     */
    private var _binding: DialogRecyclerViewBinding? = null
    private val binding get() = _binding!!

    /**
     * Registered in a property initializer, during fragment construction; the activity-result API
     * requires registration before the fragment is created.
     */
    private val editLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Runs only on RESULT_OK; a cancelled editor leaves the rules, the chapter and the
                // dialog as they were.
                ContentProcessor.upAllReplaceRules()
                ReadBook.loadContent(false)
                // dismissAllowingStateLoss does not throw if the fragment's state has already been
                // saved when the result arrives.
                dismissAllowingStateLoss()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogRecyclerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart because the dialog window exists by then; 0.9 gives 90% of the screen
        // width, for example 972 px on a 1080 px screen.
        setWindowLayout(0.9, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolBar.title = "\u8d77\u6548\u7684\u66ff\u6362" // 起效的替换
        binding.rotateLoading.visibility = View.GONE
        binding.tvFooterLeft.visibility = View.GONE
        binding.tvOk.visibility = View.GONE
        binding.tvCancel.text = "\u5173\u95ed" // 关闭
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        // When no chapter is loaded there are no rules; the adapter is still attached, with the
        // empty list.
        val rules = ReadBook.curTextChapter?.effectiveReplaceRules ?: emptyList()
        if (rules.isEmpty()) {
            binding.tvMsg.visibility = View.VISIBLE
            // The test is true only when a book is loaded and its useReplaceRule is false; a null
            // book gets the second message.
            binding.tvMsg.text = if (ReadBook.book?.useReplaceRule == false) {
                "\u672c\u4e66\u672a\u542f\u7528\u66ff\u6362\u89c4\u5219" // 本书未启用替换规则
            } else {
                "\u672c\u7ae0\u6ca1\u6709\u8d77\u6548\u7684\u66ff\u6362\u89c4\u5219" // 本章没有起效的替换规则
            }
        } else {
            binding.tvMsg.visibility = View.GONE
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = Adapter(rules)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private inner class Adapter(val rules: List<ReplaceRule>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val tv = TextView(parent.context)
            // 12 dp converted to pixels, for example 36 px at density 3.0.
            val pad = (12 * parent.resources.displayMetrics.density).toInt()
            tv.setPadding(pad, pad, pad, pad)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            tv.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The row is just the TextView, so an anonymous holder is enough. The click listener
            // is set once here rather than on every bind.
            val holder = object : RecyclerView.ViewHolder(tv) {}
            tv.setOnClickListener {
                // The position is read at click time, so a recycled row opens the rule it shows
                // now. NO_POSITION (-1) gives null from getOrNull and the click is ignored.
                val rule = rules.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
                editLauncher.launch(ReplaceEditActivity.startIntent(requireContext(), rule.id))
            }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A rule with a blank name is shown by its pattern.
            val rule = rules[position]
            (holder.itemView as TextView).text = rule.name.ifBlank { rule.pattern }
        }

        override fun getItemCount(): Int = rules.size
    }
}

/*
 * Lists built-in and user-saved chapter heading patterns for single choice, opening on the pattern
 * the caller passed. Typed rules are stored in private shared preferences, one line per rule with
 * name, pattern and example separated by tabs. saveCustom rewrites that text in full after every
 * add, edit or delete, and loadCustom reads it back when the view is created. selectedIndex points
 * into rules and is kept in step by the row click handlers and by editRule.
 */
package com.weltatra.ztdh.app.read

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltatra.ztdh.app.databinding.DialogTocRegexBinding
import com.weltatra.ztdh.app.databinding.DialogTocRegexEditBinding
import com.weltatra.ztdh.app.databinding.ItemTocRegexBinding
import java.util.regex.Pattern

/**
 * Picks the heading regex a .txt book is split into chapters by: one of the built-in ones (the
 * first, the default, gives "" so the book follows [BookHelp.DEFAULT_TOC_REGEX]) or one the user
 * types (kept for next time). OK hands the choice to the activity's [CallBack].
 */
class TxtTocRuleDialog() : DialogFragment() {

    /**
     * The pattern goes into the arguments bundle so it survives the fragment being recreated
     * through the no-argument constructor.
     */
    constructor(tocRegex: String?) : this() {
        arguments = Bundle().apply { putString(ARG_TOC_REGEX, tocRegex) }
    }

    interface CallBack {
        fun onTocRegexDialogResult(tocRegex: String)
    }

    /**
     * custom marks a typed rule; only those are saved, deletable or changed in place.
     */
    private class TocRule(var name: String, var regex: String, var example: String, val custom: Boolean)

    /**
     * Holds the view binding from onCreateView to onDestroyView. binding throws outside that span,
     * which is why editRule's save path goes through _binding instead.
     */
    private var _binding: DialogTocRegexBinding? = null
    private val binding get() = _binding!!
    /**
     * Built-ins first, then saved typed rules, then possibly the passed-in pattern; selectedIndex
     * indexes this list.
     */
    private val rules = ArrayList<TocRule>()
    private var selectedIndex = 0
    private val adapter = RuleAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogTocRegexBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(0.9, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or blank argument selects index 0, the built-in whose pattern is empty.
        val current = arguments?.getString(ARG_TOC_REGEX).orEmpty()
        // Cleared first because the view can be created again for the same instance, which would
        // otherwise duplicate every rule.
        rules.clear()
        builtIns().forEach { rules.add(it) }
        loadCustom(requireContext()).forEach { rules.add(it) }
        // A pattern equal to a listed rule selects that rule. An unknown one is added and saved at
        // once as a typed rule named CUSTOM_NAME with no example. Example: six built-ins and two
        // saved rules plus an unknown pattern selects index 8.
        selectedIndex = if (current.isBlank()) 0 else {
            val i = rules.indexOfFirst { it.regex == current }
            if (i >= 0) i else {
                rules.add(TocRule(CUSTOM_NAME, current, "", true))
                saveCustom()
                rules.size - 1
            }
        }
        binding.toolBar.title = "TXT\u76ee\u5f55\u89c4\u5219" // TXT目录规则
        binding.toolBar.menu.add(Menu.NONE, MENU_ADD, Menu.NONE, "\u81ea\u5b9a\u4e49") // 自定义
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        binding.toolBar.setOnMenuItemClickListener {
            if (it.itemId == MENU_ADD) {
                editRule(null)
                true
            } else false
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.scrollToPosition(selectedIndex)
        binding.tvCancel.text = "\u53d6\u6d88" // 取消
        binding.tvOk.text = "\u786e\u5b9a" // 确定
        // dismissAllowingStateLoss closes the dialog even after the host's state has been saved,
        // where dismiss would throw.
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvOk.setOnClickListener {
            // getOrNull guards against an out-of-range selection. If the activity does not
            // implement CallBack, OK just closes.
            val rule = rules.getOrNull(selectedIndex)
            if (rule != null) {
                (activity as? CallBack)?.onTocRegexDialogResult(rule.regex)
            }
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view is no longer referenced from the fragment.
        _binding = null
    }

    /** Adds a rule ([rule] null) or edits a typed one. */
    private fun editRule(rule: TocRule?) {
        val ctx = requireContext()
        val eb = DialogTocRegexEditBinding.inflate(LayoutInflater.from(ctx))
        eb.toolBar.title = if (rule == null) "\u6dfb\u52a0\u76ee\u5f55\u89c4\u5219" // 添加目录规则
        else "\u7f16\u8f91\u76ee\u5f55\u89c4\u5219" // 编辑目录规则
        eb.tvRuleName.hint = "\u540d\u79f0" // 名称
        eb.tvRuleRegex.hint = "\u6b63\u5219\uff08\u6bcf\u884c\u5339\u914d\u4e00\u4e2a\u7ae0\u8282\u6807\u9898\uff09" // 正则（每行匹配一个章节标题）
        eb.tvRuleExample.hint = "\u793a\u4f8b\u6807\u9898\uff0c\u5982\uff1a\u7b2c1\u7ae0 \u4e0b\u5c71" // 示例标题，如：第1章 下山
        eb.tvRuleName.setText(rule?.name ?: CUSTOM_NAME)
        // A rule with an empty pattern prefills the default pattern, so editing the default rule
        // starts from the text it stands for; adding starts empty.
        eb.tvRuleRegex.setText(rule?.regex?.ifEmpty { BookHelp.DEFAULT_TOC_REGEX } ?: "")
        eb.tvRuleExample.setText(rule?.example ?: "")
        val dialog = AlertDialog.Builder(ctx)
            .setView(eb.root)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        // The positive button's handler is replaced once the dialog shows, so a failed check
        // leaves the dialog open; the builder's own OK handling would always close it.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val regex = eb.tvRuleRegex.text?.toString()?.trim().orEmpty()
                val example = eb.tvRuleExample.text?.toString()?.trim().orEmpty()
                // MULTILINE lets ^ and $ match at every line break; any compile error becomes
                // null.
                val pattern = try {
                    Pattern.compile(regex, Pattern.MULTILINE)
                } catch (e: Exception) {
                    null
                }
                // The empty pattern is reserved for the default built-in, so a typed rule must
                // have one that compiles.
                if (regex.isEmpty() || pattern == null) {
                    Toast.makeText(ctx, "\u6b63\u5219\u8868\u8fbe\u5f0f\u65e0\u6548", Toast.LENGTH_SHORT).show() // 正则表达式无效
                    return@setOnClickListener
                }
                // find, not matches, so the example only needs to contain a match; an empty
                // example skips the check.
                if (example.isNotEmpty() && !pattern.matcher(example).find()) {
                    Toast.makeText(ctx, "\u793a\u4f8b\u6807\u9898\u4e0d\u5339\u914d\u6b64\u6b63\u5219", Toast.LENGTH_SHORT).show() // 示例标题不匹配此正则
                    return@setOnClickListener
                }
                // A blank name falls back to CUSTOM_NAME.
                val name = eb.tvRuleName.text?.toString()?.trim().orEmpty().ifEmpty { CUSTOM_NAME }
                // Only a typed rule is changed in place. Editing a built-in appends a new typed
                // rule and selects it, leaving the built-in untouched.
                if (rule != null && rule.custom) {
                    rule.name = name
                    rule.regex = regex
                    rule.example = example
                    selectedIndex = rules.indexOf(rule)
                } else {
                    rules.add(TocRule(name, regex, example, true))
                    selectedIndex = rules.size - 1
                }
                // Saved first, then redrawn; the main list is reached through _binding, which may
                // already be null.
                saveCustom()
                adapter.notifyDataSetChanged()
                _binding?.recyclerView?.scrollToPosition(selectedIndex)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    private fun saveCustom() {
        // Tabs and line breaks inside a field become spaces, since tabs separate fields and line
        // breaks separate rules in the stored text. Example: name A, pattern ^x$ and an empty
        // example store the line "A", tab, "^x$", tab.
        val text = rules.filter { it.custom }.joinToString("\n") {
            listOf(it.name, it.regex, it.example).joinToString("\t") { s -> s.replace('\t', ' ').replace('\n', ' ') }
        }
        // apply writes in the background. context is null-checked because the dialog may already
        // be detached.
        context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.edit()?.putString(KEY_CUSTOM, text)?.apply()
    }

    private inner class RuleAdapter : RecyclerView.Adapter<RuleAdapter.Holder>() {

        inner class Holder(val b: ItemTocRegexBinding) : RecyclerView.ViewHolder(b.root)

        /**
         * Listeners are set once per holder and read bindingAdapterPosition at click time, so they
         * stay correct after rows are deleted or rebound.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val b = ItemTocRegexBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = Holder(b)
            /**
             * The row layout's enable switch has no use in this list.
             */
            b.swtEnabled.visibility = View.GONE
            b.ivEdit.setImageResource(android.R.drawable.ic_menu_edit)
            b.ivDelete.setImageResource(android.R.drawable.ic_menu_delete)
            /**
             * Both the old and the new row are rebound, so only one radio button shows checked.
             */
            b.rbRegexName.setOnClickListener {
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val old = selectedIndex
                selectedIndex = pos
                notifyItemChanged(old)
                notifyItemChanged(pos)
            }
            b.ivEdit.setOnClickListener {
                rules.getOrNull(holder.bindingAdapterPosition)?.let { editRule(it) }
            }
            /**
             * Built-in rules are never deleted. Deleting the selected rule falls back to index 0,
             * and deleting a row above the selection shifts it down. Example: selection 7 becomes
             * 6 when row 6 is deleted.
             */
            b.ivDelete.setOnClickListener {
                val pos = holder.bindingAdapterPosition
                val rule = rules.getOrNull(pos) ?: return@setOnClickListener
                if (!rule.custom) return@setOnClickListener
                rules.removeAt(pos)
                if (selectedIndex == pos) selectedIndex = 0 else if (selectedIndex > pos) selectedIndex--
                saveCustom()
                notifyDataSetChanged()
            }
            return holder
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val rule = rules[position]
            holder.b.rbRegexName.text = rule.name
            holder.b.rbRegexName.isChecked = position == selectedIndex
            holder.b.titleExample.text = rule.example
            holder.b.titleExample.visibility = if (rule.example.isEmpty()) View.GONE else View.VISIBLE
            // Built-in rules are not edited in place: editing one adds a typed copy.
            holder.b.ivEdit.visibility = View.VISIBLE
            // The delete icon shows only for typed rules, the same test the delete handler makes.
            holder.b.ivDelete.visibility = if (rule.custom) View.VISIBLE else View.GONE
        }

        override fun getItemCount(): Int = rules.size
    }

    companion object {
        private const val ARG_TOC_REGEX = "tocRegex"
        private const val MENU_ADD = 1
        private const val PREFS = "txt_toc_rule"
        private const val KEY_CUSTOM = "custom"
        private const val CUSTOM_NAME = "\u81ea\u5b9a\u4e49" // 自定义
        /**
         * A class of space, tab and one more listed character, repeated any number of times; the
         * built-in patterns use it to allow padding at the ends of a heading line.
         */
        private const val SPACE = "[ \\t\u3000]*"

        /**
         * Always first in rules and in this order. The first entry's empty pattern is what the
         * caller receives for the default rule, and why a blank argument selects index 0.
         */
        private fun builtIns(): List<TocRule> = listOf(
            // 默认（第N章/话/回、Chapter N、序章、番外…）
            TocRule(
                "\u9ed8\u8ba4\uff08\u7b2cN\u7ae0/\u8bdd/\u56de\u3001Chapter N\u3001\u5e8f\u7ae0\u3001\u756a\u5916\u2026\uff09",
                "", "\u7b2c1\u7ae0 \u4e0b\u5c71", false
            ),
            // 第N章
            TocRule(
                "\u7b2cN\u7ae0",
                "^$SPACE\u7b2c[0-9\u96f6\u3007\u4e00\u4e8c\u4e24\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341\u767e\u5343\u4e07]{1,9}\u7ae0[^\\n]{0,30}$",
                "\u7b2c\u4e00\u7ae0 \u4e0b\u5c71", false
            ),
            // 第N话/集
            TocRule(
                "\u7b2cN\u8bdd / \u7b2cN\u96c6",
                "^$SPACE\u7b2c[0-9\u96f6\u3007\u4e00\u4e8c\u4e24\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341\u767e\u5343\u4e07]{1,9}[\u8bdd\u8a71\u96c6][^\\n]{0,30}$",
                "\u7b2c3\u8bdd \u91cd\u9022", false
            ),
            // 数字 + 标题
            TocRule(
                "\u6570\u5b57\u5e8f\u53f7\uff081\u3001\u6807\u9898\uff09",
                "^$SPACE[0-9]{1,5}$SPACE[\u3001.\uff0e:\uff1a][^\\n]{1,30}$",
                "1\u3001\u4e0b\u5c71", false
            ),
            // Chapter N
            TocRule(
                "Chapter N",
                "^$SPACE(?:Chapter|CHAPTER)\\s*[0-9IVXLCDM]+\\b[^\\n]{0,40}$",
                "Chapter 1 The Road", false
            ),
            // 【标题】
            TocRule(
                "\u6807\u9898\u5728\u62ec\u53f7\u5185\uff08\u3010\u6807\u9898\u3011\uff09",
                "^$SPACE[\u3010\u3016\\[][^\\n\u3011\u3017\\]]{1,30}[\u3011\u3017\\]]$SPACE$",
                "\u3010\u4e0b\u5c71\u3011", false
            )
        )

        /**
         * Lines with no second field or with a blank pattern are skipped; a missing example reads
         * as empty and a blank name as CUSTOM_NAME. Nothing stored gives an empty list. An empty
         * stored string splits into one empty line, which is skipped.
         */
        private fun loadCustom(context: Context): List<TocRule> {
            val text = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_CUSTOM, null)
                ?: return emptyList()
            return text.split('\n').mapNotNull { line ->
                val parts = line.split('\t')
                if (parts.size < 2 || parts[1].isBlank()) null
                else TocRule(parts[0].ifBlank { CUSTOM_NAME }, parts[1], parts.getOrElse(2) { "" }, true)
            }
        }
    }
}

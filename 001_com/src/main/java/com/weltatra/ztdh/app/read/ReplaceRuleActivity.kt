/*
 * load reads every rule sorted by order into RuleAdapter and prunes the checked ids; each change
 * (switch, delete, pin, or an edit returning RESULT_OK) calls changed, which refreshes
 * ContentProcessor's rules and sets RESULT_OK, and then usually reloads. selected holds rule ids
 * across reloads and drives the delete button's label and state. Edits and new rules go through
 * editLauncher to ReplaceEditActivity, and its result decides whether the list reloads.
 */
package com.weltatra.ztdh.app.read

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltatra.ztdh.app.data.appDb
import com.weltatra.ztdh.app.data.entities.ReplaceRule
import com.weltatra.ztdh.app.databinding.ActivityReplaceRuleBinding
import com.weltatra.ztdh.app.databinding.ItemReplaceRuleBinding

/**
 * The replace rules: each with its enable switch, edit (ReplaceEditActivity) and delete; new rules
 * from the bar at the bottom, where the checked rules can also be deleted together. The result
 * is RESULT_OK once anything changed, so the reader reloads the chapter.
 */
class ReplaceRuleActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReplaceRuleBinding
    private val adapter = RuleAdapter()
    /**
     * Ids of checked rules; kept across reloads, pruned by load to rules that still exist.
     */
    private val selected = HashSet<Long>()
    private lateinit var deleteSelected: TextView

    /**
     * Registered as a field initialiser, before the activity is created, as the result API
     * requires; a cancelled edit changes nothing.
     */
    private val editLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                changed()
                load()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReplaceRuleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.setTitle("\u66ff\u6362\u89c4\u5219") // 替换规则
        binding.titleBar.toolbar.menu.add(Menu.NONE, MENU_ADD, Menu.NONE, "\u65b0\u5efa") // 新建
            .setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS)
        binding.titleBar.toolbar.setOnMenuItemClickListener {
            if (it.itemId == MENU_ADD) {
                editLauncher.launch(ReplaceEditActivity.startIntent(this))
                true
            } else false
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        initSelectActionBar()
        load()
    }

    private fun initSelectActionBar() {
        val bar = binding.selectActionBar
        // Same as the toolbar's new item.
        val add = actionText("\u65b0\u5efa\u89c4\u5219") { // 新建规则
            editLauncher.launch(ReplaceEditActivity.startIntent(this))
        }
        deleteSelected = actionText("\u5220\u9664\u6240\u9009") { // 删除所选
            // Guard for an empty selection, though upSelectCount also disables the button then.
            if (selected.isEmpty()) return@actionText
            AlertDialog.Builder(this)
                .setMessage("\u5220\u9664\u9009\u4e2d\u7684 ${selected.size} \u6761\u89c4\u5219\uff1f") // 删除选中的 n 条规则？
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    adapter.rules.filter { it.id in selected }.forEach { appDb.replaceRuleDao.delete(it) }
                    selected.clear()
                    changed()
                    load()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
        // Zero width with weight 1 splits the bar evenly between the two actions.
        bar.addView(add, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(deleteSelected, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
    }

    private fun actionText(text: String, onClick: () -> Unit): TextView = TextView(this).apply {
        this.text = text
        gravity = Gravity.CENTER
        // 8dp padding converted to pixels by the screen density.
        val pad = (8 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        setOnClickListener { onClick() }
    }

    private fun load() {
        // A failed read shows an empty list instead of failing the screen.
        val rules = try {
            appDb.replaceRuleDao.all.sortedBy { it.order }
        } catch (e: Exception) {
            emptyList()
        }
        // Drops checked ids of rules that no longer exist, so the count and delete stay accurate.
        selected.retainAll(rules.map { it.id }.toSet())
        adapter.setRules(rules)
        upSelectCount()
        // The subtitle shows the no-rules label only when the list is empty.
        binding.titleBar.setSubtitle(if (rules.isEmpty()) "\u6682\u65e0\u89c4\u5219" else null) // 暂无规则
    }

    private fun upSelectCount() {
        // The label carries the count when anything is checked, e.g. three checked rules add (3).
        deleteSelected.text = if (selected.isEmpty()) "\u5220\u9664\u6240\u9009" // 删除所选
        else "\u5220\u9664\u6240\u9009(${selected.size})"
        deleteSelected.isEnabled = selected.isNotEmpty()
    }

    /**
     * Called after every stored change; once set, RESULT_OK stays for the rest of this screen.
     */
    private fun changed() {
        ContentProcessor.upAllReplaceRules()
        setResult(Activity.RESULT_OK)
    }

    private fun delete(rule: ReplaceRule) {
        AlertDialog.Builder(this)
            .setMessage("\u5220\u9664\u89c4\u5219\u300c${rule.name.ifBlank { rule.pattern }}\u300d\uff1f") // 删除规则「x」？
            .setPositiveButton(android.R.string.ok) { _, _ ->
                appDb.replaceRuleDao.delete(rule)
                // Removing the id here as well as in load keeps the count right before the reload.
                selected.remove(rule.id)
                changed()
                load()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private inner class RuleAdapter : RecyclerView.Adapter<RuleAdapter.Holder>() {
        var rules: List<ReplaceRule> = emptyList()
            private set

        fun setRules(list: List<ReplaceRule>) {
            rules = list
            // Whole-list refresh; every change reloads the full list anyway.
            notifyDataSetChanged()
        }

        inner class Holder(val b: ItemReplaceRuleBinding) : RecyclerView.ViewHolder(b.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val b = ItemReplaceRuleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = Holder(b)
            b.ivEdit.setImageResource(android.R.drawable.ic_menu_edit)
            b.ivMenuMore.setImageResource(android.R.drawable.ic_menu_more)
            /**
             * Listeners are set once per holder and look up the rule at click time through
             * bindingAdapterPosition; getOrNull returns null for a holder with no position (-1),
             * so such clicks are ignored.
             */
            b.cbName.setOnClickListener {
                val rule = rules.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
                if (b.cbName.isChecked) selected.add(rule.id) else selected.remove(rule.id)
                upSelectCount()
            }
            /**
             * Writes the rule object in place and stores it at once, without a reload; the switch
             * already shows the new state.
             */
            b.swtEnabled.setOnClickListener {
                val rule = rules.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
                rule.isEnabled = b.swtEnabled.isChecked
                appDb.replaceRuleDao.insert(rule)
                changed()
            }
            b.ivEdit.setOnClickListener {
                val rule = rules.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
                // Edits go through editLauncher so a saved edit reloads the list.
                editLauncher.launch(ReplaceEditActivity.startIntent(this@ReplaceRuleActivity, rule.id))
            }
            b.ivMenuMore.setOnClickListener { v ->
                val rule = rules.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
                showMore(v, rule)
            }
            return holder
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val rule = rules[position]
            holder.b.cbName.text = rule.name.ifBlank { rule.pattern }
            // Checked state comes from selected, so recycled holders do not carry over another
            // rule's check.
            holder.b.cbName.isChecked = rule.id in selected
            holder.b.swtEnabled.isChecked = rule.isEnabled
            // The switch label shows the rule's scope, or the all-books label when the scope is
            // null or blank.
            holder.b.swtEnabled.text = if (rule.scope.isNullOrBlank()) "\u6240\u6709\u4e66\u7c4d" // 所有书籍
            else rule.scope
        }

        override fun getItemCount(): Int = rules.size
    }

    private fun showMore(anchor: View, rule: ReplaceRule) {
        val popup = PopupMenu(this, anchor)
        popup.menu.add(Menu.NONE, 1, Menu.NONE, "\u7f16\u8f91") // 编辑
        popup.menu.add(Menu.NONE, 2, Menu.NONE, "\u7f6e\u9876") // 置顶
        popup.menu.add(Menu.NONE, 3, Menu.NONE, "\u5220\u9664") // 删除
        popup.setOnMenuItemClickListener {
            when (it.itemId) {
                1 -> editLauncher.launch(ReplaceEditActivity.startIntent(this, rule.id))
                2 -> {
                    // Pinning puts the rule one below the lowest order, so it sorts first: with
                    // orders 1, 3 and 7, pinning the rule at 7 sets it to 0.
                    val min = adapter.rules.minOfOrNull { r -> r.order } ?: 0
                    rule.order = min - 1
                    appDb.replaceRuleDao.insert(rule)
                    changed()
                    load()
                    Toast.makeText(this, "\u5df2\u7f6e\u9876", Toast.LENGTH_SHORT).show() // 已置顶
                }
                3 -> delete(rule)
            }
            // Every item counts as handled.
            true
        }
        popup.show()
    }

    companion object {
        private const val MENU_ADD = 1
    }
}

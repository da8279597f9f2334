/*
 * Builds the form in onCreate from either the stored rule for the given id or a new rule made from
 * the intent extras, then fills the fields with upView. The toolbar's save item runs save, which
 * reads the fields back into a copy of rule, checks it, gives a new rule the next order, stores it
 * and refreshes ContentProcessor's rules before finishing. startIntent in the companion builds the
 * intent whose extras onCreate reads.
 */
package com.weltatra.ztdh.app.read

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.weltatra.ztdh.app.R
import com.weltatra.ztdh.app.data.appDb
import com.weltatra.ztdh.app.data.entities.ReplaceRule
import com.weltatra.ztdh.app.databinding.ActivityReplaceEditBinding

/**
 * Edits one replace rule (a new one when no id is given, prefilled with the pattern and scope the
 * caller passes, e.g. the reader's selected text and the book's name). Saving stores it through
 * appDb.replaceRuleDao and returns RESULT_OK.
 */
class ReplaceEditActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReplaceEditBinding
    /**
     * Replaced in onCreate; save copies it, so an edited rule keeps its id.
     */
    private var rule = ReplaceRule()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReplaceEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val id = intent.getLongExtra(EXTRA_ID, -1)
        // Only a positive id names a stored rule; the default -1 and 0 both open a new one.
        val existing = if (id > 0) {
            try {
                appDb.replaceRuleDao.findById(id)
            } catch (e: Exception) {
                null
            }
        } else null
        // Missing extras give an empty pattern, no regex and a null scope.
        rule = existing ?: ReplaceRule(
            pattern = intent.getStringExtra(EXTRA_PATTERN) ?: "",
            isRegex = intent.getBooleanExtra(EXTRA_IS_REGEX, false),
            scope = intent.getStringExtra(EXTRA_SCOPE)
        )
        // The title depends on whether a stored rule was found, not on whether an id was passed.
        binding.titleBar.setTitle(
            if (existing == null) "\u65b0\u5efa\u66ff\u6362\u89c4\u5219" // 新建替换规则
            else "\u7f16\u8f91\u66ff\u6362\u89c4\u5219" // 编辑替换规则
        )
        binding.titleBar.toolbar.menu.add(Menu.NONE, MENU_SAVE, Menu.NONE, R.string.action_save)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // Only the save item is handled; other items fall through with false.
        binding.titleBar.toolbar.setOnMenuItemClickListener {
            if (it.itemId == MENU_SAVE) {
                save()
                true
            } else false
        }
        initView()
        upView(rule)
    }

    private fun initView() = binding.run {
        tilName.hint = "\u540d\u79f0" // 名称
        tilReplaceRule.hint = "\u66ff\u6362\u5185\u5bb9\uff08\u8981\u627e\u7684\u6587\u5b57\uff09" // 替换内容（要找的文字）
        tilReplaceTo.hint = "\u66ff\u6362\u4e3a\uff08\u7559\u7a7a\u5373\u5220\u9664\uff09" // 替换为（留空即删除）
        tilScope.hint = "\u9002\u7528\u4e66\u540d\uff08\u591a\u4e2a\u7528 ; \u5206\u9694\uff0c\u7559\u7a7a\u9002\u7528\u6240\u6709\u4e66\uff09" // 适用书名（多个用 ; 分隔，留空适用所有书）
        cbUseRegex.text = "\u4f7f\u7528\u6b63\u5219\u8868\u8fbe\u5f0f" // 使用正则表达式
        // The rules apply to chapter text only; group, exclusions and timeout are not kept.
        cbScopeContent.visibility = View.GONE
        cbScopeTitle.visibility = View.GONE
        tilGroup.visibility = View.GONE
        tilExcludeScope.visibility = View.GONE
        tilTimeout.visibility = View.GONE
        ivHelp.setImageResource(android.R.drawable.ic_menu_help)
        ivHelp.setOnClickListener { showHelp() }
    }

    private fun upView(rule: ReplaceRule) = binding.run {
        etName.setText(rule.name)
        etReplaceRule.setText(rule.pattern)
        etReplaceTo.setText(rule.replacement)
        etScope.setText(rule.scope ?: "")
        cbUseRegex.isChecked = rule.isRegex
    }

    private fun save() {
        // An empty pattern stops the save before anything is copied or stored.
        val pattern = binding.etReplaceRule.text?.toString() ?: ""
        if (pattern.isEmpty()) {
            toast("\u66ff\u6362\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a") // 替换内容不能为空
            return
        }
        // A blank name falls back to the pattern, and a blank scope is stored as null; e.g. name "
        // " with pattern "abc" saves name "abc".
        val edited = rule.copy(
            name = (binding.etName.text?.toString() ?: "").trim().ifEmpty { pattern },
            pattern = pattern,
            replacement = binding.etReplaceTo.text?.toString() ?: "",
            scope = (binding.etScope.text?.toString() ?: "").trim().ifEmpty { null },
            isRegex = binding.cbUseRegex.isChecked
        )
        // isValid runs on the edited copy, so the invalid-regex message appears before the
        // database is touched.
        if (!edited.isValid()) {
            toast("\u6b63\u5219\u8868\u8fbe\u5f0f\u65e0\u6548") // 正则表达式无效
            return
        }
        // Only a new rule (id 0) gets an order: one past the highest stored order, so with orders
        // 1 and 4 it gets 5 and with none it gets 1; a failed read gives 0.
        if (edited.id == 0L) {
            edited.order = try {
                (appDb.replaceRuleDao.all.maxOfOrNull { it.order } ?: 0) + 1
            } catch (e: Exception) {
                0
            }
        }
        // The same insert call stores both new and edited rules.
        appDb.replaceRuleDao.insert(edited)
        // ContentProcessor reloads its rules here, before RESULT_OK is set for the caller.
        ContentProcessor.upAllReplaceRules()
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun showHelp() {
        AlertDialog.Builder(this)
            .setTitle("\u5e2e\u52a9") // 帮助
            .setMessage(
                "\u66ff\u6362\u89c4\u5219\u5728\u6253\u5f00\u7ae0\u8282\u65f6\u628a\u6b63\u6587\u91cc\u7684\u201c\u66ff\u6362\u5185\u5bb9\u201d\u6362\u6210\u201c\u66ff\u6362\u4e3a\u201d\u3002\n" +
                    // 替换规则在打开章节时把正文里的“替换内容”换成“替换为”。
                    "\u52fe\u9009\u201c\u4f7f\u7528\u6b63\u5219\u8868\u8fbe\u5f0f\u201d\u65f6\u6309\u6b63\u5219\u5339\u914d\uff0c\u66ff\u6362\u4e3a\u91cc\u53ef\u7528 \$1 \u5f15\u7528\u5206\u7ec4\uff1b\u5426\u5219\u6309\u539f\u6587\u5339\u914d\u3002\n" +
                    // 勾选“使用正则表达式”时按正则匹配，替换为里可用 $1 引用分组；否则按原文匹配。
                    "\u9002\u7528\u4e66\u540d\u7559\u7a7a\u65f6\u5bf9\u6240\u6709\u4e66\u751f\u6548\u3002"
                // 适用书名留空时对所有书生效。
            )
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun toast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

    companion object {
        private const val MENU_SAVE = 1
        private const val EXTRA_ID = "id"
        private const val EXTRA_PATTERN = "pattern"
        private const val EXTRA_IS_REGEX = "isRegex"
        private const val EXTRA_SCOPE = "scope"

        // A null pattern or scope is left out of the extras, so onCreate falls back to an empty
        // pattern or null scope; the default id of -1 opens a new rule.
        fun startIntent(
            context: Context,
            id: Long = -1,
            pattern: String? = null,
            isRegex: Boolean = false,
            scope: String? = null
        ): Intent = Intent(context, ReplaceEditActivity::class.java).apply {
            putExtra(EXTRA_ID, id)
            pattern?.let { putExtra(EXTRA_PATTERN, it) }
            putExtra(EXTRA_IS_REGEX, isRegex)
            scope?.let { putExtra(EXTRA_SCOPE, it) }
        }
    }
}

/*
 * Edits a book source's url, name, login url and enabled flag. The text fields are shown as a list
 * of Field rows whose values the adapter updates as the user types. save reads those values back
 * by key and writes them onto the same BookSource object that was loaded. The result code carries
 * no data, so a caller that needs the edits must read them from that object.
 */
package com.weltatra.ztdh.app.read

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltatra.ztdh.app.R
import com.weltatra.ztdh.app.base.BaseActivity
import com.weltatra.ztdh.app.data.entities.BookSource
import com.weltatra.ztdh.app.databinding.ActivityBookSourceEditBinding
import com.weltatra.ztdh.app.databinding.ItemSourceEditBinding

/**
 * Shows and edits the fields of a book source: its url, name, login url and whether it is
 * enabled. Extra "sourceUrl": the source is the reader's when the url matches, else a new one with
 * that url. Saving writes the fields into it and returns RESULT_OK.
 */
class BookSourceEditActivity : BaseActivity<ActivityBookSourceEditBinding>() {

    companion object {
        private const val MENU_SAVE = 1
    }

    /**
     * key picks the BookSource property that save writes; value always holds the current text of
     * the row's editor.
     */
    private class Field(val key: String, val hint: String, var value: String)

    private lateinit var source: BookSource
    private val fields = ArrayList<Field>()

    override fun initHeadView(savedInstanceState: Bundle?) {
        val sourceUrl = intent.getStringExtra("sourceUrl").orEmpty()
        // When the reader's source has the same url, that very object is edited, so save changes
        // it in place.
        source = ReadBook.bookSource?.takeIf { it.bookSourceUrl == sourceUrl } ?: BookSource(bookSourceUrl = sourceUrl)
        mViewBinding.titleBar.setTitle("\u7f16\u8f91\u4e66\u6e90")
        mViewBinding.titleBar.toolbar.menu.add(0, MENU_SAVE, 0, getString(R.string.action_save)).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        mViewBinding.titleBar.toolbar.setOnMenuItemClickListener {
            if (it.itemId == MENU_SAVE) save()
            // Every menu click is reported as handled; only the save item does anything.
            true
        }
    }

    override fun initView() {
        // The source has no cookie, explore, review or type settings here, nor tabs of rules.
        mViewBinding.cbIsEnableCookie.gone()
        mViewBinding.cbIsEnableExplore.gone()
        mViewBinding.cbIsEnableReview.gone()
        mViewBinding.spType.gone()
        mViewBinding.tabLayout.gone()
        mViewBinding.cbIsEnable.text = "\u542f\u7528"
        mViewBinding.cbIsEnable.isChecked = source.enabled
        fields.add(Field("bookSourceUrl", "\u4e66\u6e90\u5730\u5740", source.bookSourceUrl))
        fields.add(Field("bookSourceName", "\u4e66\u6e90\u540d\u79f0", source.bookSourceName))
        fields.add(Field("loginUrl", "\u767b\u5f55\u5730\u5740", source.loginUrl.orEmpty()))
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerView.adapter = FieldAdapter()
    }

    private fun save() {
        currentFocus?.clearFocus()
        val values = fields.associate { it.key to it.value.trim() }
        val url = values["bookSourceUrl"].orEmpty()
        // An empty url shows a message and keeps the screen open with nothing written to the
        // source.
        if (url.isEmpty()) {
            toastOnUi("\u4e66\u6e90\u5730\u5740\u4e0d\u80fd\u4e3a\u7a7a")
            return
        }
        source.bookSourceUrl = url
        source.bookSourceName = values["bookSourceName"].orEmpty()
        // A blank login url is stored as null, not as an empty string.
        source.loginUrl = values["loginUrl"]?.ifEmpty { null }
        source.enabled = mViewBinding.cbIsEnable.isChecked
        setResult(RESULT_OK)
        finish()
    }

    private inner class FieldAdapter : RecyclerView.Adapter<FieldAdapter.Holder>() {

        inner class Holder(val binding: ItemSourceEditBinding) : RecyclerView.ViewHolder(binding.root) {
            var field: Field? = null

            init {
                // Added once per holder, and writes into whichever Field the holder is bound to at
                // the moment.
                binding.editText.doAfterTextChanged { text -> field?.value = text?.toString().orEmpty() }
            }
        }

        override fun getItemCount(): Int = fields.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemSourceEditBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val field = fields[position]
            // Unbinding first keeps the change caused by setText from being written into the Field
            // this recycled holder showed before.
            holder.field = null
            holder.binding.textInputLayout.hint = field.hint
            holder.binding.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
            holder.binding.editText.setText(field.value)
            holder.field = field
        }
    }
}

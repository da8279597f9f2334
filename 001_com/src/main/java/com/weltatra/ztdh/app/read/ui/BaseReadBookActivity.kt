/*
 * Sets up the reader screen and supplies helpers that subclasses and menus call. onCreate sets the
 * content view, then calls onActivityCreated and then observeLiveBus, so a subclass can rely on
 * the binding's views in both. Menu creation and item clicks go through the open onCompat methods,
 * so subclasses override those instead of the framework ones. The pickers write to ReadBook's book
 * and then save or reload it.
 */
package com.weltatra.ztdh.app.read.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.weltatra.ztdh.app.R
import com.weltatra.ztdh.app.databinding.ActivityBookReadBinding
import com.weltatra.ztdh.app.read.ReadBook
import com.weltatra.ztdh.app.read.getPrefString
import com.weltatra.ztdh.app.read.selector
import com.weltatra.ztdh.app.read.toastOnUi

/**
 * The reader screen's frame: the binding, the view model, the options menu (shown in the read
 * menu's title bar), the screen-on flag and the small setting pickers of the options menu.
 */
abstract class BaseReadBookActivity : AppCompatActivity() {

    /**
     * Inflated on first access, which onCreate makes before the subclass hooks run.
     */
    val binding by lazy { ActivityBookReadBinding.inflate(layoutInflater) }
    val viewModel by viewModels<ReadBookViewModel>()

    /** How many bottom dialogs are open over the page. */
    var bottomDialog = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        onActivityCreated(savedInstanceState)
        observeLiveBus()
    }

    open fun onActivityCreated(savedInstanceState: Bundle?) {}

    open fun observeLiveBus() {}

    /**
     * Final so that every subclass goes through onCompatCreateOptionsMenu, whose default keeps the
     * framework behaviour.
     */
    final override fun onCreateOptionsMenu(menu: Menu): Boolean = onCompatCreateOptionsMenu(menu)

    open fun onCompatCreateOptionsMenu(menu: Menu): Boolean = super.onCreateOptionsMenu(menu)

    final override fun onOptionsItemSelected(item: MenuItem): Boolean = onCompatOptionsItemSelected(item)

    open fun onCompatOptionsItemSelected(item: MenuItem): Boolean = super.onOptionsItemSelected(item)

    fun keepScreenOn(on: Boolean) {
        if (on) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /** The app's books are downloaded whole before they open, so every chapter is already here. */
    fun showDownloadDialog() {
        toastOnUi("\u672c\u5730\u4e66\u7c4d\u65e0\u9700\u4e0b\u8f7d")
    }

    /** Picks the page animation of this book; [success] runs after it is set. */
    fun showPageAnimConfig(success: () -> Unit) {
        // The picked index is stored as it is, so each name's place in this list is the code it
        // saves.
        val names = listOf("\u8986\u76d6", "\u6ed1\u52a8", "\u4eff\u771f", "\u6eda\u52a8", "\u65e0\u52a8\u753b")
        selector(R.string.page_anim, names) { _, index ->
            ReadBook.book?.pageAnim = index
            ReadBook.saveRead()
            success()
        }
    }

    /** Picks the charset of a .txt book and reads its table of contents again. */
    fun showCharsetConfig() {
        val charsets = listOf("UTF-8", "GB2312", "GB18030", "GBK", "Unicode", "UTF-16LE", "UTF-16BE", "BIG5")
        selector(R.string.set_charset, charsets) { _, index ->
            ReadBook.book?.let {
                it.charset = charsets[index]
                // A new charset changes how the text decodes, so the table of contents is built
                // again through the callback; nothing happens when no book is open.
                ReadBook.callBack?.loadChapterList(it)
            }
        }
    }

    /** Keys set under "prevKeyCodes"/"nextKeyCodes" (codes separated by commas), else the arrow keys. */
    fun isPrevKey(keyCode: Int): Boolean {
        val keys = getPrefString("prevKeyCodes")
        if (keys.isNullOrBlank()) return keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_UP
        // Each comma-separated entry is trimmed and compared with the key code as decimal text.
        // Example: "21, 19" matches key code 19.
        return keys.split(",").any { it.trim() == keyCode.toString() }
    }

    fun isNextKey(keyCode: Int): Boolean {
        val keys = getPrefString("nextKeyCodes")
        if (keys.isNullOrBlank()) return keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_DOWN
        return keys.split(",").any { it.trim() == keyCode.toString() }
    }
}

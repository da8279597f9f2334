/*
 * Shows a placeholder player screen. initView disables the controls and sets the subtitle to a
 * not-available message, and bodyMethod loads the book named by the intent and fills in the title
 * bar. The lookup runs in lifecycleScope, so it is cancelled when the activity is destroyed.
 */
package com.weltatra.ztdh.app.read

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.weltatra.ztdh.app.base.BaseActivity
import com.weltatra.ztdh.app.data.appDb
import com.weltatra.ztdh.app.databinding.ActivityAudioPlayBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The audio book player. The app has no audio books (its books are text files), so the screen
 * shows the book of extra "bookUrl" and says audio is not available; the player controls are
 * disabled.
 */
class AudioPlayActivity : BaseActivity<ActivityAudioPlayBinding>() {

    override fun initHeadView(savedInstanceState: Bundle?) {
        mViewBinding.titleBar.setTitle("\u6709\u58f0\u4e66")
    }

    override fun initView() {
        // One message serves both the subtitle and every control's click toast, so they always say
        // the same thing.
        val notAvailable = "\u6b64\u5904\u4e0d\u652f\u6301\u6709\u58f0\u4e66\u64ad\u653e"
        mViewBinding.tvSubTitle.text = notAvailable
        mViewBinding.tvDurTime.text = "00:00"
        mViewBinding.tvAllTime.text = "00:00"
        mViewBinding.tvSpeed.visibility = View.GONE
        mViewBinding.tvTimer.visibility = View.GONE
        mViewBinding.playerProgress.isEnabled = false
        mViewBinding.fabPlayStop.setImageResource(android.R.drawable.ic_media_play)
        mViewBinding.ivSkipPrevious.setImageResource(android.R.drawable.ic_media_previous)
        mViewBinding.ivSkipNext.setImageResource(android.R.drawable.ic_media_next)
        mViewBinding.ivFastRewind.setImageResource(android.R.drawable.ic_media_rew)
        mViewBinding.ivFastForward.setImageResource(android.R.drawable.ic_media_ff)
        // The controls stay clickable but are dimmed to 40% opacity; a tap only shows the toast.
        listOf(
            mViewBinding.fabPlayStop, mViewBinding.ivSkipPrevious, mViewBinding.ivSkipNext,
            mViewBinding.ivFastRewind, mViewBinding.ivFastForward, mViewBinding.ivChapter, mViewBinding.ivTimer
        ).forEach { view ->
            view.alpha = 0.4f
            view.setOnClickListener { toastOnUi(notAvailable) }
        }
    }

    override fun bodyMethod() {
        // A missing extra becomes an empty string, which goes to the database lookup as is.
        val bookUrl = intent.getStringExtra("bookUrl").orEmpty()
        lifecycleScope.launch {
            val book = withContext(Dispatchers.IO) {
                // The book open in the reader is used when its url matches, which saves a database
                // read. Otherwise the DAO is queried on the IO dispatcher.
                ReadBook.book?.takeIf { it.bookUrl == bookUrl } ?: appDb.bookDao.getBook(bookUrl)
            }
            if (book == null) {
                mViewBinding.titleBar.setSubtitle("\u4e66\u7c4d\u4e0d\u5b58\u5728")
                return@launch
            }
            mViewBinding.titleBar.setTitle(book.name)
            mViewBinding.titleBar.setSubtitle(book.author)
            // When there is a current chapter title, it goes on its own line above the same
            // message; without one, the subtitle set in initView stays.
            book.durChapterTitle?.let {
                mViewBinding.tvSubTitle.text = "$it\n\u6b64\u5904\u4e0d\u652f\u6301\u6709\u58f0\u4e66\u64ad\u653e"
            }
        }
    }
}

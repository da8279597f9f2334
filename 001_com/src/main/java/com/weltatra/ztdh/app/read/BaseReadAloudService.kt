/*
 * Runs read-aloud as a started service driven by intent actions, with its shared state kept on the
 * main thread. Engine callbacks from any thread are posted there, and chapter waits and the stop
 * timer run on the same handler. newReadAloud builds the paragraph list and each paragraph's
 * chapter position from ReadBook's laid-out chapter, and paragraph callbacks move the reader's
 * page and mark. Reaching the end of the list advances ReadBook and waits for the next chapter.
 * Audio focus gates starting, a short focus loss pauses and later resumes, and static flags let
 * other code query the state without binding.
 */
package com.weltatra.ztdh.app.read

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.weltatra.ztdh.app.read.page.entities.TextChapter

/**
 * Keeps the read-aloud state: the chapter being read (ReadBook.curTextChapter), its paragraphs
 * from the page and position reading started at, the paragraph being spoken, pause, the stop
 * timer and audio focus. A subclass speaks [contentList] from [nowSpeak] on and reports back
 * through [onParagraphStart], [onSpeakProgress] and [onParagraphDone].
 *
 * While a paragraph is spoken the reader follows: ReadBook turns to the page holding it and
 * "ttsStart" carries the paragraph's character position in the chapter; "aloud_state" carries
 * [STATUS_PLAY], [STATUS_PAUSE] or [STATUS_STOP]. At a chapter's end ReadBook moves to the next
 * chapter and reading goes on there; after the last chapter the service stops.
 */
abstract class BaseReadAloudService : Service(), AudioManager.OnAudioFocusChangeListener {

    companion object {
        const val ACTION_PLAY = "play"
        const val ACTION_PAUSE = "pause"
        const val ACTION_RESUME = "resume"
        const val ACTION_STOP = "stop"
        const val ACTION_PREV_PARAGRAPH = "prevParagraph"
        const val ACTION_NEXT_PARAGRAPH = "nextParagraph"
        const val ACTION_UP_SPEECH_RATE = "upTtsSpeechRate"
        const val ACTION_SET_TIMER = "setTimer"

        const val STATUS_STOP = 0
        const val STATUS_PLAY = 1
        const val STATUS_PAUSE = 2

        private const val NOTIFICATION_ID = 1105
        private const val CHANNEL_ID = "read_aloud"
        // How long a chapter that is still being loaded or laid out is waited for.
        private const val WAIT_CHAPTER_MS = 15_000L
        private const val WAIT_STEP_MS = 200L

        /**
         * These are static so isRun, isPlay and isPause answer without a binding, and volatile
         * because other threads read them. Only this service's lifecycle and its pause and resume
         * change them.
         */
        @Volatile
        private var running = false

        @Volatile
        private var paused = true

        /** Minutes left on the stop timer; 0 when none is set. */
        @Volatile
        var timeMinute: Int = 0
            private set

        fun isRun(): Boolean = running

        /**
         * A service that is created but has not started reading counts as paused, since onCreate
         * leaves paused true.
         */
        fun isPlay(): Boolean = running && !paused

        fun isPause(): Boolean = running && paused
    }

    /**
     * All posted work (paragraph callbacks, chapter waits and timer ticks) runs on the main thread
     * through this handler, and onDestroy removes all of it in one call.
     */
    protected val handler = Handler(Looper.getMainLooper())

    /** The chapter being read. */
    protected var textChapter: TextChapter? = null

    /** The page of [textChapter] reading is on. */
    protected var pageIndex = 0

    /** The paragraphs to read, from where reading started to the chapter's end. */
    protected val contentList = ArrayList<String>()

    /** Where each paragraph of [contentList] starts in the chapter's text. */
    protected val paragraphStarts = ArrayList<Int>()

    /** The paragraph being spoken (index into [contentList]). */
    protected var nowSpeak = 0

    private var audioFocusRequest: AudioFocusRequest? = null
    private var hasAudioFocus = false
    // Paused by a short loss of audio focus, so regaining it resumes.
    private var pausedByFocusLoss = false

    /**
     * Pending chapter waits are kept here so a new start or teardown can remove them before they
     * fire and restart reading somewhere else.
     */
    private val waitRunnables = ArrayList<Runnable>()

    /**
     * Ticks once a minute. For example, setTimer(3) posts ttsDs 2, 1 and then 0, and stops the
     * service three minutes later. A tick that finds the timer already cleared does nothing and
     * does not reschedule.
     */
    private val timerRunnable = object : Runnable {
        override fun run() {
            if (timeMinute > 0) {
                timeMinute--
                LiveEventBus.get("ttsDs", Int::class.javaObjectType).post(timeMinute)
                if (timeMinute == 0) {
                    stopSelf()
                    return
                }
                handler.postDelayed(this, 60_000L)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // The flags are set before anything else, and the saved timer from AppConfig starts with
        // every new service instance.
        running = true
        paused = true
        setTimer(AppConfig.ttsTimer)
        startForegroundNotification()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            // Without extras, play defaults to true, the page to the one the reader shows, and the
            // start to the page's first character.
            ACTION_PLAY -> newReadAloud(
                intent.getBooleanExtra("play", true),
                intent.getIntExtra("pageIndex", ReadBook.durPageIndex),
                intent.getIntExtra("startPos", 0)
            )
            ACTION_PAUSE -> pauseReadAloud()
            ACTION_RESUME -> resumeReadAloud()
            ACTION_STOP -> stopSelf()
            ACTION_PREV_PARAGRAPH -> prevParagraph()
            ACTION_NEXT_PARAGRAPH -> nextParagraph()
            ACTION_UP_SPEECH_RATE -> upSpeechRate(true)
            ACTION_SET_TIMER -> setTimer(intent.getIntExtra("minute", 0))
            else -> if (contentList.isEmpty()) stopSelf()
        }
        // An unknown action with nothing loaded stops the service. START_NOT_STICKY keeps the
        // system from recreating the service after it is killed, since its reading state lives
        // only in memory.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // running goes false first so upNotification no longer reposts while the service winds
        // down. The page marks are removed so no paragraph stays highlighted.
        running = false
        paused = true
        handler.removeCallbacksAndMessages(null)
        waitRunnables.clear()
        abandonFocus()
        timeMinute = 0
        textChapter?.pages?.forEach { it.removePageAloudSpan() }
        try {
            @Suppress("DEPRECATION")
            stopForeground(true)
        } catch (e: Exception) {
            // not in the foreground
        }
        super.onDestroy()
        // STATUS_STOP is posted last, after focus, the timer and the marks have been released.
        postState(STATUS_STOP)
    }

    // ---- what a speaking engine does ----

    /** Speaks [contentList] from [nowSpeak] on, replacing anything being spoken. */
    protected abstract fun playStart()

    /** Stops speaking at once (pause or a jump). */
    protected abstract fun playStop()

    /** Applies AppConfig.ttsSpeechRate; with [reset] what is being spoken restarts at that rate. */
    protected abstract fun upSpeechRate(reset: Boolean = false)

    // ---- reading state ----

    /**
     * Starts reading ReadBook's current chapter at page [pageIndex], [startPos] characters in.
     * A chapter that is not loaded and laid out yet is waited for.
     */
    protected fun newReadAloud(play: Boolean, pageIndex: Int, startPos: Int) {
        // Pending waits are cancelled and speech is stopped first, so an earlier wait or utterance
        // cannot overtake this start.
        cancelWaits()
        playStop()
        val chapter = ReadBook.curTextChapter
        if (chapter == null || chapter.chapter.index != ReadBook.durChapterIndex || chapter.pageSize == 0) {
            // When the chapter is not yet current or not laid out, it is waited for and this call
            // is repeated with the same arguments.
            waitForChapter(null) { newReadAloud(play, pageIndex, startPos) }
            return
        }
        textChapter?.takeIf { it !== chapter }?.pages?.forEach { it.removePageAloudSpan() }
        textChapter = chapter
        // The page is clamped to the chapter's pages: a request for page 7 in a 5-page chapter
        // reads page 4, and a negative one reads page 0.
        this.pageIndex = pageIndex.coerceIn(0, chapter.pageSize - 1)
        // This is the chapter position of the start: the length of the pages before this one plus
        // the offset into it.
        val readStart = chapter.getReadLength(this.pageIndex) + startPos.coerceAtLeast(0)
        val text = chapter.getNeedReadAloud(this.pageIndex, false, startPos)
        contentList.clear()
        paragraphStarts.clear()
        // Each paragraph advances the position by its length plus one for the split newline, blank
        // paragraphs included. Example: "ab\n \ncd" starting at 100 records "ab" at 100 and "cd"
        // at 105.
        var pos = readStart
        for (paragraph in text.split('\n')) {
            // A picture stands in the text as a single space: nothing to say.
            if (paragraph.isNotBlank()) {
                contentList.add(paragraph)
                paragraphStarts.add(pos)
            }
            pos += paragraph.length + 1
        }
        nowSpeak = 0
        if (contentList.isEmpty()) {
            // Nothing left in this chapter (an empty one, or a start at its very end).
            if (play) nextChapter() else upNotification()
            return
        }
        // paused is cleared before asking for focus and set back if focus is refused. The rate is
        // applied before playStart so the new start uses it.
        if (play) {
            paused = false
            if (requestFocus()) {
                upSpeechRate()
                playStart()
            } else {
                paused = true
            }
        } else {
            paused = true
        }
        postState(if (paused) STATUS_PAUSE else STATUS_PLAY)
        upNotification()
    }

    protected fun pauseReadAloud() {
        // Ignored once the service is shutting down, so a late focus change does not post a pause
        // after the stop.
        if (!running) return
        paused = true
        playStop()
        postState(STATUS_PAUSE)
        upNotification()
    }

    protected fun resumeReadAloud() {
        // Clearing the flag here means only a pause caused by a short focus loss is undone by
        // regaining focus.
        pausedByFocusLoss = false
        if (contentList.isEmpty()) {
            // Nothing loaded yet: start at the page the reader shows.
            newReadAloud(true, ReadBook.durPageIndex, 0)
            return
        }
        // On refusal nothing changes: the service stays paused, and a toast has already been
        // shown.
        if (!requestFocus()) return
        paused = false
        upSpeechRate()
        playStart()
        postState(STATUS_PLAY)
        upNotification()
    }

    private fun prevParagraph() {
        if (contentList.isEmpty()) return
        // At the first paragraph, the same paragraph restarts. While paused, only the mark and the
        // page move, and nothing is spoken.
        if (nowSpeak > 0) nowSpeak--
        if (!paused) playStart() else onParagraphStart(nowSpeak)
    }

    private fun nextParagraph() {
        if (contentList.isEmpty()) return
        // Past the last paragraph, a playing reader moves to the next chapter; a paused one stays
        // where it is.
        if (nowSpeak < contentList.size - 1) {
            nowSpeak++
            if (!paused) playStart() else onParagraphStart(nowSpeak)
        } else if (!paused) {
            playStop()
            nextChapter()
        }
    }

    /**
     * Called (on any thread) when paragraph [index] starts being spoken: the reader turns to the
     * page holding it and marks it.
     */
    protected fun onParagraphStart(index: Int) {
        runOnMain {
            // The index is checked on the main thread because the list may have been rebuilt or
            // cleared since the engine's call was posted.
            if (index !in paragraphStarts.indices) return@runOnMain
            nowSpeak = index
            val start = paragraphStarts[index]
            followPage(start)
            postTtsStart(start)
        }
    }

    /**
     * Called (on any thread) while paragraph [index] is spoken, [charOffset] characters into it:
     * a paragraph running over a page end turns the page when the voice gets there.
     */
    protected fun onSpeakProgress(index: Int, charOffset: Int) {
        runOnMain {
            if (index !in paragraphStarts.indices) return@runOnMain
            // Example: a paragraph starts at 980 and page 2 starts at 1000. At offset 30 the voice
            // reaches 1010, the page turns, and the mark is reposted as 1000.
            if (followPage(paragraphStarts[index] + charOffset)) {
                postTtsStart(paragraphStarts[index])
            }
        }
    }

    /** Called (on any thread) when paragraph [index] was spoken to its end. */
    protected fun onParagraphDone(index: Int) {
        runOnMain {
            // Only the end of the last paragraph moves on; earlier ones are continued by the
            // subclass. A done callback that arrives after a pause or stop is ignored.
            if (paused || !running) return@runOnMain
            if (index >= contentList.size - 1) {
                nextChapter()
            }
        }
    }

    /**
     * Turns ReadBook to the page of [textChapter] holding [chapterPos] when reading has reached
     * another page than the one it was on; true when it had.
     */
    private fun followPage(chapterPos: Int): Boolean {
        val chapter = textChapter ?: return false
        // When the reader has moved to another chapter it is left alone, and reading goes on in
        // its own chapter.
        if (ReadBook.curTextChapter !== chapter) return false
        val target = chapter.getPageIndexByCharIndex(chapterPos)
        if (target == pageIndex) return false
        pageIndex = target
        if (ReadBook.durPageIndex != target) {
            // The page is set directly: ReadBook's page moves report a page change, which
            // restarts reading aloud at the new page's start, cutting the paragraph being read.
            ReadBook.durChapterPos = chapter.getReadLength(target)
            ReadBook.callBack?.upContent()
            ReadBook.saveRead()
        }
        return true
    }

    /**
     * Posts "ttsStart" for the paragraph starting at [paragraphStart]. When it began on an earlier
     * page than the one reading is on, the position of that page's start is posted: the reader
     * marks the paragraph on the page it shows.
     */
    private fun postTtsStart(paragraphStart: Int) {
        // With no chapter the page start is 0, so the paragraph's own start is posted.
        val pageStart = textChapter?.getReadLength(pageIndex) ?: 0
        LiveEventBus.get("ttsStart", Int::class.javaObjectType).post(maxOf(paragraphStart, pageStart))
    }

    /** The chapter was read to its end: on to the next one, or stop after the last. */
    private fun nextChapter() {
        val old = textChapter
        // The marks and lists are cleared first, so paragraph callbacks still queued drop out at
        // their index checks.
        old?.pages?.forEach { it.removePageAloudSpan() }
        contentList.clear()
        paragraphStarts.clear()
        if (ReadBook.moveToNextChapter(true)) {
            // old is passed so the wait does not take the finished chapter while it is still
            // current. false from moveToNextChapter means this was the last chapter.
            waitForChapter(old) { newReadAloud(true, 0, 0) }
        } else {
            toastOnUi("\u5168\u4e66\u5df2\u6717\u8bfb\u5b8c")
            stopSelf()
        }
    }

    /**
     * Runs [then] once ReadBook's current chapter is the one at ReadBook.durChapterIndex, laid out,
     * and not [old]. Gives up and stops after [WAIT_CHAPTER_MS].
     */
    private fun waitForChapter(old: TextChapter?, then: () -> Unit) {
        // Polls every 200ms, and waited counts the polls. Giving up happens on the 76th run, about
        // 15.2 seconds after the call.
        var waited = 0L
        val runnable = object : Runnable {
            override fun run() {
                val cur = ReadBook.curTextChapter
                if (cur != null && cur !== old && cur.chapter.index == ReadBook.durChapterIndex && cur.pageSize > 0) {
                    waitRunnables.remove(this)
                    then()
                } else if (waited >= WAIT_CHAPTER_MS) {
                    waitRunnables.remove(this)
                    toastOnUi("\u6717\u8bfb\u5185\u5bb9\u4e3a\u7a7a")
                    stopSelf()
                } else {
                    waited += WAIT_STEP_MS
                    handler.postDelayed(this, WAIT_STEP_MS)
                }
            }
        }
        // The runnable is registered before posting so cancelWaits can find it; each run removes
        // itself once it finishes.
        waitRunnables.add(runnable)
        handler.postDelayed(runnable, WAIT_STEP_MS)
    }

    private fun cancelWaits() {
        waitRunnables.forEach { handler.removeCallbacks(it) }
        waitRunnables.clear()
    }

    /** Stops reading after [minute] minutes; 0 clears the timer. */
    private fun setTimer(minute: Int) {
        // Any earlier tick is removed, so a new timer counts a full minute from now. A negative
        // value clears the timer.
        handler.removeCallbacks(timerRunnable)
        timeMinute = minute.coerceAtLeast(0)
        if (timeMinute > 0) {
            handler.postDelayed(timerRunnable, 60_000L)
        }
        // Posted at once so listeners show the new value without waiting for the first tick.
        LiveEventBus.get("ttsDs", Int::class.javaObjectType).post(timeMinute)
        upNotification()
    }

    private fun postState(status: Int) {
        LiveEventBus.get("aloud_state", Int::class.javaObjectType).post(status)
    }

    private fun runOnMain(block: () -> Unit) {
        // On the main thread the block runs inline, keeping its order with the caller; from any
        // other thread it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }

    // ---- audio focus ----

    private fun requestFocus(): Boolean {
        if (hasAudioFocus) return true
        // Without an AudioManager, playing goes ahead as if focus were granted.
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return true
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The request is built once and reused, because abandoning focus on O and later needs
            // the same request object. The listener's handler makes focus changes arrive on the
            // main thread.
            val request = audioFocusRequest ?: AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                )
                .setOnAudioFocusChangeListener(this, handler)
                .build().also { audioFocusRequest = it }
            audioManager.requestAudioFocus(request)
        } else {
            @Suppress("DEPRECATION")
            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
        // Any result other than granted counts as refused and is reported with a toast.
        hasAudioFocus = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        if (!hasAudioFocus) toastOnUi("\u672a\u83b7\u53d6\u5230\u97f3\u9891\u7126\u70b9")
        return hasAudioFocus
    }

    private fun abandonFocus() {
        // hasAudioFocus is cleared before the system call, so a second call returns early.
        if (!hasAudioFocus) return
        hasAudioFocus = false
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(this)
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> if (pausedByFocusLoss) resumeReadAloud()
            // A permanent loss pauses for good: the flag is cleared so a later gain does not
            // resume.
            AudioManager.AUDIOFOCUS_LOSS -> {
                hasAudioFocus = false
                pausedByFocusLoss = false
                pauseReadAloud()
            }
            // Short losses, ducking ones included, pause only a reader that is playing, and set
            // the flag so AUDIOFOCUS_GAIN resumes it.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                if (!paused) {
                    pausedByFocusLoss = true
                    pauseReadAloud()
                }
            }
        }
    }

    // ---- notification ----

    private fun buildNotification(): Notification {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // The channel is created on the first build on O and later; IMPORTANCE_LOW shows the
        // notification without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager?.getNotificationChannel(CHANNEL_ID) == null) {
            val channel = NotificationChannel(CHANNEL_ID, "\u6717\u8bfb", NotificationManager.IMPORTANCE_LOW)
            manager?.createNotificationChannel(channel)
        }
        val state = if (paused) "\u6717\u8bfb\u6682\u505c" else "\u6b63\u5728\u6717\u8bfb"
        val timer = if (timeMinute > 0) "\uff08${timeMinute}\u5206\u949f\u540e\u505c\u6b62\uff09" else ""
        val launch = packageManager.getLaunchIntentForPackage(packageName)
        // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on. With no launch intent,
        // the notification has no tap action.
        val contentIntent = launch?.let {
            PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        // setOngoing follows the play state, so the notification can be swiped away only while
        // paused. trim drops the trailing space when there is no chapter title.
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setContentTitle(ReadBook.book?.name ?: state)
            .setContentText("$state$timer ${textChapter?.title ?: ""}".trim())
            .setOngoing(!paused)
            .setOnlyAlertOnce(true)
            .setContentIntent(contentIntent)
            .build()
    }

    private fun startForegroundNotification() {
        try {
            startForeground(NOTIFICATION_ID, buildNotification())
        } catch (e: Exception) {
            // Without the manifest's foreground permission or type the service runs in the
            // background, which is enough while the reader is in front.
        }
    }

    private fun upNotification() {
        // Once onDestroy has cleared running, no notification is posted again.
        if (!running) return
        try {
            (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
                ?.notify(NOTIFICATION_ID, buildNotification())
        } catch (e: Exception) {
            // notifications not allowed
        }
    }
}

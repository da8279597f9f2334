/*
 * Every command becomes an Intent to aloudClass carrying one of BaseReadAloudService's action
 * strings, delivered through startService in start. play always sends, so it can start the
 * service. The other commands and setTimer go out only while BaseReadAloudService.isRun() reports
 * the service running. A refused start is caught in start and shown as a toast instead of crashing
 * the caller.
 */
package com.weltatra.ztdh.app.read

import android.content.Context
import android.content.Intent

/**
 * Controls the read-aloud service by Intents: play from a page and a position in it, pause,
 * resume, stop, move by paragraph, and apply the speech rate and the stop timer.
 */
object ReadAloud {

    /** The service that reads aloud: the system's text-to-speech engine. */
    var aloudClass: Class<*> = TTSReadAloudService::class.java
        /**
         * The setter is private: only upReadAloudClass changes the value, and it always sets
         * TTSReadAloudService.
         */
        private set

    /** Picks the read-aloud service; the system TTS is the only engine here. */
    fun upReadAloudClass() {
        aloudClass = TTSReadAloudService::class.java
    }

    /**
     * Reads the open chapter aloud from page [pageIndex], [startPos] characters into it. With
     * [play] false the service is set up at that place but stays paused.
     */
    fun play(
        context: Context,
        play: Boolean = true,
        pageIndex: Int = ReadBook.durPageIndex,
        startPos: Int = 0
    ) {
        // pageIndex defaults to ReadBook.durPageIndex, which is read at the moment play is called,
        // so a bare play starts at the page now on screen.
        val intent = Intent(context, aloudClass)
        intent.action = BaseReadAloudService.ACTION_PLAY
        intent.putExtra("play", play)
        intent.putExtra("pageIndex", pageIndex)
        intent.putExtra("startPos", startPos)
        start(context, intent)
    }

    fun pause(context: Context) {
        send(context, BaseReadAloudService.ACTION_PAUSE)
    }

    fun resume(context: Context) {
        send(context, BaseReadAloudService.ACTION_RESUME)
    }

    fun stop(context: Context) {
        send(context, BaseReadAloudService.ACTION_STOP)
    }

    fun prevParagraph(context: Context) {
        send(context, BaseReadAloudService.ACTION_PREV_PARAGRAPH)
    }

    fun nextParagraph(context: Context) {
        send(context, BaseReadAloudService.ACTION_NEXT_PARAGRAPH)
    }

    /** Applies AppConfig.ttsSpeechRate to the running service. */
    fun upTtsSpeechRate(context: Context) {
        send(context, BaseReadAloudService.ACTION_UP_SPEECH_RATE)
    }

    /** Stops reading after [minute] minutes; 0 clears the timer. */
    fun setTimer(context: Context, minute: Int) {
        // Unlike play, the timer is not sent to a stopped service, so setting it never starts
        // reading.
        if (BaseReadAloudService.isRun()) {
            val intent = Intent(context, aloudClass)
            intent.action = BaseReadAloudService.ACTION_SET_TIMER
            intent.putExtra("minute", minute)
            start(context, intent)
        }
    }

    // Only a running service is sent commands, so pausing or stopping never starts one.
    private fun send(context: Context, action: String) {
        if (!BaseReadAloudService.isRun()) return
        val intent = Intent(context, aloudClass)
        intent.action = action
        start(context, intent)
    }

    private fun start(context: Context, intent: Intent) {
        try {
            context.startService(intent)
        } catch (e: IllegalStateException) {
            // Android 8+ refuses to start services from the background (the service could not
            // go to the foreground). A running service waits for the next chapter by itself.
            context.toastOnUi("\u540e\u53f0\u65e0\u6cd5\u542f\u52a8\u6717\u8bfb")
        }
    }
}

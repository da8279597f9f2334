/*
 * Drives the system TextToSpeech engine for the read-aloud base service. The engine is created in
 * onCreate and reports back through onInit; a playStart that arrives earlier is parked in
 * pendingStart and replayed once init succeeds. playStart queues every paragraph from nowSpeak to
 * the end, splitting long ones, and tags each utterance with the current generation and its
 * position. The listener uses these tags to map engine callbacks to paragraph progress and to
 * ignore callbacks from queues that a stop or restart has replaced.
 */
package com.weltatra.ztdh.app.read

import android.os.Bundle
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

/**
 * Reads aloud with the system's text-to-speech engine, at AppConfig.ttsSpeechRate / 10 times the
 * normal speed (or the system's rate when the dialog's "follow system" is on). When the engine
 * cannot start, the user is told and the service stops.
 */
class TTSReadAloudService : BaseReadAloudService(), TextToSpeech.OnInitListener {

    companion object {
        /** Default preferences key: use the system's speech rate instead of the app's. */
        const val KEY_FOLLOW_SYS = "ttsFollowSys"
    }

    private var textToSpeech: TextToSpeech? = null
    /**
     * True only between a successful onInit and onDestroy; playStart and upSpeechRate wait on it.
     */
    private var ttsInitFinish = false
    // Bumped on every (re)start so callbacks of utterances flushed from the queue are ignored.
    @Volatile
    private var generation = 0
    // A start asked for before the engine was ready.
    private var pendingStart = false

    override fun onCreate() {
        super.onCreate()
        textToSpeech = TextToSpeech(this, this)
    }

    override fun onDestroy() {
        // Bumped before stopping, so callbacks from the utterances being dropped fail parse.
        generation++
        textToSpeech?.let {
            it.stop()
            it.shutdown()
        }
        textToSpeech = null
        ttsInitFinish = false
        super.onDestroy()
    }

    override fun onInit(status: Int) {
        val tts = textToSpeech
        // A failed or already released engine ends the service instead of waiting.
        if (status != TextToSpeech.SUCCESS || tts == null) {
            toastOnUi("\u6717\u8bfb\u5f15\u64ce\u521d\u59cb\u5316\u5931\u8d25")
            stopSelf()
            return
        }
        // The listener is set before any speak call, so every queued utterance reports to it.
        tts.setOnUtteranceProgressListener(TTSUtteranceListener())
        ttsInitFinish = true
        upSpeechRate()
        if (pendingStart) {
            pendingStart = false
            playStart()
        }
    }

    override fun playStart() {
        val tts = textToSpeech
        if (!ttsInitFinish || tts == null) {
            pendingStart = true
            return
        }
        // Returns silently when there is nothing to read or the index is out of range.
        if (contentList.isEmpty() || nowSpeak !in contentList.indices) return
        // Pre-incremented, so the ids of this run carry the value parse compares against.
        val gen = ++generation
        // Pieces are never shorter than 100 characters, whatever limit the engine reports.
        val maxLength = TextToSpeech.getMaxSpeechInputLength().coerceAtLeast(100)
        var first = true
        for (i in nowSpeak until contentList.size) {
            val paragraph = contentList[i]
            var offset = 0
            // A paragraph longer than the engine takes at once is spoken in pieces.
            while (offset < paragraph.length) {
                // With a limit of 4000, a 9000-character paragraph is spoken as 0 to 4000, 4000 to
                // 8000 and 8000 to 9000.
                val end = (offset + maxLength).coerceAtMost(paragraph.length)
                // The first piece flushes whatever the engine was saying; every later piece is
                // appended behind it.
                val queueMode = if (first) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD
                // For example, "7:3:4000:8000:9000" is generation 7, paragraph 3, the piece from
                // 4000 to 8000 of 9000 characters.
                val result = tts.speak(paragraph.substring(offset, end), queueMode, Bundle(), "$gen:$i:$offset:$end:${paragraph.length}")
                // On a rejected piece, reading pauses and no further pieces are queued.
                if (result == TextToSpeech.ERROR) {
                    toastOnUi("\u6717\u8bfb\u51fa\u9519")
                    pauseReadAloud()
                    return
                }
                first = false
                offset = end
            }
        }
    }

    override fun playStop() {
        // Also forgets a start requested before init, so it is not replayed later.
        generation++
        pendingStart = false
        textToSpeech?.stop()
    }

    override fun upSpeechRate(reset: Boolean) {
        val tts = textToSpeech ?: return
        if (!ttsInitFinish) return
        val followSys = getPrefBoolean(KEY_FOLLOW_SYS, false)
        // The system rate is stored in hundredths (100 becomes 1.0, and 100 is used when unset);
        // the app's is in tenths (15 becomes 1.5).
        val rate = if (followSys) {
            @Suppress("DEPRECATION")
            Settings.Secure.getInt(contentResolver, Settings.Secure.TTS_DEFAULT_RATE, 100) / 100f
        } else {
            AppConfig.ttsSpeechRate / 10f
        }
        tts.setSpeechRate(rate)
        if (reset && isPlay()) {
            // The rate applies to what is queued from now on: restart the paragraph being read.
            playStart()
        }
    }

    /**
     * [paragraph, start, end, paragraph length] of an utterance ("generation:paragraph:start:end:
     * length"), or null when it is from a queue that was replaced since.
     */
    private fun parse(utteranceId: String?): IntArray? {
        val parts = utteranceId?.split(':') ?: return null
        if (parts.size != 5) return null
        // Any part that is not a number makes the whole id invalid.
        val values = parts.map { it.toIntOrNull() ?: return null }
        // An id from an older generation belongs to a queue already replaced.
        if (values[0] != generation) return null
        return intArrayOf(values[1], values[2], values[3], values[4])
    }

    private inner class TTSUtteranceListener : UtteranceProgressListener() {

        override fun onStart(utteranceId: String?) {
            val (index, offset, _) = parse(utteranceId) ?: return
            // Offset 0 marks a paragraph's first piece; later pieces report progress from their
            // own start.
            if (offset == 0) onParagraphStart(index) else onSpeakProgress(index, offset)
        }

        override fun onRangeStart(utteranceId: String?, start: Int, end: Int, frame: Int) {
            val (index, offset, _) = parse(utteranceId) ?: return
            // The engine's range is relative to the piece: a piece from 4000 with start 12 reports
            // 4012.
            onSpeakProgress(index, offset + start)
        }

        override fun onDone(utteranceId: String?) {
            val (index, _, end, length) = parse(utteranceId) ?: return
            // Only the last piece of a paragraph ends it.
            if (end >= length) onParagraphDone(index)
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {
            // Only errors from the current queue produce a message.
            parse(utteranceId) ?: return
            toastOnUi("\u6717\u8bfb\u51fa\u9519")
        }
    }
}

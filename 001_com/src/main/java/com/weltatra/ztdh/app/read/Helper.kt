package com.weltatra.ztdh.app.read

import android.os.Bundle
import android.speech.tts.TextToSpeech
import core.AppHolder

/**
 * Speaks a piece of text once (the reader's selected text) with its own TextToSpeech, apart from
 * the read-aloud service. The engine starts on the first [speak] and lives until [clearTts].
 */
class Helper : TextToSpeech.OnInitListener {

    private var textToSpeech: TextToSpeech? = null
    private var ready = false
    // Text asked for before the engine was ready.
    private var pendingText: String? = null

    /** Speaks [text], replacing anything this helper is saying. */
    fun speak(text: String) {
        if (text.isBlank()) return
        val tts = textToSpeech
        if (tts == null) {
            pendingText = text
            textToSpeech = TextToSpeech(AppHolder.get(), this)
            return
        }
        if (!ready) {
            pendingText = text
            return
        }
        tts.setSpeechRate(AppConfig.ttsSpeechRate / 10f)
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, Bundle(), "helper")
    }

    override fun onInit(status: Int) {
        if (status != TextToSpeech.SUCCESS) {
            AppHolder.get().toastOnUi("\u6717\u8bfb\u5f15\u64ce\u521d\u59cb\u5316\u5931\u8d25")
            clearTts()
            return
        }
        ready = true
        pendingText?.let {
            pendingText = null
            speak(it)
        }
    }

    /** Stops speaking and shuts the engine down. */
    fun clearTts() {
        textToSpeech?.let {
            it.stop()
            it.shutdown()
        }
        textToSpeech = null
        ready = false
        pendingText = null
    }
}

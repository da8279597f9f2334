/*
 * Wraps starting an activity for its result as an ActivityResultContract. Callers register it once
 * and launch it with an optional block that fills in the Intent. parseResult passes the code and
 * data through unchanged, and the launch() extension sends null, which createIntent treats as no
 * changes.
 */
package com.weltatra.ztdh.app.read

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

/**
 * Starts the Activity [cls] for a result. The input is an optional block that fills the Intent
 * (extras, flags); the output is the screen's result code and data.
 */
class StartActivityContract(private val cls: Class<*>) :
    ActivityResultContract<(Intent.() -> Unit)?, ActivityResult>() {

    override fun createIntent(context: Context, input: (Intent.() -> Unit)?): Intent {
        val intent = Intent(context, cls)
        input?.let { intent.it() }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}

/** Launches a contract whose input is an optional builder block without any block. */
fun <T> ActivityResultLauncher<(T.() -> Unit)?>.launch() {
    launch(null)
}

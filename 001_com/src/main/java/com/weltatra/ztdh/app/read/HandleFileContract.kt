package com.weltatra.ztdh.app.read

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** What the caller hands the folder picker: a title for it and a value echoed back in the result. */
class HandleFileParam {
    var title: String? = null
    var value: String? = null
}

/** The folder chosen (null when the picker was cancelled) and the value the caller handed in. */
data class HandleFileResult(val uri: Uri?, val value: String?)

/**
 * Lets the user pick a folder with the system's document tree picker. The permission on the
 * chosen folder is kept across restarts, since callers store its Uri and write there later.
 */
class HandleFileContract :
    ActivityResultContract<(HandleFileParam.() -> Unit)?, HandleFileResult>() {

    private var context: Context? = null
    private var value: String? = null

    override fun createIntent(context: Context, input: (HandleFileParam.() -> Unit)?): Intent {
        this.context = context.applicationContext
        val param = HandleFileParam()
        input?.let { param.it() }
        value = param.value
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        intent.addFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        )
        param.title?.let { intent.putExtra(Intent.EXTRA_TITLE, it) }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): HandleFileResult {
        val uri = if (resultCode == android.app.Activity.RESULT_OK) intent?.data else null
        if (uri != null) {
            try {
                context?.contentResolver?.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            } catch (e: SecurityException) {
                // The provider gave no persistable grant; the Uri still works while the app runs.
            }
        }
        return HandleFileResult(uri, value)
    }
}

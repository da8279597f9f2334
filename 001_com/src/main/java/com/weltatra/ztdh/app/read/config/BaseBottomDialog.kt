/*
 * Gives every reader sheet the same bottom window and keeps the host's count of open sheets. The
 * count rises in onCreate and falls in onDismiss, so BaseReadBookActivity.bottomDialog stays above
 * zero while any subclass is showing. Hosts of other types are not counted.
 */
package com.weltatra.ztdh.app.read.config

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.weltatra.ztdh.app.read.ui.BaseReadBookActivity

/**
 * A reader sheet at the bottom of the screen (white, full width), counted as a reader menu while it
 * shows (BaseReadBookActivity.bottomDialog). [dimBehind] false leaves the page behind it undimmed.
 */
abstract class BaseBottomDialog(private val dimBehind: Boolean = false) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? BaseReadBookActivity)?.let { it.bottomDialog++ }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? BaseReadBookActivity)?.let { it.bottomDialog-- }
    }

    /**
     * Styled in onStart, when the dialog and its window exist; a null dialog leaves nothing to
     * style.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (!dimBehind) it.setDimAmount(0f)
        }
    }
}

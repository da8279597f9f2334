/*
 * Shows MoneyFragment inside an XPopup popup in view mode, using the activity_collect layout and
 * its binding. configure sets the size. onCreate then places a new MoneyFragment into the
 * binding's flCollect container.
 */
package com.weltatra.ztdh.app.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.XPopup
import com.weltatra.ztdh.app.R
import com.weltatra.ztdh.app.databinding.ActivityCollectBinding
import com.weltatra.ztdh.app.dialog.abs.AbsDialogPopupWindow
import com.weltatra.ztdh.app.fragment.MoneyFragment
import app.util.DensityUtils

class MoneyDialog(val mContext: Context) :
    AbsDialogPopupWindow<ActivityCollectBinding>(mContext) {


    override fun layoutId(): Int {
        return R.layout.activity_collect
    }

    override fun configure(builder: XPopup.Builder) {
        builder.isViewMode(true)
        // Sizes are given in dp and converted to pixels for the current screen density.
        builder.popupHeight(DensityUtils.dpToPx(mContext, 800f))
        builder.popupWidth(DensityUtils.dpToPx(mContext, 400f))
    }

    override fun createBinding(): ActivityCollectBinding {
        return ActivityCollectBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }


    override fun getInternalFragmentNames(): List<String?> {
        return listOf(MoneyFragment::class.java.getSimpleName())
    }

    override fun getMaxHeight(): Int {
        return DensityUtils.dpToPx(mContext, 400f)
    }

    /**
     * The dialog must be created with an AppCompatActivity context, or this cast fails.
     * commitNowAllowingStateLoss attaches the fragment before onCreate returns, and it does not
     * throw if the activity state is already saved.
     */
    override fun onCreate() {
        super.onCreate()
        (context as AppCompatActivity).supportFragmentManager.beginTransaction().replace(
            binding.flCollect.id,
            MoneyFragment()
        ).commitNowAllowingStateLoss()

    }
}

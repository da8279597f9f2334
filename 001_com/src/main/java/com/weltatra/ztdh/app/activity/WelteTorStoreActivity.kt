/*
 * Shows a store fragment supplied by the SDK manager inside the flContent container. initView asks
 * the SDK for the fragment, and FragmentCallback stores it in the fragment field, commits it to
 * the container and then registers SwitchCallback, which finishes the activity on a switch to
 * "my". Activity and permission results are handed back to the SDK together with that fragment, so
 * they reach it only after the fragment callback has run.
 */
package com.weltatra.ztdh.app.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.weltatra.ztdh.app.base.BaseActivity
import com.weltatra.ztdh.app.databinding.ActivityXjStoreBinding
import com.weltetor.sdk.WelteTorSDKManager
import com.weltetor.sdk.bean.WelteTorViewType
import com.weltetor.sdk.interfaces.WelteTorSdkCallback

class WelteTorStoreActivity : BaseActivity<ActivityXjStoreBinding>() {
    /**
     * Assigned only by FragmentCallback.onSuccess; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: Fragment

    override fun bodyMethod() {
    }

    override fun initHeadView(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        // Asynchronous request; nothing is shown until FragmentCallback.onSuccess runs.
        WelteTorSDKManager.getInstance().getFragment(WelteTorViewType.STORE, FragmentCallback())
    }

    internal inner class FragmentCallback : WelteTorSdkCallback<Fragment>() {
        override fun onSuccess(fragment: Fragment?, arg1: Int?, arg2: String?) {
            super.onSuccess(fragment, arg1, arg2)
            // The !! throws NullPointerException if the SDK reports success with a null fragment.
            this@WelteTorStoreActivity.fragment = fragment!!
            // commitAllowingStateLoss lets the commit proceed even if the callback arrives after
            // the activity saved its state.
            supportFragmentManager.beginTransaction()
                .replace(mViewBinding.flContent.id, this@WelteTorStoreActivity.fragment)
                .commitAllowingStateLoss()
            WelteTorSDKManager.getInstance().registerSwitchView(this@WelteTorStoreActivity.fragment, SwitchCallback(this@WelteTorStoreActivity))
        }
    }

        /**
         * Holds the activity directly so it can finish it.
         */
        internal class SwitchCallback(private val activity: WelteTorStoreActivity) : WelteTorSdkCallback<String>() {
            override fun onSuccess(arg0: String?, arg1: Int?, arg2: String?) {
                super.onSuccess(arg0, arg1, arg2)
                // Leave the store when the SDK switches to the "my" view
                if (arg0 == "my") {
                    activity.finish()
                }
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // fragment is lateinit and only set once FragmentCallback.onSuccess assigns it,
        // so the result is forwarded only when it is initialized.
        if (::fragment.isInitialized) {
            WelteTorSDKManager.getInstance().onSdkActivityResult(fragment, requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Same as onActivityResult: forwarded only when fragment is already set.
        if (::fragment.isInitialized) {
            WelteTorSDKManager.getInstance().onSdkRequestPermissionsResult(fragment, requestCode, permissions, grantResults)
        }
    }

}

/*
 * Embeds the NovSdk story home widget in this fragment and attaches a reader listener that tracks
 * reading time. initHeadView builds a reader config, asks the SDK factory for the home widget and
 * places the widget's fragment into the ftCsjContent container through the child fragment manager.
 * The listener starts the book read timer on enter and stops it on exit, and its other callbacks
 * do nothing.
 */
package com.weltatra.ztdh.app.fragment.csjnov

import android.app.Activity
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.iface.INovReaderListener
import com.bytedance.sdk.nov.api.model.NovStory
import com.bytedance.sdk.nov.api.params.NovReaderConfig
import com.bytedance.sdk.nov.api.params.NovWidgetHomeParams
import com.weltatra.ztdh.app.base.BaseFragment
import com.weltatra.ztdh.app.databinding.FragmentCsjNovVideo2Binding
import app.util.ReadTimerManager

class CSJNovVideoFragment2 : BaseFragment<FragmentCsjNovVideo2Binding>() {

    override fun initView() {
    }

    override fun initHeadView() {
        val videoConfig = NovReaderConfig()
        videoConfig.readerListener = getReaderListener()
        // A null factory or widget leaves the container empty.
        val widgetVideo = NovSdk.factory()?.createStoryHome(
            NovWidgetHomeParams(videoConfig)
        )
        // 配置列表组件后 获取组件对象
        // 将返回的组件装进容器视图中
        if (widgetVideo != null) {
            val transaction = childFragmentManager.beginTransaction()

            transaction?.replace(
                viewBinding?.ftCsjContent?.id!!,
                widgetVideo.fragment
            )
            // commitAllowingStateLoss lets the replacement go through even after state is saved,
            // but the change can be lost if that state is later restored.
            transaction?.commitAllowingStateLoss()

        }

    }

    fun getReaderListener(): INovReaderListener {
        return object : INovReaderListener {
            override fun onEnter(storyInfo: MutableMap<out Any, Any>) {
                // activity is read each time the callback fires, not when the listener is created.
                ReadTimerManager.getInstance(activity)
                    .start(ReadTimerManager.ReadType.READ_TYPE_BOOK)

            }

            override fun onChapterSelected(storyInfo: MutableMap<out Any, Any>): Pair<String, String>? {
                // Returning null supplies nothing for chapter changes, and the empty callbacks
                // below do nothing either.
                return null
            }

            override fun onPageSelected(storyInfo: MutableMap<out Any, Any>) {

            }

            override fun onExit(storyInfo: MutableMap<out Any, Any>) {

                ReadTimerManager.getInstance(activity)
                    .stop(ReadTimerManager.ReadType.READ_TYPE_BOOK)

            }

            override fun isDelegateBackPressed(): Boolean {
                return false
            }

            override fun onBackPressed(
                act: Activity,
                story: NovStory,
                callback: INovReaderListener.INovBackCallback,
            ) {

            }

            override fun onBookEnd(storyInfo: MutableMap<out Any, Any>) {

            }
        }
    }

}

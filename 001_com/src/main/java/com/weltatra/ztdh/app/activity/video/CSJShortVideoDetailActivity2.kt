/*
 * Opens a short-drama detail screen for one video and plays it in a DJX SDK widget.
 * `startActivity` packs the type, id, entry source and gid into intent extras, and `initView`
 * reads them back and requests the video detail on an IO thread. A successful response stores the
 * play id and episode index, then `showDrawFeed` builds a drama-detail widget from them and puts
 * its fragment into the content container. The widget field is filled only by `showDrawFeed`, so
 * `getWidget` works only after that. Both the success and the error path dismiss the loading
 * dialog.
 */
package com.weltatra.ztdh.app.activity.video

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams.DJXDramaEnterFrom
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams
import com.weltatra.ztdh.app.base.BaseActivity
import com.weltatra.ztdh.app.base.AppRepository
import com.weltatra.ztdh.app.databinding.AcShortvideodetail2Binding
import com.weltetor.app.common.net.bean.BaseResponse
import com.weltetor.app.common.net.bean.DetailBodyBean
import com.weltetor.app.common.net.bean.VideoDetailBack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import loading.LoadingDialog
import org.litepal.tablemanager.Connector

class CSJShortVideoDetailActivity2 : BaseActivity<AcShortvideodetail2Binding>() {
    var videoId = 0
    private var widget: IDJXWidget? = null

    var videoDetail: VideoDetailBack? = null

    var episodeIndex: Int = 0

    var typeId : String? = null

    /**
     * Drama id handed to the widget. It is copied from the detail response, so it stays 0 until
     * `onVideoDetailLoaded` succeeds.
     */
    var thirdPlayId: Long = 0

    /**
     * Overwritten in `initView` from the "from" extra, and becomes null when that extra is absent.
     */
    var enterFrom: DJXDramaEnterFrom? =
        DJXDramaEnterFrom.DEFAULT

    var fromGid: String? = ""

    companion object {
        /**
         * The extra keys written here must match the ones `initView` reads: "typeId", "videoId",
         * "from" and "fromGid".
         */
        @JvmStatic
        fun startActivity(
            context: Context,
            type: String?,
            videoId: Int,
            from: DJXDramaEnterFrom?,
            gid: String?
        ) {
            val intent = Intent(context, CSJShortVideoDetailActivity2::class.java)
            intent.putExtra("typeId",type)
            intent.putExtra("videoId", videoId)
            intent.putExtra("from", from)
            intent.putExtra("fromGid", gid)
            context.startActivity(intent)
        }
    }

    override fun initHeadView(savedInstanceState: Bundle?) {
        // `Connector.getDatabase()` is the LitePal call that opens the app database, creating it
        // if needed.
        Connector.getDatabase()
    }

    override fun initView() {
        videoId = intent.getIntExtra("videoId", 0)
        typeId = intent.getStringExtra("typeId")
        // API 33 and later use the typed `getSerializableExtra` overload, and older releases cast
        // the untyped one. Both give null when the extra is missing.
        enterFrom = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("from",DJXDramaEnterFrom::class.java)
        } else {
            intent.getSerializableExtra("from") as DJXDramaEnterFrom?
        }
        fromGid = intent.getStringExtra("fromGid")

        // The request comes after the extras are read because the request body is filled from
        // `videoId` and `typeId`.
        requestVideoDetail()
    }

    override fun bodyMethod() {}

    fun requestVideoDetail(){
        val bodyBean = DetailBodyBean()
        bodyBean.id = videoId
        bodyBean.typeId = typeId
        val info = AppRepository.getInstance().userInfo2
        // With no stored user info the user id is sent as an empty string. Otherwise it is the
        // user's id as text.
        bodyBean.userId = if (info == null) ""+"" else "" + AppRepository.getInstance().userInfo2.id

        // Work runs on the IO scheduler and results come back on the main thread, so the callbacks
        // can touch views and fragments.
        apiService.videoDetail(bodyBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                onVideoDetailLoaded(this@CSJShortVideoDetailActivity2, response)
            }, { e -> onVideoDetailError(e) })
    }

    fun onVideoDetailLoaded(activity: CSJShortVideoDetailActivity2, response: BaseResponse<*>?) {
        if (activity.mErrorManager.isSuccess(response)) {
            activity.videoDetail = response!!.data as VideoDetailBack?
            activity.thirdPlayId = activity.videoDetail!!.thirdPlayId.toLong()
            // A zero index is bumped to 1 below. For example, 0 opens episode 1 and 3 stays 3.
            activity.episodeIndex = activity.videoDetail!!.episodeIndex
            // episodes are counted from 1
            if (activity.episodeIndex == 0) {
                activity.episodeIndex = 1
            }
            // `showDrawFeed` reads `thirdPlayId` and `episodeIndex`, so it must run only after
            // both are set here.
            activity.showDrawFeed()
        } else {
            activity.mErrorManager.handleError(response)
        }
        LoadingDialog.dismiss()
    }

    fun onVideoDetailError(e: Throwable) {
        e.printStackTrace()
        LoadingDialog.dismiss()
    }

    fun showDrawFeed() {
        val unlockListener: IDJXDramaUnlockListener = object : IDJXDramaUnlockListener {
            override fun unlockFlowStart(
                djxDrama: DJXDrama,
                unlockCallback: IDJXDramaUnlockListener.UnlockCallback,
                map: Map<String?, Any?>?
            ) {
                TODO("Not yet implemented")
            }

            override fun unlockFlowEnd(
                djxDrama: DJXDrama,
                unlockErrorStatus: IDJXDramaUnlockListener.UnlockErrorStatus?,
                map: Map<String?, Any?>?
            ) {
                TODO("Not yet implemented")
            }
        }
        // The config hides the widget's top info, bottom info, "more" control and back button.
        val dramaDetailConfig = DJXDramaDetailConfig.obtain(
            DJXDramaUnlockAdMode.MODE_SPECIFIC,
            20,
            unlockListener
        )
            .hideTopInfo(true)
            .hideBottomInfo(true)
            .hideMore(true)
            .hideBack(true, null)
            .listener(null)
            .adListener(null)
        val params = DJXWidgetDrawParams.obtain()
        params.mDetailConfig = dramaDetailConfig
        params.listener(object: IDJXDrawListener(){

        })
        // Detail params open drama `thirdPlayId` at the one-based `episodeIndex` with the config
        // above.
        val detailParams = DJXWidgetDramaDetailParams.obtain(thirdPlayId, episodeIndex, dramaDetailConfig)
        setWidget(DJXSdk.factory().createDramaDetail(detailParams))

        // `commitAllowingStateLoss` lets the fragment swap go through even if the response arrives
        // after the activity saved its state. The cost is that the swap may not survive a restore.
        supportFragmentManager.beginTransaction()
            .replace(mViewBinding.content.id, getWidget().fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Behaves like a lateinit getter: it throws `UninitializedPropertyAccessException` until
     * `setWidget` has run.
     */
    fun getWidget(): IDJXWidget {
        return widget ?: throw UninitializedPropertyAccessException("lateinit property widget has not been initialized")
    }

    fun setWidget(widget: IDJXWidget) {
        this.widget = widget
    }

}

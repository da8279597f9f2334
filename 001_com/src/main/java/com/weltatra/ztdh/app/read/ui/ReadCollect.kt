/*
 * Keeps the reading menu's collect mark in step with the server, and runs the collect, cancel and
 * share actions for the title being read. load asks the server for the current state.
 * onCollectClick opens a confirm dialog chosen by that state, and its confirm calls collect.
 * collect changes isCollect only when the server answers with success. Every write to isCollect
 * goes through its setter, which pushes the value into the menu, so the field and the menu's mark
 * stay the same.
 */
package com.weltatra.ztdh.app.read.ui

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.weltatra.ztdh.app.base.AppRepository
import com.weltatra.ztdh.app.dialog.CancelCollectDialog
import com.weltatra.ztdh.app.dialog.CollectDialog
import com.weltatra.ztdh.app.read.ReadBookMenu
import com.weltatra.ztdh.app.util.DialogManager
import com.weltatra.ztdh.app.util.WxShare
import com.weltetor.app.common.net.bean.CollectRequestBean
import com.weltetor.app.common.net.bean.KeyBean
import com.weltetor.app.common.net.bean.PlatFormBack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.util.RecyclerUtils
import app.util.ToastUtil2
import loading.LoadingDialog
import network.ConfigHelper

/**
 * The reading menu's 收藏 and 分享 of the title being read, for the book and the comic reader: its
 * collect state from the server, the confirm dialog, the collect request (the menu's mark follows
 * the server's answer) and the share sheet.
 */
class ReadCollect(private val activity: AppCompatActivity, private val menu: ReadBookMenu) {

    /**
     * Starts false, so until load's answer arrives the menu shows the uncollected mark and a click
     * offers to collect.
     */
    var isCollect = false
        private set(value) {
            field = value
            menu.setCollect(value)
        }

    /**
     * Judges each response as success or not, and takes the failed ones; one instance serves every
     * request of this object.
     */
    private val errors = ConfigHelper.create(activity, null)

    private fun api() = AppRepository.getInstance().apiService

    /**
     * On success the answer sets isCollect, and so the menu. A failed response goes to the error
     * handler. A network error is only printed and leaves the state as it was.
     */
    fun load(movieId: Int, typeId: String?, episodeIndex: Int) {
        val map = HashMap<String, Any?>()
        map["episodeIndex"] = episodeIndex
        map["movieId"] = movieId
        map["typeId"] = typeId
        api().totalPraise(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (errors.isSuccess(response)) {
                    isCollect = response.data.isCollect
                } else {
                    errors.handleError(response)
                }
            }, { throwable ->
                throwable.printStackTrace()
            })
    }

    /**
     * The current state picks the dialog: collected offers cancel (action 0), uncollected offers
     * collect (action 1). Cancel and dismiss do nothing, so only confirm sends a request.
     */
    fun onCollectClick(videoId: Int, typeId: String) {
        if (isCollect) {
            val dialog = CancelCollectDialog()
            dialog.setListener(object : CancelCollectDialog.CancelCollectListener {
                override fun onConfirm() = collect(0, videoId, typeId)

                override fun onCancel() {}

                override fun onDismiss() {}
            })
            dialog.show(activity.supportFragmentManager, "cancelcollect")
        } else {
            val dialog = CollectDialog()
            dialog.setListener(object : CollectDialog.CollectListener {
                override fun onConfirm() = collect(1, videoId, typeId)

                override fun onCancel() {}

                override fun onDismiss() {}
            })
            dialog.show(activity.supportFragmentManager, "collect")
        }
    }

    /** action 1 collects and 0 cancels. The state follows the request only after the server reports success. */
    private fun collect(action: Int, videoId: Int, typeId: String) {
        LoadingDialog.show(activity)
        val bean = CollectRequestBean()
        bean.setAction(action)
        bean.setId(videoId)
        bean.setTypeId(typeId)
        // Whole seconds since the epoch as a decimal string. This one value is both signed and
        // sent, so the two always match.
        val timestamp = "" + System.currentTimeMillis() / 1000
        // The signed text is each name followed by its value, in alphabetical name order, with the
        // literal source0 between id and typeId. For action 1, id 42 and typeId 2 it is
        // action1id42source0typeId2.
        val sign = RecyclerUtils.buildSign(
            timestamp,
            "action" + bean.action + "id" + bean.id + "source0typeId" + bean.typeId
        )
        val keyBean = KeyBean()
        keyBean.key = RecyclerUtils.rsaEncrypt(Gson().toJson(bean))
        api().collectMovie(timestamp, sign, keyBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (errors.isSuccess(response)) {
                    ToastUtil2.showShortToast(activity, "\u64cd\u4f5c\u6210\u529f")
                    // Maps action 1 to true and 0 to false; the setter then updates the menu.
                    isCollect = action == 1
                } else {
                    errors.handleError(response)
                }
                // Runs after both success and server error, and the failure branch below dismisses
                // too, so every reply or failure closes the loading dialog.
                LoadingDialog.dismiss()
            }, { throwable ->
                throwable.printStackTrace()
                ToastUtil2.showShortToast(activity, "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                LoadingDialog.dismiss()
            })
    }

    /** The share sheet; its 保存图片 records the share of this title (typeId, movieId). */
    fun share(title: String?, cover: String?, typeId: String?, movieId: String) {
        // The share link comes from the platform data. On an error only a short toast shows, and
        // no sheet opens.
        AppRepository.getInstance().getPlatform2(object : AppRepository.ResultCallback<PlatFormBack> {
            override fun onError2(e: Exception) {
                ToastUtil2.showShortToast(activity, "\u4fe1\u606f\u83b7\u53d6\u5931\u8d25\uff01")
            }

            override fun onResult(fromCache: Boolean, data: PlatFormBack?) {
                val shareInfo = WxShare.ShareInfo()
                // A null result leaves the link null, but the sheet still opens.
                shareInfo.url = data?.shareUrl
                shareInfo.title = title
                shareInfo.des = "\u8fb9\u770b\u77ed\u5267\u8fd8\u80fd\u8fb9\u8d5a\u94b1\uff0c\u8d76\u7d27\u6765~"
                shareInfo.imgUrl = cover
                shareInfo.imgOnly = true
                shareInfo.typeId = typeId
                shareInfo.movieId = movieId
                DialogManager.getInstance().showShareTaskDialog(activity, shareInfo)
            }
        }, false)
    }
}

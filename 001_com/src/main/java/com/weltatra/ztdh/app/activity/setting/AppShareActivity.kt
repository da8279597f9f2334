/*
 * Shows a share screen for the signed-in user: avatar, name and recommend code, a swipeable
 * gallery of posters fetched from AppRepository, and a QR code for the selected poster's share
 * URL. initView fills the user header, wires the buttons and starts loadPosters. The poster result
 * fills posterList, builds the banner and selects the first poster; after that, page changes keep
 * currentPoster, the description and the QR image in step. The WeChat buttons and the download
 * button both capture the llContent view as a bitmap: one attaches it to the share info, and the
 * other saves it to storage after reporting the share to the server.
 */
package com.weltatra.ztdh.app.activity.setting

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.weltatra.ztdh.app.R
import com.weltatra.ztdh.app.app.PermissionManager
import com.weltatra.ztdh.app.base.AppRepository
import com.weltatra.ztdh.app.base.BaseActivity
import com.weltatra.ztdh.app.base.ResultCallback
import com.weltatra.ztdh.app.databinding.DialogSharetask3Binding
import com.weltatra.ztdh.app.util.WxShare
import com.weltetor.app.common.net.bean.PosterManage
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.ScaleInTransformer
import io.reactivex.schedulers.Schedulers
import app.util.BitmapSaver
import app.util.DensityUtils
import app.util.ImageLoader
import app.util.QrCodeHelper
import app.util.RecyclerUtils
import app.util.ToastUtil2

class AppShareActivity : BaseActivity<DialogSharetask3Binding>() {
    /**
     * Distance value passed to setBannerGalleryMZ when the banner is put into gallery mode.
     */
    private val galleryDistance = 50
    /**
     * Read from the "shareBean" intent extra in initView; while it is null, the WeChat buttons do
     * nothing.
     */
    private var shareBean: WxShare.ShareInfo? = null


    /**
     * Turns the drawing cache off and on again so the returned bitmap reflects the view's current
     * contents rather than an older cache; if any step throws, a blank 200x200 RGB_565 bitmap is
     * returned instead.
     */
    private fun screenShot(view: View): Bitmap {
        return try {
            view.run {
                this.isDrawingCacheEnabled = false
                this.isDrawingCacheEnabled = true
                this.buildDrawingCache()
                this.getDrawingCache()
            }
        } catch (e: java.lang.Exception) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.RGB_565)
        }
    }

    /**
     * Must run after posterList is filled, since the adapter is built over that list; loadPosters
     * calls it once per successful result.
     */
    private fun initBanner() {

        val banner = mViewBinding.banner
        banner.isAutoLoop(false)
        banner.addBannerLifecycleObserver(this)
        banner.setPageTransformer(ScaleInTransformer())
        banner.setBannerGalleryMZ(galleryDistance)
        banner.adapter = object : BannerImageAdapter<PosterManage>(posterList) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: PosterManage?,
                position: Int,
                size: Int
            ) {
                // Each page's image view carries its poster as its tag.
                holder?.imageView?.setTag(data)
                holder?.imageView?.scaleType = ImageView.ScaleType.FIT_CENTER
                // Loads the poster image through ImageLoader with a corner radius of 25.
                ImageLoader.getInstance(banner.context)
                    .loadRoundedImageUrl(holder?.imageView, data?.posterImg, 25)
            }
        }
        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Reads the poster back from the adapter for the new position, so the description
                // and QR code always match the visible page.
                currentPoster = mViewBinding.banner.adapter?.getData(position) as PosterManage?
                mViewBinding.tvDesc.text = currentPoster?.remark
                loadQrCode(currentPoster?.shareUrl)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {
            }


        })
        banner.indicator = CircleIndicator(banner.context)
    }

    /**
     * Fetched once when the activity object is created and used by initView for the header;
     * loadQrCode asks the repository again on each call.
     */
    private val userInfo = AppRepository.getInstance().getUserInfo2()

    private fun loadPosters() {
        AppRepository.getInstance().getPosterList2(object : AppRepository.ResultCallback<List<PosterManage>> {
            override fun onError2(e: Exception) {
            }

            // Appends rather than replaces, so posterList keeps anything already in it plus the
            // new result.
            override fun onResult(success: Boolean, result: List<PosterManage>) {
                posterList.addAll(result)
                initBanner()
                onBannerReady()
                // With an empty list the banner is still built, but currentPoster, the QR code and
                // the description stay unset; otherwise the first poster is applied directly so
                // the screen is filled before any page change.
                if (result.isNotEmpty()) {
                    currentPoster = result[0]
                    loadQrCode(result[0].shareUrl)
                    mViewBinding.tvDesc.text = result[0].remark
                }
            }

        })
    }

    private fun onBannerReady() {

    }


    /**
     * A null or empty URL does nothing and leaves the previous QR image. Otherwise the user's
     * recommend code is appended as a query, e.g. share URL "u" with code "r" encodes
     * "u/?recommend=r", drawn at 90dp converted to pixels.
     */
    private fun loadQrCode(qrcode: String?) {
        if (!TextUtils.isEmpty(qrcode)) {
            val bitmap = QrCodeHelper.createQrCode(
                qrcode + "/?recommend=" + AppRepository.getInstance().getUserInfo2().recommend,
                DensityUtils.dpToPx(this, 90f)
            )
            Glide.with(this).load(bitmap).into(mViewBinding.ivCode)
        }
    }

    /**
     * Poster that the download button loads into ivThumb; set by loadPosters and onPageSelected.
     */
    var currentPoster: PosterManage? = null

    private fun requestSaveImage() {
        // From Android Q on, the save runs without asking for permission; on older versions it
        // runs only after PermissionManager reports the grant, and a denial shows a toast instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImage(
                this, TYPE_IMAGE_ID,
                MOVIE_ID,
                mViewBinding.llContent,
                true,
                null
            )
        } else {
            PermissionManager.getInstance().requestPermissions(
                this,
                PERMISSION_SDCARD, object : PermissionManager.PermissionCallback {
                    override fun onGranted() {
                        saveImage(
                            this@AppShareActivity,
                            TYPE_IMAGE_ID,
                            MOVIE_ID,
                            mViewBinding.llContent,
                            true,
                            null
                        )
                    }

                    override fun onDenied() {
                        ToastUtil2.showShortToast(this@AppShareActivity, "无存储权限，该功能无法使用")
                    }
                });
        }
    }


    override fun initHeadView(bundle: Bundle?) {

    }

    override fun bodyMethod() {

    }


    override fun initView() {
        shareBean =
            intent.getSerializableExtra("shareBean") as WxShare.ShareInfo?
        if (userInfo.avatar != null && userInfo.avatar.length != 0) {
            ImageLoader.getInstance(this)
                .loadImage(mViewBinding.igCover, userInfo.avatar)
        }else{
            mViewBinding.igCover.setImageResource(R.mipmap.icon_new_head)
        }
        mViewBinding.tvUserName.text = userInfo.nickName
        mViewBinding.tvRecommend.text = "推广码:" + userInfo.recommend
        mViewBinding.ivClose.setOnClickListener {
            finish()
        }
        mViewBinding.wxFriend.setOnClickListener { shareToWx(true) }
        mViewBinding.wxCircle.setOnClickListener { shareToWx(false) }
        // Swaps the gallery for a flat thumbnail of the current poster and calls requestSaveImage
        // once the image load reports back, whatever its result; only then is the gallery shown
        // again.
        mViewBinding.downloadImg.setOnClickListener {
            mViewBinding.banner.visibility = View.GONE
            mViewBinding.ivThumb.visibility = View.VISIBLE
            ImageLoader.getInstance(mActivity).loadImageWithCallback(mViewBinding.ivThumb,
                currentPoster?.posterImg,
                object : ResultCallback<Boolean>() {
                    override fun onResult(result: Boolean?, flag: Int) {
                        requestSaveImage()
                        mViewBinding.ivThumb.visibility = View.GONE
                        mViewBinding.banner.visibility = View.VISIBLE
                    }

                })


        }
        loadPosters()
    }

    /**
     * Backing list of the banner adapter, filled by loadPosters.
     */
    var posterList: MutableList<PosterManage> = java.util.ArrayList()

    /** The link goes to WeChat (a chat when [isSession], else the moments) with the poster shown as its picture. */
    private fun shareToWx(isSession: Boolean) {
        // The captured llContent bitmap is stored on the shared info object itself, so each tap
        // replaces the bitmap from an earlier one.
        val info = shareBean ?: return
        info.bitmap = screenShot(mViewBinding.llContent)
        WxShare.getInstance().shareWebpage(this, isSession, info)
    }

    fun saveImage(
        activity: BaseActivity<*>, typeId: String, movieId: String,
        contentView: View, isSaveImage: Boolean, callback: ResultCallback<Bitmap>?
    ) {
        // The share is reported to the server before the capture, as a request whose outcome is
        // ignored.
        contentView.invalidate()
        contentView.isDrawingCacheEnabled = false
        // Timestamp in whole seconds. It and the concatenated string, e.g. "typeIdM16movieId0" for
        // this screen's ids, go into RecyclerUtils.buildSign, and the same timestamp is sent with
        // the request.
        val timeStamp = (System.currentTimeMillis() / 1000).toString()

        val sign =
            RecyclerUtils.buildSign(timeStamp, "typeId" + typeId + "movieId" + movieId)
        val map = java.util.HashMap<String, Any>()
        map["typeId"] = typeId
        map["movieId"] = movieId
        val observable =
            AppRepository.getInstance().getApiService().addShare(timeStamp, sign, map)

        // Subscribed on the io scheduler so the network call does not block the caller; both the
        // result and error handlers are empty.
        observable.subscribeOn(Schedulers.io()).subscribe({ result ->
        },{

          }).isDisposed
        // The capture does not wait for the server request to finish.
        val bmp: Bitmap = screenShot(contentView)
        if (isSaveImage) {
            // Saved as PNG; the toast follows without checking what saveBitmap did.
            BitmapSaver.saveBitmap(activity, bmp, Bitmap.CompressFormat.PNG, 50, true)
            ToastUtil2.showShortToast(activity, "已保存")
        }

        // The bitmap goes to the optional callback with flag 0 whether or not it was saved; the
        // calls in this class pass null.
        callback?.onResult(bmp, 0)
    }

    companion object {
        private const val MOVIE_ID = "0"

        //分享
        private const val TYPE_IMAGE_ID = "M16"
        //SD卡权限
        val PERMISSION_SDCARD = 11
    }
}

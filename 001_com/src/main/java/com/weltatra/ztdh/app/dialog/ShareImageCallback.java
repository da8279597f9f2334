/*
 * Finishes the capture that AppShareDialog starts. Once the poster image has loaded into
 * thumbView, it waits one UI pass, reports the share to the server and snapshots the target view.
 * It can also save the snapshot as a PNG, then passes the bitmap to the caller's callback and
 * swaps the banner back in for thumbView. It reads and changes the dialog's currentPoster,
 * thumbView and banner, so it runs on the main thread while that dialog is showing.
 */
package com.weltatra.ztdh.app.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.ResultCallback;
import com.weltetor.app.common.net.bean.BaseResponse;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import logging.Logger2;

import app.util.BitmapSaver;
import app.util.RecyclerUtils;
import app.util.ToastUtil2;

public class ShareImageCallback extends ResultCallback {
    public final View view;
    public final AppShareDialog dialog;
    public final String typeId;
    public final String movieId;
    public final boolean isSave;
    public final Activity activity;
    /**
     * Null on the save path; then the bitmap is not passed on.
     */
    public final ResultCallback callback;

    public ShareImageCallback(AppShareDialog dialog, String typeId, String movieId, View view, boolean isSave, Activity activity, ResultCallback callback) {
        this.dialog = dialog;
        this.typeId = typeId;
        this.movieId = movieId;
        this.view = view;
        this.isSave = isSave;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Called with the image loader's result. The capture is posted to the view's queue so it runs
     * after the invalidated layout has redrawn with the new poster.
     */
    public void onPosterLoaded(Boolean loaded, int code) {
        Logger2.debug("share", "share bean: typeId->" + this.typeId + " movieId->" + this.movieId + " , url = " + this.dialog.currentPoster.getPosterImg());
        this.view.invalidate();
        // Turning the cache off makes the later captureView build a fresh cache instead of reusing
        // an old one.
        this.view.setDrawingCacheEnabled(false);
        this.view.post(() -> doShare(typeId, movieId, view, isSave, activity, callback));
    }

    @Override
    public void onResult(Object result, int code) {
        onPosterLoaded((Boolean) result, code);
    }

    public final void doShare(String typeId, String movieId, View target, boolean save, Activity activity, ResultCallback callback) {
        // Integer division drops the milliseconds, so the timestamp is in whole seconds.
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        // With typeId "M16" and movieId "0", the signed text is "typeIdM16movieId0", matching the
        // two map entries sent with it.
        String sign = RecyclerUtils.buildSign(ts, "typeId" + typeId + "movieId" + movieId);
        Map<String, Object> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("typeId", typeId);
        objectObjectHashMap.put("movieId", movieId);
        Logger2.debug("share", "share bean: typeId->" + typeId + " movieId->" + movieId);
        // 上报分享记录，结果忽略
        AppRepository.getInstance().getApiService()
                .addShare(ts, sign, objectObjectHashMap)
                .subscribeOn(Schedulers.io())
                .subscribe(baseResponse -> {
                    onShareResponse(baseResponse);
                }, throwable -> {
                    onShareError(throwable);
                }).isDisposed();
        // The snapshot is taken right after the report request starts, without waiting for its
        // reply.
        Bitmap bitmap = this.dialog.captureView(target);
        if (save) {
            // PNG is lossless, so Bitmap.compress ignores the quality argument of 50.
            BitmapSaver.saveBitmap(activity, bitmap, Bitmap.CompressFormat.PNG, 50, true);
            ToastUtil2.showShortToast(activity, "已保存");
        }
        if (callback != null) {
            callback.onResult(bitmap, 0);
        }
        // The banner is restored whether or not a callback was given.
        this.dialog.thumbView.setVisibility(View.GONE);
        this.dialog.banner.setVisibility(View.VISIBLE);
    }

    private static void onShareError(Throwable throwable) {
    }

    private static void onShareResponse(BaseResponse baseResponse) {
    }
}

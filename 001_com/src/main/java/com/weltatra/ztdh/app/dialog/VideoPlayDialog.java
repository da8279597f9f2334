/*
 * Shows a resume bar that depends on a single asynchronous watch-record request. show() runs the
 * request on the io scheduler and hands the reply to onWatchRecordLoaded or onWatchRecordError on
 * the main thread. The loaded record is kept in watchRecord, and play() later turns it into a
 * VideoBack for RecyclerUtils. A request still running when the bar leaves the window is cancelled
 * and marked in reloadOnAttach, so the next attach repeats show() and the bar is not left without
 * an answer.
 */
package com.weltatra.ztdh.app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.databinding.DialogHomeRecommentContinuePlayBinding;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.VideoBack;
import com.weltetor.app.common.net.bean.WatchRecordBack;

import app.util.DebouncedClickListener;
import app.util.RecyclerUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import logging.Logger2;

/**
 * The "continue playing" bar a list page holds in its layout (an included
 * dialog_home_recomment_continue_play): show() asks the server for the last watch record and,
 * when there is one, shows its cover, name and episode; the play button opens it where the user
 * left off, the close button hides the bar. Without a record the bar stays hidden.
 */
public class VideoPlayDialog {
    public final Context context;
    public final DialogHomeRecommentContinuePlayBinding binding;
    /**
     * Last record from a successful reply, or null after a reply with no usable data. play() does
     * nothing while it is null.
     */
    public WatchRecordBack watchRecord;
    /**
     * Handle of the latest show() request. The detach listener checks it to see whether a reply is
     * still pending.
     */
    private Disposable watchRecordDisposable;
    /**
     * True only after a pending request was cancelled on detach. It is cleared and acted on at the
     * next attach.
     */
    private boolean reloadOnAttach;

    public VideoPlayDialog(Context context, DialogHomeRecommentContinuePlayBinding binding) {
        this.context = context;
        this.binding = binding;
        // Hidden until show() has a record to put in it.
        binding.getRoot().setVisibility(View.GONE);
        binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (reloadOnAttach) {
                    reloadOnAttach = false;
                    show();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Only an unfinished request is cancelled. A finished one leaves reloadOnAttach
                // false, so reattaching keeps the bar exactly as it was.
                if (watchRecordDisposable != null && !watchRecordDisposable.isDisposed()) {
                    watchRecordDisposable.dispose();
                    reloadOnAttach = true;
                }
            }
        });
        binding.igClose.setOnClickListener(v -> dismiss());
        binding.btnPlay.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                play();
            }
        });
    }

    /**
     * Each call starts a fresh request. Results arrive on the main thread because the handlers
     * touch views.
     */
    public void show() {
        watchRecordDisposable = AppRepository.getInstance().getApiService().watchRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onWatchRecordLoaded, this::onWatchRecordError);
    }

    public void dismiss() {
        binding.getRoot().setVisibility(View.GONE);
    }

    public final void onWatchRecordLoaded(BaseResponse<WatchRecordBack> baseResponse) {
        // Only code 200 counts as a record. A null body or any other code, for example 401, leaves
        // watchRecord null and hides the bar.
        watchRecord = baseResponse != null && baseResponse.getCode() == 200 ? baseResponse.getData() : null;
        if (watchRecord == null) {
            // No record (a visitor, or nothing watched yet) or a failed reply: nothing to offer.
            dismiss();
            return;
        }
        Glide.with(context)
                .load(watchRecord.cover)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.icon_list_default)
                .into(binding.igCover);
        binding.tvTitle.setText(watchRecord.name);
        // Watched/total with the episode suffix, as the recommend page's resume bar writes it,
        // for example "3/20集".
        binding.tvNum.setText(String.format("%s/%d集", watchRecord.watchEpisode, watchRecord.totalEpisode));
        binding.btnPlay.setText("继续播放");
        // The bar is made visible last, after cover, title, count and button text are all set.
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    public final void onWatchRecordError(Throwable throwable) {
        Logger2.debug("VideoPlayDialog", "watchRecord: " + throwable);
        // A failed request hides the bar but leaves watchRecord as it was before the call.
        dismiss();
    }

    /**
     * Opens the record as a list item would be opened (RecyclerUtils.openVideoByType routes by
     * typeId: books, comics, films, or the drama detail request), with the watched episode so a
     * drama resumes there; the bar then hides.
     */
    public final void play() {
        if (watchRecord == null) {
            return;
        }
        VideoBack bean = new VideoBack();
        bean.id = watchRecord.movieId;
        // id takes the numeric movieId as is, while movieId gets its string form, so both fields
        // the opener may read are filled.
        bean.movieId = String.valueOf(watchRecord.movieId);
        bean.typeId = watchRecord.typeId;
        bean.name = watchRecord.name;
        bean.cover = watchRecord.cover;
        // The detail request reads historyEpisode as a number.
        if (!TextUtils.isEmpty(watchRecord.watchEpisode) && TextUtils.isDigitsOnly(watchRecord.watchEpisode)) {
            bean.historyEpisode = watchRecord.watchEpisode;
        }
        RecyclerUtils.openVideoByType(context, bean);
        dismiss();
    }
}

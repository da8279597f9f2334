/*
 * Builds the XPopup dialogs used for the home screen, short-video recommendations, type picking,
 * episode choice and sharing. The home flow first asks AppRepository for the switch config. It
 * then appends Handler2 steps to the shared HandlerChain and starts it: the notice popup, the
 * once-a-day sign tip and finally a version check. Each popup's onDismiss hands control to the
 * next step, so they appear one after another. Daily limits are stored in MMKV as timestamps and
 * compared by calendar date through isSameDay. The singleton also holds shareBean, which
 * showShareTaskDialog and openShareActivity set and ShareTaskDialog clears on dismiss.
 */
package com.weltatra.ztdh.app.util;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chain.HandlerChain;
import app.chain.HandlerChain.Handler2;
import logging.Logger2;
import app.util.BitmapSaver;
import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.RecyclerUtils;
import app.util.ToastUtil2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.setting.AppShareActivity;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.dialog.OnValueSelectedListener;
import com.tencent.mmkv.MMKV;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.CheckTypeBack;
import com.weltetor.app.common.net.bean.ProtocolBack;
import com.weltetor.app.common.net.bean.SwitchConfig;
import com.weltetor.app.common.net.bean.VideoBack;
import com.weltetor.app.common.net.bean.WelfareBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import transition.CrossFadeFactory;

public class DialogManager {

    private static final Logger logger = LoggerFactory.getLogger(DialogManager.class);

    /**
     * Static, so one flag covers every caller of showConfirmDialog. It is set before the dialog
     * shows and cleared by its confirm or cancel callback or when the dialog is dismissed.
     */
    private static boolean isConfirmShowing = false;
    /**
     * Keeps the notice popup from being queued twice. It is set when homeTipCallback is appended
     * in showHomePopups, and nothing in this class clears it, so within one DialogManager instance
     * the notice is queued at most once.
     */
    private boolean isPopupShown;

    /**
     * Chain step for the sign tip popup. It uses the context given through setContext before it is
     * appended. It fills ivTip with indexTipImg from a fresh switch config request, and once the
     * popup is dismissed it calls getNext().handle() so the chain moves on.
     */
    private Handler2 signTipCallback = new Handler2() {
        @Override
        public void handle() {
            new XPopup.Builder(context)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .navigationBarColor(context.getColor(R.color.main_color_night))
                    .enableDrag(false)
                    .hasShadowBg(true)
                    .asCustom(new CenterPopupView(context) {
                        @Override
                        public int getImplLayoutId() {
                            return R.layout.dialog_home_sign_tip;
                        }

                        @Override
                        public void onCreate() {

                            findViewById(R.id.close).setOnClickListener(new DebouncedClickListener() {
                                @Override
                                public void onDebouncedClick(View v) {
                                    dismiss();
                                }
                            });

                            ImageView imageView = findViewById(R.id.ivTip);

                            imageView.setOnClickListener(new DebouncedClickListener() {
                                @Override
                                public void onDebouncedClick(View v) {
                                    // Tapping the image posts an empty string with the tag
                                    // "fuli_task" on the default EventBus and then closes the
                                    // popup; subscribers registered for that tag react to it.
                                    EventBus.getDefault().post("", "fuli_task");
                                    dismiss();
                                }
                            });

                            AppRepository.getInstance().getSwitchConfig2(new AppRepository.ResultCallback() {
                                @Override
                                public void onError2(Exception e) {
                                }

                                @Override
                                public void onResult(boolean success, Object data) {
                                    handleConfig(success, (SwitchConfig) data);
                                }

                                private void handleConfig(boolean success, SwitchConfig data) {
                                    // Loads the configured tip image center-cropped with 10 dp
                                    // rounded corners. onError2 is empty, so a failed config
                                    // request leaves the tip without an image.
                                    if (imageView != null) {
                                        Glide.with(getContext()).load(data.indexTipImg)
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(context, 10)))
                                                .into(imageView);
                                    }
                                }
                            }, false);
                        }

                        @Override
                        public void onDismiss() {
                            super.onDismiss();
                            // Advancing the chain in onDismiss means the close button, the image
                            // tap and the back key all lead to the next queued step.
                            DialogManager.this.signTipCallback.getNext().handle();
                        }
                    }).show();
        }
    };

    /**
     * Chain step for the notice popup. It fetches the protocol with key "SYS_NOTICE", shows its
     * content as compact HTML, and hands over to the next step on dismissal in the same way as
     * signTipCallback.
     */
    private Handler2 homeTipCallback = new Handler2() {
        @Override
        public void handle() {
            new XPopup.Builder(context)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .navigationBarColor(context.getColor(R.color.main_color_night))
                    .enableDrag(false)
                    .hasShadowBg(true)
                    .asCustom(new CenterPopupView(context) {
                        @Override
                        public int getImplLayoutId() {
                            return R.layout.dialog_home_tip;
                        }

                        @Override
                        public void onCreate() {

                            findViewById(R.id.close).setOnClickListener(new DebouncedClickListener() {
                                @Override
                                public void onDebouncedClick(View v) {
                                    dismiss();
                                }
                            });

                            TextView textView = findViewById(R.id.tip);

                            AppRepository.getInstance().getProtocol2("SYS_NOTICE", new AppRepository.ResultCallback() {
                                @Override
                                public void onError2(Exception e) {
                                }

                                @Override
                                public void onResult(boolean success, Object data) {
                                    showNotice(success, (ProtocolBack) data);
                                }

                                private void showNotice(boolean success, ProtocolBack data) {
                                    if (textView != null) {
                                        // Null or empty content gives an empty text instead of
                                        // being passed to Html.fromHtml.
                                        textView.setText(TextUtils.isEmpty(data.content) ? "" :
                                                Html.fromHtml(data.content, Html.FROM_HTML_MODE_COMPACT));
                                    }
                                }
                            }, false);
                        }

                        @Override
                        public void onDismiss() {
                            super.onDismiss();
                            DialogManager.this.homeTipCallback.getNext().handle();
                        }
                    }).show();
        }
    };

    /**
     * Compares two epoch-millisecond times by their yyyy-MM-dd text in the default time zone. So
     * 23:59 and 00:01 of the next day differ, while any two moments on the same date match. The
     * stored default 0L falls on a date decades ago, so a key that was never written counts as a
     * different day from now.
     */
    public static boolean isSameDay(long time1, long time2) {
        DateFormat dateFormat =
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return dateFormat.format(new Date(time1)).equals(dateFormat.format(new Date(time2)));
    }

    /**
     * Holder idiom: instance is created when this class is first initialized, which happens on the
     * first getInstance call. JVM class initialization makes that creation happen once.
     */
    private abstract static class SingletonHolder {

        public static DialogManager getInstance() {
            return instance;
        }

        private static final DialogManager instance = new DialogManager();
    }

    public WxShare.ShareInfo getShareBean() {
        return this.shareBean;
    }

    public static DialogManager getInstance() {
        return SingletonHolder.getInstance();
    }

    // Shows a single confirm dialog at a time
    public static void showConfirmDialog(Context context, String title, String content) {
        // A call made while another confirm dialog is open is dropped, not queued, so its title
        // and content are never shown.
        if (isConfirmShowing) {
            return;
        }
        isConfirmShowing = true;
        new XPopup.Builder(context).setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                isConfirmShowing = false;
            }
        }).asConfirm(title, content, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                isConfirmShowing = false;
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                isConfirmShowing = false;
            }
        }).show();
    }

    /**
     * Share info of the share flow in progress. It has package visibility so ShareTaskDialog can
     * set it to null in its dismiss.
     */
    WxShare.ShareInfo shareBean;

    /**
     * Last chain step: handle only runs the version check and does not call getNext, so the chain
     * stops after it.
     */
    private Handler2 shareCallback = new Handler2() {
        @Override
        public void handle() {
            AppRepository.getInstance().checkVersion(context, false);
        }
    };

    /**
     * Entry point for the home popup sequence. Steps appear in the order they are appended: the
     * notice if enabled, the sign tip once a day, then the version check. On a config error only
     * the version check is queued and started.
     */
    public void showHomePopups(Context context) {
        AppRepository.getInstance().getSwitchConfig2(new AppRepository.ResultCallback() {
            @Override
            public void onError2(Exception e) {
                DialogManager.this.shareCallback.setContext(context);
                HandlerChain.getInstance().append(DialogManager.this.shareCallback);
                HandlerChain.getInstance().start();
            }

            @Override
            public void onResult(boolean success, Object data) {
                handleConfig(success, (SwitchConfig) data);
            }

            private void handleConfig(boolean success, SwitchConfig data) {
                // indexPopupEnabled comes from the server config; isPopupShown stops a later call
                // from queuing the notice again.
                if (data.indexPopupEnabled && !isPopupShown) {
                    DialogManager.this.homeTipCallback.setContext(context);
                    HandlerChain.getInstance().append(DialogManager.this.homeTipCallback);
                    isPopupShown = true;
                }

                // The sign tip shows once a day, after the notice.
                if (!isSameDay(MMKV.defaultMMKV().getLong("HOME_SING_DIALOG", 0L), System.currentTimeMillis())) {
                    // The timestamp is written when the step is queued, not when the popup
                    // appears, so the day counts as used even if the chain never reaches this
                    // step.
                    MMKV.defaultMMKV().putLong("HOME_SING_DIALOG", System.currentTimeMillis());
                    DialogManager.this.signTipCallback.setContext(context);
                    HandlerChain.getInstance().append(DialogManager.this.signTipCallback);
                }

                DialogManager.this.shareCallback.setContext(context);
                HandlerChain.getInstance().append(DialogManager.this.shareCallback);
                // start runs only after every step for this call is appended. Each popup step then
                // waits for its own dismissal before the next one runs.
                HandlerChain.getInstance().start();
            }
        }, false);

    }

    /**
     * Shows a short-video recommendation popup while the user has unfinished welfare and the daily
     * allowance is not used up, and returns true when it was shown. RECOMMEND_NUM is reset to 5
     * whenever RECOMMEND_TIME is not today. Each show writes the current time and the count minus
     * one. Because the check is recommendNum >= 0, the counts 5, 4, 3, 2, 1 and 0 all pass, so a
     * day allows six shows before the stored -1 blocks more.
     */
    public boolean showRecommendDialog(Activity activity) {
        if (!isSameDay(MMKV.defaultMMKV().getLong("RECOMMEND_TIME", 0L), System.currentTimeMillis())) {
            MMKV.defaultMMKV().putInt("RECOMMEND_NUM", 5);
        }

        int recommendNum = MMKV.defaultMMKV().getInt("RECOMMEND_NUM", 5);

        if (recommendNum >= 0 && AppRepository.getInstance().hasUnfinishedWelfare()) {
            MMKV.defaultMMKV().putLong("RECOMMEND_TIME", System.currentTimeMillis());
            MMKV.defaultMMKV().putInt("RECOMMEND_NUM", recommendNum - 1);
            new XPopup.Builder(activity)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .navigationBarColor(activity.getColor(R.color.main_color_night))
                    .maxWidth(DensityUtils.getScreenWidth(activity))
                    .asCustom(new CenterPopupView(activity) {

                        private RecyclerView recyclerView;
                        private TextView titleView;
                        private TextView goBackView;
                        private TextView watchMoreView;
                        private View closeView;
                        private CoinVideoAdapter adapter;
                        // Raw list handed to CoinVideoAdapter below. The network callback clears
                        // and refills this same object and then notifies that adapter.
                        private List shortList = new ArrayList<>();

                        @Override
                        public int getImplLayoutId() {
                            return R.layout.dialog_recommend_short_video;
                        }

                        @Override
                        public void onCreate() {
                            super.onCreate();

                            recyclerView = findViewById(R.id.videoList);
                            titleView = findViewById(R.id.videoTitle);
                            goBackView = findViewById(R.id.goBack);
                            watchMoreView = findViewById(R.id.watchMore);
                            closeView = findViewById(R.id.close);

                            goBackView.setOnClickListener(new DebouncedClickListener() {
                                @Override
                                public void onDebouncedClick(View v) {
                                    dismiss();
                                }
                            });

                            // Both watchMore and the close icon finish the host activity, while
                            // goBack only dismisses the popup and leaves the activity open.
                            watchMoreView.setOnClickListener(new DebouncedClickListener() {
                                @Override
                                public void onDebouncedClick(View v) {
                                    activity.finish();
                                }
                            });

                            closeView.setOnClickListener(new DebouncedClickListener() {
                                @Override
                                public void onDebouncedClick(View v) {
                                    activity.finish();
                                }
                            });


                            // The request starts before the adapter is created below. Its result
                            // is delivered through the main-thread scheduler after this onCreate
                            // has returned, and by then adapter is set.
                            AppRepository.getInstance().getApiService()
                                    .getHotShort()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(baseResponse -> {
                                        if (baseResponse.getCode() == 200) {
                                            // The response is stored with setHotShort before
                                            // welfare is checked again. If hasUnfinishedWelfare
                                            // now returns false, the activity is finished and the
                                            // popup is left unfilled.
                                            AppRepository.getInstance().setHotShort(baseResponse);
                                            if (!AppRepository.getInstance().hasUnfinishedWelfare()) {
                                                if (activity != null) {
                                                    activity.finish();
                                                }
                                                return;
                                            }
                                            if (titleView != null) {
                                                // The title is built as HTML so that extraReached
                                                // and extraNum render in #FE2C49 inside the fixed
                                                // text. The list below is refreshed only when
                                                // titleView was found.
                                                titleView.setText(Html.fromHtml("看剧累计"
                                                        + "<font color='#FE2C49'>"
                                                        + ((WelfareBean) baseResponse.getData()).extraReached + "</font>" + "分钟，得" +
                                                        "<font color='#FE2C49'>" + ((WelfareBean) baseResponse.getData()).extraNum + "金币" + "</font>" + "可提现"));
                                                shortList.clear();
                                                // At most three items are kept, matching the
                                                // three-column grid; for example, six items from the
                                                // server leave only the first three.
                                                if (((WelfareBean) baseResponse.getData()).shortList.size() > 3) {
                                                    shortList.addAll(((WelfareBean) baseResponse.getData()).shortList.subList(0, 3));
                                                } else {
                                                    shortList.addAll(((WelfareBean) baseResponse.getData()).shortList);
                                                }
                                                adapter.notifyDataSetChanged();
                                            }
                                        }

                                    }, throwable -> {
                                        // Errors are only printed; the popup keeps its layout's
                                        // title and an empty grid.
                                        throwable.printStackTrace();
                                    }).isDisposed();

                            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                            adapter = new CoinVideoAdapter(shortList);
                            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                                // A tap needs login first. The VideoBack passed on carries only
                                // the item's id, and the host activity is finished after opening
                                // it.
                                if (!RecyclerUtils.checkLogin()) {
                                    return;
                                }
                                VideoBack videoBack = new VideoBack();
                                videoBack.id = ((WelfareBean.ShortBean) shortList.get(position)).id;
                                RecyclerUtils.openVideoByType(getContext(), videoBack);
                                activity.finish();
                            });
                            recyclerView.setAdapter(adapter);
                        }

                        // Binds each short item's cover, center-cropped with 6 dp rounded corners
                        // and a 300 ms cross-fade, plus its name.
                        public class CoinVideoAdapter extends BaseQuickAdapter<WelfareBean.ShortBean, BaseViewHolder> {

                            public CoinVideoAdapter(List data) {
                                super(R.layout.item_recommend_video, data);
                            }

                            @Override
                            public void convert(BaseViewHolder holder, WelfareBean.ShortBean item) {
                                ImageView iv_video = holder.getView(R.id.iv_video);
                                Glide.with(activity).load(item.cover)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(activity, 6)))
                                        .transition(CrossFadeFactory.withCrossFade(300))
                                        .into(iv_video);
                                holder.setText(R.id.tv_name, item.name);

                            }
                        }
                    })
                    .show();
            return true;
        }
        return false;
    }

    public BasePopupView showTypeList(Context context, List<CheckTypeBack.ChildrenDTO.ChildrenBean> list, OnItemClickListener listener) {
        return showTypeListPopup(context, list, listener, true);
    }

    /**
     * dismissible controls both back-press and outside-touch dismissal. showTypeList always passes true.
     */
    public BasePopupView showTypeListPopup(Context context, List<CheckTypeBack.ChildrenDTO.ChildrenBean> list, OnItemClickListener itemClickListener, boolean dismissible) {
        // The popup is built, shown and then returned as the same instance, so a caller can
        // dismiss it later.
        BasePopupView show = new XPopup.Builder(context)
                .dismissOnBackPressed(dismissible)
                .dismissOnTouchOutside(dismissible)
                .navigationBarColor(context.getColor(R.color.main_color_night))
                .enableDrag(false)
                .hasShadowBg(true)
                .asCustom(new BottomPopupView(context) {
                    @Override
                    public int getImplLayoutId() {
                        return R.layout.dialog_type_list;
                    }

                    @Override
                    public void onCreate() {

                        findViewById(R.id.close).setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onDebouncedClick(View v) {
                                dismiss();
                            }
                        });
                        RecyclerView recyclerView = findViewById(R.id.list);
                        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                        TypeListAdapter adapter = new TypeListAdapter(list);
                        // The caller's listener runs first with the adapter, view and position,
                        // and the popup closes after it returns.
                        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
                            itemClickListener.onItemClick(quickAdapter, view, position);
                            dismiss();
                        });
                        recyclerView.setAdapter(adapter);

                    }

                });
        show.show();
        return show;
    }

    /**
     * The same Context goes to VideoCountDialog as both its context and its activity argument;
     * position marks the episode currently selected in countList.
     */
    public void showVideoCountDialog(Context activity, List countList, int position, VideoBack videoBack, OnValueSelectedListener listener) {
        new XPopup.Builder(activity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .navigationBarColor(activity.getColor(R.color.main_color_night))
                .maxWidth(DensityUtils.getScreenWidth(activity))
                .asCustom(new VideoCountDialog(this, activity, countList, position, activity, videoBack, listener))
                .show();
    }

    /**
     * Appends "?recommend=" and the user's recommend value to share.url when both the url and
     * recommend are non-empty. This changes the caller's object in place. It then records the
     * object as shareBean and opens ShareTaskDialog on it.
     */
    public void showShareTaskDialog(Activity activity, WxShare.ShareInfo share) {
        //拼接好 邀请id
        if (!TextUtils.isEmpty(share.url) && AppRepository.getInstance().getUserInfo2() != null && !TextUtils.isEmpty(AppRepository.getInstance().getUserInfo2().recommend)) {
            share.url = share.url + "?recommend=" + AppRepository.getInstance().getUserInfo2().recommend;
        }
        this.shareBean = share;

        new XPopup.Builder(activity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .navigationBarColor(activity.getColor(R.color.main_color_night))
                .maxWidth(DensityUtils.getScreenWidth(activity))
                .asCustom(new ShareTaskDialog(this, activity, share, activity))
                .show();
    }

    /**
     * 分享
     */
    private void share(Activity context, String typeId, String movieId, View view) {
        // The sign input is the time in whole seconds as text, plus the parameters joined
        // name-value without separators. For typeId "M16" and movieId "0" that string is
        // "typeIdM16movieId0".
        String times = System.currentTimeMillis() / 1000 + "";
        Logger2.error("share", "share bean: typeId->" + typeId + " movieId->" + movieId);
        String signParams = "typeId" + typeId + "movieId" + movieId;

        String key = RecyclerUtils.buildSign(times, signParams);

        HashMap<String, Object> map = new HashMap<>();

        map.put("typeId", typeId);
        map.put("movieId", movieId);

        Logger2.error("share", "share bean: typeId->" + typeId + " movieId->" + movieId);

        // The upload runs on the io scheduler with empty result handlers. The image capture and
        // save below do not wait for it.
        AppRepository.getInstance().getApiService().addShare(times, key, map)
                .subscribeOn(Schedulers.io())
                .subscribe(baseResponse -> {
                    onShareSuccess(baseResponse);

                }, throwable -> {
                    onShareError(throwable);
                }).isDisposed();

        // The given view is captured from its drawing cache and saved as PNG; the "已保存" toast
        // follows right after the save call, whatever its result.
        Bitmap bitmap = getViewBitmap(view);
        BitmapSaver.saveBitmap(context, bitmap, Bitmap.CompressFormat.PNG, 50, true);
        ToastUtil2.showToastText(context, "已保存");

    }

    private static void onShareError(Throwable throwable) {

    }

    private static void onShareSuccess(BaseResponse baseResponse) {

    }

    /**
     * Enables the view's drawing cache and returns it. If that throws, a blank 200 by 200 RGB_565
     * bitmap is returned so callers still get an image.
     */
    public Bitmap getViewBitmap(View view) {
        try {
            view.setDrawingCacheEnabled(true);
            return view.getDrawingCache();
        } catch (Exception e) {
            return Bitmap.createBitmap(200, 200, Bitmap.Config.RGB_565);
        }
    }

    /**
     * Static bridge that lets ShareTaskDialog, in the same package, reach the private share method
     * of a given DialogManager.
     */
    static void shareFromTask(DialogManager aThis, Activity activity, String typeId, String movieId, View contentLayout) {
        aThis.share(activity, typeId, movieId, contentLayout);
    }

    /**
     * Needs login. Like showShareTaskDialog, it appends the recommend query to the url in place.
     * It then fixes movieId to "0" and typeId to "M16", stores the info as shareBean and passes it
     * to AppShareActivity under the "shareBean" extra.
     */
    public void openShareActivity(Activity context, WxShare.ShareInfo shareInfo) {
        if (!RecyclerUtils.checkLogin()) {
            return;
        }
        //拼接好 邀请id
        if (!TextUtils.isEmpty(shareInfo.url) && AppRepository.getInstance().getUserInfo2() != null && !TextUtils.isEmpty(AppRepository.getInstance().getUserInfo2().recommend)) {
            shareInfo.url = shareInfo.url + "?recommend=" + AppRepository.getInstance().getUserInfo2().recommend;
        }

        shareInfo.movieId = "0";
        shareInfo.typeId = "M16";

        shareBean = shareInfo;

        Intent intent = new Intent(context, AppShareActivity.class);
        intent.putExtra("shareBean", shareInfo);
        context.startActivity(intent);
    }

    /**
     * Grid cell adapter for the type list; each cell shows only the child's name.
     */
    public class TypeListAdapter extends BaseQuickAdapter<CheckTypeBack.ChildrenDTO.ChildrenBean, BaseViewHolder> {

        public TypeListAdapter(List data) {
            super(R.layout.item_type_list, data);
        }

        @Override
        public void convert(BaseViewHolder holder, CheckTypeBack.ChildrenDTO.ChildrenBean item) {
            holder.setText(R.id.name, item.name);

        }
    }

}

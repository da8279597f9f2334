/*
 * Gathers app-wide static helpers: click throttling, a login gate, routing a list item to its
 * detail screen, touch-area expansion, count formatting, request encryption and signing,
 * RecyclerView tuning, and a floating welfare-task icon. Opening a short video can chain two
 * requests, detail and then description. Each request runs on the io scheduler, and its result is
 * handled on the main thread. The task icon keeps its state in static fields set by startTask. The
 * welfare response then chooses between showTaskIcon and removeTaskIcon. A one-minute countdown
 * fills the icon's ring and, when it finishes, reloads the switch config to start the cycle again.
 */
package app.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.book.BookDetailActivity;
import com.weltatra.ztdh.app.activity.book.ComicDetailActivity;
import com.weltatra.ztdh.app.activity.login.LoginCenterActivity;
import com.weltatra.ztdh.app.activity.video.CSJShortVideoDetailActivity;
import com.weltatra.ztdh.app.activity.video.LocalShortVideoActivity;
import com.weltatra.ztdh.app.activity.video.LocalVipShortVideoActivity;
import com.weltatra.ztdh.app.activity.video.VideoDetailActivity;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.read.ReadCipher;
import com.weltatra.ztdh.app.read.ReadSessionManager;
import com.weltatra.ztdh.app.view.CircleProgressBar;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.DetailBodyBean;
import com.weltetor.app.common.net.bean.IntroduceBodyBean;
import com.weltetor.app.common.net.bean.SwitchConfig;
import com.weltetor.app.common.net.bean.VideoBack;
import com.weltetor.app.common.net.bean.VideoDetailBack;
import com.weltetor.app.common.net.bean.VideoIntroduceBack;
import com.weltetor.app.common.net.bean.WelfareBean;
import com.weltetor.app.common.net.http.ApiFactory;

import logging.Logger2;
import loading.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;

import org.simple.eventbus.EventBus;

/**
 * description: 共用工具类
 */
public abstract class RecyclerUtils {

    /**
     * Wall-clock milliseconds of the previous isFastClick call. It is shared by every caller and
     * updated on every call, including calls reported as fast.
     */
    public static long lastClickTime;

    //防暴力点击
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // A call counts as fast when it comes less than 700 ms after the previous one. For
        // example, calls at 1000 and 1600 give false and then true. The time is stored either way,
        // so taps every 600 ms keep returning true. The first call compares against 0 and returns
        // false.
        boolean isFastClick = (currentTime - lastClickTime) < 700;
        lastClickTime = currentTime;
        return isFastClick;
    }

    // 未登录时跳转登录页
    public static boolean checkLogin() {
        // A user counts as logged in only when user info exists and its userType is not 0. Anyone
        // else gets the login screen, started from the session's context, plus a toast, and the
        // method returns false.
        if (AppRepository.getInstance().getUserInfo2() != null && AppRepository.getInstance().getUserInfo2().userType != 0) {
            return true;
        }
        ReadSessionManager session = ReadSessionManager.INSTANCE;
        Intent intent = new Intent(session.getContext(), LoginCenterActivity.class);
        session.getContext().startActivity(intent);
        ToastUtil2.showToastText(session.getContext(), "请先登录");
        return false;
    }

    public static void openVideoByType(Context context, VideoBack bean) {
        // A non-empty type id starting with N opens the book detail screen, one starting with C
        // opens the comic detail screen, and any other id not starting with S opens the video
        // detail screen. An empty or S-prefixed id goes through the network detail lookup instead.
        if (!TextUtils.isEmpty(bean.typeId) && !bean.typeId.startsWith("S")) {
            if (bean.typeId.startsWith("N")) {
                Intent intent = new Intent(context, BookDetailActivity.class);
                intent.putExtra("id", bean.id);
                intent.putExtra("typeId", bean.typeId);
                context.startActivity(intent);
            } else if (bean.typeId.startsWith("C")) {
                Intent intent = new Intent(context, ComicDetailActivity.class);
                intent.putExtra("id", bean.id);
                intent.putExtra("typeId", bean.typeId);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, VideoDetailActivity.class);
                // The video screen reads the id under "vid" and the type under "movieType", unlike
                // the book and comic screens, which use "id" and "typeId".
                intent.putExtra("vid", bean.id);
                intent.putExtra("movieType", bean.typeId);
                context.startActivity(intent);
            }
        } else {
            if (TextUtils.isEmpty(bean.typeId)) {
                // An empty type id is written back into the item as S1 before the lookup.
                bean.typeId = "S1";
            }
            // A missing or "0" movieId falls back to the item's own id, because fetchVideoDetail
            // parses movieId as an int. For example, id 42 with movieId "0" requests detail 42.
            if (TextUtils.isEmpty(bean.movieId) || bean.movieId.equals("0")) {
                bean.movieId = "" + bean.id;
            }
            fetchVideoDetail(context, bean);
        }
    }

    public static void fetchVideoDetail(Context context, VideoBack beans) {
        // The dialog is dismissed as soon as the detail request succeeds or fails, so the optional
        // description request that may follow runs without it.
        LoadingDialog.show(context);
        DetailBodyBean detailBodyBean = new DetailBodyBean();
        // Integer.parseInt throws for a non-numeric movieId, and it does so before any request is
        // sent.
        detailBodyBean.id = Integer.parseInt(beans.movieId);
        // The request always uses type S1, whatever the item's typeId. It sends an empty user id
        // when no user info is cached, and the item's own id as historyId.
        detailBodyBean.typeId = "S1";
        detailBodyBean.userId = AppRepository.getInstance().getUserInfo2() != null ? AppRepository.getInstance().getUserInfo2().id + "" : "";
        detailBodyBean.historyId = beans.id;
        Logger2.debug("videoDetail", "request bean: " + detailBodyBean);
        // Network work runs on the io scheduler, and both callbacks run on the main thread, where
        // they can touch the dialog and start activities.
        AppRepository.getInstance().getApiService().videoDetail(detailBodyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> onDetailResponse(beans, context, res), error -> onDetailError(context, error));
    }

    private static void onDetailError(Context context, Throwable error) {
        error.printStackTrace();
        ToastUtil2.showToastText(context, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }

    /**
     * Values the list item already carries (description, cover, classify, filings) override the
     * server's. A saved episode other than blank or "0" sets the start episode; for example,
     * historyEpisode "5" sets episodeIndex 5.
     */
    private static void onDetailResponse(VideoBack beans, Context context, BaseResponse<VideoDetailBack> res) {
        LoadingDialog.dismiss();
        if (res.getCode() == 200) {
            VideoDetailBack bean = res.getData();
            if (!TextUtils.isEmpty(beans.desc)) {
                bean.desc = beans.desc;
            }
            if (!TextUtils.isEmpty(beans.cover)) {
                bean.cover = beans.cover;
            }
            if (!TextUtils.isEmpty(beans.classify)) {
                bean.classify = beans.classify;
            }
            if (!TextUtils.isEmpty(beans.filings)) {
                bean.filings = beans.filings;
            }
            if (beans.historyEpisode != null && !beans.historyEpisode.isBlank() && !"0".equals(beans.historyEpisode)) {
                bean.episodeIndex = Integer.parseInt(beans.historyEpisode);
            }
            // The item's duration fills in only when the server returned 0 and the item has a
            // non-zero value.
            if (beans.duration != 0 && bean.duration == 0) {
                bean.duration = beans.duration;
            }
            // With description, cover and classify all present, the screen opens directly. If any
            // of them is empty, a second request fetches them first.
            if (!TextUtils.isEmpty(bean.desc) && !TextUtils.isEmpty(bean.cover) && !TextUtils.isEmpty(bean.classify)) {
                openVideoDetail(context, bean);
            } else {
                fetchMovieDesc(context, bean);
            }
        } else {
            ToastUtil2.showToastText(context, res.getMsg());
        }
    }

    /**
     * No loading dialog is shown here; when this is reached from onDetailResponse, the detail
     * handler has already dismissed it.
     */
    public static void fetchMovieDesc(Context context, VideoDetailBack bean) {
        IntroduceBodyBean introduceBodyBean = new IntroduceBodyBean();
        introduceBodyBean.id = bean.id;
        introduceBodyBean.typeId = bean.typeId;
        AppRepository.getInstance().getApiService().movieDesc(introduceBodyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> onDescResponse(bean, context, res), error -> onDescError(context, error)).isDisposed();
    }

    private static void onDescError(Context context, Throwable error) {
        error.printStackTrace();
        ToastUtil2.showToastText(context, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }

    /**
     * On success, the server's introduce, cover, classify and filings replace the detail's values
     * unconditionally, even ones the list item had supplied, and then the screen opens.
     */
    private static void onDescResponse(VideoDetailBack bean, Context context, BaseResponse<VideoIntroduceBack> res) {
        if (res.getCode() == 200) {
            VideoIntroduceBack descBack = res.getData();
            bean.desc = descBack.introduce;
            bean.cover = descBack.cover;
            bean.classify = descBack.classify;
            bean.filings = descBack.filings;
            openVideoDetail(context, bean);
        } else {
            ToastUtil2.showToastText(context, res.getMsg());
        }
        LoadingDialog.dismiss();
    }

    /**
     * Source 0 plays locally. The first label flagged VIP or CUSTOMIZE sends a copy of the detail
     * to the VIP screen; with no such label, the plain local player opens with the id and type.
     * Any other source opens the drama detail screen with the history id, duration and start
     * episode.
     */
    public static void openVideoDetail(Context context, VideoDetailBack bean) {
        if (bean.source == 0) {
            List<VideoBack.LabelListBean> labels = bean.labelRVO;
            if (labels != null) {
                for (VideoBack.LabelListBean label : labels) {
                    // Each label's flag must be non-null, since equals is called on it.
                    if (label.flag.equals("VIP") || label.flag.equals("CUSTOMIZE")) {
                        VideoBack videoBack = new VideoBack();
                        videoBack.id = bean.id;
                        videoBack.cover = bean.cover;
                        videoBack.desc = bean.desc;
                        videoBack.name = bean.name;
                        // VideoBack keeps source as a string, hence the conversion from the
                        // detail's numeric source.
                        videoBack.source = bean.source + "";
                        videoBack.totalEpisode = bean.totalEpisode;
                        videoBack.labelList = bean.labelRVO;
                        videoBack.url = bean.url;
                        videoBack.area = bean.area;
                        videoBack.year = bean.year;
                        videoBack.classify = bean.classify;
                        videoBack.filings = bean.filings;
                        videoBack.shortFee = bean.shortFee;
                        LocalVipShortVideoActivity.start(context, videoBack);//VIP/定制专属视频
                        return;
                    }
                }
            }
            LocalShortVideoActivity.start(context, bean.id, bean.typeId);
        } else {
            Logger2.debug("历史记录", bean.toString());
            CSJShortVideoDetailActivity.startActivity(context, bean.typeId, bean.id, bean.historyId, DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT, "", bean.duration, bean.episodeIndex);
        }
    }

    /**
     * Grows the view's clickable area by the converted slop on every side through a TouchDelegate
     * set on its parent. For example, a slop of 30 turns a hit rect of 0,0 to 30,30 into -30,-30
     * to 60,60. A parent holds only one TouchDelegate, so this replaces any delegate set earlier
     * for a sibling.
     */
    public static void expandTouchArea(final View view, int expandDp) {
        final View parent = (View) view.getParent();
        final int slop = DensityUtils.dpToPx(view.getContext(), expandDp);
        // Posting to the parent defers the work to a later message-loop turn, so getHitRect reads
        // the bounds after the pending layout.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect); //获取view的[上下左右]坐标信息
                //修改rect
                rect.top -= slop;
                rect.left -= slop;
                rect.right += slop;
                rect.bottom += slop;
                //创建TouchDelegate，将限制点击范围的rect和被代理的view传入
                TouchDelegate touchDelegate = new TouchDelegate(rect, view);
                //调用setTouchDelegate，传入touchDelegate，该方法在parent内调用
                parent.setTouchDelegate(touchDelegate);
            }
        });
    }

    /**
     * Below 10000 the plain number is shown. Below 100000000 the count is divided by 10000, shown
     * with one decimal and given the 万 suffix; anything larger is divided by 100000000 and given
     * 亿. For example, 12345 gives "1.2万" and 150000000 gives "1.5亿". Negative counts take the
     * first branch, and the format follows the default locale.
     */
    public static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        } else if (count < 100000000) {
            return String.format("%.1f万", count / 10000.0);
        } else {
            return String.format("%.1f亿", count / 100000000.0);
        }
    }

    // On this machine the app.rsaPublicKey setting points requests at the server stand-in's key.
    public static String publicKey = System.getProperty("app.rsaPublicKey", "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCZHgpZHk/9Y37kjODqTJhB+49/HAUi47YOwCX7TApK10iZTFuhSV3mx3fogCoVYVZSmCd12Z4kWlQ8nPgaMeYGogESWCsjvFMURRWfSZN30N43OL7zETVFLY7wnX12VpX4ju18UYpsCDDcbh45T4fmcQ6sy9oDsWpu8Ib/4apyRQIDAQAB");


    /**
     * Encrypts the UTF-8 bytes of data with the Base64-encoded X.509 public key held in publicKey,
     * using RSA with PKCS#1 v1.5 padding, and returns the ciphertext as Base64. Input must fit one
     * RSA block (the key size in bytes minus 11), or doFinal throws and the method returns an
     * empty string.
     */
    public static String rsaEncrypt(String data) {
        try {
            // 将Base64编码的公钥字符串转换为字节数组
            byte[] keyBytes = Base64.getDecoder().decode(publicKey);

            // 构造X509EncodedKeySpec对象
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);

            // 获取密钥工厂
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");

            // 生成公钥
            PublicKey key = keyFactory.generatePublic(keySpec);

            // 加密
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // PKCS#1 v1.5 encryption padding is randomized, so encrypting the same text twice
            // gives different output.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encryptedBytes = cipher.doFinal(data.getBytes("UTF-8"));

            // 将加密后的字节数组进行Base64编码
            return Base64.getEncoder().encodeToString(encryptedBytes);

        } catch (Exception e) {
            // UnsupportedEncodingException, NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Joins fixed labels with the timestamp, params and device id in a fixed order. The result's
     * bytes, in the platform default charset, are Base64-encoded and passed through
     * ReadCipher.encrypt, and the output is upper-cased. Any change to the order, labels or
     * charset changes every signature.
     */
    public static String buildSign(String timestamp, String params) {
        String sign = "Salt<SIGN_SALT>Timestamp" + timestamp + "Params" + params + "Clientapp" + "DeviceId" + ApiFactory.deviceIdOrMac;
        return ReadCipher.INSTANCE.encrypt(Base64.getEncoder().encodeToString(sign.getBytes())).toUpperCase();
    }

    /**
     * Shows the task icon as soon as one task in the list is not done. A non-200 code, an empty
     * list or a list of finished tasks removes the icon instead.
     */
    public static void onShortCoinResponse(BaseResponse<WelfareBean> res) {
        if (res.getCode() == 200) {
            WelfareBean data = res.getData();
            for (WelfareBean.TaskBean task : data.taskList) {
                if (!task.isDone) {
                    showTaskIcon();
                    return;
                } else {
                    continue;
                }
            }
        }
        removeTaskIcon(container);
    }

    /**
     * A failed request removes the icon and stops the countdown rather than leaving the icon on
     * screen.
     */
    public static void onShortCoinError(Throwable e) {
        removeTaskIcon(container);
    }

    /**
     * Same rule as onShortCoinResponse, applied to the list fetched for type 1.
     */
    public static void onNovelCoinResponse(BaseResponse<WelfareBean> res) {
        if (res.getCode() == 200) {
            WelfareBean data = res.getData();
            for (WelfareBean.TaskBean task : data.taskList) {
                if (!task.isDone) {
                    showTaskIcon();
                    return;
                } else {
                    continue;
                }
            }
        }
        removeTaskIcon(container);
    }

    /**
     * Inflates pool holders of view type 0 and puts them in the recycled pool, so the first binds
     * skip inflation. putRecycledView discards holders beyond the pool's per-type maximum.
     * Returning false tells the message queue to drop this idle handler after one run.
     */
    public static boolean preLoad(int pool, RecyclerView rv, BaseQuickAdapter adapter) {
        for (int i = 0; i < pool; i++) {
            if (rv != null) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, 0);
                rv.getRecycledViewPool().putRecycledView(holder);
            }
        }
        return false;
    }

    /**
     * A failed type 1 request removes the icon, as onShortCoinError does.
     */
    public static void onNovelCoinError(Throwable e) {
        removeTaskIcon(container);
    }

    /**
     * The method first waits for the view's next message-loop turn, and then for the main queue to
     * go idle. This way the extra inflation runs after the current frame's work rather than during
     * it.
     */
    public static void preInflate(RecyclerView rv, BaseQuickAdapter adapter, int pool) {
        rv.post(() -> Looper.myQueue().addIdleHandler(() -> preLoad(pool, rv, adapter)));
    }

    /**
     * Same rule as onShortCoinResponse, applied to the list fetched for type 2.
     */
    public static void onComicCoinResponse(BaseResponse<WelfareBean> res) {
        if (res.getCode() == 200) {
            WelfareBean data = res.getData();
            for (WelfareBean.TaskBean task : data.taskList) {
                if (!task.isDone) {
                    showTaskIcon();
                    return;
                } else {
                    continue;
                }
            }
        }
        removeTaskIcon(container);
    }

    /**
     * A failed type 2 request removes the icon, as onShortCoinError does.
     */
    public static void onComicCoinError(Throwable e) {
        removeTaskIcon(container);
    }


    /**
     * Parent that the task icon is added to. startTask sets it and removeTaskIcon clears it; while
     * it is null, onTick cancels the timer and onFinish does nothing.
     */
    public static ViewGroup container;
    /**
     * Whether the countdown ring is shown and the timer runs while the icon is displayed.
     */
    public static boolean showTimer;
    /**
     * Which welfare list startTask queried, 0, 1 or 2; onFinish reuses it for the next cycle.
     */
    public static int taskType;

    public static ViewGroup getContainer() {
        return container;
    }

    public static boolean isShowTimer() {
        return showTimer;
    }

    public static int getType() {
        return taskType;
    }

    /**
     * The single inflated icon. It is kept after removal and reused by later showTaskIcon calls,
     * so its listeners and text carry over.
     */
    public static View taskView;
    /**
     * While true, onTick skips counting and the ring stays where it is; startTask sets it back to
     * false.
     */
    public static boolean paused;

    public static View getTaskView() {
        return taskView;
    }

    /**
     * Inflates the icon only once, and only while a container is set. The icon is then detached
     * from the container and any other parent before being added to the current container, so
     * repeated calls never leave it attached twice.
     */
    public static void showTaskIcon() {
        if (container != null && taskView == null) {
            // The icon is inflated without a parent, so its layout params are built by hand below
            // for a frame-style container.
            taskView = LayoutInflater.from(container.getContext()).inflate(R.layout.view_task_icon, null);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.TOP | Gravity.END;
            // Pinned to the top-end corner, a quarter of the screen height down; a screen height
            // of 2400 gives a top margin of 600.
            layoutParams.topMargin = (int) (DensityUtils.getScreenHeight(container.getContext()) / 4f);
            taskView.setLayoutParams(layoutParams);
            taskView.findViewById(R.id.close).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // Closing removes the icon, stops the countdown and clears the container,
                    // which also stops the next cycle.
                    removeTaskIcon(getContainer());
                }
            });
            taskView.findViewById(R.id.gotoFl).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // Posts an empty event under the "fuli_task" tag; whatever subscribes to that
                    // tag decides what happens.
                    EventBus.getDefault().post("", "fuli_task");
                }
            });
        }

        if (container != null) {
            container.removeView(taskView);
            ViewGroup group = (ViewGroup) taskView.getParent();
            if (group != null) {
                group.removeView(taskView);
            }
            container.addView(taskView);
        }
        // If no container was ever set, nothing was inflated and there is nothing to show.
        if (taskView == null) {
            return;
        }
        if (showTimer) {
            taskView.findViewById(R.id.circle).setVisibility(View.VISIBLE);
            // Cancelling first and then starting restarts the one-minute timer instead of leaving
            // a running one in place.
            countDown.cancel();
            countDown.start();
        } else {
            taskView.findViewById(R.id.circle).setVisibility(View.GONE);
        }
    }

    /**
     * Detaches the icon from the given group and from any other parent, stops the countdown, and
     * clears container so that later ticks and finishes do nothing. The inflated view itself is
     * kept.
     */
    public static void removeTaskIcon(ViewGroup group) {
        if (group != null) {
            group.removeView(taskView);
        }
        if (taskView != null) {
            ViewGroup v = (ViewGroup) taskView.getParent();
            if (v != null) {
                v.removeView(taskView);
            }
        }
        countDown.cancel();
        container = null;
    }

    /**
     * One shared 60-second timer that ticks every second. Its own surplus counter, not the timer's
     * remaining time, drives the ring.
     */
    public static CountDownTimer countDown = new CountDownTimer(60 * 1000, 1000) {
        // Milliseconds left in the current minute as counted by onTick. start does not reset it,
        // so it carries over between runs, and it wraps to 60000 once it drops below 0.
        public long surplus = 60 * 1000;

        @Override
        public void onTick(long millisUntilFinished) {
            if (paused) {
                return;
            }
            surplus -= 1000;
            if (surplus < 0) {
                surplus = 60 * 1000;
            }
            // The progress update is posted to the icon view. With no container or icon, the timer
            // cancels itself.
            if (container != null && getTaskView() != null) {
                getTaskView().post(() -> {
                    updateProgress();
                });
            } else {
                cancel();
            }
        }

        // Fills the ring with the elapsed share of the minute; surplus 45000 gives 1 - 0.75 =
        // 0.25. When surplus has just wrapped to 60000, the ring reads 0 and an "update_task"
        // event is posted.
        public final void updateProgress() {
            ((CircleProgressBar) getTaskView().findViewById(R.id.circle)).setProgress(1f - (surplus * 1.0f) / (60f * 1000) * 1f);
            if (surplus == 60 * 1000) {
                EventBus.getDefault().post("", "update_task");
            }
        }

        @Override
        public void onFinish() {
            // When the minute ends and a container is still set, the switch config is reloaded,
            // and the task may start again with the same type, timer flag and container.
            if (getContainer() != null) {
                loadConfigAndStart(getType(), isShowTimer(), getContainer());
            }
        }
    };

    /**
     * Only forwards to startTask.
     */
    public static void restartTask(int type, boolean showTimer, ViewGroup container) {
        startTask(type, showTimer, container);
    }

    /**
     * Stores the type, timer flag and container for the icon and countdown, and clears the pause.
     * It then queries the welfare list matching the type; any other type only stores the state.
     */
    public static void startTask(int type, boolean showTimer, ViewGroup container) {
        taskType = type;
        RecyclerUtils.showTimer = showTimer;
        RecyclerUtils.container = container;
        paused = false;
        // 短剧
        if (type == 0) {
            AppRepository.getInstance().getApiService().getWatchShortCoin()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                                onShortCoinResponse(res);
                            },
                            err -> onShortCoinError(err)
                    ).isDisposed();
        } else if (type == 1) {// 小说
            AppRepository.getInstance().getApiService().getWatchNovelCoin()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                                onNovelCoinResponse(res);
                            },
                            err -> onNovelCoinError(err)
                    ).isDisposed();
        } else if (type == 2) {// 动漫
            AppRepository.getInstance().getApiService().getWatchComicCoin()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                                onComicCoinResponse(res);
                            },
                            err -> onComicCoinError(err)
                    ).isDisposed();
        }
    }

    /**
     * Fetches the switch config with a false flag. An error restarts the task regardless, while a
     * result restarts it only when welfareEnabled is true, so a disabled switch ends the
     * one-minute cycle.
     */
    public static void loadConfigAndStart(int type, boolean timer, ViewGroup viewGroup) {
        AppRepository.getInstance().getSwitchConfig2(new AppRepository.ResultCallback() {
            @Override
            public void onError2(Exception e) {
                RecyclerUtils.restartTask(type, timer, viewGroup);
            }

            @Override
            public void onResult(boolean success, Object value) {
                SwitchConfig config = (SwitchConfig) value;

                onWelfareConfig(success, config);
            }

            public void onWelfareConfig(boolean success, SwitchConfig value) {
                SwitchConfig config = value;
                if (config.welfareEnabled) {
                    RecyclerUtils.restartTask(type, timer, viewGroup);
                }
            }

        }, false);
    }

    /**
     * Animates the icon's money text from the last shown value to money over 500 ms, and does
     * nothing while the icon is absent. For example, after animating to 30, a call with 50 counts
     * from 30 to 50. Zero hides the text and resets the start to 0.
     */
    public static void animateMoney(int money) {
        if (container == null || taskView == null) {
            return;
        }
        TextView tv = taskView.findViewById(R.id.tv_money);
        if (money == 0) {
            tv.setTag(0);
            tv.setText("");
            tv.setVisibility(View.GONE);
            return;
        }
        Object tag = tv.getTag();
        // The tag holds an Integer after a reset and a String after an animation step; toString
        // before parseInt reads both.
        int start = tag != null ? Integer.parseInt(tag.toString()) : 0;
        tv.setVisibility(View.VISIBLE);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, money);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                tv.setTag(animation.getAnimatedValue().toString());
                tv.setText(animation.getAnimatedValue().toString());
            }
        });
        valueAnimator.start();
    }

    /**
     * Tunes a grid list: fixed size, item animations off, an off-screen cache of three rows, and
     * up to ten rows of type-0 holders in the pool. For example, spanCount 3 caches 9 views and
     * pools 30.
     */
    public static void setupGridRecycler(RecyclerView rv, int spanCount) {
        rv.setHasFixedSize(true);
        rv.setDrawingCacheEnabled(true);
        rv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rv.setItemViewCacheSize(spanCount * 3);
        rv.setItemAnimator(null);
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), spanCount));
        rv.getRecycledViewPool().setMaxRecycledViews(0, spanCount * 10);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Image requests for this context pause while a scroll step moves more than 20 px
                // in the positive direction, and resume on any smaller, reverse or zero step.
                if (dy > 20) {
                    if (!Glide.with(recyclerView.getContext()).isPaused()) {
                        Glide.with(recyclerView.getContext()).pauseRequests();
                    }
                } else {
                    if (Glide.with(recyclerView.getContext()).isPaused()) {
                        Glide.with(recyclerView.getContext()).resumeRequests();
                    }
                }
            }
        });
    }

    /**
     * Same tuning for a vertical list, with a fixed cache of 8 views and at most 8 pooled type-0
     * holders.
     */
    public static void setupLinearRecycler(RecyclerView rv) {
        rv.setHasFixedSize(true);
        rv.setDrawingCacheEnabled(true);
        rv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rv.setItemViewCacheSize(8);
        rv.setItemAnimator(null);
        rv.getRecycledViewPool().setMaxRecycledViews(0, 8);
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 20) {
                    if (!Glide.with(recyclerView.getContext()).isPaused()) {
                        Glide.with(recyclerView.getContext()).pauseRequests();
                    }
                } else {
                    if (Glide.with(recyclerView.getContext()).isPaused()) {
                        Glide.with(recyclerView.getContext()).resumeRequests();
                    }
                }
            }
        });
    }
}

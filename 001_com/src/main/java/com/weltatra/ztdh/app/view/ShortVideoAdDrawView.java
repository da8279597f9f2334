/*
 * Supplies the custom view that a short-drama feed shows as an ad item, filled with a draw feed
 * ad. bindHolder builds a fresh view and starts a load if none has succeeded. selectHolder marks
 * the item as visible, renders the ad and may start a 6 to 8 second countdown, during which
 * DrawAdListener.onCanSkip(false) holds the user on the ad. Load and selection can finish in
 * either order: a load that lands after selection calls showAd itself, and isShowAd stops a second
 * render. onDestroy cancels the timer, destroys the ad and clears the show flags.
 */
package com.weltatra.ztdh.app.view;

import android.os.CountDownTimer;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.IDJXCustomView;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.app.AppConfig;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Random;

import adconfig.AdCodeIds;

import logging.Logger2;

import app.util.ReadTimerManager;
import app.util.DensityUtils;

public class ShortVideoAdDrawView implements IDJXCustomView {
    private static final String TAG = "短剧滑滑流";
    TTDrawFeedAd mTTFeedAd;
    FrameLayout drawAdView;
    TTAdNative adNativeLoader;
    View rootContext;
    OnAdEventListener onAdEventListener;
    LinearLayout layoutTips;
    TextView tvTips;
    MyCountDownTimer myCountDownTimer;
    /**
     * isShowAd turns true only after a successful express render and makes later showAd calls
     * return early. isShowView, set by selectHolder, tells a late load to render. isLoadSuccess
     * stops bindHolder from loading again. isShowTime records that one countdown has finished.
     */
    boolean isShowAd = false;
    boolean isShowView = false;
    boolean isLoadSuccess = false;
    boolean isShowTime = false;
    private TextView adTips;

    private int playIndex;

    private DrawAdListener drawAdListener;
    static long updateTime;

    public ShortVideoAdDrawView(View context,
                                TTAdNative adNativeLoader,
                                OnAdEventListener onAdEventListener,
                                DrawAdListener drawAdListener) {
        this.adNativeLoader = adNativeLoader;
        this.rootContext = context;
        this.onAdEventListener = onAdEventListener;
        this.drawAdListener = drawAdListener;
    }

    /**
     * Inflates a new layout on every call and repoints drawAdView, layoutTips and tvTips at it. A
     * rendered ad is first detached from its old parent, because a View can have only one parent
     * and addView would throw otherwise.
     */
    private View getDrawAdView() {
        View mView = LayoutInflater.from(rootContext.getContext()).inflate(R.layout.view_draw_ad, null);
        drawAdView = (FrameLayout) mView.getRootView().findViewById(R.id.ad_container);
        layoutTips = mView.getRootView().findViewById(R.id.layout_tips);
        tvTips = mView.getRootView().findViewById(R.id.tv_tips);
        if(!isLoadSuccess){
            loadAd();
        }
        if (isShowAd && mTTFeedAd != null) {
            View ad = mTTFeedAd.getAdView();
            if (ad.getParent() instanceof ViewGroup)
                ((ViewGroup) ad.getParent()).removeView(ad);
            drawAdView.addView(ad);
        }
        return mView;
    }

    /**
     * Requests one draw ad sized to the screen width and to the root view's height minus 50 dp,
     * using the code id that AdCodeIds gives for the current task ids. The video option asks for
     * autoplay with sound.
     */
    private void loadAd() {
        System.err.println("-----------------------------------------------");
        String codeId = AdCodeIds.getCodeId(AdCodeIds.GROUP_DRAW
                , AdCodeIds.KEY_CSJ_DRAMA
                , AppConfig.getTaskIds());
        Logger2.debug("短剧draw广告", "设置广告位:" + codeId);
        AdSlot mAdSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setExpressViewAcceptedSize(DensityUtils.screenWidthDp(rootContext.getContext()), DensityUtils.px2dp(rootContext.getContext(), rootContext.getHeight()) -50)        // 期望模板广告view的size,单位dp
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder().setExtraObject("key_gdt_video_option", new VideoOption.Builder().setAutoPlayMuted(false).setAutoPlayPolicy(1).build()).build())
                .build();

        adNativeLoader.loadDrawFeedAd(mAdSlot, new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                // On failure mTTFeedAd stays null, so a later showAd reports onCanSkip(true)
                // instead of blocking the swipe.
                tvTips.setText("上滑继续观看短剧");
                Logger2.debug(TAG, "draw load fail, errCode: " + code + ", errMsg: " + msg + " playIndex:" + playIndex);
                Pair<Integer, String> pair = new Pair<>(code, msg);
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                // A null or empty result leaves isLoadSuccess false, so the next bindHolder tries
                // again.
                if (ads == null || ads.isEmpty())
                    return;
                Logger2.debug(TAG, "draw load success, isShowView=" + isShowView);
                mTTFeedAd = ads.get(0);
                isLoadSuccess = true;
                // Selection already happened before the load finished, so the ad is shown now
                // rather than waiting for another selection.
                if (isShowView) {
                    showAd();
                }
            }
        });
    }

    /**
     * With no ad, skipping is allowed at once. Only express (template) ads get a render listener
     * and render(). For other kinds, or a null mediation manager, nothing is attached.
     */
    private void showAd() {
        if (mTTFeedAd == null) {
            if (drawAdListener != null)
                drawAdListener.onCanSkip(true);
            return;
        }
        if(isShowAd)
            return;
        MediationNativeManager mediationManager = mTTFeedAd.getMediationManager();
        System.out.println("manager = " + mediationManager);

        if (mediationManager != null) {
            System.err.println("manager.isExpress() = " + mediationManager.isExpress());
            //用户需要判断当前广告是模板渲染 还是 自渲染，并添加相对应的事件监听
            if (mediationManager.isExpress()) {//模板渲染广告的事件监听
                mTTFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Logger2.debug(TAG, "渲染失败, code="+code+",msg="+msg);
                        if (drawAdListener != null)
                            drawAdListener.onCanSkip(true);
                        if (onAdEventListener!=null)
                            onAdEventListener.onAdError(playIndex,code,msg);
                    }

                    @Override
                    public void onAdClick() {
                    }


                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                        System.err.println("-------------------------onRenderSuccess");
                        // Set before the view is attached so that every showAd call from here on
                        // returns early.
                        isShowAd = true;
                        // The eCPM values are only logged. Any exception while reading them is
                        // printed and ignored, so the ad is still attached below.
                        try {
                            MediationAdEcpmInfo bestEcpm = mTTFeedAd.getMediationManager().getBestEcpm();;
                            MediationAdEcpmInfo showEcpm = mTTFeedAd.getMediationManager().getShowEcpm();
                            List<MediationAdEcpmInfo> megaList = mTTFeedAd.getMediationManager().getMultiBiddingEcpm();

                            for (MediationAdEcpmInfo e : megaList) {
                                Logger2.debug("短剧之间的广告","ecpm list,"+e.getEcpm());
                            }

                            Logger2.debug("短剧之间的广告","base,"+bestEcpm.getEcpm()+" show,"+showEcpm.getEcpm()+" , list "+mTTFeedAd.getMediationManager().getMultiBiddingEcpm());

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // The container is cleared first so a repeated render never leaves two ad
                        // views inside it.
                        drawAdView.removeAllViews();
                        drawAdView.addView(mTTFeedAd.getAdView());
                        if (System.currentTimeMillis() - updateTime > 5000) {
                            updateTime = System.currentTimeMillis();
                        }
                        //停止视频阅读计时
                        ReadTimerManager.getInstance(rootContext.getContext()).stop(ReadTimerManager.ReadType.READ_TYPE_VIDEO);
                    }
                });

                mTTFeedAd.render();
            }
        }
    }



    @Override
    public void createHolder(int width, int height) {

    }

    @Nullable
    @Override
    public View bindHolder(int position, int index) {
        // Stores the feed index used in error reports and logs. The view returned is always new
        // and may start an ad load.
        playIndex = index;
        View adView = getDrawAdView();
        return adView;
    }

    @Override
    public void notifyListener(IDJXNotifyListener iDJXNotifyListener) {

    }

    @Override
    public void onDestroy() {
        if (myCountDownTimer != null)
            myCountDownTimer.cancel();
        // After this, showAd reports onCanSkip(true). isLoadSuccess stays true, so bindHolder will
        // not request a replacement.
        if (mTTFeedAd != null) {
            mTTFeedAd.destroy();
            mTTFeedAd = null;
        }
        isShowView = false;
        isShowAd = false;
    }

    @Override
    public void selectHolder(int position, int index) {
        Logger2.debug(TAG, "----------------SelectHolder------------ index="+index+",position="+position);
        playIndex = index;
        isShowView = true;
        showAd();
        // The countdown only runs until it has finished once for this instance; after that
        // isShowTime stays true and later selections allow skipping freely. Without a loaded ad no
        // countdown runs.
        if(!isShowTime && mTTFeedAd != null){
            if(drawAdListener !=null)
                drawAdListener.onCanSkip(false);
            // Cancelling the previous timer keeps two countdowns from writing the tip at once.
            if(myCountDownTimer!=null)
                 myCountDownTimer.cancel();
            // nextInt(3) gives 0 to 2, so the countdown lasts 6, 7 or 8 seconds. For example, 1
            // gives a 7000 ms timer that ticks every 1000 ms.
            int countTime = new Random().nextInt(3) + 6;
            myCountDownTimer = new MyCountDownTimer(1000 * countTime, 1000);
            myCountDownTimer.start();
        }
    }

    /**
     * false blocks the swipe while a countdown runs; true follows when it ends, when no ad is
     * loaded, or when rendering fails.
     */
    public static interface DrawAdListener {
        void onCanSkip(boolean can);
    }

    /**
     * onAdError does nothing by default; subclasses receive the feed index, error code and message
     * on a render failure.
     */
    public abstract static class OnAdEventListener {
        /**
         * 广告错误
         *
         * @param index
         * @param code
         * @param msg
         */
        public void onAdError(int index,int code, String msg) {

        }

    }

    public class MyCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 方法
         *                          <p>
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Integer division rounds down, so 6999 ms left shows 6.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            //显示时间还剩多少秒
            tvTips.setText( millisUntilFinished / 1000 + "秒后可继续上滑观看短剧");
        }

        @Override
        public void onFinish() {
            //倒计时结束，允许滑走
            tvTips.setText("上滑继续观看短剧");
            isShowTime = true;
            if(drawAdListener!=null)
                drawAdListener.onCanSkip(true);
        }


    }

}

/*
 * Hosts an SDK-provided video feed as a child fragment and keeps it in step with its host. The
 * feed can be built from two places, the initCSJDP callback in initHeadView or the onSdkInit
 * event, and initDraw's drawWidget guard makes sure only one of them builds it. Host visibility
 * changes reach the child through the onHiddenChanged and setUserVisibleHint overrides.
 * DrawListener ties play, pause and close to screen keep-on and the short-video timer.
 */
package com.weltatra.ztdh.app.fragment.csjdy;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import com.weltatra.ztdh.app.app.App;
import com.weltatra.ztdh.app.base.BaseFragment;
import com.weltatra.ztdh.app.base.ResultCallback;
import com.weltatra.ztdh.app.databinding.FragmentCsjDpVideoBinding;

import org.simple.eventbus.Subscriber;

import java.util.List;
import java.util.Map;

import adsupport.EmptyAdListener;
import app.util.ReadTimerManager;
import event.SdkInitEvent;
import logging.Logger2;

/**
 * The short-video page: HomeFragment's "短视频" tab, and HomeActivity's first tab when the app runs
 * without the WelteTor SDK. It starts the content SDK through App.initCSJDP and puts the SDK's
 * draw feed (the widget's fragment) into ftCsjContent, as CSJNovVideoFragment2 does with the
 * story home. The feed's play time counts as short-video time (ReadTimerManager's READ_TYPE_DY).
 */
public class CSJDPVideoFragment extends BaseFragment<FragmentCsjDpVideoBinding> {

    /**
     * Non-null once the feed is built. It keeps initDraw from building a second feed and is
     * cleared in onDestroy.
     */
    public IDJXWidget drawWidget;

    @Override
    public void initHeadView() {
        // A view made again (the pager or the tab bar brought it back) keeps the widget fragment
        // that the child fragment manager still holds.
        if (drawWidget != null) {
            return;
        }
        // If startup reports failure, nothing is built here. onSdkInit can still build the feed
        // when a later success event arrives.
        App.instance.initCSJDP(new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean success, int code) {
                Logger2.info(tag, "initCSJDP: " + success);
                if (Boolean.TRUE.equals(success)) {
                    initDraw();
                }
            }
        });
    }

    @Override
    public void initView() {
    }

    /**
     * The content SDK may finish starting after this page was built; the feed is built then.
     */
    @Subscriber(tag = SdkInitEvent.TAG)
    public void onSdkInit(SdkInitEvent event) {
        // A failed start event is ignored.
        if (event.success) {
            initDraw();
        }
    }

    /**
     * Builds the feed once, when the SDK has started and the view exists; the widget's fragment
     * goes into the content container through the child fragment manager, so its life follows
     * this page.
     */
    public final void initDraw() {
        // Each guard covers a late or repeated caller: feed already built, view destroyed,
        // fragment detached, or SDK not yet started.
        if (drawWidget != null || viewBinding == null || !isAdded() || !DJXSdk.isStartSuccess()) {
            return;
        }
        DJXWidgetDrawParams drawParams = DJXWidgetDrawParams
                .obtain()
                .adOffset(0)// 首个广告的位置偏移
                .hideClose(true, null)// 隐藏顶部【返回】按钮
                .hideChannelName(true)// 隐藏频道名称
                .hideDramaEnter(true)// 隐藏底部【看全集】引导
                .listener(new DrawListener())
                .adListener(new EmptyAdListener());// 设置广告监听器
        // If createDraw returns null, drawWidget stays null, so a later initDraw call can try
        // again.
        drawWidget = DJXSdk.factory().createDraw(drawParams);
        if (drawWidget == null) {
            return;
        }
        Fragment fragment = drawWidget.getFragment();
        // The widget fragment starts with this page's visibility, so a feed built while the page
        // is hidden does not start playing; later changes are forwarded below.
        fragment.setUserVisibleHint(getUserVisibleHint());
        if (isHidden()) {
            fragment.onHiddenChanged(true);
        }
        // commitAllowingStateLoss lets the transaction go through even when the SDK callback
        // arrives after this fragment's state was saved.
        getChildFragmentManager().beginTransaction()
                .replace(viewBinding.ftCsjContent.getId(), fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A child fragment is not told when its host is hidden or shown, so the feed is.
        if (drawWidget != null) {
            drawWidget.getFragment().onHiddenChanged(hidden);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (drawWidget != null) {
            drawWidget.getFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    /** Destroying the widget closes the feed, which stops the short-video timer (onDJXClose). */
    @Override
    public void onDestroy() {
        // drawWidget is cleared after destroy, so initDraw would build a fresh widget rather than
        // reuse the destroyed one.
        if (drawWidget != null) {
            drawWidget.destroy();
            drawWidget = null;
        }
        super.onDestroy();
    }

    /**
     * Play and continue keep the screen on and start the short-video timer, while pause and close
     * undo both. The remaining callbacks only log.
     */
    public class DrawListener extends IDJXDrawListener {

        @Override
        public void onDJXVideoPlay(Map map) {
            super.onDJXVideoPlay(map);
            Logger2.info(tag, "onDJXVideoPlay: " + map);
            enableScreenKeepOn();
            ReadTimerManager.getInstance(context).start(ReadTimerManager.ReadType.READ_TYPE_DY);
        }

        @Override
        public void onDJXVideoContinue(Map map) {
            super.onDJXVideoContinue(map);
            Logger2.info(tag, "onDJXVideoContinue: " + map);
            enableScreenKeepOn();
            ReadTimerManager.getInstance(context).start(ReadTimerManager.ReadType.READ_TYPE_DY);
        }

        @Override
        public void onDJXVideoPause(Map map) {
            super.onDJXVideoPause(map);
            Logger2.info(tag, "onDJXVideoPause: " + map);
            disableScreenKeepOn();
            ReadTimerManager.getInstance(context).stop(ReadTimerManager.ReadType.READ_TYPE_DY);
        }

        /**
         * Only logged. The timer and screen keep-on are left as they were, and a following play or
         * pause changes them.
         */
        @Override
        public void onDJXVideoOver(Map map) {
            super.onDJXVideoOver(map);
            Logger2.info(tag, "onDJXVideoOver: " + map);
        }

        @Override
        public void onDJXClose() {
            super.onDJXClose();
            Logger2.info(tag, "onDJXClose");
            disableScreenKeepOn();
            ReadTimerManager.getInstance(context).stop(ReadTimerManager.ReadType.READ_TYPE_DY);
        }

        @Override
        public void onDJXPageChange(int pos, Map info) {
            super.onDJXPageChange(pos, info);
            Logger2.info(tag, "onDJXPageChange: " + pos + ",map " + info);
        }

        @Override
        public void onDJXRefreshFinish() {
            super.onDJXRefreshFinish();
            Logger2.info(tag, "onDJXRefreshFinish: ");
        }

        @Override
        public void onDJXRequestStart(Map map) {
            super.onDJXRequestStart(map);
            Logger2.info(tag, "onDJXRequestStart: " + map);
        }

        @Override
        public void onDJXRequestSuccess(List list) {
            super.onDJXRequestSuccess(list);
            Logger2.info(tag, "onDJXRequestSuccess: " + list);
        }

        @Override
        public void onDJXRequestFail(int code, String msg, Map map) {
            super.onDJXRequestFail(code, msg, map);
            Logger2.info(tag, "onDJXRequestFail: " + code + ",msg " + msg + ",map " + map);
        }
    }
}

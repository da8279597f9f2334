/*
 * Shows the user's watch history as a paged three-column grid with an optional banner footer and
 * an end-of-list footer. fetchHistoryPage asks for page pageIndex of pageSize rows on the io
 * scheduler and hands the result to handleHistoryResponse or handleHistoryError on the main
 * thread. Page 1 replaces records and later pages append to it. Refresh, retry and refreshData
 * call resetPageIndex before fetching, load-more calls pageIndexPlus first, and finishFailedPage
 * steps a failed later page back. firstLoad decides whether a result changes the page wrapper's
 * state, and loadBannerAd picks between an SDK express ad and a self-served image banner from the
 * ad config.
 */
package com.weltatra.ztdh.app.fragment.collect;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseFragment;
import com.weltatra.ztdh.app.base.ErrorState;
import com.weltatra.ztdh.app.base.LoadingState;
import com.weltatra.ztdh.app.databinding.FmCollectBinding;
import com.weltetor.app.common.net.bean.BasePageBean;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.ListBack;
import com.weltetor.app.common.net.bean.PicParamsBean;
import com.weltetor.app.common.net.bean.VideoBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import adconfig.AdCodeIds;
import adconfig.AdConfigReader;
import adconfig.BannerConfigLoader;

import prefs.PermissionSpUtils;

import logging.Logger2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import transition.CrossFadeFactory;

import pageload.PageWrapper;
import pageload.PageWrapperFactory;

import app.util.DebouncedClickListener;
import app.util.RecyclerUtils;
import app.util.DensityUtils;

public class HistoryFragment extends BaseFragment<FmCollectBinding> {


    /**
     * The adapter is built on this list and onHistoryItemClick indexes it by position, so it is
     * only changed in place with clear or addAll, each time followed by notifyDataSetChanged.
     */
    public List<VideoBack> records = new ArrayList<>();
    public HistoryAdapter adapter;
    /**
     * Rows asked for per page. A returned page with fewer rows than this is taken as the last
     * page.
     */
    public int pageSize = 20;
    /**
     * Stays true until the first successful response. Until then results switch the page wrapper
     * between loading, error and content, and that first success queues the idle prefetch.
     */
    public boolean firstLoad = true;
    /**
     * Set to true as soon as a banner is expected, either SDK or image. Nothing in this class sets
     * it back to false, and initHeadView reads it to decide on the empty view.
     */
    public boolean adLoaded;

    /**
     * The banner footer currently built. While it is non-null, loadBannerAd returns at once.
     */
    public View bannerView;
    public View closeButton;
    public FrameLayout adContainer;
    /**
     * The ad taken from the last successful SDK load. bindBannerAd reads it and onDestroy releases
     * it.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Created in onCreateView around the content view and used to switch between loading, error
     * and content.
     */
    public PageWrapper pageState;
    /**
     * End-padding footer created in initHeadView. It is removed at the start of page 1 and added
     * back only when the last page arrives.
     */
    public View footView;


    /**
     * The banner is built at most once while bannerView is set. Dismissing the ad from the dislike
     * dialog or the image close button clears bannerView, so a later refreshData can show it
     * again.
     */
    private void loadBannerAd() {
        if (bannerView != null) {
            return;
        }
        // The lookup takes the user info, the history banner slot and the task config kept in
        // preferences. The result is compared as a string.
        String canAd = AdConfigReader.readAdConfig(AppRepository.getInstance().getUserInfo2(), AdCodeIds.GROUP_BANNER, AdCodeIds.KEY_HISTORY, PermissionSpUtils.getTaskConfig(preferences));
        // Any config value other than "1" falls back to the self-served image banner. If there is
        // no image config either, adLoaded stays false and the empty view is installed in
        // initHeadView.
        if (!"1".equals(canAd)) {
            PicParamsBean picParamsBean = BannerConfigLoader.loadBanner(AppRepository.getInstance().getUserInfo2(), AdCodeIds.KEY_HISTORY, PermissionSpUtils.getPhotoAdsTaskIds(preferences));
            if (picParamsBean != null) {
                adLoaded = true;
                showImageAd(picParamsBean);
            }
            return;
        }
        // adLoaded is set before the SDK result arrives, so a failed SDK load still suppresses the
        // empty view.
        adLoaded = true;
        // The SDK path adds its footer before any ad has arrived. Until bindBannerAd fills
        // adContainer, the footer holds only the layout's own content.
        bannerView = LayoutInflater.from(context).inflate(R.layout.layout_banner, null);
        closeButton = bannerView.findViewById(R.id.iv_closead);
        adContainer = bannerView.findViewById(R.id.fmContent);
        adapter.addFooterView(bannerView);

        // Unlike the dislike callback, this close button leaves bannerView set, so a later
        // loadBannerAd returns early and no new banner is built.
        closeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                adContainer.removeAllViews();
                adapter.removeFooterView(bannerView);
                if (bannerView.getParent() != null) {
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                }
            }
        });


        // The requested size is the screen width less 32dp by a fixed 170dp. For example, with 3
        // px per dp on a 1080 px wide screen, that is 984 by 510 px. The code id comes from the
        // banner group, the history key and the task ids in preferences.
        TTAdSdk.getAdManager().createAdNative(context).loadBannerExpressAd(new AdSlot.Builder()
                .setCodeId(AdCodeIds.getCodeId(AdCodeIds.GROUP_BANNER, AdCodeIds.KEY_HISTORY, PermissionSpUtils.getTaskIds(preferences)))
                .setSupportDeepLink(true)
                .setImageAcceptedSize(DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 32.0F), DensityUtils.dpToPx(context, 170.0F))
                .build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // A failed load is only logged. The footer stays attached with nothing in
                // adContainer, and adLoaded stays true.
                Logger2.debug(tag, "banner load fail: errCode: " + i + ", errMsg: " + s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Only the first ad in the returned list is used.
                if (list != null && list.size() > 0) {
                    Logger2.debug(tag, "banner load success");
                    expressAd = list.get(0);
                    bindBannerAd();
                } else {
                    Logger2.debug(tag, "banner load success, but list is null");
                }
            }
        });
    }


    /**
     * Called only from onNativeExpressAdLoad once expressAd is set. It wires the interaction and
     * dislike callbacks first and then moves the ad's view into adContainer.
     */
    private void bindBannerAd() {
        if (expressAd != null) {
            // These interaction callbacks only write log lines and change no state.
            expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int i) {
                    Logger2.debug(tag, "banner clicked");
                }

                @Override
                public void onAdShow(View view, int i) {
                    Logger2.debug(tag, "banner showed");

                }

                @Override
                public void onRenderFail(View view, String s, int i) {
                    Logger2.debug(tag, "banner renderFail, errCode" + i + ", errMsg: " + s);
                }

                @Override
                public void onRenderSuccess(View view, float v, float v1) {
                    Logger2.debug(tag, "banner render success");
                }
            });
            // A null dislike dialog leaves the SDK's own dislike flow in use, which reports the
            // choice through the callback set below.
            expressAd.setDislikeDialog(null);
            expressAd.setDislikeCallback(getActivity(), new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int i, String s, boolean b) {
                    // The container is cleared and the banner is detached from the adapter and its
                    // parent. bannerView is then nulled so loadBannerAd can create a fresh one.
                    adContainer.removeAllViews();
                    adapter.removeFooterView(bannerView);
                    if (bannerView.getParent() != null) {
                        ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                    }
                    bannerView = null;
                }

                @Override
                public void onShow() {
                    Logger2.debug(tag, "banner closed");
                }

                @Override
                public void onCancel() {

                }
            });
            View view = expressAd.getExpressAdView();
            // adContainer may be null if the view was never inflated, so the ad view is attached
            // only when both exist.
            if (view != null && adContainer != null) {
                adContainer.removeAllViews();
                adContainer.addView(view);
            }


        } else {
            // With no ad to bind, only a log line is written and the footer is left as it is.
            Logger2.debug(tag, "请先加载广告或等待广告加载完毕后再展示广告");
        }
    }

    /**
     * Builds the self-served banner with the same banner layout as the SDK path. An ImageView
     * filling adContainer shows the picture, its click opens the ad's params URI, and an
     * impression is recorded right away.
     */
    private void showImageAd(PicParamsBean picParamsBean) {
        bannerView = LayoutInflater.from(context).inflate(R.layout.layout_banner, null);
        closeButton = bannerView.findViewById(R.id.iv_closead);
        // The close button is made visible here. The SDK path leaves it as the layout sets it.
        closeButton.setVisibility(View.VISIBLE);
        adContainer = bannerView.findViewById(R.id.fmContent);
        ConstraintLayout.LayoutParams adContainerlayoutParams = (ConstraintLayout.LayoutParams) adContainer.getLayoutParams();
        // The image banner keeps a fixed 792:304 width-to-height ratio inside the constraint
        // layout.
        adContainerlayoutParams.dimensionRatio = "792:304";
        adContainer.setLayoutParams(adContainerlayoutParams);
        // This close removes the footer and clears bannerView, so the next loadBannerAd (through
        // refreshData) can build a banner again.
        closeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                adapter.removeFooterView(bannerView);
                bannerView = null;
            }
        });
        // The footer goes in before the image view exists. The placeholder drawable shows until
        // Glide delivers the picture.
        adapter.addFooterView(bannerView);
        adapter.notifyDataSetChanged();
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP); // 设置中心裁剪
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        imageView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The click opens picParamsBean.ad.params as a URI, but only when some activity
                // can handle it. The click is recorded with type 1 either way.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(picParamsBean.ad.params));
                if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                    startActivity(intent);
                }
                AppRepository.getInstance().recordAdsWatch(1, picParamsBean.ad.id);
            }
        });
        // An impression (type 0) is recorded as soon as the image banner is built, before the
        // image has loaded.
        AppRepository.getInstance().recordAdsWatch(0, picParamsBean.ad.id);
        // The banner image gets the same centre-crop, 6dp rounded corners, 300 ms cross-fade and
        // full disk caching as the grid thumbnails.
        Glide.with(getContext()).load(picParamsBean.ad.url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.shape_default_6dp)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(context, 6.0F)))
                .transition(CrossFadeFactory.withCrossFade(300))
                .into(imageView);
        adContainer.removeAllViews();
        adContainer.addView(imageView);
    }

    /**
     * Prefetches around 24 items of the grid. Always returns false so the idle handler is not
     * kept.
     */
    public final boolean this_onIdle() {
        // The handler can run after the recycler view is gone. In that case it just ends without
        // prefetching.
        if (viewBinding.recyclerview == null) {
            return false;
        }
        RecyclerUtils.preInflate(viewBinding.recyclerview, adapter, 24);
        return false;
    }

    @Override
    public void initView() {
        // The first page request starts here. fetchHistoryPage uses adapter on page 1, so this
        // relies on initHeadView having created it already.
        resetHistory();

    }

    @Override
    public void initHeadView() {
        // The adapter must exist before loadBannerAd, because both banner paths add their footer
        // to it.
        adapter = new HistoryAdapter(records);
        loadBannerAd();
        // This layout manager is never assigned. The column count comes from
        // RecyclerUtils.setupGridRecycler.
        new GridLayoutManager(context, 3);
        RecyclerUtils.setupGridRecycler(viewBinding.recyclerview, 3);
        viewBinding.recyclerview.setAdapter(adapter);


        //添加一个Item点击的监听器
        adapter.setOnItemClickListener((adapter, view, position) -> onHistoryItemClick(adapter, view, position));
        // The empty view is installed only when no banner is expected, so a banner header is not
        // shown together with the empty placeholder.
        if (!adLoaded) {
            adapter.setEmptyView(R.layout.view_common_empty);
        }
        // This footer is removed again by fetchHistoryPage when page 1 is requested, and only the
        // last-page branches of handleHistoryResponse show it.
        footView = LayoutInflater.from(context)
                .inflate(R.layout.layout_footview_end_padding, null);
        adapter.addFooterView(footView);
        // Pull-to-refresh and load-more share one listener. onRefresh restarts at page 1, and
        // onLoadMore fetches the next page.
        viewBinding.refreshLayout.setEnableRefresh(true);
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page index is advanced before fetching, so the request asks for the next
                // page. resetHistory does not reset the index despite its name.
                pageIndexPlus();
                resetHistory();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is cleared before resetting to page 1. handleHistoryResponse also
                // clears on page 1, so the list stays empty until the response arrives.
                records.clear();
                adapter.notifyDataSetChanged();
                adapter.removeFooterView(HistoryFragment.this.footView);
                viewBinding.refreshLayout.resetNoMoreData();
                // Load-more is re-enabled because a previous last page may have closed it.
                viewBinding.refreshLayout.setEnableLoadMore(true);
                resetPageIndex();
                resetHistory();
            }
        });

    }


    /**
     * Reloads from page 1 and offers the banner again. Unlike onRefresh it does not clear records
     * first, so the old rows stay on screen until page 1 replaces them.
     */
    public void refreshData() {
        // This can be called before the view exists or after it is torn down, so it does nothing
        // without a binding.
        if (viewBinding == null || viewBinding.refreshLayout == null) {
            return;  // 如果viewBinding或refreshLayout为空，直接返回，不执行其他操作
        }

        adapter.removeFooterView(footView);
        // loadBannerAd returns early while a banner is still attached, so this only builds one
        // after a dismissal has cleared bannerView.
        loadBannerAd();
        viewBinding.refreshLayout.resetNoMoreData();
        viewBinding.refreshLayout.setEnableLoadMore(true);
        resetPageIndex();
        resetHistory();
    }

    private void resetHistory() {
        fetchHistoryPage();

    }

    /**
     * Requests whatever page pageIndex holds. Callers set it first with pageIndexPlus or
     * resetPageIndex.
     */
    public final void fetchHistoryPage() {
        BasePageBean basePageBean = new BasePageBean();
        basePageBean.pageNum = (pageIndex);
        basePageBean.pageSize = (pageSize);
        // Page 1 drops the end footer up front. handleHistoryResponse adds it back only when the
        // last page is reached.
        if (pageIndex == 1) {
            adapter.removeFooterView(footView);
        }
        // The request runs on the io scheduler, and both callbacks run on the main thread because
        // they touch the adapter and the refresh layout.
        getApiService().historyList(basePageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((baseResponse) -> {
                    handleHistoryResponse(baseResponse);
                }, throwable -> {
                    handleHistoryError(throwable);
                }).isDisposed();
    }

    /**
     * Applies one page result. errorManager.isSuccess decides whether the data is used, and
     * pageIndex decides between replacing and appending.
     */
    public final void handleHistoryResponse(BaseResponse<ListBack<VideoBack>> baseResponse) {
        if (this.errorManager.isSuccess(baseResponse)) {
            // This local list shadows the field. this.records is the list the adapter was built
            // on.
            List<VideoBack> records = baseResponse.getData().records;
            if (pageIndex == 1) {
                this.records.clear();
                this.records.addAll(records);
                // Page 1 replaces the whole list, so a refresh or retry never shows stale rows
                // from an earlier page set.
                adapter.notifyDataSetChanged();
                viewBinding.refreshLayout.finishRefresh();
                if (this.records.size() != 0) {
                    // A first page shorter than pageSize means there is nothing more to load, so
                    // load-more is closed and the end footer is shown. An empty first page skips
                    // this and leaves the empty view from initHeadView.
                    if (records.size() < pageSize) {
                        viewBinding.refreshLayout.finishRefreshWithNoMoreData();
                        adapter.removeFooterView(footView); // a second refresh may have added it already
                        adapter.addFooterView(footView);
                    }
                }
            } else {
                // Later pages append, so rows already shown keep their positions.
                this.records.addAll(records);
                adapter.notifyDataSetChanged();
                viewBinding.refreshLayout.finishLoadMore();
                // A later page with fewer than pageSize rows is the last one. For example, with
                // pageSize 20, a page of 7 rows ends paging and adds the end footer.
                if (records.size() < pageSize) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    adapter.removeFooterView(footView); // a second refresh may have added it already
                    adapter.addFooterView(footView);
                }
            }

            // Only the first successful response switches the page wrapper from its loading/error
            // state to content. Later loads leave the wrapper alone and update the list in place.
            if (firstLoad) {
                pageState.showSuccess();
                // Prefetch is queued for when the main looper goes idle, so it runs after the
                // first page has been laid out. this_onIdle returns false, so it runs once and is
                // then removed.
                Looper.myQueue().addIdleHandler(this::this_onIdle);
            }
            firstLoad = false;
        } else {
            this.errorManager.handleError(baseResponse);
            finishFailedPage();
            // After the first successful load, errors are only reported through errorManager. The
            // list already on screen stays instead of being replaced by the error state.
            if (firstLoad) {
                pageState.showCallback(ErrorState.class);
            }

        }
    }

    /**
     * Handles errors raised by the request stream. The stack trace is printed, the active spinner
     * is closed as failed, and the error state is shown only before the first success.
     */
    public final void handleHistoryError(Throwable throwable) {
        throwable.printStackTrace();
        finishFailedPage();
        if (firstLoad) {
            pageState.showCallback(ErrorState.class);
        }

    }

    /**
     * Closes whichever indicator is running with a failure flag. On a later page it also undoes
     * the pageIndexPlus from onLoadMore. For example, a failed page 3 leaves pageIndex at 2, so
     * the next load-more asks for page 3 again.
     */
    private void finishFailedPage() {
        if (pageIndex == 1) {
            viewBinding.refreshLayout.finishRefresh(false);
        } else {
            viewBinding.refreshLayout.finishLoadMore(false);
            pageIndex--;
        }
    }

    /**
     * Binds each VideoBack to the item_video cell with its thumbnail, its name and the episode it
     * was watched up to.
     */
    public class HistoryAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {
        public HistoryAdapter(List<VideoBack> data) {
            super(R.layout.item_video, data);
        }

        @Override
        public void convert(BaseViewHolder helper, VideoBack item) {
            ImageView imageView = (ImageView) helper.getView(R.id.iv_thumb);
            // The request is sized to the thumbnail view's current width and height. The error
            // drawable replaces covers that fail to load.
            Glide.with(context)
                    .load(item.cover)
                    .override(imageView.getWidth(), imageView.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.shape_default_6dp)
                    .error(R.drawable.icon_list_default)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(context, 6.0F)))
                    .transition(CrossFadeFactory.withCrossFade(300))
                    .into(imageView);
            helper.setText(R.id.tv_name, item.name);
            Logger2.debug("播放记录", "================================>" + item.toString());


            // historyEpisode may be missing or non-numeric. In that case episodeIndex keeps its
            // previous value, and 0 is shown as episode 1.
            try {
                item.episodeIndex = Integer.parseInt(item.historyEpisode);
            } catch (Exception e) {

            }

            // For example, a historyEpisode of "5" parses to 5 and shows episode 5. The parsed
            // value is written back onto the item, so a later bind without a number reuses it.
            if (item.episodeIndex == 0) {
                helper.setText(R.id.tv_count, "观看至1集");
            } else {
                helper.setText(R.id.tv_count, "观看至" + item.episodeIndex + "集");
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Retry from the error state goes through onStateRetry. The wrapper's layout is returned
        // in place of the bare content view.
        pageState = PageWrapperFactory.getInstance().wrap(contentView, v -> {
            onStateRetry(v);
        });
        return pageState.getLayout();

    }

    private void onStateRetry(View v) {

        // Retry shows loading, clears the list and restarts from page 1. firstLoad is still true
        // here, so success switches the wrapper back to content.
        pageState.showCallback(LoadingState.class);
        records.clear();
        adapter.notifyDataSetChanged();
        resetPageIndex();
        resetHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The SDK ad is released with the fragment. An image banner holds no SDK object.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    /**
     * position indexes records directly. RecyclerUtils.openVideoByType decides how the chosen
     * video is opened.
     */
    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        Logger2.debug("历史记录", "点击历史记录:" + records.get(position));
        RecyclerUtils.openVideoByType(context, records.get(position));
    }
}

/*
 * Shows the user's collected videos in a three-column grid with paged loading, a 浏览历史 entry kept
 * at the end, and a banner added as an adapter footer. initView requests page 1, and requestList
 * touches videoAdapter, so initHeadView must have run before initView. Replies go to onListLoaded
 * or onListError, which share pageIndex, firstLoad, videoList and the footers with the refresh and
 * load-more listeners. loadBannerAd chooses between a server image banner and an express ad from
 * config, and bannerView is the single banner footer that both paths create. The status wrapper
 * from onCreateView shows loading or error pages only until the first successful load.
 */
package com.weltatra.ztdh.app.fragment.collect;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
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
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import prefs.PermissionSpUtils;

import adconfig.AdCodeIds;
import adconfig.AdConfigReader;
import adconfig.BannerConfigLoader;

import logging.Logger2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import transition.CrossFadeFactory;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import pageload.PageWrapper;
import pageload.PageWrapperFactory;

import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.RecyclerUtils;

public class CollectFragment extends BaseFragment<FmCollectBinding> {

    /**
     * Raw list shared with the adapter by reference. After any successful load its last element is
     * the 浏览历史 placeholder.
     */
    public List videoList = new ArrayList<>();
    public VideoAdapter videoAdapter;
    public int pageSize = 40;
    /**
     * The express ad from the latest successful SDK load. It is replaced by the first ad of each
     * new load and destroyed in onDestroy.
     */
    public TTNativeExpressAd expressAd;
    public View closeAdButton;
    /**
     * The banner footer. While it is non-null, loadBannerAd makes no new banner.
     */
    public View bannerView;
    /**
     * Frame inside bannerView that holds the ad view or the image. It is replaced whenever a new
     * bannerView is inflated.
     */
    public FrameLayout bannerContainer;
    /**
     * True until the first successful list load. While it is true, failures show the full error
     * page.
     */
    public boolean firstLoad = true;
    /**
     * Must be set through setParentTab before the 浏览历史 entry is tapped, because onItemClick calls
     * it directly.
     */
    public HomeTabCollectFragment parentTab;
    public PageWrapper statusLayout; // 状态布局
    /**
     * End-padding footer, added once a page shorter than pageSize shows that no more data follows.
     */
    public View footView;

    @Override
    public void initView() {
        // Starts the page-1 load. videoAdapter must already exist here, because requestList
        // removes footView from it.
        requestList();

    }

    public void setParentTab(HomeTabCollectFragment parentTab) {
        this.parentTab = parentTab;
    }

    @Override
    public void initHeadView() {
        // The adapter is given videoList itself, so later edits to the list appear once
        // notifyDataSetChanged is called.
        videoAdapter = new VideoAdapter(videoList);

        // The banner is requested before the recycler gets the adapter. Its footer is added to the
        // adapter directly, so this order does not matter for it.
        loadBannerAd();
        RecyclerUtils.setupGridRecycler(viewBinding.recyclerview, 3);

        viewBinding.recyclerview.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this::onItemClick);
        // 设置底部间距
        footView = LayoutInflater.from(context).inflate(R.layout.layout_footview_end_padding, null);
        // 启用下拉刷新
        viewBinding.refreshLayout.setEnableRefresh(true);
        // 设置刷新监听器
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page index is advanced before the request; pageIndex drives whether
                // onListLoaded replaces the list or appends to it.
                pageIndexPlus();
                requestList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The footer, the no-more-data state and load-more are reset here because a
                // previous short page may have disabled them.
                videoAdapter.removeFooterView(footView);
                viewBinding.refreshLayout.resetNoMoreData();
                viewBinding.refreshLayout.setEnableLoadMore(true);

                resetPageIndex();
                requestList();
            }
        });
    }

    /**
     * Raw-typed adapter over videoList. Each item is cast to VideoBack in convert, so only
     * VideoBack objects may be put in the list.
     */
    public class VideoAdapter extends BaseQuickAdapter {

        public VideoAdapter(List data) {
            super(R.layout.item_video, data);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object item) {
            bindVideoItem(baseViewHolder, (VideoBack) item);
        }


        public void bindVideoItem(BaseViewHolder baseViewHolder, VideoBack item) {
            ImageView imageView = baseViewHolder.getView(R.id.iv_thumb);

            // A null name clears the title text but leaves both text views' visibility from a
            // previously bound item.
            if (item.name == null) {
                baseViewHolder.setText(R.id.tv_name, "");
            } else if (item.name.equals("浏览历史")) {
                // 浏览历史
                Glide.with(getContext())
                        .load(R.drawable.icon_history)
                        .transform(
                                new CenterCrop(),
                                new RoundedCorners(DensityUtils.dpToPx(context, 6))
                        )
                        .transition(CrossFadeFactory.withCrossFade(300))
                        .into(imageView);
                baseViewHolder.setVisible(R.id.tv_name, false);
                baseViewHolder.setVisible(R.id.tv_count, false);
            } else {
                // A real item loads its cover with a placeholder while loading and falls back to
                // icon_list_default on error. Both text lines are made visible again, since a
                // recycled row may have hidden them.
                Glide.with(context)
                        .load(item.cover)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.shape_default_6dp)
                        .error(R.drawable.icon_list_default)
                        .transform(
                                new CenterCrop(),
                                new RoundedCorners(DensityUtils.dpToPx(context, 6))
                        )
                        .transition(CrossFadeFactory.withCrossFade(300))
                        .into(imageView);
                baseViewHolder.setVisible(R.id.tv_name, true);
                baseViewHolder.setVisible(R.id.tv_count, true);
                baseViewHolder.setText(R.id.tv_name, item.name);
            }
            // An empty historyEpisode is shown as episode 1.
            if (TextUtils.isEmpty(item.historyEpisode)) {
                baseViewHolder.setText(R.id.tv_count, "观看至1");
            } else {
                baseViewHolder.setText(R.id.tv_count, "观看至" + item.historyEpisode);

            }
        }
    }

    /**
     * Wires the loaded express ad into bannerContainer; when expressAd is null nothing is attached
     * and only a debug line is logged.
     */
    private void bindExpressAd() {
        if (expressAd != null) {
            expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    Logger2.debug(tag, "banner clicked");
                }

                @Override
                public void onAdShow(View view, int type) {
                    Logger2.debug(tag, "banner showed");
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    Logger2.debug(tag, "banner renderFail, errCode" + code + ", errMsg: " + msg);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    Logger2.debug(tag, "banner render success");
                }
            });
            expressAd.setDislikeDialog(null);
            //配置关闭广告按钮回调
            expressAd.setDislikeCallback(getActivity(), new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // Choosing a dislike reason clears the container, detaches the banner from its
                    // parent and nulls bannerView, so a later loadBannerAd can build a new one.
                    bannerContainer.removeAllViews();
                    videoAdapter.removeFooterView(bannerView);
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
            // 获取广告视图
            View adView = expressAd.getExpressAdView();
            // The ad view is only added when both it and the container exist; any earlier child is
            // removed first so only one ad is shown.
            if (adView != null) {
                if (bannerContainer != null) {
                    bannerContainer.removeAllViews();
                    bannerContainer.addView(adView);
                }
            }
        } else {
            Logger2.debug(tag, "请先加载广告或等待广告加载完毕后再展示广告");
        }
    }

    /**
     * Builds an image banner from server config; an exposure report is sent once each time this
     * runs, and a click report on every debounced click.
     */
    private void showImageBanner(PicParamsBean bean) {
        // Each call inflates a new banner, stores it in bannerView and bannerContainer, and adds
        // it as a footer, so the non-null check in loadBannerAd now blocks a second one.
        bannerView = LayoutInflater.from(context).inflate(R.layout.layout_banner, null);

        closeAdButton = bannerView.findViewById(R.id.iv_closead);
        closeAdButton.setVisibility(View.VISIBLE);
        bannerContainer = bannerView.findViewById(R.id.fmContent);

        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) bannerContainer.getLayoutParams();
        // Fixes the container to the 792:304 aspect ratio, so its height follows its width.
        layoutParams.dimensionRatio = "792:304";
        bannerContainer.setLayoutParams(layoutParams);

        closeAdButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Closing only takes the footer out of the adapter. The image stays inside the
                // dropped view.
                videoAdapter.removeFooterView(bannerView);
                // Clearing bannerView lets loadBannerAd build a new banner on the next refresh.
                bannerView = null;
            }
        });

        videoAdapter.addFooterView(bannerView);
        videoAdapter.notifyDataSetChanged();

        // The image fills the container, so its shown height follows the container's 792:304
        // ratio.
        final ImageView imageView = new ImageView(getContext());
        //创建ImageView控件，通知Glide框架为其载入图片
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        imageView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // 创建隐式Intent
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.ad.params));

                // 检查是否有应用可以处理此Intent（避免崩溃）
                if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                    startActivity(intent);
                }
                //广告点击
                AppRepository.getInstance().recordAdsWatch(1, bean.ad.id);
            }
        });
        //广告曝光
        AppRepository.getInstance().recordAdsWatch(0, bean.ad.id);

        Glide.with(getContext())
                .load(bean.ad.url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.shape_default_6dp)
                .transform(
                        new CenterCrop(),
                        new RoundedCorners(DensityUtils.dpToPx(context, 6))
                )
                .transition(CrossFadeFactory.withCrossFade(300))
                .into(imageView);
        bannerContainer.removeAllViews();
        bannerContainer.addView(imageView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The fragment view is wrapped in a status layout so loading and error states can replace
        // it; the wrapper's layout is what gets returned.
        statusLayout = PageWrapperFactory.getInstance().wrap(view,
                v -> onRetryClick(v));
        return statusLayout.getLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the express ad when the fragment is destroyed.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    /**
     * Used as an idle handler; returning false removes it after one run, so the grid spacing is
     * added only once. Returns false early when the recycler view is missing.
     */
    public final boolean applyItemSpacing() {
        if (viewBinding.recyclerview == null) {
            return false;
        }
        // Hands the recycler, the adapter and the count 24 to RecyclerUtils.preInflate. This is
        // the only work done here.
        RecyclerUtils.preInflate(viewBinding.recyclerview, videoAdapter, 24);
        return false;
    }

    /**
     * Re-runs a full first-page load and also tries the banner again; returns early if the view
     * binding is not yet available.
     */
    public void refreshFromStart() {
        if (viewBinding == null || viewBinding.refreshLayout == null) {
            return;
        }
        // Repeats the reset done by the onRefresh listener, so a later short first page can add
        // the footer again.
        videoAdapter.removeFooterView(footView);
        viewBinding.refreshLayout.resetNoMoreData();
        viewBinding.refreshLayout.setEnableLoadMore(true);
        // loadBannerAd returns at once while a banner view is still held, so this only re-requests
        // a banner after it was closed or never created.
        loadBannerAd();
        resetPageIndex();
        requestList();
    }

    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        // The "浏览历史" entry is a local placeholder, not a video, so it switches the parent tab
        // instead of opening a player.
        VideoBack item = (VideoBack) adapter.getData().get(position);
        if ("浏览历史".equals(item.name)) {
            parentTab.selectCollectTab();
        } else {
            // Every other entry is opened by RecyclerUtils according to its type.
            RecyclerUtils.openVideoByType(context, item);
        }
    }

    private void onListLoaded(BaseResponse<ListBack<VideoBack>> body) {
        // On failure the error is passed on, and the error page is shown only before any
        // successful load, leaving existing items visible afterwards.
        if (errorManager.isSuccess(body)) {
            // records must be non-null. An empty list is handled and leaves only the placeholder.
            List<VideoBack> list = body.getData().records;
            // A new placeholder is built for each reply. Only its name is set, so it has no cover,
            // id or type.
            VideoBack videoBack = new VideoBack();
            videoBack.name = "浏览历史";
            // Page 1 replaces the whole list; the placeholder entry is appended after the records,
            // so with an empty first page the list holds only that entry.
            if (pageIndex == 1) {
                videoList.clear();
                videoList.addAll(list);
                videoList.add(videoBack);
                viewBinding.refreshLayout.finishRefresh();
                // A page shorter than pageSize is treated as the last page: with pageSize 40, a
                // page of 39 records turns off load-more and shows the end-padding footer. A page
                // of exactly 40 leaves load-more on even if nothing follows.
                if (list.size() < pageSize) {
                    viewBinding.refreshLayout.finishRefreshWithNoMoreData(); // 设置已无更多数据
                    videoAdapter.removeFooterView(footView); // a second refresh may have added it already
                    videoAdapter.addFooterView(footView);
                }
            } else {
                // The last entry is always the "浏览历史" placeholder appended on the previous page,
                // so it is dropped here and re-added after the new records to keep it at the end
                // of the list.
                videoList.remove(videoList.size() - 1);
                // Worked example: after page 1 the list holds 40 records plus the placeholder, 41
                // items. A page 2 of 10 records first drops the placeholder (40), adds the 10
                // records (50), then adds the placeholder again (51).
                videoList.addAll(list);

                videoList.add(videoBack);
                // As on page 1, a short page ends load-more and puts the end-padding footer in
                // place.
                if (list.size() < pageSize) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    videoAdapter.removeFooterView(footView); // a second refresh may have added it already
                    videoAdapter.addFooterView(footView);
                }
            }
            videoAdapter.notifyDataSetChanged();
            // Item spacing is scheduled for when the main thread is idle, only after the first
            // successful load.
            if (firstLoad) {
                statusLayout.showSuccess();
                Looper.myQueue().addIdleHandler(this::applyItemSpacing);
            }
            firstLoad = false; // 首次加载完成
        } else {
            // Failure reporting is left to errorManager from the base fragment.
            errorManager.handleError(body);
            // pageIndex is rolled back so the next load-more asks for the same page again. For
            // example, a failed page 3 leaves pageIndex at 2. It never drops below 1.
            if (pageIndex > 1) {
                pageIndex--;
            }
            if (firstLoad) {
                statusLayout.showCallback(ErrorState.class);
            }
        }
        // Both refresh and load-more are always finished so the indicator stops whichever gesture
        // started the request.
        viewBinding.refreshLayout.finishRefresh(); // 结束下拉刷新
        viewBinding.refreshLayout.finishLoadMore(); // 结束加载更多


    }

    private void onListError(Throwable t) {
        t.printStackTrace();
        // Uses the same rollback as a failed reply, so the failed page is requested again on the
        // next load-more.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // After a first successful load, later network errors only stop the indicators and keep
        // the current list.
        if (firstLoad) {
            statusLayout.showCallback(ErrorState.class);  // 第一次显示错误
        }
        viewBinding.refreshLayout.finishRefresh(); // 结束下拉刷新
        viewBinding.refreshLayout.finishLoadMore(); // 结束加载更多
    }

    /**
     * Retry shows the loading state and restarts from page 1.
     */
    private void onRetryClick(View v) {
        statusLayout.showCallback(LoadingState.class);  // 点击刷新按钮也显示加载
        // 重新加载数据
        resetPageIndex();
        requestList();
    }

    /**
     * Sends pageIndex and pageSize as a BasePageBean. The reply is handled on the main thread by
     * onListLoaded or onListError.
     */
    private void requestList() {
        BasePageBean data = new BasePageBean();
        data.pageNum = pageIndex;
        data.pageSize = pageSize;
        // The end-padding footer is removed before any page-1 request, so a refresh never shows it
        // until the new first page proves short again.
        if (pageIndex == 1) {
            videoAdapter.removeFooterView(footView);
        }
        Disposable d = getApiService().collectList(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        body -> {
                            onListLoaded(body);
                        },
                        t -> {
                            onListError(t);
                        }
                );
        d.isDisposed();
    }

    private void loadBannerAd() {
        // A banner already exists, so no second request or view is made.
        if (bannerView != null) {
            return;
        }
        // Reads the banner setting for the collect slot from the user info and from the task
        // config stored in preferences.
        String config = AdConfigReader.readAdConfig(AppRepository.getInstance().getUserInfo2(), AdCodeIds.GROUP_BANNER, AdCodeIds.KEY_COLLECT, PermissionSpUtils.getTaskConfig(preferences));
        // Any value other than "1" uses the server-configured image banner instead of the express
        // ad SDK; when no banner config is found, nothing is shown.
        if (!"1".equals(config)) {
            PicParamsBean item = BannerConfigLoader.loadBanner(AppRepository.getInstance().getUserInfo2(), AdCodeIds.KEY_COLLECT, PermissionSpUtils.getPhotoAdsTaskIds(preferences));
            // Without a config item, bannerView stays null, so the next refreshFromStart asks for
            // a banner again.
            if (item != null) {
                showImageBanner(item);
            }
            // 显示服务端广告
            return;
        }
        // The banner view is created before the SDK request so the close button and container
        // exist when bindExpressAd attaches the ad view.
        bannerView = LayoutInflater.from(context).inflate(R.layout.layout_banner, null);
        closeAdButton = bannerView.findViewById(R.id.iv_closead);
        closeAdButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // This close keeps bannerView set, unlike a dislike choice or the image banner's
                // close. As a result, refreshFromStart does not load a new banner afterwards.
                bannerContainer.removeAllViews();
                videoAdapter.removeFooterView(bannerView);
                videoAdapter.notifyDataSetChanged();
                if (bannerView.getParent() != null) {
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                }
            }
        });
        bannerContainer = bannerView.findViewById(R.id.fmContent);
        // The footer is shown before the ad arrives. If loading fails, it stays in the list with
        // its container empty.
        videoAdapter.addFooterView(bannerView);
        videoAdapter.notifyDataSetChanged();
        TTAdSdk.getAdManager().createAdNative(context)
                .loadBannerExpressAd(new AdSlot.Builder()
                        .setCodeId(AdCodeIds.getCodeId(AdCodeIds.GROUP_BANNER, AdCodeIds.KEY_COLLECT, PermissionSpUtils.getTaskIds(preferences)))
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 32), DensityUtils.dpToPx(context, 170))
                        .build(), new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        // A failed load is only logged. bannerView stays set, so no retry happens
                        // on refresh.
                        Logger2.debug(tag, "banner load fail: errCode: " + errCode + ", errMsg: " + errMsg);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                        // Only the first returned ad is used; an empty or null list leaves
                        // expressAd unchanged.
                        if (list != null && list.size() > 0) {
                            Logger2.debug(tag, "banner load success");
                            expressAd = list.get(0);
                            bindExpressAd();
                        } else {
                            Logger2.debug(tag, "banner load success, but list is null");
                        }
                    }
                });
    }
}

/*
 * Shows a paged three-column grid of the videos returned by thumbsUpList, with pull-to-refresh,
 * load-more and at most one banner added to the adapter as a footer. initHeadView builds the
 * adapter, the banner and the refresh listeners, and initView issues the first request. Every
 * request goes through loadVideoPage and comes back on the main thread in handleResponse or
 * onRequestError. These share pageIndex, videoList and firstPage; while no page has loaded yet,
 * failures switch the whole screen to its error state rather than only stopping the refresh
 * indicator. loadBannerAd picks either a configured picture banner or an express ad from the ad
 * SDK.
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

import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.weltatra.ztdh.app.base.BaseFragment;
import com.weltatra.ztdh.app.base.AppRepository;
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

import transition.CrossFadeFactory;

import pageload.PageWrapper;
import pageload.PageWrapperFactory;

import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.RecyclerUtils;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class DzFragment extends BaseFragment<FmCollectBinding> {

    public VideoAdapter adapter;
    /**
     * Raw list of VideoBack items. It is cleared and refilled on page 1 and appended to on later
     * pages, and onItemClick indexes it by adapter position.
     */
    public List videoList = new ArrayList<>();
    /**
     * Requested per page; a response with fewer records than this is treated as the last page.
     */
    public int pageSize = 40;
    /**
     * Stays true until the first successful response; until then, failures show ErrorState for the
     * whole page.
     */
    public boolean firstPage = true;
    public PageWrapper stateView;

    /**
     * loadBannerAd returns early while this is set, so repeated calls such as reloadData do not
     * stack banners.
     */
    public View bannerView;
    public View closeButton;
    public FrameLayout adContainer;
    /**
     * Kept so onDestroy can destroy the loaded express ad.
     */
    public TTNativeExpressAd expressAd;

    /**
     * Padding footer that marks the end of the list; it is re-added only once no more data is
     * flagged.
     */
    public View footView;

    /**
     * initHeadView checks this right after calling loadBannerAd and installs the empty view only
     * when no banner was created.
     */
    public boolean bannerShown;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = super.onCreateView(inflater, container, savedInstanceState);
        // The wrapper's layout replaces the inflated view as the fragment root, and its retry
        // callback goes to onRetryClick.
        stateView = PageWrapperFactory.getInstance().wrap(layout, view -> onRetryClick(view));
        return stateView.getLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    /**
     * Runs once as a MessageQueue idle handler, because returning false removes it after the call.
     * It hands the recycler and adapter to RecyclerUtils.preInflate with a count of 24.
     */
    private boolean prefetchItems() {
        if (viewBinding.recyclerview == null) {
            return false;
        }
        RecyclerUtils.preInflate(viewBinding.recyclerview, adapter, 24);
        return false;
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        RecyclerUtils.openVideoByType(context, (VideoBack) videoList.get(position));
    }

    /**
     * Shows the loading state and restarts from the first page.
     */
    private void onRetryClick(View v) {
        stateView.showCallback(LoadingState.class);
        resetPageIndex();
        loadVideoPage();
    }

    /**
     * Does nothing until the binding and refresh layout exist. It removes the end footer and
     * clears no-more-data so load-more works again after the last page was reached.
     */
    public void reloadData() {
        if (viewBinding != null && viewBinding.refreshLayout != null) {
            adapter.removeFooterView(footView);
            viewBinding.refreshLayout.resetNoMoreData();
            viewBinding.refreshLayout.setEnableLoadMore(true);
            loadBannerAd();
            resetPageIndex();
            loadVideoPage();
        }
    }

    @Override
    public void initView() {
        loadVideoPage();
    }

    @Override
    public void initHeadView() {
        // The adapter must exist before loadBannerAd, because the banner is added to it as a
        // footer.
        adapter = new VideoAdapter(videoList);
        loadBannerAd();
        RecyclerUtils.setupGridRecycler(viewBinding.recyclerview, 3);
        viewBinding.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onItemClick(baseQuickAdapter, view, position);
        });
        if (!bannerShown) {
            adapter.setEmptyView(R.layout.view_common_empty);
        }

        // Inflated without a parent because the adapter attaches it as a footer.
        footView= LayoutInflater.from(context).inflate(R.layout.layout_footview_end_padding, null);
        adapter.addFooterView(footView);

        viewBinding.refreshLayout.setEnableRefresh(true);
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from the first page, while load-more advances the page
                // index.
                adapter.removeFooterView(footView);
                viewBinding.refreshLayout.resetNoMoreData();

                viewBinding.refreshLayout.setEnableLoadMore(true);
                resetPageIndex();
                loadVideoPage();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // On failure, finishFailedPage lowers pageIndex again, so a failed load-more does
                // not leave the index advanced.
                pageIndexPlus();
                loadVideoPage();
            }
        });
    }

    /**
     * Builds the request from the current pageIndex and pageSize. On page 1 the end footer is
     * removed so it does not stay under a list being replaced.
     */
    private void loadVideoPage(){
        BasePageBean bean = new BasePageBean();
        bean.pageNum= pageIndex;
        bean.pageSize=pageSize;
        if (bean.pageNum == 1) {
            adapter.removeFooterView(footView);
        }
        // The request runs on the IO scheduler and results are delivered on the main thread,
        // because the handlers update views.
        getApiService()
                .thumbsUpList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response)-> {
                    handleResponse(response);
                }, (error) -> {
                    onRequestError(error);
                })
                .isDisposed();
    }

    /**
     * Example with pageSize 40: page 1 returning 25 records replaces the list, finishes the
     * refresh, flags no more data and adds the end footer. Page 3 returning 40 records is appended
     * and load-more stays enabled. Page 1 returning 0 records leaves the list empty with no end
     * footer.
     */
    private void handleResponse(BaseResponse response) {
        if (errorManager.isSuccess(response)) {
            // Assumes a successful response carries a ListBack.
            List records = ((ListBack) response.getData()).records;
            if (pageIndex == 1) {
                videoList.clear();
                videoList.addAll(records);
                viewBinding.refreshLayout.finishRefresh();
                // An empty first page gets no end footer and no no-more-data flag.
                if(videoList.size()!=0) {
                    if (records.size() < pageSize) {
                        viewBinding.refreshLayout.finishRefreshWithNoMoreData();
                        adapter.removeFooterView(footView); // a second refresh may have added it already
                        adapter.addFooterView(footView);
                    }
                }
            } else {
                videoList.addAll(records);
                viewBinding.refreshLayout.finishLoadMore();
                if (records.size() < pageSize) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    adapter.removeFooterView(footView); // a second refresh may have added it already
                    adapter.addFooterView(footView);
                }
            }
            adapter.notifyDataSetChanged();
            // On the first success, the content is shown and item prefetching is scheduled once
            // for when the queue is idle.
            if (firstPage) {
                stateView.showSuccess();
                Looper.myQueue().addIdleHandler(() -> prefetchItems());
            }
            firstPage = false;
        } else {
            // A non-success response is passed to errorManager, the indicators are stopped, and
            // the error state is shown only if nothing has loaded yet.
            errorManager.handleError(response);
            finishFailedPage();
            if (firstPage) {
                stateView.showCallback(ErrorState.class);
            }
        }
    }

    /**
     * Exceptions from the request take the same path as a non-success response.
     */
    private void onRequestError(Throwable error) {
        error.printStackTrace();
        finishFailedPage();
        if (firstPage) {
            stateView.showCallback(ErrorState.class);
        }
    }

    /**
     * Finishes both refresh and load-more with failure, since it cannot tell which one is running.
     * Example: a failed request for page 3 leaves pageIndex at 2; page 1 is never lowered.
     */
    private void finishFailedPage() {
        viewBinding.refreshLayout.finishRefresh(false);
        viewBinding.refreshLayout.finishLoadMore(false);
        if (pageIndex > 1) {
            pageIndex--;
        }
    }
    /**
     * 加载Banner广告
     */
    private void loadBannerAd() {
        if (bannerView != null) {
            return;
        }
        // Only the value "1" takes the express-ad route. Any other value, including null, tries
        // the configured picture banner instead.
        String adType = AdConfigReader.readAdConfig(
                AppRepository.getInstance().getUserInfo2(), AdCodeIds.GROUP_BANNER, AdCodeIds.KEY_LIKE,PermissionSpUtils.getTaskConfig(this.preferences));
        if (!"1".equals(adType)) {
            PicParamsBean picBanner = BannerConfigLoader
                    .loadBanner(AppRepository.getInstance().getUserInfo2(),
                            AdCodeIds.KEY_LIKE,PermissionSpUtils.getPhotoAdsTaskIds(preferences));
            // When no picture banner is configured, nothing is added and bannerShown stays false.
            if (picBanner != null) {
                bannerShown = true;
                showPicBanner(picBanner);
            }
            return;
        }
        // On the express route, the footer is added before the ad loads so the ad view can later
        // be placed into adContainer.
        bannerShown=true;
        bannerView = LayoutInflater.from(context).inflate(R.layout.layout_banner, null);
        closeButton = bannerView.findViewById(R.id.iv_closead);
        adContainer = bannerView.findViewById(R.id.fmContent);
        // Clears and detaches the banner but leaves bannerView set, so later loadBannerAd calls do
        // not bring it back.
        closeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                adContainer.removeAllViews();
                adapter.removeFooterView(bannerView);
                adapter.notifyDataSetChanged();
                if (bannerView.getParent() != null) {
                    ((ViewGroup)bannerView.getParent()).removeView(bannerView);
                }
            }
        });
        adapter.addFooterView(bannerView);
        adapter.notifyDataSetChanged();
        TTAdSdk.getAdManager()
                .createAdNative(context)
                .loadBannerExpressAd(new AdSlot.Builder()
                        .setCodeId(AdCodeIds.getCodeId(AdCodeIds.GROUP_BANNER, AdCodeIds.KEY_LIKE,PermissionSpUtils.getTaskIds(preferences)))
                        .setSupportDeepLink(true)
                        // 宽度适配
                        .setImageAcceptedSize(DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 32.0F), DensityUtils.dpToPx(context, 170.0F))
                        .build(), new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        Logger2.debug(tag, "banner load fail: errCode: " + errCode + ", errMsg: " + errMsg);
                    }
                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                        if (list != null && list.size() > 0) {
                            Logger2.debug(tag, "banner load success");
                            // Only the first ad in the list is used.
                            expressAd = list.get(0);
                            showExpressAd();
                        } else {
                            Logger2.debug(tag, "banner load success, but list is null");
                        }
                    }
                });
    }
    /**
     * Builds the same banner layout as the express route but fills it with a Glide-loaded image,
     * with the container constrained to a 792:304 width-to-height ratio.
     */
    private void showPicBanner(PicParamsBean picParams) {
        bannerView = LayoutInflater.from(context).inflate(R.layout.layout_banner, null);
        closeButton = bannerView.findViewById(R.id.iv_closead);
        closeButton.setVisibility(View.VISIBLE);
        FrameLayout fmContent = (FrameLayout) bannerView.findViewById(R.id.fmContent);
        adContainer = fmContent;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) fmContent.getLayoutParams();
        layoutParams.dimensionRatio="792:304";
        fmContent.setLayoutParams(layoutParams);
        closeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                adapter.removeFooterView(bannerView);
                // Clearing bannerView lets a later loadBannerAd, for example from reloadData,
                // create the banner again.
                bannerView=null;
            }
        });
        adapter.addFooterView(bannerView);
        adapter.notifyDataSetChanged();
        ImageView adImage = new ImageView(getContext());
        adImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        adImage.setLayoutParams(imageParams);
        // Opens picParams.ad.params as a URI only when some activity can handle it. recordAdsWatch
        // is called with 1 on every click whether or not an activity was found.
        adImage.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(picParams.ad.params));
                if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                    startActivity(intent);
                }
                AppRepository.getInstance().recordAdsWatch(1, picParams.ad.id);
            }
        });
        // Called with 0 once each time the picture banner is built.
        AppRepository.getInstance().recordAdsWatch(0, picParams.ad.id);
        Glide.with(getContext())
                .load(picParams.ad.url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.shape_default_6dp)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(context, 6.0F)))
                .transition(CrossFadeFactory.withCrossFade(300))
                .into(adImage);
        // Clears the container before adding the image so only one image view is in it.
        adContainer.removeAllViews();
        adContainer.addView(adImage);
    }

    /**
     * 展示广告
     */
    private void showExpressAd() {
        // Called from the load callback once expressAd is set; the interaction listener only logs.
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
                public void onRenderFail(View view, String msg, int errCode) {
                    Logger2.debug(tag, "banner renderFail, errCode" + errCode + ", errMsg: " + msg);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    Logger2.debug(tag, "banner render success");
                }
            });

            expressAd.setDislikeDialog(null);
            expressAd.setDislikeCallback(getActivity(), new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int i, String s, boolean b) {
                    // Choosing a dislike option removes and detaches the banner and clears
                    // bannerView, so a later loadBannerAd can load it again.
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

            View expressAdView = expressAd.getExpressAdView();
            // The ad view is placed only when both it and the container exist.
            if (expressAdView != null && adContainer != null) {
                adContainer.removeAllViews();
                adContainer.addView(expressAdView);
            }
        } else {
            Logger2.debug(tag, "请先加载广告或等待广告加载完毕后再展示广告");
        }
    }

    /**
     * Inner class so binding can use the fragment's context.
     */
    public class VideoAdapter extends BaseQuickAdapter<VideoBack,BaseViewHolder> {

        public VideoAdapter(List<VideoBack> list) {
            super(R.layout.item_video, list);
        }

        @Override
        public void convert(BaseViewHolder holder, VideoBack item) {
            bindVideo(holder,item);
        }

        public void bindVideo(BaseViewHolder holder, VideoBack back) {
            ImageView imageView = (ImageView) holder.getView(R.id.iv_thumb);
            // Loads the cover at the image view's current size, with center crop and 6dp rounded
            // corners, falling back to icon_list_default on error.
            Glide.with(context)
                    .load(back.cover)
                    .override(imageView.getWidth(),imageView.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.shape_default_6dp)
                    .error(R.drawable.icon_list_default)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(context, 6.0F)))
                    .transition(CrossFadeFactory.withCrossFade(300))
                    .into(imageView);
            holder.setText(R.id.tv_name,back.name);
            // Adds 1 to episodeIndex for display, so an index of 0 shows as 1.
            holder.setText(R.id.tv_count, "观看至"+(back.episodeIndex+1));
        }
    }
}

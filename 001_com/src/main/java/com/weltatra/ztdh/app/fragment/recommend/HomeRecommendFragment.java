/*
 * Runs the home recommend screen, which has a banner header, a list of titled sections each
 * showing a three-column grid, a footer and a "continue watching" bar. initView builds the list
 * and then calls loadBanner. loadBanner shows any banners cached in default shared preferences,
 * then requests fresh banners and, in one chain, the section list. Taps on banners, grid cells and
 * the bar are routed by the first letter of a typeId. "S" entries are first looked up through
 * requestVideoDetail so the right player can be chosen. A PageWrapper switches the page between
 * loading, error and success states, and its retry callback runs initView again.
 */
package com.weltatra.ztdh.app.fragment.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.book.BookDetailActivity;
import com.weltatra.ztdh.app.activity.book.ComicDetailActivity;
import com.weltatra.ztdh.app.activity.setting.H5WebviewActivity;
import com.weltatra.ztdh.app.activity.video.CSJShortVideoDetailActivity;
import com.weltatra.ztdh.app.activity.video.LocalShortVideoActivity;
import com.weltatra.ztdh.app.activity.video.VideoDetailActivity;
import com.weltatra.ztdh.app.activity.video.VideoTypeListActivity;
import com.weltatra.ztdh.app.app.App;
import com.weltatra.ztdh.app.base.BaseFragment;
import com.weltatra.ztdh.app.base.ErrorState;
import com.weltatra.ztdh.app.base.LoadingState;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.databinding.FmHomerecommendBinding;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.DetailBodyBean;
import com.weltetor.app.common.net.bean.RecommendBannerBack;
import com.weltetor.app.common.net.bean.RecommendListBack;
import com.weltetor.app.common.net.bean.VideoDetailBack;
import com.weltetor.app.common.net.bean.WatchRecordBack;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import pageload.PageWrapper;
import pageload.PageWrapperFactory;

import app.util.DebouncedClickListener;
import app.util.ToastUtil2;
import app.util.DensityUtils;

import prefs.PermissionSpUtils;
import loading.LoadingDialog;
import logging.Logger2;
import transition.CrossFadeFactory;

public class HomeRecommendFragment extends BaseFragment<FmHomerecommendBinding> {
    /**
     * Wraps the fragment's own view; its loading, error and success states are driven from the
     * load callbacks and from refreshState.
     */
    public PageWrapper stateLayout;
    /**
     * Holds RecommendBannerBack items. It is null when the cache read in loadBanner returns null,
     * and the network result replaces it only when it differs from what is cached.
     */
    public List banners = new ArrayList();
    public Banner bannerView;
    /**
     * Inflated in initRecyclerView. initBanner looks up the Banner widget inside it, so it must
     * exist before any banner data is bound.
     */
    public View headerView;
    public RecommendTypeAdapter recommendAdapter;
    public List recommendList = new ArrayList();
    public View footView;
    /**
     * Set by onWatchRecordLoaded and read when the "continue" text in the bottom bar is tapped. It
     * is null until the first watch-record response arrives.
     */
    public WatchRecordBack watchRecord;

    @Override
    public void initView() {
        // Must run before loadBanner, because initBanner reads headerView and onRecommendLoaded
        // uses recommendAdapter and footView, all of which initRecyclerView creates.
        initRecyclerView();
        loadBanner();
    }

    @Override
    public void initHeadView() {
        viewBinding.tvLook.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Prefix routing: "S" asks the server which player to use, "N" opens the book
                // page, "C" opens the comic page and anything else opens the video page. The video
                // page takes the id as "vid" and the type as "movieType".
                if (watchRecord.typeId.startsWith("S")) {
                    requestVideoDetail(watchRecord.typeId, watchRecord.movieId);
                } else if (watchRecord.typeId.startsWith("N")) {
                    Intent intent2 = new Intent(context, BookDetailActivity.class);
                    intent2.putExtra("id", watchRecord.movieId);
                    intent2.putExtra("typeId", watchRecord.typeId);
                    startActivity(intent2);
                } else if (watchRecord.typeId.startsWith("C")) {
                    Intent intent2 = new Intent(context, ComicDetailActivity.class);
                    intent2.putExtra("id", watchRecord.movieId);
                    intent2.putExtra("typeId", watchRecord.typeId);
                    startActivity(intent2);
                } else {
                    Intent intent2 = new Intent(context, VideoDetailActivity.class);
                    intent2.putExtra("vid", watchRecord.movieId);
                    intent2.putExtra("movieType", watchRecord.typeId);
                    startActivity(intent2);
                }
            }
        });
        viewBinding.ivClose.setOnClickListener(v -> hideBottomBar(v));

        // Hides the bar one minute after initHeadView runs. This fires once only, so a later
        // onWatchRecordLoaded can make the bar visible again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                viewBinding.llBottom.setVisibility(View.GONE);
            }
        }, 60000);

    }

    private void hideBottomBar(View view) {
        viewBinding.llBottom.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The wrapper's layout, not the base view, becomes the fragment's root, so state callbacks
        // can cover the content. A tap on retry goes to onRetryClick.
        stateLayout = PageWrapperFactory.getInstance().wrap(view, v -> onRetryClick(v));
        return stateLayout.getLayout();
    }

    public final void refreshState() {
        stateLayout.showSuccess();
    }

    private void loadBanner() {
        // Shows the cached banners straight away, before the network answers. The cache may return
        // null, and then initBanner is skipped until the response arrives.
        banners = PermissionSpUtils.getBannerList(PreferenceManager.getDefaultSharedPreferences(App.instance));
        if (banners != null) {
            initBanner();
        }
        // The banner response is handled on the main thread because it touches views. The chain
        // then moves back to io to start the section request and returns to the main thread for
        // the result. The flatMap ignores the banner response, so the section list is fetched even
        // when the banner call was not a success. An error in either request reaches
        // onRecommendError.
        getApiService().recommendBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(baseResponse -> onBannerListLoaded((BaseResponse<List<RecommendBannerBack>>) baseResponse))
                .observeOn(Schedulers.io())
                .flatMap(baseResponse -> requestRecommendList((BaseResponse<List<RecommendBannerBack>>) baseResponse))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> onRecommendLoaded((BaseResponse<List<RecommendListBack>>) baseResponse), throwable -> onRecommendError(throwable)).isDisposed();
    }

    public final Observable<BaseResponse<List<RecommendListBack>>> requestRecommendList(BaseResponse<List<RecommendBannerBack>> baseResponse) {
        // The banner response is unused; it only orders this request after the banner call.
        return getApiService().recommendList();
    }

    /**
     * Rebinds the banner only when the server list differs from the cached one, then writes the
     * current list back to preferences.
     */
    public final void onBannerListLoaded(BaseResponse<List<RecommendBannerBack>> baseResponse) {
        if (errorManager.isSuccess(baseResponse)) {
            Logger2.debug(tag, baseResponse.getData().toString());
            if (banners == null) {
                banners = baseResponse.getData();
                initBanner();
            } else {
                // A different length counts as a change without any item comparison.
                if (banners.size() != baseResponse.getData().size()) {
                    banners = baseResponse.getData();
                    initBanner();
                } else {
                    // Each new banner must have a cached banner with the same id, name and sort;
                    // other fields such as img are not compared. For example, with cached
                    // [(1,"a",1),(2,"b",2)] and new [(1,"a",1),(2,"b",3)], the second new item
                    // finds no match because its sort differs, so the list is replaced and rebound
                    // once and the loop stops.
                    boolean equal = false;
                    for (RecommendBannerBack recommendBannerBack : baseResponse.getData()) {
                        equal = false;
                        for (RecommendBannerBack banner : (List<RecommendBannerBack>) banners) {
                            if (banner.id == recommendBannerBack.id && banner.name.equals(recommendBannerBack.name) && banner.sort == recommendBannerBack.sort) {
                                equal = true;
                                break;
                            }
                        }

                        if (!equal) {
                            banners = baseResponse.getData();
                            initBanner();
                            break;
                        }
                    }
                }
            }
            // Saves on every successful response, whether the list changed or the cache was kept.
            PermissionSpUtils.saveBannerList(PreferenceManager.getDefaultSharedPreferences(App.instance), banners);
        } else {
            // Puts the page in the error state, but the chain continues, and a later successful
            // section response calls showSuccess.
            stateLayout.showCallback(ErrorState.class);
            errorManager.handleError(baseResponse);
        }
    }

    public final void onRecommendLoaded(BaseResponse<List<RecommendListBack>> baseResponse) {
        if (errorManager.isSuccess(baseResponse)) {
            Logger2.debug(tag, baseResponse.getData().toString());
            recommendList = baseResponse.getData();
            // setList replaces the section data. The footer is added after the data so it appears
            // below the sections.
            recommendAdapter.setList(recommendList);
            recommendAdapter.addFooterView(footView);
            stateLayout.showSuccess();
        } else {
            stateLayout.showCallback(ErrorState.class);
            errorManager.handleError(baseResponse);
        }
    }

    /**
     * Reached from the banner request, the section request or the flatMap, since all three are in
     * one chain.
     */
    public final void onRecommendError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(context, "网络异常，请稍后再试");
        stateLayout.showCallback(ErrorState.class);
    }

    private void onRetryClick(View view) {
        // Shows the loading state, then rebuilds the adapter and header through initView and runs
        // the whole banner and section load again.
        stateLayout.showCallback(LoadingState.class);
        initView();
    }

    public final void initRecyclerView() {
        viewBinding.otherRecyclervierw.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
                super.calculateExtraLayoutSpace(state, extraLayoutSpace);
                // Asks the layout manager for 1000 px of extra layout space at both the start and
                // end edges. Rows just outside the screen are therefore bound ahead of scrolling.
                extraLayoutSpace[0] = 1000;
                extraLayoutSpace[1] = 1000;
            }
        });
        recommendAdapter = new RecommendTypeAdapter();
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.home_recommend_header_layout, null);
        // Fixes the header height at 160 dp, converted to pixels for this screen's density.
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(getContext(), 160)));
        recommendAdapter.addHeaderView(headerView);
        viewBinding.otherRecyclervierw.setAdapter(recommendAdapter);
        // Keeps up to 20 off-screen rows cached, and removing the item animator turns off change
        // animations when setList swaps the data.
        viewBinding.otherRecyclervierw.setItemViewCacheSize(20);
        viewBinding.otherRecyclervierw.setHasFixedSize(true);
        viewBinding.otherRecyclervierw.setDrawingCacheEnabled(true);
        viewBinding.otherRecyclervierw.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        viewBinding.otherRecyclervierw.setItemAnimator(null);
        viewBinding.otherRecyclervierw.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide loads are paused while a fling is settling and resumed once the list
                // stops. While the user is dragging, loading stays in whatever state it was in.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    //2 惯性
                    Glide.with(getContext()).pauseRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //0 停下
                    Glide.with(getContext()).resumeRequests();
                }

            }
        });

        footView = View.inflate(context, R.layout.layout_footview_home, null);
        TextView tvInfo = footView.findViewById(R.id.tv_info);
        // The footer text comes from preferences and is set once, when the footer is inflated.
        tvInfo.setText(PermissionSpUtils.getFootInfo(preferences));
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> onTypeItemClick(adapter, view, position));
    }

    public final void initBanner() {
        // Called for the cache result and again for every changed network list. Each call installs
        // a new adapter on the same Banner widget.
        bannerView = headerView.findViewById(R.id.banner);
        bannerView.setAdapter(new BannerImageAdapter<RecommendBannerBack>(banners) {
            @Override
            public void onBindView(BannerImageHolder holder, RecommendBannerBack data, int position, int size) {
                // Loads the banner image center-cropped with 8 dp rounded corners and a 300 ms
                // cross-fade, showing a placeholder until it loads.
                Glide.with(context).load(data.img)
                        .placeholder(R.drawable.shape_default_8dp)
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(context, 8)))
                        .transition(CrossFadeFactory.withCrossFade(300))
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getContext()));
        bannerView.setOnBannerListener((data, position) -> onBannerClick(data, position));
        // Posted to the root view so the success state is shown after this frame's layout. Cached
        // banners can therefore reveal the page before the section list arrives.
        viewBinding.getRoot().post(() -> refreshState());
    }

    /**
     * Reads the banner from banners by position and ignores the data argument, so position must
     * index the list currently bound to the adapter.
     */
    public final void onBannerClick(Object data, int position) {
        // A banner with no typeId opens jumpUrl in a web page titled with the banner name, and
        // does nothing if jumpUrl is also empty. A banner with a typeId is routed by prefix, as
        // the "continue" bar is, using targetId as the id.
        if (TextUtils.isEmpty(((RecommendBannerBack) banners.get(position)).typeId)) {
            if (!TextUtils.isEmpty(((RecommendBannerBack) banners.get(position)).jumpUrl)) {
                Intent intent = new Intent(context, H5WebviewActivity.class);
                intent.putExtra("title", ((RecommendBannerBack) banners.get(position)).name);
                intent.putExtra("url", ((RecommendBannerBack) banners.get(position)).jumpUrl);
                startActivity(intent);
            }
        } else {
            //短剧
            if (((RecommendBannerBack) banners.get(position)).typeId.startsWith("S")) {
                if (!TextUtils.isEmpty(((RecommendBannerBack) banners.get(position)).typeId) && !TextUtils.isEmpty(((RecommendBannerBack) banners.get(position)).targetId)) {
                    // targetId has to parse as an int; Integer.parseInt throws on other text. An
                    // empty targetId opens nothing in any branch.
                    requestVideoDetail(((RecommendBannerBack) banners.get(position)).typeId, Integer.parseInt(((RecommendBannerBack) banners.get(position)).targetId));
                }
            } else if (TextUtils.isEmpty(((RecommendBannerBack) banners.get(position)).targetId)) {
                // No target to open.
            } else if (((RecommendBannerBack) banners.get(position)).typeId.startsWith("N")) {
                Intent intent = new Intent(context, BookDetailActivity.class);
                intent.putExtra("id", Integer.parseInt(((RecommendBannerBack) banners.get(position)).targetId));
                intent.putExtra("typeId", ((RecommendBannerBack) banners.get(position)).typeId);
                startActivity(intent);
            } else if (((RecommendBannerBack) banners.get(position)).typeId.startsWith("C")) {
                Intent intent = new Intent(context, ComicDetailActivity.class);
                intent.putExtra("id", Integer.parseInt(((RecommendBannerBack) banners.get(position)).targetId));
                intent.putExtra("typeId", ((RecommendBannerBack) banners.get(position)).typeId);
                startActivity(intent);
            } else {
                Intent intent = new Intent(context, VideoDetailActivity.class);
                intent.putExtra("vid", Integer.parseInt(((RecommendBannerBack) banners.get(position)).targetId));
                intent.putExtra("movieType", ((RecommendBannerBack) banners.get(position)).typeId);
                startActivity(intent);
            }
        }
    }


    public final void onTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped section's title, cover, id and desc are passed to the section list screen.
        RecommendListBack recommendListBack = (RecommendListBack) adapter.getData().get(position);
        Intent intent = new Intent(context, VideoTypeListActivity.class);
        intent.putExtra("title", recommendListBack.title);
        intent.putExtra("cover", recommendListBack.cover);
        intent.putExtra("id", recommendListBack.id);
        intent.putExtra("desc", recommendListBack.desc);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the watch record only when the fragment is visible, so the bottom bar is
        // refreshed each time the user returns to this screen.
        if (isVisible()) {
            loadWatchRecord();
        }
    }

    public final void loadWatchRecord() {
        getApiService().watchRecord().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> onWatchRecordLoaded((BaseResponse<WatchRecordBack>) baseResponse), throwable -> onWatchRecordError(throwable)).isDisposed();
    }

    public final void onWatchRecordLoaded(BaseResponse<WatchRecordBack> baseResponse) {
        if (errorManager.isSuccess(baseResponse)) {
            watchRecord = baseResponse.getData();
            // A successful response with no data hides the bar, and a tap on "continue" then has
            // no record to act on.
            if (watchRecord == null) {
                viewBinding.llBottom.setVisibility(View.GONE);
            } else {
                viewBinding.llBottom.setVisibility(View.VISIBLE);
                // Caches the cover both as original and transformed data, and falls back to a
                // default icon if loading fails.
                Glide.with(context)
                        .load(watchRecord.cover)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.icon_list_default)
                        .into(viewBinding.ivImage);
                viewBinding.tvName.setText(watchRecord.name);
                // Shows watched over total episodes; for example, watchEpisode "3" and
                // totalEpisode 12 give "3/12集".
                viewBinding.tvCount.setText(String.format("%s/%d集", watchRecord.watchEpisode, watchRecord.totalEpisode));
            }
        } else {
            errorManager.handleError(baseResponse);
        }
    }

    public final void onWatchRecordError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(context, "网络异常，请稍后再试");
    }


    /**
     * Asks the server for the video's details so that onVideoDetailLoaded can choose a player. vId
     * and typeId are captured and passed to the callback, not read from the response.
     */
    private void requestVideoDetail(String typeId, int vId) {
        DetailBodyBean request = new DetailBodyBean();
        request.id = vId;
        request.typeId = typeId;
        // Sends the user's id as text when user info exists and an empty string otherwise.
        request.userId = AppRepository.getInstance().getUserInfo2() != null ? AppRepository.getInstance().getUserInfo2().id + "" : "";
        Logger2.debug(tag, "request bean: " + request);
        getApiService().videoDetail(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> onVideoDetailLoaded(vId, typeId, (BaseResponse<VideoDetailBack>) baseResponse), throwable -> onVideoDetailError(throwable));
    }

    /**
     * 根据获取的视频source，跳转到对应播放页面
     */
    public final void onVideoDetailLoaded(int vId, String typeId, BaseResponse<VideoDetailBack> baseResponse) {
        // Every outcome of this method and of onVideoDetailError dismisses the loading dialog.
        if (errorManager.isSuccess(baseResponse)) {
            LoadingDialog.dismiss();
            // Checked after isSuccess, so a response that passes isSuccess with a code other than
            // 200 goes to the message branch.
            if (baseResponse.getCode() == 200) {
                // Source 0 opens the local short-video player. Any other value opens the
                // third-party drama player with the default enter-from value and an empty extra
                // string.
                if (baseResponse.getData().source == 0) {
                    //普通视频
                    LocalShortVideoActivity.start(context, vId, typeId);
                } else {
                    //穿山甲视频
                    CSJShortVideoDetailActivity.startActivity(context, typeId, vId, DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT, "");
                }
            } else {
                //提示
                if (baseResponse.getMsg() != null) {
                    // A server message is toasted unless it contains the fixed user-info phrase
                    // checked here, and a null message is skipped.
                    if (!baseResponse.getMsg().contains("未获取用户信息")) {
                        ToastUtil2.showShortToast(context, baseResponse.getMsg());
                    }
                }
            }
        } else {
            LoadingDialog.dismiss();
            errorManager.handleError(baseResponse);
        }
    }

    public final void onVideoDetailError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(context, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }

    /**
     * Non-static inner class, so its rows use the fragment's context and item clicks are handled
     * by onTypeItemClick.
     */
    public class RecommendTypeAdapter extends BaseQuickAdapter<RecommendListBack, BaseViewHolder> {
        public RecommendTypeAdapter() {
            super(R.layout.item_home_type_list);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, RecommendListBack item) {
            convertTypeItem(baseViewHolder, item);
        }

        public void convertTypeItem(BaseViewHolder baseViewHolder, RecommendListBack item) {
            baseViewHolder.setText(R.id.tv_type, item.title);
            RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerview);
            // Each bind creates a new three-column grid manager and a new grid adapter for the
            // row's nested RecyclerView. When recommendSubList is null, the new adapter stays
            // empty.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            RecommendVideoAdapter adapter = new RecommendVideoAdapter();
            recyclerView.setAdapter(adapter);
            if (item.recommendSubList != null) {
                adapter.setList(item.recommendSubList);
            }
            // Only warms Glide's cache with the section cover; the cover is not shown in this row.
            Glide.with(context).load(item.cover).preload();
        }
    }

    /**
     * Binds one grid cell per sub-item. Its click handler calls the fragment's requestVideoDetail
     * and startActivity.
     */
    public class RecommendVideoAdapter extends BaseQuickAdapter<RecommendListBack.RecommendSubListBack, BaseViewHolder> {
        public RecommendVideoAdapter() {
            super(R.layout.item_other_video);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, RecommendListBack.RecommendSubListBack item) {
            convertVideoItem(baseViewHolder, item);
        }

        public void convertVideoItem(BaseViewHolder baseViewHolder, RecommendListBack.RecommendSubListBack item) {
            ImageView ivVideo = baseViewHolder.getView(R.id.iv_video);
            TextView tvName = baseViewHolder.getView(R.id.tv_name);
            tvName.setText(item.name);

            // Same image treatment as the banner, but with 6 dp corners and its own placeholder.
            Glide.with(context)
                    .load(item.cover)
                    .placeholder(R.drawable.shape_default_6dp)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(context, 6))).transition(CrossFadeFactory.withCrossFade(300))
                    .into(ivVideo);

            LinearLayout linearLayout = (LinearLayout) baseViewHolder.getView(R.id.ll_content);
            // The debounced listener is reattached on each bind, so it always refers to the item
            // currently in the cell. item.id is text and is parsed to an int for each destination.
            linearLayout.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // Uses the same prefix routing as the banner and the "continue" bar: "S" goes
                    // through the detail request, "N" to books, "C" to comics, and anything else
                    // to the video page.
                    if (item.typeId.startsWith("S")) {
                        requestVideoDetail(item.typeId, Integer.parseInt(item.id));
                    } else if (item.typeId.startsWith("N")) {
                        Intent intent = new Intent(context, BookDetailActivity.class);
                        intent.putExtra("id", Integer.parseInt(item.id));
                        intent.putExtra("typeId", item.typeId);
                        startActivity(intent);
                    } else if (item.typeId.startsWith("C")) {
                        Intent intent = new Intent(context, ComicDetailActivity.class);
                        intent.putExtra("id", Integer.parseInt(item.id));
                        intent.putExtra("typeId", item.typeId);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, VideoDetailActivity.class);
                        intent.putExtra("vid", Integer.parseInt(item.id));
                        intent.putExtra("movieType", item.typeId);
                        startActivity(intent);
                    }
                }
            });
        }
    }
}

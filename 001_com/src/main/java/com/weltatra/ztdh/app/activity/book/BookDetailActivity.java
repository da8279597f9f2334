/*
 * Shows the detail page for one book title, identified by an id and a typeId from the launching
 * Intent, and lets the user collect it, share it, open similar titles and download its text to
 * read. bodyMethod starts two independent requests. One is a chained detail-then-introduction
 * request that fills the header and ends the loading state. The other is a "more like" request
 * that fills a three-column grid. The detail response also triggers a collection-status query
 * whose result, kept in isCollected, decides which confirm dialog the title-bar button opens,
 * while an optional banner ad is loaded behind a config switch and destroyed in onDestroy.
 */
package com.weltatra.ztdh.app.activity.book;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.video.CSJShortVideoDetailActivity;
import com.weltatra.ztdh.app.activity.video.LocalShortVideoActivity;
import com.weltatra.ztdh.app.activity.video.VideoDetailActivity;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.base.ErrorState;
import com.weltatra.ztdh.app.base.LoadingState;
import com.weltatra.ztdh.app.data.entities.Book;
import com.weltatra.ztdh.app.databinding.AcBookdetailBinding;
import com.weltatra.ztdh.app.dialog.CancelCollectDialog;
import com.weltatra.ztdh.app.dialog.CollectDialog;
import com.weltatra.ztdh.app.read.BookImporter;
import com.weltatra.ztdh.app.read.ui.ReadBookActivity;
import com.weltatra.ztdh.app.util.DialogManager;
import com.weltatra.ztdh.app.util.WxShare;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.CollectRequestBean;
import com.weltetor.app.common.net.bean.DetailBodyBean;
import com.weltetor.app.common.net.bean.IntroduceBodyBean;
import com.weltetor.app.common.net.bean.KeyBean;
import com.weltetor.app.common.net.bean.PlatFormBack;
import com.weltetor.app.common.net.bean.PraiseBack;
import com.weltetor.app.common.net.bean.VideoDetailBack;
import com.weltetor.app.common.net.bean.VideoDetailRecommendBack;
import com.weltetor.app.common.net.bean.VideoIntroduceBack;

import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.RecyclerUtils;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.download.DownloadListener;

import downloader.FileDownloader;

import prefs.PermissionSpUtils;

import adconfig.AdCodeIds;
import adconfig.AdConfigReader;

import loading.LoadingDialog;

import org.simple.eventbus.EventBus;

import pageload.PageWrapper;
import pageload.PageWrapperFactory;

import logging.Logger2;

import transition.CrossFadeFactory;

/**
 * Builds on BaseActivity, whose inherited mViewBinding, mContext, mErrorManager, mSetting, TAG and
 * getApiService are used throughout the methods below.
 */
public class BookDetailActivity extends BaseActivity<AcBookdetailBinding> {
    /**
     * Title id and type from the launching Intent. Tapping a recommended item whose typeId starts
     * with "N" overwrites both in place, so every later request, share and collect action uses the
     * new values.
     */
    public int videoId;
    public String typeId;

    /**
     * Local copy of the server's collection flag, written by handlePraiseResponse and
     * handleCollectResponse; the title-bar text button reads it to open the cancel dialog when
     * true and the collect dialog when false.
     */
    public boolean isCollected = false;
    /**
     * Each dialog is created on first use and then reused, so its listener is attached only once
     * per activity.
     */
    public CancelCollectDialog cancelCollectDialog;
    public CollectDialog collectDialog;

    // 剧集详情
    public VideoDetailBack videoDetail = new VideoDetailBack();
    // 更多相似
    public List<VideoDetailRecommendBack> moreLikeList = new ArrayList<>();

    /**
     * Grid adapter for the similar-titles list; item taps are routed through onRecommendItemClick.
     */
    public RecommendAdapter recommendAdapter;

    // 剧集介绍
    public VideoIntroduceBack videoIntroduce = new VideoIntroduceBack();

    /**
     * Wraps the content view with loading, error and success states; a tap on the wrapped view
     * runs onContentClick, which retries both page requests.
     */
    public PageWrapper loadingHelper;

    /**
     * Holds the first banner returned by the ad SDK so showBanner can attach it and onDestroy can
     * release it; it stays null when the switch is off or loading fails.
     */
    public TTNativeExpressAd bannerAd;

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The left title-bar icon simply closes this screen.
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // A missing "id" extra yields 0 and a missing "typeId" yields null; both values are sent
        // as they are in the requests below.
        videoId = getIntent().getIntExtra("id", 0);
        typeId = getIntent().getStringExtra("typeId");
        // The wrapper must exist before bodyMethod runs, because every response handler switches
        // its state.
        loadingHelper = PageWrapperFactory.getInstance().wrap(mViewBinding.content, this::onContentClick);

        // The right icon becomes the share button and the right text becomes the collect toggle,
        // whose label is filled in once the collection status arrives.
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_detail_share);
        mViewBinding.titleLayout.rightTitle.setVisibility(View.VISIBLE);

        recommendAdapter = new RecommendAdapter();
        mViewBinding.recyclerview.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(this::onRecommendItemClick);

        // 初始化RecyclerView的布局管理器为网格布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mViewBinding.recyclerview.setLayoutManager(gridLayoutManager);

        // The banner is requested once during view setup, in parallel with the page data.
        setBanner();

        mViewBinding.tvWatch.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // videoDetail starts as an empty object and is replaced by response data, so the
                // url check below is what catches a detail that has not loaded yet.
                if (null == videoDetail) {
                    ToastUtil2.showShortToast(mContext, "暂无数据");
                    return;
                }
                if (TextUtils.isEmpty(videoDetail.url)) {
                    ToastUtil2.showShortToast(mContext, "暂无数据");
                    return;
                }

                final String url = videoDetail.url;
                int pos = url.indexOf("com") + 4;
                Logger2.debug(TAG, "base:----" + url.substring(0, pos));
                Logger2.debug(TAG, "url:----" + url.substring(pos));

                // The local file name is the title name followed by the current episode's episode
                // value; downloadAndRead appends ".txt".
                downloadAndRead(url.substring(0, pos), url.substring(pos), videoDetail.name + videoDetail.currentEpisode.episode);
            }
        });

        mViewBinding.ivClosead.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Has the same effect as picking an option in the ad's own dislike menu: the ad
                // view is removed and the banner row is hidden.
                mViewBinding.fmContent.removeAllViews();
                mViewBinding.rlBanner.setVisibility(View.GONE);
            }
        });
        mViewBinding.titleLayout.rightTitle.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // The dialog only confirms the choice. The label and isCollected change later in
                // handleCollectResponse, after the server answers.
                if (isCollected) {
                    if (cancelCollectDialog == null) {
                        cancelCollectDialog = new CancelCollectDialog();
                        cancelCollectDialog.setListener(new CancelCollectDialog.CancelCollectListener() {
                            @Override
                            public void onConfirm() {
                                // Action 0 asks the server to remove the title from the
                                // collection; 1 adds it.
                                doCollect(0);
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onDismiss() {

                            }
                        });
                    }
                    // Distinct fragment tags keep the two dialogs apart in the fragment manager.
                    cancelCollectDialog.show(getSupportFragmentManager(), "cancelcollect");
                } else {
                    if (collectDialog == null) {
                        collectDialog = new CollectDialog();
                        collectDialog.setListener(new CollectDialog.CollectListener() {
                            @Override
                            public void onConfirm() {
                                doCollect(1);
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onDismiss() {

                            }
                        });
                    }
                    collectDialog.show(getSupportFragmentManager(), "collect");
                }
            }
        });

        mViewBinding.titleLayout.rightIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                shareVideo();
            }
        });
    }

    /**
     * Retry path from the error page: it puts the wrapper back into the loading state and repeats
     * both requests.
     */
    public final void onContentClick(View view) {
        loadingHelper.showCallback(LoadingState.class);
        bodyMethod();
    }

    @Override
    public void bodyMethod() {
        // The two requests run independently, so the similar-titles grid may fill before or after
        // the header.
        requestVideoDetail();

        // 更多相似
        requestMoreLike();
    }

    public final void requestVideoDetail() {
        DetailBodyBean bean = new DetailBodyBean();
        bean.id = videoId;
        bean.typeId = typeId;
        // The user id is sent as the logged-in user's numeric id in text form, or as an empty
        // string when no user info is stored.
        bean.userId = AppRepository.getInstance().getUserInfo2() != null ? "" + AppRepository.getInstance().getUserInfo2().id : "";
        // Thread hops: the network call runs on io, the detail handler runs on the main thread so
        // it can touch views, the introduction request is issued back on io, and its result is
        // handled on the main thread. An error at any step skips the rest and reaches
        // onIntroduceError.
        getApiService()
                .videoDetail(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::handleVideoDetailResponse)
                .observeOn(Schedulers.io())
                .flatMap(this::requestIntroduce)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleIntroduceResponse,
                        this::onIntroduceError).isDisposed();
    }

    /**
     * Runs inside doOnNext, so it finishes before requestIntroduce is called for the same
     * emission.
     */
    public final void handleVideoDetailResponse(BaseResponse response) {
        if (mErrorManager.isSuccess(response)) {
            // Two levels of success: mErrorManager decides whether the response is usable at all,
            // then only code 200 carries detail data; other codes just show the server message.
            if (response.getCode() == 200) {
                videoDetail = (VideoDetailBack) response.getData();
                mViewBinding.tvTitle.setText(videoDetail.name);
                // The collection query needs this detail's id, typeId and episodeIndex, so it
                // starts only after a code 200 detail has been stored.
                requestPraise();
            } else {
                ToastUtil2.showShortToast(this, response.getMsg());
            }
        } else {
            loadingHelper.showCallback(ErrorState.class);
            mErrorManager.handleError(response);
        }
    }

    /**
     * The incoming detail response is ignored. The introduction is fetched by the activity's
     * current videoId and typeId, so it is requested whatever the detail handler decided.
     */
    public final Observable<BaseResponse<VideoIntroduceBack>> requestIntroduce(BaseResponse response) {
        IntroduceBodyBean bean = new IntroduceBodyBean();
        bean.id = videoId;
        bean.typeId = typeId;
        return getApiService().movieDesc(
                bean);
    }

    /**
     * Only this handler moves the page from loading to success on the first load, so the header
     * stays covered until the introduction arrives.
     */
    public final void handleIntroduceResponse(BaseResponse response) {
        if (mErrorManager.isSuccess(response)) {
            // The field is replaced before the code check, so a usable response with a code other
            // than 200 still overwrites the earlier introduction.
            videoIntroduce = (VideoIntroduceBack) response.getData();
            if (response.getCode() == 200) {
                // Cover image is cached on disk, center-cropped with 6dp rounded corners and faded
                // in over 300 ms.
                Glide.with(mContext)
                        .load(videoIntroduce.cover)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.shape_default_6dp)
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(mContext, 6)))
                        .transition(CrossFadeFactory.withCrossFade(300))
                        .into(mViewBinding.ivThemb);
                mViewBinding.tvType.setText(videoIntroduce.director);
                mViewBinding.tvScore.setText(videoIntroduce.score);
                mViewBinding.tvDesc.setText(videoIntroduce.introduce);
                // The description view is set up for 14sp text in the night detail color,
                // collapsed to one row, with empty expand and collapse labels and the same arrow
                // drawable in both states.
                mViewBinding.tvDesc.setTextSize(14);
                mViewBinding.tvDesc.setTextColor(getColor(R.color.main_text_detail_color_night));
                mViewBinding.tvDesc.setDescZoomRows(1);
                mViewBinding.tvDesc.setExpandText("", "");
                mViewBinding.tvDesc.setExpandTextDrawable(R.drawable.ic_text_arrow, R.drawable.ic_text_arrow);
                mViewBinding.tvDesc.setExpandTextSize(14);// 展开原文字体大小
                // The watch count is shown with the unit character "人" appended, for example 1200
                // becomes "1200人".
                mViewBinding.tvPerson.setText(videoIntroduce.watch + "人");

                // Type tags are built from the introduction's classify string before the page is
                // revealed.
                showTypeTags();

                loadingHelper.showSuccess();

            } else {
                loadingHelper.showCallback(ErrorState.class);
                ToastUtil2.showShortToast(mContext, response.getMsg());
            }
        } else {
            loadingHelper.showCallback(ErrorState.class);
            mErrorManager.handleError(response);
        }
    }

    /**
     * Handles network or parsing failures from either request in the chain, since errors raised in
     * doOnNext or flatMap travel to this subscriber.
     */
    public final void onIntroduceError(Throwable throwable) {
        throwable.printStackTrace();
        loadingHelper.showCallback(ErrorState.class);
        ToastUtil2.showShortToast(this, "网络异常，请稍后再试");
    }

    /**
     * Also called from onRestart, so the collect label picks up changes made on other screens.
     */
    public final void requestPraise() {
        if (null == videoDetail) {
            return;
        }
        Map<String, Object> requestBody = new HashMap<>();
        // The body uses the episode index, movie id and type from the loaded detail, not the
        // activity fields, so it follows whichever detail was stored last.
        requestBody.put("episodeIndex", videoDetail.episodeIndex);
        requestBody.put("movieId", videoDetail.id);
        requestBody.put("typeId", videoDetail.typeId);

        getApiService().totalPraise(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handlePraiseResponse, BookDetailActivity::printError);
    }

    /**
     * Only code 200 updates the flag and label; other usable codes leave both as they were.
     */
    public final void handlePraiseResponse(BaseResponse response) {
        if (mErrorManager.isSuccess(response)) {
            if (response.getCode() == 200) {
                PraiseBack temp = (PraiseBack) response.getData();
                isCollected = temp.isCollect;
                if (temp.isCollect) {
                    mViewBinding.titleLayout.rightTitle.setText("已收藏");
                } else {
                    mViewBinding.titleLayout.rightTitle.setText("加入收藏");
                }
            }
        } else {
            mErrorManager.handleError(response);
        }
    }

    /**
     * Static so it can serve as a method reference for the collection query's error path, which
     * only logs.
     */
    public static void printError(Throwable e) {
        e.printStackTrace();
    }

    public final void requestMoreLike() {
        Map<String, Object> requestBody = new HashMap<>();
        // Similar titles are requested by typeId alone; videoId is not part of the body.
        requestBody.put("typeId", typeId);

        getApiService().moreLike(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleMoreLikeResponse, this::onMoreLikeError);
    }

    public final void handleMoreLikeResponse(BaseResponse response) {
        if (mErrorManager.isSuccess(response)) {
            // Raw cast of the response data; the adapter and onRecommendItemClick treat each
            // element as VideoDetailRecommendBack.
            moreLikeList = (List) response.getData();
            recommendAdapter.setList(moreLikeList);
        } else {
            mErrorManager.handleError(response);
        }
    }

    /**
     * The page state is left alone here, so a failed list leaves the grid as it was while the
     * header can still load.
     */
    public final void onMoreLikeError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
    }

    /**
     * Fills the tag row from videoIntroduce.classify and hides the row when that string is empty
     * or null.
     */
    public final void showTypeTags() {
        String types = videoIntroduce.classify;
        if (TextUtils.isEmpty(types)) {
            mViewBinding.typeContainer.setVisibility(View.GONE);
        } else {
            mViewBinding.typeContainer.setVisibility(View.VISIBLE);
            // The full-width comma is tested first, so a string containing both kinds of comma is
            // split only on the full-width one.
            if (types.contains("，")) {
                String[] typeArrays = types.split("，");
                mViewBinding.typeContainer.removeAllViews();
                // Tags are added from last to first: "A，B，C" produces the child views C, B, A in
                // the container.
                for (int i = typeArrays.length - 1; i >= 0; i--) {
                    View searchView = createTypeTag(typeArrays[i]);
                    mViewBinding.typeContainer.addView(searchView);
                }
            } else if (types.contains(",")) {
                String[] typeArrays = types.split(",");
                mViewBinding.typeContainer.removeAllViews();
                for (int i = typeArrays.length - 1; i >= 0; i--) {
                    View searchView = createTypeTag(typeArrays[i]);
                    mViewBinding.typeContainer.addView(searchView);
                }
            } else {
                // With no separator, the whole string becomes a single tag.
                View searchView = createTypeTag(types);
                mViewBinding.typeContainer.removeAllViews();
                mViewBinding.typeContainer.addView(searchView);
            }
        }
    }

    public final View createTypeTag(String type) {
        // Each tag reuses the search-history item layout, with its text recolored for this page.
        View itemView = View.inflate(mContext, R.layout.item_search_history, null);
        TextView txtSearchKey = itemView.findViewById(R.id.txtSearchKey);
        txtSearchKey.setText(type);
        txtSearchKey.setTextColor(getColor(R.color.main_text_color_night));
        return itemView;
    }

    public final void shareVideo() {
        // The share target url comes from the platform info in AppRepository; the second argument
        // passed here is false.
        AppRepository.getInstance().getPlatform2(new AppRepository.ResultCallback() {
            @Override
            public void onError2(Exception exception) {
                ToastUtil2.showShortToast(BookDetailActivity.this, "信息获取失败！");
            }

            @Override
            public void onResult(boolean success, Object result) {
                handlePlatform(success, (PlatFormBack) result);
            }

            public void handlePlatform(boolean success, PlatFormBack shareUrlInfo) {
                WxShare.ShareInfo info = new WxShare.ShareInfo();
                info.url = shareUrlInfo.shareUrl;
                // Title and image come from the detail and introduction already loaded on this
                // page, and the image falls back to an empty string when there is no introduction
                // object.
                info.title = videoDetail.name;
                info.des = "边看短剧还能边赚钱，赶紧来~";
                info.imgUrl = videoIntroduce == null ? "" : videoIntroduce.cover;
                info.imgOnly = true;
                info.typeId = typeId;
                // The id is sent as text, for example videoId 42 becomes "42".
                info.movieId = "" + videoId;
                DialogManager.getInstance().showShareTaskDialog(BookDetailActivity.this, info);
            }
        }, false);
    }

    /**
     * 在合适的时机 Destroy 广告，释放内存
     */
    @Override
    public void onDestroy() {
        // The banner ad is destroyed after the superclass teardown, and only if one was loaded.
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Re-reading the collection status on return keeps the label in step with collect actions
        // done on other screens.
        requestPraise();
    }

    // 1 收藏
    // 0 取消收藏
    public final void doCollect(int status) {
        // The blocking loading dialog is dismissed by both handleCollectResponse and
        // onCollectError, so every outcome closes it.
        LoadingDialog.show(this);

        CollectRequestBean bean = new CollectRequestBean();
        bean.setAction(status);
        bean.setId(videoId);
        bean.setTypeId(typeId);

        Gson gson = new Gson();
        String body = gson.toJson(bean);
        // The nonce is the current time in whole seconds as text: 1700000000123 ms gives
        // "1700000000".
        String nonce = System.currentTimeMillis() / 1000 + "";
        StringBuilder sb = new StringBuilder();
        // The signed string concatenates field names and values in fixed order, with a constant
        // "source0" segment. Action 1, id 42 and typeId "N1" give "action1id42source0typeIdN1".
        // The values are read back from the bean's fields after the setters above.
        sb.append("action").append(bean.action).append("id").append(bean.id)
                .append("source0").append("typeId").append(bean.typeId);
        String sha256Url = sb.toString();
        String sha256 = RecyclerUtils.buildSign(nonce, sha256Url);

        KeyBean keyBean = new KeyBean();
        // The JSON body itself goes into the request as the output of RecyclerUtils.rsaEncrypt,
        // carried in KeyBean.key. The nonce and signature travel as separate arguments.
        String key = RecyclerUtils.rsaEncrypt(body);
        keyBean.key = key;

        getApiService().collectMovie(nonce,
                        sha256,
                        keyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleCollectResponse(status, response), this::onCollectError);
    }

    public final void onCollectError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(this, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }

    public final void handleCollectResponse(int status, BaseResponse response) {
        if (mErrorManager.isSuccess(response)) {
            // The new label and flag come from the requested status, not from data in the
            // response. A usable response with status 0 always shows "加入收藏".
            if (status == 0) {
                mViewBinding.titleLayout.rightTitle.setText("加入收藏");
                isCollected = false;
            } else {
                mViewBinding.titleLayout.rightTitle.setText("已收藏");
                isCollected = true;
            }
            // Broadcasts true under the "do_collect" tag so subscribers elsewhere can refresh
            // their collection data.
            EventBus.getDefault().post(true, "do_collect");
        } else {
            mErrorManager.handleError(response);
        }
        LoadingDialog.dismiss();
    }

    public final void onRecommendItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Routing depends on the typeId prefix, tested in the order S, N, C, with any other prefix
        // treated as a video.
        VideoDetailRecommendBack recommendBack = (VideoDetailRecommendBack) adapter.getData().get(position);
        if (recommendBack.typeId.startsWith("S")) {
            // "S" titles need a detail lookup first to choose which player screen opens.
            requestRecommendDetail(recommendBack.typeId, Integer.parseInt(recommendBack.movieId));
        } else if (recommendBack.typeId.startsWith("N")) {
            // "N" titles reload this same screen in place: fields are replaced and both requests
            // rerun without showing the loading state, so the old content stays until the new
            // responses arrive.
            videoId = Integer.valueOf(recommendBack.movieId);
            typeId = recommendBack.typeId;
            // 剧集详情
            requestVideoDetail();
            // 更多相似
            requestMoreLike();
        } else if (recommendBack.typeId.startsWith("C")) {
            Intent intent = new Intent(mContext, ComicDetailActivity.class);
            intent.putExtra("id", Integer.parseInt(recommendBack.movieId));
            intent.putExtra("typeId", recommendBack.typeId);
            startActivity(intent);
        } else {
            // Video titles use the extra keys "vid" and "movieType" instead of "id" and "typeId".
            Intent intent = new Intent(mContext, VideoDetailActivity.class);
            intent.putExtra("vid", Integer.parseInt(recommendBack.movieId));
            intent.putExtra("movieType", recommendBack.typeId);
            startActivity(intent);
        }
    }

    /**
     * The typeId parameter shadows the field, so this lookup never changes the current page's own
     * typeId.
     */
    public final void requestRecommendDetail(String typeId, int id) {
        LoadingDialog.show(mContext);

        DetailBodyBean bean = new DetailBodyBean();
        bean.id = id;
        bean.typeId = typeId;
        bean.userId = AppRepository.getInstance().getUserInfo2() != null ? "" + AppRepository.getInstance().getUserInfo2().id : "";
        Logger2.debug(TAG, "request bean: " + bean);
        getApiService().videoDetail(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleRecommendResponse(id, typeId, response), this::onRecommendError);
    }

    public final void handleRecommendResponse(int id, String typeId, BaseResponse response) {
        // The dialog is dismissed first so it closes on every path through this handler.
        LoadingDialog.dismiss();
        if (mErrorManager.isSuccess(response)) {
            if (response.getCode() == 200) {
                VideoDetailBack videoDetailBack = (VideoDetailBack) response.getData();
                // The source value picks the screen: 0 opens LocalShortVideoActivity and any other
                // value opens CSJShortVideoDetailActivity with the default enter-from value and an
                // empty extra string.
                if (videoDetailBack.source == 0) {
                    // 自家
                    LocalShortVideoActivity.start(mContext, id, typeId);
                } else {
                    // 穿山甲
                    CSJShortVideoDetailActivity.startActivity(mContext, typeId, id, DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT, "");
                }
            } else {
                ToastUtil2.showShortToast(mContext, response.getMsg());
            }
        } else {
            mErrorManager.handleError(response);
        }
    }

    /**
     * Network failures only toast and close the dialog; the user stays on this page.
     */
    public final void onRecommendError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }

    public final void downloadAndRead(String base, String url, String fileName) {
        // Title-bar actions are hidden and the page shows its loading state while the file
        // downloads.
        mViewBinding.titleLayout.rightTitle.setVisibility(View.GONE);
        mViewBinding.titleLayout.rightIv.setVisibility(View.GONE);
        loadingHelper.showCallback(LoadingState.class);
        // The file is saved as "<name><episode>.txt" under the app's private files directory, so
        // downloading the same episode again reuses that path.
        FileDownloader.download(
                base,
                url,
                mContext.getFilesDir().getAbsolutePath() + File.separator + fileName + ".txt",
                new DownloadListener() {
                    @Override
                    public void onProgress(long total, long progress, int percent) {
                        Logger2.info("onProgress " + percent);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Logger2.info("onStart " + disposable);
                        // The toast is shown when the download subscription starts, before any
                        // progress is reported.
                        Toast.makeText(mContext, "加载中，请稍等...", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(String msg) {
                        // On failure the page content is shown again and the loading dialog is
                        // dismissed; the message is only logged.
                        loadingHelper.showSuccess();
                        mViewBinding.titleLayout.rightTitle.setVisibility(View.GONE);
                        mViewBinding.titleLayout.rightIv.setVisibility(View.GONE);
                        LoadingDialog.dismiss();
                        Logger2.info("onError " + msg);
                    }

                    @Override
                    public void onFinish(File file) {
                        Logger2.info("onFinish " + file.getAbsolutePath());
                        LoadingDialog.dismiss();
                        Uri uri = Uri.fromFile(file);
                        // The downloaded text file is imported into a Book, whose bookUrl is what
                        // the reader screen receives.
                        Book book = BookImporter.INSTANCE.parseBook(uri);
                        // The reader starts 200 ms after import. 800 ms after it starts, this
                        // page's content and title actions are restored, so they are ready when
                        // the user comes back.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(mContext, ReadBookActivity.class);
                                intent.putExtra("bookUrl", book.getBookUrl());
                                intent.putExtra("videoId", videoId);
                                intent.putExtra("typeId", typeId);
                                // The reader also gets the title name and cover, with the cover
                                // falling back to an empty string when there is no introduction
                                // object.
                                intent.putExtra("name", videoDetail.name);
                                intent.putExtra("cover", videoIntroduce == null ? "" : videoIntroduce.cover);
                                startActivity(intent);

                                mViewBinding.getRoot().postDelayed(() -> {
                                    loadingHelper.showSuccess();
                                    mViewBinding.titleLayout.rightTitle.setVisibility(View.VISIBLE);
                                    mViewBinding.titleLayout.rightIv.setVisibility(View.VISIBLE);
                                }, 800);
                            }
                        }, 200);
                    }
                });
    }

    public final void setBanner() {
        // The banner is shown only when the config value for the book-detail banner is exactly
        // "1"; any other value, including null, hides the row and skips the ad request.
        String bannerSwitch = AdConfigReader.readAdConfig(AppRepository.getInstance().getUserInfo2(),
                AdCodeIds.GROUP_BANNER, AdCodeIds.KEY_BOOK_DETAIL, PermissionSpUtils.getTaskConfig(mSetting));
        if (!"1".equals(bannerSwitch)) {
            mViewBinding.rlBanner.setVisibility(View.GONE);
            return;
        }
        // The requested image size is the screen width minus 32dp by 170dp tall. On a 1080 px wide
        // screen at density 3 that is 984 by 510 px.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdCodeIds.getCodeId(AdCodeIds.GROUP_BANNER, AdCodeIds.KEY_BOOK_DETAIL, PermissionSpUtils.getTaskIds(mSetting)))
                .setSupportDeepLink(true)
                .setImageAcceptedSize(DensityUtils.getScreenWidth(mContext) - DensityUtils.dpToPx(mContext, 32), DensityUtils.dpToPx(mContext, 170))
                .build();

        // Load failures are only logged and leave the banner row as it is.
        TTAdSdk.getAdManager().createAdNative(mContext).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                Logger2.warn(TAG, "banner load fail: errCode: " + errCode + ", errMsg: " + errMsg);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list != null && list.size() > 0) {
                    Logger2.warn(TAG, "banner load success");
                    // Only the first ad in the list is kept and shown.
                    bannerAd = list.get(0);
                    showBanner();
                } else {
                    Logger2.warn(TAG, "banner load success, but list is null");
                }
            }
        });
    }

    public final void showBanner() {
        if (bannerAd != null) {
            // 设置广告交互回调
            bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int i) {
                    Logger2.warn(TAG, "banner clicked");
                }

                @Override
                public void onAdShow(View view, int i) {
                    Logger2.warn(TAG, "banner showed");
                }

                @Override
                public void onRenderFail(View view, String s, int errCode) {
                    Logger2.warn(TAG, "banner renderFail, errCode" + errCode + ", errMsg: " + s);
                }

                @Override
                public void onRenderSuccess(final View view, float width, float height) {
                    Logger2.warn(TAG, "banner render success");
                }
            });
            // Choosing any dislike option removes the ad view and hides the banner row, as the
            // close icon does.
            bannerAd.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onSelected(int i, String s, boolean b) {
                    Logger2.warn(TAG, "banner closed");
                    mViewBinding.fmContent.removeAllViews();
                    mViewBinding.rlBanner.setVisibility(View.GONE);
                }

                @Override
                public void onCancel() {
                }
            });
            // When the ad gives no view, nothing is attached and the banner row keeps its current
            // contents.
            View expressView = bannerAd.getExpressAdView();
            if (expressView == null) {
                return;
            }
            if (mViewBinding.fmContent != null) {
                // Clearing first keeps at most one ad view inside the container.
                mViewBinding.fmContent.removeAllViews();
                mViewBinding.fmContent.addView(expressView);
            }
        } else {
            // Reached only when showBanner runs before any ad was stored.
            Logger2.warn(TAG, "请先加载广告或等待广告加载完毕后再展示广告");
        }
    }


    /**
     * Inner class so it can reach the activity's mContext for Glide and density conversion.
     */
    public class RecommendAdapter extends BaseQuickAdapter<VideoDetailRecommendBack, BaseViewHolder> {

        public RecommendAdapter() {
            // Each grid cell is inflated from the other-recommendation video layout.
            super(R.layout.item_other_recommed_video);
        }

        @Override
        public void convert(BaseViewHolder holder, VideoDetailRecommendBack bean) {
            ImageView imgVideo = holder.getView(R.id.iv_video);

            // The cover is requested at the image view's current width and height, center-cropped
            // with 6dp corners, cached on disk and faded in over 300 ms.
            Glide.with(BookDetailActivity.this.mContext)
                    .load(bean.cover)
                    .override(imgVideo.getWidth(), imgVideo.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.shape_default_6dp)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(BookDetailActivity.this.mContext, 6)))
                    .transition(CrossFadeFactory.withCrossFade(300))
                    .into(imgVideo);


            // The title name is the only text bound per item; item taps are handled by the
            // activity, not here.
            holder.setText(R.id.tv_name, bean.name);
        }
    }
}

/*
 * Shows the detail screen for a comic item identified by the "id" and "typeId" intent extras, and
 * lets the user collect it, share it, open recommended items, and read it. bodyMethod first sends
 * a detail request and then, only if that succeeds, an introduction request whose data fills the
 * cover, tags and description; the "more like" list loads alongside and fills a three-column grid.
 * videoDetail, videoIntroduce, videoId and typeId are shared state: the watch button, share,
 * collect and praise-state calls all read them, and a recommended comic item rewrites them to
 * reload this screen in place. Pressing watch downloads an EPUB into app storage, parses it with
 * BookImporter and opens ReadComicActivity. An optional banner ad is loaded when the ad config
 * allows it and is destroyed with the activity.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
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
import com.weltatra.ztdh.app.databinding.AcComicdetailBinding;
import com.weltatra.ztdh.app.dialog.CancelCollectDialog;
import com.weltatra.ztdh.app.dialog.CollectDialog;
import com.weltatra.ztdh.app.read.BookImporter;
import com.weltatra.ztdh.app.read.ui.ReadComicActivity;
import com.weltatra.ztdh.app.util.DialogManager;
import com.weltatra.ztdh.app.util.WxShare;
import com.weltetor.app.common.net.bean.CollectRequestBean;
import com.weltetor.app.common.net.bean.DetailBodyBean;
import com.weltetor.app.common.net.bean.IntroduceBodyBean;
import com.weltetor.app.common.net.bean.KeyBean;
import com.weltetor.app.common.net.bean.PlatFormBack;
import com.weltetor.app.common.net.bean.PraiseBack;
import com.weltetor.app.common.net.bean.VideoDetailBack;
import com.weltetor.app.common.net.bean.VideoDetailRecommendBack;
import com.weltetor.app.common.net.bean.VideoIntroduceBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import downloader.FileDownloader;

import app.download.DownloadListener;

import prefs.PermissionSpUtils;

import adconfig.AdCodeIds;
import adconfig.AdConfigReader;

import loading.LoadingDialog;

import org.simple.eventbus.EventBus;

import pageload.PageWrapper;
import pageload.PageWrapperFactory;

import logging.Logger2;

import transition.CrossFadeFactory;

import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.RecyclerUtils;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

public class ComicDetailActivity extends BaseActivity<AcComicdetailBinding> {

    /**
     * Wraps mViewBinding.content so the page can switch between loading, error and success views;
     * its retry action runs onLoadingRetry, which reloads through bodyMethod.
     */
    public PageWrapper stateManager;
    /**
     * Mirrors the server's collect flag; set by loadPraiseState and by a successful doCollect, and
     * chooses which confirm dialog the title button opens.
     */
    public boolean isCollected = false;
    public CollectDialog collectDialog;
    public CancelCollectDialog cancelCollectDialog;
    /**
     * Starts as an empty object rather than null, so the null checks on it only catch a null data
     * field from a successful detail response.
     */
    public VideoDetailBack videoDetail = new VideoDetailBack();
    public int videoId;
    public String typeId;
    public RecommendAdapter recommendAdapter;
    /**
     * Raw list of VideoDetailRecommendBack items; loadMoreLike replaces it with each response's
     * data rather than appending.
     */
    public List recommendList = new ArrayList();
    /**
     * Also starts non-null; its cover is passed to the reader and to sharing, with an empty string
     * used when it is null.
     */
    public VideoIntroduceBack videoIntroduce = new VideoIntroduceBack();
    public TTNativeExpressAd bannerAd;//广告

    /**
     * Hides both title actions and shows the loading state while the file downloads, so collect
     * and share can't be pressed mid-download; they come back only after the reader has been
     * launched.
     */
    private void downloadEpub(String baseUrl, String path, String name) {
        mViewBinding.titleLayout.rightTitle.setVisibility(View.GONE);
        mViewBinding.titleLayout.rightIv.setVisibility(View.GONE);
        stateManager.showCallback(LoadingState.class);
        // The file is saved as filesDir/<name>.epub, so reading the same name again writes to the
        // same path.
        FileDownloader.download(baseUrl, path, mContext.getFilesDir().getAbsolutePath() + File.separator + name + ".epub", new DownloadListener() {
            @Override
            public void onProgress(long currentByte, long totalByte, int progress) {
                Logger2.info("onProgress " + progress);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                Logger2.info("onStart " + disposable);
                Toast.makeText(mContext, "加载中,请稍等...", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(String error) {
                // On failure the page returns to its content view, but the title actions stay
                // hidden until a later successful download restores them.
                stateManager.showSuccess();
                mViewBinding.titleLayout.rightTitle.setVisibility(View.GONE);
                mViewBinding.titleLayout.rightIv.setVisibility(View.GONE);
                LoadingDialog.dismiss();
                Logger2.info("onError " + error);
            }

            @Override
            public void onFinish(File file) {
                Logger2.info("onFinish " + file.getAbsolutePath());
                Toast.makeText(mContext, "加载完成", Toast.LENGTH_SHORT).show();
                LoadingDialog.dismiss();
                Uri bookUri = Uri.fromFile(file);
                // The parsed Book supplies the bookUrl extra that ReadComicActivity receives; the
                // downloaded file is only used through this URI.
                Book book = BookImporter.INSTANCE.parseBook(bookUri);
                // The reader opens 200 ms after the file finishes; the title actions and content
                // view return 800 ms after that launch, so the screen is back in place when the
                // user returns.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(mContext, ReadComicActivity.class);
                        intent.putExtra("bookUrl", book.getBookUrl());
                        intent.putExtra("videoId", videoId);
                        intent.putExtra("typeId", typeId);
                        intent.putExtra("name", name);
                        intent.putExtra("cover", videoIntroduce == null ? "" : videoIntroduce.cover);
                        startActivity(intent);
                        mViewBinding.getRoot().postDelayed(() -> {
                            stateManager.showSuccess();
                            mViewBinding.titleLayout.rightTitle.setVisibility(View.VISIBLE);
                            mViewBinding.titleLayout.rightIv.setVisibility(View.VISIBLE);
                        }, 800);
                    }
                }, 200);

            }
        });
    }

    /**
     * Reuses the search-history item layout as a tag chip, inflated without a parent so the
     * caller's container sets its layout params when it adds the view.
     */
    private View createTypeTag(String tag) {
        View item = View.inflate(mContext, R.layout.item_search_history, null);
        TextView tvKey = item.findViewById(R.id.txtSearchKey);
        tvKey.setText(tag);
        tvKey.setTextColor(getColor(R.color.main_text_color_night));
        return item;
    }

    /**
     * Two calls run in sequence: first the detail, then the intro. The intro request is sent only
     * after a successful detail step; a failed detail shows its error and ends the stream there.
     */
    private void loadVideoDetail() {
        DetailBodyBean bean = new DetailBodyBean();
        bean.id = videoId;
        bean.typeId = typeId;
        // An empty userId is sent when no user info is stored, so the detail still loads for a
        // guest.
        bean.userId = AppRepository.getInstance().getUserInfo2() != null ? AppRepository.getInstance().getUserInfo2().id + "" : "";
        Logger2.debug(TAG, bean.toString());
        getApiService()
                .videoDetail(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(backBaseResponse -> {
                    // A response that fails the error manager shows the error page here; the
                    // filter below drops it, so the intro request is never sent.
                    if (!mErrorManager.isSuccess(backBaseResponse)) {
                        stateManager.showCallback(ErrorState.class);
                        mErrorManager.handleError(backBaseResponse);
                        return;
                    }
                    // A response can pass isSuccess and still carry a code other than 200; that
                    // case also shows the error page and toasts the server message.
                    if (backBaseResponse.getCode() == 200) {
                        videoDetail = (VideoDetailBack) backBaseResponse.getData();
                        mViewBinding.tvTitle.setText(videoDetail.name);
                    } else {
                        stateManager.showCallback(ErrorState.class);
                        ToastUtil2.showShortToast(ComicDetailActivity.this, backBaseResponse.getMsg());
                    }
                })
                .filter(backBaseResponse -> mErrorManager.isSuccess(backBaseResponse) && backBaseResponse.getCode() == 200)
                .observeOn(Schedulers.io())
                .flatMap(baseResponse -> {
                    // Runs on the io scheduler because of the observeOn just before it; the detail
                    // response itself is ignored and the intro is requested with the same videoId
                    // and typeId.
                    IntroduceBodyBean bean1 = new IntroduceBodyBean();
                    bean1.id = videoId;
                    bean1.typeId = typeId;
                    return getApiService().movieDesc(bean1);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videoIntroduceBackBaseResponse -> {
                    if (!mErrorManager.isSuccess(videoIntroduceBackBaseResponse)) {
                        stateManager.showCallback(ErrorState.class);
                        mErrorManager.handleError(videoIntroduceBackBaseResponse);
                        return;
                    }
                    // Assigned before the code check, so a non-200 response still replaces the
                    // data that downloadEpub and shareVideo later read.
                    videoIntroduce = (VideoIntroduceBack) videoIntroduceBackBaseResponse.getData();
                    if (videoIntroduceBackBaseResponse.getCode() == 200) {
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
                        mViewBinding.tvDesc.setTextSize(14);
                        mViewBinding.tvDesc.setTextColor(getColor(R.color.main_text_detail_color_night));
                        // The description starts collapsed to one row, with the arrow drawable and
                        // no text as the expand and collapse control.
                        mViewBinding.tvDesc.setDescZoomRows(1);
                        mViewBinding.tvDesc.setExpandText("", "");
                        mViewBinding.tvDesc.setExpandTextDrawable(R.drawable.ic_text_arrow, R.drawable.ic_text_arrow);
                        mViewBinding.tvDesc.setExpandTextSize(14);
                        // Watch count is shown with a "人" suffix, e.g. watch 1200 becomes "1200人".
                        mViewBinding.tvPerson.setText(videoIntroduce.watch + "人");
                        showTypeTags();
                        stateManager.showSuccess();
                        // Collect state is fetched only after both calls succeed, because
                        // loadPraiseState reads episodeIndex, currentEpisode and typeId from the
                        // detail just stored.
                        loadPraiseState();
                    } else {
                        stateManager.showCallback(ErrorState.class);
                        ToastUtil2.showShortToast(mContext, videoIntroduceBackBaseResponse.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil2.showShortToast(ComicDetailActivity.this, "网络异常，请稍后再试");
                    stateManager.showCallback(ErrorState.class);
                });
    }

    /**
     * Opens a recommended short video after checking its source with a fresh detail request; a
     * loading dialog covers the request and is dismissed on every outcome.
     */
    private void loadShortVideo(String typeId, int id) {
        LoadingDialog.show(mContext);
        DetailBodyBean bean = new DetailBodyBean();
        bean.id = id;
        bean.typeId = typeId;
        bean.userId = AppRepository.getInstance().getUserInfo2() != null ? AppRepository.getInstance().getUserInfo2().id + "" : "";
        Logger2.debug(TAG, "request bean: " + bean);
        getApiService()
                .videoDetail(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(backBaseResponse -> {
                    LoadingDialog.dismiss();
                    if (mErrorManager.isSuccess(backBaseResponse)) {
                        if (backBaseResponse.getCode() == 200) {
                            // A source of 0 opens the local player; any other value opens the CSJ
                            // drama detail page with the default enter-from value.
                            if (((VideoDetailBack) backBaseResponse.getData()).source == 0) {
                                LocalShortVideoActivity.start(mContext, id, typeId);
                            } else {
                                CSJShortVideoDetailActivity.startActivity(mContext, typeId, id, DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT, "");
                            }
                        } else {
                            ToastUtil2.showShortToast(mContext, backBaseResponse.getMsg());
                        }
                    } else {
                        mErrorManager.handleError(backBaseResponse);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
                    LoadingDialog.dismiss();
                });
    }

    /**
     * 加载观看完该视频的人还观看了
     */
    private void loadMoreLike() {
        Map<String, Object> map = new HashMap<>();
        map.put("typeId", typeId);
        getApiService()
                .moreLike(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(moreLikeBack -> {
                    if (mErrorManager.isSuccess(moreLikeBack)) {
                        // The adapter receives the whole new list, so results from a previous
                        // typeId are dropped when a recommended comic reloads the screen.
                        recommendList = (List) moreLikeBack.getData();
                        recommendAdapter.setList(recommendList);
                    } else {
                        mErrorManager.handleError(moreLikeBack);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
                });

    }

    /**
     * action 1 adds the item to the collection and action 0 removes it; the title text and
     * isCollected change only after the server accepts the request.
     */
    private void doCollect(int action) {
        LoadingDialog.show(this);
        CollectRequestBean bean = new CollectRequestBean();
        bean.setAction(action);
        bean.setId(videoId);
        bean.setTypeId(typeId);
        String data = new Gson().toJson(bean);
        // Timestamp in whole seconds, e.g. 1700000000123 ms becomes "1700000000"; it is sent with
        // the request and fed into the signature.
        String t = System.currentTimeMillis() / 1000 + "";
        StringBuilder sb = new StringBuilder();
        // The signed string joins keys and values in a fixed order with a literal source of 0; for
        // action 1, id 42 and typeId "C7" it reads "action1id42source0typeIdC7".
        sb.append("action").append(bean.action).append("id").append(bean.id).append("source").append(0).append("typeId").append(bean.typeId);
        String signs = RecyclerUtils.buildSign(t, sb.toString());
        KeyBean key = new KeyBean();
        // The request body is the JSON of the bean passed through rsaEncrypt and sent as the key
        // field of KeyBean.
        key.key = RecyclerUtils.rsaEncrypt(data);
        getApiService()
                .collectMovie(t, signs, key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseResponseBaseResponse -> {
                            if (mErrorManager.isSuccess(baseResponseBaseResponse)) {
                                if (action == 0) {
                                    mViewBinding.titleLayout.rightTitle.setText("加入收藏");
                                    isCollected = false;
                                } else {
                                    mViewBinding.titleLayout.rightTitle.setText("已收藏");
                                    isCollected = true;
                                }
                                // Other screens subscribed to the "do_collect_comic" tag are told
                                // that a collect change happened; the payload is always true,
                                // whichever action ran.
                                EventBus.getDefault().post(true, "do_collect_comic");
                            } else {
                                mErrorManager.handleError(baseResponseBaseResponse);
                            }
                            LoadingDialog.dismiss();
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            ToastUtil2.showShortToast(this, "网络异常，请稍后再试");
                            LoadingDialog.dismiss();
                        });
    }

    /**
     * Refreshes the collect flag from the totalPraise endpoint using the current detail's episode
     * index, episode id and typeId.
     */
    private void loadPraiseState() {
        // Stops only when the detail response set videoDetail to null; the default empty object
        // passes this check.
        if (videoDetail == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("episodeIndex", videoDetail.episodeIndex);
        map.put("movieId", videoDetail.currentEpisode.id);
        map.put("typeId", videoDetail.typeId);
        getApiService()
                .totalPraise(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponseBaseResponse -> {
                    if (mErrorManager.isSuccess(baseResponseBaseResponse)) {
                        if (baseResponseBaseResponse.getCode() == 200) {
                            // Only a 200 code updates the flag and title text; other codes keep
                            // the previous state without a message, and network errors are just
                            // printed.
                            isCollected = ((PraiseBack) baseResponseBaseResponse.getData()).isCollect;
                            if (isCollected) {
                                mViewBinding.titleLayout.rightTitle.setText("已收藏");
                            } else {
                                mViewBinding.titleLayout.rightTitle.setText("加入收藏");
                            }
                        }
                    } else {
                        mErrorManager.handleError(baseResponseBaseResponse);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * Splits the classify string into tag chips, preferring the full-width comma and falling back
     * to the ASCII comma; an empty string hides the container.
     */
    private void showTypeTags() {
        String typesString = videoIntroduce.classify;
        if (TextUtils.isEmpty(typesString)) {
            mViewBinding.typeContainer.setVisibility(View.GONE);
            return;
        } else {
            mViewBinding.typeContainer.setVisibility(View.VISIBLE);
            if (typesString.contains("，")) {//如果有逗号先分割再显示
                String[] typeArr = typesString.split("，");
                mViewBinding.typeContainer.removeAllViews();
                // Chips are added from last to first, so "A，B，C" shows as C, B, A; removeAllViews
                // first keeps a reload from duplicating chips.
                for (int i = typeArr.length - 1; i >= 0; i--) {
                    View itemView = createTypeTag(typeArr[i]);
                    mViewBinding.typeContainer.addView(itemView);
                }
            } else if (typesString.contains(",")) {
                String[] typeArr = typesString.split(",");
                mViewBinding.typeContainer.removeAllViews();
                for (int i = typeArr.length - 1; i >= 0; i--) {
                    View itemView = createTypeTag(typeArr[i]);
                    mViewBinding.typeContainer.addView(itemView);
                }
            } else {
                // No separator means the whole string becomes a single chip.
                mViewBinding.typeContainer.removeAllViews();
                View itemView = createTypeTag(typesString);
                mViewBinding.typeContainer.addView(itemView);
            }
        }
    }

    /**
     * Fetches the platform settings for the share URL, then opens the share dialog using the
     * current title, cover, typeId and videoId; a request error shows a toast instead.
     */
    private void shareVideo() {
        AppRepository.getInstance().getPlatform2(new AppRepository.ResultCallback<PlatFormBack>() {
            @Override
            public void onError2(Exception e) {
                ToastUtil2.showShortToast(ComicDetailActivity.this, "信息获取失败！");
            }

            @Override
            public void onResult(boolean isSuccess, PlatFormBack baseBack) {
                // imgOnly is set, and the cover falls back to an empty string when the
                // introduction is missing.
                WxShare.ShareInfo shareInfo = new WxShare.ShareInfo();
                shareInfo.url = baseBack.shareUrl;
                shareInfo.title = videoDetail.name;
                shareInfo.des = "边看短剧还能边赚钱，赶紧来~";
                shareInfo.imgUrl = videoIntroduce == null ? "" : videoIntroduce.cover;
                shareInfo.imgOnly = true;
                shareInfo.typeId = typeId;
                shareInfo.movieId = "" + videoId;
                DialogManager.getInstance().showShareTaskDialog(ComicDetailActivity.this,shareInfo);
            }
        }, false);
}

   /**
    * The banner is requested only when the ad config for the comic-detail banner key reads exactly
    * "1"; any other value, including null, hides rlBanner.
    */
   private void setBanner() {
         //是否开启banner广告
        String isShowBanner = AdConfigReader.readAdConfig(AppRepository.getInstance().getUserInfo2(), AdCodeIds.GROUP_BANNER,
                AdCodeIds.KEY_COMIC_DETAIL, PermissionSpUtils.getTaskConfig(mSetting));
        if (!"1".equals(isShowBanner)) {
            mViewBinding.rlBanner.setVisibility(View.GONE);
            return;
        }
         TTAdManager ttAdManager = TTAdSdk.getAdManager();
         TTAdNative ttAdNative = ttAdManager.createAdNative(mContext);
         // The requested image is the screen width minus 32 dp wide and 170 dp tall, e.g. 1080 px
         // minus 96 px at 3x density gives 984 by 510 px.
         AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdCodeIds.getCodeId(AdCodeIds.GROUP_BANNER, AdCodeIds.KEY_COMIC_DETAIL, PermissionSpUtils.getTaskIds(mSetting)))
                 .setSupportDeepLink(true)
                 .setImageAcceptedSize(DensityUtils.getScreenWidth(mContext) - DensityUtils.dpToPx(mContext,32), DensityUtils.dpToPx(mContext,170))
                 .build();
         //加载广告
         ttAdNative.loadBannerExpressAd(adSlot,new TTAdNative.NativeExpressAdListener() {
             @Override
             public void onError(int i, String s) {
                 Logger2.error(TAG,  "banner load fail: errCode: " + i + ", errMsg: " + s);
             }

             @Override
             public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                 if (list != null && list.size() > 0) {
                     Logger2.error(TAG,  "banner load success");
                     // Only the first returned ad is kept; it is stored in bannerAd so showBanner
                     // can render it and onDestroy can release it.
                     bannerAd = list.get(0);
                     showBanner();
                 } else {
                     Logger2.error(TAG,  "banner load success, but list is null");
                 }
             }

         });

     }

    /**
     * Attaches logging listeners and a dislike handler to the loaded ad, then places its express
     * view in fmContent, clearing anything already there.
     */
    private void showBanner() {
        //渲染广告
        if(bannerAd != null) {
            bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int i) {
                    Logger2.error(TAG,  "banner clicked");
                }

                @Override
                public void onAdShow(View view, int i) {
                    Logger2.error(TAG,  "banner showed");
                }

                @Override
                public void onRenderFail(View view, String s, int i) {
                    Logger2.error(TAG,  "banner renderFail, errCode" + i + ", errMsg: " + s);
                }

                @Override
                public void onRenderSuccess(View view, float v, float v1) {
                    Logger2.error(TAG,  "banner render success");
                }
            });
            //dislike设置
            bannerAd.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String s, boolean enforce) {
                    // Choosing a dislike reason removes the banner views and hides rlBanner for
                    // the rest of this screen's life.
                    Logger2.error(TAG,  "banner closed");
                    mViewBinding.rlBanner.removeAllViews();
                    mViewBinding.rlBanner.setVisibility(View.GONE);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onShow() {

                }
            });

            // The express view can be null, in which case nothing is added and the banner area
            // stays as it was.
            View bannerView = bannerAd.getExpressAdView();
            if (bannerView != null) {
                if(mViewBinding.fmContent != null){
                    mViewBinding.fmContent.removeAllViews();
                    mViewBinding.fmContent.addView(bannerView);
                }
            }
        }else{
            Logger2.error(TAG,"请先加载广告或等待广告加载完毕后再展示广告");
        }
    }

    /**
     * Called for the first load and again on retry; the detail chain and the "more like" request
     * run independently, so either can fail alone.
     */
    @Override
    public void bodyMethod() {
        loadVideoDetail();
        loadMoreLike();
    }

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        // A false flag is passed to the status bar style helper; the back arrow closes the screen
        // with debounced clicks.
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // A missing "id" extra yields 0 and a missing "typeId" yields null, and both go straight
        // into the requests.
        videoId = getIntent().getIntExtra("id", 0);
        typeId = getIntent().getStringExtra("typeId");
        // Must run before bodyMethod, because the load chains call stateManager to show error and
        // success views.
        stateManager = PageWrapperFactory.getInstance().wrap(mViewBinding.content, this::onLoadingRetry);
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_detail_share);
        mViewBinding.titleLayout.rightTitle.setVisibility(View.VISIBLE);
        recommendAdapter = new RecommendAdapter();
        mViewBinding.recyclerview.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(this::onRecommendClick);
        // Three columns for the recommendation grid, each cell bound by RecommendAdapter.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        mViewBinding.recyclerview.setLayoutManager(manager);

        //广告
        setBanner();
        mViewBinding.ivClosead.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
               mViewBinding.rlBanner.removeAllViews();
               mViewBinding.rlBanner.setVisibility(View.GONE);
            }
        });
        mViewBinding.tvWatch.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Both checks stop the download when no detail or URL is present, showing a "no
                // data" toast.
                if(videoDetail == null){
                    ToastUtil2.showShortToast(mContext,"暂无数据");
                    return;
                }
                if(TextUtils.isEmpty(videoDetail.url)){
                    ToastUtil2.showShortToast(mContext,"暂无数据");
                    return;
                }
                String base = videoDetail.url;
                String lastStr  = "com";
                // The split point is four characters past the start of the first "com", so the
                // base keeps "com" and one following character; e.g. if "com" starts at index 10,
                // the base is characters 0–13 and the path starts at index 14.
                int i = videoDetail.url.indexOf(lastStr) +4;
                String baseUrl = base.substring(0,i);
                Logger2.debug(TAG,"base:----" + baseUrl );
                String url = base.substring(i);
                Logger2.debug(TAG,"url:----" + url );
                // The saved file name joins the title and the current episode, so each episode
                // gets its own EPUB file.
                downloadEpub(baseUrl,url,videoDetail.name + videoDetail.currentEpisode.episode);
            }
        });
        mViewBinding.ivClosead.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
               mViewBinding.fmContent.removeAllViews();
               mViewBinding.rlBanner.setVisibility(View.GONE);
            }
        });
        mViewBinding.titleLayout.rightTitle.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The dialogs are created once and reused; confirming the cancel dialog sends
                // action 0 and confirming the collect dialog sends action 1.
                if (isCollected) {
                    if (cancelCollectDialog == null) {
                        cancelCollectDialog = new CancelCollectDialog();
                        cancelCollectDialog.setListener(new CancelCollectDialog.CancelCollectListener() {
                            @Override
                            public void onConfirm() {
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
            public void onDebouncedClick(View v) {
                shareVideo();
            }
        });
    }

    /**
     * Shows the loading view before reloading so the error page isn't left on screen while the
     * requests run.
     */
    private void onLoadingRetry(View v) {
        stateManager.showCallback(LoadingState.class);
        bodyMethod();
    }

    /**
     * Routes a recommended item by the first letter of its typeId: "S" opens a short video, "N"
     * opens the book detail page, "C" reloads this screen, and anything else opens the video
     * detail page.
     */
    private void onRecommendClick(BaseQuickAdapter adapter, View view, int position) {
        VideoDetailRecommendBack data = (VideoDetailRecommendBack) adapter.getData().get(position);
        if (data.typeId.startsWith("S")) {
            loadShortVideo(data.typeId, Integer.parseInt(data.movieId));
        } else if (data.typeId.startsWith("N")) {
            Intent intent2 = new Intent(mContext, BookDetailActivity.class);
            intent2.putExtra("id", Integer.parseInt(data.movieId));
            intent2.putExtra("typeId", data.typeId);
            startActivity(intent2);
        } else if (data.typeId.startsWith("C")) {
            // A comic stays in this activity: videoId and typeId are overwritten and both loads
            // rerun, so later collect, share and watch actions apply to the new item.
            videoId = Integer.valueOf(data.movieId);
            typeId = data.typeId;
            loadVideoDetail();
            loadMoreLike();
        } else {
            Intent intent = null;
            intent = new Intent(mContext, VideoDetailActivity.class);
            intent.putExtra("vid", Integer.parseInt(data.movieId));
            intent.putExtra("movieType", data.typeId);
            startActivity(intent);
        }
    }

    /**
     * Releases the banner ad, which may never have loaded and so can still be null here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(bannerAd != null){
            bannerAd.destroy();
        }
    }

    /**
     * Re-reads the collect flag whenever the screen returns from the background or from another
     * activity.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        loadPraiseState();
    }

    /**
     * Binds VideoDetailRecommendBack items to the recommendation cell, loading each cover with the
     * same 6 dp rounded crop used for the main cover.
     */
    public class RecommendAdapter extends BaseQuickAdapter {

        public RecommendAdapter() {
            super(R.layout.item_other_recommed_video);
        }

        @Override
        public void convert(BaseViewHolder holder, Object obj) {
            // Every item in the list must be a VideoDetailRecommendBack, since the cast has no
            // type check.
            VideoDetailRecommendBack bean = (VideoDetailRecommendBack) obj;
            ImageView imageView = holder.getView(R.id.iv_video);
            Glide.with(mContext)
                    .load(bean.cover)
                    .placeholder(R.drawable.shape_default_6dp)
                    .transform(new CenterCrop(),new RoundedCorners(DensityUtils.dpToPx(mContext,6)))
                    .transition(CrossFadeFactory.withCrossFade(300))
                    .into(imageView);
            holder.setText(R.id.tv_name, bean.name);
        }
    }
}

/*
 * Shows one video category as a screen-wide square banner, a header with title and description,
 * and a three-column grid of videos, loaded page by page using the category id from the launch
 * intent. initView reads the extras and wires the list, refresh and share controls, then
 * bodyMethod starts the page request and the platform-info request. Each successful page lands in
 * videoList, which the adapter shares, and switches the page wrapper between its empty and success
 * states. Platform info cached in platForm feeds a bottom share dialog that shows a share image
 * and QR code and can copy the link or save a snapshot.
 */
package com.weltatra.ztdh.app.activity.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.app.PermissionManager;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.base.EmptyState;
import com.weltatra.ztdh.app.base.LoadingState;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.databinding.AcTypelistnewBinding;
import com.weltetor.app.common.net.bean.BasePageBean2;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.ListBack;
import com.weltetor.app.common.net.bean.PlatFormBack;
import com.weltetor.app.common.net.bean.VideoBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import nd.AppInfoUtil;

import logging.Logger2;

import transition.CrossFadeFactory;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import pageload.PageWrapper;
import pageload.PageWrapperFactory;

import app.util.BitmapSaver;
import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.QrCodeHelper;
import app.util.RecyclerUtils;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

/**
 * The page counter, view binding, context, TAG and error manager used below are not declared here
 * but inherited from the BaseActivity chain.
 */
public class VideoTypeListActivity extends BaseActivity<AcTypelistnewBinding> {
    /**
     * Category id from the "id" extra, 0 when the extra is absent; sent as the query condition for
     * every page.
     */
    private int categoryId;
    /**
     * Title, description and banner URL come from the launch extras; any of them may be null.
     */
    private String title;
    private String desc;
    private String coverUrl;

    /**
     * Holds shareUrl and shareImg; stays null until loadPlatForm stores a result, and
     * showSharePopup refuses to open the dialog while it is null.
     */
    private PlatFormBack platForm;
    private PageWrapper stateLayout;
    /**
     * Built on the first share tap once platForm is known, then reused for later taps.
     */
    private BasePopupView sharePopup;


    /**
     * Backing list shared with the adapter: a first-page success clears it, every success appends,
     * and item clicks index into it.
     */
    private List<VideoBack> videoList = new ArrayList<>();
    private VideoAdapter adapter;
    /**
     * Records asked for per page; a page shorter than this closes load-more.
     */
    private final int pageSize = 40;

    /**
     * Gates the page wrapper's success and empty states; nothing in this class sets it to anything
     * but true.
     */
    private boolean showLoading = true;


    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
    }

    @Override
    public void initView() {
        // Wraps the scroll view so loading, empty and content states can be swapped; the retry
        // callback shows loading and re-runs both requests.
        stateLayout = PageWrapperFactory.getInstance().wrap(mViewBinding.scrollView, this::onRetryClick);

        // 获取传入的参数
        categoryId = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");
        coverUrl = getIntent().getStringExtra("cover");
        // 加载封面图
        Glide.with(mContext)
                .load(coverUrl)
                .into(mViewBinding.ivBanner);
        int[] size = DensityUtils.getScreenSize(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewBinding.ivBanner.getLayoutParams();
        // Width and height both take the screen width, so a 1080 px wide screen gives a 1080 by
        // 1080 banner.
        layoutParams.width = size[0];
        layoutParams.height = size[0];
        mViewBinding.ivBanner.setLayoutParams(layoutParams);

        mViewBinding.titleLayout.leftIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_share_white);
        mViewBinding.titleLayout.rightIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showSharePopup();
            }
        });

        // Three videos per row.
        mViewBinding.recyclerview.setLayoutManager(new GridLayoutManager(mContext,3));
        adapter = new VideoAdapter(videoList);
        mViewBinding.recyclerview.setAdapter(adapter);
        mViewBinding.recyclerview.setHasFixedSize(true); // 固定尺寸优化

// 缓存配置
        mViewBinding.recyclerview.setItemViewCacheSize(20); // 增加缓存数量
        mViewBinding.recyclerview.setDrawingCacheEnabled(true); // 启用绘制缓存
        mViewBinding.recyclerview.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH); // 高质量缓存

        mViewBinding.recyclerview.setItemAnimator(null); // 禁用动画

// 惯性滑动时暂停图片加载，停止后恢复
        mViewBinding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a fling pauses Glide; dragging leaves requests running, and reaching idle
                // resumes them, so covers load once the list comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Glide.with(VideoTypeListActivity.this).pauseRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(VideoTypeListActivity.this).resumeRequests();
                }
            }
        });

        // Inflated without a parent and handed to the adapter, so the header's title and
        // description are filled by direct lookup.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_top, null);
        View footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview, null);

        TextView tv_type = (TextView)headerView.findViewById(R.id.tv_type); // 这里不能使用mViewBinding的，因为不是在布局文件
        TextView tv_discrib = (TextView)headerView.findViewById(R.id.tv_discrib);
        tv_type.setText(title);
        // A null or empty description falls back to placeholder text.
        if (TextUtils.isEmpty(desc)){
            tv_discrib.setText("暂无简介");
        }else {
            tv_discrib.setText(desc);
        }
        adapter.addHeaderView(headerView);
        adapter.addFooterView(footView);

        // 设置item点击监听
        adapter.setOnItemClickListener(this::openVideoItem);
        // 设置刷新加载更多
        mViewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets the inherited page counter before requesting; the list itself is
                // only cleared in onVideoListSuccess when the counter reads 1.
                resetPageIndex();
                loadVideoList();
            }
        });
        mViewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the counter first; a failed response or stream error steps it
                // back so the same page is asked for again.
                pageIndexPlus();
                loadVideoList();
            }
        });
    }

    /**
     * Maps the clicked position straight into videoList and lets RecyclerUtils choose how to open
     * that video.
     */
    private void openVideoItem(BaseQuickAdapter adapter, View view, int position) {
        RecyclerUtils.openVideoByType(this, videoList.get(position));
    }

    @Override
    public void bodyMethod() {
        // Both requests run independently, so the grid can appear before platform info arrives.
        loadVideoList();
        loadPlatForm();
    }
    private void onRetryClick(View view) {
        stateLayout.showCallback(LoadingState.class);
        bodyMethod();
    }


    /**
     * Builds the query from the category id, current page counter and pageSize, runs it on an IO
     * thread and handles the outcome on the main thread.
     */
    private void loadVideoList() {
        BasePageBean2 basePageBean = new BasePageBean2();
        basePageBean.condition = categoryId;
        basePageBean.pageNum = pageIndex;
        basePageBean.pageSize = pageSize;

        Logger2.debug(TAG, basePageBean.condition + "-");

        getApiService().recommendSubList(basePageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVideoListSuccess, this::onVideoListError)
                .isDisposed();
    }
    private void onVideoListSuccess(BaseResponse<ListBack<VideoBack>> response) {
        if (mErrorManager.isSuccess(response)) {
            List<VideoBack> list = response.getData().records;
            // Only the first page replaces content: the list is cleared, and an empty first page
            // shows the empty state instead of the grid.
            if (pageIndex == 1) {
                videoList.clear();
                if (list.size() == 0) {
                    stateLayout.showCallback(EmptyState.class);
                } else {
                    if (showLoading) {
                        stateLayout.showSuccess();
                    }
                }
            }
            videoList.addAll(list);
            // The whole adapter is refreshed because the first page may have replaced every item.
            adapter.notifyDataSetChanged();

            // With pageSize 40, a page of 25 records marks the end; a full page of 40 leaves
            // load-more open, and if the next page brings 0 records it ends there.
            if (list.size() < pageSize) {
                // 已加载全部
                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // Undoes the load-more increment so the failed page is retried; at page 1 the counter
            // is left as is.
            if (pageIndex > 1) {
                pageIndex--;
            }
            // A failed response shows the empty state only when no earlier pages are on screen.
            if (showLoading && videoList.isEmpty()) {
                stateLayout.showCallback(EmptyState.class);
            }
            mErrorManager.handleError(response);
        }
        // Both indicators are finished on every path, whichever of refresh or load-more started
        // this request.
        mViewBinding.refreshLayout.finishRefresh();
        mViewBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Stream failure: a toast, then the same counter rollback and empty-state rule as a failed
     * response.
     */
    private void onVideoListError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        if (pageIndex > 1) {
            pageIndex--;
        }
        if (showLoading && videoList.isEmpty()) {
            stateLayout.showCallback(EmptyState.class);
        }
        mViewBinding.refreshLayout.finishRefresh();
        mViewBinding.refreshLayout.finishLoadMore();
    }
private void loadPlatForm(){
    AppRepository.getInstance().getPlatform2(new AppRepository.SimpleResultCallback() {
        @Override
        public void onResult(boolean isSuccess, Object data) {
            handlePlatForm(isSuccess, (PlatFormBack) data);
        }

        public void handlePlatForm(boolean success, PlatFormBack back) {
            // A successful result always replaces platForm; a failed one is stored only when
            // nothing is held yet, so an earlier good value survives later failures.
            if (success || platForm == null) {
                platForm = back;
            }
        }
    }, false);
}

    /**
     * Adapter over the shared videoList that shows a cover and a name for each VideoBack.
     */
    class VideoAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {

        public VideoAdapter(List<VideoBack> datas) {
            super(R.layout.item_other_video, datas);
        }

        @Override
        protected void convert(BaseViewHolder holder, VideoBack item) {
                bindVideoItem(holder, item);
        }

        /**
         * 绑定视频数据
         * @param holder ViewHolder
         * @param item 视频数据
         */
        private void bindVideoItem(BaseViewHolder holder, VideoBack item) {
            ImageView ivVideo = holder.getView(R.id.iv_video);
            // Caches on disk, shows a placeholder while loading, crops to fill then rounds corners
            // by 6 dp, and cross-fades over 300 ms.
            Glide.with(mContext)
                    .load(item.cover).override(ivVideo.getWidth(), ivVideo.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.shape_default_6dp)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(mContext, 6)))
                    .transition(CrossFadeFactory.withCrossFade(300))
                    .into(ivVideo);
            holder.setText(R.id.tv_name, item.name);
        }
    }

    /**
     * Static bottom sheet that reaches the activity only through the stored reference and reads
     * platForm from it; showSharePopup only builds it once platForm is non-null.
     */
    private static class ShareDialog extends BottomPopupView {
        private final VideoTypeListActivity activity;
        private ImageView codeView;
        private ImageView thumbView;
        private LinearLayout contentLayout;

        private ShareDialog(VideoTypeListActivity activity, Context context) {
            super(context);
            this.activity = activity;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_sharetask;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ShareDialog shareDialog = this;
            contentLayout = shareDialog.findViewById(R.id.ll_content);
            thumbView = shareDialog.findViewById(R.id.iv_thumb);
            codeView = findViewById(R.id.iv_code);
            shareDialog.findViewById(R.id.iv_close).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    ShareDialog.this.dismiss();
                }
            });
            // A long press on the QR code also saves the snapshot; returning false leaves the
            // press unconsumed.
            findViewById(R.id.iv_code).setOnLongClickListener(v -> {
               requestSavePermission();
               return false;
            });
            findViewById(R.id.tv_copy).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // The link can be empty even with platForm loaded, so copying is refused with
                    // a toast.
                    if (TextUtils.isEmpty(activity.platForm.shareUrl)){
                        ToastUtil2.showShortToast(getContext(), "链接为空,请稍后重试");
                        return;
                    }
                    AppInfoUtil.copyToClipboard(getContext(), activity.platForm.shareUrl);
                    ToastUtil2.showShortToast(getContext(), "已复制");
                }
            });
            findViewById(R.id.tv_share).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    requestSavePermission();
                }
            });
            // Runs after the views above are found, since it fills thumbView and codeView.
            shareDialog.loadShareImage();
        }

        private void requestSavePermission() {
            // Request code 11; on grant, the content layout is captured through its drawing cache
            // and saved as PNG.
            PermissionManager.getInstance().requestPermissions(getActivity(), 11, new PermissionManager.PermissionCallback() {
                @Override
                public void onGranted() {
                    BitmapSaver.saveBitmap(getActivity(), activity.screenShot(contentLayout), Bitmap.CompressFormat.PNG, 50, true);
                    ToastUtil2.showShortToast(getActivity(), "已保存");
                }

                @Override
                public void onDenied() {
                    ToastUtil2.showShortToast(getActivity(), "无存储权限，该功能无法使用");
                }
            });
        }

        private void loadShareImage() {
            Glide.with(getContext())
                    .load(activity.platForm.shareImg)
                    .into(thumbView);
            thumbView.requestLayout();

            // The QR code is drawn only when there is a link, with its size taken from 90 dp
            // converted to pixels.
            if (!TextUtils.isEmpty(activity.platForm.shareUrl)) {
                Bitmap codeBitmap = QrCodeHelper.createQrCode(activity.platForm.shareUrl, DensityUtils.dpToPx(getContext(), 90));
                Glide.with(getContext())
                        .load(codeBitmap)
                        .into(codeView);
            }
        }
    }

    /**
     * Turns on the view's drawing cache and returns that cached bitmap; the share dialog uses it
     * to capture its content area.
     */
    public Bitmap screenShot(View view){
        // 设置缓存为true,调用getDrawingCache,返回bitmap
        view.setDrawingCacheEnabled(true);
        return view.getDrawingCache();
    }

    private void showSharePopup() {
        // Without platform info the dialog has nothing to show, so the user is told to retry and
        // the fetch starts again.
        if (platForm == null) {
            ToastUtil2.showShortToast(mContext, "数据加载中,请稍后重试");
            loadPlatForm();
            return;
        }
        // The popup wraps a ShareDialog that takes this activity both as its data source and as
        // its Context.
        if (sharePopup == null) {
            sharePopup = new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .navigationBarColor(getColor(R.color.main_color_night))
                    .maxWidth(DensityUtils.getScreenWidth(this))
                    .asCustom(new ShareDialog(this, this));
        }
        sharePopup.show();
    }

}

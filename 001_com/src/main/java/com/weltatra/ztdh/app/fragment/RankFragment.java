/*
 * Shows one rank list, filtered by the typeId argument, inside a pager base fragment that loads
 * data lazily. initView builds the adapter and recycler and wires row clicks and pull-to-refresh.
 * lazyLoadData makes the first request, and each reply goes to handleRankResponse or
 * handleRankError, which update items, the adapter and the status wrapper created in onCreateView.
 * pageNum belongs to the base fragment and is reset before every refresh or retry, so each of
 * those requests asks for page one. The rank badge of a row comes from its position in the
 * adapter, so the order of items is the rank order.
 */
package com.weltatra.ztdh.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.weltatra.ztdh.app.activity.video.CSJShortVideoDetailActivity;
import com.weltatra.ztdh.app.activity.video.LocalShortVideoActivity;
import com.weltatra.ztdh.app.activity.video.VideoDetailActivity;
import com.weltatra.ztdh.app.base.EmptyState;
import com.weltatra.ztdh.app.base.ErrorState;
import com.weltatra.ztdh.app.base.LazyViewPager2BaseFragment;
import com.weltatra.ztdh.app.base.LoadingState;
import com.weltatra.ztdh.app.databinding.FmRankBinding;
import com.weltatra.ztdh.app.util.PreLayoutManager;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.ListBack;
import com.weltetor.app.common.net.bean.RankListBack;
import com.weltetor.app.common.net.bean.RankPageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

import pageload.PageWrapper;
import pageload.PageWrapperFactory;

import transition.CrossFadeFactory;

import app.util.DensityUtils;
import app.util.ToastUtil2;

/**
 * 榜单分页-列表
 */
public class RankFragment extends LazyViewPager2BaseFragment<FmRankBinding> {
    /**
     * Backing list for the rank page; it is cleared only when page 1 comes back, so later pages
     * append to it and the whole list is handed to the adapter again.
     */
    public List<RankListBack> items = new ArrayList<>();
    public RankAdapter adapter;
    /**
     * Read from the arguments in initView and sent as the only condition of every request. It is
     * never changed afterwards.
     */
    public String typeId;
    /**
     * Number of rows asked for per request. With load-more off, this caps the list, for example at
     * 40 rows.
     */
    public int pageSize = 40;
    /**
     * Created in onCreateView. Both reply handlers and onRetryClick use it without a null check,
     * so it must exist before any reply arrives.
     */
    public PageWrapper statusLayout;
    /**
     * Set from outside through setRecycledViewPool before initView runs; whatever value is held at
     * that moment is what the RecyclerView is given.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;

    @Override
    public void initView() {
        // Requires arguments carrying "typeId"; it is the only filter sent with every rank
        // request.
        typeId = getArguments().getString("typeId");
        adapter = new RankAdapter();
        binding.recyclerview.setLayoutManager(new PreLayoutManager(context));
        // A fixed size tells the recycler that changes to its content do not resize the recycler
        // itself, so an update does not lay out the whole view again.
        binding.recyclerview.setHasFixedSize(true);
        binding.recyclerview.setAdapter(adapter);
        // Keeps up to 14 off-screen rows bound, so scrolling back a short way shows them without
        // binding again.
        binding.recyclerview.setItemViewCacheSize(14);
        binding.recyclerview.setDrawingCacheEnabled(true);
        binding.recyclerview.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Sharing one pool lets several rank pages reuse each other's row views instead of each
        // inflating its own.
        binding.recyclerview.setRecycledViewPool(recycledViewPool);
        // Item animations are off, so replacing the data on refresh redraws rows without fade or
        // move effects.
        binding.recyclerview.setItemAnimator(null);
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image requests are paused while a fling settles and resumed once scrolling
                // stops, so covers are not fetched for rows that only flash past.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Glide.with(getContext()).pauseRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(getContext()).resumeRequests();
                }
            }
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The clicked row is read from the adapter's data, which is the items list handed over
            // in setList.
            RankListBack vBackBean = (RankListBack) adapter1.getData().get(position);
            // The first letter of typeId picks the detail screen: "S" short video, "N" novel, "C"
            // comic, anything else long video. A null typeId or, for "S", a null source throws
            // here.
            if (vBackBean.typeId.startsWith("S")) {
                // Only source "0" opens the local short video player; every other source value
                // goes to the CSJ detail screen.
                if (vBackBean.source.equals("0")) {
                    //排行榜：短视频-本地
                    LocalShortVideoActivity.start(context, vBackBean.movieId, vBackBean.typeId);
                } else {
                    //排行榜：短视频-CSJ
                    CSJShortVideoDetailActivity.startActivity(context, vBackBean.typeId, vBackBean.movieId, DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT, "");
                }
            } else if (vBackBean.typeId.startsWith("N")) {
                //排行榜：小说
                Intent intent = new Intent(context, BookDetailActivity.class);
                intent.putExtra("id", vBackBean.movieId);
                intent.putExtra("typeId", vBackBean.typeId);
                startActivity(intent);
            } else if (vBackBean.typeId.startsWith("C")) {
                //排行榜：动漫
                Intent intent = new Intent(context, ComicDetailActivity.class);
                intent.putExtra("id", vBackBean.movieId);
                intent.putExtra("typeId", vBackBean.typeId);
                startActivity(intent);
            } else {
                //排行榜：长视频
                Intent intent = new Intent(context, VideoDetailActivity.class);
                // The long video screen reads "vid" and "movieType", while the book and comic
                // screens read "id" and "typeId".
                intent.putExtra("vid", vBackBean.movieId);
                intent.putExtra("movieType", vBackBean.typeId);
                startActivity(intent);
            }
        });
        View view = LayoutInflater.from(context).inflate(R.layout.layout_footview, null);
        adapter.setFooterView(view);
        // Load-more stays off, so only the first page, at most pageSize items, is ever requested
        // here; pulling to refresh starts again from page one.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetPage();
            requestRankList();
        });
    }

    @Override
    public void lazyLoadData() {
        // Only starts the request. The status wrapper keeps whatever state it shows until the
        // reply arrives.
        requestRankList();
    }

    private void requestRankList() {
        // Builds the request body: a condition holding only typeId, plus pageNum and pageSize, for
        // example page 1 of 40 rows.
        RankPageBean rankPageBean = new RankPageBean();
        RankPageBean.ConditionBean conditionBean = new RankPageBean.ConditionBean();
        conditionBean.typeId = typeId;
        rankPageBean.condition = conditionBean;
        // page comes from the base fragment; resetPage before a request makes that request a
        // first-page load.
        rankPageBean.pageNum = pageNum;
        rankPageBean.pageSize = pageSize;
        Logger2.debug(tag, rankPageBean.condition.typeId + "-");
        // The request runs on the io scheduler, and replies go to the two handlers below on the
        // main thread, where views can be changed.
        getApiService().recommendTypeList(rankPageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleRankResponse, this::handleRankError)
                .isDisposed();
    }

    public final void handleRankResponse(BaseResponse response) {
        // Success is decided by responseHelper from the base fragment, not by this class.
        if (responseHelper.isSuccess(response)) {
            // A first-page result replaces the list; any other page is added after what is already
            // shown.
            if (pageNum == 1) {
                items.clear();
            }
            // The response type is raw, so its data must be a ListBack of RankListBack. Any other
            // shape fails at this cast.
            List<RankListBack> records = ((ListBack<RankListBack>) response.getData()).records;
            items.addAll(records);
            // The adapter gets the same list instance each time, so edits to items show up only
            // when c0 or a notify call is made.
            adapter.setList(items);
            // An empty list after a successful load shows the empty state rather than the list.
            if (items.size() == 0) {
                statusLayout.showCallback(EmptyState.class);
            } else {
                statusLayout.showSuccess();
                // The recycler is made visible only here, once a non-empty list has arrived.
                binding.recyclerview.setVisibility(View.VISIBLE);
            }
        } else {
            // A failed reply shows the error page over the whole fragment, even when rows are
            // already loaded.
            statusLayout.showCallback(ErrorState.class);
            responseHelper.handleError(response);
        }
        // The refresh indicator is stopped whether the call succeeded or failed, so a pull never
        // leaves it spinning.
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Handles a failure of the request itself: it shows the error page, shows a short toast and
     * stops the refresh indicator, while items keep whatever they held.
     */
    public final void handleRankError(Throwable throwable) {
        throwable.printStackTrace();
        statusLayout.showCallback(ErrorState.class);
        ToastUtil2.showShortToast(context, "网络异常，请稍后再试");
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Retry shows loading first, then asks again for page one.
     */
    public final void onRetryClick(View view) {
        statusLayout.showCallback(LoadingState.class);
        resetPage();
        requestRankList();
    }

    /**
     * Binds one RankListBack per row using item_rank_list. Because the badge is derived from the
     * row's position, the rank shown always follows list order.
     */
    public class RankAdapter extends BaseQuickAdapter<RankListBack, BaseViewHolder> {

        public RankAdapter() {
            super(R.layout.item_rank_list);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, RankListBack item) {
            ImageView iv_video = helper.getView(R.id.iv_video);
            // Decodes the cover at the image view's current size, center-crops it and rounds its
            // corners by 6dp converted to pixels, with a 300 ms cross-fade.
            Glide.with(RankFragment.this.context)
                    .load(item.cover)
                    .override(iv_video.getWidth(), iv_video.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.shape_default_6dp)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(RankFragment.this.context, 6.0f)))
                    .transition(CrossFadeFactory.withCrossFade(300))
                    .into(iv_video);

            TextView tv_tag = helper.getView(R.id.tv_tag);
            // getItemPosition(item) is read as a zero-based position: positions 0, 1 and 2 get their own badge
            // colours, and later rows show position plus one, e.g. 4 shows "5".
            if (getItemPosition(item) == 0) {
                tv_tag.setBackgroundResource(R.drawable.shape_r6_top_down_appred);
                tv_tag.setText("1");
            } else if (getItemPosition(item) == 1) {
                tv_tag.setBackgroundResource(R.drawable.shape_r6_top_down_ff4000);
                tv_tag.setText("2");
            } else if (getItemPosition(item) == 2) {
                tv_tag.setBackgroundResource(R.drawable.shape_r6_top_down_yellow);
                tv_tag.setText("3");
            } else {
                tv_tag.setBackgroundResource(R.drawable.shape_r6_top_down_black24);
                tv_tag.setText((getItemPosition(item) + 1) + "");
            }

            helper.setText(R.id.tv_name, item.name);
            // An empty or null description shows the fixed text 暂无简介 instead.
            if (TextUtils.isEmpty(item.desc)) {
                helper.setText(R.id.tv_discribe, "暂无简介");
            } else {
                helper.setText(R.id.tv_discribe, item.desc);
            }
            //2024/爱情/日本
            helper.setText(R.id.tv_date, (TextUtils.isEmpty(item.year) ? "" : item.year) + "/" + (TextUtils.isEmpty(item.type) ? "" : item.type) + "/" +
                    (TextUtils.isEmpty(item.area) ? "" : item.area));
        }
    }

    /**
     * Only stores the pool. initView reads it once, so a call made after initView has no effect on
     * the recycler already built.
     */
    public void setRecycledViewPool(RecyclerView.RecycledViewPool recycledViewPool) {
        this.recycledViewPool = recycledViewPool;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super builds the fragment's bound view first, and only then can the wrapper be put
        // around it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The wrapper takes the place of the fragment's root view, and its retry callback is
        // onRetryClick.
        statusLayout = PageWrapperFactory.getInstance().wrap(view, this::onRetryClick);
        return statusLayout.getLayout();
    }
}

/*
 * Shows a ranked list of titles for the type passed in the fragment arguments, loaded from the API
 * with RxJava, and switches a page wrapper between loading, empty, error and content states.
 * Tapping a row picks a destination from the row's typeId prefix. Rows starting with S first
 * request video detail, whose source field decides between the local player and the CSJ drama
 * player. Rows starting with N go to book detail, C to comic detail, and any other prefix to video
 * detail. handleRankList uses the adapter and stateLayout that initHeadView creates, so
 * initHeadView has to have run before a rank response arrives.
 */
package com.weltatra.ztdh.app.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.book.BookDetailActivity;
import com.weltatra.ztdh.app.activity.book.ComicDetailActivity;
import com.weltatra.ztdh.app.activity.video.CSJShortVideoDetailActivity;
import com.weltatra.ztdh.app.activity.video.LocalShortVideoActivity;
import com.weltatra.ztdh.app.activity.video.VideoDetailActivity;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseFragment;
import com.weltatra.ztdh.app.base.EmptyState;
import com.weltatra.ztdh.app.base.ErrorState;
import com.weltatra.ztdh.app.base.LoadingState;
import com.weltatra.ztdh.app.databinding.FmSearchRankBinding;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.DetailBodyBean;
import com.weltetor.app.common.net.bean.ListBack;
import com.weltetor.app.common.net.bean.RankListBack;
import com.weltetor.app.common.net.bean.RankPageBean;
import com.weltetor.app.common.net.bean.VideoDetailBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import loading.LoadingDialog;

import logging.Logger2;

import pageload.PageWrapper;
import pageload.PageWrapperFactory;

import app.util.ToastUtil2;

public class SearchRankFragment extends BaseFragment<FmSearchRankBinding> {
    public RankAdapter adapter;

    /**
     * Static accessor that RankAdapter.convert uses to pick the badge drawable for a row.
     */
    public static int[] getRankIcons(SearchRankFragment searchRankFragment) {
        return  searchRankFragment.rankIcons;
    }

    /**
     * convert indexes this array by adapter position, so positions 0 to 8 map to the 1 to 9 badges
     * and a list must hold nine rows or fewer.
     */
    public int[] rankIcons = new int[]{R.drawable.ic_num_1,R.drawable.ic_num_2,R.drawable.ic_num_3,R.drawable.ic_num_4,R.drawable.ic_num_5,R.drawable.ic_num_6,R.drawable.ic_num_7,R.drawable.ic_num_8,R.drawable.ic_num_9};
    /**
     * Backing list handed to the adapter; each successful response clears and refills it.
     */
    public List rankList = new ArrayList();
    public PageWrapper stateLayout;
    /**
     * Requested page size, equal to the number of badge icons.
     */
    public int pageSize = 9;
    public String typeId;
    public RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * Shows the loading state and resets the inherited page index before requesting the list
     * again.
     */
    private void onRetryClick(View view) {
        stateLayout.showCallback(LoadingState.class);
        resetPageIndex();
        loadRankList();
    }

    @SuppressLint("CheckResult")
    private void loadRankList() {
        RankPageBean bean = new RankPageBean();
        RankPageBean.ConditionBean    condition = new RankPageBean.ConditionBean();
        // typeId is copied only when non-empty; otherwise the condition keeps its default value.
        if(!TextUtils.isEmpty(typeId)){
            condition.typeId = typeId;
        }
        bean.condition = condition;
        bean.pageNum = pageIndex;
        bean.pageSize = pageSize;
        Logger2.debug(tag,bean.condition.typeId+"-");
        // The request runs on an IO thread and results come back on the main thread, because both
        // handlers update views.
        getApiService().recommendTypeList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleRankList, this::handleRankListError);
    }

    @Override
    public void initView() {
        //这里调用榜单数据，用于初始化界面
        loadRankList();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initHeadView() {
        // Wraps the RecyclerView so state callbacks can replace it, with retry routed to
        // onRetryClick.
        stateLayout = PageWrapperFactory.getInstance().wrap(viewBinding.recyclerview, this::onRetryClick);
        typeId = getArguments().getString("type");
        adapter = new RankAdapter();
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setHasFixedSize(true);
        viewBinding.recyclerview.setDrawingCacheEnabled(true);
        viewBinding.recyclerview.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        viewBinding.recyclerview.setRecycledViewPool(recycledViewPool);
        // With no item animator, setList swaps rows without change animations.
        viewBinding.recyclerview.setItemAnimator(null);
        viewBinding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide requests pause while a fling settles and resume once scrolling is idle;
                // the dragging state leaves them as they are.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Glide.with(getContext()).pauseRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(getContext()).resumeRequests();
                }
            }

        });
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RankListBack back = (RankListBack) adapter.getData().get(position);
        // Prefixes are tested in the order S, N, C, and the first match wins.
        if(back.typeId.startsWith("S")){
            // Short videos need a detail request first, because the player choice depends on the
            // returned source.
            loadVideoDetail(back.typeId,back.movieId);
        }else if(back.typeId.startsWith("N")){
            Intent intent = new Intent(context, BookDetailActivity.class);
            intent.putExtra("id",back.movieId);
            intent.putExtra("typeId",back.typeId);
            startActivity(intent);
        }
        else if(back.typeId.startsWith("C")){
            Intent intent = new Intent(context, ComicDetailActivity.class);
            intent.putExtra("id",back.movieId);
            intent.putExtra("typeId",back.typeId);
            startActivity(intent);
        }
        else {
            // The video screen reads different extra keys ("vid", "movieType") than the book and
            // comic screens.
            Intent intent = new Intent(context, VideoDetailActivity.class);
            intent.putExtra("vid", back.movieId);
            intent.putExtra("movieType", back.typeId);
            startActivity(intent);
        }
    }

    @SuppressLint("CheckResult")
    private void loadVideoDetail(String t, int id) {
        // Both handleVideoDetail and handleVideoDetailError dismiss this dialog, so it closes on
        // success and on failure.
        LoadingDialog.show(context);
        DetailBodyBean bean = new DetailBodyBean();
        bean.id = id;
        bean.typeId = t;
        // Without a logged-in user, userId is sent as an empty string.
        bean.userId = AppRepository.getInstance().getUserInfo2() != null ? AppRepository.getInstance().getUserInfo2().id + "" : "";
        Logger2.debug(tag, "request bean: " + bean);
        getApiService().videoDetail(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleVideoDetail(id, t, result), this::handleVideoDetailError);

    }

    private void handleRankList(BaseResponse response) {
        if (errorManager.isSuccess(response)) {
            ListBack back = (ListBack) response.getData();
            List<RankListBack> datas = back.records;
            // Clearing before addAll makes each response replace the rows instead of appending to
            // them.
            rankList.clear();
            rankList.addAll(datas);
            adapter.setList(rankList);
            // A successful response with zero records shows the empty state instead of an empty
            // list.
            if (rankList.size() == 0) {
                stateLayout.showCallback(EmptyState.class);
            } else {
                stateLayout.showSuccess();
            }
        } else {
            // A failed response shows the error state and then hands the response to errorManager.
            stateLayout.showCallback(ErrorState.class);
            errorManager.handleError(response);
        }

    }

    private void handleRankListError(Throwable t) {
        t.printStackTrace();
        stateLayout.showCallback(ErrorState.class);
        ToastUtil2.showShortToast(context, "网络异常，请稍后再试");
    }

    public final void handleVideoDetail(int vid, String movieType, BaseResponse response) {
        // The dialog is dismissed first so it closes on every branch below.
        LoadingDialog.dismiss();
        if (errorManager.isSuccess(response)) {
            // Even when errorManager reports success, any code other than 200 only shows the
            // server message as a toast.
            if (response.getCode() == 200) {
                VideoDetailBack videoDetailBack = (VideoDetailBack) response.getData();
                // Source 0 opens the local short video player; any other value opens the CSJ drama
                // detail with the default entry point and an empty string argument.
                if(videoDetailBack.source == 0) {
                    LocalShortVideoActivity.start(context,vid,movieType);
                } else {
                    CSJShortVideoDetailActivity.startActivity(context,movieType,vid, DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT,"");
                }
            } else {
                ToastUtil2.showShortToast(context, response.getMsg());
            }
        } else {
            errorManager.handleError(response);
        }
    }

    public final void handleVideoDetailError(Throwable t) {
        t.printStackTrace();
        ToastUtil2.showShortToast(context, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }

    /**
     * Binds each RankListBack to item_search_rank_list, setting the name and a rank badge.
     */
    public class RankAdapter extends BaseQuickAdapter<RankListBack, BaseViewHolder>  {
        public RankAdapter() {
            super(R.layout.item_search_rank_list);
        }
        @Override
        public void convert(@NonNull BaseViewHolder holder, RankListBack item) {
            holder.setText(R.id.tv_name,item.name);
            // The badge follows the item's position in the adapter data. For example, the third
            // record sits at position 2 and gets ic_num_3.
            int i = getItemPosition(item);
            holder.setImageResource(R.id.num,getRankIcons(SearchRankFragment.this)[i]);
        }
    }

}

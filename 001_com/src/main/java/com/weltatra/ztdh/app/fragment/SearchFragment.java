/*
 * Shows a paged list of search results for one type inside the search screen, reading the query
 * text from the host activity on each request. The lazy first load, pull-to-refresh and load-more
 * all call loadSearchResults, which builds a request from searchType, pageNum and pageSize, runs
 * it on the io scheduler and delivers it on the main thread. handleSearchResponse replaces the
 * list on page 1 and appends on later pages. When a page comes back short it adds an end footer
 * and stops load-more, while both failure paths step pageNum back. Tapping a row opens the video
 * and posts a search record.
 */
package com.weltatra.ztdh.app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.search.SearchInputActivity;
import com.weltatra.ztdh.app.base.EmptyState;
import com.weltatra.ztdh.app.base.LazyViewPager2BaseFragment;
import com.weltatra.ztdh.app.base.LoadingState;
import com.weltatra.ztdh.app.databinding.FmRankBinding;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.BaseSearchBean;
import com.weltetor.app.common.net.bean.ListBack;
import com.weltetor.app.common.net.bean.SearchRecordBean;
import com.weltetor.app.common.net.bean.VideoBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

import pageload.PageWrapper;
import pageload.PageWrapperFactory;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import transition.CrossFadeFactory;

import app.util.DensityUtils;
import app.util.RecyclerUtils;
import app.util.ToastUtil2;

/**
 * 搜索结果
 */
public class SearchFragment extends LazyViewPager2BaseFragment<FmRankBinding> {

    /**
     * Cleared and filled by handleSearchResponse; the click handler reads tapped rows from it by
     * position, so it must match the adapter's rows.
     */
    public List<VideoBack> items = new ArrayList<>();
    public SearchAdapter adapter;
    /**
     * Marks the end of results; it is inflated without a parent, so handleSearchResponse detaches
     * it from any parent before adding it again.
     */
    public View footView;
    //页面初始化
    public boolean ready;
    /**
     * Assigned in onCreateView, before any response can arrive; it switches between loading, empty
     * and content states.
     */
    public PageWrapper statusLayout;
    /**
     * While true, failures and empty first pages switch the page to the empty state.
     */
    public boolean firstLoad = true;
    public SearchInputActivity searchActivity;
    public String searchType;
    /**
     * A response with fewer records than this counts as the last page, e.g. 25 of 40 ends paging.
     */
    public int pageSize = 40;

    public void onEmptyRetry() {

    }

    @Override
    public void initView() {
        // Until this is set, loadSearchResults returns without requesting, so loads that arrive
        // before the view exists are dropped.
        ready = true;
        searchActivity = (SearchInputActivity) getActivity();
        // Needs an arguments bundle; with no "type" entry, searchType is null and the request goes
        // out without a typeId.
        searchType = getArguments().getString("type");
        adapter = new SearchAdapter(items);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            RecyclerUtils.openVideoByType(context, items.get(position));
            saveSearchRecord(items.get(position));
        });
        RecyclerUtils.setupLinearRecycler(binding.recyclerview);
        binding.recyclerview.setAdapter(adapter);
        footView = LayoutInflater.from(context).inflate(R.layout.layout_footview, null);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Undoes what a short page did (footer, no-more-data state, disabled load-more) and then
     * reloads from the reset page.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        adapter.removeFooterView(footView);
        binding.refreshLayout.resetNoMoreData();
        binding.refreshLayout.setEnableLoadMore(true);
        resetPage();
        loadSearchResults(searchType, false);
    }

    /**
     * If this request fails, the handlers decrement pageNum, so the next load-more asks for the
     * same page again.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        nextPage();
        loadSearchResults(searchType, false);
    }

    @Override
    public void lazyLoadData() {
        loadSearchResults(searchType, false);
    }

    /**
     * hasLoading true resets the page before the request; refresh and load-more pass false because
     * they set pageNum themselves.
     */
    public void loadSearchResults(String type, boolean hasLoading) {
        if (!ready) {
            return;
        }
        if (hasLoading) {
            resetPage();
        }
        BaseSearchBean baseSearchBean = new BaseSearchBean();
        BaseSearchBean.ConditionBean conditionBean = new BaseSearchBean.ConditionBean();
        // An empty type leaves typeId unset, so the search is not filtered by type.
        if (!TextUtils.isEmpty(type)) {
            conditionBean.typeId = type;
        }
        if (searchActivity != null) {
            conditionBean.value = searchActivity.getInputText();
        } else {
            conditionBean.value = "";
        }
        baseSearchBean.condition = conditionBean;
        baseSearchBean.pageNum = pageNum;
        baseSearchBean.pageSize = pageSize;
        Logger2.debug(tag, baseSearchBean.condition.typeId + "-");
        // A first page (a new search or a refresh) starts without the old results' end footer.
        if (baseSearchBean.pageNum == 1) {
            adapter.removeFooterView(footView);
        }
        getApiService().search(baseSearchBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSearchResponse, this::handleSearchError);
    }

    /**
     * pageNum is read when the response arrives, so it must still hold the page that was
     * requested.
     */
    public final void handleSearchResponse(BaseResponse response) {
        if (responseHelper.isSuccess(response)) {
            List<VideoBack> records = ((ListBack<VideoBack>) response.getData()).records;
            if (pageNum == 1) {
                items.clear();
                // Only an empty first page shows the empty state; an empty later page just ends
                // paging through the size check below.
                if (records.size() == 0) {
                    statusLayout.showCallback(EmptyState.class);
                }
            }
            items.addAll(records);
            adapter.notifyDataSetChanged();
            // Example: 40 requested and 12 returned puts the footer under the list and disables
            // further load-more.
            if (records.size() < pageSize) {
                if (footView.getParent() != null) {
                    ((ViewGroup) footView.getParent()).removeView(footView);
                }
                adapter.addFooterView(footView);
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (firstLoad && !items.isEmpty()) {
                statusLayout.showSuccess();
            }
            // firstLoad stays true only while no results are shown, so a later failure does not
            // cover results that are already on screen.
            firstLoad = items.isEmpty();
        } else {
            if (firstLoad) {
                statusLayout.showCallback(EmptyState.class);
            }
            responseHelper.handleError(response);
            // Steps back so a failed load-more is retried by the next gesture; page 1 is never
            // decremented.
            if (pageNum > 1) {
                pageNum--;
            }
        }
        // Both spinners are closed whatever the outcome, because the same handler serves refresh
        // and load-more.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Handles transport failures: shows a network toast, then applies the same page rollback and
     * empty-state rule as a failed response.
     */
    public final void handleSearchError(Throwable e) {
        ToastUtil2.showShortToast(context, "网络异常，请稍后再试");
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        e.printStackTrace();
        if (pageNum > 1) {
            pageNum--;
        }
        if (firstLoad) {
            statusLayout.showCallback(EmptyState.class);
        }
    }

    /**
     * Retry callback passed to the page wrapper: shows the loading state, resets the page and then
     * hands off to onEmptyRetry.
     */
    private void onRetryClick(View view) {
        statusLayout.showCallback(LoadingState.class);
        resetPage();
        onEmptyRetry();
    }

    /**
     * Posts the tapped row's movie id, name and type; success is ignored and errors are only
     * printed.
     */
    public final void saveSearchRecord(VideoBack records) {
        SearchRecordBean searchRecordBean = new SearchRecordBean();
        searchRecordBean.movieId = records.movieId;
        searchRecordBean.movieName = records.name;
        searchRecordBean.typeId = records.typeId;
        getApiService().addSearchRecord(searchRecordBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SearchFragment::handleAddRecordSuccess, SearchFragment::printError);
    }

    public static void handleAddRecordSuccess(BaseResponse response) {
        // 添加记录成功后无需处理
    }

    public static void printError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Binds each VideoBack to an item_rank_list row; the rank tag is hidden for search results.
     */
    public class SearchAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {

        public SearchAdapter(List<VideoBack> items) {
            super(R.layout.item_rank_list, items);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, VideoBack item) {
            ImageView iv_video = helper.getView(R.id.iv_video);
            // Requests the cover at the image view's current size, center-cropped with 6dp rounded
            // corners, a placeholder while it loads and a 300 ms cross-fade.
            Glide.with(SearchFragment.this.context).load(item.cover).override(iv_video.getWidth(), iv_video.getHeight()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.shape_default_6dp)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(SearchFragment.this.context, 6.0f)))
                    .transition(CrossFadeFactory.withCrossFade(300))
                    .into(iv_video);
            helper.getView(R.id.tv_tag).setVisibility(View.GONE);
            helper.setText(R.id.tv_name, item.name);
            // An empty description shows a placeholder text in its place.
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

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The wrapper's layout is returned in place of the base view, so the status views can
        // cover the content; statusLayout is set here before any load.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        statusLayout = PageWrapperFactory.getInstance().wrap(view, this::onRetryClick);
        return statusLayout.getLayout();
    }
}

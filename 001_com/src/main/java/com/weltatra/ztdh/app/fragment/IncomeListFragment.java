/*
 * Shows a paged list of fund records filtered by a type argument, with pull-to-refresh, load-more
 * and retry. Refresh and retry reset the inherited pageIndex and load-more advances it, then each
 * one calls requestPage. requestPage fetches the page on an IO thread and hands the result to
 * onPageLoaded or onPageError on the main thread. Those handlers fill dataList, which the adapter
 * displays, end the refresh layout's animations and roll the index back after a failure. A
 * PageWrapper around the root view switches between loading, error and content states only until
 * the first success.
 */
package com.weltatra.ztdh.app.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.base.BaseFragment;
import com.weltatra.ztdh.app.base.ErrorState;
import com.weltatra.ztdh.app.base.LoadingState;
import com.weltatra.ztdh.app.databinding.FragmentInviteBinding;
import com.weltetor.app.common.net.bean.BasePageBean;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.InviteDetailBean;
import com.weltetor.app.common.net.bean.ListBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import pageload.PageWrapper;
import pageload.PageWrapperFactory;

public class IncomeListFragment extends BaseFragment<FragmentInviteBinding> {

    /**
     * Read from the arguments in initHeadView. It is sent as the request condition and also picks
     * how the adapter formats amounts.
     */
    public int type;

    /**
     * The adapter displays this list directly, so every change must be followed by
     * notifyDataSetChanged.
     */
    public List dataList = new ArrayList<>();
    public IncomeListAdapter adapter;

    /**
     * A page shorter than this marks the end of the list.
     */
    public int pageSize = 40;

    /**
     * While this is true, results drive the full-page status view; after the first success,
     * failures only end the refresh animations.
     */
    public boolean firstLoad = true;

    public PageWrapper statusHelper;

    public View footView;

    @Override
    public void initView() {
        requestPage();
    }

    @Override
    public void initHeadView() {
        viewBinding.refreshLayout.setOnRefreshListener((refreshLayout) -> onRefresh(refreshLayout));
        viewBinding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> onLoadMore(refreshLayout));

        adapter = new IncomeListAdapter(dataList);
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.recyclerview.setAdapter(adapter);

        // The footer carries a fixed note and is added once, under the list items.
        footView = LayoutInflater.from(context).inflate(R.layout.layout_footview_end_padding, null);

        TextView tvTips = footView.findViewById(R.id.tv_tips);
        tvTips.setText("-仅展示最近30天记录-");

        adapter.addFooterView(footView);
        adapter.setEmptyView(R.layout.view_common_empty);
        // requestPage builds its condition from this value, so it has to be read before the first
        // request.
        type = getArguments().getInt("type");
    }

    /**
     * 下拉（刷新）
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        resetPageIndex();
        requestPage();
    }

    /**
     * 上拉（加载）
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageIndexPlus();
        requestPage();
    }

    private void onRetry(View view) {
        statusHelper.showCallback(LoadingState.class);
        resetPageIndex();
        requestPage();
    }

    private void onPageLoaded(BaseResponse<ListBack<InviteDetailBean>> response) {
        if (errorManager.isSuccess(response)) {
            List<InviteDetailBean> records = response.getData().records;
            // Page 1 replaces the list, and later pages append to it.
            if (pageIndex == 1) {
                dataList.clear();
                dataList.addAll(records);
                viewBinding.refreshLayout.finishRefresh();
                // With pageSize 40, 25 records end paging. An empty page leaves the list empty, so
                // the empty view shows and no-more-data is not set.
                if (dataList.size() != 0 && records.size() < pageSize) {
                    viewBinding.refreshLayout.finishRefreshWithNoMoreData();
                }
            } else {
                dataList.addAll(records);
                viewBinding.refreshLayout.finishLoadMore();
                if (records.size() < pageSize) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            adapter.notifyDataSetChanged();
            if (firstLoad) {
                statusHelper.showSuccess();
            }
            firstLoad = false;
        } else {
            errorManager.handleError(response);
            viewBinding.refreshLayout.finishRefresh();
            viewBinding.refreshLayout.finishLoadMore();
            // Stepping back makes the next load-more request the same page again; for example, a
            // failed page 3 returns pageIndex to 2.
            if (pageIndex > 1) {
                pageIndex--;
            }
            if (firstLoad) {
                statusHelper.showCallback(ErrorState.class);
            }
        }
    }

    private void onPageError(Throwable throwable) {
        throwable.printStackTrace();
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
        // The rollback matches the one for a failed response, so thrown errors and server errors
        // leave the same state.
        if (pageIndex > 1) {
            pageIndex--;
        }
        if (firstLoad) {
            statusHelper.showCallback(ErrorState.class);
        }
    }

    private void requestPage() {
        BasePageBean pageBean = new BasePageBean();
        BasePageBean.ConditionBean conditionBean = new BasePageBean.ConditionBean();
        conditionBean.type = type;
        pageBean.condition = conditionBean;
        pageBean.pageNum = pageIndex;
        pageBean.pageSize = pageSize;
        // The request runs on an IO thread and both handlers run on the main thread, where they
        // touch views.
        getApiService().fundPage(pageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onPageLoaded(response),
                        throwable -> onPageError(throwable))
                .isDisposed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The wrapper's layout becomes the fragment's view, and its retry action calls onRetry.
        statusHelper = PageWrapperFactory.getInstance().wrap(rootView, view -> onRetry(view));
        return statusHelper.getLayout();
    }

    public class IncomeListAdapter extends BaseQuickAdapter<InviteDetailBean, BaseViewHolder> {
        public IncomeListAdapter(@Nullable List data) {
            super(R.layout.item_my_income, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, InviteDetailBean item) {
            helper.setText(R.id.tv_time, item.time);
            helper.setText(R.id.tv_type, item.title);
            TextView view = helper.getView(R.id.tv_money);
            // ADD gets a + prefix in one colour, and any other operation gets a - prefix in
            // another.
            if (item.operationEnum.equals("ADD")) {
                // Type 1 truncates the amount through formatAmount, and other types show the raw
                // string.
                if (type == 1) {
                    view.setText("+" + formatAmount(item.amount));
                } else {
                    view.setText("+" + item.amount);
                }
                view.setTextColor(Color.parseColor("#FE2C49"));
            } else {
                if (type == 1) {
                    view.setText("-" + formatAmount(item.amount));
                } else {
                    view.setText("-" + item.amount);
                }
                view.setTextColor(Color.parseColor("#09BB07"));
            }
        }
    }

    /**
     * The cast drops the fraction toward zero: "12.9" gives "12" and "-3.7" gives "-3". Text that
     * does not parse returns the message string instead of a number.
     */
    public static String formatAmount(String amountStr) {
        try {
            double amount = Double.parseDouble(amountStr);
            int numberOfCoins = (int) amount;
            return String.valueOf(numberOfCoins);
        } catch (NumberFormatException e) {
            return "Invalid number format";
        }
    }
}

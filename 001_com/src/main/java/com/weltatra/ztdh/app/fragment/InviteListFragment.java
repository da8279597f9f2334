/*
 * Shows a paged list of invitation records filtered by a type argument, with pull-to-refresh,
 * load-more and a retry page. Refresh and retry reset the inherited pageIndex and load-more
 * advances it, then requestPage fetches that page on an IO thread. onPageLoaded or onPageError
 * then runs on the main thread to fill dataList, end the refresh layout's animations and roll the
 * index back after a failure. A PageWrapper around the root view switches between loading, error
 * and content only until the first success.
 */
package com.weltatra.ztdh.app.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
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

public class InviteListFragment extends BaseFragment<FragmentInviteBinding> {

    /**
     * Read from the arguments in initHeadView and sent as the request condition.
     */
    public int type;

    /**
     * The adapter's backing list; it changes only in onPageLoaded, which then calls
     * notifyDataSetChanged.
     */
    public List dataList = new ArrayList<>();
    public InviteListAdapter adapter;

    public int pageSize = 40;

    /**
     * Full-page status changes happen only while this is true.
     */
    public boolean firstLoad = true;

    public PageWrapper statusHelper;

    @Override
    public void initView() {
        requestPage();
    }

    @Override
    public void initHeadView() {
        viewBinding.refreshLayout.setOnRefreshListener((refreshLayout) -> onRefresh(refreshLayout));
        viewBinding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> onLoadMore(refreshLayout));

        adapter = new InviteListAdapter(dataList);
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.recyclerview.setAdapter(adapter);

        adapter.setEmptyView(R.layout.view_common_empty);
        // requestPage builds its condition from this value, so it must be read before the first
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
            if (pageIndex == 1) {
                dataList.clear();
                dataList.addAll(records);
                viewBinding.refreshLayout.finishRefresh();
                // With pageSize 40, 12 records on page 1 mark the end. An empty page leaves the
                // empty view showing instead.
                if (dataList.size() != 0 && records.size() < pageSize) {
                    viewBinding.refreshLayout.finishRefreshWithNoMoreData();
                }
            } else {
                dataList.addAll(records);
                viewBinding.refreshLayout.finishLoadMore();
                // A short later page ends paging; for example, 40, 40 and then 7 records over
                // three pages.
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
            // Passing false ends both animations as failed.
            viewBinding.refreshLayout.finishRefresh(false);
            viewBinding.refreshLayout.finishLoadMore(false);
            // The failed page number is undone so the next load-more asks for it again, and page 1
            // stays at 1.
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
        // A thrown error gets the same handling as an unsuccessful response.
        viewBinding.refreshLayout.finishRefresh(false);
        viewBinding.refreshLayout.finishLoadMore(false);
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
        // Subscribed on an IO thread and observed on the main thread, where the handlers update
        // views.
        getApiService().fundInvitatePage(pageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onPageLoaded(response),
                        throwable -> onPageError(throwable))
                .isDisposed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The wrapper's layout is returned as the fragment's view. Its retry action shows the
        // loading state and requests again from the reset index.
        statusHelper = PageWrapperFactory.getInstance().wrap(rootView, view -> onRetry(view));
        return statusHelper.getLayout();
    }

    public class InviteListAdapter extends BaseQuickAdapter<InviteDetailBean, BaseViewHolder> {
        public InviteListAdapter(@Nullable List data) {
            super(R.layout.item_invite_detail, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, InviteDetailBean item) {
            helper.setText(R.id.tv_time, item.time);
            helper.setText(R.id.tv_name, item.nickName);
            TextView view = helper.getView(R.id.tv_money);
            // ADD gets a + prefix in one colour, and any other operation gets a - prefix in
            // another.
            if (item.operationEnum.equals("ADD")) {
                view.setText("+" + item.amount);
                view.setTextColor(Color.parseColor("#FE2C49"));
            } else {
                view.setText("-" + item.amount);
                view.setTextColor(Color.parseColor("#09BB07"));
            }
            ImageView img = helper.getView(R.id.img);
            // The avatar is cropped to a circle, with the default head icon shown while loading
            // and on failure.
            Glide.with(context).load(item.cover).transform(new CircleCrop()).placeholder(R.mipmap.icon_new_head).error(R.mipmap.icon_new_head).into(img);
        }
    }
}

/*
 * Shows a paged list of either recharge records or unlock orders, chosen by the "type" argument,
 * inside a status layout and a pull-to-refresh list. Refresh and retry reset the inherited page
 * index and load-more advances it. Each then calls requestPage, whose two result handlers share
 * the records list, the page index and the firstLoad flag. Page 1 replaces the list and later
 * pages append to it. A page shorter than pageSize ends further loading. The status layout follows
 * results only until the first success; after that, failures only end the refresh or load-more
 * gesture.
 */
package com.weltatra.ztdh.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.weltetor.app.common.net.bean.ChargeListBack;
import com.weltetor.app.common.net.bean.ListBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import pageload.PageWrapper;
import pageload.PageWrapperFactory;

public class ChargeListFragment extends BaseFragment<FragmentInviteBinding> {
    /**
     * Set in onCreateView around the fragment's view, then switched between its loading, error and
     * success states.
     */
    public PageWrapper statusLayout;
    /**
     * Passed to the adapter in initHeadView; the handlers clear and fill this same list and then
     * call notifyDataSetChanged.
     */
    public List<ChargeListBack> records=new ArrayList<>();
    public ChargeListAdapter adapter;
    public View footView;
    /**
     * A page with fewer rows than this is taken as the last one.
     */
    public int pageSize=40; //服度器响应数据分页大小
    public int chargeType; //1为充值记录，其他为解锁记录
    /**
     * Stays true until the first successful page; while true, each result also sets the status
     * layout.
     */
    public boolean firstLoad=true;

    private void onRefresh(RefreshLayout refreshLayout) {
        // Goes back to the first page; the success handler clears the list whenever pageIndex is
        // 1.
        resetPageIndex();
        requestPage();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The index moves forward before the request; if that page fails, the handlers step it
        // back so the next load-more asks for the same page.
        pageIndexPlus();
        requestPage();
    }

    private void onRetry(View view) {
        // Shows loading again before reloading from the first page.
        statusLayout.showCallback(LoadingState.class);
        resetPageIndex();
        requestPage();
    }

    private void onRechargeLoaded(BaseResponse<ListBack<ChargeListBack>> response) {
        if (errorManager.isSuccess(response)){
            List<ChargeListBack> records2=response.getData().records;
            // Page 1 replaces the list, while any other page appends to it.
            if(pageIndex==1){
                records.clear();
                records.addAll(records2);
                viewBinding.refreshLayout.finishRefresh();
                // The end is marked on refresh only when rows came back but fewer than a full
                // page, e.g. 12 rows with pageSize 40; an empty first page leaves load-more
                // enabled.
                if(records.size()!=0 && records2.size()<pageSize){
                    viewBinding.refreshLayout.finishRefreshWithNoMoreData();
                }
            }else{
                records.addAll(records2);
                viewBinding.refreshLayout.finishLoadMore();
                // For example, a later page of 40 rows keeps load-more on, and 39 or fewer marks
                // the end.
                if(records2.size()<pageSize){
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            adapter.notifyDataSetChanged();
            // Only the first success leaves the loading state; later loads already show content.
            if(firstLoad){
                statusLayout.showSuccess();
            }
            firstLoad=false;
        }else{
            errorManager.handleError(response);
            // A failed later page is stepped back so it is requested again.
            if(pageIndex==1){ viewBinding.refreshLayout.finishRefresh(false); }else{ viewBinding.refreshLayout.finishLoadMore(false); pageIndex--; }
            if(firstLoad){
                // Before any success, the whole page switches to the error state, which leads to
                // onRetry.
                statusLayout.showCallback(ErrorState.class);
            }
        }
    }
    private void onRechargeError(Throwable error) {
        error.printStackTrace();
        // A failed page ends the refresh layout's refresh or load-more state as unsuccessful.
        if(pageIndex==1){ viewBinding.refreshLayout.finishRefresh(false); }else{ viewBinding.refreshLayout.finishLoadMore(false); pageIndex--; }
        if(firstLoad){
            statusLayout.showCallback(ErrorState.class);
        }
    }
    /**
     * Same paging and state handling as onRechargeLoaded, applied to the unlock-order list.
     */
    private void onLockOrderLoaded(BaseResponse<ListBack<ChargeListBack>> response) {
        if (errorManager.isSuccess(response)){
            List<ChargeListBack> records2=response.getData().records;
            if(pageIndex==1){
                records.clear();
                records.addAll(records2);
                viewBinding.refreshLayout.finishRefresh();
                if(records.size()!=0 && records2.size()<pageSize){
                    viewBinding.refreshLayout.finishRefreshWithNoMoreData();
                }
            }else{
                records.addAll(records2);
                viewBinding.refreshLayout.finishLoadMore();
                if(records2.size()<pageSize){
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            adapter.notifyDataSetChanged();
            if(firstLoad){
                statusLayout.showSuccess();
            }
            firstLoad=false;
        }else{
            errorManager.handleError(response);
            if(pageIndex==1){ viewBinding.refreshLayout.finishRefresh(false); }else{ viewBinding.refreshLayout.finishLoadMore(false); pageIndex--; }
            if(firstLoad){
                statusLayout.showCallback(ErrorState.class);
            }
        }
    }
    private void onLockOrderError(Throwable error) {
        //访问失败
        error.printStackTrace();
        if(pageIndex==1){ viewBinding.refreshLayout.finishRefresh(false); }else{ viewBinding.refreshLayout.finishLoadMore(false); pageIndex--; }
        if(firstLoad){
            statusLayout.showCallback(ErrorState.class);
        }
    }
    /**
     * Builds the request from the current pageIndex and pageSize. A chargeType of 1 calls
     * rechargeList and any other value calls lockOrderPage. The call runs on the IO scheduler and
     * its result arrives on the main thread, where the handlers update views.
     */
    private void requestPage() {
        BasePageBean bean=new BasePageBean();
        bean.pageNum=pageIndex;
        bean.pageSize=pageSize;
        if(chargeType==1){
            getApiService()
                    .rechargeList(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onRechargeLoaded, this::onRechargeError)
                    .isDisposed();
        }else{
            getApiService()
                    .lockOrderPage(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onLockOrderLoaded, this::onLockOrderError)
                    .isDisposed();
        }
    }
    @Override
    public void initView() {
        // Loads the first page using the inherited page index.
        requestPage();
    }
    @Override
    public void initHeadView() {
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        viewBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // The adapter shares the records list, so each handler update appears after
        // notifyDataSetChanged.
        adapter=new ChargeListAdapter(records);

        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.recyclerview.setAdapter(adapter);

        //添加到底线
        footView=LayoutInflater.from(context).inflate(R.layout.layout_footview_end_padding, null);
        TextView textView=footView.findViewById(R.id.tv_tips);
        textView.setText("-到底啦-");
        adapter.addFooterView(footView);
        // 设置空布局
        adapter.setEmptyView(R.layout.view_common_empty);

        // The fragment must be created with an arguments Bundle; a missing "type" key reads as 0,
        // which selects unlock orders.
        chargeType=getArguments().getInt("type");
    }
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // 用状态布局包裹页面，点击重试时重新请求
        statusLayout = PageWrapperFactory.getInstance().wrap(view, this::onRetry);
        // The wrapper's layout is returned instead of the binding's view, so the status states can
        // cover the list.
        return statusLayout.getLayout();
    }

    /**
     * An inner class, so each row can read chargeType and use the matching fields of the item.
     */
    public class ChargeListAdapter extends BaseQuickAdapter<ChargeListBack, BaseViewHolder> {
        public ChargeListAdapter(List<ChargeListBack> records) {
            super(R.layout.item_chargerecord,records);
        }

        @Override
        public void convert(BaseViewHolder holder, ChargeListBack item) {
            if(chargeType==1){
                holder.setText(R.id.tv_type, item.payName + "  "+item.vipName);
                holder.setText(R.id.tv_time, item.time);
                holder.setText(R.id.tv_money, item.amount+"元");
            }else{
                // payMethod "ALI" picks the first payment label, and any other value picks the
                // second.
                holder.setText(R.id.tv_type, (item.payMethod.equals("ALI")?"支付宝支付":"微信支付") + "  " + item.shortName);
                // shortSubIndex is zero-based, so an index of 4 shows as 5; isAllUnlock replaces
                // it with the whole-series label.
                holder.setText(R.id.tv_time, item.createTime+"  "+(item.isAllUnlock?"解锁全集":("解锁"+(item.shortSubIndex+1)+"集")));
                holder.setText(R.id.tv_money, item.payAmount+"元");
            }
        }
    }
}

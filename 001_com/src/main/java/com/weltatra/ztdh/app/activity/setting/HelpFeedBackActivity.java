/*
 * Lists help-center categories, each with a nested list of questions whose answers expand and
 * collapse on tap. bodyMethod starts the request and then attaches the outer adapter. A successful
 * response with code 200 replaces the list shown. The title bar's right-hand text opens
 * FeedBackActivity. Each question keeps its open state in its own status field, which the inner
 * adapter reads on every bind.
 */
package com.weltatra.ztdh.app.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcHelpfeedbackBinding;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.HelpBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import loading.LoadingDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.util.DebouncedClickListener;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

/**
 * 帮助与反馈
 */
public class HelpFeedBackActivity extends BaseActivity<AcHelpfeedbackBinding> {


    public HelpFeedbackAdapter helpAdapter;

    /**
     * Replaced as a whole by each successful response.
     */
    public List<HelpBack> helpBackList = new ArrayList<>();

    public final void onHelpListResponse(BaseResponse helpListResponse) {
        boolean b = mErrorManager.isSuccess(helpListResponse);
        if (b) {
            // Besides mErrorManager's success check, only code 200 fills the list. Any other code
            // shows the server's msg as a toast.
            if (helpListResponse.getCode() == 200) {
                // getData is cast to a list of HelpBack without checking. setList replaces the
                // adapter's contents rather than appending.
                helpBackList = (List<HelpBack>) helpListResponse.getData();
                helpAdapter.setList(helpBackList);
            } else {
                ToastUtil2.showShortToast(mContext, helpListResponse.getMsg());
            }
        } else {
            mErrorManager.handleError(helpListResponse);
        }
        // Dismissed on every branch, so the dialog never stays after a response.
        LoadingDialog.dismiss();
    }


    public final void onHelpListError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }


    @Override
    public void bodyMethod() {
        // The request is started before the adapter exists. This works because the response is
        // delivered on the main thread, which cannot run it until this method returns and
        // helpAdapter is set.
        loadHelpList();
        helpAdapter = new HelpFeedbackAdapter();
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.recyclerview.setAdapter(helpAdapter);

    }

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                HelpFeedBackActivity.this.finish();
            }
        });

        mViewBinding.titleLayout.title.setText("帮助反馈");

        mViewBinding.titleLayout.rightTv.setVisibility(View.VISIBLE);
        mViewBinding.titleLayout.rightTv.setText("我要反馈");
        // Opens the feedback form on top of this screen, so finishing that form returns here.
        mViewBinding.titleLayout.rightTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(mContext, FeedBackActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        //列表的刷新加载控件的监听
        mViewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Pull-to-refresh only calls resetPageIndex and closes both indicators after a fixed
            // 1000 ms. loadHelpList is not called from here.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新回到第一页
                resetPageIndex();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewBinding.refreshLayout.finishRefresh();
                        mViewBinding.refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }
        });
        mViewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Load-more likewise only calls pageIndexPlus and closes the indicators after 1000 ms.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载更多+1
                pageIndexPlus();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewBinding.refreshLayout.finishRefresh();
                        mViewBinding.refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }
        });
    }


    public final void loadHelpList() {
        LoadingDialog.show(mContext);
        getApiService()
                .helpCenter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onHelpListResponse, this::onHelpListError);
    }


    public class HelpFeedbackAdapter extends BaseQuickAdapter<HelpBack, BaseViewHolder> {

        public HelpFeedbackAdapter() {
            super(R.layout.item_helpfeedback);
        }

        @Override
        public void convert(BaseViewHolder helper, HelpBack item) {
            helper.setText(R.id.tv_title, item.name);
            RecyclerView childRecyclerView = helper.getView(R.id.recyclerview);
            // Each bind creates a new inner adapter and layout manager for the category's
            // helpList.
            childRecyclerView.setLayoutManager(new LinearLayoutManager(HelpFeedBackActivity.this.mContext));
            ItemAdapter itemAdapter = new ItemAdapter();
            childRecyclerView.setAdapter(itemAdapter);
            itemAdapter.setList(item.helpList);
        }
    }

    public class ItemAdapter extends BaseQuickAdapter<HelpBack.HelpListDTO, BaseViewHolder> {


        public ItemAdapter() {
            super(R.layout.item_helpfeedback_question);
        }

        @Override
        public void convert(BaseViewHolder helper, HelpBack.HelpListDTO item) {

            helper.setText(R.id.tv_title, item.name);
            helper.setText(R.id.tv_anwser, item.content);
            // rl is the tappable question row, iv_row is the arrow, and rl_hide holds the answer.
            final RelativeLayout titleLayout = helper.getView(R.id.rl);
            final ImageView arrowIcon = helper.getView(R.id.iv_row);
            final RelativeLayout answerLayout = helper.getView(R.id.rl_hide);
            // status 0 means collapsed, and any other value shows the answer. Reading it from the
            // item restores the right state when a recycled view is rebound.
            if (item.status == 0) {
                answerLayout.setVisibility(View.GONE);
                arrowIcon.setImageResource(R.drawable.icon_down_gray);
            } else {
                answerLayout.setVisibility(View.VISIBLE);
                arrowIcon.setImageResource(R.drawable.icon_up_gray);
            }

            // A tap flips status between 1 and 0 and shows or hides the answer. notifyItemChanged
            // then rebinds the row, so convert redraws it from the new status.
            titleLayout.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (item.status == 1) {
                        answerLayout.setVisibility(View.GONE);
                        arrowIcon.setImageResource(R.drawable.icon_up_gray);
                        item.status = 0;
                    } else {
                        answerLayout.setVisibility(View.VISIBLE);
                        arrowIcon.setImageResource(R.drawable.icon_down_gray);
                        item.status = 1;
                    }
                    notifyItemChanged(getItemPosition(item));
                }
            });

        }
    }


}

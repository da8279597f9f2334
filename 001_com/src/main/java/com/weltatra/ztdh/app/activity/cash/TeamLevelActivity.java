/*
 * Shows the team-level table. loadData requests one page of VIP levels, then one page of team
 * levels; onVipListLoaded chains the second request. onDataLoaded turns the team-level records
 * into seven label-headed string lists, one per attribute, and TeamLevelAdapter renders each list
 * as one item in a horizontal RecyclerView. Retry, pull-to-refresh and load-more all re-run
 * loadData, and firstLoad decides whether pageWrapper's full-page states are shown.
 */
package com.weltatra.ztdh.app.activity.cash;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.base.ErrorState;
import com.weltatra.ztdh.app.base.LoadingState;
import com.weltatra.ztdh.app.databinding.AcTeamLevelBinding;
import com.weltetor.app.common.net.bean.BasePageBean;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.ListBack;
import com.weltetor.app.common.net.bean.TeamLeveBean;
import com.weltetor.app.common.net.bean.TeamLeveChatBean;
import com.weltetor.app.common.net.bean.VipListBack;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import pageload.PageWrapper;
import pageload.PageWrapperFactory;

import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.StatusBarUtil;

//我的团队
public class TeamLevelActivity extends BaseActivity<AcTeamLevelBinding> {
    public static final Logger LOG = LoggerFactory.getLogger(TeamLevelActivity.class);
    public TeamLevelAdapter adapter;

    /**
     * One entry per attribute, not per level: index 0 holds level names, 1 invite ranges, 2 VIP
     * names, 3 to 6 the four rates. Each entry starts with its label, then one cell per team level
     * in record order.
     */
    public List<TeamLeveChatBean> chatList = new ArrayList<>();
    /**
     * Refilled on each load and used only to look up the VIP name for each team level's vipId.
     */
    public List<VipListBack> vipList = new ArrayList<>();


    public PageWrapper pageWrapper;
    public int pageSize = 40;
    /**
     * Stays true until the first successful response, so pageWrapper's full-page error or success
     * state is shown only before any data has appeared.
     */
    public boolean firstLoad = true;

    @Override
    public void bodyMethod() {
        loadData();
    }

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
        //左侧按钮
        mViewBinding.titleLayout.leftIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
        //标题
        mViewBinding.titleLayout.title.setText("我的团队");

        pageWrapper = PageWrapperFactory.getInstance().wrap(this, view -> onRetry(view));

        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        mViewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    @Override
    public void initView() {
        adapter = new TeamLevelAdapter(chatList);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mViewBinding.recyclerview.setLayoutManager(layoutManager);
        mViewBinding.recyclerview.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_common_empty);
    }


    /**
     * pageIndex is inherited; refresh and retry reset it, and load-more advances it before calling
     * here.
     */
    private void loadData() {
        BasePageBean basePageBean = new BasePageBean();
        basePageBean.condition = new BasePageBean.ConditionBean();
        basePageBean.pageNum = pageIndex;
        basePageBean.pageSize = pageSize;

        // flatMap makes the team-level request wait for the VIP page, so vipList is filled before
        // onDataLoaded matches vipId values. Both requests run on the IO scheduler, and the
        // callbacks run on the main thread.
        getApiService().vipPage(basePageBean)
                .flatMap(response -> onVipListLoaded(response))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onDataLoaded(response), throwable -> onLoadError(throwable)).isDisposed();
    }

    /**
     * Runs on the IO thread inside the chain. It replaces vipList with the VIP records, then
     * returns the team-level request using the same page number and size.
     */
    public final ObservableSource<BaseResponse<ListBack<TeamLeveBean>>> onVipListLoaded(BaseResponse response) {
        vipList.clear();
        ListBack<VipListBack> listBack = (ListBack) response.getData();
        vipList.addAll(listBack.records);

        BasePageBean bean = new BasePageBean();
        bean.pageNum = pageIndex;
        bean.pageSize = pageSize;

        return getApiService().getTeamLevel(bean);
    }


    /**
     * Stops both the refresh and load-more animations, because either gesture may have started the
     * load.
     */
    public final void onLoadError(Throwable throwable) {

        throwable.printStackTrace();
        mViewBinding.refreshLayout.finishRefresh();
        mViewBinding.refreshLayout.finishLoadMore();


        if (firstLoad) {

            pageWrapper.showCallback(ErrorState.class);
        }
    }

    /**
     * Rebuilds chatList from scratch on every success, so a load-more page replaces the table
     * rather than appending to it.
     */
    public final void onDataLoaded(BaseResponse response) {

        if (mErrorManager.isSuccess(response)) {

            ListBack<TeamLeveBean> lb = (ListBack<TeamLeveBean>) response.getData();

            chatList.clear();

            // Seven entries must exist before the indexed adds below; every later get(0..6)
            // depends on this count.
            chatList.add((new TeamLeveChatBean()));
            chatList.add((new TeamLeveChatBean()));
            chatList.add((new TeamLeveChatBean()));
            chatList.add((new TeamLeveChatBean()));
            chatList.add((new TeamLeveChatBean()));
            chatList.add((new TeamLeveChatBean()));
            chatList.add((new TeamLeveChatBean()));

            chatList.get(0).dataList.add("代理等级");
            chatList.get(1).dataList.add("直推人数");
            chatList.get(2).dataList.add("会员要求");
            chatList.get(3).dataList.add("现金1级");
            chatList.get(4).dataList.add("现金2级");
            chatList.get(5).dataList.add("金币1级");
            chatList.get(6).dataList.add("金币2级");


            boolean removeCondition = true;
            boolean removeVip = true;
            for (TeamLeveBean teamLeveBean : lb.records
            ) {
                for (VipListBack vipListBack : vipList) {
                    // Leaves vipName unchanged when no VIP id matches.
                    if (vipListBack.id == teamLeveBean.vipId) {
                        teamLeveBean.vipName = vipListBack.name;
                        break;
                    }
                }

                chatList.get(0).dataList.add(teamLeveBean.name);

                // condition 0 or 2 means the invite range applies, and 1 or 2 means a VIP level
                // applies. Non-applicable cells get an empty string so every entry keeps one cell
                // per level. Example: a level with condition 0 and inviteMin 1, inviteMax 5 adds
                // "1-5" to entry 1 and "" to entry 2.
                if (teamLeveBean.condition == 0 || teamLeveBean.condition == 2) {
                    chatList.get(1).dataList.add(teamLeveBean.inviteMin + "-" + teamLeveBean.inviteMax);
                    removeCondition = false;
                } else {
                    chatList.get(1).dataList.add("");
                }

                if (teamLeveBean.condition == 1 || teamLeveBean.condition == 2) {
                    chatList.get(2).dataList.add(teamLeveBean.vipName);
                    removeVip = false;
                } else {
                    chatList.get(2).dataList.add("");
                }


                chatList.get(3).dataList.add(teamLeveBean.caseOneRate + "%");
                chatList.get(4).dataList.add(teamLeveBean.caseTwoRate + "%");
                chatList.get(5).dataList.add(teamLeveBean.coinOneRate + "%");
                // The coin level 2 column shows coinTwoRate (it showed caseTwoRate before).
                chatList.get(6).dataList.add(teamLeveBean.coinTwoRate + "%");

            }

            // drop the invite-count or VIP column when no level uses it
            if (removeCondition) {
                // Because of else-if, when no level uses either condition only the invite entry is
                // removed. After remove(1), the VIP entry shifts to index 1.
                chatList.remove(1);
            } else if (removeVip) {
                chatList.remove(2);
            }

            mViewBinding.refreshLayout.finishRefresh();
            mViewBinding.refreshLayout.finishLoadMore();
            // Marks the list as having no more data after every successful load, so the footer
            // stops offering load-more.
            mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            adapter.notifyDataSetChanged();

            if (firstLoad) {
                pageWrapper.showSuccess();
            }
            firstLoad = false;
        } else {
            // On a response the error manager rejects, the existing table is kept, and only the
            // first load switches to the error page.
            mErrorManager.handleError(response);
            mViewBinding.refreshLayout.finishRefresh();
            mViewBinding.refreshLayout.finishLoadMore();


            if (firstLoad) {
                pageWrapper.showCallback(ErrorState.class);
            }
        }

    }

    /**
     * Shows the loading state first, so the error page is replaced while the request from the
     * first page runs.
     */
    private void onRetry(View view) {
        pageWrapper.showCallback(LoadingState.class);
        resetPageIndex();
        loadData();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        resetPageIndex();
        loadData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        pageIndexPlus();
        loadData();
    }


    /**
     * Each TeamLeveChatBean becomes one item, and its strings are stacked inside the item's
     * content layout.
     */
    public class TeamLevelAdapter extends BaseQuickAdapter<TeamLeveChatBean, BaseViewHolder> {

        public TeamLevelAdapter(List<TeamLeveChatBean> teamLevlList) {
            super(R.layout.item_team_level, teamLevlList);
        }

        public void convertTeamLevel(BaseViewHolder holder, TeamLeveChatBean teamLevlList) {
            LinearLayout linearLayout = holder.getView(R.id.content);
            // Views are recycled, so old TextViews must be cleared before adding new ones, or
            // cells would pile up.
            linearLayout.removeAllViews();

            for (int i = 0; i < teamLevlList.dataList.size(); i++) {
                TextView textView = new TextView(mContext);
                textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setPadding(0, DensityUtils.dpToPx(mContext, 15), 0, DensityUtils.dpToPx(mContext, 15));

                textView.setGravity(Gravity.CENTER);

                textView.setTextColor(Color.WHITE);
                // Index 0 is the entry's label, drawn at 14sp; the data cells use 12sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 0 ? 14 : 12);

                textView.setText(teamLevlList.dataList.get(i));

                linearLayout.addView(textView);

            }


        }

        /**
         * Delegates to convertTeamLevel, which builds the item's cells.
         */
        @Override
        public void convert(BaseViewHolder holder, TeamLeveChatBean item) {
            convertTeamLevel(holder, item);

        }
    }

}

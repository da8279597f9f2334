/*
 * Shows the user's team as a header of statistics plus a paged list of invited members inside a
 * pull-to-refresh layout. Two independent requests feed it: getStatisticTotal fills the header
 * text views, and getInviteList loads page pageIndex of pageSize records into teamList, which the
 * adapter shows directly. Refresh resets the page index and reloads both; load-more advances the
 * index and appends, and a failed later page steps the index back. The firstLoad flag decides
 * whether the page wrapper leaves its loading state for the success or the error view.
 */
package com.weltatra.ztdh.app.activity.cash;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.setting.WebViewActivity;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.base.ErrorStatus;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.ListCallback;
import com.weltatra.ztdh.app.base.LoadingState;
import com.weltatra.ztdh.app.databinding.AcMyTeamBinding;
import com.weltatra.ztdh.app.dialog.TeamUserListDialog;
import com.weltatra.ztdh.app.util.DialogManager;
import com.weltatra.ztdh.app.util.WxShare;
import com.weltetor.app.common.net.bean.BasePageBean;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.InviteDetailBean;
import com.weltetor.app.common.net.bean.ListBack;
import com.weltetor.app.common.net.bean.PlatFormBack;
import com.weltetor.app.common.net.bean.TeamStatisticBean;
import com.weltetor.app.common.net.bean.UserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import logging.Logger2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import pageload.PageWrapper;
import pageload.PageWrapperFactory;

import app.util.StatusBarUtil;
import app.util.DebouncedClickListener;
import app.util.ToastUtil2;

public class MyTeamActivity extends BaseActivity<AcMyTeamBinding> {
    public static final Logger logger = LoggerFactory.getLogger(MyTeamActivity.class);
    /**
     * Built over the same teamList instance, so changing teamList and then calling
     * notifyDataSetChanged is enough to update the rows.
     */
    public InviteAdapter adapter;
    public PageWrapper loadingHelper;
    /**
     * Page 1 replaces its contents and later pages append to it; showLevel filters only what has
     * been loaded so far.
     */
    public List<InviteDetailBean> teamList = new ArrayList<>();
    /**
     * A response shorter than this is taken as the last page, which turns off further load-more.
     */
    public int pageSize = 40;
    /**
     * Stays true until a list response succeeds, so a failure on the first load shows the error
     * view, while later failures leave the list visible.
     */
    public boolean firstLoad = true;

    @Override
    public void bodyMethod() {
        // The two requests run independently, so either response may arrive first.
        loadStatistics();
        loadInvites();
    }

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        // Wraps the refresh layout so loading, error and success views can replace it; a retry
        // click goes to onReloadClick.
        loadingHelper = PageWrapperFactory.getInstance().wrap(mViewBinding.refreshLayout, this::onReloadClick);

        StatusBarUtil.setStatusBarStyle(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });

        mViewBinding.titleLayout.title.setText(R.string.my_team_icon_title);
        mViewBinding.titleLayout.rightTv.setVisibility(View.VISIBLE);
        mViewBinding.titleLayout.rightTv.setText("邀请奖励");


        mViewBinding.titleLayout.rightTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent login = new Intent(mContext, WebViewActivity.class);
                login.putExtra("type", "YQJL");
                login.putExtra("name", "邀请奖励");
                startActivity(login);
            }
        });

        mViewBinding.levelContent.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                startActivity(new Intent(mContext, TeamLevelActivity.class));
            }
        });

        mViewBinding.tvInvite.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Platform info is fetched on every click; the share dialog takes its url and
                // image from shareUrl and shareImg, and a failure only shows a toast.
                AppRepository.getInstance().getPlatform2(new AppRepository.ResultCallback<PlatFormBack>() {
                    @Override
                    public void onResult(boolean ok, PlatFormBack platFormBackRes) {
                        WxShare.ShareInfo shareInfo = new WxShare.ShareInfo();
                        shareInfo.url = platFormBackRes.shareUrl;
                        shareInfo.title = "全网热门短剧免费看！重点是还能赚钱！";
                        shareInfo.des = "每天观看就看赚钱，提现立刻到账，赶紧下载吧！";
                        shareInfo.imgUrl = platFormBackRes.shareImg;
                        DialogManager.getInstance().openShareActivity(MyTeamActivity.this, shareInfo);
                    }

                    @Override
                    public void onError2(Exception e) {
                        ToastUtil2.showShortToast(MyTeamActivity.this, "信息获取失败！");
                    }
                }, false);

            }
        });

        mViewBinding.tvInviteTip.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent inviteIntent = new Intent(mContext, InviteFriendsActivity.class);
                startActivity(inviteIntent);
            }
        });

        // TextUtils.isEmpty counts null as empty, so the fallback label is used for a null or
        // empty agentName alike.
        if (!TextUtils.isEmpty(AppRepository.getInstance().getUserInfo2().agentName)) {
            mViewBinding.level.setText(AppRepository.getInstance().getUserInfo2().agentName);
        } else {
            mViewBinding.level.setText("暂无等级");
        }
    }

    @Override
    public void initView() {
        mViewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        mViewBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        adapter = new InviteAdapter(teamList);
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.recyclerview.setAdapter(adapter);
        // Shown whenever teamList is empty, including after a successful page 1 with no records.
        adapter.setEmptyView(R.layout.view_common_empty);

        UserInfoBean userInfo = AppRepository.getInstance().getUserInfo(null, true);

        // The agent count row is hidden for any user whose agentId is not 37; with a null userInfo
        // it stays visible.
        if (userInfo != null && userInfo.agentId != 37) {
            mViewBinding.agentCountLL.setVisibility(View.GONE);
        }
        // Codes passed on: -1 for all members, -2 for today, 1 and 2 for those member levels.
        mViewBinding.llAll.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showLevel(-1);
            }
        });
        mViewBinding.llToDay.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showLevel(-2);
            }
        });
        mViewBinding.llLine.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showLevel(1);
            }
        });
        mViewBinding.llIndirect.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showLevel(2);
            }
        });

    }

    /**
     * Puts the wrapper back into its loading state and restarts from the first page, then repeats
     * both initial requests.
     */
    private void onReloadClick(View view) {
        loadingHelper.showCallback(LoadingState.class);
        resetPageIndex();
        bodyMethod();
    }

    /**
     * Callback may be null, as loadInvites passes; the condition is sent empty and only page
     * number and size vary.
     */
    private void getInvList(final ListCallback callback) {
        BasePageBean pageO = new BasePageBean();
        pageO.condition = new BasePageBean.ConditionBean();
        pageO.pageNum = pageIndex;
        pageO.pageSize = pageSize;
        Logger2.debug("page", "page bean: " + pageO);
        getApiService().getInviteList(pageO)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    this.onInviteListResult(callback, response);
                }, e -> onInviteListError(callback, e))
                .isDisposed();
    }

    public static void logError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * The refresh_team event reloads only the statistics; the member list and page index are left
     * as they are.
     */
    @Subscriber(tag = "refresh_team")
    private void refresh(String tag) {
        loadStatistics();
    }

    /**
     * Keeps the original order in a new list; for levels [1, 2, 1] and level 1 it returns the two
     * level-1 entries.
     */
    public final List<InviteDetailBean> filterByLevel(List<InviteDetailBean> originList, final int level) {
        List<InviteDetailBean> finalList = new ArrayList<>();
        for (InviteDetailBean bean : originList) {
            if (bean.level == level) {
                finalList.add(bean);
            }
        }
        return finalList;
    }

    public final void loadInvites() {
        getInvList(null);
    }

    public final void loadStatistics() {
        getApiService().getStatisticTotal()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    this.onStatisticResult(response);
                }, MyTeamActivity::logError)
                .isDisposed();
    }

    /**
     * Example with pageSize 40: page 1 returning 25 records clears teamList, adds 25, ends the
     * refresh and marks no more data; page 3 returning 40 appends and keeps load-more on.
     */
    public final void onInviteListResult(ListCallback callback, BaseResponse response) {
        if (mErrorManager.isSuccess(response)) {
            // Unchecked cast; the response data is assumed to be a ListBack of InviteDetailBean.
            ListBack<InviteDetailBean> result = (ListBack<InviteDetailBean>) response.getData();
            List<InviteDetailBean> list = result.records;
            if (pageIndex == 1) {
                teamList.clear();
                teamList.addAll(list);
                mViewBinding.refreshLayout.finishRefresh();
                // The teamList size check means an empty first page does not set the no-more-data
                // state.
                if (teamList.size() != 0 && list.size() < pageSize) {
                    mViewBinding.refreshLayout.finishRefreshWithNoMoreData();
                }
            } else {
                teamList.addAll(list);
                mViewBinding.refreshLayout.finishLoadMore();
                if (list.size() < pageSize) {
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            adapter.notifyDataSetChanged();
            if (firstLoad) {
                loadingHelper.showSuccess();
            }
            if (callback != null) {
                // The callback gets the whole accumulated list, not just the page just received.
                callback.onListLoaded(teamList, teamList.size());
            }
            firstLoad = false;
        } else {
            mErrorManager.handleError(response);
            // Ends the running refresh or load-more and undoes the page increment, so the next
            // load-more asks for the same page again.
            finishFailedPage();
            if (firstLoad) {
                loadingHelper.showCallback(ErrorStatus.class);
                // On a first-load failure load-more is turned off until a refresh resets it.
                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (callback != null) {
                callback.onListLoaded(teamList, teamList.size());
            }
        }

    }

    /**
     * Network or parsing failures land here; like an unsuccessful response, the refresh layout
     * is finished here.
     */
    public final void onInviteListError(ListCallback callback, Throwable e) {
        e.printStackTrace();
        finishFailedPage();
        // Unlike a failed response, this path does not turn off load-more.
        if (firstLoad) {
            loadingHelper.showCallback(ErrorStatus.class);
        }
        if (callback != null) {
            callback.onListLoaded(teamList, teamList.size());
        }
    }

    /**
     * Example: a failure on page 3 ends load-more and drops pageIndex to 2, so the next onLoadMore
     * requests page 3 again; page 1 only ends the refresh.
     */
    private void finishFailedPage() {
        if (pageIndex == 1) {
            mViewBinding.refreshLayout.finishRefresh();
        } else {
            mViewBinding.refreshLayout.finishLoadMore();
            pageIndex--;
        }
    }

    public final void onStatisticResult(BaseResponse response) {
        // Success is judged here by code 200 directly rather than through mErrorManager.isSuccess.
        if (response.getCode() == 200) {
            // Each header field is read from the same TeamStatisticBean and set as text as it is.
            mViewBinding.ivTotal.setText(((TeamStatisticBean) response.getData()).total);
            mViewBinding.ivToadyTotal.setText(((TeamStatisticBean) response.getData()).todayTotal);
            mViewBinding.lineNum.setText(((TeamStatisticBean) response.getData()).performance);
            mViewBinding.allNum.setText(((TeamStatisticBean) response.getData()).performanceTotal);
            mViewBinding.totleCoin.setText(((TeamStatisticBean) response.getData()).totalCoin);
            mViewBinding.totleCrash.setText(((TeamStatisticBean) response.getData()).totalIncome);
        } else {
            mErrorManager.handleError(response);
        }
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        // The index is reset before loading so that onInviteListResult takes the page-1 branch and
        // clears the old list.
        resetPageIndex();
        loadStatistics();
        loadInvites();
    }

    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The index moves forward before the request; finishFailedPage moves it back if that page
        // fails.
        pageIndexPlus();
        loadInvites();
    }

    // level: -1 all members, -2 today's members, otherwise the member level
    public final void showLevel(int level) {
        // Level -1 copies the whole list, while any other code filters by member level.
        List<InviteDetailBean> showList = new ArrayList<>();
        if (level == -1) {
            showList = new ArrayList<>(teamList);
        } else {
            showList = filterByLevel(teamList, level);
        }
        // An empty result blocks the dialog for every code except -2, which opens even with no
        // loaded matches.
        if (showList.isEmpty() && level != -2) {
            ToastUtil2.showShortToast(mContext, "没有数据");
            return;
        }
        // The dialog gets only the context and level code, not the filtered list.
        TeamUserListDialog infoDialog = new TeamUserListDialog(mContext, level);
        infoDialog.showDialog();
    }

    /**
     * Inner class, so it uses the activity's getString and context.
     */
    public class InviteAdapter extends BaseQuickAdapter<InviteDetailBean, BaseViewHolder> {

        public InviteAdapter(List<InviteDetailBean> data) {
            super(R.layout.item_invite_detail, data);
        }


        public void convertItem(BaseViewHolder helper, InviteDetailBean item) {
            // Level 1 gets one label and every other level gets the second, each followed by two
            // spaces and the time.
            if (item.level == 1) {
                helper.setText(R.id.tv_time, getString(R.string.my_team_line_user) + "  " + item.time);
            } else {
                helper.setText(R.id.tv_time, getString(R.string.my_team_line_user2) + "  " + item.time);
            }

            helper.setText(R.id.tv_name, item.nickName);
            ImageView img = helper.getView(R.id.img);
            // Avatar is cropped to a circle, and the same head icon serves as placeholder and
            // error image.
            Glide.with(mContext).load(item.cover)
                    .transform(new CircleCrop())
                    .placeholder(R.mipmap.icon_new_head)
                    .error(R.mipmap.icon_new_head).into(img);

        }

        /**
         * All binding is delegated to convertItem.
         */
        @Override
        public void convert(BaseViewHolder helper, InviteDetailBean item) {
            convertItem(helper, item);
        }
    }
}

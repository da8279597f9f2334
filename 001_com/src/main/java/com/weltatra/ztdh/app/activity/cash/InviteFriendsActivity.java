/*
 * Shows invitation rewards: bodyMethod asks for the reward totals and the withdrawal config at the
 * same time and fills the header from each answer, while initView builds a two-page pager of
 * reward records whose tab labels also switch pages. The tab look follows the pager through
 * onPageSelected, so taps and swipes both end in selectTab. The invite button fetches the platform
 * info on each tap and opens the share dialog with it.
 */
package com.weltatra.ztdh.app.activity.cash;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weltatra.ztdh.app.activity.setting.WebViewActivity;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcInviteFriendsBinding;
import com.weltatra.ztdh.app.fragment.InviteListFragment;
import com.weltatra.ztdh.app.util.DialogManager;
import com.weltatra.ztdh.app.util.WxShare;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.InvitateTotalBean;
import com.weltetor.app.common.net.bean.PlatFormBack;
import com.weltetor.app.common.net.bean.WithdrawalConfig;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.util.DebouncedClickListener;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

/**
 * Invite friends, opened from the mine tab and the team screen: the rewards the invitations have
 * brought (fundDetails/fundInvitateTotal), the reward per invited friend from the withdrawal
 * config, the invite share (the platform's share link, as on the team screen), the rules page, and
 * the reward records in two tabs (InviteListFragment, fundDetails/fundInvitatePage by type: 2
 * cash, 1 coins, as the income screen pages them).
 */
public class InviteFriendsActivity extends BaseActivity<AcInviteFriendsBinding> {
    /**
     * Built once in initView and served by index to the pager adapter: 0 the cash records, 1 the
     * coin records.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
        mViewBinding.titleLayout.title.setText("邀请好友");
    }

    @Override
    public void initView() {
        mViewBinding.moneyTip.setText("累计现金奖励(元)");
        mViewBinding.coinTip.setText("累计金币奖励");
        mViewBinding.cashTv.setText("现金奖励");
        mViewBinding.coinTv.setText("金币奖励");
        mViewBinding.tvInvite.setText("立即邀请");
        mViewBinding.tvWatch.setText("邀请规则");

        mViewBinding.tvInvite.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                shareInvite();
            }
        });
        mViewBinding.tvWatch.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                // "YQJL" selects the invitation-rules page in WebViewActivity.
                intent.putExtra("type", "YQJL");
                intent.putExtra("name", "邀请规则");
                startActivity(intent);
            }
        });
        mViewBinding.cashTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The tab taps only move the pager; their styling follows through onPageSelected.
                mViewBinding.viewPager2.setCurrentItem(0);
            }
        });
        mViewBinding.coinTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                mViewBinding.viewPager2.setCurrentItem(1);
            }
        });

        // Order matters: position 0 must be type 2 (cash) and position 1 type 1 (coins) to match
        // the tab labels and selectTab.
        fragments.add(inviteList(2));
        fragments.add(inviteList(1));
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed; the other
        // stays at most started.
        mViewBinding.viewPager2.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // onPageSelected fires for swipes and for setCurrentItem alike, so the tab look stays in
        // step either way.
        mViewBinding.viewPager2.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // No page-selected event comes for the first page, so its styling is applied here.
        selectTab(0);
    }

    @Override
    public void bodyMethod() {
        // Errors are only printed, and the totals then keep whatever text the views started with.
        getApiService().getFundInvitateTotal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTotalLoaded, Throwable::printStackTrace)
                .isDisposed();
        AppRepository.getInstance().getWithdrawalConfig2(new AppRepository.ResultCallback<WithdrawalConfig>() {
            @Override
            public void onResult(boolean changed, WithdrawalConfig config) {
                // Built from the config's cash and coin subsidies: 1 and 100 give
                // "每邀请1位好友，可得1元+100金币"; on error the tip is left unchanged.
                mViewBinding.tvInviteTip.setText("每邀请1位好友，可得" + config.inviteCnySubsidy + "元+" + config.inviteCoinSubsidy + "金币");
            }

            @Override
            public void onError2(Exception e) {
            }
        }, false);
    }

    /**
     * The list reads its record type from the "type" argument; arguments are kept when the
     * framework recreates a fragment, unlike constructor fields.
     */
    public static InviteListFragment inviteList(int type) {
        InviteListFragment fragment = new InviteListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public final void onTotalLoaded(BaseResponse<InvitateTotalBean> response) {
        if (!mErrorManager.isSuccess(response)) {
            mErrorManager.handleError(response);
            return;
        }
        InvitateTotalBean total = response.getData();
        if (total != null) {
            // A null cash total shows as "0"; coinTotal becomes text by string concatenation.
            mViewBinding.tvMoney.setText(total.cashTotal == null ? "0" : total.cashTotal);
            mViewBinding.tvCoin.setText(total.coinTotal + "");
        }
    }

    /** Position 0 is the cash tab, 1 the coin tab; the chosen one is underlined. */
    public final void selectTab(int position) {
        // Only 0 and 1 exist; the chosen label turns white and the other grey, and the other
        // underline is INVISIBLE rather than GONE so it still holds its space.
        mViewBinding.cashTv.setTextColor(position == 0 ? Color.WHITE : Color.parseColor("#999999"));
        mViewBinding.coinTv.setTextColor(position == 1 ? Color.WHITE : Color.parseColor("#999999"));
        mViewBinding.lineCash.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.lineCoin.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /** The share dialog is built from the platform's share link and image, as on the team screen. */
    public final void shareInvite() {
        // The platform info is fetched on every tap; on error a toast is shown and no dialog
        // opens.
        AppRepository.getInstance().getPlatform2(new AppRepository.ResultCallback<PlatFormBack>() {
            @Override
            public void onResult(boolean ok, PlatFormBack platFormBack) {
                WxShare.ShareInfo shareInfo = new WxShare.ShareInfo();
                shareInfo.url = platFormBack.shareUrl;
                // The title and description are fixed; only the link and image come from the
                // platform.
                shareInfo.title = "全网热门短剧免费看！重点是还能赚钱！";
                shareInfo.des = "每天观看就看赚钱，提现立刻到账，赶紧下载吧！";
                shareInfo.imgUrl = platFormBack.shareImg;
                DialogManager.getInstance().openShareActivity(InviteFriendsActivity.this, shareInfo);
            }

            @Override
            public void onError2(Exception e) {
                ToastUtil2.showShortToast(InviteFriendsActivity.this, "信息获取失败！");
            }
        }, false);
    }
}

/*
 * Shows the user's balances and four record pages. initView fills the balances at once from the
 * user the repository holds, then bodyMethod reloads the user and redraws them. The pager holds
 * two income lists and two charge lists, and a MagicIndicator tab strip is kept in step with it by
 * a page-change listener that forwards every scroll event. Tab titles and fragments share
 * positions, so TAB_TITLES and the fragments list must stay in the same order.
 */
package com.weltatra.ztdh.app.activity.cash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcMyIncomeBinding;
import com.weltatra.ztdh.app.fragment.ChargeListFragment;
import com.weltatra.ztdh.app.fragment.IncomeListFragment;
import com.weltetor.app.common.net.bean.UserInfoBean;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

import app.util.DebouncedClickListener;
import app.util.StatusBarUtil;

/**
 * My income, opened from the mine tab and the welfare tab: the coin balance, the cash balance and
 * the frozen coins of the user, and the records in tabs: coin and cash details
 * (IncomeListFragment, fundDetails/fundPage by type: 1 coins, whose amounts it shows as whole
 * numbers, 2 cash), recharges and unlocks (ChargeListFragment: type 1 recharges, any other
 * unlock orders). "Withdraw" opens TXActivity.
 */
public class MyIncomeActivity extends BaseActivity<AcMyIncomeBinding> {
    /**
     * Title i belongs to page i of fragments: 0 coin details, 1 cash details, 2 recharges, 3
     * unlocks.
     */
    public static final String[] TAB_TITLES = {"金币明细", "现金明细", "充值记录", "解锁记录"};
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
        mViewBinding.titleLayout.title.setText("我的收益");
    }

    @Override
    public void initView() {
        mViewBinding.coinTip.setText("金币余额");
        mViewBinding.moneyTip.setText("现金余额(元)");
        mViewBinding.freezeTip.setText("冻结金币");
        mViewBinding.tvWatch.setText("去提现");
        mViewBinding.tvWatch.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                startActivity(new Intent(mContext, TXActivity.class));
            }
        });
        mViewBinding.llCoin.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Tapping the coin balance jumps to the coin-details page at position 0.
                mViewBinding.viewPager2.setCurrentItem(0);
            }
        });

        // Coins then cash, then recharges (charge type 1) and unlocks (charge type 2), in the
        // order of TAB_TITLES.
        fragments.add(incomeList(1));
        fragments.add(incomeList(2));
        fragments.add(chargeList(1));
        fragments.add(chargeList(2));
        // A limit equal to the page count keeps all four pages attached once created, so switching
        // tabs never destroys and rebuilds a list's views.
        mViewBinding.viewPager2.setOffscreenPageLimit(fragments.size());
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
        initIndicator();
        // Shows the held user straight away so the balances are not blank while the reload runs; a
        // null user leaves them as they are.
        showUser(AppRepository.getInstance().getUserInfo2());
    }

    @Override
    public void bodyMethod() {
        // The reloaded user overwrites the balances; on error the earlier values stay.
        AppRepository.getInstance().getUserInfo(new AppRepository.ResultCallback<UserInfoBean>() {
            @Override
            public void onResult(boolean changed, UserInfoBean data) {
                showUser(data);
            }

            @Override
            public void onError2(Exception e) {
            }
        }, true);
    }

    /**
     * The income list reads its "type" argument: 1 coin records, 2 cash records.
     */
    public static IncomeListFragment incomeList(int type) {
        IncomeListFragment fragment = new IncomeListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The charge list reads its "type" argument: 1 recharges, any other value unlock orders, and 2
     * is passed for those here.
     */
    public static ChargeListFragment chargeList(int type) {
        ChargeListFragment fragment = new ChargeListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public final void showUser(UserInfoBean user) {
        if (user == null) {
            return;
        }
        // goldBalance and frozenGoldBalance become text by concatenation; an empty cash balance
        // shows as "0".
        mViewBinding.tvCoin.setText(user.goldBalance + "");
        mViewBinding.tvMoney.setText(TextUtils.isEmpty(user.balance) ? "0" : user.balance);
        mViewBinding.tvFreeze.setText(user.frozenGoldBalance + "");
    }

    public final void initIndicator() {
        // The navigator builds the tab strip from this adapter; its title count must equal the
        // pager's page count so positions line up.
        CommonNavigator navigator = new CommonNavigator(mContext);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TAB_TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(TAB_TITLES[index]);
                titleView.setNormalColor(Color.parseColor("#999999"));
                titleView.setSelectedColor(Color.WHITE);
                // index is final so each title's click moves the pager to its own page; the
                // strip's highlight then follows through the page listener.
                titleView.setOnClickListener(v -> mViewBinding.viewPager2.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the set width, here 16 dp converted by
                // UIUtil, instead of spanning the whole title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 16));
                indicator.setColors(Color.parseColor("#FE2C49"));
                return indicator;
            }
        });
        mViewBinding.magicIndicator.setNavigator(navigator);
        // The indicator is not bound to the pager by itself, so each of the three callbacks is
        // forwarded; without them the strip would not follow swipes.
        mViewBinding.viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mViewBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mViewBinding.magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mViewBinding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}

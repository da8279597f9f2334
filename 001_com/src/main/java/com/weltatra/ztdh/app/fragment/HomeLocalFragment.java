/*
 * Home screen with a ViewPager of two LocalShortVideoFragment pages (modes 0 and 1). A
 * HomeFragment page is added in front when the switch config enables slip. The tabs start hidden
 * and the pager cannot scroll. The pager is built when the config callback returns. Its page
 * listener then colors the tab for the current page and lets only the selected video page play.
 * Tab clicks map to pager positions that shift by one with slipEnabled. Showing or hiding this
 * fragment starts or removes a RecyclerUtils task on the activity's decor view. An idle handler
 * may show an ad sized to the pager.
 */
package com.weltatra.ztdh.app.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weltatra.ztdh.app.activity.search.SearchActivity;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseFragment;
import com.weltatra.ztdh.app.databinding.FragmentLocalHomeBinding;
import com.weltetor.app.common.net.bean.SwitchConfig;

import ads.AdManager;

import java.util.ArrayList;
import java.util.List;

import prefs.PermissionSpUtils;

import adconfig.AdCodeIds;
import adconfig.AdConfigReader;

import app.util.DebouncedClickListener;
import app.util.RecyclerUtils;

public class HomeLocalFragment extends BaseFragment<FragmentLocalHomeBinding> {
    /**
     * Pages in pager order. setupPager appends to this list, so with slip on, index 0 is
     * homeFragment, followed by the two video pages.
     */
    public ArrayList<Fragment> fragments=new ArrayList<>();
    /**
     * Set by setupPager; decides whether the tab positions are shifted by the extra HomeFragment
     * page.
     */
    public boolean slipEnabled;
    public HomeFragment homeFragment;
    /**
     * The mode 0 page, which starts out playable.
     */
    public LocalShortVideoFragment firstVideoFragment;
    public LocalShortVideoFragment secondVideoFragment;

    @Override
    public void initView() {

    }
    @Override
    public void initHeadView() {
        // The debounced listener filters repeated taps before search is opened.
        viewBinding.search.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(context, SearchActivity.class);
                startActivity(intent);
            }
        });
        viewBinding.csjTv.setOnClickListener(this::selectCsjTab);
        viewBinding.hotTv.setOnClickListener(this::selectHotTab);
        viewBinding.goodTv.setOnClickListener(this::selectGoodTab);
        // The tabs stay hidden until the config decides the pager layout.
        hideTabs();
        // The pager is built only after the switch config returns. A missing config is treated
        // as slip disabled.
        AppRepository.getInstance().getSwitchConfig2(new AppRepository.ResultCallback<SwitchConfig>() {
            @Override
            public void onResult(boolean isSuccess, SwitchConfig config) {
                // isSuccess is not checked: only a non-null config with indexSlipEnabled turns
                // slip on.
                if(config==null || !config.indexSlipEnabled){
                    setupPager(false);
                }else{
                    setupPager(true);
                }
                hideTabs();
            }
            @Override
            public void onError2(Exception e) {
                setupPager(false);
                hideTabs();
            }
        }, false);
        // showIndexGuide returns false, so the idle handler runs only once, when this thread's
        // queue next goes idle.
        Looper.myQueue().addIdleHandler(this::showIndexGuide);
    }
    private void selectCsjTab(View v) {
        viewBinding.viewPager.setCurrentItem(0);
    }
    /**
     * With slip on, the positions are HomeFragment 0 and videos 1 and 2; without slip, the videos
     * are 0 and 1, so csjTab and hotTab both go to 0.
     */
    private void selectHotTab(View v) {
        viewBinding.viewPager.setCurrentItem(slipEnabled?1:0);
    }

    private void selectGoodTab(View v) {
        viewBinding.viewPager.setCurrentItem(slipEnabled?2:1);
    }
    /**
     * INVISIBLE keeps the views' space in the layout, and the pager's scrolling is turned off as
     * well.
     */
    public final void hideTabs(){
        viewBinding.csjTv.setVisibility(View.INVISIBLE);
        viewBinding.hotTv.setVisibility(View.INVISIBLE);
        viewBinding.goodTv.setVisibility(View.INVISIBLE);
        viewBinding.lineHot.setVisibility(View.INVISIBLE);
        viewBinding.lineGood.setVisibility(View.INVISIBLE);
        viewBinding.viewPager.setScrollEnabled(false);
    }


    /**
     * Builds the page list and adapter for the chosen mode. With slip on, the HomeFragment page
     * goes first.
     */
    public final void setupPager(boolean isSlipEnabled) {
        slipEnabled=isSlipEnabled;
        if(slipEnabled){
            homeFragment=new HomeFragment();
            fragments.add(homeFragment);
            viewBinding.csjTv.setVisibility(View.VISIBLE);
            viewBinding.csjHot.setVisibility(View.INVISIBLE);
        }
        hideTabs();
        // Each video page gets its mode through arguments; only the first starts playable, and the
        // listener changes playability as pages change.
        firstVideoFragment = new LocalShortVideoFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("mode",0);
        firstVideoFragment.setArguments(bundle);
        firstVideoFragment.setPlayable(true);

        secondVideoFragment=new LocalShortVideoFragment();
        bundle=new Bundle();
        bundle.putInt("mode",1);
        secondVideoFragment.setArguments(bundle);
        secondVideoFragment.setPlayable(false);

        fragments.add(firstVideoFragment);
        fragments.add(secondVideoFragment);
        //使用适配器
        MyFragmentAdapter mAdapter = new MyFragmentAdapter(getChildFragmentManager(), fragments);
        viewBinding.viewPager.setAdapter(mAdapter);
        // Keeps one page on each side of the current one alive.
        viewBinding.viewPager.setOffscreenPageLimit(1);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Uses the parameter captured at setup. For example, selecting 2 with slip on
                // brightens goodTv, shows its line and leaves only secondVideoFragment playable.
                if(isSlipEnabled){
                    viewBinding.csjTv.setTextColor(position==0 ? 0xffffffff : Color.parseColor("#B3FFFFFF"));
                    viewBinding.csjHot.setVisibility(position==0 ? View.VISIBLE : View.GONE);
                    viewBinding.hotTv.setTextColor(position==1 ? 0xffffffff : Color.parseColor("#B3FFFFFF"));
                    viewBinding.lineHot.setVisibility(position==1 ? View.VISIBLE : View.GONE);
                    viewBinding.goodTv.setTextColor(position==2 ? 0xffffffff : Color.parseColor("#B3FFFFFF"));
                    viewBinding.lineGood.setVisibility(position==2 ? View.VISIBLE : View.GONE);

                    firstVideoFragment.setPlayable(position==1);
                    secondVideoFragment.setPlayable(position==2);

                }else{
                    // Without slip the positions drop by one: 0 is the first video page and 1 is
                    // the second.
                    viewBinding.hotTv.setTextColor(position==0 ? 0xffffffff : Color.parseColor("#B3FFFFFF"));
                    viewBinding.lineHot.setVisibility(position==0 ? View.VISIBLE : View.GONE);
                    viewBinding.goodTv.setTextColor(position==1 ? 0xffffffff : Color.parseColor("#B3FFFFFF"));
                    viewBinding.lineGood.setVisibility(position==1 ? View.VISIBLE : View.GONE);

                    firstVideoFragment.setPlayable(position==0);
                    secondVideoFragment.setPlayable(position==1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if(slipEnabled){
            viewBinding.viewPager.setCurrentItem(0);
        }
        // Started with the same arguments as when the hidden fragment is shown again.
        RecyclerUtils.startTask(0, false, (ViewGroup)getActivity().getWindow().getDecorView());
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            RecyclerUtils.startTask(0, false, (ViewGroup)getActivity().getWindow().getDecorView());
        }else{
            RecyclerUtils.removeTaskIcon(((ViewGroup)getActivity().getWindow().getDecorView()));
        }
    }
    /**
     * Reads the home-local switch code for the draw group from the user info and the stored task
     * config. Any value other than "-1" looks up a code id from the stored task ids and shows an
     * ad at the pager's current size. Returning false removes the idle handler.
     */
    public final boolean showIndexGuide() {
        String switchCode=AdConfigReader.readAdConfig(AppRepository.getInstance().getUserInfo2(),AdCodeIds.GROUP_DRAW, AdCodeIds.KEY_HOME_LOCAL,PermissionSpUtils.getTaskConfig(preferences));
        if(!"-1".equals(switchCode)){
            String codeId=AdCodeIds.getCodeId(AdCodeIds.GROUP_DRAW,AdCodeIds.KEY_HOME_LOCAL,PermissionSpUtils.getTaskIds(preferences));
            AdManager.getInstance().showAd(getActivity(),codeId ,viewBinding.viewPager.getWidth(),viewBinding.viewPager.getHeight());
        }
        return false;
    }

    /**
     * Returns fragments from the shared list by position; BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
     * keeps only the current page resumed.
     */
    public class MyFragmentAdapter extends FragmentStatePagerAdapter {
        public List pageList;
        public MyFragmentAdapter(FragmentManager fm, List fragments) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.pageList = fragments;
        }
        @Override
        public int getCount() {
            return this.pageList.size();
        }
        @Override
        public Fragment getItem(int arg0) {
            return (Fragment) this.pageList.get(arg0);
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}

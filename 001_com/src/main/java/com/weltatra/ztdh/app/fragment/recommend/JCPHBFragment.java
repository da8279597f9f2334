/*
 * Builds a five-tab ranking screen and loads a banner image above it. initView fills the titles,
 * creates one JCPHBCommonFragment per title, and gives the list to a state pager adapter. It then
 * binds the TabLayout to the pager and replaces each tab's view with an inflated layout styled by
 * selection state. A tab listener restyles tabs on later selection changes through updateTabStyle.
 * A platform request supplies the banner image URL, and selectPage lets callers jump to the first
 * two pages.
 */
package com.weltatra.ztdh.app.fragment.recommend;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.material.tabs.TabLayout;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.LazyViewPager2BaseFragment;
import com.weltatra.ztdh.app.databinding.FmHomePhbBinding;
import com.weltetor.app.common.net.bean.PlatFormBack;

import java.util.ArrayList;
import java.util.List;

import transition.CrossFadeFactory;

import app.util.DensityUtils;

public class JCPHBFragment extends LazyViewPager2BaseFragment<FmHomePhbBinding> {
    /**
     * Five fixed slots; the page loop and the adapter page count both rely on exactly five titles.
     */
    public String[] tabTitles = new String[5];
    /**
     * This same list object is handed to MyFragmentAdapter, so the adapter reads the fragments
     * built here.
     */
    public ArrayList fragments = new ArrayList<>();

    /**
     * Nothing is deferred; all setup and loading run from initView.
     */
    @Override
    public void lazyLoadData() {

    }

    @Override
    public void initView() {

        tabTitles[0] = "实时热榜";
        tabTitles[1] = "口碑榜";
        tabTitles[2] = "热搜榜";
        tabTitles[3] = "剧单榜";
        tabTitles[4] = "新剧榜";


        // Each page gets its position under "index" and its title under "name" as fragment
        // arguments.
        for (int i = 0; i < 5; i++) {
            JCPHBCommonFragment fragment = new JCPHBCommonFragment();
            Bundle args = new Bundle();
            args.putInt("index", i);
            args.putString("name", tabTitles[i]);
            fragment.setArguments(args);
            fragments.add(fragment);
        }

        MyFragmentAdapter vpAdapter = new MyFragmentAdapter(getChildFragmentManager(), fragments);
        binding.viewPagerList.setAdapter(vpAdapter);
        // Keeps one page on each side of the current one attached.
        binding.viewPagerList.setOffscreenPageLimit(1);

        // Creates one tab per adapter page; the adapter supplies no page titles, so tab text comes
        // only from the custom views set below.
        binding.tabLayout.setupWithViewPager(binding.viewPagerList);
        // Selection changes only take visible effect once tabs have custom views, because
        // updateTabStyle returns early without one.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Five pages exist, so tab 0 is non-null. At this point no tab has a custom view, so any
        // listener call returns early; the loop below sets the initial look itself.
        TabLayout.Tab selectTab = binding.tabLayout.getTabAt(0);
        selectTab.select();


        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                // Inflated without a parent; setCustomView attaches it to the tab.
                View view = LayoutInflater.from(context).inflate(R.layout.item_phb_tablayout, null);
                TextView tv_title = view.findViewById(R.id.tab_title);
                View vwTag = view.findViewById(R.id.vw_tag);
                tv_title.setText(tabTitles[i]);
                // Initial styling uses a hard-coded grey for unselected tabs, while later changes
                // use the colors in updateTabStyle.
                if (tab.isSelected()) {
                    tv_title.setTextColor(getResources().getColor(R.color.main_important_color));
                    vwTag.setVisibility(View.VISIBLE);
                } else {
                    tv_title.setTextColor(Color.parseColor("#6f6f6f"));
                    vwTag.setVisibility(View.INVISIBLE);
                }
                tab.setCustomView(view);
            }

        }

        // Errors are ignored, so the banner stays empty if the request fails.
        AppRepository.getInstance().getPlatform2(new AppRepository.ResultCallback() {
            @Override
            public void onError2(Exception ex) {

            }

            @Override
            public void onResult(boolean success, Object result) {
                // The result is cast to PlatFormBack without checking the success flag.
                PlatFormBack platFormBack = (PlatFormBack) result;

                // The image is center-cropped and then rounded to 8 dp corners, fades in over 300
                // ms, and both source and transformed images are cached on disk.
                Glide.with(context).load(platFormBack.rankImg).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(context, 8.0F))).transition(CrossFadeFactory.withCrossFade(300)).into(binding.banner);
            }
        }, false);
    }

    /**
     * Sets size 14, fake bold when selected, and title color plus indicator visibility from
     * tab.isSelected(); it does nothing for a tab without a custom view.
     */
    public final void updateTabStyle(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView == null) return;

        TextView tvTitle = customView.findViewById(R.id.tab_title);
        tvTitle.setTextSize(14);
        tvTitle.getPaint().setFakeBoldText(tab.isSelected());
        tvTitle.setTextColor(tab.isSelected() ? getResources().getColor(R.color.main_important_color) : getResources().getColor(R.color.main_text_detail_color_night));

        customView.findViewById(R.id.vw_tag).setVisibility(tab.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Only "0" and "1" move the pager, jumping without animation; any other key is ignored, and a
     * null keyId throws.
     */
    public void selectPage(String keyId) {
        if (keyId.equals("0")) {
            binding.viewPagerList.setCurrentItem(0, false);
        } else if (keyId.equals("1")) {
            binding.viewPagerList.setCurrentItem(1, false);
        }
    }

    /**
     * ViewPager 的适配器；destroyItem 为空，页面不会被销毁
     */
    public class MyFragmentAdapter extends FragmentStatePagerAdapter {
        public List fragmentList;

        public MyFragmentAdapter(@NonNull FragmentManager fm, List fromTypeList) {
            // With this behavior only the current page reaches the resumed state; the others stop
            // at started.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragmentList = fromTypeList;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in initView, so a position always maps to the same
            // fragment object.
            return (Fragment) fragmentList.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }
}

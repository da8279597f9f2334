/*
 * Hosts three child pages (history, collect and dianzan) in a ViewPager and keeps three header
 * labels styled to match the selected page. Header taps and the public setters move the pager. The
 * edit button opens EditCollectActivity with a type and request code chosen by the current page,
 * and a RESULT_OK reply refreshes only that page. The child fragments are built once and kept in
 * fields, so onActivityResult, onHiddenChanged and onResume can reload them directly, and the
 * adapter never destroys them.
 */
package com.weltatra.ztdh.app.fragment.collect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.collect.EditCollectActivity;
import com.weltatra.ztdh.app.base.BaseFragment;
import com.weltatra.ztdh.app.databinding.FragmentCollectBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.DebouncedClickListener;

public class HomeTabCollectFragment extends BaseFragment<FragmentCollectBinding> {

    /**
     * The list order is the pager index (0 history, 1 collect, 2 dianzan), and the adapter reads
     * its count and items from here.
     */
    public List<Fragment> fragments;
    /**
     * Starts true so the first onResume after creation only clears the flag, and every later
     * resume reloads all three pages.
     */
    public boolean firstResume = true;
    public CollectFragment collectTab;
    public HistoryFragment historyTab;
    public DzFragment dzTab;
    @Override
    public void initView() {

        fragments = new ArrayList<>();

        collectTab = new CollectFragment();

        // Only the collect page is given a back-reference to this parent fragment.
        collectTab.setParentTab(this);

        historyTab = new HistoryFragment();

        dzTab = new DzFragment();

        // Insertion order fixes the indices used by onPageSelected, the header listeners, the edit
        // button branches and setCollectType, so reordering these adds means updating all of them.
        fragments.add(historyTab);

        fragments.add(collectTab);

        fragments.add(dzTab);

        // The child fragment manager nests the pages inside this fragment rather than the hosting
        // activity.
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getChildFragmentManager());

        viewBinding.viewPager2.setAdapter(myFragmentAdapter);

        viewBinding.viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each branch bolds the selected label in the main text color and resets the other
                // two to the plain detail color; position 2, or any value other than 0 and 1,
                // falls to the else branch and highlights dianzan.
                if (position == 0){
                    viewBinding.tvCollect.setTextColor(getContext().getColor(R.color.main_text_detail_color_night));
                    viewBinding.tvCollect.setTypeface(Typeface.DEFAULT);

                    viewBinding.tvHistory.setTextColor(getContext().getColor(R.color.main_text_color_night));
                    viewBinding.tvHistory.setTypeface(Typeface.DEFAULT_BOLD);

                    viewBinding.tvDianzan.setTextColor(getContext().getColor(R.color.main_text_detail_color_night));
                    viewBinding.tvDianzan.setTypeface(Typeface.DEFAULT);
                } else if (position == 1){
                    viewBinding.tvCollect.setTextColor(getContext().getColor(R.color.main_text_color_night));
                    viewBinding.tvCollect.setTypeface(Typeface.DEFAULT_BOLD);

                    viewBinding.tvHistory.setTextColor(getContext().getColor(R.color.main_text_detail_color_night));
                    viewBinding.tvHistory.setTypeface(Typeface.DEFAULT);

                    viewBinding.tvDianzan.setTextColor(getContext().getColor(R.color.main_text_detail_color_night));
                    viewBinding.tvDianzan.setTypeface(Typeface.DEFAULT);
                }else {
                    viewBinding.tvCollect.setTextColor(getContext().getColor(R.color.main_text_detail_color_night));
                    viewBinding.tvCollect.setTypeface(Typeface.DEFAULT);

                    viewBinding.tvHistory.setTextColor(getContext().getColor(R.color.main_text_detail_color_night));
                    viewBinding.tvHistory.setTypeface(Typeface.DEFAULT);

                    viewBinding.tvDianzan.setTextColor(getContext().getColor(R.color.main_text_color_night));
                    viewBinding.tvDianzan.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initHeadView() {
        // Each label jumps to its page by list index: collect to 1, history to 0, dianzan to 2.
        viewBinding.tvCollect.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                viewBinding.viewPager2.setCurrentItem(1);
            }
        });
        viewBinding.tvHistory.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                viewBinding.viewPager2.setCurrentItem(0);
            }
        });
        viewBinding.tvDianzan.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                viewBinding.viewPager2.setCurrentItem(2);
            }
        });
        viewBinding.llEdit.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The page picks matching type and request codes: page 0 sends type 2 with request
                // 2, page 1 sends type 1 with request 1, and any other page sends 3 with 3, so
                // onActivityResult can tell which page to reload.
                Intent intent = new Intent(context, EditCollectActivity.class);
                if (viewBinding.viewPager2.getCurrentItem()==0){

                    intent.putExtra("type",2);
                    startActivityForResult(intent, 2);
                }else if (viewBinding.viewPager2.getCurrentItem()==1){

                    intent.putExtra("type",1);
                    startActivityForResult(intent, 1);
                }else {
                    intent.putExtra("type",3);
                    startActivityForResult(intent, 3);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For example, editing from the collect page uses request 1, and a RESULT_OK reply calls
        // collectTab.refreshFromStart; a cancelled or other result code leaves every page as it
        // was.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (collectTab != null) {
                collectTab.refreshFromStart();
            }
        }
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (historyTab != null) {
                historyTab.refreshData();
            }
        }
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            if (dzTab != null) {
                dzTab.reloadData();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again after being hidden reloads all three pages, not just the current
        // one; the null checks cover a call that comes before initView has built the pages.
        if(!hidden){
            if (collectTab != null) {
                collectTab.refreshFromStart();
            }
            if (historyTab != null) {
                historyTab.refreshData();
            }
            if (dzTab != null) {
                dzTab.reloadData();
            }
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Resumes after the first one reload all three pages.
        if(!firstResume){
            if (collectTab != null) {
                collectTab.refreshFromStart();
            }
            if (historyTab != null) {
                historyTab.refreshData();
            }
            if (dzTab != null) {
                dzTab.reloadData();
            }
        }
        firstResume = false;

    }

    public class MyFragmentAdapter extends FragmentStatePagerAdapter {
        public MyFragmentAdapter(@NonNull FragmentManager fm) {
            // With this behavior only the current page reaches the resumed state; the other pages
            // stop at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }
        @Override
        public int getCount() {
            return fragments.size();
        }
        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the stored instances rather than new ones, so the collectTab, historyTab and
            // dzTab fields keep pointing at the fragments the pager shows.
            return fragments.get(position);
        }
        /**
         * Because super is not called, the adapter never removes a page that scrolls out of range
         * and never saves its state.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // 不销毁页面，保留已创建的子 Fragment
        }
    }
    /**
     * 切换到指定页
     * @param index 0=历史, 1=收藏, 2=点赞
     */
    public void setCurrentTab(int index) {
        // The index is not checked here; ViewPager clamps it to the range 0 to 2, so 5 would show
        // dianzan.
        viewBinding.viewPager2.setCurrentItem(index);
    }

    /**
     * 选中“收藏”页
     */
    public void selectCollectTab() {
        viewBinding.viewPager2.setCurrentItem(1);
    }

    /**
     * Shows the page of a "goto_collect" type (MineFragment's entries): 1 history, 0 collect,
     * 2 dianzan.
     */
    public void setCollectType(int type) {
        // Traced: type 1 maps to 0 (history) and type 0 maps to 1 (collect), while any other value
        // passes through unchanged, so 2 shows dianzan and out-of-range values are clamped by the
        // pager.
        setCurrentTab(type == 1 ? 0 : type == 0 ? 1 : type);
    }
}

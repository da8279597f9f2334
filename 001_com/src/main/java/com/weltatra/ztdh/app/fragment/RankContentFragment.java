/*
 * Shows a ranking screen whose tabs come from a list of check types. initView first builds the
 * tabs from the list cached in shared preferences, then asks the API for the list, rebuilds the
 * tabs only when the response differs, and saves the list back. Each tab page is a RankFragment
 * given its type id and one shared RecycledViewPool, and a PageWrapper around the view switches
 * between loading, error and content states. It also loads the PlatFormBack that the share popup
 * and its listeners read for the link and image.
 */
package com.weltatra.ztdh.app.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.app.App;
import com.weltatra.ztdh.app.base.BaseFragment;
import com.weltatra.ztdh.app.base.ErrorState;
import com.weltatra.ztdh.app.base.LoadingState;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.databinding.FragmentRankBinding;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.CheckTypeBack;
import com.weltetor.app.common.net.bean.PlatFormBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

import pageload.PageWrapper;
import pageload.PageWrapperFactory;

import prefs.PermissionSpUtils;

import app.util.DensityUtils;
import app.util.ToastUtil2;

public class RankContentFragment extends BaseFragment<FragmentRankBinding> {

    @Override
    public void initHeadView() {
        // The bar has no back arrow, and its right icon opens the share popup.
        viewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        viewBinding.titleLayout.title.setText("排行榜");
        viewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_share_white);
        viewBinding.titleLayout.rightIv.setOnClickListener(this::onShareClick);
        // One pool is shared by every RankFragment page so their lists can reuse item views.
        recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    private void onShareClick(View view) {
        showSharePopup();
    }

    /**
     * Reload from the error page: show the loading state, reset paging, then rerun initData so the
     * cached and remote type lists are applied again.
     */
    private void onReloadClick(View view) {
        pageWrapper.showCallback(LoadingState.class);
        resetPageIndex();
        initData();
    }

    private void showSharePopup() {
        // The popup is built once and kept in sharePopup, so later clicks show the same instance.
        // A max width equal to the screen width lets the bottom sheet span it.
        if (sharePopup == null) {
            sharePopup = new XPopup.Builder(getContext())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .navigationBarColor(getContext().getColor(R.color.main_color_night))
                    .maxWidth(DensityUtils.getScreenWidth(getContext()))
                    .asCustom(new SharePopup(this, getContext()));
        }
        sharePopup.show();
    }

    /**
     * Source for pages and tab titles. initData replaces it with whatever PermissionSpUtils
     * returns, which may be null, and onTypeListLoaded replaces it when the API list differs.
     */
    public List<CheckTypeBack> typeList = new ArrayList<>();
    public PlatFormBack platFormBack;

    public PlatFormBack getPlatFormBack() {
        return platFormBack;
    }

    private void initData() {
        // The cached list comes first so the tabs appear without waiting for the network; a null
        // result skips this and leaves tab building to onTypeListLoaded.
        typeList = PermissionSpUtils.loadCheckTypeList(PreferenceManager.getDefaultSharedPreferences(App.instance));
        if(typeList != null){
            viewBinding.hit.setVisibility(View.VISIBLE);
            setupViewPager();
        }
        // The request runs on the io scheduler and delivers to the main thread, because both
        // handlers touch views.
        getApiService().checkTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTypeListLoaded, this::onTypeListError).isDisposed();
    }


    @Override
    public void initView() {
        // initData starts the type list load, then loadPlatFormBack starts the share data load;
        // neither waits for the other.
        initData();
        loadPlatFormBack();
    }

    public final void setupViewPager() {
        // Pages are built in list order, so page i matches typeList.get(i), which bindTabTitle and
        // the custom tab loop also read.
        List<Fragment> fragmentList = new ArrayList<>();

        for (int i = 0; i < typeList.size(); i++) {
            RankFragment rankFragment = new RankFragment();
            Bundle args = new Bundle();
            args.putString("typeId", typeList.get(i).id);
            rankFragment.setArguments(args);
            // setupViewPager depends on initHeadView having created this pool first; otherwise the
            // pages receive null.
            rankFragment.setRecycledViewPool(recycledViewPool);
            fragmentList.add(rankFragment);
        }

        MyPagerAdapterList myPagerAdapterList = new MyPagerAdapterList(fragmentList, getActivity());
        viewBinding.viewPagerList.setAdapter(myPagerAdapterList);
        // A limit equal to the page count lets every page stay created, so switching tabs does not
        // rebuild them.
        viewBinding.viewPagerList.setOffscreenPageLimit(typeList.size());

        //关联起来
        new TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPagerList, this::bindTabTitle).attach();

        //tab选中状态监听
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                // A tab has no custom view until the loop below sets one, so events fired before
                // that are ignored here; the loop applies the first styling itself.
                if (customView == null) return;
                TextView title = customView.findViewById(R.id.tab_title);
                title.setTextSize(16);
                title.setTextColor(Color.WHITE);
                TextPaint textPaint = title.getPaint();
                textPaint.setFakeBoldText(true);
                View tagView = customView.findViewById(R.id.vw_tag);
                tagView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView == null) return;
                TextView title = customView.findViewById(R.id.tab_title);
                title.setTextSize(16);
                TextPaint textPaint = title.getPaint();
                textPaint.setFakeBoldText(false);
                // Unselected tabs go back to normal weight and the detail color. The tag is made
                // INVISIBLE, not GONE, so the tab keeps its width.
                title.setTextColor(getResources().getColor(R.color.main_text_detail_color_night));
                View tagView = customView.findViewById(R.id.vw_tag);
                tagView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Runs before the custom views exist and assumes typeList holds at least one entry.
        viewBinding.tabLayout.getTabAt(0).select();

        for (int i = 0; i < viewBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = viewBinding.tabLayout.getTabAt(i);
            if (tabAt == null) continue;
            View view = LayoutInflater.from(context).inflate(R.layout.item_rank_tablayout, null);
            TextView title = view.findViewById(R.id.tab_title);
            View tagView = view.findViewById(R.id.vw_tag);
            title.setText(typeList.get(i).name);
            // Initial style from selection: the selected tab is white with its tag shown, and the
            // others are grey with the tag hidden.
            if (tabAt.isSelected()) {
                title.setTextColor(Color.WHITE);
                tagView.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(Color.parseColor("#6f6f6f"));
                tagView.setVisibility(View.INVISIBLE);
            }
            tabAt.setCustomView(view);
        }

        // Posting defers the switch to content until this main-thread work, including the tab
        // setup, has finished.
        viewBinding.getRoot().post(this::showContentState);
    }

    public BasePopupView sharePopup;

    public RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * Returns the prebuilt pages by position instead of creating new ones; built with the
     * activity, so the pages live in the activity's fragment manager.
     */
    public class MyPagerAdapterList extends FragmentStateAdapter {
        public List<Fragment> fragments;

        public MyPagerAdapterList(List<Fragment> fragments, FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            this.fragments = fragments;
        }

        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    public final void onTypeListLoaded(BaseResponse response) {
        if (errorManager.isSuccess(response)) {
            Logger2.debug(tag, ((List<CheckTypeBack>) response.getData()).toString());
            // isOke stays true only when the cached list is non-null, has the response's size, and
            // each response entry matches some cached entry on id, name and sort. Example: cached
            // [id 1 sort 1, id 2 sort 2] and response [id 1 sort 1, id 2 sort 3] have equal sizes,
            // but the second entry finds no match, so the tabs are rebuilt from the response.
            boolean isOke = true;
            if(typeList == null){
                isOke = false;
            }else {
                if(typeList.size() == ((List<CheckTypeBack>) response.getData()).size()){
                    for (CheckTypeBack resModel : (List<CheckTypeBack>) response.getData()) {
                        boolean isOk = false;
                        for (CheckTypeBack old : typeList) {
                            if(old.id.equals(resModel.id) && old.name.equals(resModel.name) && (old.sort == resModel.sort)){
                                isOk = true;
                                break;
                            }
                        }
                        if (!isOk){
                            isOke = false;
                            break;
                        }
                    }
                }else {
                    isOke = false;
                }
            }
            //类型列表有变化才重建tab
            if(!isOke){
                typeList = (List<CheckTypeBack>) response.getData();
                viewBinding.hit.setVisibility(View.VISIBLE);
                setupViewPager();
            }
            // Saved on every successful response, whether or not the tabs changed, so the next
            // start begins from the latest list.
            PermissionSpUtils.saveCheckTypeList(PreferenceManager.getDefaultSharedPreferences(App.instance),typeList);
        } else {
            // A non-success response shows the error page and hands the response to errorManager.
            pageWrapper.showCallback(ErrorState.class);
            errorManager.handleError(response);
        }
    }

    /**
     * Any failure of the request stream prints it, shows a toast and switches to the error page,
     * even when cached tabs are already on screen.
     */
    public final void onTypeListError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(context, "网络异常，请稍后再试");
        pageWrapper.showCallback(ErrorState.class);
    }

    /**
     * TabLayoutMediator calls this for each position on attach, so typeList must be the list the
     * pages were built from.
     */
    public final void bindTabTitle(TabLayout.Tab tab, int position) {
        String actionTypeText = typeList.get(position).name;
        tab.setText(actionTypeText);
    }

    public final void showContentState() {
        pageWrapper.showSuccess();
    }

    public PageWrapper pageWrapper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view is wrapped so loading and error layouts can stand in for it. The wrapper's
        // layout is what gets returned, and its reload action is onReloadClick.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        pageWrapper = PageWrapperFactory.getInstance().wrap(view, this::onReloadClick);
        return pageWrapper.getLayout();
    }

    public Bitmap getViewBitmap(View view) {
        // Turns on the view's drawing cache and returns the cached bitmap;
        // StoragePermissionCallback uses it to capture the popup content.
        view.setDrawingCacheEnabled(true);
        return view.getDrawingCache();
    }


    private void loadPlatFormBack(){
        // The value returned by getPlatform2 is stored at once. The callback replaces it only on
        // success, so a failure keeps the returned value.
        platFormBack = AppRepository.getInstance().getPlatform2(new AppRepository.SimpleResultCallback() {
            @Override
            public void onResult(boolean success, Object model) {
                onPlatformResult(success, (PlatFormBack) model);
            }

            public void onPlatformResult(boolean success, PlatFormBack platFormBack) {
                if (success) {
                    RankContentFragment.this.platFormBack = platFormBack;
                }
            }
        }, false);
    }
}

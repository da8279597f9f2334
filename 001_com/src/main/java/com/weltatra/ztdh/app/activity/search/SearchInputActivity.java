/*
 * Shows a search screen: a text field, a list of suggestions below it, and a row of result tabs,
 * one per search type fetched from the server. Typing is debounced and sends a suggestion request,
 * and the reply is filtered by the typed text into the list. Pressing search or the IME search key
 * saves the keyword to history and asks the current tab's fragment to reload. The types list, the
 * fragments list, selectedTabIndex and currentFragment stay aligned by index. The searchEnabled
 * flag lets a tapped suggestion fill the field without sending a new request.
 */
package com.weltatra.ztdh.app.activity.search;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.adapter.RcAdapterWholeChange;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcSearchinputBinding;
import com.weltatra.ztdh.app.fragment.SearchFragment;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.CheckTypeBack;
import com.weltetor.app.common.net.bean.SearchTipsBack;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import prefs.PermissionSpUtils;

import nd.AppInfoUtil;

import loading.LoadingDialog;

import logging.Logger2;

import com.jakewharton.rxbinding2.widget.RxTextView;

import app.util.DebouncedClickListener;
import app.util.RecyclerUtils;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

/**
 * Tabs and fragments come from the asynchronous type request, so currentFragment stays null until
 * setupTabs runs. Until then the search button only saves history and hides the suggestion list.
 */
public class SearchInputActivity extends BaseActivity<AcSearchinputBinding> {
    /**
     * Holds one SearchFragment per entry in types, at the same index. setupTabs replaces it with a
     * new list.
     */
    public List fragments = new ArrayList<>();
    /**
     * Index into both types and fragments. The tab listeners set it to the selected tab's
     * position.
     */
    public int selectedTabIndex;
    public String keyword;
    public String initialWord;
    /**
     * Suggestions from the latest reply. filteredTips is the list the adapter was built on, so it
     * is changed in place and never reassigned.
     */
    public List allTips = new ArrayList<>();
    public List filteredTips = new ArrayList<>();
    /**
     * Created in initTipsList. filterSuggestions calls it without a null check.
     */
    public RcAdapterWholeChange tipsAdapter;
    /**
     * CheckTypeBack entries: id is passed to each fragment and to loadSearchResults, and name
     * becomes the tab title.
     */
    public List types = new ArrayList<>();
    // When false, text changes do not trigger a suggestion request
    public boolean searchEnabled = true;
    public SearchFragment currentFragment;
    /**
     * The suggestion request in flight, kept so that a newer query can dispose it.
     */
    private Disposable tipsDisposable;


    /**
     * Rebuilds filteredTips in place with a case-sensitive substring test. For example, with tips
     * "apple", "pineapple" and "pear" and query "apple", it keeps "apple" and "pineapple". An
     * empty query keeps every tip and clears the highlight keyword.
     */
    private void filterSuggestions(String query) {
        filteredTips.clear();
        if (query.equals("")) {
            filteredTips.addAll(allTips);
            tipsAdapter.setKeyword(null);
        } else {
            Iterator it = allTips.iterator();
            while (it.hasNext()) {
                SearchTipsBack item = (SearchTipsBack) it.next();
                if (item.value.contains(query)) {
                    filteredTips.add(item);
                }
            }
            tipsAdapter.setKeyword(query);
        }
    }

    @Override

    public void bodyMethod() {
    }

    @Override 
    public void initHeadView(Bundle bundle) {
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
        ((AcSearchinputBinding) mViewBinding).ivBack.setOnClickListener(new DebouncedClickListener() {
            @Override 
            
            public void onDebouncedClick(View v) {
                finish();
            }
        });
        ((AcSearchinputBinding) mViewBinding).tvSearch.setOnClickListener(new DebouncedClickListener() {
            // Whitespace-only input counts as empty: a toast is shown and nothing is saved or
            // searched.
            @Override 
            
            public void onDebouncedClick(View v) {
                if (TextUtils.isEmpty(((AcSearchinputBinding) mViewBinding).etContent.getText().toString().trim())) {
                    ToastUtil2.showShortToast(mContext, "请输入搜索内容");
                    return;
                }
                SearchInputActivity activity = SearchInputActivity.this;
                activity.keyword = ((AcSearchinputBinding) mViewBinding).etContent.getText().toString().trim();
                AppInfoUtil.hideKeyboard((Activity) mContext);
                saveSearchHistory(SearchInputActivity.this.keyword);
                // Turns suggestions back on after a tapped suggestion turned them off.
                searchEnabled = true;
                ((AcSearchinputBinding) mViewBinding).recyclerview.setVisibility(8);
                if (currentFragment == null) {
                    return;
                }
                // Passes the selected tab's type id with true. The same call runs when a tab is
                // selected.
                currentFragment.loadSearchResults(((CheckTypeBack) types.get(selectedTabIndex)).id, true);
            }
        });
        ((AcSearchinputBinding) mViewBinding).etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Sending the IME search action through tvSearch makes it go through the same empty
            // check and history save as a tap.
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is the IME search action
                if (actionId != 3) {
                    return false;
                }
                ((AcSearchinputBinding) SearchInputActivity.this.mViewBinding).tvSearch.performClick();
                return true;
            }
        });
        ((AcSearchinputBinding) mViewBinding).ivClear.setOnClickListener(new DebouncedClickListener() {
            @Override 
            
            public void onDebouncedClick(View v) {
                ((AcSearchinputBinding) mViewBinding).etContent.setText("");
                // Clearing the text fires the TextWatcher, which hides the clear icon and the
                // suggestion list.
                AppInfoUtil.hideKeyboard(SearchInputActivity.this);
            }
        });
        ((AcSearchinputBinding) mViewBinding).etContent.addTextChangedListener(new TextWatcher() {
            // Shows or hides the clear icon and list at once on every change. The debounced
            // subscriber below repeats this and also fetches suggestions.
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    ((AcSearchinputBinding) mViewBinding).ivClear.setVisibility(0);
                    ((AcSearchinputBinding) mViewBinding).recyclerview.setVisibility(0);
                    return;
                }
                ((AcSearchinputBinding) mViewBinding).ivClear.setVisibility(8);
                ((AcSearchinputBinding) mViewBinding).recyclerview.setVisibility(8);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Emits only after 300 ms without a change, so typing "abc" quickly gives one request for
        // "abc". skip(1) drops the first debounced value, which includes the text RxBinding emits
        // on subscribe. debounce emits on a computation thread, so observeOn moves the view
        // updates to the main thread.
        RxTextView.textChanges(((AcSearchinputBinding) mViewBinding).etContent).debounce(300, TimeUnit.MILLISECONDS).skip(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CharSequence>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CharSequence text) {
                // Set false by onTipClick, so the text it inserts does not start a new request. It
                // stays false until the search button is pressed.
                if (!searchEnabled) {
                    return;
                }
                if (text.toString().length() > 0) {
                    ((AcSearchinputBinding) mViewBinding).ivClear.setVisibility(0);
                    ((AcSearchinputBinding) mViewBinding).recyclerview.setVisibility(0);
                    requestSearchTips(text.toString());
                    return;
                }
                ((AcSearchinputBinding) mViewBinding).ivClear.setVisibility(8);
                ((AcSearchinputBinding) mViewBinding).recyclerview.setVisibility(8);
            }

            // Per the Rx contract, no further onNext follows onError, so this subscription stops
            // sending suggestion requests.
            @Override
            public void onError(Throwable e) {
                Logger2.debug(TAG, "对Error事件作出响应");
            }

            @Override
            public void onComplete() {
                Logger2.debug(TAG, "对Complete事件作出响应");
            }
        });
    }

    @Override 
    public void initView() {
        // The optional "word" extra prefills the field, with the cursor placed at its end.
        String stringExtra = getIntent().getStringExtra("word");
        this.initialWord = stringExtra;
        if (!TextUtils.isEmpty(stringExtra)) {
            ((AcSearchinputBinding) mViewBinding).etContent.setText(this.initialWord);
            ((AcSearchinputBinding) mViewBinding).etContent.setSelection(this.initialWord.length());
        }
        ((AcSearchinputBinding) mViewBinding).recyclerview.setVisibility(8);
        // Asynchronous: tabs appear only when onTypesLoaded runs.
        loadSearchTypes();
        initTipsList();
    }

    private void loadSearchTypes() {
        SearchInputActivity  searchInputActivity = this;
        // Replies arrive on the main thread because both handlers touch views.
        getApiService().checkTypeList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> searchInputActivity.onTypesLoaded(response), e -> searchInputActivity.onTypesError(e));
    }

    private void initTipsList() {
        SearchInputActivity  searchInputActivity = this;
        // The adapter keeps a reference to filteredTips itself, which is why filterSuggestions
        // clears and refills it.
        tipsAdapter = new RcAdapterWholeChange(filteredTips);
        tipsAdapter.setOnItemClickListener((adapter, view, position) -> searchInputActivity.onTipClick(adapter, view, position));
        // Shown by the adapter while filteredTips is empty.
        tipsAdapter.setEmptyView(R.layout.view_common_empty);
        RecyclerUtils.setupLinearRecycler(((AcSearchinputBinding) mViewBinding).recyclerview);
        ((AcSearchinputBinding) mViewBinding).recyclerview.setAdapter(tipsAdapter);
    }

    /**
     * History is one string separated by ";". An exact match returns without saving: with
     * "cat;dog" stored, "dog" is not added again. An empty history goes straight to
     * addSearchHistory.
     */
    private void saveSearchHistory(String keyword) {
        String searchHistory = PermissionSpUtils.getSearchHistory(mSetting);
        if (!TextUtils.isEmpty(searchHistory)) {
            String[] history = searchHistory.split(";");
            for (int i = 0; i < history.length; i++) {
                if (keyword.equals(history[i])) {
                    return;
                }
            }
        }
        PermissionSpUtils.addSearchHistory(mSetting, keyword);
    }

    /**
     * Needs types to be non-empty, because fragments.get(0) and getTabAt(0) below assume a first
     * entry.
     */
    private void setupTabs() {
        fragments = new ArrayList();
        for (int i = 0; i < types.size(); i++) {
            SearchFragment fragment = new SearchFragment();
            Bundle args = new Bundle();
            // Each fragment receives its type id under the "type" argument.
            args.putString("type", ((CheckTypeBack) types.get(i)).id);
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        ((AcSearchinputBinding) mViewBinding).viewPagerList.setAdapter(new SearchInputFragmentAdapter(getSupportFragmentManager(), fragments));
        ((AcSearchinputBinding) mViewBinding).viewPagerList.setOffscreenPageLimit(1);
        ((AcSearchinputBinding) mViewBinding).tabLayout.setupWithViewPager(((AcSearchinputBinding) mViewBinding).viewPagerList);
        ((AcSearchinputBinding) mViewBinding).tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabSelected(TabLayout.Tab tab) {
                // getCustomView is set in the loop at the end of this method. Before that this
                // listener would get null.
                View viewTab = tab.getCustomView();
                TextView tvTab = (TextView) viewTab.findViewById(R.id.tab_title);
                tvTab.setTypeface(Typeface.DEFAULT_BOLD);
                tvTab.setTextColor(getColor(R.color.main_text_color_night));
                viewTab.findViewById(R.id.vw_tag).setVisibility(View.VISIBLE);
                // Updates the shared index and fragment, then reloads results for the newly chosen
                // type.
                selectedTabIndex = tab.getPosition();
                currentFragment = (SearchFragment) fragments.get(selectedTabIndex);
                currentFragment.loadSearchResults(((CheckTypeBack) types.get(selectedTabIndex)).id, true);
            }

            public void onTabUnselected(TabLayout.Tab tab) {
                View viewTab = tab.getCustomView();
                TextView tvTab = (TextView) viewTab.findViewById(R.id.tab_title);
                tvTab.setTypeface(Typeface.DEFAULT);
                tvTab.setTextColor(getColor(R.color.main_text_detail_color_night));
                // INVISIBLE instead of GONE keeps the marker's space, so the tab contents do not
                // shift when selection changes.
                viewTab.findViewById(R.id.vw_tag).setVisibility(4);
            }

            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        ((AcSearchinputBinding) mViewBinding).tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabSelected(TabLayout.Tab tab) {
                View viewTab = tab.getCustomView();
                TextView tvTab = (TextView) viewTab.findViewById(R.id.tab_title);
                tvTab.setTypeface(Typeface.DEFAULT_BOLD);
                tvTab.setTextColor(getColor(R.color.main_text_color_night));
                viewTab.findViewById(R.id.vw_tag).setVisibility(View.VISIBLE);
                selectedTabIndex = tab.getPosition();
                currentFragment = (SearchFragment) fragments.get(selectedTabIndex);
                currentFragment.loadSearchResults(((CheckTypeBack) types.get(selectedTabIndex)).id, true);
            }

            public void onTabUnselected(TabLayout.Tab tab) {
                View viewTab = tab.getCustomView();
                TextView tvTab = (TextView) viewTab.findViewById(R.id.tab_title);
                tvTab.setTypeface(Typeface.DEFAULT);
                tvTab.setTextColor(getColor(R.color.main_text_detail_color_night));
                viewTab.findViewById(R.id.vw_tag).setVisibility(4);
            }

            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Sets the initial state directly, because it does not depend on a selection event.
        selectedTabIndex = 0;
        currentFragment = (SearchFragment) fragments.get(0);
        ((AcSearchinputBinding) mViewBinding).tabLayout.getTabAt(0).select();
        for (int i = 0; i < ((AcSearchinputBinding) mViewBinding).tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = ((AcSearchinputBinding) mViewBinding).tabLayout.getTabAt(i);
            if (tab != null) {
                // Tab i takes its title from types.get(i). This works because setupWithViewPager
                // made one tab per fragment, and there is one fragment per type.
                View viewTab = LayoutInflater.from(mContext).inflate(R.layout.item_rank_tablayout, null);
                TextView textView = (TextView) viewTab.findViewById(R.id.tab_title);
                View vwTag = viewTab.findViewById(R.id.vw_tag);
                textView.setText(((CheckTypeBack) types.get(i)).name);
                // Uses the same colour, typeface and marker styling as the listeners, so the first
                // selected tab looks the same as one picked later.
                if (tab.isSelected()) {
                    textView.setTextColor(getColor(R.color.main_text_color_night));
                    vwTag.setVisibility(View.VISIBLE);
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    textView.setTextColor(getColor(R.color.main_text_detail_color_night));
                    vwTag.setVisibility(4);
                    textView.setTypeface(Typeface.DEFAULT);
                }
                tab.setCustomView(viewTab);
            }
        }
    }

    private void requestSearchTips(String query) {
        // A new list is assigned instead of clearing the old one, so results come only from this
        // response. A request still running for an earlier query is disposed first, so its late
        // response does not add to this list.
        if (tipsDisposable != null) {
            tipsDisposable.dispose();
        }
        allTips = new ArrayList();
        Map<String, String> params = new HashMap<>();
        // The query goes to the server under the "value" key.
        params.put("value", query);
        SearchInputActivity  searchInputActivity = this;
        // The lambda captures query, so onTipsLoaded filters by the text that was requested, not
        // by whatever the field holds when the reply arrives.
        tipsDisposable = getApiService().searchTips(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> searchInputActivity.onTipsLoaded(query, response), e -> searchInputActivity.onTipsError(e));
    }

    /**
     * Returns the raw field text, untrimmed, unlike keyword, which is trimmed.
     */
    public String getInputText() {
        return ((AcSearchinputBinding) mViewBinding).etContent.getText().toString();
    }

    /**
     * Appends the reply's types and builds the tabs. The loading dialog is dismissed on both
     * success and failure.
     */
    public final void onTypesLoaded(BaseResponse response) {
        if (mErrorManager.isSuccess(response)) {
            Logger2.debug(TAG, ((List) response.getData()).toString());
            types.addAll((Collection) response.getData());
            setupTabs();
        } else {
            mErrorManager.handleError(response);
        }
        LoadingDialog.dismiss();
    }

    /**
     * No tabs are built on a network error, so currentFragment stays null.
     */
    public final void onTypesError(Throwable it) {
        it.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }

    /**
     * position indexes filteredTips. setText fires the TextWatcher, which shows the list, so
     * hiding it last is what leaves it closed.
     */
    public final void onTipClick(BaseQuickAdapter adapter, View view, int position) {
        AppInfoUtil.hideKeyboard((Activity) mContext);
        searchEnabled = false;
        ((AcSearchinputBinding) mViewBinding).etContent.setText(((SearchTipsBack) filteredTips.get(position)).value);
        ((AcSearchinputBinding) mViewBinding).etContent.setSelection(((SearchTipsBack) filteredTips.get(position)).value.length());
        ((AcSearchinputBinding) mViewBinding).recyclerview.setVisibility(8);
    }

    /**
     * Adds the server's tips to the list that requestSearchTips assigned, then keeps only those
     * containing query. Tips without the query as a substring are not shown.
     */
    public final void onTipsLoaded(String query, BaseResponse response) {
        if (mErrorManager.isSuccess(response)) {
            allTips.addAll((Collection) response.getData());
            filterSuggestions(query);
        } else {
            mErrorManager.handleError(response);
        }
        LoadingDialog.dismiss();
    }

    /**
     * Leaves allTips empty, the new list from requestSearchTips, and filteredTips unchanged.
     */
    public final void onTipsError(Throwable it) {
        it.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }

    /**
     * Serves pages straight from the given list, the one setupTabs passes in.
     */
    public class SearchInputFragmentAdapter extends FragmentStatePagerAdapter {
        public List<Fragment> fragments;

        public SearchInputFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
            // Behavior 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT:
            // only the visible page is moved to the resumed state.
            super(fm, 1);
            this.fragments = fragments;
        }

        @Override 
        @androidx.annotation.NonNull
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        public int getCount() {
            return this.fragments.size();
        }

        /**
         * Does not call super, so the base class never removes a page's fragment when it leaves
         * the offscreen limit.
         */
        @Override 
        public void destroyItem(@androidx.annotation.NonNull ViewGroup container, int position, @androidx.annotation.NonNull Object object) {
        }
    }


}

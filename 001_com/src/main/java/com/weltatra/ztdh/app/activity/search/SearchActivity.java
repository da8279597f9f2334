/*
 * Runs the search screen: a text box whose debounced edits fetch suggestion words, a row of past
 * searches kept in shared settings, server-supplied hot words, three horizontally scrolled ranking
 * cards and a banner slot. Typing feeds requestTips, whose response filterTips narrows into the
 * list the suggestion adapter was built over. Tapping a suggestion, a chip or the search button
 * ends in SearchInputActivity, with the chosen text under "word". The click handlers and the
 * debounced text stream share the textWatchAllowed flag, so text set by code can be kept from
 * starting a new lookup. The three ranking responses arrive in any order and are re-sorted by type
 * into rankGroups for HotAdapter, while the banner is either an SDK express ad held in mShowTTAd
 * or a configured image ad.
 */
package com.weltatra.ztdh.app.activity.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.adapter.RcAdapterWholeChange;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcSearchBinding;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.CheckTypePageBean;
import com.weltetor.app.common.net.bean.HotSearchBack;
import com.weltetor.app.common.net.bean.ListBack;
import com.weltetor.app.common.net.bean.PicParamsBean;
import com.weltetor.app.common.net.bean.SearchTipsBack;
import com.weltetor.app.common.net.bean.VideoBack;

import io.github.xiaofeidev.round.RoundImageView;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.util.DensityUtils;
import app.util.RecyclerUtils;
import app.util.StatusBarUtil;
import app.util.DebouncedClickListener;
import app.util.ToastUtil2;

import prefs.PermissionSpUtils;

import adconfig.AdCodeIds;
import adconfig.AdConfigReader;
import nd.AppInfoUtil;
import adconfig.BannerConfigLoader;

import loading.LoadingDialog;

import logging.Logger2;

import transition.CrossFadeFactory;

import com.jakewharton.rxbinding2.widget.RxTextView;

public class SearchActivity extends BaseActivity<AcSearchBinding> {

    public RcAdapterWholeChange tipsAdapter;
    /**
     * Suggestions from the latest response; requestTips replaces this with a new empty list before
     * each request, so it only ever holds words for the most recent query.
     */
    public List<SearchTipsBack> searchTips = new ArrayList<>();
    /**
     * Backing list of tipsAdapter, which initRecyclerView builds over this exact instance;
     * filterTips clears and refills it instead of assigning a new list, so the adapter keeps
     * seeing the same object.
     */
    public List<SearchTipsBack> filteredTips = new ArrayList<>();
    public HotAdapter hotAdapter;
    public List<RankGroup> rankGroups = new ArrayList<>();
    /**
     * When false, the debounced text stream drops the value it delivers. The suggestion click sets
     * it false before writing the chosen word into the box, and the search button and clear icon
     * set it back to true.
     */
    public boolean textWatchAllowed = true;
    /**
     * Set only when an SDK banner loads, and released in onDestroy; it stays null when the image
     * ad or no ad is used.
     */
    public TTNativeExpressAd mShowTTAd; // 广告对象
    public List<HotSearchBack> hotSearchItems = new ArrayList<>();
    /**
     * Handle of the suggestion request in flight. It is disposed when a newer query starts, so a
     * slower old response cannot overwrite the list for a newer one.
     */
    private Disposable tipsDisposable;

    @Override
    public void bodyMethod() {

    }

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
        mViewBinding.ivBack.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });

        mViewBinding.tvSearch.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The trimmed input is searched. When it is empty, the hint is searched instead,
                // and that hint may hold the "key" extra. Only when both are empty does a toast
                // appear and nothing else happen.
                String text = mViewBinding.etText.getText().toString().trim();
                if (TextUtils.isEmpty(mViewBinding.etText.getText().toString().trim())) {
                    text = mViewBinding.etText.getHint().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        ToastUtil2.showShortToast(mContext, "请输入搜索内容");
                        return;
                    }
                }

                AppInfoUtil.hideKeyboard((Activity) mContext);

                // History is saved before the box is cleared and the result screen opened, so
                // coming back shows an empty box with the new entry among the chips.
                saveSearchHistory(text);
                mViewBinding.recyclerview.setVisibility(View.GONE);
                // Resetting the flag lets later typing request suggestions again after a
                // suggestion click has set it false.
                textWatchAllowed = true;
                mViewBinding.etText.setText("");
                Intent intent = new Intent(mContext, SearchInputActivity.class);
                intent.putExtra("word", text);
                startActivity(intent);
            }
        });

        mViewBinding.ivSearchClear.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                textWatchAllowed = true;
                mViewBinding.etText.setText("");
                mViewBinding.ivSearchClear.setVisibility(View.GONE);
                mViewBinding.recyclerview.setVisibility(View.GONE);
                AppInfoUtil.hideKeyboard(SearchActivity.this);
            }
        });

        // The keyboard's search action runs the same handler as the search button, so both paths
        // share the empty-input and hint rules.
        mViewBinding.etText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewBinding.tvSearch.performClick();
                return true;
            }
            return false;
        });

        mViewBinding.ivClear.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Clears the stored history, then rebuilds the view; refreshHistory hides the
                // section once nothing is left.
                PermissionSpUtils.clearSearchHistory(mSetting);
                refreshHistory();
            }
        });

        mViewBinding.ivClosead.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                mViewBinding.content.removeAllViews();
                mViewBinding.rlBanner.setVisibility(View.GONE);
            }
        });

        // A "key" extra becomes the hint, which the search button falls back to when the box is
        // left empty.
        String key = getIntent().getStringExtra("key");
        if (!TextUtils.isEmpty(key)) {
            mViewBinding.etText.setHint(key);
        }

        // Posted to the view's queue so that the focus and keyboard requests run after the view
        // has been laid out.
        mViewBinding.etText.post(() -> {
            mViewBinding.etText.setFocusable(true);
            mViewBinding.etText.setFocusableInTouchMode(true);
            mViewBinding.etText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(mViewBinding.etText, 0);

        });

        mViewBinding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Toggles the clear icon and the suggestion list on every edit at once, without
                // the 300 ms wait or the flag check that the stream below applies.
                if (s.toString().length() > 0) {
                    mViewBinding.ivSearchClear.setVisibility(View.VISIBLE);
                    mViewBinding.recyclerview.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.ivSearchClear.setVisibility(View.GONE);
                    mViewBinding.recyclerview.setVisibility(View.GONE);
                }
            }
        });

        // textChanges emits the current text on subscribe, and skip(1) drops that first value.
        // debounce passes a value on only after 300 ms with no further edits, so typing "abc"
        // quickly sends one request for "abc" rather than three.
        RxTextView.textChanges(mViewBinding.etText)
                //添加一个延時操作
                .debounce(300, TimeUnit.MILLISECONDS)
                .skip(1) //跳过第一次发射
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CharSequence sequence) {
                        // A value that arrives while the flag is false is dropped, so text written
                        // by the suggestion click does not trigger another lookup.
                        if (!textWatchAllowed) {
                            return;
                        }

                        if (sequence.toString().length() > 0) {
                            mViewBinding.ivSearchClear.setVisibility(View.VISIBLE);
                            mViewBinding.recyclerview.setVisibility(View.VISIBLE);
                            // Only non-empty text is sent to the server; an empty box just hides
                            // the suggestion list.
                            requestTips(sequence.toString());
                        } else {
                            mViewBinding.ivSearchClear.setVisibility(View.GONE);
                            mViewBinding.recyclerview.setVisibility(View.GONE);
                        }
                    }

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
        // filterTips calls tipsAdapter, so initRecyclerView has to have run before the first
        // suggestion response arrives.
        refreshHistory();
        loadHotSearch();
        initHotSection();

        setBanner();
        initRecyclerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the SDK banner if one loaded; the field is null when the image path or no ad
        // was used.
        if (mShowTTAd != null) {
            mShowTTAd.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // History is rebuilt on each return to the screen, so entries saved just before the result
        // screen opened appear on coming back. On first start this repeats the call made in
        // initView.
        refreshHistory();
    }

    /**
     * Builds one clickable chip, used for both history and hot words. A tap opens the result
     * screen with the chip text directly, without saving history or touching the input box.
     */
    public final View createHistoryChip(String key) {
        View view = View.inflate(mContext, R.layout.item_search_history, null);
        TextView tv = view.findViewById(R.id.txtSearchKey);
        tv.setText(key);

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SearchInputActivity.class);
                intent.putExtra("word", key);
                startActivity(intent);
            }
        });
        return view;
    }

    public final void saveSearchHistory(String key) {
        String history = PermissionSpUtils.getSearchHistory(mSetting);
        if (!TextUtils.isEmpty(history)) {
            // History is one string with entries separated by ";". An exact, case-sensitive match
            // with any entry skips saving, so with "a;b" stored, "b" is not added while "B" is
            // passed to addSearchHistory.
            String[] searchArray = history.split(";");
            for (int i = 0; i < searchArray.length; i++) {
                if (key.equals(searchArray[i])) {
                    return;
                }
            }
        }
        PermissionSpUtils.addSearchHistory(mSetting, key);
    }

    public final void refreshHistory() {
        String history = PermissionSpUtils.getSearchHistory(mSetting);

        // An empty history hides the whole section. Old chips in searchContainer are only replaced
        // the next time history is non-empty.
        if (TextUtils.isEmpty(history)) {
            mViewBinding.layoutSearchHistory.setVisibility(View.GONE);
        } else {
            mViewBinding.layoutSearchHistory.setVisibility(View.VISIBLE);
            String[] split = history.split(";");
            mViewBinding.searchContainer.removeAllViews();
            // Chips are added from the last stored entry to the first, so stored "a;b;c" is shown
            // as c, b, a.
            for (int i = split.length - 1; i >= 0; i--) {
                View chip = createHistoryChip(split[i]);
                mViewBinding.searchContainer.addView(chip);
            }
        }
    }

    /**
     * A config value of "1" selects the SDK banner. Any other value, including null, selects the
     * configured image ad, and when no image ad is configured the banner area is hidden.
     */
    private void setBanner() {

        // 开关不为"1"时展示配置的图片广告
        if (!"1".equals(AdConfigReader.readAdConfig(AppRepository.getInstance().getUserInfo2(), AdCodeIds.GROUP_BANNER, AdCodeIds.KEY_SEARCH, PermissionSpUtils.getTaskConfig(mSetting)))) {
            // 没有图片广告配置时隐藏广告位
            PicParamsBean bannerParams = BannerConfigLoader.loadBanner(AppRepository.getInstance().getUserInfo2(), AdCodeIds.KEY_SEARCH, PermissionSpUtils.getPhotoAdsTaskIds(mSetting));
            if (bannerParams != null) {
                showImageAd(bannerParams);
            } else {
                mViewBinding.rlBanner.setVisibility(View.GONE);
            }
            // Returning here keeps the SDK request below from running once the image path has been
            // chosen.
            return;
        }

        //创建TTAdNative对象
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext);

        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdCodeIds.getCodeId(AdCodeIds.GROUP_BANNER, AdCodeIds.KEY_SEARCH, PermissionSpUtils.getTaskIds(mSetting)))
                .setSupportDeepLink(true)
                .setImageAcceptedSize(DensityUtils.getScreenWidth(mContext) - DensityUtils.dpToPx(mContext, 32.0f), DensityUtils.dpToPx(mContext, 170.0f))
                .build();

        //请求banner广告，加载成功后展示
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger2.debug(TAG, "banner load fail: errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list only logs and adds no ad view.
                if (ads == null || ads.size() <= 0) {
                    Logger2.debug(TAG, "banner load success, but list is null");
                    return;
                }

                Logger2.debug(TAG, "banner load success");

                // Only the first ad of the response is kept and shown; it is stored in the field
                // so onDestroy can release it.
                mShowTTAd = ads.get(0);
                showBanner();
            }
        });
    }

    private void showBanner() {
        // This method is called only from the load callback right after mShowTTAd is set, so the
        // else branch just logs.
        if (mShowTTAd != null) {
            //设置广告互动监听回调
            mShowTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    Logger2.debug(TAG, "banner clicked");
                }

                @Override
                public void onAdShow(View view, int type) {
                    Logger2.debug(TAG, "banner showed");
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    Logger2.debug(TAG, "banner renderFail, errCode" + code + ", errMsg: " + msg);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    Logger2.debug(TAG, "banner render success");
                }
            });

            //设置dislike弹窗
            mShowTTAd.setDislikeCallback(SearchActivity.this, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    Logger2.debug(TAG, "banner closed");
                    // Choosing a dislike reason empties and hides the banner the same way the
                    // close icon does.
                    mViewBinding.content.removeAllViews();
                    mViewBinding.rlBanner.setVisibility(View.GONE);
                }

                @Override
                public void onCancel() {

                }
            });

            // A returned view replaces whatever content held, so at most one banner view is in the
            // slot.
            View bannerView = mShowTTAd.getExpressAdView();
            if (bannerView != null) {
                if (mViewBinding.content != null) {
                    mViewBinding.content.removeAllViews();
                    mViewBinding.content.addView(bannerView);
                }
            }
        } else {
            Logger2.debug(TAG, "请先加载广告或等待广告加载完毕后再展示广告");
        }
    }

    private void initHotSection() {
        setupHotRanks();
    }

    public final void setupHotRanks() {
        // Ranking cards scroll horizontally; each card holds its own vertical list, built in
        // HotAdapter.convert.
        mViewBinding.hotList.setLayoutManager(new LinearLayoutManager(SearchActivity.this, LinearLayoutManager.HORIZONTAL, false));
        hotAdapter = new HotAdapter(rankGroups);
        mViewBinding.hotList.setAdapter(hotAdapter);

        // All three ranking requests share one page bean: page pageIndex, 10 entries and an empty
        // condition.
        CheckTypePageBean checkTypePageBean = new CheckTypePageBean();
        checkTypePageBean.pageNum = pageIndex;
        checkTypePageBean.pageSize = 10;
        checkTypePageBean.condition = new CheckTypePageBean.ConditionBean();

        // The three requests run independently. Each success adds one RankGroup, while a failure
        // only prints its stack trace, so that card is simply missing.
        getApiService().hotSearchRank(checkTypePageBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> loadHotRank(response),
                        throwable -> logHotRankError(throwable)).isDisposed();

        getApiService().realHotRank(checkTypePageBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> loadRealHotRank(response),
                        throwable -> logRealHotRankError(throwable)).isDisposed();

        getApiService().newDramaRank(checkTypePageBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> loadNewDramaRank(response),
                        throwable -> logNewDramaRankError(throwable)).isDisposed();
    }

    public final void requestTips(String key) {
        // Cancels any earlier lookup first, so of overlapping queries only the newest response is
        // applied.
        if (tipsDisposable != null) {
            tipsDisposable.dispose();
        }
        // Starting from a fresh empty list means the addAll in onTipsLoaded does not pile new
        // results on top of earlier ones.
        searchTips = new ArrayList<>();
        Map<String, String> params = new HashMap<>();
        params.put("value", key);
        tipsDisposable = getApiService().searchTips(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onTipsLoaded(key, response),
                        throwable -> onTipsError(throwable));
    }

    public final void loadHotSearch() {
        // Hot words are fetched once per screen creation, since initView is the only caller.
        getApiService().hotSearch().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onHotSearchLoaded(response),
                        throwable -> onHotSearchError(throwable));
    }

    public final void onTipsLoaded(String key, BaseResponse<List<SearchTipsBack>> response) {
        // New words are appended into the list made by requestTips and filtered against the key
        // that was sent, not against the box's current text.
        if (mErrorManager.isSuccess(response)) {
            searchTips.addAll(response.getData());
            filterTips(key);
        } else {
            mErrorManager.handleError(response);
        }
        // The loading dialog is dismissed on both success and server error.
        LoadingDialog.dismiss();
    }

    public final void onTipsError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }

    public final void onHotSearchLoaded(BaseResponse<List<HotSearchBack>> response) {
        if (mErrorManager.isSuccess(response)) {
            hotSearchItems = response.getData();

            // Besides passing isSuccess, the response must carry code 200 and a non-empty list;
            // otherwise the hot section is hidden.
            if(response.getCode() == 200) {
                if (hotSearchItems.size() > 0) {
                    mViewBinding.layoutHot.setVisibility(View.VISIBLE);
                    mViewBinding.hotContainer.removeAllViews();
                    for(int i = 0; i < hotSearchItems.size(); i++) {
                        // Hot words reuse the history chip layout, so tapping one opens the result
                        // screen the same way a history chip does.
                        View chip = createHistoryChip(hotSearchItems.get(i).value);
                        mViewBinding.hotContainer.addView(chip);
                    }
                } else {
                    mViewBinding.layoutHot.setVisibility(View.GONE);
                }
            }else {
                mViewBinding.layoutHot.setVisibility(View.GONE);
            }
        } else {
            mErrorManager.handleError(response);
        }
        LoadingDialog.dismiss();
    }

    public final void onHotSearchError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }

    public final void initRecyclerView() {
        tipsAdapter = new RcAdapterWholeChange(filteredTips);

        // Picking a suggestion hides the list and the keyboard, and sets the flag false so the
        // text written next starts no lookup. It then puts the word in the box with the cursor at
        // its end and runs the search button's handler, which saves the word to history and opens
        // the result screen.
        tipsAdapter.setOnItemClickListener((adapter, view, position) -> {
            mViewBinding.recyclerview.setVisibility(View.GONE);
            AppInfoUtil.hideKeyboard((Activity) mContext);
            textWatchAllowed = false;
            mViewBinding.etText.setText(filteredTips.get(position).value);
            mViewBinding.etText.setSelection(filteredTips.get(position).value.length());
            mViewBinding.tvSearch.performClick();
        });


        RecyclerUtils.setupLinearRecycler(mViewBinding.recyclerview);
        // This empty view appears when filteredTips holds no items while the list is visible.
        tipsAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_empty, null));
        mViewBinding.recyclerview.setAdapter(tipsAdapter);
    }

    public final void filterTips(String query) {
        // Cleared in place because tipsAdapter holds this list. The keyword handed to the adapter
        // is null for an empty query and the query itself otherwise.
        filteredTips.clear();;
        // 按输入内容过滤联想词
        if(query.equals("")) {
            filteredTips.addAll(searchTips);
            tipsAdapter.setKeyword(null);
        } else {
            for (SearchTipsBack item : searchTips) {
                // Matching is a case-sensitive substring test, so for "bc" the tips "abc" and
                // "xbcd" stay and "ABC" is dropped.
                if (item.value.contains(query)) {
                    filteredTips.add(item);
                }
            }
            tipsAdapter.setKeyword(query);
        }
    }


    /**
     * Adds the hot-search card as type 1. Sorting after each add keeps the cards in type order 1,
     * 2, 3 whatever order the responses arrive in; for example, type 3 arriving before type 1
     * still gives [1, 3].
     */
    public final void loadHotRank(BaseResponse<ListBack<VideoBack>> response) {
        if (mErrorManager.isSuccess(response)) {
            ListBack<VideoBack> data = response.getData();
            RankGroup group = new RankGroup();
            group.type = 1;
            group.items.addAll(data.records);
            rankGroups.add(group);
            // The comparator orders by ascending type, the same result as Integer.compare.
            Collections.sort(rankGroups, (o1, o2) -> {
                if (o1.type == o2.type) {
                    return 0;
                } else if(o1.type < o2.type) {
                    return -1;
                } else if(o1.type > o2.type) {
                    return 1;
                }
                return 0;
            });
            hotAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same steps as loadHotRank, for the real-time card, type 2.
     */
    public final void loadRealHotRank(BaseResponse<ListBack<VideoBack>> response) {
        if (mErrorManager.isSuccess(response)) {
            ListBack<VideoBack> data = response.getData();
            RankGroup group = new RankGroup();
            group.type = 2;
            group.items.addAll(data.records);
            rankGroups.add(group);
            Collections.sort(rankGroups, (o1, o2) -> {
                if (o1.type == o2.type) {
                    return 0;
                } else if(o1.type < o2.type) {
                    return -1;
                } else if(o1.type > o2.type) {
                    return 1;
                }
                return 0;
            });
            hotAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same steps as loadHotRank, for the new-drama card, type 3.
     */
    public final void loadNewDramaRank(BaseResponse<ListBack<VideoBack>> response) {
        if (mErrorManager.isSuccess(response)) {
            ListBack<VideoBack> data = response.getData();
            RankGroup group = new RankGroup();
            group.type = 3;
            group.items.addAll(data.records);
            rankGroups.add(group);
            Collections.sort(rankGroups, (o1, o2) -> {
                if (o1.type == o2.type) {
                    return 0;
                } else if(o1.type < o2.type) {
                    return -1;
                } else if(o1.type > o2.type) {
                    return 1;
                }
                return 0;
            });
            hotAdapter.notifyDataSetChanged();
        }
    }

    private void showImageAd(PicParamsBean bannerParams) {
        // Makes the banner area and its close icon visible; the SDK path leaves both as laid out.
        mViewBinding.rlBanner.setVisibility(View.VISIBLE);
        mViewBinding.ivClosead.setVisibility(View.VISIBLE);

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mViewBinding.content.getLayoutParams();
        // Fixes the image slot to a 792:304 width-to-height ratio, so a width of 792 px gives a
        // height of 304 px.
        lp.dimensionRatio = "792:304";
        mViewBinding.content.setLayoutParams(lp);

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        imageView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // ad.params is opened as a URI only when some activity can handle it, while the
                // click is recorded either way.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(bannerParams.ad.params));
                if (browserIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(browserIntent);
                }

                // recordAdsWatch gets 1 here on click and 0 below when the ad is shown, each time
                // with the ad id.
                AppRepository.getInstance().recordAdsWatch(1, bannerParams.ad.id);
            }
        });

        AppRepository.getInstance().recordAdsWatch(0, bannerParams.ad.id);

        // Loads the ad picture cropped to fill, with 6 dp rounded corners and a 300 ms cross-fade,
        // and keeps both the original and the transformed data in the disk cache.
        Glide.with(this)
                .load(bannerParams.ad.url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.shape_default_6dp)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(mContext, 6.0f)))
                .transition(CrossFadeFactory.withCrossFade(300))
                .into(imageView);

        // Any earlier child of content is removed, so only this image is shown.
        mViewBinding.content.removeAllViews();
        mViewBinding.content.addView(imageView);
    }

    /**
     * Error handler for the hot-search ranking: the card is left out and the user sees no message.
     */
    public static void logHotRankError(Throwable it) {
        it.printStackTrace();
    }

    public static void logRealHotRankError(Throwable it) {
        it.printStackTrace();
    }

    public static void logNewDramaRankError(Throwable it) {
        it.printStackTrace();
    }

    // 热搜
    public class HotAdapter extends BaseQuickAdapter<RankGroup, BaseViewHolder> {
        /**
         * Card width in pixels, computed once when the adapter is created.
         */
        public int itemWidth;

        public HotAdapter(@Nullable List<RankGroup> data) {
            super(R.layout.item_search_hot_list, data);
            // The math is integer: screen width less 52 dp, divided by 6, times 5. At 1080 px wide
            // and 3 px per dp, 1080 - 156 = 924, 924 / 6 = 154, and 154 * 5 = 770 px. Dividing
            // first drops any remainder before the multiply.
            itemWidth = (DensityUtils.getScreenWidth(SearchActivity.this) - DensityUtils.dpToPx(SearchActivity.this, 52.0f)) / 6 * 5;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, RankGroup item) {
            View content = helper.getView(R.id.content);
            // The width is set only when the measured width differs; a view not yet laid out
            // reports 0, so it also gets the width.
            if (content.getWidth() != itemWidth) {
                ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
                layoutParams.width = itemWidth;
                content.setLayoutParams(layoutParams);
            }
            TextView title = helper.getView(R.id.title);
            RecyclerView list = helper.getView(R.id.list);
            RoundImageView topBg = helper.getView(R.id.topBg);

            // A new layout manager and a new inner adapter are created on each bind, so a recycled
            // card does not keep the previous group's items.
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            list.setNestedScrollingEnabled(false);
            // The inner adapter receives the group's type, so each row picks the matching counter
            // style.
            HotItemAdapter rcAdapter = new HotItemAdapter(item.items, item.type);
            rcAdapter.setOnItemClickListener((adapter, view, position) -> onRankItemClick(item, adapter, view, position));
            list.setAdapter(rcAdapter);

            // The type decides the title and the header background; a type other than 1, 2 or 3
            // leaves both as the recycled view had them.
            if(item.type == 1) {
                title.setText("热搜榜");
                topBg.setImageResource(R.drawable.shape_linear_orgin);
            } else if(item.type == 2) {
                title.setText("实时热榜");
                topBg.setImageResource(R.drawable.shape_linear_blue);
            } else if(item.type == 3) {
                title.setText("新剧榜");
                topBg.setImageResource(R.drawable.shape_linear_green);
            }
        }

        public final void onRankItemClick(RankGroup item, @NonNull BaseQuickAdapter rcAdapter, @NonNull View itemView, int position) {
            // Opens the video at the tapped position within this card's own items.
            RecyclerUtils.openVideoByType(getContext(), item.items.get(position));
        }
    }

    //展示热搜榜单子项
    public class HotItemAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {
        /**
         * Takes the same values as RankGroup.type: 1 for search count, 2 for heat value and 3 for
         * view count.
         */
        public int rankType;

        public HotItemAdapter(@Nullable List<VideoBack> data, int rankType) {
            super(R.layout.item_search_hot, data);
            this.rankType = rankType;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, VideoBack item) {
            TextView num = helper.getView(R.id.tv_num);
            // Each type shows a different counter from VideoBack, with its own colour and icon:
            // hotSreachNum after "搜索", hotNum after "热门值", and playNum before "人看过".
            if (rankType == 1) {
                num.setTextColor(Color.parseColor("#FF8400"));
                num.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_search_hot), null, null, null);
                num.setText("搜索" + RecyclerUtils.formatCount(item.hotSreachNum));
            } else if (rankType == 2) {
                num.setTextColor(Color.parseColor("#FF4000"));
                num.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_phb_hot), null, null, null);
                num.setText("热门值" + RecyclerUtils.formatCount(item.hotNum));
            } else if (rankType == 3) {
                num.setTextColor(Color.parseColor("#4571FB"));
                num.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_search_now), null, null, null);
                num.setText(RecyclerUtils.formatCount(item.playNum) + "人看过");
            }

            ImageView cover = helper.getView(R.id.iv_video);
            // A null cover is replaced by an empty string before loading, and the request is sized
            // to the cover view's current width and height. The placeholder shape shows until a
            // picture loads.
            Glide.with(mContext).asDrawable().load(item.cover == null ? "" : item.cover)
                    .override(cover.getWidth(), cover.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.shape_default_6dp)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(mContext, 6.0f)))
                    .transition(CrossFadeFactory.withCrossFade(300))
                    .into(cover);
            helper.setText(R.id.tv_name, item.name);

        }
    }

    /**
     * One ranking card. Its type is 1, 2 or 3, as set by the load methods, and picks the title,
     * colours and counter; its items are the records from that ranking's response.
     */
    public class RankGroup {
        public int type;
        public List<VideoBack> items = new ArrayList<>();
    }
}

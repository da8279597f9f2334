/*
 * Android screen that filters a video catalog by top-level type, by per-group sub-choices and by a
 * sort tab, and loads results page by page into a grid. bodyMethod builds the sort tabs and asks
 * for the type list; onTypeListLoaded marks the type at typeIndex and hands off to
 * buildChildTypeList, which builds the filter groups and calls loadVideoPage. loadVideoPage turns
 * typeIndex, topTabIndex and the selected chips into a request and a summary line, and
 * onVideoPageLoaded merges each page into videoList through DiffUtil. The chip adapters share the
 * activity's lists and indexes, and a click in any of them resets paging and fetches again.
 * typeList must be loaded before any video request, because loadVideoPage indexes into it.
 */
package com.weltatra.ztdh.app.activity.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.base.ErrorState;
import com.weltatra.ztdh.app.base.LoadingState;
import com.weltatra.ztdh.app.databinding.AcChecktypeBinding;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.CheckTypeBack;
import com.weltetor.app.common.net.bean.CheckTypePageBean;
import com.weltetor.app.common.net.bean.ListBack;
import com.weltetor.app.common.net.bean.OtherTopBean;
import com.weltetor.app.common.net.bean.VideoBack;

import io.github.xiaofeidev.round.RoundImageView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import pageload.PageWrapper;
import pageload.PageWrapperFactory;

import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.RecyclerUtils;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

import logging.Logger2;
import loading.LoadingDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import transition.CrossFadeFactory;

public class CheckTypeActivity extends BaseActivity<AcChecktypeBinding> {
    /**
     * Wraps the refresh layout so loading, error and success states replace the list area; its
     * retry callback reruns the whole load through onStatusRetry.
     */
    public PageWrapper statusManager;
    public VideoAdapter videoAdapter;
    public TypeTabAdapter typeTabAdapter;
    public ChildTypeAdapter childTypeAdapter;
    public TopTabAdapter topTabAdapter;
    /**
     * Position in typeList of the selected top-level type. It survives a reload of typeList, so
     * onTypeListLoaded reselects the same slot, and it must stay below typeList.size().
     */
    public int typeIndex = 0;
    /**
     * Stays null until the first successful type-list response, and buildChildTypeList and
     * loadVideoPage both dereference it.
     */
    public List typeList;
    /**
     * Backing list given to VideoAdapter; updateVideoList replaces its contents in place so the
     * adapter keeps seeing the same list object.
     */
    public List videoList = new ArrayList<>();
    /**
     * The four sort tabs, rebuilt by bodyMethod; topTabIndex indexes into this list.
     */
    public List topTabs = new ArrayList<>();
    /**
     * Inflated once and reused; it is attached as a footer only when a page comes back shorter
     * than pageSize.
     */
    public View footView;
    /**
     * Starts at 0, which matches the first tab that bodyMethod marks selected.
     */
    public int topTabIndex;
    /**
     * Sent as the request size and also used as the end test: a page with fewer records than this
     * ends load-more.
     */
    public int pageSize = 40;
    /**
     * Filter groups for the current type, each led by a synthetic "any" chip made in
     * buildChildTypeList.
     */
    public List childTypeList = new ArrayList<>();

    /**
     * True until the first video page succeeds. While it is true, errors show the full-page error
     * state, and no loading dialog appears because the status page already covers loading.
     */
    public boolean firstLoad = true;


    @Override
    public void initHeadView(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
    }

    @Override
    public void initView() {
        // The retry lambda runs only from the error page that statusManager shows.
        statusManager = PageWrapperFactory.getInstance().wrap(mViewBinding.refreshLayout, (v) -> {
            onStatusRetry(v);
        });
        mViewBinding.titleLayout.leftIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
        mViewBinding.titleLayout.title.setText("分类筛选");
        mViewBinding.titleLayout.rightIv.setImageResource(com.weltatra.ztdh.app.R.drawable.icon_recommend_search);
        mViewBinding.titleLayout.rightIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(mContext, SearchActivity.class);
                startActivity(intent);
            }
        });
        // Three chip lists are set up here: horizontal top-level types, vertical filter groups
        // (each group a horizontal row of its own), and horizontal sort tabs.
        typeTabAdapter = new TypeTabAdapter();
        mViewBinding.topRecyvlerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mViewBinding.topRecyvlerview.setAdapter(typeTabAdapter);

        childTypeAdapter = new ChildTypeAdapter();
        mViewBinding.typeRecyvlerview.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.typeRecyvlerview.setAdapter(childTypeAdapter);

        topTabAdapter = new TopTabAdapter();
        mViewBinding.hotRecyvlerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mViewBinding.hotRecyvlerview.setAdapter(topTabAdapter);
        videoAdapter = new VideoAdapter(videoList);
        footView = LayoutInflater.from(mContext).inflate(com.weltatra.ztdh.app.R.layout.layout_footview, null);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            onVideoClick(adapter, view, position);
        });
        // The grid gets its layout from RecyclerUtils before the adapter is attached.
        RecyclerUtils.setupGridRecycler(mViewBinding.recyclerview, 3);
        mViewBinding.recyclerview.setAdapter(videoAdapter);
        // The empty view appears whenever videoList has no items, for example after a filter
        // returns nothing.
        videoAdapter.setEmptyView(com.weltatra.ztdh.app.R.layout.view_common_empty);
        mViewBinding.refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh restarts from the first page with the current filters.
        mViewBinding.refreshLayout.setOnRefreshListener((r) -> {
            onRefresh(r);
        });
        mViewBinding.refreshLayout.setOnLoadMoreListener((r) -> {
            onLoadMore(r);
        });
        // The cast picks the OnOffsetChangedListener overload, because addOnOffsetChangedListener
        // is overloaded and a bare lambda would be ambiguous.
        mViewBinding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            onAppBarOffsetChanged(appBarLayout, verticalOffset);
        });
        // The tag bar is visible only when the app bar is collapsed. Tapping it scrolls the grid
        // to the top and expands the bar to show the filters again.
        mViewBinding.llTag.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                mViewBinding.recyclerview.scrollToPosition(0);
                mViewBinding.appbar.setExpanded(true, true);
            }
        });
    }

    /**
     * The position indexes videoList directly, since that list backs the adapter.
     */
    private void onVideoClick(BaseQuickAdapter adapter, View view, int position) {
        RecyclerUtils.openVideoByType(mContext, (VideoBack) videoList.get(position));
    }

    /**
     * Advances the page and then fetches it. If the fetch fails, onVideoPageError steps pageIndex
     * back so the next load-more asks for the same page.
     */
    public final void onLoadMore(RefreshLayout refreshLayout) {
        pageIndexPlus();
        loadVideoPage();
    }

    /**
     * Detaches the no-more footer and re-enables load-more before fetching again.
     * onVideoPageLoaded clears videoList when pageIndex is 1.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        videoAdapter.removeFooterView(footView);
        mViewBinding.refreshLayout.resetNoMoreData();
        mViewBinding.refreshLayout.setEnableLoadMore(true);
        resetPageIndex();
        loadVideoPage();
    }

    /**
     * Shows the loading state and restarts the whole chain from the sort tabs and the type list.
     */
    private void onStatusRetry(View v) {
        statusManager.showCallback(LoadingState.class);
        bodyMethod();
    }

    /**
     * Rebuilds the four sort tabs with the first one selected. Each tab carries a classify code
     * that loadVideoPage sends as sreecnTypeEnum. Videos are not requested here; they follow only
     * after the type list arrives.
     */
    @Override
    public void bodyMethod() {
        topTabs.clear();
        OtherTopBean zuixinBean = new OtherTopBean();
        zuixinBean.setType("最新");
        zuixinBean.setClassify("NEWEST");
        zuixinBean.setSelected(true);
        OtherTopBean renqiBean = new OtherTopBean();
        renqiBean.setType("人气");
        renqiBean.setClassify("POPULARITY");
        renqiBean.setSelected(false);
        OtherTopBean yukouBean = new OtherTopBean();
        yukouBean.setType("口碑");
        yukouBean.setSelected(false);
        yukouBean.setClassify("COLLECT");
        OtherTopBean reso = new OtherTopBean();
        reso.setType("热搜");
        reso.setSelected(false);
        reso.setClassify("HOT");
        topTabs.add(zuixinBean);
        topTabs.add(renqiBean);
        topTabs.add(yukouBean);
        topTabs.add(reso);
        topTabAdapter.setList(topTabs);
        loadTypeList();
    }

    public final void loadTypeList() {
        // The request runs on the IO scheduler, and both callbacks run on the main thread, so they
        // can touch views.
        getApiService().checkTypeList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((r) -> {
                            onTypeListLoaded(r);
                        },
                        (e) -> {
                            onTypeListError(e);
                        }).isDisposed();
    }

    /**
     * On success, clears every select flag and marks the entry at typeIndex. The new list must
     * hold that index; for example, an empty list makes get(0) throw IndexOutOfBoundsException.
     */
    public final void onTypeListLoaded(BaseResponse result) {
        if (mErrorManager.isSuccess(result)) {
            Logger2.debug(TAG, String.valueOf(((List<CheckTypeBack>) result.getData()).toString()));
            typeList = (List<CheckTypeBack>) result.getData();
            for (int i = 0; i < typeList.size(); i++) {
                ((CheckTypeBack) typeList.get(i)).setSelect(false);
            }
            ((CheckTypeBack) typeList.get(typeIndex)).setSelect(true);
            typeTabAdapter.setList(typeList);
            buildChildTypeList();
        } else {
            statusManager.showCallback(ErrorState.class);
            mErrorManager.handleError(result);
        }
    }

    /**
     * Wraps each group of the selected type in a new group. The new group lists a synthetic,
     * pre-selected chip copied from the group itself, followed by the server's children. For
     * example, group "地区" with children [A, B] becomes ["地区"*, A, B], and in loadVideoPage index 0
     * then means no limit.
     */
    private void buildChildTypeList() {
        List<CheckTypeBack.ChildrenDTO> data = ((CheckTypeBack) typeList.get(typeIndex)).children;
        childTypeList.clear();
        for (int i = 0; i < data.size(); i++) {
            List<CheckTypeBack.ChildrenDTO.ChildrenBean> childrenBeans = new ArrayList<>();
            // 每组首项为分组本身，默认选中，表示不限
            CheckTypeBack.ChildrenDTO.ChildrenBean childrenBean = new CheckTypeBack.ChildrenDTO.ChildrenBean();
            childrenBean.name = data.get(i).name;
            childrenBean.id = data.get(i).id;
            childrenBean.parentId = data.get(i).parentId;
            childrenBean.setSelect(true);
            childrenBeans.add(childrenBean);
            // The server chips are added by reference, so their select flags live on the objects
            // held inside typeList.
            childrenBeans.addAll(data.get(i).children);
            CheckTypeBack.ChildrenDTO childrenDTO = new CheckTypeBack.ChildrenDTO();
            childrenDTO.children = childrenBeans;
            childrenDTO.name = data.get(i).name;
            childTypeList.add(childrenDTO);
        }
        childTypeAdapter.setList(childTypeList);
        // Each rebuild of the groups fetches videos, so switching type both redraws the filters
        // and reloads the grid.
        loadVideoPage();
    }


    /**
     * Builds the request from the paging fields, the type id and the sort code, walks the groups
     * to fill region, year and classify, and writes a summary line into tvTag. The loading dialog
     * appears only for page 1 after the first successful load.
     */
    public final void loadVideoPage() {
        if (pageIndex == 1 && !firstLoad) {
            LoadingDialog.show(mContext);
        }
        CheckTypePageBean checkPageBean = new CheckTypePageBean();
        checkPageBean.pageNum = pageIndex;
        checkPageBean.pageSize = pageSize;
        CheckTypePageBean.ConditionBean conditionBean = new CheckTypePageBean.ConditionBean();
        conditionBean.typeId = ((CheckTypeBack) typeList.get(typeIndex)).id;
        conditionBean.sreecnTypeEnum = ((OtherTopBean) topTabs.get(topTabIndex)).getClassify();
        // The summary starts with the type name. For example, type "电影" with "美国" picked at index
        // 1 of a three-chip "地区" group and sort tab "最新" gives "电影 · 美国 · 最新".
        StringBuffer buffer = new StringBuffer();
        buffer.append(((CheckTypeBack) typeList.get(typeIndex)).name + " · ");
        // For these three top types, any non-first pick in a group sets classify. For all other
        // types, the groups named "地区" and "年份" feed region and year, and "类型" classify. Other
        // groups then only add text to the tag line.
        if (!((CheckTypeBack) typeList.get(typeIndex)).name.equals("短剧") && !((CheckTypeBack) typeList.get(typeIndex)).name.equals("小说") && !((CheckTypeBack) typeList.get(typeIndex)).name.equals("漫画")) {
            // Picking index 0 in "地区" or "年份" sends an empty string for that field. classify stays
            // unset unless a non-first chip in "类型" is picked.
            for (int i = 0; i < childTypeList.size(); i++) {
                for (int j = 0; j < ((CheckTypeBack.ChildrenDTO) childTypeList.get(i)).children.size(); j++) {
                    if (((CheckTypeBack.ChildrenDTO) childTypeList.get(i)).children.get(j).isSelect) {
                        if (j == ((CheckTypeBack.ChildrenDTO) childTypeList.get(i)).children.size() - 1) {
                            buffer.append(((CheckTypeBack.ChildrenDTO) childTypeList.get(i)).children.get(j).name);
                        } else {
                            buffer.append(((CheckTypeBack.ChildrenDTO) childTypeList.get(i)).children.get(j).name + " · ");
                        }

                        if (((CheckTypeBack.ChildrenDTO) childTypeList.get(i)).name.equals("地区")) {
                            if (j == 0) {
                                conditionBean.region = "";
                            } else {
                                conditionBean.region = ((CheckTypeBack.ChildrenDTO) childTypeList.get(i)).children.get(j).name;
                            }

                        } else if (((CheckTypeBack.ChildrenDTO) childTypeList.get(i)).name.equals("年份")) {
                            if (j == 0) {
                                conditionBean.year = "";
                            } else {
                                conditionBean.year = ((CheckTypeBack.ChildrenDTO) childTypeList.get(i)).children.get(j).name;
                            }

                        } else if (j != 0 && ((CheckTypeBack.ChildrenDTO) childTypeList.get(i)).name.equals("类型")) {
                            conditionBean.classify = ((CheckTypeBack.ChildrenDTO) childTypeList.get(i)).children.get(j).name;
                        }
                    }
                }
            }

        } else {
            // Every group with a non-first pick overwrites classify, so when several groups have
            // picks, the last group in list order wins.
            for (int i = 0; i < childTypeList.size(); i++) {
                for (int j = 0; j < ((CheckTypeBack.ChildrenDTO) childTypeList.get(i)).children.size(); j++) {
                    if (((CheckTypeBack.ChildrenDTO) childTypeList.get(i)).children.get(j).isSelect) {
                        if (j == ((CheckTypeBack.ChildrenDTO) childTypeList.get(i)).children.size() - 1) {
                            buffer.append(((CheckTypeBack.ChildrenDTO) childTypeList.get(i)).children.get(j).name);
                        } else {
                            buffer.append(((CheckTypeBack.ChildrenDTO) childTypeList.get(i)).children.get(j).name + " · ");
                        }
                        if (j != 0) {
                            conditionBean.classify = ((CheckTypeBack.ChildrenDTO) childTypeList.get(i)).children.get(j).name;
                        }
                    }
                }
            }
        }

        // The sort tab's label always ends the summary.
        buffer.append(((OtherTopBean) topTabs.get(topTabIndex)).getType());
        mViewBinding.tvTag.setText(buffer.toString());
        checkPageBean.condition = conditionBean;
        Logger2.debug(TAG, checkPageBean.toString());
        // The video-list request follows the same thread pattern as loadTypeList, with results
        // handled on the main thread.
        getApiService().checkList(checkPageBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((r) -> {
                            onVideoPageLoaded(r);
                        },
                        (e) -> {
                            onVideoPageError(e);

                        });
    }


    /**
     * Stops both refresh indicators and rolls back pageIndex for pages after the first, so a retry
     * requests the same page. The full error page appears only before any success; later failures
     * keep the current grid and just toast.
     */
    public final void onVideoPageError(Throwable e) {
        mViewBinding.refreshLayout.finishRefresh();
        mViewBinding.refreshLayout.finishLoadMore();
        if (pageIndex > 1) {
            pageIndex--;
        }
        e.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        if (firstLoad) {
            statusManager.showCallback(ErrorState.class);
        }
        LoadingDialog.dismiss();
    }

    /**
     * On success, merges the page into the grid and decides whether more pages exist. On failure,
     * rolls back paging like onVideoPageError.
     */
    public final void onVideoPageLoaded(BaseResponse result) {
        mViewBinding.refreshLayout.finishRefresh();
        mViewBinding.refreshLayout.finishLoadMore();
        if (mErrorManager.isSuccess(result)) {
            ListBack listBack = (ListBack) result.getData();
            // For page 1, the list is cleared and notified before the diff, so a refresh or filter
            // change replaces the grid instead of appending to it.
            if (pageIndex == 1) {
                videoList.clear();
                videoAdapter.notifyDataSetChanged();
            }
            // Counted before the merge, so it reflects only this page's records.
            int pageCount = listBack.records.size();
            // Prepends the current items, so records becomes old plus new. The diff then sees the
            // old items unchanged and inserts only at the end. For example, 40 shown plus a page
            // of 25 gives 65 items, and because 25 < 40 the footer is added and load-more ends.
            listBack.records.addAll(0, videoList);
            updateVideoList(listBack.records);
            if (pageCount < pageSize) {
                // A View can have only one parent, so the footer is detached from any earlier
                // parent before it is added again.
                if (footView.getParent() != null) {
                    ((ViewGroup) footView.getParent()).removeView(footView);
                }
                videoAdapter.addFooterView(footView);
                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (firstLoad) {
                statusManager.showSuccess();
                // Runs applyListSpacing once the main queue goes idle. Because the handler returns
                // false, it is removed after that single run.
                Looper.myQueue().addIdleHandler(() -> applyListSpacing());

            }
            firstLoad = false;
        } else {
            // A server-side failure rolls back pageIndex just like a network failure.
            if (pageIndex > 1) {
                pageIndex--;
            }
            if (firstLoad) {
                statusManager.showCallback(ErrorState.class);
            }
            mErrorManager.handleError(result);
        }
        LoadingDialog.dismiss();
    }

    /**
     * MyDiffCallback holds videoList itself, not a copy, so calculateDiff must run before the
     * clear; computed afterwards, it would see an empty old list. The updates are dispatched only
     * after the contents have been replaced.
     */
    public void updateVideoList(List<VideoBack> newVideoList) {
        DiffUtil.Callback diffCallback = new MyDiffCallback(videoList, newVideoList);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        videoList.clear();
        videoList.addAll(newVideoList);
        diffResult.dispatchUpdatesTo(videoAdapter);
    }

    /**
     * Returns false on both paths, which tells the idle queue to drop the handler after one call.
     */
    public final boolean applyListSpacing() {
        if (null == mViewBinding.recyclerview) {
            return false;
        }
        RecyclerUtils.preInflate(mViewBinding.recyclerview, videoAdapter, 24);
        return false;
    }

    /**
     * A failed type-list load leaves no video request pending; only the error page's retry
     * restarts the chain.
     */
    public final void onTypeListError(Throwable e) {
        e.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        statusManager.showCallback(ErrorState.class);

    }

    /**
     * Binds one grid cell: the cover image, the name, the episode count and an optional badge
     * chosen from the item's labels.
     */
    public class VideoAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {

        public VideoAdapter(List<VideoBack> videoList) {
            super(R.layout.item_other_type_video, videoList);
        }

        @Override
        public void convert(BaseViewHolder helper, VideoBack item) {
            ImageView ivVideo = helper.getView(R.id.iv_video);
            // The cover is fully disk-cached, center-cropped with 6dp rounded corners, cross-faded
            // over 300 ms, and shows a placeholder while loading.
            Glide.with(mContext)
                    .load(item.cover)
                    .override(ivVideo.getWidth(), ivVideo.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.shape_default_6dp)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(mContext, 6.0F)))
                    .transition(CrossFadeFactory.withCrossFade(300))
                    .into(ivVideo);
            helper.setText(R.id.tv_name, item.name);
            helper.setText(R.id.count, item.totalEpisode + "集全");
            RoundImageView ivTag = helper.getView(R.id.tag);
            // Picks the label with the highest weight. The comparison is strict, so ties keep the
            // earliest: weights [2, 5, 5] pick the second label.
            if (null != item.labelList && !item.labelList.isEmpty()) {
                VideoBack.LabelListBean tempLabelListBean = item.labelList.get(0);
                for (VideoBack.LabelListBean labelListBean : item.labelList) {
                    if (labelListBean.weight > tempLabelListBean.weight) {
                        tempLabelListBean = labelListBean;
                    }
                }

                ivTag.setVisibility(View.VISIBLE);
                // Only the flags VIP, NEW and CUSTOMIZE map to a badge; any other flag hides the
                // badge.
                if (tempLabelListBean.flag.equals("VIP")) {
                    ivTag.setImageResource(R.drawable.ic_tag_vip);
                } else if (tempLabelListBean.flag.equals("NEW")) {
                    ivTag.setImageResource(R.drawable.ic_tag_new);
                } else if (tempLabelListBean.flag.equals("CUSTOMIZE")) {
                    ivTag.setImageResource(R.drawable.ic_tag_sf);
                } else {
                    ivTag.setVisibility(View.GONE);
                }
            } else {
                ivTag.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Chips for the top-level types. A click moves the single selection and rebuilds the filter
     * groups, which in turn fetches videos.
     */
    public class TypeTabAdapter extends BaseQuickAdapter<CheckTypeBack, BaseViewHolder> {

        public TypeTabAdapter() {
            super(R.layout.item_video_type_tab);
        }

        @Override
        public void convert(BaseViewHolder helper, CheckTypeBack item) {
            TextView type = helper.getView(R.id.tv_type);
            type.setText(item.name);
            if (item.isSelect()) {
                type.setTextColor(Color.WHITE);
                type.setBackgroundResource(R.drawable.shape_r999_black21);
            } else {
                type.setTextColor(getColor(R.color.main_text_detail_color_night));
                type.setBackground(null);
            }
            type.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    for (CheckTypeBack typeBean : (List<CheckTypeBack>) typeList) {
                        typeBean.setSelect(false);
                    }
                    // typeIndex comes from the adapter's position of the item and is then used to
                    // index typeList, so the two lists must keep the same order.
                    typeIndex = getItemPosition(item);
                    item.setSelect(true);
                    typeTabAdapter.notifyDataSetChanged();
                    videoAdapter.removeFooterView(footView);
                    mViewBinding.refreshLayout.resetNoMoreData();
                    mViewBinding.refreshLayout.setEnableLoadMore(true);
                    // Paging is reset before buildChildTypeList, so its call to loadVideoPage asks
                    // for the first page under the new type.
                    resetPageIndex();
                    buildChildTypeList();
                }
            });
        }
    }

    /**
     * Each row is one filter group, shown as a horizontal chip list with a new SubTypeAdapter made
     * on every bind.
     */
    public class ChildTypeAdapter extends BaseQuickAdapter<CheckTypeBack.ChildrenDTO, BaseViewHolder> {

        public ChildTypeAdapter() {
            super(R.layout.layout_type);
        }

        @Override
        public void convert(BaseViewHolder helper, CheckTypeBack.ChildrenDTO item) {
            RecyclerView recyclerView = helper.getView(R.id.typeRecyvlerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

            // Children are read from childTypeList by the item's position, so they are the same
            // list objects that loadVideoPage inspects.
            List<CheckTypeBack.ChildrenDTO.ChildrenBean> childrenDTOList = ((CheckTypeBack.ChildrenDTO) childTypeList.get(getItemPosition(item))).children;
            SubTypeAdapter typeTabAdapter = new SubTypeAdapter(childrenDTOList);
            recyclerView.setAdapter(typeTabAdapter);
            typeTabAdapter.setList(childrenDTOList);
        }
    }

    /**
     * Keeps the group's own children list, so a click can clear selection within that group only.
     */
    public class SubTypeAdapter extends BaseQuickAdapter<CheckTypeBack.ChildrenDTO.ChildrenBean, BaseViewHolder> {
        public List<CheckTypeBack.ChildrenDTO.ChildrenBean> children;

        public SubTypeAdapter(List<CheckTypeBack.ChildrenDTO.ChildrenBean> children) {
            super(R.layout.item_video_type_tab);
            this.children = children;
        }

        @Override
        public void convert(BaseViewHolder helper, CheckTypeBack.ChildrenDTO.ChildrenBean item) {
            TextView type = helper.getView(R.id.tv_type);
            type.setText(item.name);
            if (item.isSelect()) {
                type.setTextColor(Color.WHITE);
                type.setBackgroundResource(R.drawable.shape_r999_black21);
            } else {
                type.setTextColor(getColor(R.color.main_text_detail_color_night));
                type.setBackground(null);
            }
            type.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // Selection is single within one group; chips in other groups keep their
                    // picks.
                    for (CheckTypeBack.ChildrenDTO.ChildrenBean typeBean : (List<CheckTypeBack.ChildrenDTO.ChildrenBean>) children) {
                        typeBean.setSelect(false);
                    }
                    item.setSelect(true);
                    // Only this group's row is redrawn; the grid reloads through loadVideoPage
                    // below.
                    SubTypeAdapter.this.notifyDataSetChanged();
                    videoAdapter.removeFooterView(footView);
                    mViewBinding.refreshLayout.resetNoMoreData();
                    mViewBinding.refreshLayout.setEnableLoadMore(true);
                    resetPageIndex();
                    loadVideoPage();

                }
            });
        }
    }

    /**
     * Sort-tab chips. A click sets topTabIndex, which loadVideoPage reads both for the sort code
     * and for the last part of the summary.
     */
    public class TopTabAdapter extends BaseQuickAdapter<OtherTopBean, BaseViewHolder> {

        public TopTabAdapter() {
            super(R.layout.item_video_type_tab);
        }

        @Override
        public void convert(BaseViewHolder helper, OtherTopBean item) {
            TextView type = helper.getView(R.id.tv_type);
            type.setText(item.getType());
            if (item.isSelected()) {
                type.setTextColor(Color.WHITE);
                type.setBackgroundResource(R.drawable.shape_r999_black21);
            } else {
                type.setTextColor(getColor(R.color.main_text_detail_color_night));
                type.setBackground(null);
            }
            type.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    for (OtherTopBean topBack : (List<OtherTopBean>) topTabs) {
                        topBack.setSelected(false);
                    }
                    topTabIndex = getItemPosition(item);
                    item.setSelected(true);
                    topTabAdapter.notifyDataSetChanged();
                    videoAdapter.removeFooterView(footView);
                    mViewBinding.refreshLayout.resetNoMoreData();
                    mViewBinding.refreshLayout.setEnableLoadMore(true);
                    resetPageIndex();
                    loadVideoPage();
                }
            });
        }
    }

    /**
     * Lets DiffUtil match videos by id and compare their contents with equals.
     */
    public class MyDiffCallback extends DiffUtil.Callback {
        public List oldList;
        public List newList;

        public MyDiffCallback(List oldList, List newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            VideoBack oldUser = (VideoBack) oldList.get(oldItemPosition);
            VideoBack newUser = (VideoBack) newList.get(newItemPosition);
            // 以 id 判断两个对象是否为同一项
            return oldUser.id == newUser.id;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            VideoBack oldProduct = (VideoBack) oldList.get(oldItemPosition);
            VideoBack newProduct = (VideoBack) newList.get(newItemPosition);
            // Items carried over from videoList are the same instances in both lists, so they
            // compare equal and are not rebound.
            return oldProduct.equals(newProduct);
        }
    }

    /**
     * The bar is fully collapsed when the offset equals minus its height; for example, a height of
     * 600 and an offset of -600 give 0. The tag bar uses INVISIBLE rather than GONE, so it keeps
     * its space while hidden.
     */
    public final void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset + appBarLayout.getHeight() == 0) { // 完全折叠
            mViewBinding.llTag.setVisibility(View.VISIBLE);
            StatusBarUtil.setStatusBarStyle(getWindow(), false);
        } else {
            mViewBinding.llTag.setVisibility(View.INVISIBLE);
            StatusBarUtil.setStatusBarStyle(getWindow(), false);
        }
    }

}

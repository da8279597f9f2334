/*
 * Shows a two-column, paged grid of videos under a horizontal row of category tabs, loading only
 * once the page becomes visible. The tab list is fetched first, and every later load runs in two
 * steps: a hot-ranking request fills rankMap, and only then is a page of videos requested. New
 * pages are appended to the existing items and merged into videoList through DiffUtil. The page
 * counter pageNum is reset on refresh or tab change, advanced on load-more and stepped back on
 * failure. firstLoad decides whether a failure replaces the whole page with the error state, and
 * the tag id lists cap how many cards show badges across all binds.
 */
package com.weltatra.ztdh.app.fragment.recommend;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.ErrorState;
import com.weltatra.ztdh.app.base.LazyViewPager2BaseFragment;
import com.weltatra.ztdh.app.base.LoadingState;
import com.weltatra.ztdh.app.databinding.FmHomeotherBinding;
import com.weltatra.ztdh.app.dialog.VideoPlayDialog;
import com.weltatra.ztdh.app.util.DialogManager;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.CheckTypeBack;
import com.weltetor.app.common.net.bean.CheckTypePageBean;
import com.weltetor.app.common.net.bean.ListBack;
import com.weltetor.app.common.net.bean.VideoBack;

import io.github.xiaofeidev.round.RoundImageView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import pageload.PageWrapper;
import pageload.PageWrapperFactory;

import app.util.DateUtils;
import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.RecyclerUtils;
import app.util.ToastUtil2;

import transition.CrossFadeFactory;

public class JCDJFragment extends LazyViewPager2BaseFragment<FmHomeotherBinding> {
    /**
     * Wraps the fragment's root view so it can switch between loading, error and content states;
     * its retry callback is onRetryClicked.
     */
    public PageWrapper statusService;
    /**
     * A single inflated "no more data" footer, added once the last page arrives and removed again
     * on refresh or tab change.
     */
    public View footView;

    public int tabIndex;
    /**
     * The adapters are built on these same list objects, so the code mutates them in place and
     * then notifies the adapter rather than handing over new lists.
     */
    public List<CheckTypeBack.ChildrenDTO.ChildrenBean> typeList = new ArrayList<>();
    public TypeTabAdapter typeAdapter;
    public VideoAdapter videoAdapter;
    public VideoPlayDialog playDialog;
    public List<VideoBack> videoList = new ArrayList<>();
    /**
     * Used both as the request page size and as the threshold below which a page is treated as the
     * last one.
     */
    public int pageSize = 40;
    /**
     * Stays true until the first successful video page, so until then failures show the full error
     * state and retry restarts from the tab list.
     */
    public boolean firstLoad = true;

    @Override
    public void lazyLoadData() {
        requestTypeList();
    }

    @Override
    public void initView() {
        // Read from the fragment arguments under "index", falling back to 0 when absent.
        tabIndex = getArguments().getInt("index", 0);

        binding.topRecyvlerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new TypeTabAdapter(typeList);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> onTypeItemClick(adapter, view, position));
        binding.topRecyvlerview.setAdapter(typeAdapter);
        binding.moreType.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Ignores taps until the tab list has loaded, since the dialog has nothing to
                // show.
                if (typeList.size() == 0) {
                    return;
                }
                DialogManager.getInstance().showTypeList(getContext(), typeList, (adapter, view, position) -> {
                    selectType(typeList.get(position));
                });
            }
        });

        videoAdapter = new VideoAdapter(videoList);
        RecyclerUtils.setupGridRecycler(binding.recyvlerview, 2);
        binding.recyvlerview.setAdapter(videoAdapter);
        videoAdapter.setEmptyView(R.layout.view_common_empty);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> onVideoItemClick(adapter, view, position));

        footView = (View) LayoutInflater.from(context).inflate(R.layout.layout_footview, null);

        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshRequested(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreRequested(refreshLayout));

        playDialog = new VideoPlayDialog(context, binding.llPlayDialog);
        // Shows the play dialog 500 ms later on the main looper rather than during view setup.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                playDialog.show();
            }
        }, 500);
    }

    private void onTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectType(typeList.get(position));
    }

    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecyclerUtils.openVideoByType(getActivity(), videoList.get(position));
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        // A previous short page may have added the footer and disabled load-more, so both are
        // undone before reloading from the first page.
        videoAdapter.removeFooterView(footView);
        binding.refreshLayout.resetNoMoreData();
        binding.refreshLayout.setEnableLoadMore(true);
        resetPage();

        refreshHotRanks();
    }

    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        // Advances pageNum before the request; onVideoPageLoaded and onVideoPageError step it back
        // if this page fails.
        nextPage();

        refreshHotRanks();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The status wrapper's layout is returned in place of the inflated view, so it becomes the
        // fragment's root.
        statusService = PageWrapperFactory.getInstance().wrap(view, v -> {
            onRetryClicked(v);
        });
        return statusService.getLayout();
    }

    private void onRetryClicked(View v) {
        statusService.showCallback(LoadingState.class);
        // If no video page has ever loaded, the tab list itself may be missing, so the retry
        // starts again from the type request.
        if (firstLoad) {
            requestTypeList();
        } else {
            resetPage();
            refreshHotRanks();
        }
    }

    public Disposable requestDisposable;

    /**
     * Clears every other selection so exactly one tab is selected, then reloads from page one for
     * that tab.
     */
    public final void selectType(CheckTypeBack.ChildrenDTO.ChildrenBean type) {
        for (CheckTypeBack.ChildrenDTO.ChildrenBean item : typeList) {
            item.setSelect(false);
        }
        type.setSelect(true);
        typeAdapter.notifyDataSetChanged();

        videoAdapter.removeFooterView(footView);
        binding.refreshLayout.resetNoMoreData();
        binding.refreshLayout.setEnableLoadMore(true);
        resetPage();
        // Disposes the last video-page request so its result cannot land on top of the new tab's
        // list.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        refreshHotRanks();
    }

    private void refreshHotRanks() {
        requestHotRanks();
    }

    /**
     * Always asks for the first 20 ranked entries with no category filter, then chains into
     * requestVideoPage only when that succeeds; errors go through the same handler as a failed
     * video page.
     */
    public final void requestHotRanks() {
        CheckTypePageBean body = new CheckTypePageBean();
        CheckTypePageBean.ConditionBean conditionBean = new CheckTypePageBean.ConditionBean();

        conditionBean.classify = null;
        body.pageNum = 1;
        body.pageSize = 20;
        body.condition = conditionBean;

        AppRepository.getInstance().getApiService().realHotRank(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    for (VideoBack item : ((ListBack<VideoBack>) baseResponse.getData()).records) {
                        // Keys are movieId from the ranking, while the adapter looks them up with
                        // a video's id converted to a string.
                        rankMap.put(item.movieId, item.rank);
                        Logger2.debug("短剧标签", "获取热剧:id=" + item.movieId + " name = " + item.name);
                    }
                    requestVideoPage();
                }, throwable -> onVideoPageError(throwable)).isDisposed();
    }

    private void requestTypeList() {
        AppRepository.getInstance().getCheckTypeList(new AppRepository.ResultCallback<List<CheckTypeBack.ChildrenDTO.ChildrenBean>>() {
            @Override
            public void onResult(boolean success, List<CheckTypeBack.ChildrenDTO.ChildrenBean> checkTypes) {
                // Replaces the tab list in place, then starts the rank-then-video chain for the
                // first page.
                typeList.clear();
                typeList.addAll(checkTypes);
                typeAdapter.notifyDataSetChanged();

                refreshHotRanks();
            }

            @Override
            public void onError2(Exception e) {
                statusService.showCallback(ErrorState.class);
                ToastUtil2.showShortToast(context, "网络异常，请稍后再试");
            }
        }, 0);
    }

    /**
     * Runs as an idle handler: it returns false on both paths, so the message queue drops it after
     * a single run. It asks RecyclerUtils to pre-inflate 27 item views for the grid.
     */
    public final boolean prefetchVideoItems() {
        if (binding.recyvlerview == null) {
            return false;
        }
        RecyclerUtils.preInflate(binding.recyvlerview, videoAdapter, 27);
        return false;
    }

    public class VideoAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {
        public VideoAdapter(List<VideoBack> data) {
            super(R.layout.item_other_video, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, VideoBack item) {
            ImageView ivCover = holder.getView(R.id.iv_video);
            Glide.with(JCDJFragment.this.context).asDrawable()
                    .load(item.cover)
                    .override(ivCover.getWidth(), ivCover.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.shape_default_6dp)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(JCDJFragment.this.context, 6.0F)))
                    .transition(CrossFadeFactory.withCrossFade(300))
                    .into(ivCover);
            holder.setText(R.id.tv_name, item.name);
            holder.setText(R.id.count, item.totalEpisode + "集全");

            // With no category text the card shows a default label. Otherwise only the first
            // segment is kept, splitting on an ASCII comma or a full-width comma.
            if (TextUtils.isEmpty(item.classify)) {
                holder.setText(R.id.type, "都市");
            } else {
                if (item.classify.contains(",")) {
                    String[] split = item.classify.split(",");
                    holder.setText(R.id.type, split[0]);
                } else if (item.classify.contains("，")) {
                    String[] split = item.classify.split("，");
                    holder.setText(R.id.type, split[0]);
                } else {
                    holder.setText(R.id.type, item.classify);
                }
            }

            holder.setText(R.id.playNum, RecyclerUtils.formatCount(item.playTotalNum));
            RoundImageView riv_tag = holder.getView(R.id.tag);
            //标签话题+特殊标签
            if (item.labelList != null && !item.labelList.isEmpty()) {
                // Picks the label with the highest weight; ties keep the earlier label because the
                // comparison is strict. For weights 3, 5, 5 the second label wins.
                VideoBack.LabelListBean maxBean = item.labelList.get(0);
                for (VideoBack.LabelListBean labelBean : item.labelList) {
                    if (labelBean.weight > maxBean.weight) {
                        maxBean = labelBean;
                    }
                }
                riv_tag.setVisibility(View.VISIBLE);
                if (maxBean.flag.equals("VIP")) {
                    riv_tag.setImageResource(R.drawable.ic_tag_vip);
                } else if (maxBean.flag.equals("NEW")) {
                    riv_tag.setImageResource(R.drawable.ic_tag_new);
                } else if (maxBean.flag.equals("CUSTOMIZE")) {
                    riv_tag.setImageResource(R.drawable.ic_tag_sf);
                } else {
                    riv_tag.setVisibility(View.GONE);
                }
            } else {
                riv_tag.setVisibility(View.GONE);
            }

            //新剧标签
            boolean showNewTag = false;
            // The new badge needs a date within 30 days, as judged by DateUtils.isWithinDays.
            // Until the list holds 10 entries any such item qualifies; after that only ids already
            // recorded do, so the badge stays on items that had it.
            if (DateUtils.isWithinDays(item.year, 30) && (newTagIds.size() < 10 || newTagIds.contains(item.id))) {
                showNewTag = true;
                holder.setVisible(R.id.tvTag, true);
                holder.getView(R.id.tvTag).setBackgroundResource(R.drawable.icon_csj_video_new);
                holder.setText(R.id.tvTag, "新剧");
                Logger2.debug("短剧标签", "新剧:" + item.name + " , id = " + item.id);
                newTagIds.add(item.id);
            } else {
                holder.setVisible(R.id.tvTag, false);
            }

            // Checked after the new badge, so a hot badge overrides it on the same view. The slot
            // is hidden only when neither badge applies, and the hot list is capped at 5 entries
            // the same way.
            if (rankMap.containsKey(item.id + "") && (hotTagIds.size() < 5 || hotTagIds.contains(item.id))) {
                holder.setVisible(R.id.tvTag, true);
                holder.getView(R.id.tvTag).setBackgroundResource(R.drawable.icon_csj_video_hot);
                holder.setText(R.id.tvTag, "热剧");
                hotTagIds.add(item.id);
                Logger2.debug("短剧标签", "热剧:" + item.name + " , id = " + item.id);
            } else if (!showNewTag) {
                holder.setVisible(R.id.tvTag, false);
            }
        }
    }

    /**
     * Filled by requestHotRanks before each video page is requested, and read by the adapter to
     * decide the hot badge.
     */
    public Map rankMap = new HashMap<String, Integer>();

    public class TypeTabAdapter extends BaseQuickAdapter<CheckTypeBack.ChildrenDTO.ChildrenBean, BaseViewHolder> {
        public TypeTabAdapter(@Nullable List<CheckTypeBack.ChildrenDTO.ChildrenBean> data) {
            super(R.layout.item_video_type_tab, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, CheckTypeBack.ChildrenDTO.ChildrenBean item) {
            TextView view = holder.getView(R.id.tv_type);
            view.setText(item.name);
            // Colours each tab by the select flag that selectType keeps on exactly one item.
            if (item.isSelect()) {
                view.setTextColor(getContext().getColor(R.color.main_important_color));
            } else {
                view.setTextColor(getContext().getColor(R.color.main_text_detail_color_night));
            }
        }
    }

    public class MyDiffCallback extends DiffUtil.Callback {

        public List<VideoBack> oldList;
        public List<VideoBack> newList;

        public MyDiffCallback(List<VideoBack> oldDatas, List<VideoBack> newDatas) {
            this.oldList = oldDatas;
            this.newList = newDatas;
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
            // Two rows are the same item when their ids match; areContentsTheSame then uses equals
            // to decide whether the row must be redrawn.
            return oldList.get(oldItemPosition).id == newList.get(newItemPosition).id;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }
    }

    public final void onVideoPageLoaded(BaseResponse<ListBack<VideoBack>> response) {
        // Both indicators are finished first, whichever gesture started the request, so neither
        // spinner is left running.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        if (responseHelper.isSuccess(response)) {
            ListBack<VideoBack> back = response.getData();
            // On the first page the old list is cleared before merging, so the diff runs against
            // an empty list.
            if (this.pageNum == 1) {
                videoList.clear();
                videoAdapter.notifyDataSetChanged();
            }
            int pageCount = back.records.size();
            // Prepends the items already shown, so updateVideoList receives the whole list. For
            // example, 40 items shown and a second page of 15 gives 55 items, and 15 < 40 then
            // ends paging.
            back.records.addAll(0, videoList);
            updateVideoList(back.records);

            if (this.pageNum == 1) {
                binding.recyvlerview.getLayoutManager().scrollToPosition(0);
            }

            // This compares the size of the new page alone, not the accumulated list, against
            // pageSize.
            if (pageCount < pageSize) {
                videoAdapter.setFooterView(footView);
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                binding.refreshLayout.setEnableLoadMore(false);
            }
            if (firstLoad) {
                statusService.showSuccess();
                // The idle handler is registered only after the first successful load.
                Looper.myQueue().addIdleHandler(() -> prefetchVideoItems());
            }
            firstLoad = false;
        } else {
            if (firstLoad) {
                statusService.showCallback(ErrorState.class);
            }
            // Steps the page back so the next load-more asks for the same page again; page one is
            // never decremented below 1.
            if (this.pageNum > 1) {
                this.pageNum--;
            }
            responseHelper.handleError(response);
        }
    }

    public final void onVideoPageError(Throwable throwable) {
        throwable.printStackTrace();
        if (this.pageNum > 1) {
            this.pageNum--;
        }

        ToastUtil2.showShortToast(context, "网络异常，请稍后再试");
        if (firstLoad) {
            statusService.showCallback(ErrorState.class);
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Computes the diff from the old contents to newData before videoList is overwritten, then
     * applies it so the adapter animates only the changed rows.
     */
    public void updateVideoList(List<VideoBack> newData) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                new MyDiffCallback(videoList, newData));
        videoList.clear();
        videoList.addAll(newData);
        diffResult.dispatchUpdatesTo(videoAdapter);
    }


    /**
     * Shared across all binds so the new and hot badge caps apply to the whole list, not per row.
     */
    public List newTagIds = new ArrayList<Integer>();
    public List hotTagIds = new ArrayList<Integer>();

    //全部列表
    public final void requestVideoPage() {
        CheckTypePageBean body = new CheckTypePageBean();
        body.pageNum = this.pageNum;
        body.pageSize = pageSize;
        CheckTypePageBean.ConditionBean conditionBean = new CheckTypePageBean.ConditionBean();

        // typeList must be non-empty here, since the type id comes from its first entry's
        // parentId.
        conditionBean.typeId = typeList.get(0).parentId;
        // Index 0 is skipped, so selecting the first tab, or none, sends no classify and the
        // server filters only by type id.
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).isSelect && i != 0) {
                conditionBean.classify = typeList.get(i).name;
                break;
            }
        }

        body.condition = conditionBean;
        if (pageSize == 1) {
            videoAdapter.removeFooterView(footView);
        }

        // Stored so selectType can dispose it when the user switches tabs mid-request.
        requestDisposable = getApiService().checkList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        stringBaseResponse -> onVideoPageLoaded(stringBaseResponse),
                        throwable -> onVideoPageError(throwable));
    }
}

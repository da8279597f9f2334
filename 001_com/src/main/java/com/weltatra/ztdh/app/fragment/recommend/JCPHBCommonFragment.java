/*
 * Shows one paged ranking of videos, picked by the "index" argument, above a horizontal strip of
 * category tabs that filter the list. On first display, lazyLoadData fetches the categories, then
 * requestRankData fetches page one. Results go through onRankResponse into updateVideoList, which
 * diffs them into the shared videoList that VideoRankAdapter renders. Pull-to-refresh, load-more,
 * tab selection and the status layout's retry all reset or advance pageNum and call
 * requestRankData again. isFirstLoad decides whether failures switch the whole page to the error
 * state or only show a toast.
 */
package com.weltatra.ztdh.app.fragment.recommend;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.base.ErrorState;
import com.weltatra.ztdh.app.base.LazyViewPager2BaseFragment;
import com.weltatra.ztdh.app.base.LoadingState;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.databinding.FmHomeotherBinding;
import com.weltatra.ztdh.app.util.DialogManager;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.CheckTypeBack;
import com.weltetor.app.common.net.bean.CheckTypePageBean;
import com.weltetor.app.common.net.bean.ListBack;
import com.weltetor.app.common.net.bean.VideoBack;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import transition.CrossFadeFactory;

import pageload.PageWrapper;
import pageload.PageWrapperFactory;

import app.util.DebouncedClickListener;
import app.util.RecyclerUtils;
import app.util.ToastUtil2;
import app.util.DensityUtils;

public class JCPHBCommonFragment extends LazyViewPager2BaseFragment<FmHomeotherBinding> {
    public static final Logger LOG = LoggerFactory.getLogger(JCPHBCommonFragment.class);
    /**
     * Backs ChildTypeAdapter and the "more types" dialog; each bean's select flag marks the active
     * category.
     */
    public List<CheckTypeBack.ChildrenDTO.ChildrenBean> typeList = new ArrayList<>();
    /**
     * Backs VideoRankAdapter and is diffed in place by updateVideoList, so it must only be changed
     * there or alongside an adapter notify.
     */
    public List<VideoBack> videoList = new ArrayList<>();
    public ChildTypeAdapter typeAdapter;
    public VideoRankAdapter videoAdapter;
    public int rankType = 0;//0实时热点 1口碑榜 2热搜榜 3短剧榜 4新剧热播
    /**
     * Also the end-of-list threshold: a page with fewer records than this ends load-more.
     */
    public int pageSize = 40;
    /**
     * Stays true until the first successful rank response, which decides whether failures show the
     * full-page error state.
     */
    public boolean isFirstLoad = true;
    public PageWrapper statusLayout;
    /**
     * Kept so selectType can cancel a rank request still in flight before starting one for the new
     * category.
     */
    public Disposable requestDisposable;
    /**
     * Inflated without a parent and attached as the adapter footer only once a short page shows
     * the list has ended.
     */
    public View footView;

    @Override
    public void initView() {
        // The rank type is fixed for the fragment's life; missing arguments would make
        // getArguments() return null here.
        rankType = getArguments().getInt("index", 0);
        binding.topRecyvlerview.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        typeAdapter = new ChildTypeAdapter(typeList);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectType((CheckTypeBack.ChildrenDTO.ChildrenBean) adapter.getData().get(position));
        });
        binding.topRecyvlerview.setAdapter(typeAdapter);

        binding.moreType.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Nothing to choose before the categories arrive, so the dialog is not opened.
                if (typeList.size() == 0) return;
                DialogManager.getInstance().showTypeList(getContext(), typeList,
                        (adapter, view, position) -> {
                            // The dialog's position indexes straight into typeList, so the dialog
                            // must list the same items in the same order.
                            selectType(typeList.get(position));
                        });
            }
        });

        videoAdapter = new VideoRankAdapter(videoList);
        RecyclerUtils.setupLinearRecycler(binding.recyvlerview);
        binding.recyvlerview.setAdapter(videoAdapter);
        videoAdapter.setEmptyView(R.layout.view_common_empty);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Uses videoList rather than adapter data; both are the same list because the adapter
            // was built on it.
            RecyclerUtils.openVideoByType(getActivity(), videoList.get(position));
        });
        footView = LayoutInflater.from(context).inflate(R.layout.layout_footview, null);

        binding.refreshLayout.setEnableRefresh(true);
        // A refresh re-enables load-more and drops the end-of-list footer that a short page may
        // have added, then requests page one again.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            videoAdapter.removeFooterView(footView);
            binding.refreshLayout.resetNoMoreData();
            binding.refreshLayout.setEnableLoadMore(true);
            resetPage();
            requestRankData();
        });
        // Advances pageNum first; onRankResponse and onRankError step it back if this page fails.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            nextPage();
            requestRankData();
        });
    }

    /**
     * Makes v the only selected category and reloads the ranking from page one for it.
     */
    private void selectType(CheckTypeBack.ChildrenDTO.ChildrenBean v) {
        //重置数据
        for (CheckTypeBack.ChildrenDTO.ChildrenBean bean : typeList) {
            bean.setSelect(false);
        }
        v.setSelect(true);
        typeAdapter.notifyDataSetChanged();
        //加载数据
        resetPage();
        videoAdapter.removeFooterView(footView);
        binding.refreshLayout.resetNoMoreData();
        // Cancels the previous request so a late response for the old category cannot be merged
        // into the new list.
        if (requestDisposable != null) requestDisposable.dispose();
        requestRankData();
    }


    @Override
    public void lazyLoadData() {
        // Categories load first because requestRankData reads the selected tab from typeList.
        loadCategories();
    }

    public class ChildTypeAdapter extends BaseQuickAdapter<CheckTypeBack.ChildrenDTO.ChildrenBean, BaseViewHolder> {

        public ChildTypeAdapter(List<CheckTypeBack.ChildrenDTO.ChildrenBean> list) {
            super(R.layout.item_video_type_tab, list);
        }

        @Override
        public void convert(BaseViewHolder helper, CheckTypeBack.ChildrenDTO.ChildrenBean item) {
            TextView tv_type = helper.getView(R.id.tv_type);
            tv_type.setText(item.name);
            // Selected tabs are shown in the highlight color and the rest in the detail color.
            if (item.isSelect()) {
                tv_type.setTextColor(getContext().getColor(R.color.main_important_color));
            } else {
                tv_type.setTextColor(getContext().getColor(R.color.main_text_detail_color_night));
            }
        }
    }

    public class VideoRankAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {
        public VideoRankAdapter(List<VideoBack> list) {
            super(R.layout.item_phb_video, list);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, VideoBack item) {
            ImageView iv_video = holder.getView(R.id.iv_video);
            // The cover is center-cropped with 6dp rounded corners and fades in over 300 ms,
            // cached on disk.
            Glide.with(context).asDrawable()
                    .load(item.cover).override(iv_video.getWidth(), iv_video.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.shape_default_6dp)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(context, 6.0F)))
                    .transition(CrossFadeFactory.withCrossFade(300))
                    .into(iv_video);
            holder.setText(R.id.tv_name, item.name);
            // Shows default text when desc is empty.
            if (TextUtils.isEmpty(item.desc)) {
                holder.setText(R.id.tv_discribe, "暂无简介");
            } else {
                holder.setText(R.id.tv_discribe, item.desc);
            }

            if (TextUtils.isEmpty(item.classify)) {
                // With no classify text, a default single tag is shown.
                holder.setText(R.id.videoTag, "都市");
                holder.getView(R.id.videoTag2).setVisibility(View.GONE);
                holder.getView(R.id.videoTag3).setVisibility(View.GONE);
            } else {
                // Tags 2 and 3 are hidden first because holders are recycled; only segments
                // actually present turn them back on.
                holder.getView(R.id.videoTag2).setVisibility(View.GONE);
                holder.getView(R.id.videoTag3).setVisibility(View.GONE);
                // Full-width commas are tried before ASCII commas. Empty segments are skipped but
                // still use up an index, and index 3 stops the loop. So "A,B,,C" shows A and B,
                // skips the empty index 2 and drops C.
                if (item.classify.contains("，")) {
                    String[] split = item.classify.split("，");
                    for (int i = 0; i < split.length; i++) {
                        if (TextUtils.isEmpty(split[i])) continue;
                        if (i > 2) break;
                        if (i == 0) {
                            holder.setText(R.id.videoTag, split[i]);
                        }
                        if (i == 1) {
                            holder.setText(R.id.videoTag2, split[i]);
                            holder.getView(R.id.videoTag2).setVisibility(View.VISIBLE);
                        }
                        if (i == 2) {
                            holder.setText(R.id.videoTag3, split[i]);
                            holder.getView(R.id.videoTag3).setVisibility(View.VISIBLE);
                        }
                    }
                } else if (item.classify.contains(",")) {
                    String[] split = item.classify.split(",");
                    for (int i = 0; i < split.length; i++) {
                        if (TextUtils.isEmpty(split[i])) continue;
                        if (i > 2) break;
                        if (i == 0) {
                            holder.setText(R.id.videoTag, split[i]);
                        }
                        if (i == 1) {
                            holder.setText(R.id.videoTag2, split[i]);
                            holder.getView(R.id.videoTag2).setVisibility(View.VISIBLE);
                        }
                        if (i == 2) {
                            holder.setText(R.id.videoTag3, split[i]);
                            holder.getView(R.id.videoTag3).setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    holder.setText(R.id.videoTag, item.classify);
                }
            }

            // The rank comes from the item's place in the adapter data, not from the holder, so
            // badge and number follow the list order.
            int position = getItemPosition(item);
            if (position == 0) {
                holder.setImageResource(R.id.numIv, R.drawable.ic_phb_1);
            } else if (position == 1) {
                holder.setImageResource(R.id.numIv, R.drawable.ic_phb_2);
            } else if (position == 2) {
                holder.setImageResource(R.id.numIv, R.drawable.ic_phb_3);
            } else {
                holder.setImageResource(R.id.numIv, R.drawable.ic_phb_other);
            }
            // Ranks display as 1-based, so position 0 shows "1".
            holder.setText(R.id.num, "" + (position + 1));

            TextView tv_date = holder.getView(R.id.tv_date);
            // The stat line depends on the rank type: hot value, like count, search count, or play
            // count (types 3 and 4 share it).
            switch (rankType) {
                case 0: {
                    tv_date.setText("热门值" + RecyclerUtils.formatCount(item.hotNum));
                    tv_date.setTextColor(Color.parseColor("#FF4000"));
                    tv_date.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_phb_hot), null, null, null);
                    break;
                }
                case 1: {
                    tv_date.setText(RecyclerUtils.formatCount(item.collectNum) + "人点赞");
                    tv_date.setTextColor(Color.parseColor("#FE2C49"));
                    tv_date.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_collect_new), null, null, null);
                    break;
                }
                case 2: {
                    tv_date.setText("搜索" + RecyclerUtils.formatCount(item.hotSreachNum));
                    tv_date.setTextColor(Color.parseColor("#FF8400"));
                    tv_date.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_search_hot), null, null, null);
                    break;
                }
                case 3:
                case 4: {
                    tv_date.setText(RecyclerUtils.formatCount(item.playNum) + "人看过");
                    tv_date.setTextColor(Color.parseColor("#4571FB"));
                    tv_date.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_search_now), null, null, null);
                    break;
                }
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is wrapped by PageWrapper, and the wrapper's layout is returned, so
        // loading, error and success states overlay the content.
        View layoutView = super.onCreateView(inflater, container, savedInstanceState);
        //创建状态切换
        statusLayout = PageWrapperFactory.getInstance().wrap(layoutView, v -> {
            // The retry tap shows loading, then repeats whichever step failed: categories if
            // nothing has loaded yet, otherwise page one of the ranking.
            statusLayout.showCallback(LoadingState.class);
            if (isFirstLoad) {
                loadCategories();
            } else {
                resetPage();
                requestRankData();
            }
        });
        return statusLayout.getLayout();
    }

    /**
     * 加载推荐分类
     */
    private void loadCategories() {
        // onResult does not check success; whatever list arrives replaces typeList and starts the
        // ranking request.
        AppRepository.getInstance().getCheckTypeList(new AppRepository.ResultCallback<List<CheckTypeBack.ChildrenDTO.ChildrenBean>>() {
            @Override
            public void onResult(boolean success, List<CheckTypeBack.ChildrenDTO.ChildrenBean> back) {
                typeList.clear();
                typeList.addAll(back);
                typeAdapter.notifyDataSetChanged();
                requestRankData();
            }

            @Override
            public void onError2(Exception e) {
                // A category failure leaves the ranking unrequested, so only the retry on the
                // error state recovers.
                statusLayout.showCallback(ErrorState.class);
                ToastUtil2.showShortToast(context, "网络异常，请稍后再试");
            }
        }, 0);
    }

    /**
     * 加载推荐视频
     */
    private void requestRankData() {
        // Builds the paged request body from pageNum and pageSize plus an optional classify
        // filter.
        CheckTypePageBean body = new CheckTypePageBean();
        body.pageNum = pageNum;
        body.pageSize = pageSize;
        CheckTypePageBean.ConditionBean condition = new CheckTypePageBean.ConditionBean();
        for (int i = 0; i < typeList.size(); i++) {
            // Tab 0 is never sent as a filter; selecting it, or nothing, leaves condition.classify
            // unset so the whole ranking is requested.
            if (typeList.get(i).isSelect && i != 0) {
                condition.classify = typeList.get(i).name;
                break;
            }
        }
        body.condition = condition;
        // A first-page request removes any end-of-list footer before results arrive.
        if (pageNum == 1) {
            videoAdapter.removeFooterView(footView);
        }
        Observable<BaseResponse<ListBack<VideoBack>>> ob = null;
        switch (rankType) {
            case 0:
                ob = getApiService().realHotRank(body);
                break;
            case 1:
                ob = getApiService().wordMouthRank(body);
                break;
            case 2:
                ob = getApiService().hotSearchRank(body);
                break;
            case 3:
                ob = getApiService().dramaListRank(body);
                break;
            case 4:
                ob = getApiService().newDramaRank(body);
                break;
        }
        // A rankType outside 0–4 leaves ob null, so no request is sent and the refresh indicators
        // are not finished.
        if (ob != null) {
            requestDisposable = ob
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rs -> onRankResponse(rs), e -> onRankError(e));
        }
    }

    /**
     * 设置Recycle间距
     */
    private boolean attachRecyclerSpacing() {
        // Returns false in every path, so as an IdleHandler it runs once and is then removed from
        // the queue.
        if (binding.recyvlerview == null) return false;
        RecyclerUtils.preInflate(binding.recyvlerview, videoAdapter, 24);
        return false;
    }

    /**
     * 处理推荐列表结果
     */
    private void onRankResponse(BaseResponse<ListBack<VideoBack>> rs) {
        if (responseHelper.isSuccess(rs)) {
            ListBack listObj = rs.getData();
            // Page one empties the list first, so the diff below inserts the whole new page.
            if (pageNum == 1) {
                videoList.clear();
                videoAdapter.notifyDataSetChanged();
            }

            // Counted before the merge, because after addAll the list holds every loaded item.
            // Example: 40 loaded, page 2 returns 25, so receivedCount is 25, the merged list has
            // 65, and 25 < 40 ends load-more.
            int receivedCount = listObj.records.size();
            // Existing items are prepended so the list passed to updateVideoList is the full
            // ordered result: earlier pages, then this one.
            listObj.records.addAll(0, videoList);
            updateVideoList(listObj.records);
            if (receivedCount < pageSize) {
                videoAdapter.setFooterView(footView);
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (isFirstLoad) {
                statusLayout.showSuccess();
                //主线程空闲时再设置列表间距
                Looper.myQueue().addIdleHandler(() -> attachRecyclerSpacing());
            }

            isFirstLoad = false;
        } else {
            if (isFirstLoad) statusLayout.showCallback(ErrorState.class);
            // Stepping back keeps a failed load-more page from being skipped on the next attempt;
            // page one is never decremented.
            if (pageNum > 1) pageNum--;
            responseHelper.handleError(rs);
        }
        // Both indicators are finished whichever action started the request.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    private void onRankError(Throwable e) {
        e.printStackTrace();
        // Same page rollback as for an unsuccessful response, so retrying load-more asks for the
        // same page.
        if (pageNum > 1) pageNum--;
        ToastUtil2.showShortToast(context, "网络异常，请稍后再试");
        // Later failures keep the list on screen and only show the toast.
        if (isFirstLoad) statusLayout.showCallback(ErrorState.class);
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }


    public void updateVideoList(List<VideoBack> newPosts) {
        // The diff must be computed before videoList changes, because MyDiffCallback holds
        // videoList itself as its old list, not a copy.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MyDiffCallback(videoList, newPosts));
        videoList.clear();
        videoList.addAll(newPosts);
        // The adapter gets granular insert, remove and change notifications instead of a full
        // rebind.
        diffResult.dispatchUpdatesTo(videoAdapter);
    }

    /**
     * Compares two VideoBack lists for DiffUtil: items match by id, and their contents match by
     * equals.
     */
    public class MyDiffCallback extends DiffUtil.Callback {
        public List<VideoBack> oldList;
        public List<VideoBack> newList;

        public MyDiffCallback(List<VideoBack> oldList, List<VideoBack> newList) {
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
            // Identity is the video id, so a re-fetched entry with the same id counts as a move or
            // change rather than a new item.
            return oldList.get(oldItemPosition).id == newList.get(newItemPosition).id;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Relies on VideoBack.equals; if it is not overridden, matched items always compare as
            // changed and are rebound.
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }
    }

}

/*
 * Shows a paged three-column grid of videos for one tab, loaded from the recommendation sub-list
 * endpoint with the tab index as the condition. The first load and its retries run inside a page
 * wrapper that shows loading, error or content states. Pull-to-refresh, load-more and retry all go
 * through requestPage, whose response is merged into dataList and diffed into the adapter. pageNum
 * is shared paging state: success keeps it, and a failed later page steps it back. A new request
 * cancels the pending one before it starts.
 */
package com.weltatra.ztdh.app.fragment.recommend;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;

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
import com.weltatra.ztdh.app.databinding.FmHomeotherBinding;
import com.weltetor.app.common.net.bean.BasePageBean2;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.ListBack;
import com.weltetor.app.common.net.bean.VideoBack;

import io.github.xiaofeidev.round.RoundImageView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import transition.CrossFadeFactory;

import pageload.PageWrapper;
import pageload.PageWrapperFactory;

import app.util.RecyclerUtils;
import app.util.ToastUtil2;
import app.util.DensityUtils;

public class JCCommonFragment extends LazyViewPager2BaseFragment<FmHomeotherBinding> {

    /**
     * Read from the "index" argument (default 0) and sent as the request condition.
     */
    public int tabIndex;
    public VideoAdapter adapter;
    public View footView;

    public PageWrapper loadService;
    /**
     * The adapter is built on this same list, and updateList refills it in place, so adapter
     * positions map straight onto it.
     */
    public List dataList = new ArrayList();
    public int pageSize = 40;
    /**
     * Stays true until the first successful response; until then failures show the full error page
     * and retry goes through refreshData.
     */
    public boolean isLoadingFirst = true;
    /**
     * Kept so a newer request or onDestroyView can cancel a pending one before its result touches
     * the views.
     */
    public Disposable requestDisposable;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned wrapper layout replaces the inflated view, so its loading and error states
        // cover the content; its retry action calls onRetry.
        loadService = PageWrapperFactory.getInstance().wrap(view, (v) -> onRetry(v));
        return loadService.getLayout();
    }

    /**
     * Shows the loading state first; after a successful load, retry resets paging instead of
     * repeating the current page.
     */
    private void onRetry(View v) {
        loadService.showCallback(LoadingState.class);
        if (isLoadingFirst) {
            refreshData();
        } else {
            resetPage();
            requestPage();
        }
    }

    @Override
    public void initView() {
        tabIndex = getArguments().getInt("index",0);
        binding.topLl.setVisibility(View.GONE);
        adapter = new VideoAdapter(dataList);
        RecyclerUtils.setupGridRecycler(binding.recyvlerview, 3);
        binding.recyvlerview.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_common_empty);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        // Inflated once without a parent; it is added as the footer when paging ends and removed
        // on refresh.
        footView = LayoutInflater.from(context).inflate(R.layout.layout_footview, null);

        // Posted to the view's queue so the margin change runs after the current setup pass.
        binding.recyvlerview.post(()->applyTopMargin());
        binding.refreshLayout.setEnableRefresh(true);

        binding.refreshLayout.setOnRefreshListener((refreshLayout) -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> onLoadMore(refreshLayout));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Safe to index dataList directly because only a footer, never a header, is added to the
        // adapter.
        RecyclerUtils.openVideoByType(getActivity(), (VideoBack) dataList.get(position));
    }

    @Override
    public void lazyLoadData() {
        refreshData();
    }

    public final void refreshData(){
        requestPage();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Undoes what a previous last page set: the footer, the no-more-data flag and the disabled
        // load-more.
        adapter.removeFooterView(footView);
        binding.refreshLayout.resetNoMoreData();
        binding.refreshLayout.setEnableLoadMore(true);
        resetPage();
        requestPage();
    }

    public final void onLoadMore(RefreshLayout refreshLayout) {
        nextPage();
        requestPage();
    }

    public final void requestPage() {
        BasePageBean2 pageBean = new BasePageBean2();
        pageBean.condition = tabIndex;
        pageBean.pageNum = pageNum;
        pageBean.pageSize = pageSize;
        if (pageSize == 1) {
            adapter.removeFooterView(footView);
        }
        // Without this, a slow older response could land after a newer one and overwrite its page.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        // The request runs on the io scheduler and is observed on the main thread, since both
        // handlers touch views.
        requestDisposable = getApiService().recommendSubList(pageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> handleResponse(response), (e) -> handleError(e));
    }

    public final void handleResponse(BaseResponse response) {
        // Both are finished because a response can follow either a refresh or a load-more.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (responseHelper.isSuccess(response)) {
            ListBack data = (ListBack) response.getData();
            // Page one clears the old rows so a refresh replaces the list instead of appending to
            // it.
            if (pageNum == 1) {
                dataList.clear();
                adapter.notifyDataSetChanged();
            }
            int pageCount = data.records.size();
            // Prepends the rows already shown to the received records. For example, with 40 shown
            // and 25 received on page two, the merged list has 65 and pageCount stays 25.
            data.records.addAll(0, dataList);
            updateList(data.records);
            if (pageNum == 1) {
                binding.recyvlerview.getLayoutManager().scrollToPosition(0);
            }
            // The size check runs on the page just received, not the merged list, so a final
            // page shorter than pageSize ends paging.
            if (pageCount < pageSize) {
                adapter.setFooterView(footView);
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                binding.refreshLayout.setEnableLoadMore(false);
            }
            if (isLoadingFirst) {
                loadService.showSuccess();
                // Returning false from onIdlePreload makes this idle handler run once, when the
                // main queue first goes idle after the first content.
                Looper.myQueue().addIdleHandler(() -> onIdlePreload());
            }
            isLoadingFirst = false;
        } else {
            if (isLoadingFirst) {
                loadService.showCallback(ErrorState.class);
            }
            // Steps back so the next load-more asks for the failed page again; page one is never
            // stepped below one.
            if (pageNum > 1) {
                pageNum--;
            }
            responseHelper.handleError(response);
        }
    }

    public final boolean onIdlePreload() {
        // Returning false in both branches removes the handler after its single run; the 27
        // pre-inflated views match nine rows of three columns.
        if (binding.recyvlerview == null) {
            return false;
        }
        RecyclerUtils.preInflate(binding.recyvlerview, adapter, 27);
        return false;
    }

    /**
     * Handles transport failures, which never reach handleResponse; the toast reads "Network
     * error, please try again later".
     */
    public final void handleError(Throwable e) {
        e.printStackTrace();
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtil2.showShortToast(context, "网络异常，请稍后再试");
        if (isLoadingFirst) {
            loadService.showCallback(ErrorState.class);
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending request so its callbacks cannot run against the destroyed view's
        // binding.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        super.onDestroyView();
    }

    public void updateList(List list) {
        // The diff must be computed before dataList is cleared, because the callback holds
        // dataList itself as the old list, not a copy.
        DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(new  JCCommonFragment.MyDiffCallback(dataList, list));
        dataList.clear();
        dataList.addAll(list);
        calculateDiff.dispatchUpdatesTo(adapter);
    }

    /**
     * Compares rows by VideoBack id for identity and by VideoBack.equals for content, so unchanged
     * rows are not rebound.
     */
    public class MyDiffCallback extends DiffUtil.Callback {
        public List oldList;
        public List newList;

        public MyDiffCallback(List OldList, List NewList) {
            oldList = OldList;
            newList = NewList;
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
            return ((VideoBack)oldList.get(oldItemPosition)).id == ((VideoBack)newList.get(newItemPosition)).id;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return ((VideoBack)oldList.get(oldItemPosition)).equals(newList.get(newItemPosition));
        }
    }

    public class VideoAdapter extends BaseQuickAdapter {
        public VideoAdapter(List data) {
            super(R.layout.item_other_type_video, data);
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            convertVideo(helper, (VideoBack) item);
        }

        public void convertVideo(BaseViewHolder helper, VideoBack item) {
            ImageView view = helper.getView(R.id.iv_video);
            // Requests the image at the view's current size, center-crops it, rounds the corners
            // by 6dp converted to pixels, and cross-fades over 300 ms from a placeholder.
            Glide.with(JCCommonFragment.this.context)
                    .asDrawable()
                    .load(item.cover)
                    .override(view.getWidth(), view.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.shape_default_6dp)
                    .transform(
                            new CenterCrop(),
                            new RoundedCorners(DensityUtils.dpToPx(JCCommonFragment.this.context, 6.0F)))
                    .transition(CrossFadeFactory.withCrossFade(300))
                    .into(view);

            helper.setText(R.id.tv_name, item.name);
            // Appends a fixed episode suffix to the total episode count.
            helper.setText(R.id.count, item.totalEpisode + "集全");

            RoundImageView tag = helper.getView(R.id.tag);
            List<VideoBack.LabelListBean> labelList = item.labelList;
            if (labelList != null && !labelList.isEmpty()) {
                // show the tag of the label with the highest weight
                VideoBack.LabelListBean tl = labelList.get(0);
                // The strict greater-than keeps the earliest label on ties: weights 3, 5, 5 pick
                // the first 5.
                for (VideoBack.LabelListBean bean : item.labelList) {
                    if (bean.weight > tl.weight) {
                        tl = bean;
                    }
                }
                tag.setVisibility(View.VISIBLE);
                // Only the VIP, NEW and CUSTOMIZE flags map to an icon; any other flag hides the
                // tag, as an empty or null label list does.
                if (tl.flag.equals("VIP")) {
                    tag.setImageResource(R.drawable.ic_tag_vip);
                } else if (tl.flag.equals("NEW")) {
                    tag.setImageResource(R.drawable.ic_tag_new);
                } else if (tl.flag.equals("CUSTOMIZE")) {
                    tag.setImageResource(R.drawable.ic_tag_sf);
                } else {
                    tag.setVisibility(View.GONE);
                }
            } else {
                tag.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Sets a 6dp top margin in pixels, then reassigns the layout params so the change is laid out
     * again.
     */
    public final void  applyTopMargin(){
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.recyvlerview.getLayoutParams();
        layoutParams.topMargin = DensityUtils.dpToPx(this.getContext(), 6.0F);
        binding.recyvlerview.setLayoutParams(layoutParams);
    }

}

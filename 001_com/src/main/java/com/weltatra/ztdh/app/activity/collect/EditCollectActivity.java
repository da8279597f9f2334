/*
 * Shows one of three server-side video lists in a three-column grid, lets the user tick entries or
 * select them all, and deletes the ticked entries through the endpoint that matches the "type"
 * extra. Pages of 40 are requested by loadPage, and each load callback either replaces dataList
 * (page 1) or appends to it, then shows or hides the no-more-data footer. Selection lives in
 * selectedMap, keyed by adapter position, so every path that calls resetPageIndex clears it before
 * calling loadPage. A delete turns the ticked positions into ids, sends them, and on success
 * reloads from the first page. finish then reports RESULT_OK to the caller if any delete was sent.
 */
package com.weltatra.ztdh.app.activity.collect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.base.EmptyState;
import com.weltatra.ztdh.app.base.ErrorState;
import com.weltatra.ztdh.app.base.LoadingState;
import com.weltatra.ztdh.app.databinding.AcEditcollectBinding;
import com.weltetor.app.common.net.bean.BasePageBean;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.ListBack;
import com.weltetor.app.common.net.bean.VideoBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loading.LoadingDialog;

import logging.Logger2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import transition.CrossFadeFactory;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import pageload.PageWrapper;
import pageload.PageWrapperFactory;

import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

public class EditCollectActivity extends BaseActivity<AcEditcollectBinding> {

    private CollectAdapter adapter;

    /**
     * Records whether the header button currently means cancel-all. The header click flips it, and
     * updateSelectAllText recomputes it after each checkbox change.
     */
    private boolean allSelected = false;
    private List<VideoBack> dataList = new ArrayList<>();
    //1收藏列表 2观看历史 3我的点赞
    private int listType = 1;
    /**
     * Footer added under the grid once a short page arrives, and removed again whenever page 1 is
     * requested.
     */
    private View footView;
    /**
     * Sent with every list request. A reply with fewer records than this is treated as the last
     * page.
     */
    private int pageSize = 40;

    /**
     * Wraps the refresh layout with empty, error and loading views, with LoadingState as the
     * target class. Load callbacks switch it only while firstLoad is true, and its retry runs
     * onRefresh(View).
     */
    private PageWrapper statusManager;
    //加载更多前的页码
    private int pageIndexBeforeLoadMore = 1;
    /**
     * Set as soon as a delete request is sent, whatever the outcome. Only finish reads it.
     */
    private boolean hasDeleted;
    //选中的下标集合
    private Map<Integer,Boolean> selectedMap = new HashMap<>();

    @Override
    public void initView() {
    }

    @Override
    public void finish() {
        // Signals the caller only when at least one delete was sent; otherwise the default result
        // is left as it is.
        if(hasDeleted){
            setResult(RESULT_OK); //删除数据后，回传信号
        }
        super.finish();
    }

    @Override
    public void initHeadView(Bundle saveInstanceState) {
        statusManager = new PageWrapperFactory.Builder()
                .addCallback(new EmptyState())
                .addCallback(new ErrorState())
                .addCallback(new LoadingState())
                .setTargetClass(LoadingState.class)
                .build()
                .wrap(mViewBinding.refreshLayout, v -> EditCollectActivity.this.onRefresh(v))
                ;
        // Defaults to 1 when the extra is absent, which selects the collect endpoints. Any value
        // other than 1 or 2 falls to the thumbs-up branch in both loadPage and deleteSelected.
        listType = getIntent().getIntExtra("type",1);
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        mViewBinding.titleLayout.leftTv.setVisibility(View.VISIBLE);
        mViewBinding.titleLayout.leftTv.setText("全选");
        mViewBinding.titleLayout.title.setText("编辑");
        mViewBinding.titleLayout.rightTv.setVisibility(View.VISIBLE);
        mViewBinding.titleLayout.rightTv.setText("完成");

        mViewBinding.titleLayout.leftTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Selecting all writes every current position into selectedMap, so 40 loaded items
                // give keys 0 to 39. Items added later by load-more are not included unless the
                // button is pressed again.
                if(allSelected){
                    mViewBinding.titleLayout.leftTv.setText("全选");
                    selectedMap.clear();
                    // Rebinds every cell so that convert re-reads selectedMap and updates each
                    // checkbox.
                    adapter.notifyDataSetChanged();
                    allSelected = false;
                }else {
                    mViewBinding.titleLayout.leftTv.setText("取消全选");
                    selectedMap.clear();
                    for (int i = 0; i < dataList.size(); i++) {
                        selectedMap.put(i,true);
                    }
                    adapter.notifyDataSetChanged();
                    allSelected = true;
                }
            }
        });
        mViewBinding.titleLayout.rightTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
        mViewBinding.llDelete.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // With nothing loaded there is nothing to map, so the click ends with a toast
                // before any request is made.
                if(dataList.size()==0){
                    ToastUtil2.showShortToast(mContext,"暂无数据");
                    return;
                }
                // selectedIds is reused between clicks, so it is emptied first. Each ticked
                // position is then mapped to the id of the item at that position. This depends on
                // selectedMap holding only positions inside dataList, which the clears before each
                // page-1 reload keep true.
                selectedIds.clear();
                for (Map.Entry<Integer, Boolean> entry : selectedMap.entrySet()) {
                    int key = entry.getKey();
                    selectedIds.add(dataList.get(key).id);
                }
                if(selectedIds.size()==0){
                    ToastUtil2.showShortToast(mContext,"请勾选需要删除的内容");
                    return;
                }
                //直接删除
                deleteSelected();
            }
        });
    }

    //删除选中条目
    private void deleteSelected(){
        // The three branches below copy selectedIds into an int array and differ only in the
        // endpoint and the callbacks. Whichever callback runs dismisses the dialog shown here.
        hasDeleted = true;
        LoadingDialog.show(mContext);
        if(listType ==1){
           int[] deleteids = new int[selectedIds.size()];
           for(int i=0;i<selectedIds.size();i++){
               deleteids[i] = selectedIds.get(i);
           }
           // The request runs on the io scheduler and its result is delivered on the main thread,
           // because the callbacks touch views and the adapter.
           getApiService().deleteCollect(deleteids)
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(response -> onCollectDeleted(response),
                           e -> onCollectDeleteError(e));

        }else if(listType ==2){
            int[] deleteids = new int[selectedIds.size()];
            for(int i=0;i<selectedIds.size();i++){
                deleteids[i] = selectedIds.get(i);
            }
            getApiService().deleteHistory(deleteids)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> onHistoryDeleted(response),
                            e -> onHistoryDeleteError(e));
        }else{
            int[] deleteids = new int[selectedIds.size()];
            for(int i=0;i<selectedIds.size();i++){
                deleteids[i] = selectedIds.get(i);
            }
            getApiService().deleteThumbsUp(deleteids)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> onThumbsUpDeleted(response),
                            e -> onThumbsUpDeleteError(e));
        }

    }

    /**
     * On success this resets paging and clears the selection before reloading, since the deleted
     * rows shift every later position. On a failed response the selection is kept so the same
     * delete can be sent again. The dialog is dismissed in both cases.
     */
    private void onThumbsUpDeleted(BaseResponse<Object> response){
        if (mErrorManager.isSuccess(response)) {
            Logger2.debug(TAG,response.getData().toString());
            ToastUtil2.showShortToast(mContext,"删除成功");
            resetPageIndex();
            selectedMap.clear();
            loadPage();
        }else {
            mErrorManager.handleError(response);
        }
        LoadingDialog.dismiss();
    }
    /**
     * On a network failure the dialog closes, and both the list and the selection stay as they
     * were.
     */
    private void onThumbsUpDeleteError(Throwable e){
        LoadingDialog.dismiss();
        e.printStackTrace();
        ToastUtil2.showShortToast(mContext,"网络异常，请稍后再试");
    }
    /**
     * Handles the collect list the same way onThumbsUpDeleted handles thumbs-up.
     */
    private void onCollectDeleted(BaseResponse<Object> response){
        if (mErrorManager.isSuccess(response)) {
            Logger2.debug(TAG,response.getData().toString());
            ToastUtil2.showShortToast(mContext,"删除成功");
            resetPageIndex();
            selectedMap.clear();
            loadPage();
        }else {
            mErrorManager.handleError(response);
        }
        LoadingDialog.dismiss();
    }
    private void onCollectDeleteError(Throwable e){
        LoadingDialog.dismiss();
        e.printStackTrace();
        ToastUtil2.showShortToast(mContext,"网络异常，请稍后再试");
    }
    /**
     * Handles the history list the same way onThumbsUpDeleted handles thumbs-up.
     */
    private void onHistoryDeleted(BaseResponse<Object> response){
        if (mErrorManager.isSuccess(response)) {
            Logger2.debug(TAG,response.getData().toString());
            ToastUtil2.showShortToast(mContext,"删除成功");
            resetPageIndex();
            selectedMap.clear();
            loadPage();
        }else {
            mErrorManager.handleError(response);
        }
        LoadingDialog.dismiss();
    }
    private void onHistoryDeleteError(Throwable e){
        LoadingDialog.dismiss();
        e.printStackTrace();
        ToastUtil2.showShortToast(mContext,"网络异常，请稍后再试");
    }

    /**
     * Also clears the selection, as the pull-to-refresh listener does, since positions stay valid
     * only until the page-1 reply replaces dataList.
     */
    private void onRefresh(View v) {
        resetPageIndex();
        selectedMap.clear();
        loadPage();
    }

    @Override
    public void bodyMethod() {
        mViewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page index advances before the request and is rolled back if that
                // request fails on the network.
                pageIndexBeforeLoadMore = pageIndex;
                // If the request for the new index fails, the error callbacks restore
                // pageIndexBeforeLoadMore.
                pageIndexPlus();
                loadPage();
            }
        });
        mViewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //如果没有更多了，继续下拉，可以取消加载状态提示
                mViewBinding.refreshLayout.setEnableLoadMore(true);
                resetPageIndex();
                selectedMap.clear();
                loadPage();
            }
        });
        // Inflated without a parent, because the adapter attaches it as a footer only when a short
        // page arrives.
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview, null);
        adapter = new CollectAdapter(dataList);
        GridLayoutManager manager = new GridLayoutManager(mContext,3);
        mViewBinding.recyclerview.setLayoutManager(manager);
        // Each checkbox tap rebinds all cells through notifyDataSetChanged. With the item animator
        // removed below, those full refreshes do not animate.
        mViewBinding.recyclerview.setHasFixedSize(true);
        mViewBinding.recyclerview.setAdapter(adapter);
        mViewBinding.recyclerview.setItemViewCacheSize(20);
        mViewBinding.recyclerview.setDrawingCacheEnabled(true);
        mViewBinding.recyclerview.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mViewBinding.recyclerview.setItemAnimator(null); // 移除默认动画
        mViewBinding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging changes nothing here. Only a fling pauses image loads, and only the
                // idle state resumes them.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) { // 快速滑动时暂停加载
                    Glide.with(EditCollectActivity.this).pauseRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(EditCollectActivity.this).resumeRequests();
                }
            }
        });

        // Initial load, which follows the same reset, clear and load order as a refresh.
        resetPageIndex();
        selectedMap.clear();
        loadPage();

    }

    /**
     * Stays true until the first successful reply. While it is true, load callbacks switch between
     * the empty, success and error views. Afterwards a failure only shows a toast and the list
     * stays visible.
     */
    private boolean firstLoad = true;

    /**
     * Requests the current pageIndex for the active list type. The callbacks read pageIndex again
     * when the reply arrives to decide whether to replace or extend dataList, so it must not
     * change while a request is pending.
     */
    private void loadPage() {
        // A fresh first page may not be the last one, so the footer from an earlier end-of-list is
        // dropped here.
        if (pageIndex == 1) {
            adapter.removeFooterView(footView);
        }
        if(listType ==1){
           BasePageBean bean = new BasePageBean();
           bean.pageNum = pageIndex;
           bean.pageSize = pageSize;
           getApiService().collectList(bean)
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(response -> onCollectLoaded(response),
                           e -> onCollectError(e));
        }else if(listType ==2){
            BasePageBean bean = new BasePageBean();
            bean.pageNum = pageIndex;
            bean.pageSize = pageSize;
            getApiService().historyList(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> onHistoryLoaded(response),
                            e -> onHistoryError(e));
        }else{
           BasePageBean bean = new BasePageBean();
           bean.pageNum = pageIndex;
           bean.pageSize = pageSize;
           getApiService().thumbsUpList(bean)
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(response -> onThumbsUpLoaded(response),
                           e -> onThumbsUpError(e));
        }


    }


    private void onCollectLoaded(BaseResponse<ListBack<VideoBack>> response) {
        if (mErrorManager.isSuccess(response)) {
            // Records of the requested page, in server order. Positions in dataList follow this
            // order, and selectedMap keys refer to those positions.
            List<VideoBack> mdatas = response.getData().records;
            // Only a first-page reply replaces the list. On the very first load, an empty page
            // shows the empty view and a non-empty page shows the content.
            if (pageIndex == 1) {
                dataList.clear();
                if (firstLoad) {
                    if (mdatas.size() == 0) {
                        statusManager.showCallback(EmptyState.class);
                    } else {
                        statusManager.showSuccess();
                    }
                }
            }
            dataList.addAll(mdatas);
            adapter.notifyDataSetChanged();
            // Clears each item's checked flag. The checkboxes themselves are driven by
            // selectedMap, not by this flag.
            for (VideoBack videoBack : dataList) {
                videoBack.setChecked(false);
            }
            // With pageSize 40, a reply of 25 records marks the end and shows the footer. A reply
            // of exactly 40 leaves load-more enabled, so one further request may return 0 records.
            if (mdatas.size() < pageSize) {
                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                adapter.setFooterView(footView);
            }
            firstLoad = false;
        } else {
            mErrorManager.handleError(response);
            if (firstLoad) {
                statusManager.showCallback(ErrorState.class);
            }
        }
        // Both finish calls run on every path, so the indicator stops whether the load came from
        // pull-down or pull-up.
        mViewBinding.refreshLayout.finishRefresh();
        mViewBinding.refreshLayout.finishLoadMore();

    }

    private void onCollectError(Throwable e) {
        e.printStackTrace();
        // Rolls back a failed load-more. For example, if page 3 was requested after page 2,
        // pageIndexBeforeLoadMore is 2 and pageIndex returns to 2, so the next pull-up asks for
        // page 3 again. A failed page-1 load is left unchanged.
        if (pageIndex > 1) pageIndex = pageIndexBeforeLoadMore;
        ToastUtil2.showShortToast(mContext,"网络异常，请稍后再试");
        if (firstLoad) {
            statusManager.showCallback(ErrorState.class);
        }
        mViewBinding.refreshLayout.finishRefresh();
        mViewBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Handles the history list the same way onCollectLoaded handles the collect list.
     */
    private void onHistoryLoaded(BaseResponse<ListBack<VideoBack>> response) {
        if (mErrorManager.isSuccess(response)) {
            List<VideoBack> mdatas = response.getData().records;
            if (pageIndex == 1) {
                dataList.clear();
                if (firstLoad) {
                    if (mdatas.size() == 0) {
                        statusManager.showCallback(EmptyState.class);
                    } else {
                        statusManager.showSuccess();
                    }
                }
            }
            dataList.addAll(mdatas);
            adapter.notifyDataSetChanged();
            for (VideoBack videoBack : dataList) {
                videoBack.setChecked(false);
            }
            if (mdatas.size() < pageSize) {
                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                adapter.setFooterView(footView);
            }
            firstLoad = false;
        } else {
            mErrorManager.handleError(response);
            if (firstLoad) {
                statusManager.showCallback(ErrorState.class);
            }
        }
        mViewBinding.refreshLayout.finishRefresh();
        mViewBinding.refreshLayout.finishLoadMore();

    }

    /**
     * Handles history load failures the same way onCollectError does, including the page rollback.
     */
    private void onHistoryError(Throwable e) {
        e.printStackTrace();
        if (pageIndex > 1) pageIndex = pageIndexBeforeLoadMore;
        ToastUtil2.showShortToast(mContext,"网络异常，请稍后再试");
        if (firstLoad) {
            statusManager.showCallback(ErrorState.class);
        }
        mViewBinding.refreshLayout.finishRefresh();
        mViewBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Handles the thumbs-up list the same way onCollectLoaded handles the collect list.
     */
    private void onThumbsUpLoaded(BaseResponse<ListBack<VideoBack>> response) {
        if (mErrorManager.isSuccess(response)) {
            List<VideoBack> mdatas = response.getData().records;
            if (pageIndex == 1) {
                dataList.clear();
                if (firstLoad) {
                    if (mdatas.size() == 0) {
                        statusManager.showCallback(EmptyState.class);
                    } else {
                        statusManager.showSuccess();
                    }
                }
            }
            dataList.addAll(mdatas);
            adapter.notifyDataSetChanged();
            for (VideoBack videoBack : dataList) {
                videoBack.setChecked(false);
            }
            if (mdatas.size() < pageSize) {
                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                adapter.setFooterView(footView);
            }
            firstLoad = false;
        } else {
            mErrorManager.handleError(response);
            if (firstLoad) {
                statusManager.showCallback(ErrorState.class);
            }
        }
        mViewBinding.refreshLayout.finishRefresh();
        mViewBinding.refreshLayout.finishLoadMore();

    }

    /**
     * Handles thumbs-up load failures the same way onCollectError does, including the page
     * rollback.
     */
    private void onThumbsUpError(Throwable e) {
        e.printStackTrace();
        if (pageIndex > 1) pageIndex = pageIndexBeforeLoadMore;
        ToastUtil2.showShortToast(mContext,"网络异常，请稍后再试");
        if (firstLoad) {
            statusManager.showCallback(ErrorState.class);
        }
        mViewBinding.refreshLayout.finishRefresh();
        mViewBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Compares counts only. With 40 loaded and 40 ticked the button offers cancel-all. With
     * nothing loaded both counts are 0, so the list also reads as all selected.
     */
    private void updateSelectAllText(){
        if(selectedMap.size() == dataList.size()){
            mViewBinding.titleLayout.leftTv.setText("取消全选");
            allSelected = true;
        }else {
            mViewBinding.titleLayout.leftTv.setText("全选");
            allSelected = false;
        }
    }

    //选中的ID集合
    private List<Integer> selectedIds = new ArrayList<>();
    /**
     * Binds each VideoBack to an item_collect cell. It is backed directly by dataList, so changes
     * to that list show up after a notify call.
     */
    public class CollectAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {

        public CollectAdapter(List<VideoBack> mdatas) {
            super(R.layout.item_collect, mdatas);
        }

        @Override
        public void convert(BaseViewHolder holder, VideoBack item) {
            ImageView iv_thumb = holder.getView(R.id.iv_thumb);
            // Loads the cover center-cropped with 6dp rounded corners and a 300 ms cross-fade,
            // caching every variant on disk. override uses the view's size at bind time.
            Glide.with(EditCollectActivity.this.mContext)
                    .load(item.cover)
                    .override(iv_thumb.getWidth(), iv_thumb.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.shape_default_6dp)
                    .transform(new CenterCrop(),new RoundedCorners(DensityUtils.dpToPx(EditCollectActivity.this.mContext,6.0F)))
                    .transition(CrossFadeFactory.withCrossFade(300))
                    .into(iv_thumb);
            holder.setText(R.id.tv_name, item.name);
            LinearLayout ll_content = holder.getView(R.id.ll_content);
            CheckBox ck_box = holder.getView(R.id.ck_box);
            // The new listener is set before setChecked below. That way the restore acts on this
            // item's position rather than on the item previously bound to this recycled holder.
            ck_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        // The key is the item's current adapter position, so the selection is
                        // valid only until the list is reordered or reloaded.
                        selectedMap.put(getItemPosition(item), true);
                    } else {
                        selectedMap.remove(getItemPosition(item));
                    }
                    updateSelectAllText();
                }
            });
            ll_content.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // performClick toggles the box and fires the listener above. The full rebind
                    // that follows refreshes every cell's tick.
                    ck_box.performClick();
                    CollectAdapter.this.notifyDataSetChanged();
                }
            });

            // Restores the tick from selectedMap, because the recycled holder may still show the
            // previous item's state. When the listener fires from this call, it writes back the
            // same key, so the map is unchanged.
            if (selectedMap!=null && selectedMap.containsKey(getItemPosition(item))) {
                ck_box.setChecked(true);
            } else {
                ck_box.setChecked(false);
            }
            // An empty or null episode is shown as episode 1.
            if(TextUtils.isEmpty(item.historyEpisode)){
                holder.setText(R.id.tv_count, "观看至"+1);
            }else {
                holder.setText(R.id.tv_count, "观看至"+item.historyEpisode);
            }

        }

    }
}

/*
 * Fetches a list of about-us entries from the API and shows their names in a RecyclerView. Tapping
 * an entry opens AboutusDetailActivity, passing the entry's name and flag as extras. bodyMethod
 * shows the loading dialog and starts the request. The response is delivered on the main thread,
 * and every outcome dismisses the dialog and ends any refresh in progress. On success dataList is
 * replaced and handed to the adapter. Failures go to mErrorManager or show a network toast.
 */
package com.weltatra.ztdh.app.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcAboutusBinding;
import com.weltetor.app.common.net.bean.AboutListBack;
import com.weltetor.app.common.net.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import loading.LoadingDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.util.DebouncedClickListener;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

public class AboutusActivity extends BaseActivity<AcAboutusBinding> {
    public AboutListAdapter adapter;
    /**
     * Cleared and refilled on each successful response, so the list holds only the latest result
     * and never piles up duplicates across reloads.
     */
    public List<AboutListBack> dataList = new ArrayList<>();

    public void bodyMethod() {
        LoadingDialog.show(this.mContext);
        // The dialog shown here is dismissed by every response and error path in this class.
        loadAboutList();
    }

    public void initView() {
        ((AcAboutusBinding) this.mViewBinding).titleLayout.title.setText((CharSequence) "关于我们");
        ((AcAboutusBinding) this.mViewBinding).refreshLayout.setEnableRefresh(false);
        ((AcAboutusBinding) this.mViewBinding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Pull-to-refresh is switched off just above, so this listener only fires if refresh
            // is enabled again; it reruns the same request as the first load.
            public void onRefresh(RefreshLayout refreshlayout) {
                loadAboutList();
            }
        });
        ((AcAboutusBinding) this.mViewBinding).recyclerview.setLayoutManager(new LinearLayoutManager(this.mContext));
        this.adapter = new AboutListAdapter();
        ((AcAboutusBinding) this.mViewBinding).recyclerview.setAdapter(this.adapter);
        // The click position indexes the adapter's current data, which is the list last passed to
        // setList.
        this.adapter.setOnItemClickListener((adapter, view, i) -> onItemClick(adapter, view, i));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        Intent intent = new Intent(this.mContext, AboutusDetailActivity.class);
        // AboutusDetailActivity reads "name" as its title and sends "type" to the server as the
        // essayEnum key that picks the article.
        intent.putExtra("name", ((AboutListBack) adapter.getData().get(i)).name);
        intent.putExtra("type", ((AboutListBack) adapter.getData().get(i)).flag);
        startActivity(intent);
    }

    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
        ((AcAboutusBinding) this.mViewBinding).titleLayout.leftIv.setOnClickListener(new DebouncedClickListener() {
            public void onDebouncedClick(View view) {
                AboutusActivity.this.finish();
            }
        });
    }

    public class AboutListAdapter extends BaseQuickAdapter<AboutListBack, BaseViewHolder> {
        public AboutListAdapter() {
            super(R.layout.item_aboutuslist);
        }

        public void convert(BaseViewHolder viewHolder, AboutListBack bean) {
            viewHolder.setText(R.id.tv_name, (CharSequence) bean.name);
        }
    }

    private void loadAboutList() {
        // The request runs on an IO thread, and results are observed on the main thread because
        // both handlers touch views.
        getApiService().getAboutList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> onAboutListResponse(response), e -> onAboutListError(e)).isDisposed();
    }

    public final void onAboutListResponse(BaseResponse baseResponse) {
        if (this.mErrorManager.isSuccess(baseResponse)) {
            LoadingDialog.dismiss();
            ((AcAboutusBinding) this.mViewBinding).refreshLayout.finishRefresh();
            this.dataList.clear();
            List<AboutListBack> aboutListBacks = (List) baseResponse.getData();
            this.dataList.addAll(aboutListBacks);
            this.adapter.setList(this.dataList);
            return;
        }
        ((AcAboutusBinding) this.mViewBinding).refreshLayout.finishRefresh();
        LoadingDialog.dismiss();
        // The dialog and refresh are closed before this, so the error manager's handling happens
        // with the screen idle.
        this.mErrorManager.handleError(baseResponse);
    }

    public final void onAboutListError(Throwable throwable) {
        LoadingDialog.dismiss();
        ((AcAboutusBinding) this.mViewBinding).refreshLayout.finishRefresh();
        throwable.printStackTrace();
        // Reached for transport or parsing failures rather than server-side errors, so the user
        // gets a generic toast.
        ToastUtil2.showShortToast(this.mContext, "网络异常，请稍后再试");
    }
}

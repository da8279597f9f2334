/*
 * Starts a welfare-item claim on a debounced tap. After the fast-click and login checks it shows a
 * loading dialog and fetches the withdrawal config, and the callback carries on with the stored
 * position and item.
 */
package com.weltatra.ztdh.app.fragment;

import android.view.View;

import com.weltatra.ztdh.app.base.AppRepository;
import com.weltetor.app.common.net.bean.WelfareBean;

import loading.LoadingDialog;

import app.util.DebouncedClickListener;
import app.util.RecyclerUtils;

public class ClaimClickListener extends DebouncedClickListener {

    public final MoneyFragment fragment;
    public final int position;
    public final WelfareBean welfare;

    public ClaimClickListener(MoneyFragment fragment, int position, WelfareBean welfare) {
        this.fragment = fragment;
        this.position = position;
        this.welfare = welfare;
    }

    @Override
    public void onDebouncedClick(View view) {
        // This fast-click check adds to the debounce, and either one suppresses the tap.
        if (RecyclerUtils.isFastClick()) {
            return;
        }
        if (!RecyclerUtils.checkLogin()) {
            return;
        }
        LoadingDialog.show(fragment.getContext());
        AppRepository.getInstance().getWithdrawalConfig2(new ClaimConfigCallback(this), false);
    }
}

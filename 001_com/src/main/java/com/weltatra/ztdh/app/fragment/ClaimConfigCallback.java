/*
 * Continues a claim once the withdrawal config request settles, handing the listener's position
 * and item to runWatchAdTask along with an ad interval.
 */
package com.weltatra.ztdh.app.fragment;

import com.weltatra.ztdh.app.base.AppRepository;
import com.weltetor.app.common.net.bean.WithdrawalConfig;

public class ClaimConfigCallback implements AppRepository.ResultCallback<WithdrawalConfig> {

    public final ClaimClickListener claimClickListener;

    public ClaimConfigCallback(ClaimClickListener claimClickListener) {
        this.claimClickListener = claimClickListener;
    }

    @Override
    public void onResult(boolean success, WithdrawalConfig config) {
        // The success flag is ignored: any non-null config supplies adTimeInterval, and a null
        // config falls back to 60, the same value used on error.
        claimClickListener.fragment.runWatchAdTask(claimClickListener.position, claimClickListener.welfare, config != null ? config.adTimeInterval : 60);
    }

    @Override
    public void onError2(Exception e) {
        claimClickListener.fragment.runWatchAdTask(claimClickListener.position, claimClickListener.welfare, 60);
    }
}

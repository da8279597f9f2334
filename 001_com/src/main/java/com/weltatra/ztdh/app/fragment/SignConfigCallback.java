/*
 * Continues a day-sign repair once the withdrawal config request settles, passing the stored
 * position and item to repairDaySign with an ad interval.
 */
package com.weltatra.ztdh.app.fragment;

import com.weltatra.ztdh.app.base.AppRepository;
import com.weltetor.app.common.net.bean.WelfareBean;
import com.weltetor.app.common.net.bean.WithdrawalConfig;

public class SignConfigCallback implements AppRepository.ResultCallback<WithdrawalConfig> {

    public final MoneyFragment fragment;
    public final int position;
    public final WelfareBean welfare;

    public SignConfigCallback(MoneyFragment fragment, int position, WelfareBean welfare) {
        this.fragment = fragment;
        this.position = position;
        this.welfare = welfare;
    }

    @Override
    public void onResult(boolean success, WithdrawalConfig config) {
        System.err.println("---签到---------获取提现配置," + success);
        // Only a null config triggers the fallback of 60; a config that arrives with success false
        // still supplies its adTimeInterval.
        fragment.repairDaySign(position, welfare, config != null ? config.adTimeInterval : 60);
    }

    @Override
    public void onError2(Exception e) {
        System.err.println("---签到---------获取提现配置异常");
        e.printStackTrace();
        // Errors use the same fallback of 60, so the repair goes ahead on both paths.
        fragment.repairDaySign(position, welfare, 60);
    }
}

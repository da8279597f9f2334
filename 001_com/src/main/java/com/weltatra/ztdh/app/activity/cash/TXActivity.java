/*
 * Shows the cash balance, the withdrawal amounts and the Alipay binding state, and sends a
 * withdrawal for the amount the user picks. bodyMethod starts three independent loads: the user
 * (balance and binding), the option page, and the rules config, and each fills its own views when
 * it returns. The options list is shared with the grid adapter, which marks one of them as
 * selected, and withdraw reads that selection together with userInfo. A withdrawal goes through a
 * daily-count check, then a signed and encrypted request, and on success the balance and options
 * are reloaded.
 */
package com.weltatra.ztdh.app.activity.cash;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcTxBinding;
import com.weltatra.ztdh.app.dialog.WithdrawBindDialog;
import com.weltatra.ztdh.app.dialog.WithdrawTipsDialog;
import com.weltetor.app.common.net.bean.AgentWithdrawalConfig;
import com.weltetor.app.common.net.bean.BalanceBean;
import com.weltetor.app.common.net.bean.BasePageBean;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.BindBean;
import com.weltetor.app.common.net.bean.KeyBean;
import com.weltetor.app.common.net.bean.ListBack;
import com.weltetor.app.common.net.bean.TXBean;
import com.weltetor.app.common.net.bean.UserInfoBean;
import com.weltetor.app.common.net.bean.WithdrawalConfig;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import loading.LoadingDialog;
import logging.Logger2;

import app.util.AliPayHelper;
import app.util.DebouncedClickListener;
import app.util.RecyclerUtils;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

/**
 * Withdraw, opened from the welfare tab: the cash balance, the withdrawal options
 * (withdrawal/page, the new-user one marked), the Alipay account (bound through Alipay's
 * authorisation and withdrawal/bindUser; without one WithdrawBindDialog says so), the rules from
 * the withdrawal config, and the signed withdrawal/addWithdrawal, after which WithdrawTipsDialog
 * tells that the request waits for review.
 */
public class TXActivity extends BaseActivity<AcTxBinding> {
    /**
     * The same list instance is handed to the adapter and refilled in place, so the adapter always
     * draws the current entries; each entry's isCheck flag holds the selection.
     */
    public List<BalanceBean> options = new ArrayList<>();
    public OptionAdapter adapter;
    /**
     * Set by every showUser call, including with null; withdraw and the Alipay row read it to
     * decide whether an account is bound.
     */
    public UserInfoBean userInfo;

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
        mViewBinding.titleLayout.title.setText("提现");
    }

    @Override
    public void initView() {
        adapter = new OptionAdapter(options);
        // Three amount tiles per row.
        mViewBinding.recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        mViewBinding.recyclerview.setAdapter(adapter);

        mViewBinding.llAli.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Once an account is bound, tapping the row does nothing; binding runs only while
                // no user is known or isBindAli is false.
                if (userInfo != null && userInfo.isBindAli) {
                    return;
                }
                bindAli();
            }
        });
        mViewBinding.tvWithdraw.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                withdraw();
            }
        });
        // Fills the views at once from the user the repository already holds; loadUser in
        // bodyMethod asks again and repaints them.
        showUser(AppRepository.getInstance().getUserInfo2());
    }

    @Override
    public void bodyMethod() {
        loadUser();
        loadOptions();
        // Errors are ignored, so the rules text keeps its layout value when the config cannot be
        // had.
        AppRepository.getInstance().getWithdrawalConfig2(new AppRepository.ResultCallback<WithdrawalConfig>() {
            @Override
            public void onResult(boolean changed, WithdrawalConfig config) {
                showRules(config);
            }

            @Override
            public void onError2(Exception e) {
            }
        }, false);
    }

    public final void loadUser() {
        AppRepository.getInstance().getUserInfo(new AppRepository.ResultCallback<UserInfoBean>() {
            @Override
            public void onResult(boolean changed, UserInfoBean data) {
                showUser(data);
            }

            @Override
            public void onError2(Exception e) {
            }
        }, true);
    }

    public final void showUser(UserInfoBean user) {
        // Stored before the null check, so a null user clears the earlier one and a later withdraw
        // shows the bind dialog.
        userInfo = user;
        if (user == null) {
            return;
        }
        // An empty or null balance is shown as "0".
        mViewBinding.tvBalance.setText(TextUtils.isEmpty(user.balance) ? "0" : user.balance);
        mViewBinding.bangding.setText(user.isBindAli ? "已绑定" : "去绑定");
    }

    public final void showRules(WithdrawalConfig config) {
        if (config == null) {
            return;
        }
        // The numbers come straight from the config, e.g. dayWithdrawalNum 3, coinRatioAmount
        // 10000 and cnyRatioAmount 1 give "每天最多可提现3次" and "按10000金币=1元折算金币".
        mViewBinding.tvRule.setText("1. 每天最多可提现" + config.dayWithdrawalNum + "次；\n"
                + "2. 现金不足时按" + config.coinRatioAmount + "金币=" + config.cnyRatioAmount + "元折算金币；\n"
                + "3. 新人专享档位仅限首次提现；\n"
                + "4. 提现申请提交后将在审核通过后到账。");
    }

    public final void loadOptions() {
        BasePageBean bean = new BasePageBean();
        bean.condition = new BasePageBean.ConditionBean();
        // Only the first page is asked for, so at most 40 options can appear.
        bean.pageNum = 1;
        bean.pageSize = 40;
        getApiService().getWithdrawList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOptionsLoaded, this::onRequestError)
                .isDisposed();
    }

    public final void onOptionsLoaded(BaseResponse<ListBack<BalanceBean>> response) {
        if (!mErrorManager.isSuccess(response)) {
            mErrorManager.handleError(response);
            return;
        }
        // Clearing first makes a reload replace the tiles instead of appending; the old selection
        // goes with the old objects.
        options.clear();
        // Null data or records leave the grid empty rather than failing.
        if (response.getData() != null && response.getData().records != null) {
            options.addAll(response.getData().records);
        }
        adapter.notifyDataSetChanged();
    }

    public final void onRequestError(Throwable e) {
        e.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
    }

    /** Alipay's authorisation gives a code that withdrawal/bindUser ties to the account. */
    public final void bindAli() {
        AliPayHelper.getInstance().authorize(this, new AliPayHelper.AuthCallback() {
            @Override
            public void onSuccess(String authCode) {
                BindBean bean = new BindBean();
                bean.authCode = authCode;
                bean.payTypeEnum = "ALI";
                getApiService().bindUser(bean)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // Success is read from code 200 directly; loadUser then refreshes
                            // isBindAli so the label turns to "已绑定" and the row stops reacting.
                            if (response.getCode() == 200) {
                                ToastUtil2.showShortToast(mContext, "绑定成功");
                                loadUser();
                            } else {
                                ToastUtil2.showShortToast(mContext, response.getMsg());
                            }
                        }, TXActivity.this::onRequestError)
                        .isDisposed();
            }

            @Override
            public void onError(String error) {
                // An empty error text falls back to "授权失败".
                ToastUtil2.showShortToast(mContext, TextUtils.isEmpty(error) ? "授权失败" : error);
            }
        });
    }

    /**
     * Returns the first checked option; the adapter's click handler keeps at most one checked, and
     * null means nothing has been picked yet.
     */
    public final BalanceBean selectedOption() {
        for (BalanceBean option : options) {
            if (option.isCheck) {
                return option;
            }
        }
        return null;
    }

    /**
     * An option and a bound Alipay account are needed; the user's withdrawal config then says
     * whether a withdrawal is left today before the request goes out.
     */
    public final void withdraw() {
        final BalanceBean option = selectedOption();
        if (option == null) {
            ToastUtil2.showShortToast(mContext, "请选择提现金额");
            return;
        }
        // Without a known bound account no request is made; the dialog is shown instead.
        if (userInfo == null || !userInfo.isBindAli) {
            WithdrawBindDialog bindDialog = new WithdrawBindDialog();
            bindDialog.bindType = 2;
            bindDialog.show(getSupportFragmentManager(), "withdrawbind");
            return;
        }
        AppRepository.getInstance().fetchAgentWithdrawalConfig(new AppRepository.ResultCallback<AgentWithdrawalConfig>() {
            @Override
            public void onResult(boolean changed, AgentWithdrawalConfig config) {
                // Only a known count of zero or less stops the request, e.g. number 0 shows
                // "今日提现次数已用完"; a null config or null number lets it through.
                if (config != null && config.getNumber() != null && config.getNumber() <= 0) {
                    ToastUtil2.showShortToast(mContext, "今日提现次数已用完");
                    return;
                }
                addWithdrawal(option);
            }

            @Override
            public void onError2(Exception e) {
                // When the config cannot be fetched, the withdrawal is still sent and the server
                // decides.
                addWithdrawal(option);
            }
        });
    }

    /** The body is the encrypted JSON of TXBean; the sign covers its fields in key order. */
    public final void addWithdrawal(BalanceBean option) {
        TXBean bean = new TXBean();
        bean.payTypeEnum = "ALI";
        bean.withdrawalConfigId = option.id;
        // Seconds, not milliseconds: 12345678 ms becomes "12345"; the same string goes into the
        // sign and the request.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        // For option id 7 the signed text is "payTypeEnumALIwithdrawalConfigId7", built from the
        // same values that go into the encrypted body.
        String sign = RecyclerUtils.buildSign(timestamp, "payTypeEnum" + bean.payTypeEnum + "withdrawalConfigId" + bean.withdrawalConfigId);
        KeyBean keyBean = new KeyBean();
        keyBean.key = RecyclerUtils.rsaEncrypt(new Gson().toJson(bean));
        Logger2.debug(TAG, "withdraw: " + keyBean);
        // Dismissed on both the success and the error path below.
        LoadingDialog.show(mContext);
        getApiService().addWithdrawal(timestamp, sign, keyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LoadingDialog.dismiss();
                    if (response.getCode() == 200) {
                        new WithdrawTipsDialog().show(getSupportFragmentManager(), "withdrawtips");
                        // Reloading refreshes the balance and rebuilds the tiles, which drops the
                        // selection made for this withdrawal.
                        loadUser();
                        loadOptions();
                    } else {
                        ToastUtil2.showShortToast(mContext, response.getMsg());
                    }
                }, e -> {
                    LoadingDialog.dismiss();
                    onRequestError(e);
                })
                .isDisposed();
    }

    /**
     * An inner class so that its click handler can reach the activity's options list and clear
     * every flag.
     */
    public class OptionAdapter extends BaseQuickAdapter<BalanceBean, BaseViewHolder> {

        public OptionAdapter(List<BalanceBean> data) {
            super(R.layout.item_mybalance, data);
        }

        @Override
        public void convert(BaseViewHolder holder, BalanceBean item) {
            // The name wins when set; otherwise the amount is shown, e.g. withdrawalAmount 0.3
            // gives "0.3元".
            holder.setText(R.id.tv_money, TextUtils.isEmpty(item.name) ? item.withdrawalAmount + "元" : item.name);
            // The new-user tag shows only when isNew is exactly 1.
            holder.setGone(R.id.tagNew, item.isNew != 1);
            holder.getView(R.id.ll_content).setSelected(item.isCheck);
            holder.getView(R.id.ll_content).setOnClickListener(v -> {
                // Single choice: all flags are cleared, this one is set, and the whole grid is
                // redrawn so the old tile loses its selected look.
                for (BalanceBean option : options) {
                    option.isCheck = false;
                }
                item.isCheck = true;
                notifyDataSetChanged();
            });
        }
    }
}

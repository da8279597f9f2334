/*
 * Sells VIP plans: bodyMethod loads the plans into vipList and the pay types into payTypes, and
 * the horizontal list keeps one plan checked, whose detail shows below it. The open button checks
 * the agreement box, a selected plan and loaded pay types before showing the pay popup; the chosen
 * type goes to openVip, whose order string is handed to Alipay or turned into a WeChat PayReq.
 * Either payment's success arrives through the event bus at onVipPaid, which reloads the user and
 * redraws the VIP line. Every request runs on the io scheduler and answers on the main thread.
 */
package com.weltatra.ztdh.app.activity.cash;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.setting.WebViewActivity;
import com.weltatra.ztdh.app.app.AppConfig;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcChargevipBinding;
import com.weltatra.ztdh.app.dialog.ChargeVipPopupWindow;
import com.weltatra.ztdh.app.setting.EventBusKey;
import com.weltatra.ztdh.app.util.WxShare;
import com.weltetor.app.common.net.bean.BasePageBean;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.ListBack;
import com.weltetor.app.common.net.bean.OpenVipBean;
import com.weltetor.app.common.net.bean.PayTypeBean;
import com.weltetor.app.common.net.bean.UserInfoBean;
import com.weltetor.app.common.net.bean.VipListBack;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import loading.LoadingDialog;
import logging.Logger2;

import app.util.AliPayHelper;
import app.util.DebouncedClickListener;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

/**
 * The VIP page that the mine tab's VIP card and the VIP short drama's lock popup open, with the
 * user's "name" and "head" as extras: the plans from the server (vip/page), the pay types
 * (vip/payList) chosen in ChargeVipPopupWindow, the order (vip/activateVip) and its payment
 * through Alipay (AliPayHelper) or WeChat (a PayReq from the order's fields). A paid order posts
 * "vip_success"; this screen hears it as the VIP short drama does, and reloads the user, whose
 * VIP state the mine tab shows.
 */
public class ChargeVipActivity extends BaseActivity<AcChargevipBinding> {
    /**
     * The adapter shows vipList itself, so clearing and refilling that list and then calling
     * notifyDataSetChanged is how new plans appear.
     */
    public VipAdapter adapter;
    /**
     * selectedPlan takes the first plan whose isChecked is set; a tap in the adapter clears all
     * the others, so after any tap exactly one is checked.
     */
    public List<VipListBack> vipList = new ArrayList<>();
    /** The pay types from vip/payList ("ALI", "WECHAT"...); empty until it answers. */
    public String[] payTypes = new String[0];
    /**
     * Built anew on each press of the open button; only the latest one is kept here.
     */
    public ChargeVipPopupWindow payPopup;

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
        mViewBinding.ivBack.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
        // Either extra may be missing: a null name shows as empty text and an empty head leaves
        // the image as the layout has it.
        String name = getIntent().getStringExtra("name");
        String head = getIntent().getStringExtra("head");
        mViewBinding.tvName.setText(name == null ? "" : name);
        if (!TextUtils.isEmpty(head)) {
            mViewBinding.ivHead.setImageURI(head);
        }
    }

    @Override
    public void initView() {
        adapter = new VipAdapter(vipList);
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mViewBinding.recyclerview.setAdapter(adapter);

        // The agreement box must be ticked before a plan is paid; the tip shows until it is.
        mViewBinding.llTip.setVisibility(View.GONE);
        // Unticking does not bring the tip back; it reappears only when the open button is pressed
        // with the box unticked.
        mViewBinding.ckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mViewBinding.llTip.setVisibility(View.GONE);
                }
            }
        });
        mViewBinding.tvRule.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The type picks which agreement WebViewActivity loads and the title heads that
                // page.
                openProtocol("PAID", "会员规则");
            }
        });
        mViewBinding.tvPolicy.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                openProtocol("AGENT", "隐私政策");
            }
        });
        mViewBinding.tvOpen.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                choosePayType();
            }
        });
        // Uses the user the repository already holds, so the VIP line is filled before any reload;
        // a null user shows the not-opened text.
        showUserVip(AppRepository.getInstance().getUserInfo2());
    }

    @Override
    public void bodyMethod() {
        // Both requests go out together; a press of the open button before payList answers meets
        // the empty payTypes check.
        loadPlans();
        loadPayTypes();
    }

    private void openProtocol(String type, String title) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("name", title);
        startActivity(intent);
    }

    /** The VIP line: the days left for a VIP, an invitation to open one otherwise. */
    public final void showUserVip(UserInfoBean userInfo) {
        // Only isVip 1 counts as VIP; vipExpire is shown as a day count, so 30 reads "到期时间：30天".
        if (userInfo != null && userInfo.isVip == 1) {
            mViewBinding.tvViptime.setText("到期时间：" + userInfo.vipExpire + "天");
            mViewBinding.tvOpen.setText("立即续费");
        } else {
            mViewBinding.tvViptime.setText("暂未开通会员");
            mViewBinding.tvOpen.setText("立即开通");
        }
    }

    public final void loadPlans() {
        BasePageBean bean = new BasePageBean();
        bean.condition = new BasePageBean.ConditionBean();
        bean.pageNum = 1;
        // One page of up to 40 plans is requested; further pages are never loaded.
        bean.pageSize = 40;
        getApiService().vipPage(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPlansLoaded, this::onRequestError)
                .isDisposed();
    }

    public final void onPlansLoaded(BaseResponse<ListBack<VipListBack>> response) {
        // A failed response returns early and leaves the earlier plans and selection untouched.
        if (!mErrorManager.isSuccess(response)) {
            mErrorManager.handleError(response);
            return;
        }
        // Cleared before refilling so a reload replaces the plans; null data or null records leave
        // the list empty.
        vipList.clear();
        if (response.getData() != null && response.getData().records != null) {
            vipList.addAll(response.getData().records);
        }
        // The plan the server marks checked is the chosen one; without a mark the first is.
        boolean anyChecked = false;
        // ORs every flag together: flags false, true, false give anyChecked true and the second
        // plan stays chosen.
        for (VipListBack vip : vipList) {
            anyChecked |= vip.isChecked;
        }
        // With no plans nothing is marked, and showPlanDetail then clears the detail text.
        if (!anyChecked && !vipList.isEmpty()) {
            vipList.get(0).isChecked = true;
        }
        adapter.notifyDataSetChanged();
        showPlanDetail();
    }

    public final void loadPayTypes() {
        getApiService().payList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a 200 code with data replaces the types; any other answer keeps the
                    // previous ones, which may still be the empty array.
                    if (response.getCode() == 200 && response.getData() != null) {
                        payTypes = response.getData();
                    }
                }, this::onRequestError)
                .isDisposed();
    }

    /**
     * Only logs and toasts; a caller that showed the loading dialog must dismiss it itself before
     * calling this.
     */
    public final void onRequestError(Throwable e) {
        e.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
    }

    /**
     * Null before the plans load or while none is checked.
     */
    public final VipListBack selectedPlan() {
        for (VipListBack vip : vipList) {
            if (vip.isChecked) {
                return vip;
            }
        }
        return null;
    }

    public final void showPlanDetail() {
        VipListBack vip = selectedPlan();
        if (vip == null) {
            mViewBinding.tvDetail.setText("");
            return;
        }
        // For name "月卡", duration 30 and price "19.9" this shows "月卡  有效期30天  ¥19.9".
        mViewBinding.tvDetail.setText(vip.name + "  有效期" + vip.duration + "天  ¥" + vip.price);
    }

    /**
     * Asks for the agreement, a plan and the pay types, then lets the user pick a pay type in
     * ChargeVipPopupWindow; its pay button places the order.
     */
    public final void choosePayType() {
        if (!mViewBinding.ckBox.isChecked()) {
            mViewBinding.llTip.setVisibility(View.VISIBLE);
            ToastUtil2.showShortToast(mContext, "请阅读并同意会员协议");
            return;
        }
        final VipListBack vip = selectedPlan();
        if (vip == null) {
            ToastUtil2.showShortToast(mContext, "请选择会员套餐");
            return;
        }
        // The types are requested again here, so the user has to press the button once more after
        // they arrive.
        if (payTypes.length == 0) {
            ToastUtil2.showShortToast(mContext, "暂无可用的支付方式");
            loadPayTypes();
            return;
        }
        payPopup = new ChargeVipPopupWindow(this);
        payPopup.bindVipAndPayTypes(vip, payTypes);
        // The listener is set before the popup is shown, so its pay button always has a receiver.
        payPopup.setPayTypeListener(new ChargeVipPopupWindow.OnPayTypeSelectedListener() {
            @Override
            public void onPayTypeSelected(PayTypeBean payType) {
                // vip was captured when the popup opened, so choosing another plan in the list
                // afterwards does not change this order.
                openVip(vip, payType.getType());
            }
        });
        payPopup.showAtBottom(mViewBinding.getRoot());
    }

    public final void openVip(VipListBack vip, final String payType) {
        OpenVipBean bean = new OpenVipBean();
        bean.vipId = vip.id;
        bean.payTypeEnum = payType;
        Logger2.debug(TAG, "open vip: " + bean);
        // The dialog stays up until the order answers; for Alipay it is kept through the payment
        // itself.
        LoadingDialog.show(mContext);
        getApiService().vipOpen(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onOrderPlaced(payType, response), e -> {
                    LoadingDialog.dismiss();
                    onRequestError(e);
                })
                .isDisposed();
    }

    /** The order's data is the string the chosen pay type's SDK takes. */
    public final void onOrderPlaced(String payType, BaseResponse<String> response) {
        // A non-200 code or empty data ends here; the server's message is shown when it has one,
        // otherwise a generic failure text.
        if (response.getCode() != 200 || TextUtils.isEmpty(response.getData())) {
            LoadingDialog.dismiss();
            ToastUtil2.showShortToast(mContext, TextUtils.isEmpty(response.getMsg()) ? "下单失败" : response.getMsg());
            return;
        }
        if ("WECHAT".equals(payType)) {
            // Dismissed before WeChat opens, since WeChat's answer goes to the app's pay entry
            // rather than back into this call.
            LoadingDialog.dismiss();
            payByWeChat(response.getData());
        } else {
            // AliPayHelper dismisses the loading dialog when the result comes back.
            AliPayHelper.getInstance().payAsync(this, response.getData(), new AliPayHelper.PayCallback() {
                @Override
                public void onSuccess() {
                    // Posting on the vip_success tag reaches onVipPaid, the same path a WeChat
                    // payment ends in.
                    EventBus.getDefault().post("ALI", EventBusKey.vip_success);
                }

                @Override
                public void onError(String error) {
                    ToastUtil2.showShortToast(mContext, "支付失败");
                }
            });
        }
    }

    /**
     * WeChat's order fields come as JSON (appid, partnerid, prepayid, noncestr, timestamp,
     * package, sign); WeChat answers the app's pay entry, which posts "vip_success".
     */
    public final void payByWeChat(String order) {
        IWXAPI api = WxShare.getInstance().getApi();
        // A null API or a missing WeChat app stops before the order is parsed.
        if (api == null || !api.isWXAppInstalled()) {
            ToastUtil2.showShortToast(mContext, "您还未安装微信客户端");
            return;
        }
        try {
            JsonObject o = JsonParser.parseString(order).getAsJsonObject();
            PayReq req = new PayReq();
            // The order's appid is used when present and not empty, otherwise the app's configured
            // WeChat id.
            req.appId = o.has("appid") && !o.get("appid").getAsString().isEmpty() ? o.get("appid").getAsString() : AppConfig.wechatAppId;
            // A missing field makes get return null and getAsString throw; that, malformed JSON or
            // a non-object root are all RuntimeExceptions caught below and shown as a payment
            // failure.
            req.partnerId = o.get("partnerid").getAsString();
            req.prepayId = o.get("prepayid").getAsString();
            req.nonceStr = o.get("noncestr").getAsString();
            req.timeStamp = o.get("timestamp").getAsString();
            req.packageValue = o.get("package").getAsString();
            req.sign = o.get("sign").getAsString();
            api.sendReq(req);
        } catch (RuntimeException e) {
            e.printStackTrace();
            ToastUtil2.showShortToast(mContext, "支付失败");
        }
    }

    /**
     * Runs for every event posted with the vip_success tag, from either payment path; the posted
     * value is the pay type.
     */
    @Subscriber(tag = EventBusKey.vip_success)
    private void onVipPaid(String payType) {
        ToastUtil2.showShortToast(mContext, "支付成功");
        // The VIP line is redrawn from the reloaded user; a failed reload leaves it as it was.
        AppRepository.getInstance().getUserInfo(new AppRepository.ResultCallback<UserInfoBean>() {
            @Override
            public void onResult(boolean changed, UserInfoBean data) {
                showUserVip(data);
            }

            @Override
            public void onError2(Exception e) {
            }
        }, true);
    }

    /**
     * An inner class so that its taps can clear the checks across the activity's vipList and
     * refresh the detail line.
     */
    public class VipAdapter extends BaseQuickAdapter<VipListBack, BaseViewHolder> {

        public VipAdapter(List<VipListBack> data) {
            super(R.layout.layout_item_vip, data);
        }

        @Override
        public void convert(BaseViewHolder holder, VipListBack item) {
            holder.setText(R.id.tv_type, item.name);
            holder.setText(R.id.tv_price, "¥" + item.price);
            // An empty original price leaves the old-price text blank rather than a lone "¥".
            holder.setText(R.id.tv_oldprice, TextUtils.isEmpty(item.originalPrice) ? "" : "¥" + item.originalPrice);
            holder.setText(R.id.tv_tag, item.label);
            // The tag view is hidden whenever there is no label.
            holder.setGone(R.id.tv_tag, TextUtils.isEmpty(item.label));
            holder.setText(R.id.tv_tehui, saving(item));
            holder.setText(R.id.tv_commission, TextUtils.isEmpty(item.totalCommission) ? "" : "推广佣金¥" + item.totalCommission);
            // Both the container and the whole item take the checked state as their selected
            // state.
            holder.getView(R.id.ll_container).setSelected(item.isChecked);
            holder.itemView.setSelected(item.isChecked);
            holder.itemView.setOnClickListener(v -> {
                // Every plan is unchecked and then the tapped one checked, so exactly one plan is
                // selected after a tap.
                for (VipListBack vip : vipList) {
                    vip.isChecked = false;
                }
                item.isChecked = true;
                notifyDataSetChanged();
                showPlanDetail();
            });
        }

        /** "立省¥x" when the original price is above the price; empty otherwise or when unreadable. */
        private String saving(VipListBack item) {
            try {
                // BigDecimal keeps decimal prices exact: original "30" and price "19.9" give 10.1,
                // shown as "立省¥10.1"; a null or non-numeric price throws and is caught below.
                java.math.BigDecimal off = new java.math.BigDecimal(item.originalPrice).subtract(new java.math.BigDecimal(item.price));
                return off.signum() > 0 ? "立省¥" + off.toPlainString() : "";
            } catch (RuntimeException e) {
                return "";
            }
        }
    }
}

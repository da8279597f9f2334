/*
 * Shows a bottom popup for buying a VIP plan. It lists the payment types the caller passes, lets
 * the user tick one, and reports the ticked type to a registered listener when the pay button is
 * pressed. The constructor inflates the layout and wires the adapter and buttons.
 * bindVipAndPayTypes then fills the shared payTypes list from a switch-config request and puts the
 * plan's price on the button. showAtBottom opens the popup and dims the host Activity window, and
 * the dismiss listener restores it. The adapter, the list and the ticked index are static, so all
 * instances share them, and row taps update them in place.
 */
package com.weltatra.ztdh.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltetor.app.common.net.bean.PayTypeBean;
import com.weltetor.app.common.net.bean.SwitchConfig;
import com.weltetor.app.common.net.bean.VipListBack;

import java.util.ArrayList;
import java.util.List;

import app.util.DebouncedClickListener;

public class ChargeVipPopupWindow extends PopupWindow {
    public View contentView;
    public Context context;
    public TextView payButton;
    public RecyclerView payTypeRecyclerView;
    /**
     * Static and reassigned in every constructor, so row click handlers reach the adapter of the
     * most recently built popup.
     */
    public static PayTypeAdapter payTypeAdapter;
    /**
     * Filled only inside the callback of bindVipAndPayTypes; the pay button reads it at
     * selectedPayTypeIndex.
     */
    public static List<PayTypeBean> payTypes = new ArrayList<>();
    public VipListBack vipInfo;
    /** The ticked row; a new popup starts at the first, as its list does. */
    public static int selectedPayTypeIndex=0;
    /**
     * Optional; when null the pay button only dismisses the popup.
     */
    public  OnPayTypeSelectedListener payTypeListener;

    public interface OnPayTypeSelectedListener {
        void onPayTypeSelected(PayTypeBean payType);
    }

    public ChargeVipPopupWindow(Context context) {
        super(context);
        this.context=context;
        // Reset here because the index is static and would otherwise carry the previous popup's
        // choice into this one.
        selectedPayTypeIndex = 0;
        contentView = View.inflate(context, R.layout.dialog_charge_vip, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);

        ImageView close = contentView.findViewById(R.id.iv_close);
        payButton = contentView.findViewById(R.id.tv_pay);
        payTypeRecyclerView = contentView.findViewById(R.id.recyclerview);
        payTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        payTypeAdapter = new PayTypeAdapter();
        payTypeRecyclerView.setAdapter(payTypeAdapter);

        close.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();
            }
        });
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first restores full window alpha through the dismiss listener, then
                // the ticked row is reported; payTypes must hold a row at selectedPayTypeIndex or
                // get() throws.
                dismiss();
                if (payTypeListener!=null){
                    payTypeListener.onPayTypeSelected(payTypes.get(selectedPayTypeIndex));
                }
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopupAlpha(ChargeVipPopupWindow.this, 1f);
            }
        });

    }
    /**
     * Static forwarder the dismiss listener uses to reach setWindowAlpha.
     */
    public static void setPopupAlpha(ChargeVipPopupWindow chargeVipPopupWindow, float alpha) {
        chargeVipPopupWindow.setWindowAlpha(alpha);
    }

    /**
     * Sets the alpha of the whole host window: 0.5 while shown and 1 after dismissal. context must
     * be an Activity or the cast throws ClassCastException.
     */
    public final void setWindowAlpha(float v) {
        Window window = ((Activity)context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = v;
        window.setAttributes(lp);
    }

    /**
     * The price text is set at once, while the list is rebuilt only inside the callback. Both
     * callback paths clear payTypes and drop APPLE. The error path also always drops WECHAT, while
     * the result path drops it only when config.payWxEnabled is false. For types {ALI, WECHAT,
     * APPLE} with WeChat enabled, the list becomes ALI (checked) and WECHAT; on error it is ALI
     * alone.
     */
    public void bindVipAndPayTypes(VipListBack vip, String[] types) {
        vipInfo=vip;

        AppRepository.getInstance().getSwitchConfig2(new AppRepository.ResultCallback() {
            @Override
            public void onError2(Exception e) {
                payTypes.clear();
                for (int i = 0; i < types.length; i++) {
                    if (types[i].equals("APPLE") || types[i].equals("WECHAT")) {
                        continue;
                    }
                    PayTypeBean payTypeBean = new PayTypeBean();
                    payTypeBean.setType(types[i]);
                    // The checked flag follows the position in types, not the position in
                    // payTypes.
                    if (i == 0) {
                        payTypeBean.setChecked(true);
                    }else{
                        payTypeBean.setChecked(false);
                    }
                    payTypes.add(payTypeBean);
                }
                payTypeAdapter.setList(payTypes);
            }
            @Override
            public void onResult(boolean b, Object o) {
              bindPayTypesWithConfig(b, (SwitchConfig) o);
            }

            public void bindPayTypesWithConfig(boolean b, SwitchConfig config) {
                payTypes.clear();
                for (int i = 0; i < types.length; i++) {
                    if (types[i].equals("APPLE") || (!config.payWxEnabled && types[i].equals("WECHAT"))) {
                        continue;
                    }
                    PayTypeBean payTypeBean = new PayTypeBean();
                    payTypeBean.setType(types[i]);
                    if (i == 0) {
                        payTypeBean.setChecked(true);
                    }else{
                        payTypeBean.setChecked(false);
                    }
                    payTypes.add(payTypeBean);
                }
                payTypeAdapter.setList(payTypes);
            }
        }, false);

        // vip must be non-null because its price is read here; a price of 30 gives the label "¥ 30
        // 立即支付".
        payButton.setText(String.format("¥ %s 立即支付", vipInfo.price));
    }

    public void setPayTypeListener(OnPayTypeSelectedListener payTypeSelectedListener) {
        payTypeListener = payTypeSelectedListener;
    }

    public void showAtBottom(View view){
        // Gravity 80 is Gravity.BOTTOM; zero offsets keep the popup flush with the bottom edge of
        // the window that holds view.
        this.showAtLocation(view, 80, 0, 0);
        setWindowAlpha(0.5f);
    }
   /**
    * Binds each PayTypeBean row: icon and label by type, and the check mark from isChecked.
    */
   public static class PayTypeAdapter extends BaseQuickAdapter {


        public PayTypeAdapter() {
            super(R.layout.item_paytype);
        }

        public void bindPayTypeItem(BaseViewHolder baseViewHolder, PayTypeBean payType) {
            LinearLayout ll_content=baseViewHolder.getView(R.id.ll_content);
            ImageView iv_tag=baseViewHolder.getView(R.id.iv_tag);
            TextView tv_type=baseViewHolder.getView(R.id.tv_type);
            ImageView iv_check=baseViewHolder.getView(R.id.iv_check);
            iv_check.setSelected(payType.isChecked);
            // Only "ALI" gets the Alipay icon and label; every other type shows the WeChat Pay
            // icon and label.
            if (payType.getType().equals("ALI")){
                iv_tag.setImageResource(R.drawable.icon_ali);
                tv_type.setText("支付宝");
            }else {
                iv_tag.setImageResource(R.drawable.icon_wechat);
                tv_type.setText("微信支付");
            }

            ll_content.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // Tapping the row that is already ticked does nothing. Otherwise every row is
                    // unchecked, the tapped one is checked and its position recorded, and the
                    // whole list is redrawn so the old check mark clears.
                    if (selectedPayTypeIndex==payTypeAdapter.getItemPosition(payType)){
                        return;
                    }
                    for (int i = 0; i < payTypes.size(); i++) {
                        PayTypeBean payTypeBean = payTypes.get(i);
                        payTypeBean.setChecked(false);
                    }
                    selectedPayTypeIndex=payTypeAdapter.getItemPosition(payType);
                    payType.setChecked(true);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public void convert(BaseViewHolder holder, Object item) {
            // The adapter is untyped, so items are cast here; any item that is not a PayTypeBean
            // would throw.
            bindPayTypeItem(holder, (PayTypeBean) item);
        }

    }
}

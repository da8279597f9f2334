/*
 * Dialog fragment showing sign-in rewards in two grids, four columns on top and three below. The
 * caller fills topRewards and bottomRewards before the view is created, because onCreateView hands
 * them to the adapters at that point. Back presses and outside touches do not close it; the close
 * and sign-in buttons both only dismiss it. How each cell looks depends on its type field: 1, 2 or
 * any other value.
 */
package com.weltatra.ztdh.app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatra.ztdh.app.R;
import com.weltetor.app.common.net.util.BaseDialogFragmentCompat;
import com.weltetor.app.common.net.bean.SignListBack;

import java.util.List;

import app.util.DebouncedClickListener;

public class SignInDialog extends BaseDialogFragmentCompat {
    public String tag ="SignInDialog";
    public Context context;
    public ImageView closeButton;
    public TextView signInButton;
    public RecyclerView topRecyclerView,bottomRecyclerView;
    public TopSignAdapter topAdapter;
    public BottomSignAdapter bottomAdapter;
    /**
     * Must be set before onCreateView runs; the top grid shows these rows.
     */
    public List<SignListBack> topRewards;
    public List<SignListBack> bottomRewards;
    public LinearLayout buttonLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the title bar and makes the window background transparent, so only the layout's
        // own shapes show.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // Both the fragment and its dialog are made non-cancelable, so the back key cannot close
        // it either.
        setCancelable(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_signin, container);
        closeButton=view.findViewById(R.id.iv_close);
        signInButton=view.findViewById(R.id.tv_signin);
        topRecyclerView=view.findViewById(R.id.topRecyvlerview);
        bottomRecyclerView=view.findViewById(R.id.bottomRecyclerview);
        buttonLayout=view.findViewById(R.id.ll_button);

        topRecyclerView.setLayoutManager(new GridLayoutManager(context,4));
        topAdapter = new TopSignAdapter();
        topRecyclerView.setAdapter(topAdapter);
        topAdapter.setList(topRewards);

        bottomRecyclerView.setLayoutManager(new GridLayoutManager(context,3));
        bottomAdapter = new BottomSignAdapter();
        bottomRecyclerView.setAdapter(bottomAdapter);
        bottomAdapter.setList(bottomRewards);

        closeButton=view.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();
            }
        });

        signInButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Only closes the dialog; no sign-in request is made here.
                dismiss();
            }
        });


        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public class TopSignAdapter extends BaseQuickAdapter {

        public TopSignAdapter() {
            super(R.layout.item_signin);
        }

        /**
         * Fills one top cell with the reward count, a "Day N" label from number and a fixed money
         * icon, then styles it by type. Type 1 gives a light background with pink count text, type
         * 2 a red background with white text, and any other value a light background with red
         * text.
         */
        public void bindTopItem(BaseViewHolder baseViewHolder, SignListBack signListBack) {
            LinearLayout llContent=baseViewHolder.getView(R.id.ll_content);
            TextView tvcount= baseViewHolder.getView(R.id.tv_count);
            TextView tvdays= baseViewHolder.getView(R.id.tv_days);
            ImageView iv_image= baseViewHolder.getView(R.id.iv_image);

            // Concatenated into a String because TextView.setText(int) would treat the number as a
            // resource id.
            tvcount.setText(""+signListBack.rewardNum);
            tvdays.setText("第"+signListBack.number+"天");
            iv_image.setImageResource(R.drawable.icon_money_tag);

            if (signListBack.type ==1){
                llContent.setBackgroundResource(R.drawable.shape_r8_ffefe7);
                tvcount.setTextColor(Color.parseColor("#FF93A2"));
            }else if (signListBack.type ==2){
                llContent.setBackgroundResource(R.drawable.shape_r8_appred);
                tvcount.setTextColor(Color.WHITE);
            }else{
                llContent.setBackgroundResource(R.drawable.shape_r8_ffefe7);
                tvcount.setTextColor(Color.parseColor("#FE2C49"));
            }
        }

        @Override
        public void convert(BaseViewHolder holder, Object item) {
            // Items are cast to SignListBack, so setList must receive only that type.
            bindTopItem(holder, (SignListBack) item);
        }
    }


    public class BottomSignAdapter extends BaseQuickAdapter {

        public BottomSignAdapter() {
            super(R.layout.item_signin);
        }

        /**
         * Same styling rules as the top grid, but the icon also follows type: a gray coin for 1
         * and a gold coin for any other value.
         */
        public void bindBottomItem(BaseViewHolder baseViewHolder, SignListBack signListBack) {
            LinearLayout llContent=baseViewHolder.getView(R.id.ll_content);
            TextView tvcount= baseViewHolder.getView(R.id.tv_count);
            TextView tvdays= baseViewHolder.getView(R.id.tv_days);
            ImageView iv_image= baseViewHolder.getView(R.id.iv_image);

            tvcount.setText(""+signListBack.rewardNum);
            tvdays.setText("第"+signListBack.number+"天");
            if (signListBack.type ==1){
                llContent.setBackgroundResource(R.drawable.shape_r8_ffefe7);
                tvcount.setTextColor(Color.parseColor("#FF93A2"));
                iv_image.setImageResource(R.drawable.icon_graycoin);
            }else if (signListBack.type ==2){
                llContent.setBackgroundResource(R.drawable.shape_r8_appred);
                tvcount.setTextColor(Color.WHITE);
                iv_image.setImageResource(R.drawable.icon_goldcoin);
            }else{
                llContent.setBackgroundResource(R.drawable.shape_r8_ffefe7);
                tvcount.setTextColor(Color.parseColor("#FE2C49"));
                iv_image.setImageResource(R.drawable.icon_goldcoin);
            }
        }

        @Override
        public void convert(BaseViewHolder holder, Object item) {
            bindBottomItem(holder, (SignListBack) item);
        }


    }
}

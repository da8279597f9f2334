/*
 * Bottom popup for choosing an episode of a video. A header shows the cover, name, description,
 * episode total and up to two category tags taken from classify. Below it sits a four-column grid
 * of CountBean cells. It works on items, a list of the caller's CountBean objects in which only
 * the one at position is marked selected. The order button reverses items in place and scrolls
 * back to that bean. Tapping a cell that is not selected reports the bean's index in the caller's
 * original countList to the listener and then dismisses, so the reported index does not depend on
 * the displayed order.
 */
package com.weltatra.ztdh.app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DebouncedClickListener;
import app.util.DensityUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jiaoay.expandabletextview.widget.ExpandableTextView;
import com.lxj.xpopup.core.BottomPopupView;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.dialog.OnValueSelectedListener;
import com.weltetor.app.common.net.bean.CountBean;
import com.weltetor.app.common.net.bean.VideoBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import transition.CrossFadeFactory;

public class VideoCountDialog extends BottomPopupView {
    private final DialogManager dialogManager;
    private RecyclerView recyclerView;
    private ImageView coverView;
    private TextView titleView;
    private TextView totalNumView;
    private TextView typeView;
    private TextView type2View;
    private ExpandableTextView descView;
    private ImageView daoIcon;
    private TextView orderText;
    private CountAdapter countAdapter;
    private final List countList;
    private final int position;
    private final Context activity;
    private final VideoBack videoBack;
    private final OnValueSelectedListener listener;
    private List<CountBean> items = new ArrayList<>();

    /**
     * False at start, meaning items is in countList order; each tap on the order button flips it.
     */
    private boolean ascending = false;

    public VideoCountDialog(DialogManager dialogManager, @NonNull Context context, List countList, int position, Context activity, VideoBack videoBack, OnValueSelectedListener listener) {
        super(context);
        this.dialogManager = dialogManager;
        this.countList = countList;
        this.position = position;

        this.activity = activity;
        this.videoBack = videoBack;

        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_video_count;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate() {
        super.onCreate();


        // addAll copies references, so resetting and setting the select flags below also changes
        // the caller's CountBean objects. position must be a valid index into countList, or get
        // throws.
        this.items.clear();
        this.items.addAll(this.countList);


        for (CountBean countBean : this.items) {
            countBean.setSelect(false);
        }

        System.err.println("---------currentPosition = " + this.position);
        this.items.get(this.position).setSelect(true);


        this.daoIcon = findViewById(R.id.iv_dao);
        this.orderText = findViewById(R.id.tv_dao);

        findViewById(R.id.iv_dialogcountsclose).setOnClickListener(new CloseClickListener(this));

        this.coverView = findViewById(R.id.img);
        this.titleView = findViewById(R.id.title);
        this.totalNumView = findViewById(R.id.totleNum);
        this.typeView = findViewById(R.id.type);
        this.type2View = findViewById(R.id.type2);
        this.descView = findViewById(R.id.desc);

        Glide.with(this.activity).load(this.videoBack.cover)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(this.activity, 6)))
                .transition(CrossFadeFactory.withCrossFade(300))
                .into(this.coverView);
        this.titleView.setText(this.videoBack.name);

        if (TextUtils.isEmpty(this.videoBack.desc)) {
            this.descView.setContent("暂无简介", false, null);
        } else {
            this.descView.setContent(this.videoBack.desc, false, null);
        }

        // totalEpisode is formatted with %s before the suffix, so 40 becomes "40集".
        this.totalNumView.setText(String.format("%s集", this.videoBack.totalEpisode));

        if (TextUtils.isEmpty(this.videoBack.classify)) {
            this.typeView.setVisibility(View.GONE);
            this.type2View.setVisibility(View.GONE);
        } else {
            this.typeView.setVisibility(View.VISIBLE);
            // Both the ASCII comma and the full-width comma are accepted as separators, and only
            // the first two parts are shown. "A,B,C" puts A in typeView and B in type2View and
            // drops C. "A," splits into one part and hides type2View.
            if (this.videoBack.classify.contains(",")) {
                String[] strings = this.videoBack.classify.split(",");
                this.typeView.setText(strings[0]);
                if (strings.length > 1) {
                    this.type2View.setVisibility(View.VISIBLE);
                    this.type2View.setText(strings[1]);
                } else {
                    this.type2View.setVisibility(View.GONE);
                }
            } else if (this.videoBack.classify.contains("，")) {
                String[] strings = this.videoBack.classify.split("，");
                this.typeView.setText(strings[0]);
                if (strings.length > 1) {
                    this.type2View.setVisibility(View.VISIBLE);
                    this.type2View.setText(strings[1]);
                } else {
                    this.type2View.setVisibility(View.GONE);
                }
            } else {
                this.typeView.setText(this.videoBack.classify);
            }
        }


        this.recyclerView = findViewById(R.id.dialogcountRecyclerview);
        this.countAdapter = new CountAdapter();
        this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        this.recyclerView.setAdapter(this.countAdapter);
        this.countAdapter.setList(this.items);
        // The first scroll can use position directly because items still has countList's order
        // here.
        this.recyclerView.scrollToPosition(this.position);


        findViewById(R.id.ll_dao).setOnClickListener(v -> {
            // Reversing moves the selected bean from index i to size - 1 - i, so its index is
            // looked up again with indexOf before scrolling. With 10 episodes and position 2, the
            // view scrolls to 7 after the first toggle and back to 2 after the second. The icon is
            // only set when returning to countList order.
            if (this.ascending) {

                Collections.reverse(this.items);
                this.countAdapter.notifyDataSetChanged();
                this.recyclerView.scrollToPosition(items.indexOf(this.countList.get(VideoCountDialog.this.position)));
                VideoCountDialog.this.daoIcon.setImageResource(R.drawable.icon_count_dao);
                VideoCountDialog.this.orderText.setText("倒序");
                VideoCountDialog.this.ascending = false;
            } else {
                Collections.reverse(this.items);
                this.countAdapter.notifyDataSetChanged();
                this.recyclerView.scrollToPosition(VideoCountDialog.this.items.indexOf(this.countList.get(VideoCountDialog.this.position)));
                VideoCountDialog.this.orderText.setText("正序");
                VideoCountDialog.this.ascending = true;
            }

        });

    }

    public class CountAdapter extends BaseQuickAdapter<CountBean, BaseViewHolder> {

        public CountAdapter() {
            super(R.layout.item_dialog_count_tab_grid);
        }

        @Override
        public void convert(BaseViewHolder helper, CountBean item) {
            TextView tvCount = helper.getView(R.id.tv_type);
            RelativeLayout rl_type = helper.getView(R.id.rl_type);
            ImageView ivTag = helper.getView(R.id.iv_tag);

            tvCount.setText(item.getTitle());

            // isLock shows the lock icon. The selected cell gets the selected drawable in its tag
            // view, and every other cell hides it.
            if (item.isLock) {
                helper.getView(R.id.lock).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.lock).setVisibility(View.GONE);
            }

            if (item.isSelect) {
                ivTag.setVisibility(View.VISIBLE);
                Glide.with(getContext()).asBitmap().load(R.drawable.selected).into(ivTag);
            } else {
                ivTag.setVisibility(View.GONE);
            }

            // A new listener bound to this item is set on every bind, so a recycled cell acts on
            // the bean it currently shows.
            rl_type.setOnClickListener(new CountItemClickListener(item));

        }

        class CountItemClickListener extends DebouncedClickListener {

            private final CountBean countBean;

            CountItemClickListener(CountBean countBean) {
                this.countBean = countBean;
            }

            @Override
            public void onDebouncedClick(View v) {
                // Tapping the episode that is already selected does nothing and keeps the popup
                // open.
                if (this.countBean.isSelect) {
                    return;
                }

                if (VideoCountDialog.this.listener != null) {
                    // indexOf on countList gives the index in the caller's order even when items
                    // is reversed. For example, with 10 episodes reversed, the first displayed
                    // cell reports 9. The listener may be null, in which case the popup only
                    // closes.
                    VideoCountDialog.this.listener.onValueSelected(VideoCountDialog.this.countList.indexOf(this.countBean));
                }
                VideoCountDialog.this.dismiss();
            }
        }
    }

    private static class CloseClickListener extends DebouncedClickListener {
        private final VideoCountDialog dialog;

        public CloseClickListener(VideoCountDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onDebouncedClick(View v) {
            this.dialog.dismiss();
        }
    }
}

// Part of the stand-in for the Nov story SDK: the story home widget's fragment. It lists the server
// stand-in's story feed (title, author, category, description), loads further pages on "加载更多", and
// opens the reader with the home parameters' reader configuration when a story is tapped.
package com.bytedance.sdk.nov.api.internal;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.nov.api.INovCallback;
import com.bytedance.sdk.nov.api.INovService;
import com.bytedance.sdk.nov.api.NovSdk;
import com.bytedance.sdk.nov.api.model.NovStory;
import com.bytedance.sdk.nov.api.params.NovReaderConfig;
import com.bytedance.sdk.nov.api.params.NovWidgetHomeParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoryHomeFragment extends Fragment {
    private static final String ARG_KEY = "nov_home_key";
    private static final int PAGE_SIZE = 20;
    private static final Map<String, NovWidgetHomeParams> PARAMS = new HashMap<>();
    private static int nextKey;

    private LinearLayout list;
    private Button moreButton;
    private TextView status;
    private int page;
    private boolean loading;

    static StoryHomeFragment create(NovWidgetHomeParams params) {
        String key = "nov-home-" + (++nextKey);
        PARAMS.put(key, params);
        StoryHomeFragment f = new StoryHomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        f.setArguments(args);
        return f;
    }

    private NovReaderConfig readerConfig() {
        Bundle args = getArguments();
        NovWidgetHomeParams p = args == null ? null : PARAMS.get(args.getString(ARG_KEY));
        return p == null ? null : p.readerConfig;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = inflater.getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView header = new TextView(ctx);
        header.setText("小说");
        header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        header.setTypeface(Typeface.DEFAULT_BOLD);
        header.setTextColor(Color.BLACK);
        header.setPadding(dp(ctx, 16), dp(ctx, 12), dp(ctx, 16), dp(ctx, 8));
        root.addView(header);
        status = new TextView(ctx);
        status.setPadding(dp(ctx, 16), 0, dp(ctx, 16), 0);
        status.setTextColor(Color.GRAY);
        root.addView(status);
        ScrollView scroll = new ScrollView(ctx);
        LinearLayout inner = new LinearLayout(ctx);
        inner.setOrientation(LinearLayout.VERTICAL);
        list = new LinearLayout(ctx);
        list.setOrientation(LinearLayout.VERTICAL);
        inner.addView(list);
        moreButton = new Button(ctx);
        moreButton.setText("加载更多");
        moreButton.setAllCaps(false);
        moreButton.setOnClickListener(v -> loadPage());
        moreButton.setVisibility(View.GONE);
        inner.addView(moreButton);
        scroll.addView(inner);
        root.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1f));
        page = 0;
        loadPage();
        return root;
    }

    @Override
    public void onDestroyView() {
        list = null;
        moreButton = null;
        status = null;
        super.onDestroyView();
    }

    private void loadPage() {
        INovService service = NovSdk.service();
        if (service == null || loading) {
            return;
        }
        loading = true;
        status.setText("加载中…");
        service.requestStoryFeed(0, PAGE_SIZE, page + 1, new INovCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object data, DJXOthers others) {
                loading = false;
                if (list == null) {
                    return;
                }
                page++;
                List<NovStory> stories = (List<NovStory>) data;
                for (NovStory s : stories) {
                    list.addView(row(s));
                }
                status.setText(list.getChildCount() == 0 ? "暂无小说" : "");
                moreButton.setVisibility(others != null && others.hasMore ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(DJXError error) {
                loading = false;
                if (status != null) {
                    status.setText("加载失败（" + error.code + "）：" + error.msg);
                    moreButton.setText("重试");
                    moreButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private View row(final NovStory s) {
        Context ctx = list.getContext();
        LinearLayout row = new LinearLayout(ctx);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(dp(ctx, 16), dp(ctx, 10), dp(ctx, 16), dp(ctx, 10));
        TextView title = new TextView(ctx);
        title.setText(s.getTitle());
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        TextView meta = new TextView(ctx);
        meta.setText((s.getAuthor() == null ? "" : s.getAuthor()) + " · " + (s.getCategory() == null ? "" : s.getCategory()));
        meta.setTextColor(Color.DKGRAY);
        TextView desc = new TextView(ctx);
        desc.setText(s.getDesc());
        desc.setTextColor(Color.GRAY);
        desc.setMaxLines(2);
        row.addView(title);
        row.addView(meta);
        row.addView(desc);
        row.setOnClickListener(v -> {
            Activity a = getActivity();
            if (a != null) {
                new ReaderDialog(a, s, readerConfig()).show();
            }
        });
        return row;
    }

    private static int dp(Context ctx, int v) {
        return (int) (v * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }
}

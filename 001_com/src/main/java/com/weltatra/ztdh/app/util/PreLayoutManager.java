/*
 * Lays out a vertical or horizontal list like LinearLayoutManager, but also lays out items past
 * the visible edge ahead of time.
 */
package com.weltatra.ztdh.app.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @describe Recyclerview 预加载item
 */
public class PreLayoutManager extends LinearLayoutManager {
    public PreLayoutManager(Context context) {
        super(context);
    }

    @Override
    public int getExtraLayoutSpace(RecyclerView.State state) {
        // Asks for 300 pixels of extra layout space beyond the visible area, so items just off
        // screen are already built when they scroll in.
        return 300;
    }
}

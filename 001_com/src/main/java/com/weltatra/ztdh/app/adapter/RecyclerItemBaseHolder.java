/*
 * A ViewHolder that can carry a reference to an adapter. ViewPagerAdapter sets it on each bind
 * through setAdapter.
 */
package com.weltatra.ztdh.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表元素基类
 */
public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {
    public RecyclerView.Adapter adapter;
    public RecyclerItemBaseHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }
}

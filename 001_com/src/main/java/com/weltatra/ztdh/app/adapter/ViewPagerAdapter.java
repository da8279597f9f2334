/*
 * Shows one thumbnail row for each VideoModel in videos. Each row uses a RecyclerItemNormalHolder,
 * which gets this adapter and then its thumbnail when bound.
 */
package com.weltatra.ztdh.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.ztdh.app.R;
import com.weltetor.app.common.net.bean.VideoModel;

import java.util.List;

public class ViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Not set in this class. It must be assigned before onCreateViewHolder inflates rows.
     */
    public Context context;
    /**
     * Not set in this class. It must be non-null before getItemCount is called, and each entry
     * must be a VideoModel.
     */
    public List videos;

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only creates RecyclerItemNormalHolder.
        RecyclerItemNormalHolder mHolder = (RecyclerItemNormalHolder) holder;
        mHolder.setAdapter(this);
        (mHolder).loadThumb(position, (VideoModel) videos.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_viewpager2_item, parent, false);
        return new RecyclerItemNormalHolder(context, view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type, so all holders can be reused for any position.
        return 1;
    }
}

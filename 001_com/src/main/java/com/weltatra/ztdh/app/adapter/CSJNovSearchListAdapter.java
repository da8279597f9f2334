/*
 * A single-type list of search results in which each position shows the entry at the same index of
 * items. setData replaces the contents and redraws every row. Each row shows a cover that is not
 * rounded, a title and a description, and stores its NovStory as the view tag so a click opens the
 * reader for that story.
 */
package com.weltatra.ztdh.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.nov.api.model.NovStory;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.fragment.csjnov.CSJNovVideoFragment;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;

/**
 * 自定义列表适配器
 */
public class CSJNovSearchListAdapter extends RecyclerView.Adapter<CSJNovSearchListAdapter.BaseHolder> {

    /**
     * Entries are cast to NovStory in bindData. Positions match indices with no offset.
     */
    public List items;
    public Context context;

    public CSJNovSearchListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // The list must hold an entry for every position up to getItemCount.
        holder.bindData(items.get(position), position);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_nov_list, parent, false);
        BaseHolder holder = new CSJNovSearchListAdapter.ItemViewHolder(itemView);
        return holder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Clears the list and then copies the given entries into it, so the adapter keeps its own
     * list. Passing null makes addAll throw.
     */
    public void setData(List items) {
        this.items.clear();
        this.items.addAll(items);
        System.err.println("设置列表："+items);
        notifyDataSetChanged();
    }

    /**
     * Declared as an inner class, so holders can use the adapter's context when a row is clicked.
     */
    public abstract class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(View itemView) {
            super(itemView);
        }

        public abstract void bindData(Object obj, int position);
    }

    public class ItemViewHolder extends BaseHolder {
        public ImageView cover;
        public TextView title;
        public TextView description;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.ivCv);
            description = itemView.findViewById(R.id.tvDesc);
            title = itemView.findViewById(R.id.tvTitle);
            // The listener is set once and reads the tag when the click happens, so it opens the
            // most recently bound story.
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            NovStory story = (NovStory)view.getTag();
            CSJNovVideoFragment.Companion.openReader(story, context);
        }

        @Override
        public void bindData(Object obj, int position) {
            NovStory holder = ((NovStory) obj);
            // A null entry leaves the row showing its previous content and tag.
            if (holder == null) {
                return;
            }
            // Image type 2 hides the cover and keeps its space. Other types show the cover
            // again and load it without rounding.
            if (holder.getImageType() == 2) { //不需要展示封面，仅展示描述
                cover.setVisibility(View.INVISIBLE);
            } else {
                cover.setVisibility(View.VISIBLE);
                ImageLoader.getInstance(itemView.getContext()).loadImage(cover, holder.getCoverImage());
            }
            title.setText(holder.getTitle());
            description.setText(holder.getDesc());
            // The tag is read back by onItemClick.
            itemView.setTag(holder);
        }
    }
}

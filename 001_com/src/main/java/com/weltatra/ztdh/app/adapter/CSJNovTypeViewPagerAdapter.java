/*
 * Fills the nested story list that the category header of CSJNovListAdapter creates and refills
 * when a tab is chosen. setData keeps the given list itself, not a copy, and redraws every row.
 * Each row shows a cover, a 1-based rank number, a title and a description, and stores its
 * NovStory as the view tag so a click opens the reader.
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

public class CSJNovTypeViewPagerAdapter extends RecyclerView.Adapter<CSJNovTypeViewPagerAdapter.ItemViewHolder> {
    public List items;
    public Context context;

    public CSJNovTypeViewPagerAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    /**
     * Replaces the list reference, so later changes to the caller's list show up here on the next
     * bind or count.
     */
    public void setData(List items) {
        this.items = items;
        System.err.println("设置列表："+items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Every entry must be a NovStory, or this cast throws.
        holder.bind((NovStory) this.items.get(position));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_nov_type, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Inherits an adapter field that this adapter never sets.
     */
    public class ItemViewHolder extends RecyclerItemBaseHolder {
        public TextView number;
        public TextView title;
        public TextView description;
        public ImageView cover;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.ivCv);
            number = itemView.findViewById(R.id.tvNo);
            title = itemView.findViewById(R.id.tvTitle);
            description = itemView.findViewById(R.id.tvDesc);
            // The listener is set once and reads the tag when the click happens, so it gets the
            // story from the latest bind.
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            NovStory story = (NovStory)view.getTag();
            CSJNovVideoFragment.Companion.openReader(story, context);
        }

        /**
         * story must not be null, because its image type is read right away.
         */
        public void bind(NovStory story) {
            // A hidden cover is shown again when the row is reused for a story that has a
            // cover.
            if (story.getImageType() == 2) { //不需要展示封面，仅展示描述
                cover.setVisibility(View.INVISIBLE);
            } else {
                cover.setVisibility(View.VISIBLE);
                ImageLoader.getInstance(itemView.getContext()).loadRoundedImageUrl(cover, story.getCoverImage(), 5);
            }
            title.setText(story.getTitle());
            // The rank is the absolute adapter position plus one: position 0 shows "1" and
            // position 11 shows "12".
            number.setText(String.valueOf(getAbsoluteAdapterPosition() + 1));
            // The tag is read back by onItemClick.
            this.itemView.setTag(story);
            description.setText(story.getDesc());
        }
    }
}

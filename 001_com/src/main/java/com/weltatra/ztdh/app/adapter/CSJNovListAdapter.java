/*
 * An adapter for a novel list screen that puts two fixed header rows above a list of story rows.
 * Position 0 is a category header: when it is created it asks the Nov SDK service for categories,
 * builds a tab bar from them and loads the chosen category's stories into a nested list. Position
 * 1 is a row that binds no data. Each later position shows an entry of items, shifted by two.
 * setData replaces and appendData extends the shared items list, and both then refresh every row.
 * Story rows store their bound NovStory as the view tag, and the click handler reads it back to
 * open the reader.
 */
package com.weltatra.ztdh.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.nov.api.INovCallback;
import com.bytedance.sdk.nov.api.INovService;
import com.bytedance.sdk.nov.api.NovSdk;
import com.bytedance.sdk.nov.api.model.NovCategory;
import com.bytedance.sdk.nov.api.model.NovStory;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.fragment.csjnov.CSJNovVideoFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import logging.Logger2;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import app.util.ImageLoader;

/**
 * 自定义列表适配器
 */
public class CSJNovListAdapter extends RecyclerView.Adapter<CSJNovListAdapter.BaseHolder> {

    /**
     * Holds only story entries, with no header rows. The entry at index i is shown at adapter
     * position i + 2, and bindData casts each entry to NovStory.
     */
    public List items;
    public Context context;

    public CSJNovListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    /**
     * Clears the list and then copies the given entries into it, so the adapter keeps its own list
     * and does not keep the caller's. A full refresh follows.
     */
    public void setData(List items) {
        this.items.clear();
        this.items.addAll(items);
        System.err.println("设置列表："+items);
        notifyDataSetChanged();
    }
    /**
     * Adds the new entries after the existing ones. notifyDataSetChanged then rebinds every row,
     * but this does not reload the category header, because its bindData does nothing.
     */
    public void appendData(List items) {
        this.items.addAll(items);
        System.err.println("设置列表："+items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // Header rows receive null. Story rows subtract the two headers: position 5 binds
        // items.get(3).
        if (position < 2) {
            holder.bindData(null, position);
        } else {
            holder.bindData(items.get(position-2), position);
        }
    }

    @Override
    public int getItemCount() {
        // The two header rows are always counted, so an empty items list still gives a count of 2.
        return this.items.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps position 0 to 0, position 1 to 1 and every position of 2 or more to 2. These are
        // the three view types that onCreateViewHolder handles.
        return Math.min(position, 2);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolder holder;
        if (viewType == 0) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_nov_list_type, parent, false);
            holder = new NovTypeHolder(itemView);
        } else if (viewType == 1) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_nov_list_tv, parent, false);
            holder = new NovTVHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_nov_list, parent, false);
            holder = new ItemViewHolder(itemView);
        }
        return holder;
    }

    /**
     * Declared as an inner, non-static class, so subclasses can use the adapter's context field.
     */
    public abstract class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(View itemView) {
            super(itemView);
        }

        public abstract void bindData(Object obj, int position);
    }

    public class NovTypeHolder extends BaseHolder {
        public List categories = new ArrayList();
        public MagicIndicator magicIndicator;
        public RecyclerView recyclerView;
        public CSJNovTypeViewPagerAdapter pagerAdapter;
        public INovService service;

        /**
         * The pager adapter is attached before loadCategories runs, so the story callback always
         * has a list to fill. Categories load once for each holder that is created, not on each
         * bind.
         */
        public NovTypeHolder(@NonNull View itemView) {
            super(itemView);
            service = NovSdk.service();
            pagerAdapter = new CSJNovTypeViewPagerAdapter(itemView.getContext());
            recyclerView = itemView.findViewById(R.id.rv_nov_type);
            magicIndicator = itemView.findViewById(R.id.magic_indicator);
            recyclerView.setAdapter(pagerAdapter);
            categories = new ArrayList();
            loadCategories();
        }

        /**
         * Left empty: the header's content comes from the SDK callbacks and not from items.
         */
        @Override
        public void bindData(Object obj, int position) {
        }

        public static void refreshNavigator(NovTypeHolder holder) {
            holder.setupNavigator();
        }

        public static void loadCategory(NovTypeHolder holder, NovCategory category) {
            holder.loadStories(category);
        }

        /**
         * Builds a new navigator each time it is called. The navigator's adapter reads categories
         * when it is queried, so this must run after categories has been filled.
         */
        private void setupNavigator() {
            final CommonNavigator commonNavigator = new CommonNavigator(this.itemView.getContext());
            // Tracks which tab is selected so the indicator can move when a title is clicked.
            final FragmentContainerHelper indicator = new FragmentContainerHelper(magicIndicator);
            CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return categories.size();
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                    indicator.setFillColor(Color.parseColor("#1D1D1D"));
                    return indicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                    titleView.setNormalColor(Color.parseColor("#999999"));
                    titleView.setSelectedColor(Color.WHITE);
                    titleView.setText(((NovCategory) categories.get(index)).getName());
                    titleView.setTextSize(18);
                    // A click marks this tab as selected and requests the stories for its
                    // category. The response replaces what the nested list shows.
                    titleView.setOnClickListener(v -> {
                        indicator.handlePageSelected(index);
                        loadCategory(NovTypeHolder.this, (NovCategory) categories.get(index));
                    });
                    // When the navigator builds the first tab's title, stories for category 0 load
                    // too, so the nested list is filled before any click. They load again each
                    // time that title view is built.
                    if (index == 0) {
                        loadCategory(NovTypeHolder.this, (NovCategory) categories.get(index));
                    }
                    return titleView;
                }
            };
            commonNavigator.setAdapter(adapter);
            magicIndicator.setNavigator(commonNavigator);
        }

        /**
         * Does nothing if the service is null. A category of level 1 is replaced by its children,
         * and any other category is added as it is. A level-1 category with children A and B,
         * followed by a category C of another level, gives the tabs A, B, C.
         */
        public final void loadCategories() {
            if (service != null) {
                service.requestCategoryList(new INovCallback() {
                    // Appends to categories without clearing it first. A second successful
                    // response therefore adds its tabs after the ones already there.
                    public void handleCategories(List data, DJXOthers others) {
                        for (NovCategory category : (List<NovCategory>) data) {
                            if (category.getLevel() == 1) {
                                categories.addAll(category.getChildren());
                            } else {
                                categories.add(category);
                            }
                        }
                        // The navigator is built once, after the whole response has been added.
                        refreshNavigator(NovTypeHolder.this);
                    }
                    @Override
                    public void onSuccess(Object data, DJXOthers others) {
                        // The response is cast to a List, and handleCategories then casts each
                        // element to NovCategory.
                        handleCategories((List) data, others);
                    }

                    @Override
                    public void onError(DJXError djxError) {

                    }
                });
            }
        }

        public final void loadStories(NovCategory category) {
            if (service != null) {
                // Sends the category id with the fixed arguments 0, 1 and 12.
                service.requestStoryByCategory(category.getId(), 0, 1, 12, new INovCallback() {
                    public void handleStories(List data, DJXOthers others) {
                        pagerAdapter.setData(data);
                    }

                    @Override
                    public void onSuccess(Object data, DJXOthers others) {
                        handleStories((List) data, others);
                    }

                    @Override
                    public void onError(DJXError djxError) {
                        // Logs the error code and message. The nested list keeps whatever stories
                        // it already shows.
                        Logger2.debug("小说", String.format("获取小说报错:%d , %s", djxError.code, djxError.msg));
                    }
                });
            }
        }
    }

    /**
     * Shows its inflated layout and binds nothing.
     */
    public class NovTVHolder extends BaseHolder {
        public NovTVHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object obj, int position) {
        }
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
            // The listener is set once, at creation. It reads the tag when the click happens, so
            // it gets the story from the latest bind.
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            NovStory story = (NovStory)view.getTag();
            CSJNovVideoFragment.Companion.openReader(story, context);
        }

        @Override
        public void bindData(Object obj, int position) {
            NovStory holder = ((NovStory) obj);
            // A null entry returns early. The row keeps the views and tag from its previous bind.
            if (holder == null) {
                return;
            }
            // Image type 2 hides the cover and keeps its space. Other types make it visible
            // again, so a recycled row shows the cover.
            if (holder.getImageType() == 2) { //不需要展示封面，仅展示描述
                cover.setVisibility(View.INVISIBLE);
            } else {
                cover.setVisibility(View.VISIBLE);
                // Loads the cover with the corner argument 5.
                ImageLoader.getInstance(itemView.getContext()).loadRoundedImageUrl(cover, holder.getCoverImage(), 5);
            }
            title.setText(holder.getTitle());
            description.setText(holder.getDesc());
            // The tag is set last and is read by onItemClick.
            itemView.setTag(holder);
        }
    }
}

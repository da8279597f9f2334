/*
 * Binds a list of video entries into ViewPager pages. Each page is built from one item layout, and
 * its child views are looked up once into a VideoItemHolder kept as the view's tag.
 * instantiateItem takes a page view from the recycledViews pool when one is waiting, otherwise it
 * inflates a new one. It then fills the page for either an ad entry (ad frame and loading spinner)
 * or a normal entry (title, description, episode count, up to two category labels, filing text and
 * an optional ranking strip). destroyItem detaches the page and returns it to the pool, so the two
 * methods share that list, and every pooled view already carries its holder.
 */
package com.weltatra.ztdh.app.video;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jiaoay.expandabletextview.widget.ExpandableTextView;
import com.weltatra.ztdh.app.R;
import com.weltetor.app.common.net.bean.VideoModel;
import com.weltetor.app.common.net.view.DYLoadingView;

import ads.AdManager;
import app.util.RecyclerUtils;

import java.util.ArrayList;
import java.util.List;

public class Tiktok2Adapter extends PagerAdapter {
    /**
     * Keeps the caller's list reference rather than a copy, so getCount and instantiateItem see
     * later changes to it, though the pager only rereads the count after notifyDataSetChanged.
     */
    public Tiktok2Adapter(List videoList) {
        this.videoList = videoList;
    }

    /**
     * Raw list: every element is cast to VideoModel when a page is bound or destroyed.
     */
    public List videoList;

    public int getCount() {
        // A null list counts as zero pages, so no page is requested from it.
        return videoList == null ? 0 : videoList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        VideoItemHolder holder = null;
        View view = null;
        // Reuses the oldest pooled view first; the pool is filled by destroyItem.
        if (recycledViews.size() > 0) {
            view = (View) recycledViews.get(0);
            recycledViews.remove(0);
        }
        // A freshly inflated view gets its holder here, and the holder's constructor stores itself
        // as the tag. A pooled view's tag is read back instead, which relies on every pooled view
        // having passed through this branch once.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.video_item_tik_tok, container, false);
            holder = new VideoItemHolder(view);
        } else {
            holder = (VideoItemHolder) view.getTag();
        }
        VideoModel videoItem = (VideoModel) videoList.get(position);
        // Records which list index the holder now shows, since a pooled view may have shown
        // another index before.
        holder.position = position;

        // Ad entries only switch which layers are visible and start the spinner. The text fields
        // keep whatever a pooled view last showed, which stays out of sight because tikTokView is
        // GONE.
        if (videoItem.isAd()) {
            holder.adContent.setVisibility(View.VISIBLE);
            holder.loadingView.setVisibility(View.VISIBLE);
            holder.scrollTip.setVisibility(View.INVISIBLE);
            holder.tikTokView.setVisibility(View.GONE);
            holder.loadingView.start();
        } else {
            // hideAd runs every time a non-ad entry is bound, including pages the pager builds
            // next to the visible one.
            AdManager.getInstance().hideAd();
            holder.adContent.setVisibility(View.GONE);
            holder.loadingView.setVisibility(View.GONE);
            holder.loadingView.stop();
            holder.tikTokView.setVisibility(View.VISIBLE);
            holder.titleView.setText(videoItem.getTitle());
            // A null or empty description is passed on as an empty string.
            holder.descView.setContent(TextUtils.isEmpty(videoItem.getDesc()) ? "" : videoItem.getDesc(), false, null);
            holder.totalEpisodeView.setText(videoItem.getTotalEpisode() + "集");
            // The category string is split on commas and at most the first two pieces are shown.
            // For example, "a,b,c" puts "a" in typeView and "b" in type2View and drops "c", while
            // "a" alone hides type2View.
            if (TextUtils.isEmpty(videoItem.getClassify())) {
                holder.typeView.setVisibility(View.GONE);
                holder.type2View.setVisibility(View.GONE);
            } else {
                String[] typeStr = videoItem.getClassify().split(",");
                holder.typeView.setVisibility(View.VISIBLE);
                holder.typeView.setText(typeStr[0]);
                if (typeStr.length > 1) {
                    holder.type2View.setVisibility(View.VISIBLE);
                    holder.type2View.setText(typeStr[1]);
                } else {
                    holder.type2View.setVisibility(View.GONE);
                }
            }

            holder.beianView.setText(videoItem.getFilings());

            // Each branch sets every view in the ranking strip, because the page may be a pooled
            // one that showed another list type. Any listType other than 0 or 1 hides the strip.
            if (videoItem.getListType() == 0) {
                //热榜
                holder.hotLayout.setVisibility(View.VISIBLE);
                holder.listTypeIcon.setImageResource(R.drawable.ic_phb_hot);
                holder.listTitleView.setText("实时热榜");
                holder.rowIcon.setImageResource(R.drawable.ic_hot_right_row);
                holder.hotText.setTextColor(Color.parseColor("#FF8D00"));
                // Combines the rank with the hot count as formatted by RecyclerUtils.formatCount.
                String hotStr = "TOP" + videoItem.getRank() + " | 热度值" + RecyclerUtils.formatCount(videoItem.getHotNum());
                holder.hotText.setText(hotStr);
            } else if (videoItem.getListType() == 1) {
                //口碑榜
                holder.hotLayout.setVisibility(View.VISIBLE);
                holder.listTypeIcon.setImageResource(R.drawable.ic_search_new);
                holder.listTitleView.setText("口碑榜");
                holder.rowIcon.setImageResource(R.drawable.ic_hot_right_row_gr);
                holder.hotText.setTextColor(Color.parseColor("#069E53"));
                // The rank here is the zero-based index plus one, so index 0 shows as TOP1, and
                // the hot count is shown unformatted.
                String hotStr = "TOP" + (videoItem.getIndex() + 1) + " | " + videoItem.getHotNum() + "人收藏";
                holder.hotText.setText(hotStr);
            } else {
                holder.hotLayout.setVisibility(View.GONE);
            }
        }

        // The returned view is the page key that isViewFromObject compares by identity.
        container.addView(view);
        return view;
    }

    /**
     * Pool of detached page views: destroyItem adds to it, instantiateItem removes from it, and
     * nothing else limits its size.
     */
    public List recycledViews = new ArrayList();

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        VideoModel content = (VideoModel) videoList.get(position);

        // The page goes back to the pool without being reset; the next bind overwrites what it
        // shows.
        recycledViews.add(view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    /**
     * Caches the child views of one page. Most lookups go through tikTokView, while container,
     * adFrame, loadingView, adContent and scrollTip are found on the item root.
     */
    public static class VideoItemHolder {
        public TikTokView tikTokView;
        public FrameLayout container;
        public View zanView;
        public ImageView zanIcon;
        public TextView zanCount;
        public View collectView;
        public ImageView collectIcon;
        public TextView collectCount;
        public View forwardView;
        public ImageView forwardIcon;
        public TextView forwardCount;
        public TextView titleView;
        public TextView beianView;
        public TextView totalEpisodeView;
        public TextView typeView;
        public TextView type2View;
        public ExpandableTextView descView;
        public TextView moreView;
        public View hotLayout;
        public TextView hotText;
        public ImageView listTypeIcon;
        public TextView listTitleView;
        public ImageView rowIcon;
        public int position;
        public FrameLayout adFrame;
        public DYLoadingView loadingView;
        public FrameLayout adContent;
        public View scrollTip;

        public VideoItemHolder(View itemView) {
            tikTokView = itemView.findViewById(R.id.tiktok_View);
            container = itemView.findViewById(R.id.container);
            zanView = tikTokView.findViewById(R.id.rlZan);
            zanIcon = tikTokView.findViewById(R.id.iv_zan);
            zanCount = tikTokView.findViewById(R.id.tv_zan_count);
            collectView = tikTokView.findViewById(R.id.rlCollect);
            collectIcon = tikTokView.findViewById(R.id.iv_collect);
            collectCount = tikTokView.findViewById(R.id.tv_collect_count);
            forwardView = tikTokView.findViewById(R.id.rlForward);
            forwardIcon = tikTokView.findViewById(R.id.iv_forward);
            forwardCount = tikTokView.findViewById(R.id.tv_forward_count);
            titleView = tikTokView.findViewById(R.id.tv_title);
            beianView = tikTokView.findViewById(R.id.beian);
            totalEpisodeView = tikTokView.findViewById(R.id.totleNum);
            typeView = tikTokView.findViewById(R.id.type);
            type2View = tikTokView.findViewById(R.id.type2);
            descView = tikTokView.findViewById(R.id.tv_desc);
            moreView = tikTokView.findViewById(R.id.tv_more);
            hotLayout = tikTokView.findViewById(R.id.hotLl);
            hotText = tikTokView.findViewById(R.id.hotTv);
            listTypeIcon = tikTokView.findViewById(R.id.videoListTypeIv);
            listTitleView = tikTokView.findViewById(R.id.videoListTitle);
            rowIcon = tikTokView.findViewById(R.id.row);
            adFrame = itemView.findViewById(R.id.adFrame);
            loadingView = itemView.findViewById(R.id.dyLoading);
            adContent = itemView.findViewById(R.id.adContent);
            scrollTip = itemView.findViewById(R.id.scrollTip);
            // Stores the holder as the tag that instantiateItem reads back when it reuses this
            // view.
            itemView.setTag(this);
        }
    }
}

/*
 * Wraps one inflated video controller layout in an object holding direct, typed references to its
 * thirty-two child views, so callers avoid repeated findViewById calls. The static inflate methods
 * build the view tree from R.layout.video_layout_tiktok_controller and hand its root to bind. bind
 * looks up every required child by id in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. Only bind calls the private constructor, so every instance has all
 * fields set to non-null views, and getRoot returns the layout's top ConstraintLayout for the
 * caller to place in a window or container.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jiaoay.expandabletextview.widget.ExpandableIcon;
import com.jiaoay.expandabletextview.widget.ExpandableTextView;
import com.weltatra.ztdh.app.R;
import com.weltetor.app.common.net.view.DYLoadingView;

/**
 * Implements the ViewBinding contract, whose single member getRoot is how outside code reaches the
 * root view; every child reference is a public final field fixed once at construction and never
 * reassigned.
 */
public final class VideoLayoutTiktokControllerBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same object that was passed to
     * bind, cast to ConstraintLayout only after every child had been found.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView beian;
    /**
     * Typed as DYLoadingView from the common net view package, so the layout must declare that
     * exact class or a subclass under R.id.dy for the cast in bind to succeed.
     */
    @NonNull
    public final DYLoadingView dy;
    /**
     * expandableIcon and tvDesc come from the expandabletextview library; if the layout declares a
     * plain view under either id, bind throws ClassCastException instead of the missing-view
     * NullPointerException.
     */
    @NonNull
    public final ExpandableIcon expandableIcon;
    @NonNull
    public final FrameLayout fmContent;
    @NonNull
    public final LinearLayout hotLl;
    @NonNull
    public final TextView hotTv;
    @NonNull
    public final ImageView ivClosead;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivForward;
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final ImageView ivZan;
    @NonNull
    public final FrameLayout llTitle;
    @NonNull
    public final ImageView playBtn;
    /**
     * A ConstraintLayout nested inside the root ConstraintLayout; it is a separate view from
     * rootView and is found by its own id, R.id.rl_banner.
     */
    @NonNull
    public final ConstraintLayout rlBanner;
    @NonNull
    public final RelativeLayout rlCollect;
    @NonNull
    public final RelativeLayout rlForward;
    @NonNull
    public final RelativeLayout rlZan;
    @NonNull
    public final ImageView row;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView totleNum;
    @NonNull
    public final TextView tvCollectCount;
    @NonNull
    public final ExpandableTextView tvDesc;
    @NonNull
    public final TextView tvForwardCount;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvZanCount;
    /**
     * type, type2 and type3 are three independent TextViews with ids R.id.type, R.id.type2 and
     * R.id.type3; this class ties no state between them.
     */
    @NonNull
    public final TextView type;
    @NonNull
    public final TextView type2;
    @NonNull
    public final TextView type3;
    @NonNull
    public final LinearLayout typeLl;
    @NonNull
    public final TextView videoListTitle;
    @NonNull
    public final ImageView videoListTypeIv;

    /**
     * Private so that bind is the only path that creates an instance; it just stores references
     * and checks nothing, relying on bind having verified each one is non-null. Parameter order
     * matches the single call in bind, so adding a view means changing the field list, this
     * signature and that call together.
     */
    private VideoLayoutTiktokControllerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView beian, @NonNull DYLoadingView dy, @NonNull ExpandableIcon expandableIcon, @NonNull FrameLayout fmContent, @NonNull LinearLayout hotLl, @NonNull TextView hotTv, @NonNull ImageView ivClosead, @NonNull ImageView ivCollect, @NonNull ImageView ivForward, @NonNull ImageView ivThumb, @NonNull ImageView ivZan, @NonNull FrameLayout llTitle, @NonNull ImageView playBtn, @NonNull ConstraintLayout rlBanner, @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlForward, @NonNull RelativeLayout rlZan, @NonNull ImageView row, @NonNull SeekBar seekBar, @NonNull TextView totleNum, @NonNull TextView tvCollectCount, @NonNull ExpandableTextView tvDesc, @NonNull TextView tvForwardCount, @NonNull TextView tvMore, @NonNull TextView tvTitle, @NonNull TextView tvZanCount, @NonNull TextView type, @NonNull TextView type2, @NonNull TextView type3, @NonNull LinearLayout typeLl, @NonNull TextView videoListTitle, @NonNull ImageView videoListTypeIv) {
        this.rootView = rootView;
        this.beian = beian;
        this.dy = dy;
        this.expandableIcon = expandableIcon;
        this.fmContent = fmContent;
        this.hotLl = hotLl;
        this.hotTv = hotTv;
        this.ivClosead = ivClosead;
        this.ivCollect = ivCollect;
        this.ivForward = ivForward;
        this.ivThumb = ivThumb;
        this.ivZan = ivZan;
        this.llTitle = llTitle;
        this.playBtn = playBtn;
        this.rlBanner = rlBanner;
        this.rlCollect = rlCollect;
        this.rlForward = rlForward;
        this.rlZan = rlZan;
        this.row = row;
        this.seekBar = seekBar;
        this.totleNum = totleNum;
        this.tvCollectCount = tvCollectCount;
        this.tvDesc = tvDesc;
        this.tvForwardCount = tvForwardCount;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
        this.tvZanCount = tvZanCount;
        this.type = type;
        this.type2 = type2;
        this.type3 = type3;
        this.typeLl = typeLl;
        this.videoListTitle = videoListTitle;
        this.videoListTypeIv = videoListTypeIv;
    }

    /**
     * Returns the root stored at construction; after inflate this is the view inflated from the
     * layout resource, and after a direct bind call it is the view that was passed in.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container and the caller must add getRoot to a parent itself.
     */
    @NonNull
    public static VideoLayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with a true flag and a null parent,
     * parent.addView throws a NullPointerException.
     */
    @NonNull
    public static VideoLayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here even when attaching, so the inflater uses parent only
        // to build matching layout params and returns the layout's own root rather than the
        // parent; the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.video_layout_tiktok_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a child is missing the exception is thrown while the
        // root stays added to parent.
        return bind(root);
    }

    /**
     * Binds an existing view tree; rootView must be a ConstraintLayout whose descendants include
     * all thirty-two ids below, else this throws.
     */
    @NonNull
    public static VideoLayoutTiktokControllerBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup in progress, so the exception message
        // names exactly the view that was not found; for example if R.id.iv_thumb is absent, id
        // equals R.id.iv_thumb after the nine earlier lookups succeeded.
        int id = R.id.beian;
        // ViewBindings.findChildViewById searches the children of rootView rather than rootView
        // itself and returns null when nothing matches; the cast throws ClassCastException if the
        // view under that id has an unrelated class.
        TextView beian = (TextView) ViewBindings.findChildViewById(rootView, R.id.beian);
        if (beian != null) {
            id = R.id.dy;
            // Each step in this chain runs only if every earlier one found its view, so lookups
            // stop at the first missing id and later ids are never searched.
            DYLoadingView dy = (DYLoadingView) ViewBindings.findChildViewById(rootView, R.id.dy);
            if (dy != null) {
                id = R.id.expandableIcon;
                ExpandableIcon expandableIcon = (ExpandableIcon) ViewBindings.findChildViewById(rootView, R.id.expandableIcon);
                if (expandableIcon != null) {
                    id = R.id.fmContent;
                    FrameLayout fmContent = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fmContent);
                    if (fmContent != null) {
                        id = R.id.hotLl;
                        LinearLayout hotLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.hotLl);
                        if (hotLl != null) {
                            id = R.id.hotTv;
                            TextView hotTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.hotTv);
                            if (hotTv != null) {
                                id = R.id.iv_closead;
                                // Resource ids mix naming styles, such as R.id.iv_closead beside
                                // R.id.hotTv; each field name is the camelCase form of its id, so
                                // ivClosead comes from iv_closead and renaming an id in the layout
                                // changes the field callers use.
                                ImageView ivClosead = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_closead);
                                if (ivClosead != null) {
                                    id = R.id.iv_collect;
                                    ImageView ivCollect = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_collect);
                                    if (ivCollect != null) {
                                        id = R.id.iv_forward;
                                        ImageView ivForward = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_forward);
                                        if (ivForward != null) {
                                            id = R.id.iv_thumb;
                                            ImageView ivThumb = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_thumb);
                                            if (ivThumb != null) {
                                                id = R.id.iv_zan;
                                                ImageView ivZan = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_zan);
                                                if (ivZan != null) {
                                                    id = R.id.ll_title;
                                                    FrameLayout llTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ll_title);
                                                    if (llTitle != null) {
                                                        id = R.id.play_btn;
                                                        ImageView playBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.play_btn);
                                                        if (playBtn != null) {
                                                            id = R.id.rl_banner;
                                                            // Cast to ConstraintLayout, so a view of another
                                                            // class under R.id.rl_banner makes this line throw
                                                            // even though the id is present.
                                                            ConstraintLayout rlBanner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.rl_banner);
                                                            if (rlBanner != null) {
                                                                id = R.id.rlCollect;
                                                                RelativeLayout rlCollect = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlCollect);
                                                                if (rlCollect != null) {
                                                                    id = R.id.rlForward;
                                                                    RelativeLayout rlForward = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlForward);
                                                                    if (rlForward != null) {
                                                                        id = R.id.rlZan;
                                                                        RelativeLayout rlZan = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlZan);
                                                                        if (rlZan != null) {
                                                                            id = R.id.row;
                                                                            ImageView row = (ImageView) ViewBindings.findChildViewById(rootView, R.id.row);
                                                                            if (row != null) {
                                                                                id = R.id.seekBar;
                                                                                // The reference is stored as it is; this class sets
                                                                                // no listener, range or progress on the SeekBar.
                                                                                SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seekBar);
                                                                                if (seekBar != null) {
                                                                                    id = R.id.totleNum;
                                                                                    TextView totleNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.totleNum);
                                                                                    if (totleNum != null) {
                                                                                        id = R.id.tv_collect_count;
                                                                                        TextView tvCollectCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_collect_count);
                                                                                        if (tvCollectCount != null) {
                                                                                            id = R.id.tv_desc;
                                                                                            // The layout must declare ExpandableTextView, or a
                                                                                            // subclass, under R.id.tv_desc for this cast to
                                                                                            // pass.
                                                                                            ExpandableTextView tvDesc = (ExpandableTextView) ViewBindings.findChildViewById(rootView, R.id.tv_desc);
                                                                                            if (tvDesc != null) {
                                                                                                id = R.id.tv_forward_count;
                                                                                                TextView tvForwardCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_forward_count);
                                                                                                if (tvForwardCount != null) {
                                                                                                    id = R.id.tv_more;
                                                                                                    TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_more);
                                                                                                    if (tvMore != null) {
                                                                                                        id = R.id.tv_title;
                                                                                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                                                                        if (tvTitle != null) {
                                                                                                            id = R.id.tv_zan_count;
                                                                                                            TextView tvZanCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_zan_count);
                                                                                                            if (tvZanCount != null) {
                                                                                                                id = R.id.type;
                                                                                                                // The three type views are looked up one after
                                                                                                                // another; a layout that has R.id.type but lacks
                                                                                                                // R.id.type2 fails here at type2, and type3 is never
                                                                                                                // searched.
                                                                                                                TextView type = (TextView) ViewBindings.findChildViewById(rootView, R.id.type);
                                                                                                                if (type != null) {
                                                                                                                    id = R.id.type2;
                                                                                                                    TextView type2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.type2);
                                                                                                                    if (type2 != null) {
                                                                                                                        id = R.id.type3;
                                                                                                                        TextView type3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.type3);
                                                                                                                        if (type3 != null) {
                                                                                                                            id = R.id.typeLl;
                                                                                                                            LinearLayout typeLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.typeLl);
                                                                                                                            if (typeLl != null) {
                                                                                                                                id = R.id.videoListTitle;
                                                                                                                                TextView videoListTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.videoListTitle);
                                                                                                                                if (videoListTitle != null) {
                                                                                                                                    id = R.id.videoListTypeIv;
                                                                                                                                    // Last of the thirty-two lookups; passing this check
                                                                                                                                    // means every argument to the constructor below is
                                                                                                                                    // non-null.
                                                                                                                                    ImageView videoListTypeIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.videoListTypeIv);
                                                                                                                                    if (videoListTypeIv != null) {
                                                                                                                                        // rootView is cast to ConstraintLayout only here, so
                                                                                                                                        // a root of another class passes all child lookups
                                                                                                                                        // and then throws ClassCastException at this point.
                                                                                                                                        return new VideoLayoutTiktokControllerBinding((ConstraintLayout) rootView, beian, dy, expandableIcon, fmContent, hotLl, hotTv, ivClosead, ivCollect, ivForward, ivThumb, ivZan, llTitle, playBtn, rlBanner, rlCollect, rlForward, rlZan, row, seekBar, totleNum, tvCollectCount, tvDesc, tvForwardCount, tvMore, tvTitle, tvZanCount, type, type2, type3, typeLl, videoListTitle, videoListTypeIv);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full name, of the form package:id/entry, for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Binds the dialog_sharetask3 layout to typed references for its ConstraintLayout root and
 * seventeen named child views. Callers either use inflate, which builds the view tree and passes
 * its root to bind, or call bind on a tree they already inflated. Both paths end in the private
 * constructor, so every instance holds all of its views. bind looks each id up in a fixed order
 * and stops at the first one it cannot find, throwing instead of returning a partly filled object.
 * Each call to bind returns a new instance; nothing is shared between instances.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weltatra.ztdh.app.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogSharetask3Binding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to ConstraintLayout; getRoot returns it so callers can
   * attach or show the whole layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is found by bind under the root by its id, and none is null once the
   * constructor has run.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button downloadImg;

  @NonNull
  public final RoundedImageView igCover;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout lll;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titlell;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout wxCircle;

  @NonNull
  public final LinearLayout wxFriend;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogSharetask3Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull Button downloadImg, @NonNull RoundedImageView igCover, @NonNull ImageView ivClose,
      @NonNull ImageView ivCode, @NonNull ImageView ivThumb, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout llContent, @NonNull LinearLayout lll,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView title,
      @NonNull LinearLayout titlell, @NonNull TextView tvDesc, @NonNull TextView tvRecommend,
      @NonNull TextView tvUserName, @NonNull LinearLayout wxCircle,
      @NonNull LinearLayout wxFriend) {
    this.rootView = rootView;
    this.banner = banner;
    this.downloadImg = downloadImg;
    this.igCover = igCover;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.ivThumb = ivThumb;
    this.linearLayout3 = linearLayout3;
    this.llContent = llContent;
    this.lll = lll;
    this.magicIndicator = magicIndicator;
    this.title = title;
    this.titlell = titlell;
    this.tvDesc = tvDesc;
    this.tvRecommend = tvRecommend;
    this.tvUserName = tvUserName;
    this.wxCircle = wxCircle;
    this.wxFriend = wxFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has nothing to build layout params from, so layout_
   * attributes on the layout's root are dropped and the result stays detached.
   */
  @NonNull
  public static DialogSharetask3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation; the view is added by
   * hand afterwards, so attachToParent true needs a non-null parent or addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogSharetask3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // bind needs that root as its argument.
    View root = inflater.inflate(R.layout.dialog_sharetask3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent view in the order below. For example, if banner is found but
   * downloadImg is not, id still holds R.id.downloadImg when the block is left, and the exception
   * names that id. A root that is not a ConstraintLayout fails at the cast with ClassCastException
   * instead.
   */
  @NonNull
  public static DialogSharetask3Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Leaving this labelled block by break skips the return and reaches the throw, with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.downloadImg;
      Button downloadImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.igCover;
      RoundedImageView igCover = ViewBindings.findChildViewById(rootView, id);
      if (igCover == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.lll;
      LinearLayout lll = ViewBindings.findChildViewById(rootView, id);
      if (lll == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlell;
      LinearLayout titlell = ViewBindings.findChildViewById(rootView, id);
      if (titlell == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.wxCircle;
      LinearLayout wxCircle = ViewBindings.findChildViewById(rootView, id);
      if (wxCircle == null) {
        break missingId;
      }

      id = R.id.wxFriend;
      LinearLayout wxFriend = ViewBindings.findChildViewById(rootView, id);
      if (wxFriend == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new DialogSharetask3Binding((ConstraintLayout) rootView, banner, downloadImg, igCover,
          ivClose, ivCode, ivThumb, linearLayout3, llContent, lll, magicIndicator, title, titlell,
          tvDesc, tvRecommend, tvUserName, wxCircle, wxFriend);
    }
    // getResourceName gives the id's full package:type/entry name, which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

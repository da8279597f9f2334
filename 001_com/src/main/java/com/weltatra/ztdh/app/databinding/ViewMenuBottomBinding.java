/*
 * Gives typed, final references to the twenty-three child views of the view_menu_bottom layout and
 * to its LinearLayout root. Both inflate overloads inflate that layout without attaching it, add
 * it to a parent only when asked, and pass the root to bind. bind can also be called directly on a
 * tree inflated elsewhere. bind looks up each id in a fixed order and returns a binding only when
 * every lookup succeeds; otherwise it throws, naming the first view it could not find. Nothing
 * changes after construction, so one binding stays tied to one inflated tree.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.view.CircleView;

/**
 * Holds no logic beyond the lookups in bind; every field is public and final and exists for
 * callers to read.
 */
public final class ViewMenuBottomBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a layout whose root
   * has another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final CircleView txtReadMenuStyle3;

  @NonNull
  public final LinearLayout txtReadMenuTextSetting1;

  /**
   * Declared as a plain View, so the lookup for this id accepts any view class. The other fields
   * fail with a ClassCastException if the view found is not of their declared type.
   */
  @NonNull
  public final View txtReadMenuTextSetting1Bold;

  @NonNull
  public final LinearLayout txtReadMenuTextSetting2;

  @NonNull
  public final TextView txtReadMenuTextSetting2Cover;

  @NonNull
  public final TextView txtReadMenuTextSetting2Shear;

  @NonNull
  public final TextView txtReadMenuTextSetting2Translate;

  @NonNull
  public final TextView txtReadMenuTextSize;

  @NonNull
  public final ImageView txtReadMenuTextSizeAdd;

  @NonNull
  public final ImageView txtReadMenuTextsizeDel;

  @NonNull
  public final CircleView txtReaderMenuStyle1;

  @NonNull
  public final CircleView txtReaderMenuStyle2;

  @NonNull
  public final CircleView txtReaderMenuStyle4;

  @NonNull
  public final CircleView txtReaderMenuStyle5;

  @NonNull
  public final TextView txtReadrMenuChapterNext;

  @NonNull
  public final TextView txtReadrMenuChapterPre;

  @NonNull
  public final SeekBar txtReadrMenuSeekbar;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null. The arguments are stored as given, in the same order as the fields.
   */
  private ViewMenuBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivLight, @NonNull LinearLayout llCollect, @NonNull LinearLayout llLight,
      @NonNull LinearLayout llList, @NonNull TextView tvLight,
      @NonNull CircleView txtReadMenuStyle3, @NonNull LinearLayout txtReadMenuTextSetting1,
      @NonNull View txtReadMenuTextSetting1Bold, @NonNull LinearLayout txtReadMenuTextSetting2,
      @NonNull TextView txtReadMenuTextSetting2Cover,
      @NonNull TextView txtReadMenuTextSetting2Shear,
      @NonNull TextView txtReadMenuTextSetting2Translate, @NonNull TextView txtReadMenuTextSize,
      @NonNull ImageView txtReadMenuTextSizeAdd, @NonNull ImageView txtReadMenuTextsizeDel,
      @NonNull CircleView txtReaderMenuStyle1, @NonNull CircleView txtReaderMenuStyle2,
      @NonNull CircleView txtReaderMenuStyle4, @NonNull CircleView txtReaderMenuStyle5,
      @NonNull TextView txtReadrMenuChapterNext, @NonNull TextView txtReadrMenuChapterPre,
      @NonNull SeekBar txtReadrMenuSeekbar) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivLight = ivLight;
    this.llCollect = llCollect;
    this.llLight = llLight;
    this.llList = llList;
    this.tvLight = tvLight;
    this.txtReadMenuStyle3 = txtReadMenuStyle3;
    this.txtReadMenuTextSetting1 = txtReadMenuTextSetting1;
    this.txtReadMenuTextSetting1Bold = txtReadMenuTextSetting1Bold;
    this.txtReadMenuTextSetting2 = txtReadMenuTextSetting2;
    this.txtReadMenuTextSetting2Cover = txtReadMenuTextSetting2Cover;
    this.txtReadMenuTextSetting2Shear = txtReadMenuTextSetting2Shear;
    this.txtReadMenuTextSetting2Translate = txtReadMenuTextSetting2Translate;
    this.txtReadMenuTextSize = txtReadMenuTextSize;
    this.txtReadMenuTextSizeAdd = txtReadMenuTextSizeAdd;
    this.txtReadMenuTextsizeDel = txtReadMenuTextsizeDel;
    this.txtReaderMenuStyle1 = txtReaderMenuStyle1;
    this.txtReaderMenuStyle2 = txtReaderMenuStyle2;
    this.txtReaderMenuStyle4 = txtReaderMenuStyle4;
    this.txtReaderMenuStyle5 = txtReaderMenuStyle5;
    this.txtReadrMenuChapterNext = txtReadrMenuChapterNext;
    this.txtReadrMenuChapterPre = txtReadrMenuChapterPre;
    this.txtReadrMenuSeekbar = txtReadrMenuSeekbar;
  }

  /**
   * Returns the view that was passed to bind. When inflate was called without attaching, this is
   * the view a caller must add to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has nothing to build
   * layout params from, so the root's layout attributes from the XML are dropped. A later addView
   * gives the root the parent's default params.
   */
  @NonNull
  public static ViewMenuBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent is used only to derive layout params for
    // the root, and attaching is left to the flag below.
    View root = inflater.inflate(R.layout.view_menu_bottom, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, because
    // parent is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view still throws even though the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewMenuBottomBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below. Reaching the return inside
    // it means all twenty-three views were found.
    missingId: {
      id = R.id.iv_collect;
      // findChildViewById returns null when no view carries the id. The result is cast to the
      // declared type at this assignment, so a view of the wrong class throws a ClassCastException
      // instead of breaking out.
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_light;
      LinearLayout llLight = ViewBindings.findChildViewById(rootView, id);
      if (llLight == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      // style3 is checked here, before the text-setting views and the other style views. The order
      // matters only for which id the exception names.
      id = R.id.txtRead_menu_style3;
      CircleView txtReadMenuStyle3 = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMenuStyle3 == null) {
        break missingId;
      }

      id = R.id.txtRead_menu_textSetting1;
      LinearLayout txtReadMenuTextSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMenuTextSetting1 == null) {
        break missingId;
      }

      id = R.id.txtRead_menu_textSetting1_bold;
      View txtReadMenuTextSetting1Bold = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMenuTextSetting1Bold == null) {
        break missingId;
      }

      id = R.id.txtRead_menu_textSetting2;
      LinearLayout txtReadMenuTextSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMenuTextSetting2 == null) {
        break missingId;
      }

      id = R.id.txtRead_menu_textSetting2_cover;
      TextView txtReadMenuTextSetting2Cover = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMenuTextSetting2Cover == null) {
        break missingId;
      }

      id = R.id.txtRead_menu_textSetting2_shear;
      TextView txtReadMenuTextSetting2Shear = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMenuTextSetting2Shear == null) {
        break missingId;
      }

      id = R.id.txtRead_menu_textSetting2_translate;
      TextView txtReadMenuTextSetting2Translate = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMenuTextSetting2Translate == null) {
        break missingId;
      }

      id = R.id.txtRead_menu_textSize;
      TextView txtReadMenuTextSize = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMenuTextSize == null) {
        break missingId;
      }

      id = R.id.txtRead_menu_textSize_add;
      ImageView txtReadMenuTextSizeAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMenuTextSizeAdd == null) {
        break missingId;
      }

      id = R.id.txtRead_menu_textsize_del;
      ImageView txtReadMenuTextsizeDel = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMenuTextsizeDel == null) {
        break missingId;
      }

      id = R.id.txtReader_menu_style1;
      // Example: if both tv_light and this view were missing, the message would name tv_light.
      // tv_light is looked up earlier, and the throw happens on the first null.
      CircleView txtReaderMenuStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtReaderMenuStyle1 == null) {
        break missingId;
      }

      id = R.id.txtReader_menu_style2;
      CircleView txtReaderMenuStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtReaderMenuStyle2 == null) {
        break missingId;
      }

      id = R.id.txtReader_menu_style4;
      CircleView txtReaderMenuStyle4 = ViewBindings.findChildViewById(rootView, id);
      if (txtReaderMenuStyle4 == null) {
        break missingId;
      }

      id = R.id.txtReader_menu_style5;
      CircleView txtReaderMenuStyle5 = ViewBindings.findChildViewById(rootView, id);
      if (txtReaderMenuStyle5 == null) {
        break missingId;
      }

      id = R.id.txtReadr_menu_chapter_next;
      TextView txtReadrMenuChapterNext = ViewBindings.findChildViewById(rootView, id);
      if (txtReadrMenuChapterNext == null) {
        break missingId;
      }

      id = R.id.txtReadr_menu_chapter_pre;
      TextView txtReadrMenuChapterPre = ViewBindings.findChildViewById(rootView, id);
      if (txtReadrMenuChapterPre == null) {
        break missingId;
      }

      id = R.id.txtReadr_menu_seekbar;
      // Last lookup; control reaches the constructor call only after it succeeds.
      SeekBar txtReadrMenuSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (txtReadrMenuSeekbar == null) {
        break missingId;
      }

      // rootView is cast without a check, and only after every child lookup has passed. A root of
      // the wrong type therefore surfaces as a ClassCastException, not as a missing-view message.
      return new ViewMenuBottomBinding((LinearLayout) rootView, ivCollect, ivLight, llCollect,
          llLight, llList, tvLight, txtReadMenuStyle3, txtReadMenuTextSetting1,
          txtReadMenuTextSetting1Bold, txtReadMenuTextSetting2, txtReadMenuTextSetting2Cover,
          txtReadMenuTextSetting2Shear, txtReadMenuTextSetting2Translate, txtReadMenuTextSize,
          txtReadMenuTextSizeAdd, txtReadMenuTextsizeDel, txtReaderMenuStyle1, txtReaderMenuStyle2,
          txtReaderMenuStyle4, txtReaderMenuStyle5, txtReadrMenuChapterNext, txtReadrMenuChapterPre,
          txtReadrMenuSeekbar);
    }
    // id still holds the failed lookup, so only the first missing view is named, and lookup order
    // decides which one. The message reads like "Missing required view with ID:
    // com.weltatra.ztdh.app:id/iv_light".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

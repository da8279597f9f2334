/*
 * Gives typed, non-null access to the thirteen child views of the book-read layout, whose root is
 * a RelativeLayout. Instances come from the two inflate methods, which inflate that layout and
 * pass its root to bind, or from bind called on a root inflated elsewhere. bind looks up each
 * child by ID in a fixed order and builds the binding only when all are present. On the first
 * missing view it throws with that view's resource name. The fields are final, so once built they
 * never change and can be read without null checks.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.ReadBookMenu;
import com.weltatra.ztdh.app.read.SearchMenu;
import com.weltatra.ztdh.app.read.page.ReadView;

public final class ActivityBookReadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cursorLeft;

  @NonNull
  public final ImageView cursorRight;

  @NonNull
  public final ImageView ivDao;

  @NonNull
  public final LinearLayout llDao;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llLeft;

  /**
   * Typed as plain View, so the lookup for this ID accepts a view of any class in the layout
   * without a cast failure.
   */
  @NonNull
  public final View navigationBar;

  @NonNull
  public final ReadBookMenu readMenu;

  @NonNull
  public final ReadView readView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SearchMenu searchMenu;

  @NonNull
  public final View textMenuPosition;

  @NonNull
  public final TextView tvDao;

  /**
   * Reached only from bind after all thirteen lookups returned non-null, so the non-null
   * annotations hold for every field.
   */
  private ActivityBookReadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cursorLeft,
      @NonNull ImageView cursorRight, @NonNull ImageView ivDao, @NonNull LinearLayout llDao,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llLeft, @NonNull View navigationBar,
      @NonNull ReadBookMenu readMenu, @NonNull ReadView readView,
      @NonNull RecyclerView recyclerview, @NonNull SearchMenu searchMenu,
      @NonNull View textMenuPosition, @NonNull TextView tvDao) {
    this.rootView = rootView;
    this.cursorLeft = cursorLeft;
    this.cursorRight = cursorRight;
    this.ivDao = ivDao;
    this.llDao = llDao;
    this.llEmpty = llEmpty;
    this.llLeft = llLeft;
    this.navigationBar = navigationBar;
    this.readMenu = readMenu;
    this.readView = readView;
    this.recyclerview = recyclerview;
    this.searchMenu = searchMenu;
    this.textMenuPosition = textMenuPosition;
    this.tvDao = tvDao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root without parent layout params and not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout's RelativeLayout root. With true it
    // would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_book_read, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookReadBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block with id still set to the ID just tried. Views after it
    // in the order are never looked up.
    missingId: {
      id = R.id.cursor_left;
      // The result is cast to ImageView on assignment. A view with this ID of an unrelated class
      // throws ClassCastException rather than breaking out.
      ImageView cursorLeft = ViewBindings.findChildViewById(rootView, id);
      if (cursorLeft == null) {
        break missingId;
      }

      id = R.id.cursor_right;
      ImageView cursorRight = ViewBindings.findChildViewById(rootView, id);
      if (cursorRight == null) {
        break missingId;
      }

      id = R.id.iv_dao;
      ImageView ivDao = ViewBindings.findChildViewById(rootView, id);
      if (ivDao == null) {
        break missingId;
      }

      id = R.id.ll_dao;
      LinearLayout llDao = ViewBindings.findChildViewById(rootView, id);
      if (llDao == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.read_menu;
      ReadBookMenu readMenu = ViewBindings.findChildViewById(rootView, id);
      if (readMenu == null) {
        break missingId;
      }

      id = R.id.read_view;
      ReadView readView = ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search_menu;
      SearchMenu searchMenu = ViewBindings.findChildViewById(rootView, id);
      if (searchMenu == null) {
        break missingId;
      }

      id = R.id.text_menu_position;
      View textMenuPosition = ViewBindings.findChildViewById(rootView, id);
      if (textMenuPosition == null) {
        break missingId;
      }

      id = R.id.tv_dao;
      TextView tvDao = ViewBindings.findChildViewById(rootView, id);
      if (tvDao == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // children were found.
      return new ActivityBookReadBinding((RelativeLayout) rootView, cursorLeft, cursorRight, ivDao,
          llDao, llEmpty, llLeft, navigationBar, readMenu, readView, recyclerview, searchMenu,
          textMenuPosition, tvDao);
    }
    // For example, if navigation_bar is the first ID not found, the six lookups before it succeed,
    // id holds R.id.navigation_bar, and the message ends with id/navigation_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_toc_regex_edit layout, exposing its FrameLayout root, a Toolbar and three
 * ThemeEditText fields. inflate builds the view tree and passes it to bind. bind looks up the four
 * ids in field order, then either constructs the binding or throws NullPointerException naming the
 * first id it could not find.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.ThemeEditText;

public final class DialogTocRegexEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The three ThemeEditText fields share one type, so only argument order keeps tvRuleExample,
   * tvRuleName and tvRuleRegex apart. bind passes them in the same order as the constructor lists
   * them.
   */
  @NonNull
  public final ThemeEditText tvRuleExample;

  @NonNull
  public final ThemeEditText tvRuleName;

  @NonNull
  public final ThemeEditText tvRuleRegex;

  private DialogTocRegexEditBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolBar,
      @NonNull ThemeEditText tvRuleExample, @NonNull ThemeEditText tvRuleName,
      @NonNull ThemeEditText tvRuleRegex) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvRuleExample = tvRuleExample;
    this.tvRuleName = tvRuleName;
    this.tvRuleRegex = tvRuleRegex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTocRegexEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is returned unattached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTocRegexEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does. That call throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_toc_regex_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTocRegexEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_rule_example;
      ThemeEditText tvRuleExample = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleExample == null) {
        break missingId;
      }

      id = R.id.tv_rule_name;
      ThemeEditText tvRuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleName == null) {
        break missingId;
      }

      id = R.id.tv_rule_regex;
      ThemeEditText tvRuleRegex = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleRegex == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a FrameLayout.
      return new DialogTocRegexEditBinding((FrameLayout) rootView, toolBar, tvRuleExample,
          tvRuleName, tvRuleRegex);
    }
    // id still holds the value from the lookup that broke out. If tool_bar is missing, it is the
    // one reported, even when the three edit fields are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_source_edit layout so callers reach its views through typed fields instead of
 * repeated id lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * finds the CodeView child by id and reuses the root itself as the TextInputLayout. A caller that
 * already holds an inflated view can skip inflation and call bind directly.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.CodeView;
import com.weltatra.ztdh.app.read.TextInputLayout;

public final class ItemSourceEditBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final CodeView editText;

  @NonNull
  public final TextInputLayout textInputLayout;

  private ItemSourceEditBinding(@NonNull TextInputLayout rootView, @NonNull CodeView editText,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the parent only supplies layout parameters; attaching is
    // done afterwards by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_source_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.editText;
      CodeView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // There is no lookup here because the layout's root is itself the TextInputLayout, so one
      // object fills both rootView and textInputLayout; a root of any other type throws
      // ClassCastException.
      TextInputLayout textInputLayout = (TextInputLayout) rootView;

      return new ItemSourceEditBinding((TextInputLayout) rootView, editText, textInputLayout);
    }
    // This line is reached only through a break, so id still holds the one lookup that failed;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

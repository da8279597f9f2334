/*
 * Binds the popup_seek_bar layout: a LinearLayout root holding a ThemeSeekBar and a text view for
 * its value. inflate creates the tree and passes it to bind, which finds both views by id and
 * fails with the name of the first one missing.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.ThemeSeekBar;

public final class PopupSeekBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeSeekBar seekBar;

  @NonNull
  public final TextView tvSeekValue;

  private PopupSeekBarBinding(@NonNull LinearLayout rootView, @NonNull ThemeSeekBar seekBar,
      @NonNull TextView tvSeekValue) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvSeekValue = tvSeekValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching keeps its layout parameters; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSeekBarBinding bind(@NonNull View rootView) {
    int id;
    // seek_bar is checked before tv_seek_value, so when both are absent the error names seek_bar;
    // id is what carries that name out of the block.
    missingId: {
      id = R.id.seek_bar;
      // The found view is assigned to a ThemeSeekBar, so a view of another type under this id
      // fails with a ClassCastException.
      ThemeSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_seek_value;
      TextView tvSeekValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekValue == null) {
        break missingId;
      }

      return new PopupSeekBarBinding((LinearLayout) rootView, seekBar, tvSeekValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

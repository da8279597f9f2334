/*
 * Holds typed references to the HTTP TTS edit dialog layout: a FrameLayout root containing a
 * Toolbar, seven CodeView fields, one ThemeEditText for the name and a LinearLayout vwBg. inflate
 * builds the tree and calls bind, which resolves all nine children in a fixed order and throws
 * NullPointerException at the first id it cannot find. Because the private constructor is reached
 * only after every lookup succeeds, all public fields are set on any returned binding. Callers
 * read and write the editors through these fields and use getRoot for the FrameLayout root.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.CodeView;
import com.weltatra.ztdh.app.read.ThemeEditText;

public final class DialogHttpTtsEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * CodeView comes from the app's read package, so the text behaviour of this field and the other
   * CodeView fields is defined there, not by the binding.
   */
  @NonNull
  public final CodeView tvConcurrentRate;

  @NonNull
  public final CodeView tvContentType;

  @NonNull
  public final CodeView tvHeaders;

  @NonNull
  public final CodeView tvLoginCheckJs;

  @NonNull
  public final CodeView tvLoginUi;

  @NonNull
  public final CodeView tvLoginUrl;

  /**
   * tvName is the only editor typed as ThemeEditText; the rest of the inputs are CodeView.
   */
  @NonNull
  public final ThemeEditText tvName;

  @NonNull
  public final CodeView tvUrl;

  /**
   * vwBg is looked up as a child of the root, so it is a LinearLayout inside the FrameLayout, not
   * the root itself.
   */
  @NonNull
  public final LinearLayout vwBg;

  /**
   * Private, reachable only through bind; the parameter order must match the argument list in
   * bind, since several parameters share the CodeView type and a swap would still compile.
   */
  private DialogHttpTtsEditBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolBar,
      @NonNull CodeView tvConcurrentRate, @NonNull CodeView tvContentType,
      @NonNull CodeView tvHeaders, @NonNull CodeView tvLoginCheckJs, @NonNull CodeView tvLoginUi,
      @NonNull CodeView tvLoginUrl, @NonNull ThemeEditText tvName, @NonNull CodeView tvUrl,
      @NonNull LinearLayout vwBg) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvConcurrentRate = tvConcurrentRate;
    this.tvContentType = tvContentType;
    this.tvHeaders = tvHeaders;
    this.tvLoginCheckJs = tvLoginCheckJs;
    this.tvLoginUi = tvLoginUi;
    this.tvLoginUrl = tvLoginUrl;
    this.tvName = tvName;
    this.tvUrl = tvUrl;
    this.vwBg = vwBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHttpTtsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHttpTtsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation; if attachToParent is true the root is added through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_http_tts_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHttpTtsEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run tool_bar, then the six CodeView ids, tv_name, tv_url and vw_bg; id is set
    // before each, so if both tv_headers and tv_url are missing the message names tv_headers,
    // because it is checked first.
    missingId: {
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_concurrent_rate;
      CodeView tvConcurrentRate = ViewBindings.findChildViewById(rootView, id);
      if (tvConcurrentRate == null) {
        break missingId;
      }

      id = R.id.tv_content_type;
      CodeView tvContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvContentType == null) {
        break missingId;
      }

      id = R.id.tv_headers;
      CodeView tvHeaders = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaders == null) {
        break missingId;
      }

      id = R.id.tv_login_check_js;
      CodeView tvLoginCheckJs = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCheckJs == null) {
        break missingId;
      }

      id = R.id.tv_login_ui;
      CodeView tvLoginUi = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUi == null) {
        break missingId;
      }

      id = R.id.tv_login_url;
      CodeView tvLoginUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUrl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ThemeEditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_url;
      CodeView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      LinearLayout vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      // The argument order here must follow the constructor's parameter order exactly: the seven
      // CodeView values are interchangeable by type, so a swap would bind a field to the wrong
      // view without a compile error.
      return new DialogHttpTtsEditBinding((FrameLayout) rootView, toolBar, tvConcurrentRate,
          tvContentType, tvHeaders, tvLoginCheckJs, tvLoginUi, tvLoginUrl, tvName, tvUrl, vwBg);
    }
    // Reached only when one of the nine lookups returned null; id still identifies it, and
    // getResourceName makes it readable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the progress bar and web view of the webview_dialog layout, whose root must be a
 * RelativeLayout. inflate creates that layout and passes it to bind. bind finds both children by
 * id, loading first, and throws NullPointerException naming whichever is missing first.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;

public final class WebviewDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final WebView webview;

  private WebviewDialogBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar loading,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.loading = loading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it
   * directly.
   */
  @NonNull
  public static WebviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewDialogBinding bind(@NonNull View rootView) {
    int id;
    // If both views are absent the message names loading, because that lookup runs first and
    // breaks immediately.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a wrong root class surfaces
      // as ClassCastException here.
      return new WebviewDialogBinding((RelativeLayout) rootView, loading, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the webview_information layout, a RelativeLayout root holding a ProgressBar and a WebView,
 * to typed fields. inflate builds the tree and passes it to bind, which resolves the progress bar
 * first and then the web view. It returns a binding only when both exist; otherwise it throws,
 * naming the first missing id.
 */
package com.telvinor.android.ui.databinding;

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

import com.telvinor.android.ui.R;

public final class WebviewInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar webViewProgressBar;

  @NonNull
  public final WebView webview;

  private WebviewInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar webViewProgressBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webViewProgressBar = webViewProgressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; addView
    // then attaches it, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.webview_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewInformationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.webViewProgressBar;
      // If the progress bar is missing, the break fires with id still set to
      // R.id.webViewProgressBar, so the web view lookup is skipped and the error names the
      // progress bar.
      ProgressBar webViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, and it throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new WebviewInformationBinding((RelativeLayout) rootView, webViewProgressBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_takeaway_pay_webview layout to typed fields: a web view, a
 * progress bar and a toolbar under a ConstraintLayout root. Both inflate overloads end in bind,
 * which looks each view up by id under the root and then does one of two things: it builds the
 * binding, or it throws an exception naming the first id it could not find. The fields are final
 * and set once, so a binding reflects the view tree it was built from and is not refreshed if that
 * tree changes later.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;

public final class ActivityTakeawayPayWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView takeawayPayWebView;

  @NonNull
  public final ProgressBar takeawayPayWebViewProgressBar;

  @NonNull
  public final Toolbar takeawayPayWebviewActivityToolbar;

  private ActivityTakeawayPayWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView takeawayPayWebView, @NonNull ProgressBar takeawayPayWebViewProgressBar,
      @NonNull Toolbar takeawayPayWebviewActivityToolbar) {
    this.rootView = rootView;
    this.takeawayPayWebView = takeawayPayWebView;
    this.takeawayPayWebViewProgressBar = takeawayPayWebViewProgressBar;
    this.takeawayPayWebviewActivityToolbar = takeawayPayWebviewActivityToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeawayPayWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout inflates without parent layout params and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeawayPayWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params. Attachment happens in the
    // next step, so bind always receives the layout's own root rather than the parent. With
    // attachToParent true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.activity_takeaway_pay_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeawayPayWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.takeawayPayWebView;
      WebView takeawayPayWebView = ViewBindings.findChildViewById(rootView, id);
      if (takeawayPayWebView == null) {
        break missingId;
      }

      id = R.id.takeawayPayWebViewProgressBar;
      ProgressBar takeawayPayWebViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (takeawayPayWebViewProgressBar == null) {
        break missingId;
      }

      id = R.id.takeawayPayWebviewActivityToolbar;
      Toolbar takeawayPayWebviewActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (takeawayPayWebviewActivityToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityTakeawayPayWebviewBinding((ConstraintLayout) rootView, takeawayPayWebView,
          takeawayPayWebViewProgressBar, takeawayPayWebviewActivityToolbar);
    }
    // id still holds the last id tried. For example, if the web view is present but the progress
    // bar is not, the message names takeawayPayWebViewProgressBar, even when the toolbar is
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

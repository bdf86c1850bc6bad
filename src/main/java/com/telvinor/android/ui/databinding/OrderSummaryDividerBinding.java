/*
 * Wraps the order_summary_divider layout, whose root may be any View and has no bound children,
 * and exposes that root through getRoot. OrderSummaryBinding calls bind on the divider it finds
 * inside its own layout, while inflate creates a standalone copy.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;

public final class OrderSummaryDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private OrderSummaryDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView attaches the view when asked to, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.order_summary_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryDividerBinding bind(@NonNull View rootView) {
    // Explicit check for callers that pass null despite the annotation. There is no cast, so any
    // View type is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OrderSummaryDividerBinding(rootView);
  }
}

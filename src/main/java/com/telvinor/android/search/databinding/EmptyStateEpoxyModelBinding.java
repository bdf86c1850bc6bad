/*
 * Wraps the empty_state_epoxy_model layout, whose root is itself a TakeawayEmptyStateView. The
 * inflate overloads lead to bind, which casts that root and stores it as both rootView and
 * noResult.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.search.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class EmptyStateEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final TakeawayEmptyStateView rootView;

  /**
   * Same instance as rootView, not a child view.
   */
  @NonNull
  public final TakeawayEmptyStateView noResult;

  private EmptyStateEpoxyModelBinding(@NonNull TakeawayEmptyStateView rootView,
      @NonNull TakeawayEmptyStateView noResult) {
    this.rootView = rootView;
    this.noResult = noResult;
  }

  @Override
  @NonNull
  public TakeawayEmptyStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. When attachToParent is true, the addView call
    // that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_state_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateEpoxyModelBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind(null) would return a binding whose
    // fields are both null. The check turns that into an immediate NullPointerException carrying
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TakeawayEmptyStateView noResult = (TakeawayEmptyStateView) rootView;

    return new EmptyStateEpoxyModelBinding((TakeawayEmptyStateView) rootView, noResult);
  }
}

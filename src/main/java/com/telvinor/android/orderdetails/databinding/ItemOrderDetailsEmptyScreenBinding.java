/*
 * Binds a layout that consists of a single empty-state view serving as its own root, so no child
 * lookup is needed. bind checks for null, casts, and stores the same object both as the root and
 * under a named field.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class ItemOrderDetailsEmptyScreenBinding implements ViewBinding {
  @NonNull
  private final TakeawayEmptyStateView rootView;

  /**
   * Always the same instance as rootView; the named field lets callers address the view by role
   * rather than through getRoot.
   */
  @NonNull
  public final TakeawayEmptyStateView emptyStateView;

  private ItemOrderDetailsEmptyScreenBinding(@NonNull TakeawayEmptyStateView rootView,
      @NonNull TakeawayEmptyStateView emptyStateView) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
  }

  @Override
  @NonNull
  public TakeawayEmptyStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsEmptyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsEmptyScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_details_empty_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsEmptyScreenBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root from producing a binding
    // whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the empty state view.
    TakeawayEmptyStateView view = (TakeawayEmptyStateView) rootView;
    // Passing one instance twice makes getRoot() and emptyStateView identical, so changes through
    // either reference affect the same view.
    return new ItemOrderDetailsEmptyScreenBinding(view, view);
  }
}

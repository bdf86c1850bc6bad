/*
 * Wraps a placeholder layout with no child ids to resolve: the binding holds only its
 * ConstraintLayout root. inflate builds the tree, optionally attaches it, and hands it to bind,
 * which checks for null and casts.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.orderdetails.R;

public final class ItemOrderDetailsDeliveryInfoSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemOrderDetailsDeliveryInfoSkeletonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsDeliveryInfoSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsDeliveryInfoSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_details_delivery_info_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsDeliveryInfoSkeletonBinding bind(@NonNull View rootView) {
    // No lookup touches rootView before the cast, and casting null succeeds, so without this check
    // a null root would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a ConstraintLayout.
    return new ItemOrderDetailsDeliveryInfoSkeletonBinding((ConstraintLayout) rootView);
  }
}

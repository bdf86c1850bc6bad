/*
 * Binds the row_product_info_skeleton layout, whose root is a ShimmerFrameLayout, to a holder of
 * three placeholder child views plus the root. Inflation follows the same path: inflate detached,
 * attach only on request, then bind. bind resolves the children by id in order and throws on the
 * first one missing. groceryDetailsSkeleton is never looked up: it is the root itself, so
 * getRoot() and groceryDetailsSkeleton return the same object.
 */
package com.telvinor.android.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinor.android.productdetails.R;

public final class RowProductInfoSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View groceryAllergenDetailsSkeleton;

  @NonNull
  public final View groceryAllergenSkeleton;

  @NonNull
  public final ShimmerFrameLayout groceryDetailsSkeleton;

  @NonNull
  public final View grocerySeparatorSkeleton;

  private RowProductInfoSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View groceryAllergenDetailsSkeleton, @NonNull View groceryAllergenSkeleton,
      @NonNull ShimmerFrameLayout groceryDetailsSkeleton, @NonNull View grocerySeparatorSkeleton) {
    this.rootView = rootView;
    this.groceryAllergenDetailsSkeleton = groceryAllergenDetailsSkeleton;
    this.groceryAllergenSkeleton = groceryAllergenSkeleton;
    this.groceryDetailsSkeleton = groceryDetailsSkeleton;
    this.grocerySeparatorSkeleton = grocerySeparatorSkeleton;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductInfoSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductInfoSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_product_info_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductInfoSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.groceryAllergenDetailsSkeleton;
      View groceryAllergenDetailsSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (groceryAllergenDetailsSkeleton == null) {
        break missingId;
      }

      id = R.id.groceryAllergenSkeleton;
      View groceryAllergenSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (groceryAllergenSkeleton == null) {
        break missingId;
      }

      // No lookup happens here, so id is left unchanged. If the root is not a ShimmerFrameLayout,
      // this cast throws ClassCastException instead of the missing-view exception, and the same
      // cast is repeated for rootView below.
      ShimmerFrameLayout groceryDetailsSkeleton = (ShimmerFrameLayout) rootView;

      id = R.id.grocerySeparatorSkeleton;
      View grocerySeparatorSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (grocerySeparatorSkeleton == null) {
        break missingId;
      }

      return new RowProductInfoSkeletonBinding((ShimmerFrameLayout) rootView,
          groceryAllergenDetailsSkeleton, groceryAllergenSkeleton, groceryDetailsSkeleton,
          grocerySeparatorSkeleton);
    }
    // Example: if groceryAllergenSkeleton is absent, id still holds R.id.groceryAllergenSkeleton.
    // The message then ends with that id's full resource name, in the package:type/entry form,
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

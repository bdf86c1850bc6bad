/*
 * Binds the aa_item_skeleton layout, whose root is a ShimmerFrameLayout, with getRoot as its only
 * accessor. Inflation goes through bind, which only checks for null and casts.
 */
package com.telvinor.android.additivesallergens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinor.android.additivesallergens.R;

public final class AaItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private AaItemSkeletonBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the skeleton's root view, which bind needs. A
    // non-null parent still shapes its layout params. addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.aa_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaItemSkeletonBinding bind(@NonNull View rootView) {
    // Rejects a null view explicitly. A view other than ShimmerFrameLayout passes this check but
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AaItemSkeletonBinding((ShimmerFrameLayout) rootView);
  }
}

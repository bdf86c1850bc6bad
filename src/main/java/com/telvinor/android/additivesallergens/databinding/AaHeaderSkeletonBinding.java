/*
 * Wraps the aa_header_skeleton layout, whose root is a ShimmerFrameLayout. No child views are
 * bound, so the binding offers only getRoot; both inflate overloads end in bind.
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

public final class AaHeaderSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private AaHeaderSkeletonBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the shimmer root instead of parent, while a
    // non-null parent still provides layout params. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.aa_header_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaHeaderSkeletonBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView. A non-null view that is not a
    // ShimmerFrameLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AaHeaderSkeletonBinding((ShimmerFrameLayout) rootView);
  }
}

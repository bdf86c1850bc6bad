/*
 * Binds the row_cuisine_item_skeleton layout, whose root is a ShimmerFrameLayout from the Facebook
 * Shimmer library and which holds three plain View children. The inflate overloads create the row
 * and pass it to bind, which finds skeleton1, skeleton2 and skeleton3 in that order. It throws at
 * the first one absent, naming its id. The children are typed only as View, so the binding makes
 * no assumption about their concrete classes.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinor.android.R;

public final class RowCuisineItemSkeletonBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ShimmerFrameLayout, so callers can reach the shimmer methods
   * without casting; bind fails with ClassCastException on any other root type.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View skeleton1;

  @NonNull
  public final View skeleton2;

  @NonNull
  public final View skeleton3;

  private RowCuisineItemSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View skeleton1, @NonNull View skeleton2, @NonNull View skeleton3) {
    this.rootView = rootView;
    this.skeleton1 = skeleton1;
    this.skeleton2 = skeleton2;
    this.skeleton3 = skeleton3;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCuisineItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCuisineItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the shimmer root rather than parent.
    View root = inflater.inflate(R.layout.row_cuisine_item_skeleton, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCuisineItemSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.skeleton1;
      View skeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton1 == null) {
        break missingId;
      }

      id = R.id.skeleton2;
      View skeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton2 == null) {
        break missingId;
      }

      id = R.id.skeleton3;
      View skeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton3 == null) {
        break missingId;
      }

      return new RowCuisineItemSkeletonBinding((ShimmerFrameLayout) rootView, skeleton1, skeleton2,
          skeleton3);
    }
    // If skeleton1 and skeleton2 are found but skeleton3 is not, id is R.id.skeleton3 and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

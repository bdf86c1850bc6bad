/*
 * Binds a FrameLayout-rooted layout holding an empty-state view, a skeleton ConstraintLayout with
 * three ShimmerFrameLayout placeholders, a WebView and an image view used as a share button. bind
 * looks the seven children up in a fixed order and stops at the first one missing, so a binding
 * exists only when every field is populated. The binding itself shows, hides or loads nothing;
 * callers switch between the skeleton, web content and empty state through these fields.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;
import com.telvinor.android.ui.widget.TakeawayImageView;

public final class ItemOrderDetailsFoodtrackerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayEmptyStateView foodTrackerEmptyState;

  /**
   * The three shimmer fields are resolved from the root independently of this layout, so they are
   * found whether or not they sit inside it.
   */
  @NonNull
  public final ConstraintLayout foodTrackerSkeletonLayout;

  @NonNull
  public final ShimmerFrameLayout foodTrackerSkeletonTop;

  @NonNull
  public final ShimmerFrameLayout foodTrackerStatusSkeleton;

  @NonNull
  public final ShimmerFrameLayout foodTrackerTitleSkeleton;

  /**
   * Only the reference is handed out; loading content and configuring the WebView are left to
   * callers.
   */
  @NonNull
  public final WebView foodTrackerWebView;

  @NonNull
  public final TakeawayImageView shareFoodTrackerButton;

  private ItemOrderDetailsFoodtrackerBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayEmptyStateView foodTrackerEmptyState,
      @NonNull ConstraintLayout foodTrackerSkeletonLayout,
      @NonNull ShimmerFrameLayout foodTrackerSkeletonTop,
      @NonNull ShimmerFrameLayout foodTrackerStatusSkeleton,
      @NonNull ShimmerFrameLayout foodTrackerTitleSkeleton, @NonNull WebView foodTrackerWebView,
      @NonNull TakeawayImageView shareFoodTrackerButton) {
    this.rootView = rootView;
    this.foodTrackerEmptyState = foodTrackerEmptyState;
    this.foodTrackerSkeletonLayout = foodTrackerSkeletonLayout;
    this.foodTrackerSkeletonTop = foodTrackerSkeletonTop;
    this.foodTrackerStatusSkeleton = foodTrackerStatusSkeleton;
    this.foodTrackerTitleSkeleton = foodTrackerTitleSkeleton;
    this.foodTrackerWebView = foodTrackerWebView;
    this.shareFoodTrackerButton = shareFoodTrackerButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsFoodtrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsFoodtrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the FrameLayout this layout defines, even
    // when a parent is given.
    View root = inflater.inflate(R.layout.item_order_details_foodtracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsFoodtrackerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if, say, foodTrackerSkeletonTop is absent, the first two
    // succeed, id equals its id at the break, the two views already found are discarded, and the
    // message names that id.
    missingId: {
      id = R.id.foodTrackerEmptyState;
      TakeawayEmptyStateView foodTrackerEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (foodTrackerEmptyState == null) {
        break missingId;
      }

      id = R.id.foodTrackerSkeletonLayout;
      ConstraintLayout foodTrackerSkeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodTrackerSkeletonLayout == null) {
        break missingId;
      }

      id = R.id.foodTrackerSkeletonTop;
      ShimmerFrameLayout foodTrackerSkeletonTop = ViewBindings.findChildViewById(rootView, id);
      if (foodTrackerSkeletonTop == null) {
        break missingId;
      }

      id = R.id.foodTrackerStatusSkeleton;
      ShimmerFrameLayout foodTrackerStatusSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (foodTrackerStatusSkeleton == null) {
        break missingId;
      }

      id = R.id.foodTrackerTitleSkeleton;
      ShimmerFrameLayout foodTrackerTitleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (foodTrackerTitleSkeleton == null) {
        break missingId;
      }

      id = R.id.foodTrackerWebView;
      WebView foodTrackerWebView = ViewBindings.findChildViewById(rootView, id);
      if (foodTrackerWebView == null) {
        break missingId;
      }

      id = R.id.shareFoodTrackerButton;
      TakeawayImageView shareFoodTrackerButton = ViewBindings.findChildViewById(rootView, id);
      if (shareFoodTrackerButton == null) {
        break missingId;
      }

      // Reached only after all seven checks pass; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new ItemOrderDetailsFoodtrackerBinding((FrameLayout) rootView, foodTrackerEmptyState,
          foodTrackerSkeletonLayout, foodTrackerSkeletonTop, foodTrackerStatusSkeleton,
          foodTrackerTitleSkeleton, foodTrackerWebView, shareFoodTrackerButton);
    }
    // getResourceName turns the last assigned id into a readable "package:type/entry" name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dish_search_card_skeleton layout: a ShimmerFrameLayout root holding placeholder blocks
 * for a dish card, a restaurant logo and a vertical guideline. Both inflate overloads create the
 * view tree and hand it to bind. bind looks up the nine children by id in a fixed order and builds
 * the binding only when every one is found. The first missing child ends the lookup and raises a
 * NullPointerException naming its id, so a returned binding never holds a null child field.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinor.android.search.R;
import com.telvinor.android.ui.widget.TakeawayImageView;

public final class DishSearchCardSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View dishNameSkeleton;

  @NonNull
  public final View dishPriceSkeleton;

  /**
   * The only placeholder typed as TakeawayImageView; the other blocks are plain Views, so only
   * view-level calls reach them.
   */
  @NonNull
  public final TakeawayImageView restaurantLogo;

  @NonNull
  public final View restaurantNameSkeleton;

  @NonNull
  public final View restaurantRatingSkeleton;

  @NonNull
  public final View skeletonInfo1;

  @NonNull
  public final View skeletonInfo2;

  @NonNull
  public final View skeletonInfo3;

  /**
   * Typed as Guideline rather than View, so its guideline setters can be called without a cast.
   */
  @NonNull
  public final Guideline verticalGuide;

  private DishSearchCardSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View dishNameSkeleton, @NonNull View dishPriceSkeleton,
      @NonNull TakeawayImageView restaurantLogo, @NonNull View restaurantNameSkeleton,
      @NonNull View restaurantRatingSkeleton, @NonNull View skeletonInfo1,
      @NonNull View skeletonInfo2, @NonNull View skeletonInfo3, @NonNull Guideline verticalGuide) {
    this.rootView = rootView;
    this.dishNameSkeleton = dishNameSkeleton;
    this.dishPriceSkeleton = dishPriceSkeleton;
    this.restaurantLogo = restaurantLogo;
    this.restaurantNameSkeleton = restaurantNameSkeleton;
    this.restaurantRatingSkeleton = restaurantRatingSkeleton;
    this.skeletonInfo1 = skeletonInfo1;
    this.skeletonInfo2 = skeletonInfo2;
    this.skeletonInfo3 = skeletonInfo3;
    this.verticalGuide = verticalGuide;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    // Returns the ShimmerFrameLayout itself, which is the single handle for starting or stopping
    // the shimmer over all placeholders together.
    return rootView;
  }

  @NonNull
  public static DishSearchCardSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishSearchCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent still supplies
    // layout params. addView below does the attaching, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dish_search_card_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishSearchCardSkeletonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    missingId: {
      // Lookups run in field order. If both restaurantLogo and skeletonInfo2 are absent, the break
      // happens at restaurantLogo, and only that id reaches the message.
      id = R.id.dishNameSkeleton;
      View dishNameSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (dishNameSkeleton == null) {
        break missingId;
      }

      id = R.id.dishPriceSkeleton;
      View dishPriceSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (dishPriceSkeleton == null) {
        break missingId;
      }

      id = R.id.restaurantLogo;
      // The result type is inferred from the assignment. A view with this id but another class
      // therefore fails with ClassCastException here instead of returning null.
      TakeawayImageView restaurantLogo = ViewBindings.findChildViewById(rootView, id);
      if (restaurantLogo == null) {
        break missingId;
      }

      id = R.id.restaurantNameSkeleton;
      View restaurantNameSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (restaurantNameSkeleton == null) {
        break missingId;
      }

      id = R.id.restaurantRatingSkeleton;
      View restaurantRatingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (restaurantRatingSkeleton == null) {
        break missingId;
      }

      id = R.id.skeletonInfo1;
      View skeletonInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonInfo1 == null) {
        break missingId;
      }

      id = R.id.skeletonInfo2;
      View skeletonInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonInfo2 == null) {
        break missingId;
      }

      id = R.id.skeletonInfo3;
      View skeletonInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonInfo3 == null) {
        break missingId;
      }

      id = R.id.verticalGuide;
      Guideline verticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found. A root that is not a
      // ShimmerFrameLayout still passes every lookup before failing here.
      return new DishSearchCardSkeletonBinding((ShimmerFrameLayout) rootView, dishNameSkeleton,
          dishPriceSkeleton, restaurantLogo, restaurantNameSkeleton, restaurantRatingSkeleton,
          skeletonInfo1, skeletonInfo2, skeletonInfo3, verticalGuide);
    }
    // Reached only through a break. getResourceName turns the failing int id into its full name,
    // in package:id/entry form, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

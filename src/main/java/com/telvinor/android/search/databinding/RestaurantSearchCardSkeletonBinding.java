/*
 * Holds typed references to the views of a restaurant card skeleton layout whose root is a
 * ShimmerFrameLayout. Inflate builds the view tree and hands it to bind, which finds eight
 * children by id in a fixed order. It either returns a fully populated holder or throws, naming
 * the first absent id. Most children are typed as plain View, so callers get only View operations
 * on them without casting; restaurantLogo and verticalGuide keep their concrete widget types.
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

public final class RestaurantSearchCardSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View ratingContainerSkeleton;

  @NonNull
  public final View restaurantCuisinesSkeleton;

  @NonNull
  public final TakeawayImageView restaurantLogo;

  @NonNull
  public final View restaurantNameSkeleton;

  @NonNull
  public final View skeletonInfo1;

  @NonNull
  public final View skeletonInfo2;

  @NonNull
  public final View skeletonInfo3;

  @NonNull
  public final Guideline verticalGuide;

  private RestaurantSearchCardSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View ratingContainerSkeleton, @NonNull View restaurantCuisinesSkeleton,
      @NonNull TakeawayImageView restaurantLogo, @NonNull View restaurantNameSkeleton,
      @NonNull View skeletonInfo1, @NonNull View skeletonInfo2, @NonNull View skeletonInfo3,
      @NonNull Guideline verticalGuide) {
    this.rootView = rootView;
    this.ratingContainerSkeleton = ratingContainerSkeleton;
    this.restaurantCuisinesSkeleton = restaurantCuisinesSkeleton;
    this.restaurantLogo = restaurantLogo;
    this.restaurantNameSkeleton = restaurantNameSkeleton;
    this.skeletonInfo1 = skeletonInfo1;
    this.skeletonInfo2 = skeletonInfo2;
    this.skeletonInfo3 = skeletonInfo3;
    this.verticalGuide = verticalGuide;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantSearchCardSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantSearchCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.restaurant_search_card_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantSearchCardSkeletonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and id is reassigned before each one, so the first null leaves id
    // on that view. If skeletonInfo2 and verticalGuide are both absent, the exception names
    // skeletonInfo2 and the later lookups are skipped.
    missingId: {
      id = R.id.ratingContainerSkeleton;
      View ratingContainerSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainerSkeleton == null) {
        break missingId;
      }

      id = R.id.restaurantCuisinesSkeleton;
      View restaurantCuisinesSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCuisinesSkeleton == null) {
        break missingId;
      }

      id = R.id.restaurantLogo;
      TakeawayImageView restaurantLogo = ViewBindings.findChildViewById(rootView, id);
      if (restaurantLogo == null) {
        break missingId;
      }

      id = R.id.restaurantNameSkeleton;
      View restaurantNameSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (restaurantNameSkeleton == null) {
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
      // findChildViewById is generic, so the Guideline type comes from the assignment target; a
      // view with this id of another class fails here with ClassCastException.
      Guideline verticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; casting the root to ShimmerFrameLayout fails
      // if the layout's root is a different class.
      return new RestaurantSearchCardSkeletonBinding((ShimmerFrameLayout) rootView,
          ratingContainerSkeleton, restaurantCuisinesSkeleton, restaurantLogo,
          restaurantNameSkeleton, skeletonInfo1, skeletonInfo2, skeletonInfo3, verticalGuide);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

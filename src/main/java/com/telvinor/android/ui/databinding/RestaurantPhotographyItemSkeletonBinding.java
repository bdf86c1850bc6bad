/*
 * Holds references to the nine child views of the restaurant_photography_item_skeleton layout
 * under a ConstraintLayout root. Apart from guideline, every child is typed as plain View, so bind
 * checks only that each id exists below the root, not which class it has. Both inflate paths end
 * in bind, which looks the ids up in field order and throws on the first one missing.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;

public final class RestaurantPhotographyItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cuisineSkeleton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View headerImage;

  @NonNull
  public final View iconSkeleton1;

  @NonNull
  public final View iconSkeleton2;

  @NonNull
  public final View iconSkeleton3;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View logoSkeleton;

  @NonNull
  public final View ratingSkeleton;

  @NonNull
  public final View restaurantNameSkeleton;

  private RestaurantPhotographyItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cuisineSkeleton, @NonNull Guideline guideline, @NonNull View headerImage,
      @NonNull View iconSkeleton1, @NonNull View iconSkeleton2, @NonNull View iconSkeleton3,
      @NonNull View logoSkeleton, @NonNull View ratingSkeleton,
      @NonNull View restaurantNameSkeleton) {
    this.rootView = rootView;
    this.cuisineSkeleton = cuisineSkeleton;
    this.guideline = guideline;
    this.headerImage = headerImage;
    this.iconSkeleton1 = iconSkeleton1;
    this.iconSkeleton2 = iconSkeleton2;
    this.iconSkeleton3 = iconSkeleton3;
    this.logoSkeleton = logoSkeleton;
    this.ratingSkeleton = ratingSkeleton;
    this.restaurantNameSkeleton = restaurantNameSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantPhotographyItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams built from its XML attributes. They come
    // instead from whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantPhotographyItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build LayoutParams. attachToRoot is false so the
    // call returns the new root, and the attach below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.restaurant_photography_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding root rather than parent keeps every lookup inside this skeleton and away from other
    // views under parent.
    return bind(root);
  }

  @NonNull
  public static RestaurantPhotographyItemSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks to the throw with id still set to that lookup. For example, a tree
    // missing only ratingSkeleton passes the first seven checks and is reported as missing
    // ratingSkeleton, and restaurantNameSkeleton is never looked up.
    missingId: {
      id = R.id.cuisineSkeleton;
      View cuisineSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (cuisineSkeleton == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The only child lookup here with a type narrower than View, and so the only one that can
      // fail with ClassCastException instead of the missing-view error.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headerImage;
      View headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.iconSkeleton1;
      View iconSkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (iconSkeleton1 == null) {
        break missingId;
      }

      id = R.id.iconSkeleton2;
      View iconSkeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (iconSkeleton2 == null) {
        break missingId;
      }

      id = R.id.iconSkeleton3;
      View iconSkeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (iconSkeleton3 == null) {
        break missingId;
      }

      id = R.id.logoSkeleton;
      View logoSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (logoSkeleton == null) {
        break missingId;
      }

      id = R.id.ratingSkeleton;
      View ratingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ratingSkeleton == null) {
        break missingId;
      }

      id = R.id.restaurantNameSkeleton;
      View restaurantNameSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (restaurantNameSkeleton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root class throws ClassCastException at
      // this cast, even after all nine children were found.
      return new RestaurantPhotographyItemSkeletonBinding((ConstraintLayout) rootView, cuisineSkeleton,
          guideline, headerImage, iconSkeleton1, iconSkeleton2, iconSkeleton3, logoSkeleton,
          ratingSkeleton, restaurantNameSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

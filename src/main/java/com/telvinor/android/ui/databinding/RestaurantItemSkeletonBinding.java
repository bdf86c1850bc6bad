/*
 * Holds references to the nine child views of the restaurant_item_skeleton layout under a
 * ConstraintLayout root. Most are typed as plain View, so bind accepts any view class under those
 * ids, while guideline and logoSkeleton must match their narrower types. Both inflate paths end in
 * bind, which checks the ids in field order and throws on the first one missing.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;

public final class RestaurantItemSkeletonBinding implements ViewBinding {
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

  @NonNull
  public final View labelSkeleton;

  /**
   * Apart from guideline, the only child typed narrower than View. A view under this id that is
   * not an AppCompatImageView makes bind fail with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView logoSkeleton;

  @NonNull
  public final View restaurantNameSkeleton;

  private RestaurantItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cuisineSkeleton, @NonNull Guideline guideline, @NonNull View headerImage,
      @NonNull View iconSkeleton1, @NonNull View iconSkeleton2, @NonNull View iconSkeleton3,
      @NonNull View labelSkeleton, @NonNull AppCompatImageView logoSkeleton,
      @NonNull View restaurantNameSkeleton) {
    this.rootView = rootView;
    this.cuisineSkeleton = cuisineSkeleton;
    this.guideline = guideline;
    this.headerImage = headerImage;
    this.iconSkeleton1 = iconSkeleton1;
    this.iconSkeleton2 = iconSkeleton2;
    this.iconSkeleton3 = iconSkeleton3;
    this.labelSkeleton = labelSkeleton;
    this.logoSkeleton = logoSkeleton;
    this.restaurantNameSkeleton = restaurantNameSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its XML attributes. A container it is
    // added to later must supply them or use its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root. Attaching is done separately
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.restaurant_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on root, not parent, so lookups stay inside this skeleton even if parent holds
    // other copies with the same ids.
    return bind(root);
  }

  @NonNull
  public static RestaurantItemSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks to the throw with id still naming it. For instance, a tree missing
    // both iconSkeleton2 and labelSkeleton is reported as missing iconSkeleton2, and the later
    // lookups never run.
    missingId: {
      id = R.id.cuisineSkeleton;
      View cuisineSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (cuisineSkeleton == null) {
        break missingId;
      }

      id = R.id.guideline;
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

      id = R.id.labelSkeleton;
      View labelSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (labelSkeleton == null) {
        break missingId;
      }

      id = R.id.logoSkeleton;
      AppCompatImageView logoSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (logoSkeleton == null) {
        break missingId;
      }

      id = R.id.restaurantNameSkeleton;
      View restaurantNameSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (restaurantNameSkeleton == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. Any other root class throws ClassCastException
      // here, even when all nine children were found.
      return new RestaurantItemSkeletonBinding((ConstraintLayout) rootView, cuisineSkeleton,
          guideline, headerImage, iconSkeleton1, iconSkeleton2, iconSkeleton3, labelSkeleton,
          logoSkeleton, restaurantNameSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

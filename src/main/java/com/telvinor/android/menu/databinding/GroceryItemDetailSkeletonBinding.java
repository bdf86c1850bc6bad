/*
 * Wraps the grocery item detail placeholder layout, a shimmer tree of placeholder views, in an
 * object with typed references to its root and twelve public view fields; one of those fields is
 * the root itself. Both inflate methods build the view tree and then pass its root to bind, and
 * callers can also pass an existing tree to bind directly. bind finds each required child by id in
 * a fixed order and stops at the first one that is absent. The constructor only stores what bind
 * has already checked, so every public field is non-null once an instance exists.
 */
package com.telvinor.android.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinor.android.menu.R;

public final class GroceryItemDetailSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View groceryAllergenDetailsSkeleton1;

  @NonNull
  public final View groceryAllergenDetailsSkeleton2;

  @NonNull
  public final View groceryAllergenDetailsSkeleton3;

  @NonNull
  public final View groceryAllergenSkeleton;

  /**
   * This is the same object as rootView. bind takes it from the root itself, not from an id
   * lookup, so it can never cause a missing-view error.
   */
  @NonNull
  public final ShimmerFrameLayout groceryDetailsSkeleton;

  @NonNull
  public final View groceryDetailsSkeleton1;

  @NonNull
  public final View groceryDetailsSkeleton2;

  @NonNull
  public final View groceryPriceDetailsSkeleton;

  @NonNull
  public final View groceryPriceSkeleton;

  @NonNull
  public final View grocerySeparatorSkeleton;

  @NonNull
  public final View groceryStoreNameSkeleton;

  @NonNull
  public final View headerImage;

  /**
   * Private, so instances come only from bind, which has checked every child for null before
   * calling this.
   */
  private GroceryItemDetailSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View groceryAllergenDetailsSkeleton1,
      @NonNull View groceryAllergenDetailsSkeleton2,
      @NonNull View groceryAllergenDetailsSkeleton3, @NonNull View groceryAllergenSkeleton,
      @NonNull ShimmerFrameLayout groceryDetailsSkeleton,
      @NonNull View groceryDetailsSkeleton1, @NonNull View groceryDetailsSkeleton2,
      @NonNull View groceryPriceDetailsSkeleton, @NonNull View groceryPriceSkeleton,
      @NonNull View grocerySeparatorSkeleton, @NonNull View groceryStoreNameSkeleton,
      @NonNull View headerImage) {
    this.rootView = rootView;
    this.groceryAllergenDetailsSkeleton1 = groceryAllergenDetailsSkeleton1;
    this.groceryAllergenDetailsSkeleton2 = groceryAllergenDetailsSkeleton2;
    this.groceryAllergenDetailsSkeleton3 = groceryAllergenDetailsSkeleton3;
    this.groceryAllergenSkeleton = groceryAllergenSkeleton;
    this.groceryDetailsSkeleton = groceryDetailsSkeleton;
    this.groceryDetailsSkeleton1 = groceryDetailsSkeleton1;
    this.groceryDetailsSkeleton2 = groceryDetailsSkeleton2;
    this.groceryPriceDetailsSkeleton = groceryPriceDetailsSkeleton;
    this.groceryPriceSkeleton = groceryPriceSkeleton;
    this.grocerySeparatorSkeleton = grocerySeparatorSkeleton;
    this.groceryStoreNameSkeleton = groceryStoreNameSkeleton;
    this.headerImage = headerImage;
  }

  /**
   * Returns the root with its ShimmerFrameLayout type rather than plain View, so callers can reach
   * the shimmer methods without a cast.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach it somewhere itself.
   */
  @NonNull
  public static GroceryItemDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroceryItemDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives back the layout's own root rather than the parent,
    // which bind needs, while the parent still supplies layout params. The view is then added by
    // hand. Passing attachToParent true with a null parent throws NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.grocery_item_detail_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroceryItemDetailSkeletonBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    // Children are checked in the order below, so only the first absent id is reported. For
    // example, if both groceryPriceSkeleton and headerImage are missing, the message names
    // groceryPriceSkeleton.
    missingId: {
      id = R.id.groceryAllergenDetailsSkeleton1;
      // findChildViewById returns null when no view under rootView has this id. That null is the
      // only case that leaves the block early.
      View groceryAllergenDetailsSkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (groceryAllergenDetailsSkeleton1 == null) {
        break missingId;
      }

      id = R.id.groceryAllergenDetailsSkeleton2;
      View groceryAllergenDetailsSkeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (groceryAllergenDetailsSkeleton2 == null) {
        break missingId;
      }

      id = R.id.groceryAllergenDetailsSkeleton3;
      View groceryAllergenDetailsSkeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (groceryAllergenDetailsSkeleton3 == null) {
        break missingId;
      }

      id = R.id.groceryAllergenSkeleton;
      View groceryAllergenSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (groceryAllergenSkeleton == null) {
        break missingId;
      }

      // This cast comes after four lookups, so a root of the wrong type is only noticed once those
      // four children have been found.
      ShimmerFrameLayout groceryDetailsSkeleton = (ShimmerFrameLayout) rootView;

      id = R.id.groceryDetailsSkeleton1;
      View groceryDetailsSkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (groceryDetailsSkeleton1 == null) {
        break missingId;
      }

      id = R.id.groceryDetailsSkeleton2;
      View groceryDetailsSkeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (groceryDetailsSkeleton2 == null) {
        break missingId;
      }

      id = R.id.groceryPriceDetailsSkeleton;
      View groceryPriceDetailsSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (groceryPriceDetailsSkeleton == null) {
        break missingId;
      }

      id = R.id.groceryPriceSkeleton;
      View groceryPriceSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (groceryPriceSkeleton == null) {
        break missingId;
      }

      id = R.id.grocerySeparatorSkeleton;
      View grocerySeparatorSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (grocerySeparatorSkeleton == null) {
        break missingId;
      }

      id = R.id.groceryStoreNameSkeleton;
      View groceryStoreNameSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (groceryStoreNameSkeleton == null) {
        break missingId;
      }

      id = R.id.headerImage;
      View headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // Reached only when all eleven id lookups have found a view.
      return new GroceryItemDetailSkeletonBinding((ShimmerFrameLayout) rootView,
          groceryAllergenDetailsSkeleton1, groceryAllergenDetailsSkeleton2,
          groceryAllergenDetailsSkeleton3, groceryAllergenSkeleton, groceryDetailsSkeleton,
          groceryDetailsSkeleton1, groceryDetailsSkeleton2, groceryPriceDetailsSkeleton,
          groceryPriceSkeleton, grocerySeparatorSkeleton, groceryStoreNameSkeleton, headerImage);
    }
    // Runs only after a break, when id still holds the id that failed. getResourceName turns that
    // int back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

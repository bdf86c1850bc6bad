/*
 * Wraps an inflated restaurant_search_item_skeleton view tree and exposes its seven named child
 * views, six placeholder views and a layout guideline, as final fields. inflate builds the tree
 * and passes its root to bind, or a caller can bind an existing tree directly. bind checks the ids
 * one after another, returns an instance only when every view is present, and otherwise throws
 * naming the first missing one. The root is reached through getRoot.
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

/**
 * A view binding for layout restaurant_search_item_skeleton
 **/
public final class RestaurantSearchItemSkeletonBinding implements ViewBinding {
  /**
   * Root of the skeleton tree; it is exposed only through getRoot and must be a ConstraintLayout
   * because bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no subclass methods on these placeholders without casting;
   * the lookup in bind accepts any view type with this id.
   */
  @NonNull
  public final View restaurantListItemCuisines;

  @NonNull
  public final View restaurantListItemImage;

  @NonNull
  public final View restaurantListItemName;

  @NonNull
  public final View skeletonInfo1;

  @NonNull
  public final View skeletonInfo2;

  @NonNull
  public final View skeletonInfo3;

  /**
   * The guideline is looked up and required like the visible views, so a layout without it fails
   * binding even though it draws nothing.
   */
  @NonNull
  public final Guideline verticalGuide;

  private RestaurantSearchItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View restaurantListItemCuisines, @NonNull View restaurantListItemImage,
      @NonNull View restaurantListItemName, @NonNull View skeletonInfo1,
      @NonNull View skeletonInfo2, @NonNull View skeletonInfo3, @NonNull Guideline verticalGuide) {
    this.rootView = rootView;
    this.restaurantListItemCuisines = restaurantListItemCuisines;
    this.restaurantListItemImage = restaurantListItemImage;
    this.restaurantListItemName = restaurantListItemName;
    this.skeletonInfo1 = skeletonInfo1;
    this.skeletonInfo2 = skeletonInfo2;
    this.skeletonInfo3 = skeletonInfo3;
    this.verticalGuide = verticalGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantSearchItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantSearchItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation so the returned root is the layout's own root, not
    // the parent; the parent is only added to by hand, and it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.restaurant_search_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantSearchItemSkeletonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup so that, on a break, it holds the id that was not found. If the
    // three restaurantListItem views exist but skeletonInfo1 does not, the exception names
    // skeletonInfo1 and the rest are not checked.
    missingId: {
      id = R.id.restaurantListItemCuisines;
      View restaurantListItemCuisines = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListItemCuisines == null) {
        break missingId;
      }

      id = R.id.restaurantListItemImage;
      View restaurantListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListItemImage == null) {
        break missingId;
      }

      id = R.id.restaurantListItemName;
      View restaurantListItemName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListItemName == null) {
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

      // Runs only after all seven lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException on this cast.
      return new RestaurantSearchItemSkeletonBinding((ConstraintLayout) rootView,
          restaurantListItemCuisines, restaurantListItemImage, restaurantListItemName, skeletonInfo1,
          skeletonInfo2, skeletonInfo3, verticalGuide);
    }
    // Resolves the failing id to its resource name for the message of the NullPointerException
    // thrown when a required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

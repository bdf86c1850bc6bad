/*
 * Wraps the dish search card layout: a ConstraintLayout root holding an image, restaurant and dish
 * names, a price, a rating row and an additional-info widget. inflate builds the layout and passes
 * its root to bind. bind finds the eight children by id in a fixed order, stops at the first one
 * that is missing, and only then builds the holder. Callers keep the returned holder and reach
 * each view through its final fields instead of looking it up again.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.RestaurantAdditionalInfo;
import com.telvinor.android.ui.widget.TakeawayImageView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class DishSearchCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RestaurantAdditionalInfo additionalInfo;

  @NonNull
  public final TakeawayImageView dishImage;

  @NonNull
  public final TakeawayTextView dishName;

  @NonNull
  public final TakeawayTextView price;

  @NonNull
  public final TakeawayTextView rating;

  /**
   * This view is looked up on its own, like every other child. bind does not check whether rating
   * or totalRatings sit inside it.
   */
  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final TakeawayTextView restaurantName;

  @NonNull
  public final TakeawayTextView totalRatings;

  private DishSearchCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RestaurantAdditionalInfo additionalInfo, @NonNull TakeawayImageView dishImage,
      @NonNull TakeawayTextView dishName, @NonNull TakeawayTextView price,
      @NonNull TakeawayTextView rating, @NonNull LinearLayout ratingContainer,
      @NonNull TakeawayTextView restaurantName, @NonNull TakeawayTextView totalRatings) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.dishImage = dishImage;
    this.dishName = dishName;
    this.price = price;
    this.rating = rating;
    this.ratingContainer = ratingContainer;
    this.restaurantName = restaurantName;
    this.totalRatings = totalRatings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DishSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately below. Passing
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dish_search_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishSearchCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first gap. For example, if price is absent, the
      // break happens with id at R.id.price, and rating, ratingContainer, restaurantName and
      // totalRatings are never checked.
      id = R.id.additionalInfo;
      // findChildViewById returns the view already typed as this variable. A view with this id but
      // a different class fails here with a ClassCastException instead of being reported as
      // missing.
      RestaurantAdditionalInfo additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.dishImage;
      TakeawayImageView dishImage = ViewBindings.findChildViewById(rootView, id);
      if (dishImage == null) {
        break missingId;
      }

      id = R.id.dishName;
      TakeawayTextView dishName = ViewBindings.findChildViewById(rootView, id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.price;
      TakeawayTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rating;
      TakeawayTextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.restaurantName;
      TakeawayTextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.totalRatings;
      TakeawayTextView totalRatings = ViewBindings.findChildViewById(rootView, id);
      if (totalRatings == null) {
        break missingId;
      }

      // The root is cast only here, after all eight children are found, so a root of the wrong
      // type is the last error to surface.
      return new DishSearchCardBinding((ConstraintLayout) rootView, additionalInfo, dishImage,
          dishName, price, rating, ratingContainer, restaurantName, totalRatings);
    }
    // getResourceName turns the stored numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

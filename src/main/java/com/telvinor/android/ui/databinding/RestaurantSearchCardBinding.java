/*
 * Wraps an inflated restaurant_search_card view tree and exposes its ten named child views as
 * final fields, so callers can reach them without repeated id lookups. An instance is made in one
 * of two ways. The inflate overloads build the tree from the layout and pass its root to bind, or
 * a caller can pass an existing tree to bind directly. bind resolves each id in a fixed order and
 * either returns an instance with every field set or throws, so a caller never holds a partly
 * bound card. The root goes to the screen or list through getRoot.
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

/**
 * A view binding for layout restaurant_search_card
 **/
public final class RestaurantSearchCardBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and handed out only through getRoot; it is typed as
   * ConstraintLayout because bind casts the supplied root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RestaurantAdditionalInfo additionalInfo;

  @NonNull
  public final TakeawayImageView favoriteIcon;

  @NonNull
  public final TakeawayImageView iconRatingStar;

  @NonNull
  public final TakeawayTextView rating;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final TakeawayTextView restaurantCuisines;

  @NonNull
  public final TakeawayImageView restaurantLogo;

  @NonNull
  public final TakeawayTextView restaurantName;

  @NonNull
  public final TakeawayTextView restaurantTag;

  @NonNull
  public final TakeawayTextView totalRatings;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private RestaurantSearchCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RestaurantAdditionalInfo additionalInfo, @NonNull TakeawayImageView favoriteIcon,
      @NonNull TakeawayImageView iconRatingStar, @NonNull TakeawayTextView rating,
      @NonNull LinearLayout ratingContainer, @NonNull TakeawayTextView restaurantCuisines,
      @NonNull TakeawayImageView restaurantLogo, @NonNull TakeawayTextView restaurantName,
      @NonNull TakeawayTextView restaurantTag, @NonNull TakeawayTextView totalRatings) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.favoriteIcon = favoriteIcon;
    this.iconRatingStar = iconRatingStar;
    this.rating = rating;
    this.ratingContainer = ratingContainer;
    this.restaurantCuisines = restaurantCuisines;
    this.restaurantLogo = restaurantLogo;
    this.restaurantName = restaurantName;
    this.restaurantTag = restaurantTag;
    this.totalRatings = totalRatings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attach is always false here and the
    // view is added by hand below. With attach true, LayoutInflater would return the parent
    // instead of the layout root, and bind would then search the wrong view. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.restaurant_search_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantSearchCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so when a lookup fails and breaks out of this
    // block, id still names that view. For example, if additionalInfo and favoriteIcon are found
    // but iconRatingStar is not, id holds R.id.iconRatingStar at the break and later ids are never
    // tried.
    missingId: {
      id = R.id.additionalInfo;
      RestaurantAdditionalInfo additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      TakeawayImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.iconRatingStar;
      TakeawayImageView iconRatingStar = ViewBindings.findChildViewById(rootView, id);
      if (iconRatingStar == null) {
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

      id = R.id.restaurantCuisines;
      TakeawayTextView restaurantCuisines = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCuisines == null) {
        break missingId;
      }

      id = R.id.restaurantLogo;
      TakeawayImageView restaurantLogo = ViewBindings.findChildViewById(rootView, id);
      if (restaurantLogo == null) {
        break missingId;
      }

      id = R.id.restaurantName;
      TakeawayTextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.restaurantTag;
      TakeawayTextView restaurantTag = ViewBindings.findChildViewById(rootView, id);
      if (restaurantTag == null) {
        break missingId;
      }

      id = R.id.totalRatings;
      TakeawayTextView totalRatings = ViewBindings.findChildViewById(rootView, id);
      if (totalRatings == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. The cast requires the root to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new RestaurantSearchCardBinding((ConstraintLayout) rootView, additionalInfo,
          favoriteIcon, iconRatingStar, rating, ratingContainer, restaurantCuisines, restaurantLogo,
          restaurantName, restaurantTag, totalRatings);
    }
    // Converts the numeric id into its resource name so the message names the absent view; the
    // block above only exits to here after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

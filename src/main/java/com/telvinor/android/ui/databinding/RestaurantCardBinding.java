/*
 * Holds typed references to the 27 child views of the restaurant_card layout, rooted at a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or call bind directly on a view tree they already have. bind searches
 * for each id in a fixed order and casts each match to its field's type. It builds the holder only
 * once all views are found; the first id with no match ends the search and is reported in a
 * NullPointerException. Once built, the fields never change, and each was found under the root
 * that getRoot returns.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.RatingView;
import com.telvinor.android.ui.widget.TakeawayImageView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RestaurantCardBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout so that getRoot can return the narrower type without a cast. bind
   * enforces that type when it builds the holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayImageView favoriteIcon;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout offerContainer;

  @NonNull
  public final TakeawayTextView offerLabel;

  @NonNull
  public final TakeawayTextView restaurantCardBadge;

  /**
   * The five numbered containers, icons and texts are separate fields with no array grouping them,
   * so code that walks them must name each index itself.
   */
  @NonNull
  public final LinearLayout restaurantCardContainer1;

  @NonNull
  public final LinearLayout restaurantCardContainer2;

  @NonNull
  public final LinearLayout restaurantCardContainer3;

  @NonNull
  public final LinearLayout restaurantCardContainer4;

  @NonNull
  public final LinearLayout restaurantCardContainer5;

  @NonNull
  public final TakeawayTextView restaurantCardCuisines;

  @NonNull
  public final ShapeableImageView restaurantCardHeaderImage;

  @NonNull
  public final AppCompatImageView restaurantCardIcon1;

  @NonNull
  public final AppCompatImageView restaurantCardIcon2;

  @NonNull
  public final AppCompatImageView restaurantCardIcon3;

  @NonNull
  public final AppCompatImageView restaurantCardIcon4;

  @NonNull
  public final AppCompatImageView restaurantCardIcon5;

  @NonNull
  public final FlexboxLayout restaurantCardItemDetails;

  @NonNull
  public final AppCompatImageView restaurantCardLogo;

  @NonNull
  public final TakeawayTextView restaurantCardName;

  @NonNull
  public final RatingView restaurantCardRating;

  @NonNull
  public final TakeawayTextView restaurantCardText1;

  @NonNull
  public final TakeawayTextView restaurantCardText2;

  @NonNull
  public final TakeawayTextView restaurantCardText3;

  @NonNull
  public final TakeawayTextView restaurantCardText4;

  @NonNull
  public final TakeawayTextView restaurantCardText5;

  @NonNull
  public final TakeawayTextView stampCardLabel;

  /**
   * Private so that instances come only from bind, which has already checked every argument. The
   * constructor itself checks nothing.
   */
  private RestaurantCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayImageView favoriteIcon, @NonNull Guideline guideline,
      @NonNull LinearLayout offerContainer, @NonNull TakeawayTextView offerLabel,
      @NonNull TakeawayTextView restaurantCardBadge,
      @NonNull LinearLayout restaurantCardContainer1,
      @NonNull LinearLayout restaurantCardContainer2,
      @NonNull LinearLayout restaurantCardContainer3,
      @NonNull LinearLayout restaurantCardContainer4,
      @NonNull LinearLayout restaurantCardContainer5,
      @NonNull TakeawayTextView restaurantCardCuisines,
      @NonNull ShapeableImageView restaurantCardHeaderImage,
      @NonNull AppCompatImageView restaurantCardIcon1,
      @NonNull AppCompatImageView restaurantCardIcon2,
      @NonNull AppCompatImageView restaurantCardIcon3,
      @NonNull AppCompatImageView restaurantCardIcon4,
      @NonNull AppCompatImageView restaurantCardIcon5,
      @NonNull FlexboxLayout restaurantCardItemDetails,
      @NonNull AppCompatImageView restaurantCardLogo, @NonNull TakeawayTextView restaurantCardName,
      @NonNull RatingView restaurantCardRating, @NonNull TakeawayTextView restaurantCardText1,
      @NonNull TakeawayTextView restaurantCardText2, @NonNull TakeawayTextView restaurantCardText3,
      @NonNull TakeawayTextView restaurantCardText4, @NonNull TakeawayTextView restaurantCardText5,
      @NonNull TakeawayTextView stampCardLabel) {
    this.rootView = rootView;
    this.favoriteIcon = favoriteIcon;
    this.guideline = guideline;
    this.offerContainer = offerContainer;
    this.offerLabel = offerLabel;
    this.restaurantCardBadge = restaurantCardBadge;
    this.restaurantCardContainer1 = restaurantCardContainer1;
    this.restaurantCardContainer2 = restaurantCardContainer2;
    this.restaurantCardContainer3 = restaurantCardContainer3;
    this.restaurantCardContainer4 = restaurantCardContainer4;
    this.restaurantCardContainer5 = restaurantCardContainer5;
    this.restaurantCardCuisines = restaurantCardCuisines;
    this.restaurantCardHeaderImage = restaurantCardHeaderImage;
    this.restaurantCardIcon1 = restaurantCardIcon1;
    this.restaurantCardIcon2 = restaurantCardIcon2;
    this.restaurantCardIcon3 = restaurantCardIcon3;
    this.restaurantCardIcon4 = restaurantCardIcon4;
    this.restaurantCardIcon5 = restaurantCardIcon5;
    this.restaurantCardItemDetails = restaurantCardItemDetails;
    this.restaurantCardLogo = restaurantCardLogo;
    this.restaurantCardName = restaurantCardName;
    this.restaurantCardRating = restaurantCardRating;
    this.restaurantCardText1 = restaurantCardText1;
    this.restaurantCardText2 = restaurantCardText2;
    this.restaurantCardText3 = restaurantCardText3;
    this.restaurantCardText4 = restaurantCardText4;
    this.restaurantCardText5 = restaurantCardText5;
    this.stampCardLabel = stampCardLabel;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, which Java allows as a covariant
   * return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams from the root's XML layout attributes. A
   * container the root is added to later must supply them or fall back to its defaults.
   */
  @NonNull
  public static RestaurantCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root from its XML
    // attributes. attachToRoot is always false so that attaching stays under this method's own
    // flag, and so the call returns the new root rather than parent.
    View root = inflater.inflate(R.layout.restaurant_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView runs on null and throws a
    // NullPointerException. When it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root rather than parent keeps every lookup inside this card's own tree,
    // even when parent already holds other cards with the same ids.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, such as a recycled item view. The argument must
   * be a ConstraintLayout with all 27 ids below it.
   */
  @NonNull
  public static RestaurantCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out to the throw below with id left at that lookup, so the
    // reported id is always the first missing one in this order, favoriteIcon first and
    // stampCardLabel last. For example, a tree lacking both restaurantCardIcon2 and
    // restaurantCardText4 is reported as missing restaurantCardIcon2, and the lookups after it
    // never run.
    missingId: {
      id = R.id.favoriteIcon;
      // findChildViewById is generic, so the match is cast to the declared variable type. A view
      // with this id but a different class throws ClassCastException here instead of coming back
      // as null.
      TakeawayImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.offerContainer;
      LinearLayout offerContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerContainer == null) {
        break missingId;
      }

      id = R.id.offerLabel;
      TakeawayTextView offerLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerLabel == null) {
        break missingId;
      }

      id = R.id.restaurantCardBadge;
      TakeawayTextView restaurantCardBadge = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardBadge == null) {
        break missingId;
      }

      id = R.id.restaurantCardContainer1;
      LinearLayout restaurantCardContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardContainer1 == null) {
        break missingId;
      }

      id = R.id.restaurantCardContainer2;
      LinearLayout restaurantCardContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardContainer2 == null) {
        break missingId;
      }

      id = R.id.restaurantCardContainer3;
      LinearLayout restaurantCardContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardContainer3 == null) {
        break missingId;
      }

      id = R.id.restaurantCardContainer4;
      LinearLayout restaurantCardContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardContainer4 == null) {
        break missingId;
      }

      id = R.id.restaurantCardContainer5;
      LinearLayout restaurantCardContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardContainer5 == null) {
        break missingId;
      }

      id = R.id.restaurantCardCuisines;
      TakeawayTextView restaurantCardCuisines = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardCuisines == null) {
        break missingId;
      }

      id = R.id.restaurantCardHeaderImage;
      // The same cast rule applies to this Material type: a plain image view under this id fails
      // with ClassCastException rather than being reported as missing.
      ShapeableImageView restaurantCardHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardHeaderImage == null) {
        break missingId;
      }

      id = R.id.restaurantCardIcon1;
      AppCompatImageView restaurantCardIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardIcon1 == null) {
        break missingId;
      }

      id = R.id.restaurantCardIcon2;
      AppCompatImageView restaurantCardIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardIcon2 == null) {
        break missingId;
      }

      id = R.id.restaurantCardIcon3;
      AppCompatImageView restaurantCardIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardIcon3 == null) {
        break missingId;
      }

      id = R.id.restaurantCardIcon4;
      AppCompatImageView restaurantCardIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardIcon4 == null) {
        break missingId;
      }

      id = R.id.restaurantCardIcon5;
      AppCompatImageView restaurantCardIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardIcon5 == null) {
        break missingId;
      }

      id = R.id.restaurantCardItemDetails;
      FlexboxLayout restaurantCardItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardItemDetails == null) {
        break missingId;
      }

      id = R.id.restaurantCardLogo;
      AppCompatImageView restaurantCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardLogo == null) {
        break missingId;
      }

      id = R.id.restaurantCardName;
      TakeawayTextView restaurantCardName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardName == null) {
        break missingId;
      }

      id = R.id.restaurantCardRating;
      RatingView restaurantCardRating = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardRating == null) {
        break missingId;
      }

      id = R.id.restaurantCardText1;
      TakeawayTextView restaurantCardText1 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardText1 == null) {
        break missingId;
      }

      id = R.id.restaurantCardText2;
      TakeawayTextView restaurantCardText2 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardText2 == null) {
        break missingId;
      }

      id = R.id.restaurantCardText3;
      TakeawayTextView restaurantCardText3 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardText3 == null) {
        break missingId;
      }

      id = R.id.restaurantCardText4;
      TakeawayTextView restaurantCardText4 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardText4 == null) {
        break missingId;
      }

      id = R.id.restaurantCardText5;
      TakeawayTextView restaurantCardText5 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardText5 == null) {
        break missingId;
      }

      id = R.id.stampCardLabel;
      TakeawayTextView stampCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (stampCardLabel == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast makes ConstraintLayout a precondition
      // of bind: a root of any other class throws ClassCastException here, even after every child
      // was found.
      return new RestaurantCardBinding((ConstraintLayout) rootView, favoriteIcon, guideline,
          offerContainer, offerLabel, restaurantCardBadge, restaurantCardContainer1,
          restaurantCardContainer2, restaurantCardContainer3, restaurantCardContainer4,
          restaurantCardContainer5, restaurantCardCuisines, restaurantCardHeaderImage,
          restaurantCardIcon1, restaurantCardIcon2, restaurantCardIcon3, restaurantCardIcon4,
          restaurantCardIcon5, restaurantCardItemDetails, restaurantCardLogo, restaurantCardName,
          restaurantCardRating, restaurantCardText1, restaurantCardText2, restaurantCardText3,
          restaurantCardText4, restaurantCardText5, stampCardLabel);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, such as one
    // ending in :id/offerLabel, so the message names the missing view instead of showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

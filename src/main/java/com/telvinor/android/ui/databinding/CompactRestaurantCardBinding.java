/*
 * Binds the compact restaurant card layout to typed fields so callers avoid raw id lookups.
 * inflate builds the view tree from R.layout.compact_restaurant_card and hands it to bind, which
 * looks up twenty views by id under the root and passes them to the private constructor. An
 * instance exists only when all twenty lookups succeed, so every field of a returned binding is
 * non-null. A failed lookup stops at the first missing id and throws a NullPointerException naming
 * that resource, and getRoot returns the root typed as a ConstraintLayout.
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
import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.RatingView;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * Instances come only from bind, since the constructor is private, and all fields are final, so a
 * binding keeps pointing at the views of the tree it was built from.
 */
public final class CompactRestaurantCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView restaurantListItemCuisines;

  /**
   * The containers, icons and texts numbered 1 to 4 form four parallel sets; bind looks up each of
   * the twelve views on its own, so a layout lacking any single one of them fails binding.
   */
  @NonNull
  public final LinearLayout restaurantListItemDetailContainer1;

  @NonNull
  public final LinearLayout restaurantListItemDetailContainer2;

  @NonNull
  public final LinearLayout restaurantListItemDetailContainer3;

  @NonNull
  public final LinearLayout restaurantListItemDetailContainer4;

  @NonNull
  public final AppCompatImageView restaurantListItemDetailIcon1;

  @NonNull
  public final AppCompatImageView restaurantListItemDetailIcon2;

  @NonNull
  public final AppCompatImageView restaurantListItemDetailIcon3;

  @NonNull
  public final AppCompatImageView restaurantListItemDetailIcon4;

  @NonNull
  public final TakeawayTextView restaurantListItemDetailText1;

  @NonNull
  public final TakeawayTextView restaurantListItemDetailText2;

  @NonNull
  public final TakeawayTextView restaurantListItemDetailText3;

  @NonNull
  public final TakeawayTextView restaurantListItemDetailText4;

  /**
   * Looked up under the root like the other views, so it must carry this id somewhere in the
   * inflated tree.
   */
  @NonNull
  public final FlexboxLayout restaurantListItemDetails;

  @NonNull
  public final AppCompatImageView restaurantListItemImage;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View restaurantListItemMinHeight;

  @NonNull
  public final TakeawayTextView restaurantListItemName;

  @NonNull
  public final TakeawayTextView restaurantListItemNewTag;

  @NonNull
  public final RatingView restaurantListItemRatingBar;

  /**
   * A ConstraintLayout helper bound like the other views; it must exist under the root or bind
   * throws.
   */
  @NonNull
  public final Guideline verticalGuide;

  /**
   * Only stores references. Many parameters share a type, such as the four LinearLayouts or the
   * seven TakeawayTextViews, so a swapped argument in bind would still compile; the call order
   * there must match this list exactly.
   */
  private CompactRestaurantCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView restaurantListItemCuisines,
      @NonNull LinearLayout restaurantListItemDetailContainer1,
      @NonNull LinearLayout restaurantListItemDetailContainer2,
      @NonNull LinearLayout restaurantListItemDetailContainer3,
      @NonNull LinearLayout restaurantListItemDetailContainer4,
      @NonNull AppCompatImageView restaurantListItemDetailIcon1,
      @NonNull AppCompatImageView restaurantListItemDetailIcon2,
      @NonNull AppCompatImageView restaurantListItemDetailIcon3,
      @NonNull AppCompatImageView restaurantListItemDetailIcon4,
      @NonNull TakeawayTextView restaurantListItemDetailText1,
      @NonNull TakeawayTextView restaurantListItemDetailText2,
      @NonNull TakeawayTextView restaurantListItemDetailText3,
      @NonNull TakeawayTextView restaurantListItemDetailText4,
      @NonNull FlexboxLayout restaurantListItemDetails,
      @NonNull AppCompatImageView restaurantListItemImage,
      @NonNull View restaurantListItemMinHeight, @NonNull TakeawayTextView restaurantListItemName,
      @NonNull TakeawayTextView restaurantListItemNewTag,
      @NonNull RatingView restaurantListItemRatingBar, @NonNull Guideline verticalGuide) {
    this.rootView = rootView;
    this.restaurantListItemCuisines = restaurantListItemCuisines;
    this.restaurantListItemDetailContainer1 = restaurantListItemDetailContainer1;
    this.restaurantListItemDetailContainer2 = restaurantListItemDetailContainer2;
    this.restaurantListItemDetailContainer3 = restaurantListItemDetailContainer3;
    this.restaurantListItemDetailContainer4 = restaurantListItemDetailContainer4;
    this.restaurantListItemDetailIcon1 = restaurantListItemDetailIcon1;
    this.restaurantListItemDetailIcon2 = restaurantListItemDetailIcon2;
    this.restaurantListItemDetailIcon3 = restaurantListItemDetailIcon3;
    this.restaurantListItemDetailIcon4 = restaurantListItemDetailIcon4;
    this.restaurantListItemDetailText1 = restaurantListItemDetailText1;
    this.restaurantListItemDetailText2 = restaurantListItemDetailText2;
    this.restaurantListItemDetailText3 = restaurantListItemDetailText3;
    this.restaurantListItemDetailText4 = restaurantListItemDetailText4;
    this.restaurantListItemDetails = restaurantListItemDetails;
    this.restaurantListItemImage = restaurantListItemImage;
    this.restaurantListItemMinHeight = restaurantListItemMinHeight;
    this.restaurantListItemName = restaurantListItemName;
    this.restaurantListItemNewTag = restaurantListItemNewTag;
    this.restaurantListItemRatingBar = restaurantListItemRatingBar;
    this.verticalGuide = verticalGuide;
  }

  /**
   * Returns the same view bind was given, already cast, so callers can add it to a container or
   * set it as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent; a caller adding it
   * later must supply them.
   */
  @NonNull
  public static CompactRestaurantCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompactRestaurantCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given; the parent only
    // lends layout params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.compact_restaurant_card, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the twenty ids, not only a freshly inflated one;
   * rootView must also be a ConstraintLayout, which is checked only by the cast when constructing.
   */
  @NonNull
  public static CompactRestaurantCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    // A labeled block: each failed lookup breaks out with id still set and skips the return, so
    // control reaches the throw below only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so with both the cuisines text
      // and verticalGuide missing, only the cuisines id is reported.
      id = R.id.restaurantListItemCuisines;
      // The generic result is cast to the declared type at this assignment, so a view that has the
      // id but a different class throws ClassCastException here instead of taking the missing-view
      // path.
      TakeawayTextView restaurantListItemCuisines = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListItemCuisines == null) {
        break missingId;
      }

      id = R.id.restaurantListItemDetailContainer1;
      LinearLayout restaurantListItemDetailContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListItemDetailContainer1 == null) {
        break missingId;
      }

      id = R.id.restaurantListItemDetailContainer2;
      LinearLayout restaurantListItemDetailContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListItemDetailContainer2 == null) {
        break missingId;
      }

      id = R.id.restaurantListItemDetailContainer3;
      LinearLayout restaurantListItemDetailContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListItemDetailContainer3 == null) {
        break missingId;
      }

      id = R.id.restaurantListItemDetailContainer4;
      LinearLayout restaurantListItemDetailContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListItemDetailContainer4 == null) {
        break missingId;
      }

      id = R.id.restaurantListItemDetailIcon1;
      AppCompatImageView restaurantListItemDetailIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListItemDetailIcon1 == null) {
        break missingId;
      }

      id = R.id.restaurantListItemDetailIcon2;
      AppCompatImageView restaurantListItemDetailIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListItemDetailIcon2 == null) {
        break missingId;
      }

      id = R.id.restaurantListItemDetailIcon3;
      AppCompatImageView restaurantListItemDetailIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListItemDetailIcon3 == null) {
        break missingId;
      }

      id = R.id.restaurantListItemDetailIcon4;
      AppCompatImageView restaurantListItemDetailIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListItemDetailIcon4 == null) {
        break missingId;
      }

      id = R.id.restaurantListItemDetailText1;
      TakeawayTextView restaurantListItemDetailText1 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListItemDetailText1 == null) {
        break missingId;
      }

      id = R.id.restaurantListItemDetailText2;
      TakeawayTextView restaurantListItemDetailText2 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListItemDetailText2 == null) {
        break missingId;
      }

      id = R.id.restaurantListItemDetailText3;
      TakeawayTextView restaurantListItemDetailText3 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListItemDetailText3 == null) {
        break missingId;
      }

      id = R.id.restaurantListItemDetailText4;
      TakeawayTextView restaurantListItemDetailText4 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListItemDetailText4 == null) {
        break missingId;
      }

      id = R.id.restaurantListItemDetails;
      FlexboxLayout restaurantListItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListItemDetails == null) {
        break missingId;
      }

      id = R.id.restaurantListItemImage;
      AppCompatImageView restaurantListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListItemImage == null) {
        break missingId;
      }

      id = R.id.restaurantListItemMinHeight;
      View restaurantListItemMinHeight = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListItemMinHeight == null) {
        break missingId;
      }

      id = R.id.restaurantListItemName;
      TakeawayTextView restaurantListItemName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListItemName == null) {
        break missingId;
      }

      id = R.id.restaurantListItemNewTag;
      TakeawayTextView restaurantListItemNewTag = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListItemNewTag == null) {
        break missingId;
      }

      id = R.id.restaurantListItemRatingBar;
      RatingView restaurantListItemRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListItemRatingBar == null) {
        break missingId;
      }

      id = R.id.verticalGuide;
      Guideline verticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned views; a root of another class fails this
      // cast with ClassCastException.
      return new CompactRestaurantCardBinding((ConstraintLayout) rootView,
          restaurantListItemCuisines, restaurantListItemDetailContainer1,
          restaurantListItemDetailContainer2, restaurantListItemDetailContainer3,
          restaurantListItemDetailContainer4, restaurantListItemDetailIcon1,
          restaurantListItemDetailIcon2, restaurantListItemDetailIcon3,
          restaurantListItemDetailIcon4, restaurantListItemDetailText1,
          restaurantListItemDetailText2, restaurantListItemDetailText3,
          restaurantListItemDetailText4, restaurantListItemDetails, restaurantListItemImage,
          restaurantListItemMinHeight, restaurantListItemName, restaurantListItemNewTag,
          restaurantListItemRatingBar, verticalGuide);
    }
    // getResourceName turns the numeric id into its readable name, of the form package:id/entry,
    // so the message names the view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need not catch it; the message is the fixed prefix
    // followed by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

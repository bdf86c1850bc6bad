/*
 * Binds layout_dine_in_card: a ConstraintLayout root with a header image, a map icon, a restaurant
 * logo, a restaurant name text, a RatingView and a guideline. bind resolves all six by id in
 * declaration order and keeps id set to the current lookup, so the exception can name the first
 * missing child. The inflate overloads inflate and then call bind, and the private constructor
 * fills the final fields.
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
import com.telvinor.android.ui.widget.RatingView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class LayoutDineInCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dineInHeaderImage;

  @NonNull
  public final AppCompatImageView dineInMapIcon;

  @NonNull
  public final AppCompatImageView dineInRestaurantLogo;

  @NonNull
  public final TakeawayTextView dineInRestaurantName;

  /**
   * The lookup result is assigned to a RatingView local, so a view with this id but of another
   * type makes that assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RatingView dineInRestaurantRatingBar;

  /**
   * The guideline is required like the visible views, so it cannot be dropped from the layout
   * alone.
   */
  @NonNull
  public final Guideline guideline;

  private LayoutDineInCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dineInHeaderImage, @NonNull AppCompatImageView dineInMapIcon,
      @NonNull AppCompatImageView dineInRestaurantLogo,
      @NonNull TakeawayTextView dineInRestaurantName,
      @NonNull RatingView dineInRestaurantRatingBar, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.dineInHeaderImage = dineInHeaderImage;
    this.dineInMapIcon = dineInMapIcon;
    this.dineInRestaurantLogo = dineInRestaurantLogo;
    this.dineInRestaurantName = dineInRestaurantName;
    this.dineInRestaurantRatingBar = dineInRestaurantRatingBar;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDineInCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back detached, with no layout params taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDineInCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; a true attachToParent leads to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dine_in_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDineInCardBinding bind(@NonNull View rootView) {
    int id;
    // missingId is both the block label and, below, the name of the message variable; labels live
    // in their own namespace, so the two do not clash.
    missingId: {
      id = R.id.dineInHeaderImage;
      AppCompatImageView dineInHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (dineInHeaderImage == null) {
        break missingId;
      }

      id = R.id.dineInMapIcon;
      AppCompatImageView dineInMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (dineInMapIcon == null) {
        break missingId;
      }

      id = R.id.dineInRestaurantLogo;
      AppCompatImageView dineInRestaurantLogo = ViewBindings.findChildViewById(rootView, id);
      if (dineInRestaurantLogo == null) {
        break missingId;
      }

      id = R.id.dineInRestaurantName;
      TakeawayTextView dineInRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (dineInRestaurantName == null) {
        break missingId;
      }

      id = R.id.dineInRestaurantRatingBar;
      RatingView dineInRestaurantRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (dineInRestaurantRatingBar == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutDineInCardBinding((ConstraintLayout) rootView, dineInHeaderImage,
          dineInMapIcon, dineInRestaurantLogo, dineInRestaurantName, dineInRestaurantRatingBar,
          guideline);
    }
    // For example, if dineInRestaurantName is absent, the three image lookups succeed, the fourth
    // breaks, and the message names dineInRestaurantName; the rating bar and the guideline are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

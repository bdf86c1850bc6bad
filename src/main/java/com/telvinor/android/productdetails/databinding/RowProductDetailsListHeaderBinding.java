/*
 * Binds the top row of the product details list: product image, title, price, description, an age
 * restriction label, a food warning, a container for discounts, and a second price text with an
 * info icon. Either inflate overload creates the layout detached and passes the root to bind. Bind
 * finds all nine children by id before building the holder. If any one is absent, it throws
 * NullPointerException naming that view, so the layout must always contain every view, even those
 * the screen may hide.
 */
package com.telvinor.android.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telvinor.android.productdetails.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowProductDetailsListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView omnibusInfoIcon;

  @NonNull
  public final TakeawayTextView omnibusPrice;

  @NonNull
  public final TakeawayTextView productDetailsAgeRestriction;

  @NonNull
  public final TakeawayTextView productDetailsDescription;

  /**
   * A LinearLayout rather than a text view, so callers can add one child per discount. For
   * example, two discounts give two children, and the binding itself tracks none of them.
   */
  @NonNull
  public final LinearLayout productDetailsDiscounts;

  /**
   * Declared as a ShapeableImageView from Material Components; the lookup casts to that type, so
   * the layout must use it or a subclass.
   */
  @NonNull
  public final ShapeableImageView productDetailsImage;

  @NonNull
  public final TakeawayTextView productDetailsPrice;

  @NonNull
  public final TakeawayTextView productDetailsTitle;

  @NonNull
  public final TakeawayTextView productFoodWarningInfo;

  /**
   * Private, so instances come only from bind after every child is found.
   */
  private RowProductDetailsListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView omnibusInfoIcon, @NonNull TakeawayTextView omnibusPrice,
      @NonNull TakeawayTextView productDetailsAgeRestriction,
      @NonNull TakeawayTextView productDetailsDescription,
      @NonNull LinearLayout productDetailsDiscounts,
      @NonNull ShapeableImageView productDetailsImage,
      @NonNull TakeawayTextView productDetailsPrice,
      @NonNull TakeawayTextView productDetailsTitle,
      @NonNull TakeawayTextView productFoodWarningInfo) {
    this.rootView = rootView;
    this.omnibusInfoIcon = omnibusInfoIcon;
    this.omnibusPrice = omnibusPrice;
    this.productDetailsAgeRestriction = productDetailsAgeRestriction;
    this.productDetailsDescription = productDetailsDescription;
    this.productDetailsDiscounts = productDetailsDiscounts;
    this.productDetailsImage = productDetailsImage;
    this.productDetailsPrice = productDetailsPrice;
    this.productDetailsTitle = productDetailsTitle;
    this.productFoodWarningInfo = productFoodWarningInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductDetailsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the returned view is the row root, then attaches it
   * manually only when attachToParent is true. That case needs a non-null parent; otherwise
   * addView is called on null.
   */
  @NonNull
  public static RowProductDetailsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_product_details_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each id and finally casts the root to ConstraintLayout, which
   * throws ClassCastException for any other root type.
   */
  @NonNull
  public static RowProductDetailsListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup jumps past construction to the error path, with id naming that view.
    missingId: {
      // The lookups run in a fixed order starting with the omnibus icon. If the icon and the title
      // are both missing, the message reports the icon only.
      id = R.id.omnibusInfoIcon;
      AppCompatImageView omnibusInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (omnibusInfoIcon == null) {
        break missingId;
      }

      id = R.id.omnibusPrice;
      TakeawayTextView omnibusPrice = ViewBindings.findChildViewById(rootView, id);
      if (omnibusPrice == null) {
        break missingId;
      }

      id = R.id.productDetailsAgeRestriction;
      TakeawayTextView productDetailsAgeRestriction = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsAgeRestriction == null) {
        break missingId;
      }

      id = R.id.productDetailsDescription;
      TakeawayTextView productDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsDescription == null) {
        break missingId;
      }

      id = R.id.productDetailsDiscounts;
      LinearLayout productDetailsDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsDiscounts == null) {
        break missingId;
      }

      id = R.id.productDetailsImage;
      ShapeableImageView productDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsImage == null) {
        break missingId;
      }

      id = R.id.productDetailsPrice;
      TakeawayTextView productDetailsPrice = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsPrice == null) {
        break missingId;
      }

      id = R.id.productDetailsTitle;
      TakeawayTextView productDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsTitle == null) {
        break missingId;
      }

      id = R.id.productFoodWarningInfo;
      TakeawayTextView productFoodWarningInfo = ViewBindings.findChildViewById(rootView, id);
      if (productFoodWarningInfo == null) {
        break missingId;
      }

      return new RowProductDetailsListHeaderBinding((ConstraintLayout) rootView, omnibusInfoIcon,
          omnibusPrice, productDetailsAgeRestriction, productDetailsDescription,
          productDetailsDiscounts, productDetailsImage, productDetailsPrice, productDetailsTitle,
          productFoodWarningInfo);
    }
    // Converts the failing id into its resource name, so the message reads as the view's id name,
    // for instance productFoodWarningInfo, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

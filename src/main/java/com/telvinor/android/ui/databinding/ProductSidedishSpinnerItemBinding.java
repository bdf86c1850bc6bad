/*
 * Gives typed access to the product_sidedish_spinner_item layout: an additives image, a list
 * picker button, two text views for notices and the ConstraintLayout root. inflate inflates
 * without attaching, optionally adds the result to the parent, then delegates to bind. bind looks
 * up the four children in order, then casts the root. A missing child makes it throw
 * NullPointerException with that child's resource name; a root of the wrong type makes it throw
 * ClassCastException.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ProductSidedishSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView additivesImage;

  @NonNull
  public final TakeawayButton sideDishListPicker;

  @NonNull
  public final TakeawayTextView sideDishSpinnerExcludedFromMinimum;

  @NonNull
  public final TakeawayTextView sideDishSpinnerInfoWarning;

  /**
   * The root layout itself, the same instance getRoot() returns. It is set by casting the root,
   * not found by id.
   */
  @NonNull
  public final ConstraintLayout sidedishItem;

  private ProductSidedishSpinnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView additivesImage, @NonNull TakeawayButton sideDishListPicker,
      @NonNull TakeawayTextView sideDishSpinnerExcludedFromMinimum,
      @NonNull TakeawayTextView sideDishSpinnerInfoWarning,
      @NonNull ConstraintLayout sidedishItem) {
    this.rootView = rootView;
    this.additivesImage = additivesImage;
    this.sideDishListPicker = sideDishListPicker;
    this.sideDishSpinnerExcludedFromMinimum = sideDishSpinnerExcludedFromMinimum;
    this.sideDishSpinnerInfoWarning = sideDishSpinnerInfoWarning;
    this.sidedishItem = sidedishItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSidedishSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSidedishSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. The view is attached afterwards,
    // and only when attachToParent is true, which then also requires a non-null parent.
    View root = inflater.inflate(R.layout.product_sidedish_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSidedishSpinnerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order, and the first missing one stops the search. If
    // additivesImage and sideDishListPicker exist but sideDishSpinnerExcludedFromMinimum does not,
    // id holds R.id.sideDishSpinnerExcludedFromMinimum and the last lookup is never attempted.
    missingId: {
      id = R.id.additivesImage;
      // The generic return type is cast to AppCompatImageView at assignment. A view with this id
      // of another class throws ClassCastException.
      AppCompatImageView additivesImage = ViewBindings.findChildViewById(rootView, id);
      if (additivesImage == null) {
        break missingId;
      }

      id = R.id.sideDishListPicker;
      TakeawayButton sideDishListPicker = ViewBindings.findChildViewById(rootView, id);
      if (sideDishListPicker == null) {
        break missingId;
      }

      id = R.id.sideDishSpinnerExcludedFromMinimum;
      TakeawayTextView sideDishSpinnerExcludedFromMinimum = ViewBindings.findChildViewById(rootView, id);
      if (sideDishSpinnerExcludedFromMinimum == null) {
        break missingId;
      }

      id = R.id.sideDishSpinnerInfoWarning;
      TakeawayTextView sideDishSpinnerInfoWarning = ViewBindings.findChildViewById(rootView, id);
      if (sideDishSpinnerInfoWarning == null) {
        break missingId;
      }

      // Reached only after all four children were found, so a missing child is reported before any
      // check of the root's type.
      ConstraintLayout sidedishItem = (ConstraintLayout) rootView;

      return new ProductSidedishSpinnerItemBinding((ConstraintLayout) rootView, additivesImage,
          sideDishListPicker, sideDishSpinnerExcludedFromMinimum, sideDishSpinnerInfoWarning,
          sidedishItem);
    }
    // Resolves the numeric id to its resource name, so the error says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one side-dish checkbox row. It is a linear layout holding the checkbox, the name, an
 * additives image, an info warning, an excluded-from-minimum label and an inner constraint layout.
 * The inflate overloads create the row and pass it to bind. bind looks up six children in a fixed
 * order, reuses the root as sidedishItem, and throws naming the first absent ID.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ProductSidedishCheckboxItemBinding implements ViewBinding {
  /**
   * Same object as sidedishItem; kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView additivesImage;

  @NonNull
  public final AppCompatCheckBox checkBoxSidedish;

  @NonNull
  public final TakeawayTextView sideDishCheckboxExcludedFromMinimum;

  @NonNull
  public final TakeawayTextView sideDishCheckboxInfoWarning;

  @NonNull
  public final ConstraintLayout sideDishLayout;

  /**
   * Not looked up: bind fills it with the root cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout sidedishItem;

  @NonNull
  public final TakeawayTextView sidedishName;

  /**
   * Private, so a binding exists only once all six children and the root have been resolved by
   * bind.
   */
  private ProductSidedishCheckboxItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView additivesImage, @NonNull AppCompatCheckBox checkBoxSidedish,
      @NonNull TakeawayTextView sideDishCheckboxExcludedFromMinimum,
      @NonNull TakeawayTextView sideDishCheckboxInfoWarning,
      @NonNull ConstraintLayout sideDishLayout, @NonNull LinearLayout sidedishItem,
      @NonNull TakeawayTextView sidedishName) {
    this.rootView = rootView;
    this.additivesImage = additivesImage;
    this.checkBoxSidedish = checkBoxSidedish;
    this.sideDishCheckboxExcludedFromMinimum = sideDishCheckboxExcludedFromMinimum;
    this.sideDishCheckboxInfoWarning = sideDishCheckboxInfoWarning;
    this.sideDishLayout = sideDishLayout;
    this.sidedishItem = sidedishItem;
    this.sidedishName = sidedishName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSidedishCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSidedishCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The attach happens below through addView, which
    // fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.product_sidedish_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSidedishCheckboxItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // The checks run as additivesImage, checkBoxSidedish, the two warning texts, sideDishLayout,
    // then sidedishName. The first null breaks here to the throw, with id still set to that view.
    missingId: {
      id = R.id.additivesImage;
      AppCompatImageView additivesImage = ViewBindings.findChildViewById(rootView, id);
      if (additivesImage == null) {
        break missingId;
      }

      id = R.id.checkBoxSidedish;
      AppCompatCheckBox checkBoxSidedish = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSidedish == null) {
        break missingId;
      }

      id = R.id.sideDishCheckboxExcludedFromMinimum;
      TakeawayTextView sideDishCheckboxExcludedFromMinimum = ViewBindings.findChildViewById(rootView, id);
      if (sideDishCheckboxExcludedFromMinimum == null) {
        break missingId;
      }

      id = R.id.sideDishCheckboxInfoWarning;
      TakeawayTextView sideDishCheckboxInfoWarning = ViewBindings.findChildViewById(rootView, id);
      if (sideDishCheckboxInfoWarning == null) {
        break missingId;
      }

      id = R.id.sideDishLayout;
      ConstraintLayout sideDishLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideDishLayout == null) {
        break missingId;
      }

      // The root cast sits after five lookups and before sidedishName. A row missing
      // sideDishLayout reports that ID. A non-LinearLayout root with those five present throws
      // ClassCastException before sidedishName is checked.
      LinearLayout sidedishItem = (LinearLayout) rootView;

      id = R.id.sidedishName;
      TakeawayTextView sidedishName = ViewBindings.findChildViewById(rootView, id);
      if (sidedishName == null) {
        break missingId;
      }

      return new ProductSidedishCheckboxItemBinding((LinearLayout) rootView, additivesImage,
          checkBoxSidedish, sideDishCheckboxExcludedFromMinimum, sideDishCheckboxInfoWarning,
          sideDishLayout, sidedishItem, sidedishName);
    }
    // This is the resource name of the failing ID, for example the checkbox's ID when only that
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

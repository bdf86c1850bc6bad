/*
 * Binds one addition row of the product details list. The row holds the addition's name and price,
 * extra info, an age restriction label and a food information button, plus both a check box and a
 * radio button separated from the text by a Barrier. Inflating always goes through bind, which
 * requires all eight views to be present before building the holder. So every row has both
 * selection controls in its tree, whichever one the caller chooses to use. The root must be a
 * ConstraintLayout.
 */
package com.telvinor.android.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.productdetails.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowProductDetailsAdditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView additionAgeRestriction;

  @NonNull
  public final TakeawayTextView productAdditionAdditionalInfo;

  @NonNull
  public final AppCompatCheckBox productAdditionCheckbox;

  /**
   * A ConstraintLayout Barrier is still a View with an id, so it is found and held like the other
   * children even though it draws nothing.
   */
  @NonNull
  public final Barrier productAdditionControlBarrier;

  @NonNull
  public final AppCompatImageView productAdditionFoodInformationButton;

  @NonNull
  public final TakeawayTextView productAdditionName;

  @NonNull
  public final TakeawayTextView productAdditionPrice;

  @NonNull
  public final AppCompatRadioButton productAdditionRadioButton;

  /**
   * Private, so instances come only from bind, which passes it views that have all been found.
   */
  private RowProductDetailsAdditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView additionAgeRestriction,
      @NonNull TakeawayTextView productAdditionAdditionalInfo,
      @NonNull AppCompatCheckBox productAdditionCheckbox,
      @NonNull Barrier productAdditionControlBarrier,
      @NonNull AppCompatImageView productAdditionFoodInformationButton,
      @NonNull TakeawayTextView productAdditionName, @NonNull TakeawayTextView productAdditionPrice,
      @NonNull AppCompatRadioButton productAdditionRadioButton) {
    this.rootView = rootView;
    this.additionAgeRestriction = additionAgeRestriction;
    this.productAdditionAdditionalInfo = productAdditionAdditionalInfo;
    this.productAdditionCheckbox = productAdditionCheckbox;
    this.productAdditionControlBarrier = productAdditionControlBarrier;
    this.productAdditionFoodInformationButton = productAdditionFoodInformationButton;
    this.productAdditionName = productAdditionName;
    this.productAdditionPrice = productAdditionPrice;
    this.productAdditionRadioButton = productAdditionRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductDetailsAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that the returned view is the row root, not the parent. Adding it to the
   * parent happens only when attachToParent is true, in which case parent must not be null. A
   * RecyclerView row would normally pass its parent with false, which gives the row correct layout
   * params without attaching it.
   */
  @NonNull
  public static RowProductDetailsAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_product_details_addition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child below rootView by id in a fixed order and casts the root to
   * ConstraintLayout. A root of another type throws ClassCastException once all lookups succeed.
   */
  @NonNull
  public static RowProductDetailsAdditionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any null lookup leaves the block, skipping construction, and id still holds the id of the
    // view that failed.
    missingId: {
      // The age restriction label is checked first, so if it is missing together with later views,
      // only its name appears in the error.
      id = R.id.additionAgeRestriction;
      TakeawayTextView additionAgeRestriction = ViewBindings.findChildViewById(rootView, id);
      if (additionAgeRestriction == null) {
        break missingId;
      }

      id = R.id.productAdditionAdditionalInfo;
      TakeawayTextView productAdditionAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (productAdditionAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.productAdditionCheckbox;
      AppCompatCheckBox productAdditionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (productAdditionCheckbox == null) {
        break missingId;
      }

      id = R.id.productAdditionControlBarrier;
      Barrier productAdditionControlBarrier = ViewBindings.findChildViewById(rootView, id);
      if (productAdditionControlBarrier == null) {
        break missingId;
      }

      id = R.id.productAdditionFoodInformationButton;
      AppCompatImageView productAdditionFoodInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (productAdditionFoodInformationButton == null) {
        break missingId;
      }

      id = R.id.productAdditionName;
      TakeawayTextView productAdditionName = ViewBindings.findChildViewById(rootView, id);
      if (productAdditionName == null) {
        break missingId;
      }

      id = R.id.productAdditionPrice;
      TakeawayTextView productAdditionPrice = ViewBindings.findChildViewById(rootView, id);
      if (productAdditionPrice == null) {
        break missingId;
      }

      id = R.id.productAdditionRadioButton;
      AppCompatRadioButton productAdditionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (productAdditionRadioButton == null) {
        break missingId;
      }

      return new RowProductDetailsAdditionBinding((ConstraintLayout) rootView,
          additionAgeRestriction, productAdditionAdditionalInfo, productAdditionCheckbox,
          productAdditionControlBarrier, productAdditionFoodInformationButton, productAdditionName,
          productAdditionPrice, productAdditionRadioButton);
    }
    // Builds the error text from the resource name of the failed id; a missing radio button, for
    // example, is reported by the name productAdditionRadioButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

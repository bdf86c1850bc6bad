/*
 * Binds a layout whose root is itself the custom side-dish checkbox item view, so there are no
 * child lookups; bind only checks the root for null and casts it.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayProductSideDishCheckboxItemView;

public final class ProductSidedishCheckboxItemViewBinding implements ViewBinding {
  @NonNull
  private final TakeawayProductSideDishCheckboxItemView rootView;

  /**
   * Same object as rootView, offered as a public field.
   */
  @NonNull
  public final TakeawayProductSideDishCheckboxItemView checkboxContainer;

  private ProductSidedishCheckboxItemViewBinding(
      @NonNull TakeawayProductSideDishCheckboxItemView rootView,
      @NonNull TakeawayProductSideDishCheckboxItemView checkboxContainer) {
    this.rootView = rootView;
    this.checkboxContainer = checkboxContainer;
  }

  @Override
  @NonNull
  public TakeawayProductSideDishCheckboxItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSidedishCheckboxItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSidedishCheckboxItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below.
    View root = inflater.inflate(R.layout.product_sidedish_checkbox_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSidedishCheckboxItemViewBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no child lookup exists that would otherwise fail.
    // The message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TakeawayProductSideDishCheckboxItemView.
    TakeawayProductSideDishCheckboxItemView checkboxContainer = (TakeawayProductSideDishCheckboxItemView) rootView;

    return new ProductSidedishCheckboxItemViewBinding((TakeawayProductSideDishCheckboxItemView) rootView, checkboxContainer);
  }
}

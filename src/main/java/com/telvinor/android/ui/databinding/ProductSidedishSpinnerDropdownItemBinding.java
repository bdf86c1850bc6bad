/*
 * Wraps the product_sidedish_spinner_dropdown_item layout, whose root is itself a
 * TakeawayTextView. Both getRoot() and text1 return that one view. bind does no child lookups: it
 * checks for null and then casts the root.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ProductSidedishSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TakeawayTextView rootView;

  @NonNull
  public final TakeawayTextView text1;

  private ProductSidedishSpinnerDropdownItemBinding(@NonNull TakeawayTextView rootView,
      @NonNull TakeawayTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TakeawayTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSidedishSpinnerDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSidedishSpinnerDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_sidedish_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSidedishSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, and casting null would succeed. Without
    // this check, a null root would produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself, under the name text1. The cast throws ClassCastException if the layout's
    // root is some other view type.
    TakeawayTextView text1 = (TakeawayTextView) rootView;

    return new ProductSidedishSpinnerDropdownItemBinding((TakeawayTextView) rootView, text1);
  }
}

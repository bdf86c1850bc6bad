/*
 * Binds the discount row of the product details list, whose layout is a single TakeawayTextView.
 * That one view is exposed twice: as the root through getRoot and as productDetailsDiscountText.
 * Writing to either therefore changes the same view. Bind performs no child lookups, only a null
 * check and a cast.
 */
package com.telvinor.android.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.productdetails.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowProductDetailsListDiscountBinding implements ViewBinding {
  @NonNull
  private final TakeawayTextView rootView;

  /**
   * Same object as rootView, since the layout has no children to search.
   */
  @NonNull
  public final TakeawayTextView productDetailsDiscountText;

  private RowProductDetailsListDiscountBinding(@NonNull TakeawayTextView rootView,
      @NonNull TakeawayTextView productDetailsDiscountText) {
    this.rootView = rootView;
    this.productDetailsDiscountText = productDetailsDiscountText;
  }

  @Override
  @NonNull
  public TakeawayTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductDetailsListDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductDetailsListDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_product_details_list_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a null root and ClassCastException if the root is not a
   * TakeawayTextView. Both constructor arguments receive the same reference.
   */
  @NonNull
  public static RowProductDetailsListDiscountBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TakeawayTextView productDetailsDiscountText = (TakeawayTextView) rootView;

    return new RowProductDetailsListDiscountBinding((TakeawayTextView) rootView, productDetailsDiscountText);
  }
}

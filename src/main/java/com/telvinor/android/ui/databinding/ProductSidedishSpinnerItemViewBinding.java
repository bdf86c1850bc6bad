/*
 * Wraps the product_sidedish_spinner_item_view layout, whose root is a
 * TakeawayProductSideDishSpinnerItemView. The binding exposes only that root and has no child
 * fields. inflate inflates the layout, optionally attaches it, and passes the root to bind, which
 * checks it for null and casts it.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayProductSideDishSpinnerItemView;

public final class ProductSidedishSpinnerItemViewBinding implements ViewBinding {
  @NonNull
  private final TakeawayProductSideDishSpinnerItemView rootView;

  private ProductSidedishSpinnerItemViewBinding(
      @NonNull TakeawayProductSideDishSpinnerItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TakeawayProductSideDishSpinnerItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSidedishSpinnerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSidedishSpinnerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_sidedish_spinner_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSidedishSpinnerItemViewBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is what stops a binding from holding a null root
    // despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or given root is not a
    // TakeawayProductSideDishSpinnerItemView.
    return new ProductSidedishSpinnerItemViewBinding((TakeawayProductSideDishSpinnerItemView) rootView);
  }
}
